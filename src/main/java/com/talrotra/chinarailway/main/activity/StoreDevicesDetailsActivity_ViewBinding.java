/*
 * Butter Knife binding for the device details screen. The constructor finds the title bar, image,
 * price, title, address, norms, factory date, people count and WebView by resource id, checks each
 * one's type, and assigns it to StoreDevicesDetailsActivity's fields. unbind clears those nine
 * fields and drops the activity reference. A second unbind is rejected, and any use of the fields
 * after unbinding finds them null.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class StoreDevicesDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null only between construction and unbind.
     */
    private StoreDevicesDetailsActivity target;

    @UiThread
    public StoreDevicesDetailsActivity_ViewBinding(StoreDevicesDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreDevicesDetailsActivity_ViewBinding(StoreDevicesDetailsActivity target, View source) {
        this.target = target;

        // Throws with the quoted field name if the id is missing or the found view is not a
        // CrosheTabBarLayout. The lookups below behave the same way.
        target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
        target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tvGuide'", AppCompatTextView.class);
        target.tvChuTime = Utils.findRequiredViewAsType(source, R.id.tv_chu_time, "field 'tvChuTime'", AppCompatTextView.class);
        target.tvCaozuo = Utils.findRequiredViewAsType(source, R.id.tv_caozuo, "field 'tvCaozuo'", AppCompatTextView.class);
        // The WebView is bound here too, and setWebView configures and loads it once data arrives.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreDevicesDetailsActivity target = this.target;
        // Guards against clearing the same binding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.crosheTabBarLayout = null;
        target.icon = null;
        target.tvPrice = null;
        target.tvTitle = null;
        target.tvAddress = null;
        target.tvGuide = null;
        target.tvChuTime = null;
        target.tvCaozuo = null;
        target.webView = null;
    }
}

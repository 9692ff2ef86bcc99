/*
 * Butter Knife binding for the store details screen. The constructor looks up the title bar, logo,
 * name and description texts, rating view, rounded container and tool list under a root view, then
 * assigns them to StoreDetailsActivity's fields. unbind nulls the same seven fields. The
 * activity's initDatas uses these fields once the request returns, so they must be bound before
 * that result arrives.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.utils.RoundLinearLayout;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import ratingstar.yueleng.com.freedomstar_master.Star;

public class StoreDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. The null check in unbind relies on it.
     */
    private StoreDetailsActivity target;

    @UiThread
    public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
        // Falls back to the whole window as the search root, which requires the content view to be
        // set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the layout or the view is not of
        // the given class.
        target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", AppCompatTextView.class);
        target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", Star.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", RoundLinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreDetailsActivity target = this.target;
        // Fails fast if unbind is called twice on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.crosheTabBarLayout = null;
        target.icon = null;
        target.tvTitle = null;
        target.tvJianjie = null;
        target.star = null;
        target.line = null;
        target.recyclerView = null;
    }
}

/*
 * Binds the three annotated view fields of ChooseDevicesActivity by looking up each id under a
 * root view, and sets them back to null on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup names its field, so a missing view or a wrong type
 * fails with a message naming that field.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class ChooseDevicesActivity_ViewBinding implements Unbinder {
    private ChooseDevicesActivity target;

    @UiThread
    public ChooseDevicesActivity_ViewBinding(ChooseDevicesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseDevicesActivity_ViewBinding(ChooseDevicesActivity target, View source) {
        this.target = target;

        target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseDevicesActivity target = this.target;
        // The target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.crosheTabBarLayout = null;
        target.recyclerView = null;
        target.btnSubmit = null;
    }
}

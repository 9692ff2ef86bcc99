/*
 * ButterKnife binding for Lipstick_Titile_Adatpter.MyHolder. The constructor finds tv_text in the
 * row view and assigns it to the holder's title field, failing if that view is missing or is not a
 * TextView. unbind clears the field.
 */
package com.talrotra.chinarailway.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;

public class Lipstick_Titile_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private Lipstick_Titile_Adatpter.MyHolder target;

  @UiThread
  public Lipstick_Titile_Adatpter$MyHolder_ViewBinding(Lipstick_Titile_Adatpter.MyHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Lipstick_Titile_Adatpter.MyHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}

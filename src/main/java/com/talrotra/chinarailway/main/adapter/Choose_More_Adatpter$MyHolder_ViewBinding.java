/*
 * Fills the title field of Choose_More_Adatpter.MyHolder with the row's tv_text view and clears it
 * on unbind. MyHolder's constructor triggers this through ButterKnife.bind.
 */
package com.talrotra.chinarailway.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;

/**
 * @packgename:com.talrotra.chinarailway.main.adapter
 * @类名: Choose_More_Adatpter$MyHolder_ViewBinding<br>
 */
public class Choose_More_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private Choose_More_Adatpter.MyHolder target;

  @UiThread
  public Choose_More_Adatpter$MyHolder_ViewBinding(Choose_More_Adatpter.MyHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated row has no TextView with id tv_text.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Choose_More_Adatpter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails the null check.
    this.target = null;

    target.title = null;
  }
}

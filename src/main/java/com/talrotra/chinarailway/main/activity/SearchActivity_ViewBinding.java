/*
 * Binds nine views of the search screen's layout to fields of SearchActivity and later clears them
 * again. The lookups walk the view tree, so binding needs the activity's content to be in place,
 * and it runs on the UI thread. unbind drops every reference and may run only once per binding.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the whole window, because the decor view is the root that contains the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class, and the quoted text names the field in that error.
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", EditText.class);
    target.ivClearSearch = Utils.findRequiredViewAsType(source, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.crosheTabBar = Utils.findRequiredViewAsType(source, R.id.crosheTabBar, "field 'crosheTabBar'", CrosheTabBarLayout.class);
    target.tvHistoryHint = Utils.findRequiredViewAsType(source, R.id.tv_history_hint, "field 'tvHistoryHint'", AppCompatTextView.class);
    target.clearAllRecords = Utils.findRequiredViewAsType(source, R.id.clear_all_records, "field 'clearAllRecords'", ImageView.class);
    target.flSearchRecords = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'flSearchRecords'", TagFlowLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llHistoryContent = Utils.findRequiredViewAsType(source, R.id.ll_history_content, "field 'llHistoryContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw rather than repeat the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to these views, so any later use of the fields
    // meets null.
    target.editQuery = null;
    target.ivClearSearch = null;
    target.ivSearch = null;
    target.crosheTabBar = null;
    target.tvHistoryHint = null;
    target.clearAllRecords = null;
    target.flSearchRecords = null;
    target.ivArrow = null;
    target.llHistoryContent = null;
  }
}

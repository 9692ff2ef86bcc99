// Stand-in for flowlayout-lib (com.zhy.view.flowlayout.TagAdapter, as customised in this app), which
// no registry serves. Written from this app's callers.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Makes one tag view per item; notifyDataChanged rebuilds the tags of its TagFlowLayout. */
public abstract class TagAdapter<T> {
    private List<T> data;
    TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        setData(data);
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    int getCount() {
        return data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (layout != null) {
            layout.changeAdapter();
        }
    }
}

// Stand-in for flowlayout-lib (com.zhy.view.flowlayout.TagFlowLayout, as customised in this app),
// which no registry serves. Written from this app's callers; only the members they use.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flow of the adapter's tag views. A tap reports the tag to the tag-click listener, a long
 * press to the long-click listener, both with the tag's position. While the limit is on (it is
 * at first) only the first two lines show, and {@link #isOverFlow()} tells whether tags were
 * left out.
 */
public class TagFlowLayout extends FlowLayout {
    private static final int LIMIT_LINES = 2;

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnLongClickListener {
        void onLongClick(View view, int position);
    }

    private TagAdapter adapter;
    private boolean limit = true;
    private OnTagClickListener onTagClickListener;
    private OnLongClickListener onLongClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxLines = LIMIT_LINES;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            tag.setOnLongClickListener(v -> {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(v, position);
                    return true;
                }
                return false;
            });
            addView(tag);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnLongClickListener(OnLongClickListener listener) {
        onLongClickListener = listener;
    }

    /** Whether tags were left out by the line limit at the last layout. */
    public boolean isOverFlow() {
        return overFlow;
    }

    public boolean isLimit() {
        return limit;
    }

    /** Turns the two-line limit on or off (takes effect at the next layout). */
    public void setLimit(boolean limit) {
        this.limit = limit;
        maxLines = limit ? LIMIT_LINES : 0;
        requestLayout();
    }
}

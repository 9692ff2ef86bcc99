// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no
// registry serves. Written from this app's callers; only the members they use.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Wraps its single content child between a small "刷新" row on top and a "加载更多" row at the
 * bottom. Tapping a row (or calling {@link #autoRefresh()} / {@link #autoLoadMore()}) calls the
 * listener; the finish calls end the action. After "no more data" load-more stays off until the
 * next refresh. Each row shows only once its listener is set.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final TextView header;
    private final TextView footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean noMoreData;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = actionRow(context, "刷新");
        footer = actionRow(context, "加载更多");
        header.setOnClickListener(v -> autoRefresh());
        footer.setOnClickListener(v -> autoLoadMore());
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView actionRow(Context context, String text) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(12);
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setVisibility(GONE);
        return row;
    }

    /** Content children go between the rows and take the space left by them. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child == header || child == footer) {
            super.addView(child, index, params);
            return;
        }
        LayoutParams lp = params instanceof MarginLayoutParams
                ? new LayoutParams((MarginLayoutParams) params) : new LayoutParams(params);
        lp.height = 0;
        lp.weight = 1;
        super.addView(child, indexOfChild(footer), lp);
    }

    @Override
    public boolean autoRefresh() {
        resetNoMoreData();
        header.setText("正在刷新...");
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more (what the "加载更多" row does); false when there is no more data. */
    public boolean autoLoadMore() {
        if (noMoreData) {
            return false;
        }
        footer.setText("正在加载...");
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        header.setText("刷新");
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (!noMoreData) {
            footer.setText("加载更多");
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        finishRefresh();
        return noMoreData();
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return noMoreData();
    }

    /** Ends the "no more data" state, so load-more runs again. */
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        footer.setText("加载更多");
        return this;
    }

    private RefreshLayout noMoreData() {
        noMoreData = true;
        footer.setText("没有更多数据了");
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        header.setVisibility(listener == null ? GONE : VISIBLE);
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        footer.setVisibility(listener == null ? GONE : VISIBLE);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }
}

// Stand-in for SmartRefreshLayout 1.x
// (com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener), which no registry serves.
// Written from this app's callers.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}

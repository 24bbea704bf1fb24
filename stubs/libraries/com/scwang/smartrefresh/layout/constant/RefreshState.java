package com.scwang.smartrefresh.layout.constant;

/** Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): what the layout is doing now. */
public enum RefreshState {
    None, Refreshing, Loading
}

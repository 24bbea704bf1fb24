package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout).
 * A footer shown under the content while more data loads.
 */
public interface RefreshFooter {

    View getView();
}

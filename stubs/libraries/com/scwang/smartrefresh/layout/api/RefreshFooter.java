package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A footer shown under the content while more data loads.
 */
public interface RefreshFooter {

    View getView();
}

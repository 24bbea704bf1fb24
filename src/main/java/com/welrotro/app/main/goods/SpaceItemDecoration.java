/*
 * Adds space around the goods grid items and leaves adapter position 0 unchanged. The left column
 * gets 12dp on its outer edge and 5dp toward the middle, the right column gets 12dp on its outer
 * edge, and both get 5dp on top.
 */
package com.welrotro.app.main.goods;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welrotro.app.utils.UIUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        StaggeredGridLayoutManager.LayoutParams layoutParams =
                (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // Position 0 is the header GoodsFragment adds, so it gets no offsets.
        if (layoutParams.getViewLayoutPosition() == 0) {
            return;
        }
        // With two spans, even means the left column. At density 3 its item gets 36px left and
        // 15px right, and a right-column item gets 0 left and 36px right, so the outer edges
        // match.
        if ((layoutParams.getSpanIndex()) % 2 == 0) {
            outRect.left = UIUtil.dip2px(view.getContext(), 12);
            outRect.top = UIUtil.dip2px(view.getContext(), 5);
            outRect.right += UIUtil.dip2px(view.getContext(), 5);
        } else {
            outRect.left = 0;
            outRect.top = UIUtil.dip2px(view.getContext(), 5);
            outRect.right += UIUtil.dip2px(view.getContext(), 12);
        }
    }

}

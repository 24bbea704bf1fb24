/*
 * Renders each CartBean into an item_cart row with an image, title, price, points, a selection
 * checkbox, a quantity stepper and a swipe-out delete button. Selection and quantity edits change
 * the CartBean in place and are reported through OnChangeCountListener, so the host can recompute
 * totals. A swipe delete reports the row's goodsCatId through OnDeleteListener. The swipe-item
 * interface methods forward to mItemManger, which tracks which rows are swiped open. Rows with
 * status 0 are drawn as unavailable and ignore taps on the row.
 */
package com.welrotro.app.goods.cart;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrotro.app.R;
import com.welrotro.app.goods.bean.CartBean;
import com.welrotro.app.goods.detail.GoodsDetailActivity;
import com.welrotro.app.widget.AddAndSubViewUpgrade;

import java.util.List;

public class CartAdapter extends BaseQuickAdapter<CartBean, BaseViewHolder>
        implements SwipeItemMangerInterface, SwipeAdapterInterface {

    /**
     * Tracks open swipe rows by adapter position, which convert supplies through bindView.
     */
    private SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);
    private OnChangeCountListener mChangeCountListener;
    private OnDeleteListener onDeleteListener;
    /**
     * A single shared listener instance, so it can be removed and added again on each bind;
     * opening a row plays a 400 ms Tada animation on its delete button after a 50 ms delay.
     */
    private final SimpleSwipeListener mOpenSwipeListener = new SimpleSwipeListener() {
        @Override
        public void onOpen(SwipeLayout layout) {
            YoYo.with(Techniques.Tada).duration(400).delay(50).playOn(layout.findViewById(R.id.tvDelete));
        }
    };

    /**
     * Receives the goodsCatId values of the rows to delete.
     */
    public interface OnDeleteListener{
        void onDeleteListener(long[] goodsCatIds);
    }

    public CartAdapter(OnDeleteListener listener) {
        super(R.layout.item_cart);
        onDeleteListener=listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBean item) {
        // Registers the recycled row under its current position, so the open or closed swipe state
        // follows the item and not the view.
        mItemManger.bindView(helper.itemView, helper.getLayoutPosition());

        //一定要把CheckBox控件抽取出来，以下都会用到
        CheckBox checkBox = helper.getView(R.id.checkbox);
        SimpleDraweeView draweeView = helper.getView(R.id.ivGoods);
        draweeView.setImageURI(Uri.parse(item.getGoodsPictures()));

        //-----------侧滑菜单-----------------
        SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // The single id is wrapped in an array so the host can use one delete path for both swipe
        // deletes and batch deletes.
        swipeLayout.findViewById(R.id.tvDelete).setOnClickListener(v -> {
            if(onDeleteListener!=null){
                long[] goodsCatIds = new long[1];
                goodsCatIds[0] = Long.valueOf(item.getGoodsCatId());
                onDeleteListener.onDeleteListener(goodsCatIds);
            }
        });
        // Rows are recycled and convert runs again on each reuse, so removing the listener before
        // adding it keeps exactly one copy on the layout.
        swipeLayout.removeSwipeListener(mOpenSwipeListener);
        swipeLayout.addSwipeListener(mOpenSwipeListener);

        // Both branches set every affected view, because a recycled row may still show the other
        // state.
        if (item.getStatus() == 0) {
            helper.setGone(R.id.rlPrice, false);
            helper.setGone(R.id.cart_add_minus, false);
            helper.setVisible(R.id.ivGoodsDown, true);//商品已下架

            //把文字颜色变成浅灰色
            helper.setTextColor(R.id.tvTitle, Color.parseColor("#ffbbbbbb"));
        } else {
            helper.setGone(R.id.rlPrice, true);
            helper.setGone(R.id.cart_add_minus, true);
            helper.setVisible(R.id.ivGoodsDown, false);
            helper.setTextColor(R.id.tvTitle, mContext.getResources().getColor(R.color.common_black));
        }

        // Taps on status-0 rows do nothing; other rows open the detail screen with the item's id.
        helper.itemView.setOnClickListener(v -> {
            if (item.getStatus() == 0) {
                return;
            } else {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class)
                        .putExtra("EXTRA_GOODS_ID", item.getId());
                mContext.startActivity(intent);
            }
        });

        // The checkbox is set in both directions because a recycled checkbox keeps the previous
        // row's state.
        if (item.isSelected()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        helper.setText(R.id.tvTitle, item.getGoodsName());
        helper.setText(R.id.tvGoodsPrice, item.getPriceFormat());
        helper.setText(R.id.tvScore, item.getScoreShow());

        AddAndSubViewUpgrade addAndSubView = helper.getView(R.id.cart_add_minus);
        // The bounds given to the stepper are 1 and the item's stock.
        addAndSubView.setMinValue(1);
        addAndSubView.setValue(item.getNum());

        addAndSubView.setMaxValue(item.getStock());

        helper.getView(R.id.rl_check).setOnClickListener(v -> {
            // Toggles selection in place and reports the stepper's current value, so the host both
            // writes the quantity back and recomputes totals.
            item.setSelected(!item.isSelected());
            checkBox.setChecked(item.isSelected());
            if (mChangeCountListener != null) {
                mChangeCountListener.onChangeCount(addAndSubView.getValue(), helper.getLayoutPosition());
            }
        });

        addAndSubView.setOnClickCountListener(count -> {
            item.setNum(count);
            // Any positive count also selects the row, so changing the quantity puts the row into
            // the totals. Example: stepping an unselected row from 2 to 3 selects it with num 3.
            item.setSelected(count > 0);
            checkBox.setChecked(item.isSelected());
            mChangeCountListener.onChangeCount(count, helper.getLayoutPosition());
        });
    }

    @Override
    public void openItem(int position) {
        mItemManger.openItem(position);
    }

    @Override
    public void closeItem(int position) {
        mItemManger.closeItem(position);
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        mItemManger.closeAllExcept(layout);
    }

    @Override
    public void closeAllItems() {
        mItemManger.closeAllItems();
    }

    @Override
    public List<Integer> getOpenItems() {
        return mItemManger.getOpenItems();
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return mItemManger.getOpenLayouts();
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        mItemManger.removeShownLayouts(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return mItemManger.isOpen(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mItemManger.getMode();
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        mItemManger.setMode(mode);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same SwipeLayout id, which the item manager uses to find the layout
        // inside each row.
        return R.id.swipeLayout;
    }

    public interface OnChangeCountListener {
        /**
         * count is the row's quantity, and position is its layout position at the time of the
         * event.
         */
        void onChangeCount(int count, int position);
    }

    public void setOnChangeCountListener(OnChangeCountListener listener) {
        mChangeCountListener = listener;
    }
}

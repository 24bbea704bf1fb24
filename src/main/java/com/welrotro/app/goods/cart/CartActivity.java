/*
 * Shows the shopping cart as a pull-to-refresh list, lets the user select rows, totals the
 * selected prices and points, and then either deletes the selected rows or sends them to order
 * confirmation. Cart data comes from CartPresenter through setCartData. Each selection or quantity
 * change in CartAdapter calls back into setTotalPrice, which rebuilds mTotalPrice and mTotalPoint
 * from the adapter's items. A header toggle switches between order mode, with the total and the
 * order button, and delete mode, with the delete button. A successful delete or cart update posts
 * a ToRefreshCartEvent, and the handler here starts a refresh that reloads the cart through the
 * presenter.
 */
package com.welrotro.app.goods.cart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.R;
import com.welrotro.app.event.ToRefreshCartEvent;
import com.welrotro.app.goods.bean.CartBean;
import com.welrotro.app.goods.bean.ConfirmGoodsOrderBean;
import com.welrotro.app.goods.cart.mvp.CartContract;
import com.welrotro.app.goods.cart.mvp.CartPresenter;
import com.welrotro.app.goods.confirm.ConfirmGoodsOrderActivity;
import com.welrotro.app.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CartActivity extends BaseMvpActivity<CartPresenter> implements CartContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvCartGoods)
    RecyclerView rvCartGoods;
    @BindView(R.id.swipe_view)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tvOperation)
    TextView tvOperation;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.rl_total_price)
    RelativeLayout rlTotalPrice;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsTotalPrice;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvPriceFlag)
    TextView tvPriceFlag;
    private CartAdapter mCartAdapter;
    /**
     * Sum of count times price over the selected rows whose status is not 0, rebuilt from zero on
     * every setTotalPrice call.
     */
    private double mTotalPrice;
    /**
     * Sum of count times score over the same rows that feed mTotalPrice.
     */
    private int mTotalPoint;
    /**
     * Inflated once in initView and attached to the adapter only when a load returns no items.
     */
    private View emptyView;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected CartPresenter createPresenter() {
        return new CartPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the first load, because the refresh listener registered in initListener calls
        // mPresenter.getCarData().
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("购物车");
        tvOperation.setText("管理");

        emptyView = View.inflate(this, R.layout.layout_empty_shop_cart, null);
        // A swipe delete inside a row passes a one-element id array to the same deleteGoods call
        // that the delete button uses.
        mCartAdapter = new CartAdapter(ids -> mPresenter.deleteGoods(ids));
        rvCartGoods.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, notifyDataSetChanged and setNewData redraw rows without change
        // animations.
        rvCartGoods.setItemAnimator(null);
        rvCartGoods.setAnimation(null);
        rvCartGoods.setAdapter(mCartAdapter);
        // Hidden until the first setCartData call makes it visible.
        rvCartGoods.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());

        tvOperation.setOnClickListener(v -> {
            // The current label decides the mode: "管理" switches to delete mode and relabels the
            // toggle "完成", and any other text switches back to order mode.
            String text = tvOperation.getText().toString().trim();
            if (StringUtils.equals(text, "管理")) {
                tvOperation.setText("完成");
                rlTotalPrice.setVisibility(View.GONE);
                btnOrder.setVisibility(View.GONE);
                btnDelete.setVisibility(View.VISIBLE);
            } else {
                tvOperation.setText("管理");
                rlTotalPrice.setVisibility(View.VISIBLE);
                btnOrder.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.GONE);
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getCarData());

        // Receives both quantity changes and checkbox toggles from the adapter, and writes the
        // count back to the item at position before recomputing totals.
        mCartAdapter.setOnChangeCountListener((count, position) -> {
            mCartAdapter.getItem(position).setNum(count);
            setTotalPrice();
        });

        llSelectAll.setOnClickListener(v -> {
            // Example: with three rows and one unselected, all three become selected; with all
            // three selected, all are cleared. With no rows the flag stays true, and the clearing
            // branch runs over nothing.
            boolean isSelectAll = true;
            for (CartBean bean : mCartAdapter.getData()) {
                if (!bean.isSelected()) {
                    isSelectAll = false;
                    break;
                }
            }

            if (!isSelectAll) {
                for (CartBean bean : mCartAdapter.getData()) {
                    bean.setSelected(true);
                }
            } else {
                for (CartBean bean : mCartAdapter.getData()) {
                    bean.setSelected(false);
                }
            }

            // Redraws the rows so each checkbox shows the new isSelected value.
            mCartAdapter.notifyDataSetChanged();
            setTotalPrice();
        });

        btnDelete.setOnClickListener(v -> {
            // The first pass only counts selected rows to size the id array; the second pass fills
            // the array in adapter order.
            int count = 0;
            for (CartBean bean : mCartAdapter.getData()) {
                if (bean.isSelected()) {
                    count += 1;
                }
            }
            if (count == 0) {
                ToastUtils.showShort("请选择要删除的商品");
                return;
            }
            long[] ids = new long[count];
            int index = 0;
            for (CartBean bean : mCartAdapter.getData()) {
                if (bean.isSelected()) {
                    // These are goodsCatId values, the same field that the adapter's swipe delete
                    // sends.
                    ids[index++] = Long.valueOf(bean.getGoodsCatId());
                }
            }
            mPresenter.deleteGoods(ids);
        });

        btnOrder.setOnClickListener(v -> {
            int count = 0;
            for (CartBean bean : mCartAdapter.getData()) {
                if (bean.isSelected()) {
                    count += 1;
                }
            }

            if (count == 0) {
                ToastUtils.showShort("请选择要购买的商品");
                return;
            }

            List<ConfirmGoodsOrderBean> orderBeans=new ArrayList<>();
            for (CartBean bean : mCartAdapter.getData()) {
                // One selected row with status 0 cancels the whole order after a toast, so no
                // partial list is sent.
                if(bean.isSelected() && bean.getStatus()==0){
                    ToastUtils.showShort(bean.getGoodsName() + "已下架");
                    return;
                }

                if (bean.isSelected()) {
                    // Each order entry carries only goodsCatId, id and the current quantity.
                    ConfirmGoodsOrderBean orderBean = new ConfirmGoodsOrderBean();
                    orderBean.setGoodsCatId(bean.getGoodsCatId());
                    orderBean.setId(bean.getId());
                    orderBean.setNum(bean.getNum());
                    orderBeans.add(orderBean);
                }
            }
            Intent intent = new Intent(this, ConfirmGoodsOrderActivity.class);
            // orderBeans is created as an ArrayList, so the cast holds. ConfirmGoodsOrderBean must
            // be Parcelable to travel in the Intent.
            intent.putParcelableArrayListExtra("EXTRA_GOODS_SELECTED",
                    (ArrayList<? extends Parcelable>) orderBeans);
            startActivityForResult(intent, 118);
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        // Stops the refresh spinner so that a failed load does not leave it running.
        mSmartRefreshLayout.finishRefresh();
    }

    private void setTotalPrice() {
        // Totals are rebuilt from zero each time, so calling this repeatedly never counts a row
        // twice.
        mTotalPrice = 0;
        mTotalPoint = 0;
        tvGoodsTotalPrice.setText("0.00");
        // Shows the price flag again after deleteResult has hidden it.
        tvPriceFlag.setVisibility(View.VISIBLE);

        for (int i = 0; i < mCartAdapter.getData().size(); i++) {
            if (mCartAdapter.getItem(i).isSelected()) {
                // Selected rows with status 0 stay out of the totals, but they still count in the
                // select-all check below.
                if(mCartAdapter.getItem(i).getStatus()!=0) {
                    CartBean bean = mCartAdapter.getItem(i);
                    String priceFormat = bean.getPriceFormat();
                    int count = bean.getNum();
                    // priceFormat must parse as a double. Example: a row at "12.50" with count 2
                    // and score 10, plus a row at "3.00" with count 1 and score 5, gives 28.0,
                    // shown as "28.00", and 25 points, shown as "+25林豆".
                    mTotalPrice += count * Double.parseDouble(priceFormat);
                    mTotalPoint += count * bean.getScore();
                }
            }
        }

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        tvGoodsTotalPrice.setText(decimalFormat.format(mTotalPrice));

        // Formats the points with a fixed locale instead of the device default.
        tvScore.setText(String.format(Locale.CHINA, "+%d林豆", mTotalPoint));

        // An empty cart is not shown as "all selected"
        boolean isSelectedAll = false;
        // Each selected row sets the flag to true, and the first unselected row resets it to false
        // and ends the loop, so the result is true only when every row is selected.
        for (CartBean bean : mCartAdapter.getData()) {
            if (!bean.isSelected()) {
                isSelectedAll = false;
                break;
            }
            isSelectedAll = true;
        }

        if (isSelectedAll) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    @Override
    public void setCartData(List<CartBean> data) {
        // The presenter's list replaces the adapter data as a whole.
        mCartAdapter.setNewData(data);
        rvCartGoods.setVisibility(View.VISIBLE);

        // Ends the refresh that autoRefresh started.
        mSmartRefreshLayout.finishRefresh();

        // Totals are recomputed because the new items can differ in selection, quantity or status.
        setTotalPrice();

        // The empty view is attached only when the load returns no rows.
        if (mCartAdapter.getData().size() <= 0) {
            mCartAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void updateCart(Boolean result) {
        if (result) {
            // Posting the event makes onEventMainThread below start a refresh, which reloads the
            // cart from the presenter.
            EventBus.getDefault().postSticky(new ToRefreshCartEvent(true));
        }
    }

    @Override
    public void deleteResult(Boolean result) {
        // Boolean.TRUE.equals treats a null result as failure instead of unboxing it.
        if (Boolean.TRUE.equals(result)) {
            // Totals are blanked instead of recomputed; the refresh posted below reloads the list,
            // and setTotalPrice then shows them again.
            tvPriceFlag.setVisibility(View.GONE);
            tvGoodsTotalPrice.setText("");
            tvScore.setText("");

            // Returns to order mode, the same state that the header toggle's else branch sets.
            tvOperation.setText("管理");
            rlTotalPrice.setVisibility(View.VISIBLE);
            btnOrder.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.GONE);

            EventBus.getDefault().postSticky(new ToRefreshCartEvent(true));
        }
    }

    @Subscribe
    public void onEventMainThread(ToRefreshCartEvent event) {
        // A refresh starts only once the presenter exists, and autoRefresh passes control to the
        // refresh listener, which calls getCarData. With EventBus's default thread mode, this
        // method runs on the thread that posted the event.
        if (event.isRefresh() && mPresenter != null) {
            mSmartRefreshLayout.autoRefresh();
        }
    }
}

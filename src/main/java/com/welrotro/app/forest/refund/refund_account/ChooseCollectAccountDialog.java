/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists collect accounts and
 * reports the one the user taps. onCreate binds the views and creates and attaches a
 * RefundAccountPresenter before initData, because initData uses the bound views and its
 * autoRefresh call asks that presenter for the account list. Data returns through
 * setRefundAccountData, which refills the one list shared with the adapter, and showError, which
 * shows a toast and stops the spinner. Every dismissal calls the presenter's unDispose.
 */
package com.welrotro.app.forest.refund.refund_account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrarix.utils.ToastUtils;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.RefundAccountBean;
import com.welrotro.app.forest.refund.refund_account.mvp.RefundAccountContract;
import com.welrotro.app.forest.refund.refund_account.mvp.RefundAccountPresenter;
import com.welrotro.app.user.withdraw.AddWithdrawAccountActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ChooseCollectAccountDialog extends Dialog implements RefundAccountContract.View {

    @BindView(R.id.refreshLayoutRefund)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rvRefundAccount)
    RecyclerView rvRefundAccount;
    @BindView(R.id.llWithdrawNoSet)
    LinearLayout llWithdrawNoSet;

    private final Activity mActivity;
    /**
     * Account chosen before the dialog opened; the adapter uses it to mark the matching row, and
     * it may be null.
     */
    private final RefundAccountBean refundAccountBean;
    private OnCallBack mOnCallBack;
    /**
     * One list instance shared with the adapter and read by the click handler; it is refilled in
     * place, never reassigned, so row positions and get(position) stay aligned.
     */
    private List<RefundAccountBean> mRefundAccountBeanList;
    private ChooseRefundAccountAdapter chooseRefundAccountAdapter;
    private RefundAccountPresenter refundAccountPresenter;

    public ChooseCollectAccountDialog(@NonNull Activity mActivity, OnCallBack mOnCallBack, RefundAccountBean refundAccountBean) {
        super(mActivity, R.style.MyDialog);
        this.mActivity = mActivity;
        this.mOnCallBack = mOnCallBack;
        this.refundAccountBean = refundAccountBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_collect_account);
        ButterKnife.bind(this);
        refundAccountPresenter = new RefundAccountPresenter();
        // Must precede initData, whose autoRefresh fires the listener that calls getAccountList on
        // this presenter.
        refundAccountPresenter.attachView(this);
        setWindow();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    private void setWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.CustomDialog);
        // Outside touches are ignored, so the sheet closes through the close icon or an item tap.
        this.setCanceledOnTouchOutside(false);
    }


    private void initData() {
        mRefundAccountBeanList = new ArrayList<>();
        chooseRefundAccountAdapter = new ChooseRefundAccountAdapter(mRefundAccountBeanList, refundAccountBean);
        rvRefundAccount.setLayoutManager(new LinearLayoutManager(mActivity));
        rvRefundAccount.setAdapter(chooseRefundAccountAdapter);
        //选择返款账号
        chooseRefundAccountAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mOnCallBack != null) {
                // Position indexes the shared list directly: tapping the second row passes get(1).
                // The dialog closes even when no callback was given.
                mOnCallBack.setOnCallback(mRefundAccountBeanList.get(position));
            }
            dismiss();
        });
        //刷新
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> refundAccountPresenter.getAccountList());

        // Triggers the refresh listener without a user pull, so the first load starts as soon as
        // the dialog is created.
        mSmartRefreshLayout.autoRefresh();
        // Runs for every dismissal, whether from an item tap or the close icon, and pairs with
        // addDispose below.
        setOnDismissListener(dialog -> refundAccountPresenter.unDispose());
    }


    public interface OnCallBack {
        void setOnCallback(RefundAccountBean refundAccountBean);
    }

    @OnClick(R.id.ivCloseDialog)
    public void onClickCloseDialog() {
        dismiss();
    }

    @Override
    public void setRefundAccountData(List<RefundAccountBean> refundAccountBeans) {
        // The spinner stops before the refill. A null list would make addAll throw.
        mSmartRefreshLayout.finishRefresh();
        mRefundAccountBeanList.clear();
        mRefundAccountBeanList.addAll(refundAccountBeans);
        chooseRefundAccountAdapter.notifyDataSetChanged();
        // An empty result shows the llWithdrawNoSet placeholder and hides the refresh layout; a
        // later non-empty result reverses both.
        if (mRefundAccountBeanList.size() <= 0) {
            llWithdrawNoSet.setVisibility(View.VISIBLE);
            mSmartRefreshLayout.setVisibility(View.GONE);
        } else {
            llWithdrawNoSet.setVisibility(View.GONE);
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tvAddAccount)
    public void onClickAddCount() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Opens the add-account screen with this flag set to true; the dialog itself stays open.
        bundle.putBoolean("EXTRA_ADDRESS_IS_ADD", true);
        intent.putExtras(bundle);
        intent.setClass(mActivity, AddWithdrawAccountActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        // A failed load also ends the spinner, and the list keeps its previous rows.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void addDispose(Disposable disposable) {
        // Forwards to the same presenter whose unDispose runs from the dismiss listener.
        refundAccountPresenter.addDispose(disposable);
    }
}

/*
 * Shows a full-width dialog at the bottom of the screen that lists refund accounts and hands the
 * tapped one to the caller. onCreate inflates dialog_refund_account, binds views, and attaches a
 * new RefundAccountPresenter before initData runs, since autoRefresh there immediately asks it for
 * the account list. Results land in setRefundAccountData, which rewrites the list the adapter
 * already holds; showError shows a toast and ends the refresh. Any dismissal calls unDispose on
 * the presenter.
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

public class ChooseRefundAccountDialog extends Dialog implements RefundAccountContract.View {

    @BindView(R.id.refreshLayoutRefund)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rvRefundAccount)
    RecyclerView rvRefundAccount;
    @BindView(R.id.llWithdrawNoSet)
    LinearLayout llWithdrawNoSet;

    private final Activity mActivity;
    /**
     * Preselected account passed through to the adapter for its marker; null means no row is
     * marked.
     */
    private final RefundAccountBean refundAccountBean;
    private OnCallBack mOnCallBack;
    /**
     * Shared by the adapter and the click handler, so it is cleared and refilled rather than
     * replaced.
     */
    private List<RefundAccountBean> mRefundAccountBeanList;
    private ChooseRefundAccountAdapter chooseRefundAccountAdapter;
    private RefundAccountPresenter refundAccountPresenter;

    public ChooseRefundAccountDialog(@NonNull Activity mActivity, OnCallBack mOnCallBack, RefundAccountBean refundAccountBean) {
        super(mActivity, R.style.MyDialog);
        this.mActivity = mActivity;
        this.mOnCallBack = mOnCallBack;
        this.refundAccountBean = refundAccountBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refund_account);
        ButterKnife.bind(this);
        refundAccountPresenter = new RefundAccountPresenter();
        // Attachment has to precede initData, because autoRefresh calls into the presenter
        // straight away.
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
        // Tapping outside does not dismiss; only the close icon or an item tap closes it.
        this.setCanceledOnTouchOutside(false);
    }


    private void initData() {
        mRefundAccountBeanList = new ArrayList<>();
        chooseRefundAccountAdapter = new ChooseRefundAccountAdapter(mRefundAccountBeanList, refundAccountBean);
        rvRefundAccount.setLayoutManager(new LinearLayoutManager(mActivity));
        rvRefundAccount.setAdapter(chooseRefundAccountAdapter);

        chooseRefundAccountAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mOnCallBack != null) {
                // The tapped position reads straight from the shared list, so row 0 yields get(0).
                // Dismissal happens even without a callback.
                mOnCallBack.setOnCallback(mRefundAccountBeanList.get(position));
            }
            dismiss();
        });
        //刷新
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> refundAccountPresenter.getAccountList());
        // Runs the refresh listener at once, so the first load needs no pull gesture.
        mSmartRefreshLayout.autoRefresh();
        // Covers every way the dialog closes, and pairs with addDispose.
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
        // Ends the spinner before the refill; a null argument would make addAll throw.
        mSmartRefreshLayout.finishRefresh();
        mRefundAccountBeanList.clear();
        mRefundAccountBeanList.addAll(refundAccountBeans);
        chooseRefundAccountAdapter.notifyDataSetChanged();
        // Zero accounts shows the placeholder and hides the list area; any accounts restore the
        // list and hide the placeholder.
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
        // The add-account screen receives this flag as true; this dialog stays visible behind it.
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
        // Errors also stop the spinner, and rows from an earlier load remain.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void addDispose(Disposable disposable) {
        // Collected on the presenter whose unDispose the dismiss listener calls.
        refundAccountPresenter.addDispose(disposable);
    }
}

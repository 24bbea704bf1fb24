/*
 * Shows one withdrawal's detail page: a description, a formatted amount and a list of name/value
 * rows. The withdrawal id arrives as a string intent extra, and initData parses it and asks the
 * presenter to fetch the page. The presenter answers on the main thread through
 * setWithdrawalDetailsLord, which fills the text views and appends rows to the list that the
 * adapter displays. Failures reach showError and appear as a short toast.
 */
package com.welrotro.app.user.balancewithdrawal;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.R;
import com.welrotro.app.user.balancewithdrawal.mvp.WithdrawDetailsContract;
import com.welrotro.app.user.balancewithdrawal.mvp.WithdrawDetailsPresenter;
import com.welrotro.app.user.bean.WithdrawalDetailsLordBean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalDetailsActivity extends BaseMvpActivity<WithdrawDetailsPresenter> implements WithdrawDetailsContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rl_detail_list)
    RecyclerView rlDetailList;
    @BindView(R.id.tv_withdraw_description)
    TextView tvWithdrawDescription;
    @BindView(R.id.tv_withdraw_moneyShow)
    TextView tvWithdrawMoneyShow;
    /**
     * The adapter is built over this same list instance, so appending here and then notifying is
     * enough to refresh the rows.
     */
    private List<WithdrawalDetailsLordBean.WithdrawDetailsBean> withdrawDetailsBeans;
    private WithdrawalDetailsListAdapter withdrawalDetailsListAdapter;
    /**
     * Set by getIntent; holds the decimal id text that initData parses.
     */
    String id;

    @Override
    protected WithdrawDetailsPresenter createPresenter() {
        return new WithdrawDetailsPresenter();
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("提现详情");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlDetailList.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        // id must already hold a decimal integer, or Integer.valueOf throws NumberFormatException;
        // a missing extra throws the same way. The reply comes back through the main-thread
        // scheduler after this method returns, so the list and adapter created below exist before
        // it is handled.
        mPresenter.getWithdrawalDetailsLord(Integer.valueOf(id));
        withdrawDetailsBeans = new ArrayList<>();
        withdrawalDetailsListAdapter = new WithdrawalDetailsListAdapter(withdrawDetailsBeans);
        rlDetailList.setAdapter(withdrawalDetailsListAdapter);
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void getIntent(Intent intent) {
        id=intent.getStringExtra("userWithdrawId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_details;
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void setWithdrawalDetailsLord(WithdrawalDetailsLordBean bean) {
        if (bean!=null){
            tvWithdrawDescription.setText(bean.getWithdrawDescription());
            tvWithdrawMoneyShow.setText(bean.getWithdrawMoneyShow());
            // Rows are appended, not replaced, so a second delivery would add its rows after the
            // first set.
            withdrawDetailsBeans.addAll(bean.getWithdrawDetails());
            withdrawalDetailsListAdapter.notifyDataSetChanged();
        }
    }
}

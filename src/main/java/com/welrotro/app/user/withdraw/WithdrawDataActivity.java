/*
 * Shows the user's saved withdrawal accounts in a pull-to-refresh list. It opens
 * AddWithdrawAccountActivity either to add a new account or to edit a tapped one. A pull, the
 * automatic refresh on creation and a ToRefreshWithdrawEvent all lead to
 * WithdrawDataPresenter.getBankList, which answers through setWithdrawData or showError, and both
 * of those end the refresh animation. mBankList is the shared state: setWithdrawData refills it
 * and the item click handler reads it by position.
 */
package com.welrotro.app.user.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.R;
import com.welrotro.app.event.ToRefreshWithdrawEvent;
import com.welrotro.app.user.withdraw.mvp.WithdrawDataContract;
import com.welrotro.app.user.withdraw.mvp.WithdrawDataPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class WithdrawDataActivity extends BaseMvpActivity<WithdrawDataPresenter> implements WithdrawDataContract.View {
    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mall_rv_goods)
    RecyclerView recyclerView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvOperation)
    TextView tvAddAccount;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llWithdrawNoSet)
    LinearLayout llWithdrawNoSet;

    private WithdrawDataAdapter withdrawDataAdapter;
    /**
     * Created in initData. setWithdrawData dereferences it, so a list result must not arrive
     * before initData has run.
     */
    private List<BankBean> mBankList;

    @Override
    protected WithdrawDataPresenter createPresenter() {
        return new WithdrawDataPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the refresh animation and fires the layout's refresh listener, which initListener
        // sets to load the list, so the accounts load once when the screen opens.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        tvTitle.setText("提现资料");
        tvAddAccount.setText("添加账户");
        initStatusBarWhiteColor();
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(view -> finish());
        // Add mode sends EXTRA_ADDRESS_IS_ADD as true and no account. The item click in initData
        // instead sends false plus the tapped BankBean.
        tvAddAccount.setOnClickListener(view -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            //true代表添加
            bundle.putBoolean("EXTRA_ADDRESS_IS_ADD", true);
            intent.putExtras(bundle);
            intent.setClass(this, AddWithdrawAccountActivity.class);
            startActivity(intent);
        });
        // Every pull calls the presenter, whose result reaches setWithdrawData or showError; each
        // of those calls finishRefresh.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getBankList());
    }

    @Override
    protected void initData() {
        mBankList = new ArrayList<>();
        withdrawDataAdapter = new WithdrawDataAdapter(mBankList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(withdrawDataAdapter);
        withdrawDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            //true代表添加
            bundle.putBoolean("EXTRA_ADDRESS_IS_ADD", false);
            // position indexes mBankList, which setWithdrawData fills in the server's order. The
            // BankBean travels as a Parcelable under EXTRA_WITHDRAW_DATA_DETAIL.
            bundle.putParcelable("EXTRA_WITHDRAW_DATA_DETAIL", mBankList.get(position));
            intent.putExtras(bundle);
            intent.setClass(WithdrawDataActivity.this, AddWithdrawAccountActivity.class);
            startActivity(intent);
        });

    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
        // Ends the refresh so a failed load does not leave the spinner running, and the list keeps
        // its previous contents.
        refreshLayout.finishRefresh();
    }

    @Override
    public void setWithdrawData(List<BankBean> withdrawDataList) {
        refreshLayout.finishRefresh();
        // Refills mBankList in place rather than reassigning it, so the item click handler reads
        // the new rows.
        mBankList.clear();
        mBankList.addAll(withdrawDataList);
        withdrawDataAdapter.notifyDataSetChanged();
        // An empty result, e.g. zero saved accounts, shows llWithdrawNoSet and hides the whole
        // refresh layout. One or more accounts reverses that.
        if (withdrawDataAdapter.getData().size() <= 0) {
            llWithdrawNoSet.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            llWithdrawNoSet.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }

    }

    @Subscribe
    public void onEventMainThread(ToRefreshWithdrawEvent messageEvent) {
        // Only an event whose isRefresh is true reloads, and only once the presenter exists.
        // autoRefresh then goes through the same listener as a pull.
        if (messageEvent.isRefresh() && mPresenter != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_data;
    }
}

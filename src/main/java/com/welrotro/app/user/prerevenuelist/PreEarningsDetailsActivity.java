/*
 * Shows a vertical list of pre-earnings detail rows for one item picked in the revenue list.
 * Intent extras supply the query filters and the title, and initData asks the presenter for
 * details keyed by them. The presenter answers through setRevenueDetails, which replaces the rows
 * in place so the adapter keeps the same backing list.
 */
package com.welrotro.app.user.prerevenuelist;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.PreEarningsDetailsBean;
import com.welrotro.app.user.prerevenuelist.mvp.RevenueDetailsContract;
import com.welrotro.app.user.prerevenuelist.mvp.RevenueDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

public class PreEarningsDetailsActivity extends BaseMvpActivity<RevenueDetailsPresenter> implements RevenueDetailsContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rl_detail_list)
    RecyclerView rlDetailList;

    private List<PreEarningsDetailsBean> preEarningsDetailsBeans;
    private RevemueDetailsAdapter detailsAdapter;

    @BindView(R.id.tv_grand_pre)
    TextView tvGrandPre;
    /**
     * Filter values from the intent; each int defaults to 0 when its extra is absent.
     */
    int isSettlement;
    int classifyType;
    int earningsType;
    String title;
    String name;
    String id;

    @Override
    protected RevenueDetailsPresenter createPresenter() {
        return new RevenueDetailsPresenter();
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText(title);
        tvGrandPre.setText(title);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlDetailList.setLayoutManager(manager);
    }
    @Override
    protected void initData() {
        // id must hold a decimal integer string; Integer.valueOf throws NumberFormatException on
        // null or on other text.
        mPresenter.getRevenueDetails(isSettlement, classifyType, earningsType, Integer.valueOf(id));
        preEarningsDetailsBeans = new ArrayList<>();
        // The adapter wraps this list object, so later updates must change it in place rather than
        // assign a new list.
        detailsAdapter = new RevemueDetailsAdapter(preEarningsDetailsBeans);
        rlDetailList.setAdapter(detailsAdapter);
    }
    @Override
    protected void initListener() {
        ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void getIntent(Intent intent) {
        isSettlement = intent.getIntExtra("isSettlement",0);
        classifyType = intent.getIntExtra("classifyType",0);
        earningsType = intent.getIntExtra("earningsType",0);
        title = intent.getStringExtra("title");
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_earnings_details;
    }


    @Override
    public void setRevenueDetails(List<PreEarningsDetailsBean> list) {
        // A null result leaves the current rows untouched; a non-null empty list clears them.
        if (list != null){
            preEarningsDetailsBeans.clear();
            preEarningsDetailsBeans.addAll(list);
            detailsAdapter.notifyDataSetChanged();
        }
    }


}

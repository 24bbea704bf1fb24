/*
 * Shows the breakdown of one mall earnings record. The list screen passes the record's id, title
 * and classifyType in the intent. initData sends the id and classifyType to the presenter, and the
 * presenter's callback setMallRevenueDetails replaces the rows in the list backing the adapter.
 * Errors only show a short toast.
 */
package com.welrotro.app.user.mallRevenueList;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.MallEarningsDetailsBean;
import com.welrotro.app.user.mallRevenueList.mvp.MallRevenueDetailsContract;
import com.welrotro.app.user.mallRevenueList.mvp.MallRevenueDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

public class MallRevenueDetailsActivity extends BaseMvpActivity<MallRevenueDetailsPresenter> implements MallRevenueDetailsContract.View {

    /**
     * Intent extras read in getIntent: the record's title, its id as a string, and the
     * classifyType, which defaults to 0 when absent.
     */
    String title;
    String id;
    int classifyType;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_grand_pre)
    TextView tvGrandPre;
    @BindView(R.id.rl_detail_list)
    RecyclerView rlDetailList;

    private List<MallEarningsDetailsBean.DetailListBean> preEarningsDetailsBeans;
    private MallRevemueDetailsAdapter mallRevemueDetailsAdapter;

    @Override
    protected MallRevenueDetailsPresenter createPresenter() {
        return new MallRevenueDetailsPresenter();
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        // The same title is used for both the toolbar and the header text.
        tvTitle.setText(title);
        tvGrandPre.setText(title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rlDetailList.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void getIntent(Intent intent) {
        classifyType = intent.getIntExtra("classifyType", 0);
        title = intent.getStringExtra("title");
        id = intent.getStringExtra("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_revenue_details;
    }

    @Override
    protected void initData() {
        // The id extra must be a decimal integer string, because Integer.valueOf throws on null or
        // non-numeric text.
        mPresenter.getMallRevenueDetails(Integer.valueOf(id), classifyType);
        preEarningsDetailsBeans = new ArrayList<>();
        mallRevemueDetailsAdapter = new MallRevemueDetailsAdapter(preEarningsDetailsBeans);
        rlDetailList.setAdapter(mallRevemueDetailsAdapter);
    }


    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void setMallRevenueDetails(MallEarningsDetailsBean mallEarningsDetailsBean) {
        // A null bean is ignored, so the previous rows stay. Otherwise the rows are replaced
        // rather than appended, so a repeated load does not duplicate them.
        if (mallEarningsDetailsBean != null) {
            preEarningsDetailsBeans.clear();
            preEarningsDetailsBeans.addAll(mallEarningsDetailsBean.getDetailList());
            mallRevemueDetailsAdapter.notifyDataSetChanged();
        }
    }
}

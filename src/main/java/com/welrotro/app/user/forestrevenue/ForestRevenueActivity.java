/*
 * Shows revenue figures. initData asks the presenter for data and builds the lists and adapters.
 * setForestRevenue, the view callback, fills the text fields and the two lists from the first two
 * classify groups. Group 0 feeds rlForestPre through revemueAdapter, and group 1 feeds
 * rlForestTotal through revemuePreAdapter. Tapping a row opens PreRevenueListActivity with that
 * group's classify type and the row's name and type. The spread icon opens WebViewActivity with
 * the stored promotion rules title and URL.
 */
package com.welrotro.app.user.forestrevenue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.welrotro.app.R;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.user.bean.ForestRevenueBean;
import com.welrotro.app.user.forestrevenue.mvp.ForestRevenueContract;
import com.welrotro.app.user.forestrevenue.mvp.ForestRevenuePresenter;
import com.welrotro.app.user.prerevenuelist.PreRevenueListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 金林收益
 */
public class ForestRevenueActivity extends BaseMvpActivity<ForestRevenuePresenter> implements ForestRevenueContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivSpread)
    ImageView ivSpread;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_today_earnings)
    TextView tvTodayEarnings;
    @BindView(R.id.tv_pre)
    TextView tvPre;
    @BindView(R.id.tv_pre_text)
    TextView tvPreText;
    @BindView(R.id.tv_grand)
    TextView tvGrand;
    @BindView(R.id.tv_grand_text)
    TextView tvGrandText;
    @BindView(R.id.tv_grand_pre)
    TextView tvGrandPre;
    @BindView(R.id.tv_grand_total)
    TextView tvGrandTotal;
    @BindView(R.id.mine_refreshLayout)
    SmartRefreshLayout mineRefreshLayout;
    @BindView(R.id.rl_forest_pre)
    RecyclerView rlForestPre;
    @BindView(R.id.rl_forest_total)
    RecyclerView rlForestTotal;



    /**
     * The adapters share the lists below, so they are created once and then only mutated, never
     * replaced.
     */
    private ForestRevenueBean forestRevenueBean;
    private ForestRevemueAdapter revemueAdapter;
    private ForestRevemuePreAdapter revemuePreAdapter;

    private List<ForestRevenueBean.ClassifyListBean.ClassifyValueBean> classifyList;
    private List<ForestRevenueBean.ClassifyListBean.ClassifyValueBean> classifyListPre;
    private String url;
    private String title;
    /**
     * Holds every classify group so that a click handler can read its group's classify type later.
     */
    private List<ForestRevenueBean.ClassifyListBean> classify;
    /**
     * Saved from the data and sent along with every row click.
     */
    private int channelCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forest_revenue;
    }

    @Override
    protected ForestRevenuePresenter createPresenter() {
        return new ForestRevenuePresenter();
    }


    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rlForestPre.setLayoutManager(linearLayoutManager);
        rlForestTotal.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        //关闭 上啦 下拉
        mineRefreshLayout.setEnableRefresh(false);
        mineRefreshLayout.setEnableLoadMore(false);

        // A refresh reloads through the presenter. Both setForestRevenue and showError end the
        // refresh state.
        mineRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getForestRevenueList());
    }

    @Override
    protected void initData() {
        mPresenter.getForestRevenueList();
        forestRevenueBean = new ForestRevenueBean();
        classifyList = new ArrayList<>();
        classifyListPre = new ArrayList<>();
        classify = new ArrayList<>();
        // The empty bean goes through the same setter as real data. The texts and lists change
        // only if its classify list is non-null.
        setForestRevenue(forestRevenueBean);
        // Each adapter wraps a list that setForestRevenue later clears and refills. If a new list
        // object were assigned, the adapter would stop seeing updates.
        revemueAdapter = new ForestRevemueAdapter(classifyList);
        revemuePreAdapter = new ForestRevemuePreAdapter(classifyListPre);
        rlForestPre.setAdapter(revemueAdapter);
        rlForestTotal.setAdapter(revemuePreAdapter);
    }

    @Override
    protected void initListener() {
        //返回
        ivBack.setOnClickListener(view -> finish());
        // classify.get(0) is read when the row is tapped. Rows exist only after setForestRevenue
        // has filled classify, so index 0 is present whenever there is a row to tap.
        revemueAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(ForestRevenueActivity.this, PreRevenueListActivity.class)
                    .putExtra("isSettlement", classify.get(0).getClassifyType())
                    .putExtra("channelCode",channelCode)
                    .putExtra("preName", revemueAdapter.getItem(position).getClassifyName())
                    .putExtra("preType", revemueAdapter.getItem(position).getClassifyType()));
        });
        //total
        revemuePreAdapter.setOnItemClickListener((adapter, view, position) -> {
            // For example, tapping row 2 of the second list sends classify.get(1)'s type as
            // isSettlement, plus row 2's name and type.
            startActivity(new Intent(ForestRevenueActivity.this, PreRevenueListActivity.class)
                    .putExtra("isSettlement", classify.get(1).getClassifyType())
                    .putExtra("channelCode",channelCode)
                    .putExtra("preName", revemuePreAdapter.getItem(position).getClassifyName())
                    .putExtra("preType", revemuePreAdapter.getItem(position).getClassifyType()));
        });

        //activity推广规则
        ivSpread.setOnClickListener(view -> {
            // The title and URL are whatever the last setForestRevenue call stored.
            startActivity(new Intent(ForestRevenueActivity.this, WebViewActivity.class)
                    .putExtra("EXTRA_WEBVIEW_TITLE", title)
                    .putExtra("EXTRA_WEBVIEW_URL", url));
        });
    }

    @Override
    public void setForestRevenue(ForestRevenueBean data) {
        // The refresh is ended first, so the indicator stops even when the data has no classify
        // list.
        mineRefreshLayout.finishRefresh();


        // These values are stored even when the classify list is null, and the click handlers use
        // them later.
        url = data.getPromotionRulesUrl();
        title = data.getPromotionRulesTitle();
        channelCode=data.getChannelCode();

        // This needs at least two groups: get(0) and get(1) are read without a size check, and
        // with fewer groups get(1) throws IndexOutOfBoundsException.
        if (data.getClassifyList() != null) {
            // Clearing before addAll makes each call replace the previous contents rather than add
            // to them.
            classifyListPre.clear();
            classifyList.clear();
            classify.clear();
            classifyList.addAll(data.getClassifyList().get(0).getClassifyValue());
            classifyListPre.addAll(data.getClassifyList().get(1).getClassifyValue());
            classify.addAll(data.getClassifyList());
            revemueAdapter.notifyDataSetChanged();
            revemuePreAdapter.notifyDataSetChanged();

            tvToday.setText(data.getToDayEarningsText());
            tvTodayEarnings.setText(data.getToDayEarningsPrice());
            tvGrand.setText(data.getAccumulateEarningsText());
            // The group names label the totals: group 0's name goes in tvGrandPre and group 1's
            // name in tvGrandTotal.
            tvGrandPre.setText(classify.get(0).getClassifyName());

            // tvGrand shows the accumulate label and tvGrandText shows the accumulate price.
            tvGrandText.setText(data.getAccumulateEarningsPrice());
            tvGrandTotal.setText(classify.get(1).getClassifyName());
            tvPre.setText(data.getAnticipateEarningsText());
            tvPreText.setText(data.getAnticipateEarningsPrice());
        }
    }

    @Override
    public void showError(String msg) {
        // Only the refresh state is ended here; the message itself is not displayed by this
        // activity.
        mineRefreshLayout.finishRefresh();
    }
}

/*
 * Lists mall earnings records of one type page by page, with pull-to-refresh, load-more and a
 * year-month filter. getIntent reads the type and the screen title, and initData creates the list
 * and adapter that initListener then uses. Refresh, load-more and the date picker all call the
 * presenter with mPage, type and month. The presenter answers through setMallRevenueList plus
 * setLoadComplete or setLoadNoMoreData, or through showError. Tapping a row opens
 * MallRevenueDetailsActivity for that record.
 */
package com.welrotro.app.user.mallRevenueList;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrarix.base.BaseMvpActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.canyinghao.candialog.CanDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.MallRevenueListBean;
import com.welrotro.app.user.mallRevenueList.mvp.MallRevenueListContract;
import com.welrotro.app.user.mallRevenueList.mvp.MallRevenueListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MallRevenueListActivity extends BaseMvpActivity<MallRevenueListPresenter> implements MallRevenueListContract.View {

    private String name;
    /**
     * Earnings type from the "preType" extra, default 0. It is sent with every list request and
     * passed on as classifyType to the details screen.
     */
    private int type;

    private List<MallRevenueListBean.RecordsBean> mCouponList;
    private MallRevenueListAdapter preRevenueListAdapter;

    /**
     * Page of the latest request. A value of 1 means the list is reloading from the start, so
     * setMallRevenueList clears the old rows before adding new ones.
     */
    private int mPage;
    /**
     * Year-month filter in yyyy-MM form, set only by the date picker. It is null until a month is
     * picked and is passed to the presenter as it stands.
     */
    private String month;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rvCoupon)
    RecyclerView recyclerView;
    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;

    private TimePickerView mTimePickerView;

    @Override
    protected MallRevenueListPresenter createPresenter() {
        return new MallRevenueListPresenter();
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        ImmersionBar.with(this)//沉浸式
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)      //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true, 0.2f)
                .init();
        tvTitle.setText(name);
        // autoRefresh starts the refresh gesture from code, which leads to onRefresh loading page
        // 1.
        mSmartRefreshLayout.autoRefresh();
        ivBack.setOnClickListener(v -> finish());
        ivDateSelect.setOnClickListener(v -> showDateDialog());

    }

    @Override
    protected void getIntent(Intent intent) {
        type = intent.getIntExtra("preType", 0);
        name = intent.getStringExtra("preName");
        tvTitle.setText(name);
    }

    @Override
    protected void initListener() {
        // Needs the adapter built in initData, so initData must have run before this method. The
        // row's id and title are forwarded for the details screen, and type becomes its
        // classifyType.
        preRevenueListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, MallRevenueDetailsActivity.class);
            intent.putExtra("classifyType", type);
            intent.putExtra("id", preRevenueListAdapter.getItem(position).getUserMallGeneralizeEarningsId());
            intent.putExtra("title", preRevenueListAdapter.getItem(position).getTitle());
            startActivity(intent);
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page: after page 1 has loaded, mPage becomes 2 and
                // that page's rows are appended.
                mPage++;
                mPresenter.getMallRevenueList(mPage, type, month);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 with the current month filter, so a picked month
                // survives pull-to-refresh.
                mPage = 1;
                mPresenter.getMallRevenueList(mPage, type, month);
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_revenue_list;
    }

    @Override
    protected void initData() {
        mCouponList = new ArrayList<>();
        preRevenueListAdapter = new MallRevenueListAdapter(mCouponList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(preRevenueListAdapter);
    }

    private void showDateDialog() {

        Calendar selectedDate = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");

        // If parsing fails, the exception is only printed and selectedDate keeps the current time
        // from Calendar.getInstance(), which becomes the picker's initial date.
        try {
            selectedDate.setTimeInMillis(format.parse(String.valueOf(System.currentTimeMillis())).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the selectable range runs from January 1930 to
        // December 2080.
        startDate.set(1930, 0, 1);
        endDate.set(2080, 11, 31);

        // Picking a month replaces the filter and reloads page 1 directly through the presenter,
        // without the refresh animation. Only the year and month wheels are enabled, matching the
        // yyyy-MM format.
        mTimePickerView = new TimePickerBuilder(this, (date, v) -> {
            month = getTime(date);
            mPage = 1;
            mPresenter.getMallRevenueList(mPage, type, month);
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(14)
                .setTitleSize(15)//标题文字大小
                .setSubCalSize(15)//确定和取消文字大小
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setLineSpacingMultiplier(2.2f)
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.parseColor("#dd000000"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#89000000"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#0FA87D"))//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#f8f8f8"))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("", "", "", "", "", "")//默认设置为年月日时分秒
                .isCenterLabel(false)//是否只显示中间的label文字，false则每个item都显示
                .isDialog(false)//是否显示为对话框样式
                .build();

        mTimePickerView.show();

    }

    /**
     * Formats with the device's default time zone, giving the four-digit year, a dash and the
     * two-digit month that is sent as the filter.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    @Override
    public void showError(String msg) {
        // A failed load-more steps the page back so the same page is requested again.
        if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mPage--;
        }
        // The message appears in a cancelable dialog whose single confirm button only dismisses
        // it.
        new CanDialog.Builder(this)
                .setIconType(14)
                .setMessage(msg)
                .setCancelable(true)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog, position, sequence, extra) -> {
                    dialog.dismiss();
                })
                .show();
    }

    private void dataCommit() {
        // Shows the tap-to-reload view only when no rows are held after a response, for example
        // when the first page is empty.
        if (mCouponList.size() == 0) {
            tvDataResultCommit.setVisibility(View.VISIBLE);
        } else {
            tvDataResultCommit.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tvDataResultCommit)
    public void onClickDataRefresh() {
        tvDataResultCommit.setVisibility(View.GONE);
        // setMallRevenueList shows the placeholder again if this reload is also empty.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void setMallRevenueList(MallRevenueListBean mallRevenueListBean) {
        // Rows from page 1 replace the list, and later pages are appended. A null or empty records
        // list adds nothing but still refreshes the adapter and the empty-state view.
        if (mPage == 1) {
            mCouponList.clear();
        }
        if (mallRevenueListBean.getRecords() != null && mallRevenueListBean.getRecords().size() > 0) {
            mCouponList.addAll(mallRevenueListBean.getRecords());
        }
        preRevenueListAdapter.notifyDataSetChanged();
        dataCommit();
    }

    @Override
    public void setLoadComplete() {
        // Both indicators are finished because the same callback ends either a refresh or a
        // load-more request.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadNoMoreData() {
        mSmartRefreshLayout.finishRefresh();
        // Marks load-more as exhausted, so the footer stops asking for further pages.
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

}

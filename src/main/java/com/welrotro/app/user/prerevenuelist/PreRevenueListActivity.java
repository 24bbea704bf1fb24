/*
 * Hosts the pre-revenue list screen: a tab strip over a ViewPager of list fragments, with a
 * year-month picker in the toolbar. Intent extras choose the first tab, the title and the values
 * each fragment is built with; channelCode 100 gives two pages and any other value adds a third. A
 * confirmed pick goes to the page on screen: page 0 through the Listener given to setLinstenr,
 * later pages through the shared MonthListener. A page with no registered listener drops the pick.
 */
package com.welrotro.app.user.prerevenuelist;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alrarix.base.BaseActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.welrotro.app.R;
import com.welrotro.app.coupon.bean.CouponStatus;
import com.welrotro.app.forest.assets.ViewPagerAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PreRevenueListActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    private TimePickerView mTimePickerView;
    /**
     * Tab titles for the two-page and three-page layouts; each array's length must equal the
     * number of fragments added in initView, because the tab strip pairs titles with pages by
     * index.
     */
    private final String[] mTitles = { "满月", "满期"};
    private final String[] mTitlesA = { "满月", "满半年", "满年"};
    private int mCurrentPage;
    private int selectColor;
    private ViewPagerAdapter pagerAdapter;
    int type;
    int channelCode;
    String name;
    int isSettlement;
    /**
     * Receives picks made while page 0 is on screen; stays null until setLinstenr is called.
     */
    Listener linstenr;
    MonthListener monthListener;
    String month;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_revenue_list;
    }

    @Override
    protected void getIntent(Intent intent) {
        // Missing extras fall back to 0, so without TAB_PAGE the first tab opens; a missing
        // preName leaves name null for the title and every page.
        mCurrentPage = intent.getIntExtra("TAB_PAGE", 0);
        type = intent.getIntExtra("preType", 0);
        channelCode = intent.getIntExtra("channelCode", 0);
        name = intent.getStringExtra("preName");
        isSettlement = intent.getIntExtra("isSettlement",0);
        tvTitle.setText(name);

    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true, 0.2f)
                .init();
        ivBack.setOnClickListener(view -> {
            finish();
        });
        ivDateSelect.setOnClickListener(view -> {
            showDateDialog();
        });
        // Pages 0 and 1 are created for every channel, each carrying isSettlement, type and name
        // in its arguments.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(PreRevenueFragment.getInstance(CouponStatus.USED.value(),isSettlement,type,name));
        pagerAdapter.addFragment(PreRevenueQiFragment.getInstance(CouponStatus.EXPIRED.value(),isSettlement,type,name));
        // The offscreen limit equals the page count in both branches, so no page is destroyed
        // while another is shown.
        if (channelCode==100){
            viewPager.setAdapter(pagerAdapter);
            slidingTabLayout.setViewPager(viewPager, mTitles);
            viewPager.setOffscreenPageLimit(2);
            slidingTabLayout.setCurrentTab(mCurrentPage);
        }else {
            // Any other channel adds a third page built with status 3 and switches to the
            // three-entry title array.
            pagerAdapter.addFragment(PreRevenueYearFragment.getInstance(3,isSettlement,type,name));
            viewPager.setAdapter(pagerAdapter);
            slidingTabLayout.setViewPager(viewPager, mTitlesA);
            viewPager.setOffscreenPageLimit(3);
            slidingTabLayout.setCurrentTab(mCurrentPage);
        }
        // The page on screen takes the month picks of pages 1 and 2.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 reports through linstenr instead, so it is never cast; every page from 1
                // up must implement MonthListener or this cast throws ClassCastException.
                if (position > 0) {
                    setMonthListener((MonthListener) pagerAdapter.getItem(position));
                }
            }
        });

    }

    public void setLinstenr(Listener linstenr) {
        this.linstenr = linstenr;
    }

    /**
     * Pages 1 and 2 share this one field; the page selected last (or loaded last) holds it, so the
     * page on screen receives the month.
     */
    public void setMonthListener(MonthListener monthListener) {
        this.monthListener = monthListener;
    }

    /**
     * A new picker is built on every tap, with only year and month wheels, opening on calendar and
     * limited to startDate through endDate.
     */
    private void showDateDialog(){
        Calendar calendar = Calendar.getInstance();
        String pattern="yyyy-MM";
        //当前时间
        String currentTime= String.valueOf(System.currentTimeMillis());
        SimpleDateFormat format=new SimpleDateFormat(pattern);
        Date date1=null;
        try {
            date1=format.parse(currentTime);
            calendar.setTimeInMillis(date1.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December: the range covers all
        // of 1930 through 2080.
        startDate.set(1930,0,1);
        endDate.set(2080,11,31);
        mTimePickerView = new TimePickerBuilder(this, (date, v1) -> {//选中事件回调
        // Routing uses the page showing when the pick is confirmed; positions 1 and 2 share
        // monthListener, so both reach whichever page set it last.
        switch (viewPager.getCurrentItem()){
                case 0:
                    if (linstenr!=null){
                        linstenr.listener(getTime(date));
                    }
                    break;

                case 1:
                    if (monthListener!=null){
                        monthListener.setlistener(getTime(date));
                    }
                    break;

                default:
                    if (monthListener!=null){
                        monthListener.setlistener(getTime(date));
                    }
                    break;
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(14)//滚轮文字大小
                .setTitleSize(15)//标题文字大小
                .setSubCalSize(15)
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setLineSpacingMultiplier(2.2f)
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.parseColor("#dd000000"))
                .setSubmitColor(Color.parseColor("#89000000"))
                .setCancelColor(Color.parseColor("#0FA87D"))
                .setTitleBgColor(Color.parseColor("#f8f8f8"))
                .setBgColor(Color.WHITE)
                .setDate(calendar)
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .isDialog(false)//是否显示为对话框样式
                .build();
        mTimePickerView.show();
    }
    /**
     * Formats a pick as four-digit year, dash, two-digit month, so any day in the fifth month
     * gives year-05; every listener receives this string.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);

    }


}

/*
 * Shows one gift record passed in from the list screen: getIntent reads the parcelled record, then
 * initView sets the field captions by the record's type and copies the record's values into the
 * bound text views. The record must be read before initView runs, because initView uses it with no
 * null check.
 */
package com.welrotro.app.forest.gift;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alrarix.base.BaseActivity;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.GiftListBean;

public class GiftDetailActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvForestAge)
    TextView tvForestAge;
    @BindView(R.id.tvUserName)
    TextView tvGiftName;
    @BindView(R.id.tvGiftPrice)
    TextView tvGiftPrice;
    @BindView(R.id.tvGifPriceExplain)
    TextView tvGifPriceExplain;
    @BindView(R.id.tvGiftNumExplain)
    TextView tvGiftNumExplain;
    @BindView(R.id.tvGiftNum)
    TextView tvGiftNum;
    @BindView(R.id.tvGiftFromExplain)
    TextView tvGiftFromExplain;
    @BindView(R.id.tvGiftFrom)
    TextView tvGiftFrom;
    @BindView(R.id.tvGiftMobileExplain)
    TextView tvGiftMobileExplain;
    @BindView(R.id.tvGiftMobile)
    TextView tvGiftMobile;
    @BindView(R.id.tvGiftGetTimeExplain)
    TextView tvGiftGetTimeExplain;
    @BindView(R.id.tvGiftGetTime)
    TextView tvGiftGetTime;
    /**
     * Record shown on this screen, set only from the "EXTRA_GIFT_BEAN" extra that GiftListActivity
     * puts on the launching intent.
     */
    private GiftListBean.RecordsBean mGiftBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_detail;
    }

    @Override
    protected void getIntent(Intent intent) {
        // The key must match the one GiftListActivity uses; if the extra is missing, this is null
        // and initView fails.
        mGiftBean = intent.getParcelableExtra("EXTRA_GIFT_BEAN");
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("赠送详情");
        ivBack.setOnClickListener(view -> finish());

        // Type 1 gets the 赠送 captions and type 2 gets the 转赠 captions; any other type leaves the
        // captions as the layout set them.
        if (mGiftBean.getType() == 1) {
            tvGifPriceExplain.setText("赠送价格:");
            tvGiftNumExplain.setText("赠送数量:");
            tvGiftFromExplain.setText("赠送人:");
            tvGiftMobileExplain.setText("赠送人手机号:");
            tvGiftGetTimeExplain.setText("赠送时间:");
        } else if (mGiftBean.getType() == 2){
            tvGifPriceExplain.setText("转赠价格:");
            tvGiftNumExplain.setText("转赠数量:");
            tvGiftFromExplain.setText("转赠人:");
            tvGiftMobileExplain.setText("转赠人手机号:");
            tvGiftGetTimeExplain.setText("转赠时间:");
        }
        // The values are filled the same way for every type, and only the captions above depend on
        // it; tvGiftName is the view bound to R.id.tvUserName.
        tvGiftName.setText(mGiftBean.getGoodsName());
        tvGiftPrice.setText(mGiftBean.getPriceCurrent());
        tvGiftNum.setText(mGiftBean.getNumUnit());
        tvGiftFrom.setText(mGiftBean.getNickName());
        tvGiftMobile.setText(mGiftBean.getUserNumber());
        tvGiftGetTime.setText(mGiftBean.getOperateDate());
        tvForestAge.setText(mGiftBean.getGoodsAge());

    }
}

/*
 * Lets the user hand back part of a held asset. It shows the asset's name, unit price, held amount
 * and rules from two intent extras. It then takes an amount and a chosen refund account, asks for
 * confirmation in a dialog, and calls the presenter's doRefund. The presenter answers through
 * refundSuccess, which opens the refund list, sets RESULT_OK and closes the screen, or through
 * showError, which opens a dialog that cannot be cancelled.
 */
package com.welrotro.app.forest.refund;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.event.ToRefreshWithdrawEvent;
import com.welrotro.app.forest.bean.NewAssetDetailBean;
import com.welrotro.app.forest.bean.RefundAccountBean;
import com.welrotro.app.forest.refund.mvp.ConfirmRefundPresenter;
import com.welrotro.app.forest.refund.mvp.ConfrimtRefundContract;
import com.welrotro.app.forest.refund.refund_account.ChooseRefundAccountDialog;
import com.welrotro.app.widget.ForestCommitDialog;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;

public class ConfirmRefundActivity extends BaseMvpActivity<ConfirmRefundPresenter> implements ConfrimtRefundContract.View {

    /**
     * Kept in a field so onResume can dismiss the picker.
     */
    ChooseRefundAccountDialog chooseRefundAccountDialog;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvForestName)
    TextView tvForestName;
    @BindView(R.id.tvCurrentPrice)
    TextView tvCurrentPrice;
    @BindView(R.id.tvBuyCount)
    TextView tvBuyCount;
    @BindView(R.id.etRefundCount)
    EditText etRefundCount;
    @BindView(R.id.tvRefundRule)
    TextView tvRefundRule;
    @BindView(R.id.tvCurrentPriceUnit)
    TextView tvCurrentPriceUnit;
    @BindView(R.id.tvBuyCountUnit)
    TextView tvBuyCountUnit;
    @BindView(R.id.tvUnitDesc)
    TextView tvUnitDesc;
    /**
     * Both beans are set in getIntent, and initData reads them with no null check, so the starting
     * intent must carry both EXTRA_ASSET and name.
     */
    private NewAssetDetailBean mAssetsDetailBean;
    private NewAssetDetailBean.ZichanBean mAssetInfoBean;
    /**
     * The account picked in the dialog. It stays null until a pick is made, and submission is
     * blocked while it is null.
     */
    private RefundAccountBean refundAccountBean;
    @BindView(R.id.tvRefundAccount)
    TextView tvRefundAccount;

    private String name;

    @Override
    protected ConfirmRefundPresenter createPresenter() {
        return new ConfirmRefundPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        mAssetsDetailBean = intent.getParcelableExtra("EXTRA_ASSET");
        mAssetInfoBean = intent.getParcelableExtra("name");
    }

    @OnClick(R.id.ivBack)
    protected void onClickBack() {
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
        initStatusBarWhiteColor();
        tvTitle.setText("货币交割");
        // Both unit labels and tvUnitDesc use the same unit text; the confirmation message later
        // reads it back from tvUnitDesc.
        tvCurrentPriceUnit.setText(String.format("现价(元/%s)", mAssetInfoBean.getUnitDesc()));
        tvBuyCountUnit.setText(String.format("持有量(%s)", mAssetInfoBean.getUnitDesc()));
        tvUnitDesc.setText(mAssetInfoBean.getUnitDesc());
        tvForestName.setText(mAssetInfoBean.getGoodsName());
        tvCurrentPrice.setText(mAssetInfoBean.getUnitPrice());
        tvBuyCount.setText(String.valueOf(mAssetInfoBean.getHoldNum()));
        tvRefundRule.setText(mAssetsDetailBean.getRefundNote());
    }

    @OnClick(R.id.tvRefundApplication)
    public void onClickRefundApplication() {
        // Empty input is turned away before any parsing.
        if (etRefundCount.getText().length() <= 0) {
            ToastUtils.showShort("请输入交割数量");
            return;
        }
        final BigDecimal bigDecimal;
        try {
            // BigDecimal also accepts forms such as 2.5 or 1E2. The checks below use intValue,
            // which drops the fraction, so 2.5 becomes 2 and 0.5 becomes 0 and is refused.
            bigDecimal = new BigDecimal(etRefundCount.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入交割数量");
            return;
        }
        if (bigDecimal.intValue() <= 0) {
            ToastUtils.showShort("请输入交割数量");
            return;
        }
        // For example, with a held amount of 10, an input of 12 is refused and 10 is accepted.
        if (bigDecimal.intValue() > mAssetInfoBean.getHoldNum()) {
            ToastUtils.showShort("交割数量大于持有量");
            return;
        }
        // An account must be chosen through rlRefundAccount before the amount can be submitted.
        if (refundAccountBean==null){
            ToastUtils.showShort("请选择退款账户");
            return;
        }
        final ForestCommitDialog forestCommitDialog = new ForestCommitDialog(this);
        forestCommitDialog.show();
        forestCommitDialog.setTitle("温馨提示");
        // The amount shown is the truncated integer, so it matches what doRefund receives.
        forestCommitDialog.setContent("您确定要交割" + bigDecimal.intValue()
                + tvUnitDesc.getText().toString() + "吗？");
        forestCommitDialog.setClickListener(new ForestCommitDialog.UpdateDialogListener() {
            @Override
            public void onConfirmListener() {
                forestCommitDialog.dismiss();
                // The spec id and account id are parsed as longs here; a non-numeric value throws
                // NumberFormatException inside the confirm callback.
                mPresenter.doRefund(Long.valueOf(mAssetInfoBean.getSpecId()),
                        bigDecimal.intValue(),Long.parseLong(refundAccountBean.getId()));
            }

            @Override
            public void onCancelListener() {
                forestCommitDialog.dismiss();
            }
        });
    }

    @OnClick(R.id.rlRefundAccount)
    public void onClickRefundAccount() {
        showRefundDialog();
    }

    private void showRefundDialog() {
        // The current selection, which may be null, is passed as the third argument. The lambda
        // parameter has the same name as the field, so the field is set through this.
        chooseRefundAccountDialog = new ChooseRefundAccountDialog(this, refundAccountBean -> {
            //收集数据
            this.refundAccountBean = refundAccountBean;
            tvRefundAccount.setText(refundAccountBean.getAccount());
        }, refundAccountBean);
        chooseRefundAccountDialog.show();
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEventMainThread(ToRefreshWithdrawEvent event){
        event.isRefresh();
    }

    /**
     * Any open account picker is dismissed each time the activity resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (chooseRefundAccountDialog != null)
            chooseRefundAccountDialog.dismiss();
    }

    @Override
    public void showError(String msg) {
        // The dialog cannot be cancelled, so only its positive button closes it.
        new CanDialog.Builder(this)
                .setIconType(14)
                .setMessage(msg)
                .setCancelable(false)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog, which, text, checked) -> {
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void refundSuccess() {
        ToastUtils.showShort("交割成功");
        // The refund list is opened and RESULT_OK is set for the caller before this screen
        // finishes.
        startActivity(RefundListActivity.class);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_refund;
    }
}

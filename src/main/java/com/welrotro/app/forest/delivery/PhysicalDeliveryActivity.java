/*
 * Lets the user request physical delivery of part of a held asset. getIntent reads two Parcelable
 * extras. The asset detail supplies only the delivery-notice link. The asset info supplies the
 * unit, name, price, hold count and spec id, used for display and for the request. The submit
 * button checks the inputs in a fixed order, then asks for confirmation in a ForestCommitDialog
 * before calling the presenter's getInKind; the view callbacks setInKind and showError report the
 * outcome.
 */
package com.welrotro.app.forest.delivery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.AgreementBeanDao;
import com.welrotro.app.forest.bean.NewAssetDetailBean;
import com.welrotro.app.forest.delivery.mvp.PhysicalDeliveryContract;
import com.welrotro.app.forest.delivery.mvp.PhysicalDeliveryPresenter;
import com.welrotro.app.forest.refund.RefundListActivity;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.widget.ForestCommitDialog;

import java.math.BigDecimal;

public class PhysicalDeliveryActivity extends BaseMvpActivity<PhysicalDeliveryPresenter> implements PhysicalDeliveryContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etRefundCount)
    AppCompatEditText etRefundCount;
    @BindView(R.id.cbAgreement)
    CheckBox cbAgreement;
    @BindView(R.id.tvRefundApplication)
    TextView tvRefundApplication;
    @BindView(R.id.et_contact_name)
    AppCompatEditText etContactName;
    @BindView(R.id.et_contact_phone)
    AppCompatEditText etContactPhone;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tvRegisterAgreement)
    TextView tvRegisterAgreement;
    @BindView(R.id.tvForestName)
    TextView tvForestName;
    @BindView(R.id.tvCurrentPrice)
    TextView tvCurrentPrice;
    @BindView(R.id.tvBuyCount)
    TextView tvBuyCount;
    @BindView(R.id.tvCurrentPriceUnit)
    TextView tvCurrentPriceUnit;
    @BindView(R.id.tvBuyCountUnit)
    TextView tvBuyCountUnit;
    @BindView(R.id.tvUnitDesc)
    TextView tvUnitDesc;
    @BindView(R.id.rlAgreement)
    RelativeLayout rlAgreement;
    @BindView(R.id.tvRefundRule)
    TextView tvRefundRule;

    /**
     * Read from the EXTRA_ASSET extra; only its entity refund note, used as the notice URL, is
     * read in this class.
     */
    private NewAssetDetailBean mAssetsDetailBean;

    /**
     * Read from the extra keyed "name"; initData and the submit flow dereference it, so the
     * launching screen must supply it.
     */
    NewAssetDetailBean.ZichanBean mAssetInfoBean;

    /**
     * Created on the first tap of the agreement row and updated on each later tap; the submit
     * check reads the checkbox, not this object.
     */
    private AgreementBeanDao mAgreementBeanDao;

    @Override
    protected PhysicalDeliveryPresenter createPresenter() {
        return new PhysicalDeliveryPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        mAssetsDetailBean = intent.getParcelableExtra("EXTRA_ASSET");
        mAssetInfoBean = intent.getParcelableExtra("name");
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("实物交割");
    }

    @Override
    protected void initData() {

        // The unit description fills three places: the price and hold-count headers, and the unit
        // label that the confirmation text later reads back.
        tvCurrentPriceUnit.setText(String.format("现价(元/%s)", mAssetInfoBean.getUnitDesc()));
        tvBuyCountUnit.setText(String.format("持有量(%s)", mAssetInfoBean.getUnitDesc()));
        tvUnitDesc.setText(mAssetInfoBean.getUnitDesc());

        tvForestName.setText(mAssetInfoBean.getGoodsName());
        tvCurrentPrice.setText(mAssetInfoBean.getUnitPrice());
        // The submit check compares the entered count with this same hold count.
        tvBuyCount.setText(String.valueOf(mAssetInfoBean.getHoldNum()));
    }

    @OnClick(R.id.tvRegisterAgreement)
    public void onClickRegisterAgreement() {
        if (mAssetsDetailBean.getEntityRefundNote() != null) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("EXTRA_WEBVIEW_TITLE", "林木交割须知").
                    putExtra("EXTRA_WEBVIEW_URL", mAssetsDetailBean.getEntityRefundNote());
            startActivity(intent);
        } else {
            ToastUtils.showShort("正在获取注册须知");
        }
    }

    @OnClick(R.id.rlAgreement)
    public void onClickAgreement() {
        // Tapping the row flips the checkbox by hand and records the new state, marked as a forest
        // agreement, in the DAO.
        boolean checked = cbAgreement.isChecked();
        cbAgreement.setChecked(!checked);
        if (mAgreementBeanDao == null)
            mAgreementBeanDao = new AgreementBeanDao();
        mAgreementBeanDao.setAgree(!checked);
        mAgreementBeanDao.setAgreementType(AgreementBeanDao.FOREST);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());

        cbAgreement.setOnClickListener(v -> {

        });

        // Checks run in this order and stop at the first failure with a toast: empty count,
        // unparseable count, whole part zero or less, more than the holding, empty trimmed name,
        // empty trimmed phone, phone longer than 11 characters, and agreement not ticked.
        tvRefundApplication.setOnClickListener(v -> {
            if (etRefundCount.getText().length() <= 0) {
                ToastUtils.showShort("请输入交割数量");
                return;
            }
            BigDecimal bigDecimal;
            try {
                // BigDecimal accepts forms such as "2.7" or "1e3"; text such as "abc" or a lone
                // space throws and is treated as missing input.
                bigDecimal = new BigDecimal(etRefundCount.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入交割数量");
                return;
            }
            // Only the whole part counts: "2.7" becomes 2, and "0.5" becomes 0, which is rejected
            // here.
            if (bigDecimal.intValue() <= 0) {
                ToastUtils.showShort("请输入交割数量");
                return;
            }
            // With a holding of 5, an entry of 5 passes and an entry of 6 is refused.
            if (bigDecimal.intValue() > mAssetInfoBean.getHoldNum()) {
                ToastUtils.showShort("交割数量大于持有量");
                return;
            }

            if (StringUtils.isEmpty(etContactName.getText().toString().trim())) {
                ToastUtils.showShort("请输入联系人姓名");
                return;
            }

            if (StringUtils.isEmpty(etContactPhone.getText().toString().trim())) {
                ToastUtils.showShort("请输入联系电话");
                return;
            }

            // Only the length is checked: a trimmed phone of up to 11 characters passes, and its
            // characters are not inspected.
            if (11 < etContactPhone.getText().toString().trim().length()) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }

            // The checkbox state decides here, whether it was ticked directly or through the row.
            if (!cbAgreement.isChecked()) {
                ToastUtils.showShort("您还未阅读并同意《林木交割须知》");
                return;
            }

            ForestCommitDialog dialog = new ForestCommitDialog(this);
            dialog.show();
            dialog.setTitle("温馨提示");
            // The message uses the whole count and the unit label text, so an entry of "2.7" is
            // confirmed as 2 units.
            dialog.setContent("您确定要交割" + bigDecimal.intValue() + tvUnitDesc.getText().toString() + "吗？");
            dialog.setClickListener(new ForestCommitDialog.UpdateDialogListener() {
                @Override
                public void onConfirmListener() {
                    dialog.dismiss();

                    // The count is sent as the confirmed whole count; name and phone are sent as
                    // the fields' current text, untrimmed.
                    mPresenter.getInKind(String.valueOf(mAssetInfoBean.getSpecId()), String.valueOf(bigDecimal.intValue()), String.valueOf(etContactName.getText()), String.valueOf(etContactPhone.getText()));
                }

                @Override
                public void onCancelListener() {
                    dialog.dismiss();
                }
            });
        });
    }

    @Override
    public void showError(String msg) {
        // The error dialog cannot be dismissed with back or an outside tap; only the confirm
        // button closes it.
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
    protected int getLayoutId() {
        return R.layout.activity_physical_delivery;
    }

    @Override
    public void setInKind(String str) {
        ToastUtils.showShort("交割成功");
        // The refund list is opened and RESULT_OK is set before finish, so the caller receives the
        // result when this screen closes.
        startActivity(RefundListActivity.class);
        setResult(Activity.RESULT_OK);
        finish();
    }
}

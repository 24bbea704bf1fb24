/*
 * The purchase screen for one forest item. It loads agreement and spec data through
 * ForestDetailPresenter, lists the specs in a two-column grid, and updates a total price as the
 * user picks a spec or edits the quantity. The buy button checks, in order: login, spec data
 * loaded, agreement loaded, agreement ticked, quantity valid, and stock. Only then does it open
 * ConfirmForestOrderActivity with the chosen spec. Login returns with request code 125 and retries
 * the purchase. A successful order returns with 118 and closes this screen with RESULT_OK.
 */
package com.welrotro.app.forest.confirm;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.AgreementBeanDao;
import com.welrotro.app.forest.bean.ForestDetailBean;
import com.welrotro.app.forest.bean.ForestSpecsBean;
import com.welrotro.app.forest.bean.NewForestSpecsBean;
import com.welrotro.app.forest.detail.mvp.ForestDetailContract;
import com.welrotro.app.forest.detail.mvp.ForestDetailPresenter;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.login.password_login.PassWordLoginsSActivity;
import com.welrotro.app.user.bean.AgreementBean;
import com.welrotro.app.utils.CurrencyUtils;
import com.welrotro.app.utils.XPreferencesUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ConfirmBuyForestActivity extends BaseMvpActivity<ForestDetailPresenter> implements ForestDetailContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvForestAge)
    TextView tvForestAge;
    @BindView(R.id.tvForestName)
    TextView tvForestName;
    @BindView(R.id.mRvForestSpec)
    RecyclerView mRvForestSpec;
    @BindView(R.id.mRvForestIncome)
    RecyclerView mRvForestIncome;
    @BindView(R.id.etBuyCount)
    EditText etBuyCount;
    @BindView(R.id.cbAgreement)
    CheckBox cbAgreement;
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    @BindView(R.id.tvSpecName)
    TextView tvSpecName;
    @BindView(R.id.tvPriceFlag)
    TextView tvPriceFlag;
    @BindView(R.id.tvGoodsPrice)
    TextView tvPrice;

    private boolean isLogin;
    private NewForestSpecAdapter newForestSpecAdapter;
    private NewForestSpecsBean newForestSpecsBean;
    private ForestIncomeAdapter mForestIncomeAdapter;
    private ForestSpecAdapter mForestSpecAdapter;
    private ForestSpecsBean mForestSpecsBean;

    /**
     * Stays null until setAgreement delivers it. Both the agreement link and the buy button refuse
     * to continue while it is null.
     */
    private AgreementBean mAgreementBean;
    private String mId;
    /**
     * The spec currently selected. It is set by tapping an item, or by setNewForestSpecs when the
     * list is not empty. A non-empty adapter therefore means this field is already set when
     * onClickRightBuy dereferences it.
     */
    private NewForestSpecsBean.SpecListBean specListBean;


    @OnClick(R.id.ivBack)
    public void onClickBack() {
        finish();
    }


    @OnClick(R.id.tvRegisterAgreement)
    public void onClickRegisterAgreement() {
        // Opens the agreement in a WebViewActivity. The agreement name becomes the title and its
        // agreement value is passed as the URL.
        if (mAgreementBean != null) {
            Intent intent = new Intent(ConfirmBuyForestActivity.this, WebViewActivity.class);
            intent.putExtra("EXTRA_WEBVIEW_TITLE", mAgreementBean.getName())
                    .putExtra("EXTRA_WEBVIEW_URL", mAgreementBean.getAgreement());
            startActivity(intent);
        } else {
            ToastUtils.showShort("正在获取注册协议");
        }
    }

    @OnClick(R.id.rlAgreement)
    public void onClickAgreement() {
        // Tapping the row flips the checkbox. The result is recorded in a lazily created
        // AgreementBeanDao with type FOREST, the same type requested in onCreate.
        cbAgreement.setChecked(!cbAgreement.isChecked());
        if (mAgreementBeanDao == null)
            mAgreementBeanDao = new AgreementBeanDao();
        mAgreementBeanDao.setAgree(cbAgreement.isChecked());
        mAgreementBeanDao.setAgreementType(AgreementBeanDao.FOREST);
    }

    private AgreementBeanDao mAgreementBeanDao;


    @OnClick(R.id.tvRightBuy)
    public void onClickRightBuy() {
        // The login flag is read again from preferences on every tap, so a login finished on
        // another screen is picked up.
        isLogin = ((boolean) XPreferencesUtils.get("IS_LOGIN_KEY", false));
        if (!isLogin) {
            // 登录后回到此处继续购买
            startActivityForResult(new Intent(this, PassWordLoginsSActivity.class), 125);
        } else if (newForestSpecAdapter.getData().size() == 0) {
            // An empty adapter means the spec response has not arrived yet.
            Toast.makeText(this, getResources().getString(R.string.get_goods_spec_info), Toast.LENGTH_SHORT).show();
        } else {

            if (mAgreementBean == null) {
                ToastUtils.showShort("正在获取协议信息");
                return;
            }

            if (!cbAgreement.isChecked()) {
                ToastUtils.showShort("您还未阅读并同意《林木权益转让协议》");
                return;
            }
            // A blank quantity is rejected before parsing. Text that is not a number is caught
            // just below with the same message.
            if (etBuyCount.getText().toString().trim().length() <= 0) {
                ToastUtils.showShort("买入数量不能为0");
                return;
            }
            BigDecimal buyNum;
            try {
                // BigDecimal accepts decimal text, and intValue truncates it. For example, "2.7"
                // becomes 2, and "0.5" becomes 0, which the next check rejects.
                buyNum = new BigDecimal(etBuyCount.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.showShort("买入数量不能为0");
                return;
            }

            if (buyNum.intValue() <= 0) {
                ToastUtils.showShort("买入数量不能为0");
                return;
            }
            // Example: with stock 3 and a requested quantity of 5, the user sees "库存有3" and
            // nothing is opened.
            if (specListBean.getStock() <= 0) {
                ToastUtils.showShort("库存不足");
                return;
            } else if (specListBean.getStock() < buyNum.intValue()) {
                ToastUtils.showShort("库存有" + specListBean.getStock());
                return;
            }
            // The truncated whole quantity is stored on the selected spec, which then travels as
            // the EXTRA_GOODS_SPECS extra.
            specListBean.setBuyNum(buyNum.intValue());
            Intent intent = new Intent(ConfirmBuyForestActivity.this, ConfirmForestOrderActivity.class);
            intent.putExtra("EXTRA_GOODS_SPECS", specListBean);
            // Request code 118 is handled in onActivityResult; a RESULT_OK there finishes this
            // screen as well.
            startActivityForResult(intent, 118);
        }
    }

    private List<ForestSpecsBean> forestSpecsBeanList = new ArrayList<>();

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("购买");
        tvForestAge.setVisibility(View.GONE);

        // 规格
        newForestSpecAdapter = new NewForestSpecAdapter();
        // Both lists use a vertical grid of two columns.
        mRvForestSpec.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mRvForestSpec.setAdapter(newForestSpecAdapter);

        // 产出
        mForestIncomeAdapter = new ForestIncomeAdapter();
        mRvForestIncome.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mRvForestIncome.setAdapter(mForestIncomeAdapter);

        // A tap makes the item the current spec, marks it selected in the adapter, and recomputes
        // the total from the quantity already typed.
        newForestSpecAdapter.setOnItemClickListener((adapter, view, position) -> {
            specListBean = newForestSpecAdapter.getItem(position);
            newForestSpecAdapter.addSelectData(specListBean);
            updateTotalPrice(etBuyCount.getText().toString());
        });

        etBuyCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only afterTextChanged does any work, so the total is recomputed once for each
                // edit.
                updateTotalPrice(editable.toString());
            }
        });
    }

    /**
     * Multiplies the selected spec's price by the typed quantity and shows the result through
     * CurrencyUtils. For example, price 12.5 and quantity "3" give 37.5. It returns without
     * changes when no spec is selected or the text is blank. Quantity text that does not parse
     * leaves the previously shown total in place.
     */
    private void updateTotalPrice(String count) {
        if (specListBean == null || count.trim().length() <= 0) return;
        BigDecimal price = new BigDecimal(specListBean.getPrice());
        BigDecimal priceCount;
        try {
            priceCount = price.multiply(new BigDecimal(count.trim()));
        } catch (NumberFormatException e) {
            return;
        }
        tvPrice.setText(CurrencyUtils.formatCurrentDecimal(priceCount.doubleValue()));
        // The price marker stays hidden until a total has been computed at least once.
        tvPriceFlag.setVisibility(View.VISIBLE);
    }

    @Override
    protected ForestDetailPresenter createPresenter() {
        return new ForestDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These requests run after super.onCreate and use mId, which getIntent fills from the
        // EXTRA_FOREST_ID extra.
        mPresenter.getAgreement("1");
        mPresenter.getForestSpecs(mId);
        mPresenter.getNewForestSpecs(mId);
    }

    @Override
    protected void getIntent(Intent intent) {
        // If the extra is missing, null is passed as-is to the spec requests.
        mId = intent.getStringExtra("EXTRA_FOREST_ID");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.confirm_forest_buy;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 125:
                // After a successful login, the whole buy check runs again, so the user does not
                // have to tap buy a second time.
                onClickRightBuy();
                break;

            case 118:
                // Passes the successful order back to the screen that opened this one.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void setForestDetail(ForestDetailBean forestDetailBean) {

    }

    @Override
    public void setForestSpecs(List<ForestSpecsBean> mForestSpecsBeans) {

    }

    @Override
    public void setAgreement(AgreementBean mAgreementBean) {
        this.mAgreementBean = mAgreementBean;
    }

    @Override
    public void setNewForestSpecs(NewForestSpecsBean newForestSpecsBean) {
        this.newForestSpecsBean = newForestSpecsBean;
        // Appends the returned spec list to the adapter. getSpecList is dereferenced here and
        // again below without a null check.
        newForestSpecAdapter.addData(newForestSpecsBean.getSpecList());
        tvSpecName.setText(newForestSpecsBean.getTitle());
        tvForestName.setText(newForestSpecsBean.getGoodsName());
        tvNotice.setText(newForestSpecsBean.getPurchaseNotice());
        tvForestAge.setText(newForestSpecsBean.getGoodsAge());
        tvForestAge.setVisibility(View.VISIBLE);

        // 默认选中第一个规格
        if (newForestSpecsBean.getSpecList().size() > 0) {
            specListBean = newForestSpecsBean.getSpecList().get(0);
            updateTotalPrice(etBuyCount.getText().toString());
            newForestSpecAdapter.addSelectData(newForestSpecsBean.getSpecList().get(0));
        }
    }


    @Override
    public void showError(String errorMsg) {
        // Shows the error in a dialog that cannot be cancelled. Its single confirm button
        // dismisses it.
        new CanDialog.Builder(this)
                .setIconType(14)
                .setMessage(errorMsg)
                .setCancelable(false)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定",
                        true, (dialog, which, text, checked) -> dialog.dismiss())
                .show();
    }

}

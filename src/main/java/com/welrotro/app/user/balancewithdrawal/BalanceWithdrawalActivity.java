/*
 * Lets the user withdraw balance to a chosen collection account. The presenter loads the
 * withdrawable balance and the rule text into the screen. The amount field is kept to a plain
 * decimal with at most two places. A collection account is picked through
 * ChooseCollectAccountDialog, and the choice is held in refundAccountBean. Submitting checks the
 * amount and the account, asks for confirmation, then sends the typed amount and the account id;
 * the returned withdrawal id opens WithdrawalDetailsActivity. Each resume clears the amount and
 * reloads the balance.
 */
package com.welrotro.app.user.balancewithdrawal;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.R;
import com.welrotro.app.event.ToRefreshWithdrawEvent;
import com.welrotro.app.forest.bean.RefundAccountBean;
import com.welrotro.app.forest.refund.refund_account.ChooseCollectAccountDialog;
import com.welrotro.app.user.balancewithdrawal.mvp.BalanceWithdrawalContract;
import com.welrotro.app.user.balancewithdrawal.mvp.BalanceWithdrawalPresenter;
import com.welrotro.app.user.bean.BalanceWithdrawalBean;
import com.welrotro.app.widget.ForestCommitDialog;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;

/**
 * 余额提现
 */
public class BalanceWithdrawalActivity extends BaseMvpActivity<BalanceWithdrawalPresenter> implements BalanceWithdrawalContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @BindView(R.id.edtMoney)
    AppCompatEditText edtMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_withdraw_name)
    TextView tvWithdrawName;
    @BindView(R.id.ll_collect_money)
    LinearLayout llCollectMoney;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.tv_withdraw_help)
    TextView tvWithdrawHelp;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Rebuilt on every showRefundDialog call, and kept so onResume can dismiss one that is still
     * open.
     */
    ChooseCollectAccountDialog chooseCollectAccountDialog;
    /**
     * The selected collection account; it is null until the user picks one, and submission is
     * refused while it is null.
     */
    RefundAccountBean refundAccountBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_withdrawal;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mPresenter.getBalanceWithdrawal();
    }

    @Override
    protected void initListener() {
        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cuts input to two decimals: for "12.345", 6 - 1 - 2 = 3 digits follow the point,
                // so the text becomes "12.34" with the cursor at the end.
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        // setText fires this watcher again with the shortened text, which then
                        // passes every check unchanged.
                        edtMoney.setText(charSequence);
                        edtMoney.setSelection(charSequence.length());
                    }
                }
                // A lone point becomes "0." with the cursor placed after it.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    edtMoney.setText(charSequence);
                    edtMoney.setSelection(2);
                }
                // A leading zero may only be followed by a point, so typing "05" resets the field
                // to "0".
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        edtMoney.setText(charSequence.subSequence(0, 1));
                        edtMoney.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ivBack.setOnClickListener(view -> finish());
        // Copies the displayed balance text into the amount field, where the watcher applies the
        // same decimal rules.
        tvAllMoney.setOnClickListener(view -> edtMoney.setText(tvBalanceMoney.getText()));
        llCollectMoney.setOnClickListener(view -> showRefundDialog());
        llRecord.setOnClickListener(view -> {
            startActivity(new Intent(BalanceWithdrawalActivity.this, WithdrawListActivity.class));
        });

        tvSubmit.setOnClickListener(view -> {
            if (edtMoney.getText().length() <= 0) {
                ToastUtils.showShort("请输入提现金额");
                return;
            }
            // Only the integer part is tested, so an amount below 1 such as "0.50" truncates to 0
            // and is rejected with the same prompt as an empty field.
            BigDecimal bigDecimal = new BigDecimal(edtMoney.getText().toString());
            if (bigDecimal.intValue() <= 0) {
                ToastUtils.showShort("请输入提现金额");
                return;
            }
            if(refundAccountBean == null) {
                ToastUtils.showShort("请选择收款账户");
                return;
            }

            // Nothing is sent until the user confirms, and the amount is read from the field at
            // confirm time, exactly as typed.
            ForestCommitDialog dialog = new ForestCommitDialog(this);
            dialog.show();
            dialog.setTitle("温馨提示");
            dialog.setContent("是否提现到" + refundAccountBean.getAccount());
            dialog.setClickListener(new ForestCommitDialog.UpdateDialogListener() {
                @Override
                public void onConfirmListener() {
                    dialog.dismiss();
                    mPresenter.getBalanceWithdrawalSubmit("" + edtMoney.getText(), refundAccountBean.getId());
                }

                @Override
                public void onCancelListener() {
                    dialog.dismiss();
                }
            });

        });
    }


    private void showRefundDialog() {
        // The current selection is passed in, and the callback stores the new choice and shows its
        // account.
        chooseCollectAccountDialog = new ChooseCollectAccountDialog(this, chosenAccount -> {
            refundAccountBean = chosenAccount;
            tvWithdrawName.setText(chosenAccount.getAccount());
        }, refundAccountBean);
        chooseCollectAccountDialog.show();
    }

    @Override
    protected BalanceWithdrawalPresenter createPresenter() {
        return new BalanceWithdrawalPresenter();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEventMainThread(ToRefreshWithdrawEvent event) {
        // A refresh event reopens the account dialog as a new instance.
        if (event.isRefresh()) {
            showRefundDialog();
        }
    }

    @Override
    public void setBalanceWithdrawal(BalanceWithdrawalBean balanceWithdrawalBean) {
        tvBalanceMoney.setText(balanceWithdrawalBean.getWithdrawMoneyShow());
        tvWithdrawHelp.setText(balanceWithdrawalBean.getWithdrawRule());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first start, so the amount is cleared and the balance reloaded every
        // time the screen comes to the front.
        edtMoney.setText("");
        mPresenter.getBalanceWithdrawal();
        // Closes an account dialog that is still open when the screen resumes.
        if (chooseCollectAccountDialog != null) {
            chooseCollectAccountDialog.dismiss();
        }
    }

    @Override
    public void setBalanceWithdrawalSubmit(String userWithdrawId) {
        // A successful submission opens the details of the new withdrawal by the id the presenter
        // returns.
        startActivity(new Intent(BalanceWithdrawalActivity.this, WithdrawalDetailsActivity.class)
                .putExtra("userWithdrawId", userWithdrawId));
    }

    @Override
    public void showError(String errMsg) {
        ToastUtils.showShort(errMsg);
    }

}

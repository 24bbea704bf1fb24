/*
 * Shows a form for one withdrawal account, either a bank card or an Alipay account, filled from
 * the passed BankBean when editing. The bank list is fetched as data loads and feeds the bank
 * chooser. save checks the fields in a fixed order, then picks one of four presenter calls from
 * the add/edit mode and the checked type. Delete asks for confirmation first. Each success sets
 * isChanged and finishes, and onDestroy turns that flag into the refresh event.
 */
package com.welrotro.app.user.withdraw;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.CheckBankCard;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.event.ToRefreshWithdrawEvent;
import com.welrotro.app.user.withdraw.mvp.AddWithdrawAccountContract;
import com.welrotro.app.user.withdraw.mvp.AddWithdrawAccountPresenter;
import com.welrotro.app.utils.PhoneFormatCheckUtils;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.widget.ForestCommitDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds / edits a withdrawal account (Alipay or bank card). EXTRA_ADDRESS_IS_ADD true adds; false edits
 * the account in EXTRA_WITHDRAW_DATA_DETAIL, which can be deleted. Closes on success; posts
 * ToRefreshWithdrawEvent when destroyed.
 */
public class AddWithdrawAccountActivity extends BaseMvpActivity<AddWithdrawAccountPresenter> implements AddWithdrawAccountContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvOperation)
    TextView tvDelete;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rb_bank)
    RadioButton rbBank;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.edt_bank_sub_name)
    EditText edtBankSubName;
    @BindView(R.id.edt_account_code)
    EditText edtAccountCode;
    @BindView(R.id.edt_user_name)
    EditText edtUserName;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Read from the intent with true as the default, so a missing extra opens the add form.
     */
    private boolean isAdd;
    /**
     * Set once the server has saved, changed or deleted the account.
     */
    private boolean isChanged;
    /**
     * The account being edited; null when adding.
     */
    private BankBean mBankBean;
    /**
     * Bank names from the presenter. The list is empty until setBankList runs, and until then the
     * chooser shows no items.
     */
    private final List<String> mBankList = new ArrayList<>();

    @Override
    protected AddWithdrawAccountPresenter createPresenter() {
        return new AddWithdrawAccountPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_withdraw_account;
    }

    @Override
    protected void getIntent(Intent intent) {
        //true means add
        isAdd = intent.getBooleanExtra("EXTRA_ADDRESS_IS_ADD", true);
        // Null when the extra is absent. Edit mode reads it in initView, save and
        // showDeleteDialog, so it must be passed whenever EXTRA_ADDRESS_IS_ADD is false.
        mBankBean = intent.getParcelableExtra("EXTRA_WITHDRAW_DATA_DETAIL");
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        // Adding leaves the form at its layout defaults and hides the delete action.
        if (isAdd) {
            tvTitle.setText("添加账户");
            tvDelete.setVisibility(View.GONE);
            return;
        }
        tvTitle.setText("编辑账户");
        // Only type 1 checks the bank button and fills the bank fields; for any other type the
        // radio state stays as the layout sets it.
        tvDelete.setText("删除");
        //type 1: bank  2: Alipay
        if (mBankBean.getType() == 1) {
            rbBank.setChecked(true);
            llBank.setVisibility(View.VISIBLE);
            tvBankName.setText(mBankBean.getBankName());
            edtBankSubName.setText(mBankBean.getBankSubName());
        }
        // These three fields are filled for both account types.
        edtAccountCode.setText(mBankBean.getAccountCode());
        edtUserName.setText(mBankBean.getUserName());
        edtMobile.setText(mBankBean.getMobile());
    }

    @Override
    protected void initData() {
        mPresenter.getBankListInfo();
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(view -> finish());
        // The bank fields show only for a bank card.
        rgType.setOnCheckedChangeListener((group, checkedId) ->
                llBank.setVisibility(checkedId == R.id.rb_bank ? View.VISIBLE : View.GONE));
        // Picking a bank writes its name into tvBankName, and save reads it back from there as the
        // bank name.
        tvBankName.setOnClickListener(view -> showBankDialog());
        tvDelete.setOnClickListener(view -> showDeleteDialog());
        btnSave.setOnClickListener(view -> save());
    }

    private void showBankDialog() {
        // The chooser lists whatever mBankList holds at the moment of the tap.
        new CanDialog.Builder(this).setTitle("请选择开户银行").setItems(mBankList.toArray(new String[0]), (canDialog, i, c, checkedItems) -> {
            tvBankName.setText(c);
            canDialog.dismiss();
        }).setCancelable(true).setCircularRevealAnimator(CanDialog.CircularRevealStatus.TOP_LEFT).show();
    }

    private void showDeleteDialog() {
        ForestCommitDialog dialog = new ForestCommitDialog(this);
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setContent("是否删除此账户");
        dialog.setClickListener(new ForestCommitDialog.UpdateDialogListener() {
            @Override
            public void onConfirmListener() {
                dialog.dismiss();
                // Deletes by the id of the passed-in account; the dialog is dismissed before the
                // request.
                mPresenter.deleteWithdraw(mBankBean.getId());
            }

            @Override
            public void onCancelListener() {
                dialog.dismiss();
            }
        });
    }

    private void save() {
        // The checked radio, not the original account type, decides which bank checks run and
        // which call is made below.
        boolean isBank = rbBank.isChecked();
        String bankName = tvBankName.getText().toString().trim();
        String bankSubName = edtBankSubName.getText().toString().trim();
        String accountCode = edtAccountCode.getText().toString().trim();
        String userName = edtUserName.getText().toString().trim();
        String mobile = edtMobile.getText().toString().trim();
        // Checks stop at the first failure in this order: bank name, branch, account, card format,
        // holder name, mobile present, mobile format. The bank-only checks are skipped for Alipay.
        if (isBank && StringUtils.isEmpty(bankName)) {
            ToastUtils.showShort("请选择开户银行");
            return;
        }
        if (isBank && StringUtils.isEmpty(bankSubName)) {
            ToastUtils.showShort("请输入开户支行");
            return;
        }
        if (StringUtils.isEmpty(accountCode)) {
            ToastUtils.showShort(isBank ? "请输入银行卡账号" : "请输入支付宝账号");
            return;
        }
        // The card-number check runs only for bank cards; an Alipay account is only checked for
        // being non-empty.
        if (isBank && !CheckBankCard.checkBankCard(accountCode)) {
            ToastUtils.showShort("请输入正确的银行卡账号");
            return;
        }
        if (StringUtils.isEmpty(userName)) {
            ToastUtils.showShort("请输入户名");
            return;
        }
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入您的手机号码");
            return;
        }
        // Example: an empty mobile field shows the enter-phone toast, and this format check is
        // never reached.
        if (!PhoneFormatCheckUtils.isPhoneLegal(mobile)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        // Adding with bank checked saves a bank account, and adding otherwise saves an Alipay
        // account. Editing updates by mBankBean's id, so a bank card switched to Alipay while
        // editing goes to updateAliAccount with the same id.
        if (isAdd && isBank) {
            mPresenter.saveBankAccount(bankName, bankSubName, accountCode, userName, mobile);
        } else if (isAdd) {
            mPresenter.saveAliAccount(accountCode, userName, mobile);
        } else if (isBank) {
            mPresenter.updateBankAccount(mBankBean.getId(), bankName, bankSubName, accountCode, userName, mobile);
        } else {
            mPresenter.updateAliAccount(mBankBean.getId(), accountCode, userName, mobile);
        }
    }

    /**
     * Closes this screen; onDestroy then tells the account lists to reload.
     */
    private void refreshAndFinish(String message) {
        ToastUtils.showShort(message);
        // Set before finish so that onDestroy sees it.
        isChanged = true;
        finish();
    }

    /**
     * Posted once this screen is gone, i.e. after the screen below has resumed (BalanceWithdrawalActivity
     * closes its open chooser in onResume and opens a fresh one on this event).
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted only after a successful save, update or delete; leaving without a change posts
        // nothing.
        if (isChanged) {
            EventBus.getDefault().post(new ToRefreshWithdrawEvent(true));
        }
    }

    @Override
    public void saveSuccess() {
        refreshAndFinish("添加成功");
    }

    @Override
    public void setBankList(List<String> bankList) {
        // Replaces any earlier list rather than adding to it.
        mBankList.clear();
        mBankList.addAll(bankList);
    }

    @Override
    public void updateSuccess() {
        refreshAndFinish("修改成功");
    }

    @Override
    public void deleteSuccess() {
        refreshAndFinish("删除成功");
    }

    @Override
    public void showError(String msg) {
        // Only a toast; the form stays open for another try.
        ToastUtils.showShort(msg);
    }
}

/*
 * Lets the user give beans to another user found by phone number. The search button checks the
 * phone and asks the presenter for that user, and showUserData stores the result. The give button
 * opens the confirm dialog only when the amount, the phone and the found user all agree.
 * Confirming calls getGiveAway, and setGiveAway then opens MyBeansActivity and closes this screen.
 */
package com.welrotro.app.mybeans.giveaway;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.welrotro.app.R;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.mybeans.giveaway.mvp.GiveAwayContract;
import com.welrotro.app.mybeans.giveaway.mvp.GiveAwayPresenter;
import com.welrotro.app.mybeans.home.MyBeansActivity;
import com.welrotro.app.user.bean.UserInfoBean;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.widget.ForestCommitDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;

/**
 * Give beans: finds the receiver by phone, amount up to the givable amount, gives on confirm, then
 * returns to My beans to show the balance.
 */
public class GiveAwayActivity extends BaseMvpActivity<GiveAwayPresenter> implements GiveAwayContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBeansNum)
    TextView tvBeansNum;
    @BindView(R.id.tvUsable)
    TextView tvUsable;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.ivUserAvatar)
    CircleImageView ivUserAvatar;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.edtGiveCount)
    EditText edtGiveCount;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.tvGive)
    TextView tvGive;

    /**
     * Text read from the extras "amount", "usable" and "scoreGiveAgreement"; each is null when its
     * extra is absent.
     */
    private String mAmount;
    private String mUsable;
    private String mScoreGiveAgreement;
    /**
     * The user from the last search; it is nulled as each search starts and set by showUserData.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * The trimmed phone used in the last search; it is compared with the phone field at give time.
     */
    private String mSearchedPhone;

    @Override
    protected GiveAwayPresenter createPresenter() {
        return new GiveAwayPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_give_away;
    }

    @Override
    protected void getIntent(Intent intent) {
        mAmount = intent.getStringExtra("amount");
        mUsable = intent.getStringExtra("usable");
        mScoreGiveAgreement = intent.getStringExtra("scoreGiveAgreement");
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("赠送");
        tvBeansNum.setText(mAmount);
        tvUsable.setText(mUsable);
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());

        tvAgreement.setOnClickListener(v -> {
            // With no agreement URL, the tap does nothing.
            if (!StringUtils.isEmpty(mScoreGiveAgreement)) {
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("EXTRA_WEBVIEW_TITLE", "林豆赠送协议")
                        .putExtra("EXTRA_WEBVIEW_URL", mScoreGiveAgreement));
            }
        });

        btnSearch.setOnClickListener(v -> {
            if (checkPhone()) {
                //look up the contact
                mSearchedPhone = edtPhone.getText().toString().trim();
                // Cleared first so that a failed or pending lookup cannot leave the previous user
                // selected for the new phone.
                mUserInfoBean = null;
                mPresenter.getUserByPhone(mSearchedPhone);
            }
        });

        tvGive.setOnClickListener(v -> {
            if (edtGiveCount.getText().length() <= 0) {
                ToastUtils.showShort("请输入赠送数量");
                return;
            }
            BigDecimal giveNum;
            try {
                // Non-numeric text such as "abc" throws here and shows the same prompt as an empty
                // field.
                giveNum = new BigDecimal(edtGiveCount.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入赠送数量");
                return;
            }
            // Only the whole-number part is checked: "0.5" gives 0 and is refused, while "2.7"
            // gives 2 and passes.
            if (giveNum.intValue() <= 0) {
                ToastUtils.showShort("请输入赠送数量");
                return;
            }
            // A missing usable amount counts as zero, so every positive entry is then refused.
            BigDecimal usable = StringUtils.isEmpty(mUsable) ? BigDecimal.ZERO : new BigDecimal(mUsable);
            // The full decimal is compared: with usable "10", "10.5" is refused, but "9.9" passes
            // and later gives 9.
            if (giveNum.compareTo(usable) > 0) {
                ToastUtils.showShort("赠送数量大于可赠送数量");
                return;
            }
            if (!checkPhone()) {
                return;
            }
            // Refuses when no user was found or when the phone was edited after the search, so the
            // gift goes to the user shown on screen.
            if (mUserInfoBean == null || !edtPhone.getText().toString().trim().equals(mSearchedPhone)) {
                ToastUtils.showShort("请查找的赠送对象");
                return;
            }
            ForestCommitDialog dialog = new ForestCommitDialog(GiveAwayActivity.this);
            dialog.show();
            dialog.setTitle("温馨提示");
            dialog.setContent("您确定要赠送" + giveNum.intValue() + "豆给" + mUserInfoBean.getNickname() + "吗？");
            dialog.setClickListener(new ForestCommitDialog.UpdateDialogListener() {
                @Override
                public void onConfirmListener() {
                    dialog.dismiss();
                    // Sends the found user's id and the whole-number amount as text, for example
                    // "3" for an entry of "3.8".
                    mPresenter.getGiveAway(mUserInfoBean.getId(), String.valueOf(giveNum.intValue()));
                }

                @Override
                public void onCancelListener() {
                    dialog.dismiss();
                }
            });
        });
    }

    /**
     * Accepts any trimmed text of exactly 11 characters; the characters are not checked as digits.
     * Otherwise it shows a toast and returns false. Both search and give use it.
     */
    private boolean checkPhone() {
        if (StringUtils.isEmpty(edtPhone.getText().toString().trim())) {
            ToastUtils.showShort("请输入手机号进行查找");
            return false;
        }
        if (11 != edtPhone.getText().toString().trim().length()) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showUserData(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
        Glide.with(this).load(userInfoBean.getHeadPortrait()).into(ivUserAvatar);
        tvUserName.setText(userInfoBean.getNickname());
    }

    /**
     * The reply data is not used; on success this shows a toast, opens MyBeansActivity and
     * finishes this activity.
     */
    @Override
    public void setGiveAway(String data) {
        ToastUtils.showShort("赠送成功");
        startActivity(MyBeansActivity.class);
        finish();
    }
}

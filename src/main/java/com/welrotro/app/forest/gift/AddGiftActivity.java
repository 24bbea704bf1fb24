/*
 * Lets the user give part of a held asset to another user found by phone number. The asset id from
 * the intent drives getUserAssetData, whose result arrives in showAssetData and fills
 * mAssetInfoBean. The search button drives getUserByPhone, whose result arrives in showUserData
 * and fills mUserInfoBean. The give button checks the count, the loaded asset and that the
 * recipient matches the phone now typed, then asks for confirmation before calling doPresent.
 * presentSuccess opens the gift list and closes this screen.
 */
package com.welrotro.app.forest.gift;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.AssetDetailBean;
import com.welrotro.app.forest.gift.mvp.GiftContract;
import com.welrotro.app.forest.gift.mvp.GiftPresenter;
import com.welrotro.app.user.bean.UserInfoBean;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.widget.ForestCommitDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;

public class AddGiftActivity extends BaseMvpActivity<GiftPresenter> implements GiftContract.View {
  @BindView(R.id.ivBack) ImageView ivBack;
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.tvForestName) TextView tvForestName;
  @BindView(R.id.tvCurrentPrice) TextView tvCurrentPrice;
  @BindView(R.id.tvBuyCount) TextView tvBuyCount;
  @BindView(R.id.etGiftCount) EditText etGiftCount;
  @BindView(R.id.tvUnitDesc) TextView tvUnitDesc;
  @BindView(R.id.tvRefundRule) TextView tvRefundRule;
  @BindView(R.id.edtFromPhone) EditText edtFromPhone;
  @BindView(R.id.btn_search) TextView btnSearch;
  @BindView(R.id.ivUserAvatar) CircleImageView ivUserAvatar;
  @BindView(R.id.tvUserName) TextView tvUserName;
  @BindView(R.id.tv_gift) TextView tvPresent;
  @BindView(R.id.tvCurrentPriceUnit) TextView tvCurrentPriceUnit;
  @BindView(R.id.tvBuyCountUnit) TextView tvBuyCountUnit;

  /**
   * Recipient found by the last search; null until showUserData runs, and reset to null by each
   * new search.
   */
  UserInfoBean mUserInfoBean;
  /**
   * Held asset from showAssetData; null until that arrives, which the give button checks.
   */
  AssetDetailBean.AssetsBean mAssetInfoBean;
  private String mId;
  /**
   * Trimmed phone sent with the last search. It is compared with the field, so a recipient found
   * for one number cannot be used after the field is edited.
   */
  private String mSearchedPhone;

  @Override protected GiftPresenter createPresenter() {
    return new GiftPresenter();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_add_gift;
  }

  @Override protected void getIntent(Intent intent) {
    mId = intent.getStringExtra("EXTRA_ASSET_ID");
  }

  @Override protected void initView() {
    initStatusBarWhiteColor();
    tvTitle.setText("赠送");
  }

  /**
   * Without an asset id nothing can load, so a non-cancelable dialog offers only a button that
   * closes the screen; otherwise the asset request starts.
   */
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (TextUtils.isEmpty(mId)) {
      new CanDialog.Builder(this).setIconType(14)
          .setMessage("id为空,参数错误")
          .setCancelable(false)
          .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
          .setPositiveButton("确定", true, (dialog, which, text, checked) -> {
            dialog.dismiss();
            AddGiftActivity.this.finish();
          })
          .show();
    } else {
      mPresenter.getUserAssetData(mId);
    }
  }

  @Override protected void initListener() {
    ivBack.setOnClickListener(v -> AddGiftActivity.this.finish());
    tvPresent.setOnClickListener(v -> {
      if (etGiftCount.getText().length()<=0){
        ToastUtils.showShort("请输入转赠数量");
        return;
      }
      // Parsing as BigDecimal rejects text such as "abc", and intValue truncates: "2.9" gives 2
      // and "0.5" gives 0, which the next check rejects.
      BigDecimal buyNum;
      try {
        buyNum = new BigDecimal(etGiftCount.getText().toString());
      } catch (NumberFormatException e) {
        ToastUtils.showShort("请输入转赠数量");
        return;
      }
      if (buyNum.intValue()<=0){
        ToastUtils.showShort("请输入转赠数量");
        return;
      }
      if (mAssetInfoBean == null) {
        ToastUtils.showShort("资产信息未加载");
        return;
      }
      // Example: with getNum() of 5, an input of "6" is refused and "5" passes.
      if (buyNum.intValue()>mAssetInfoBean.getNum()){
        ToastUtils.showShort("赠送数量大于持有量");
        return;
      }
      if (StringUtils.isEmpty(edtFromPhone.getText().toString().trim())) {
        ToastUtils.showShort("请输入手机号进行查找");
        return;
      }
      // This code checks only the trimmed length, so any 11 characters pass here.
      if (11 != edtFromPhone.getText().toString().trim().length()) {
        ToastUtils.showShort("请输入正确的手机号");
        return;
      }
      // mUserInfoBean must come from a search of the phone now in the field.
      if (mUserInfoBean == null
          || !edtFromPhone.getText().toString().trim().equals(mSearchedPhone)) {
        ToastUtils.showShort("请查找的赠送对象");
        return;
      }
      ForestCommitDialog dialog = new ForestCommitDialog(AddGiftActivity.this);
      dialog.show();
      dialog.setTitle("温馨提示");
      // The message uses the truncated count and the unit shown in tvUnitDesc.
      dialog.setContent("您确定要赠送" + buyNum.intValue() + tvUnitDesc.getText().toString() + "吗？");
      dialog.setClickListener(new ForestCommitDialog.UpdateDialogListener() {
        @Override
        public void onConfirmListener() {
          dialog.dismiss();
          // The request carries the recipient id, the asset's goodsSpecId and the truncated count.
          mPresenter.doPresent(mUserInfoBean.getId(), mAssetInfoBean.getGoodsSpecId(), buyNum.intValue());
        }

        @Override
        public void onCancelListener() {
          dialog.dismiss();
        }
      });
    });

    btnSearch.setOnClickListener(v -> {
      if (StringUtils.isEmpty(edtFromPhone.getText().toString().trim())) {
        ToastUtils.showShort("请输入手机号进行查找");
        return;
      }
      if (11 != edtFromPhone.getText().toString().trim().length()) {
        ToastUtils.showShort("请输入正确的手机号");
        return;
      }
      //查找联系人信息
      mUserInfoBean = null;
      mSearchedPhone = edtFromPhone.getText().toString().trim();
      mPresenter.getUserByPhone(mSearchedPhone);
    });
  }

  /**
   * Every presenter error is shown in a dialog that only dismisses, leaving the screen open for
   * another try.
   */
  @Override public void showError(String msg) {
    new CanDialog.Builder(AddGiftActivity.this).setIconType(14)
        .setMessage(msg)
        .setCancelable(false)
        .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
        .setPositiveButton("确定", true, (dialog, which, text, checked) -> {
          dialog.dismiss();
        })
        .show();
  }

  @Override public void presentSuccess() {
    ToastUtils.showShort("赠送成功");
    // The result is set before finish, so a caller that started this screen for a result sees
    // RESULT_OK.
    startActivity(GiftListActivity.class);
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override public void showUserData(UserInfoBean userInfoBean) {
    mUserInfoBean = userInfoBean;
    Glide.with(this).load(userInfoBean.getHeadPortrait()).into(ivUserAvatar);
    tvUserName.setText(userInfoBean.getNickname());
  }

  @Override public void showAssetData(AssetDetailBean.AssetsBean data) {
    mAssetInfoBean = data;
    tvForestName.setText(mAssetInfoBean.getName());
    tvCurrentPrice.setText(mAssetInfoBean.getPriceCurrent());
    tvBuyCount.setText(String.valueOf(mAssetInfoBean.getNum()));
    tvRefundRule.setText(mAssetInfoBean.getGiveNote());
    // The unit fills both labels: a unit of "kg" would give "现价(元/kg)" and "持有量(kg)".
    tvCurrentPriceUnit.setText(String.format("现价(元/%s)",mAssetInfoBean.getUnitDesc()));
    tvBuyCountUnit.setText(String.format("持有量(%s)",mAssetInfoBean.getUnitDesc()));
    tvUnitDesc.setText(mAssetInfoBean.getUnitDesc());
  }
}

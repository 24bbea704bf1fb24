/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birthday and verification
 * status, with links to addresses and balance details, plus logout. Data comes from
 * UserInfoPresenter through showUserData and the update callbacks. Each of these writes into
 * mUserBean and saves it to the application cache so other screens see the change. Sex and
 * birthday are edited in dialogs on this screen that call the presenter. Nickname, verification
 * and avatar open other screens, whose results return through onActivityResult by request code.
 * Pull-to-refresh repeats the two requests made in onCreate.
 */
package com.welrotro.app.user.info;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.MApplication;
import com.welrotro.app.R;
import com.welrotro.app.address.list.AddressListActivity;
import com.welrotro.app.event.ToRefreshCartEvent;
import com.welrotro.app.event.ToRefreshUserInfoEvent;
import com.welrotro.app.main.activity.MainActivity;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.user.certification.CertificationActivity;
import com.welrotro.app.user.certification.CertificationResultActivity;
import com.welrotro.app.user.info.mvp.UserInfoContract;
import com.welrotro.app.user.info.mvp.UserInfoPresenter;
import com.welrotro.app.user.nickname.SetNicknameActivity;
import com.welrotro.app.user.withdraw.WithdrawDataActivity;
import com.welrotro.app.utils.GlideEngine;
import com.welrotro.app.utils.ImageLoaderUtils;
import com.welrotro.app.utils.XPreferencesUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseMvpActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.tv_quite_login)
    TextView tv_quite_login;

    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rl_user_photo)
    RelativeLayout rlUserPhoto;
    @BindView(R.id.rl_shop_address)
    RelativeLayout rlShopAddress;

    @BindView(R.id.rl_realname)
    RelativeLayout rlRealName;
    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;
    @BindView(R.id.rl_balance_detail)
    RelativeLayout rlBalanceDetail;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;

    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.iv_avatar_change)
    ImageView ivAvatarChange;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_cer)
    TextView tvCer;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    /**
     * Rebuilt each time the birthday row is tapped; holds only the latest picker.
     */
    private TimePickerView mTimePickerView;
    /**
     * Last user passed to showUserData, null until the first one arrives; every edit path checks
     * it before writing, and each write is saved back to the application cache.
     */
    private UserBean mUserBean;

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same two requests run again on pull-to-refresh; the user data answer arrives in
        // showUserData.
        mPresenter.getUserData();
        mPresenter.getQiNiuToken();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("个人信息");

        // Fills the fields from the cached user so they are not blank while a fresh copy is
        // fetched; showUserData also sets mUserBean and saves it again.
        UserBean userBean = MApplication.getInstance().getUserBean();
        if (userBean != null) {
            this.showUserData(userBean);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        // Only pull-to-refresh is used; showUserData and showError both end the refresh animation,
        // so one of them has to answer each refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getUserData();
            mPresenter.getQiNiuToken();
        });
        ivBack.setOnClickListener(view -> this.finish());
        rlShopAddress.setOnClickListener(view -> {// 查询所有地址
            Intent intent = new Intent(this, AddressListActivity.class);
            intent.putExtra("EXTRA_IS_SELECT", false);
            startActivity(intent);
        });

        //设置昵称
        rlNickname.setOnClickListener(view -> {
            Intent intent = new Intent(UserInfoActivity.this, SetNicknameActivity.class);
            // Passes the current nickname, if known, to the edit screen; the new one comes back
            // under request code 124 with the same extra key.
            if (mUserBean != null) {
                intent.putExtra("USER_NIKE_NAME", mUserBean.getNickname());
            }
            startActivityForResult(intent, 124);
        });

        //设置实名认证
        rlRealName.setOnClickListener(view -> {
            if (mUserBean == null) {
                return;
            }
            // Status codes match the labels set in showUserData: 0 unverified and 2 failed open
            // the certification form (result 126 triggers a reload), 3 in progress shows the
            // result screen, and 1 verified does nothing.
            switch (mUserBean.getUserStatus()) {
                case 0:
                case 2:
                    startActivityForResult(CertificationActivity.class, 126);
                    break;
                case 3:
                    startActivity(CertificationResultActivity.class);
                    break;
                case 1:
                    break;
            }

        });
        rlBalanceDetail.setOnClickListener(view -> {
            startActivity(WithdrawDataActivity.class);
        });
        // Opens the image picker through getSDCardPermission, which goes straight to uploadAvatar.
        rlUserPhoto.setOnClickListener(view -> getSDCardPermission());

        rlBirthday.setOnClickListener(view -> showDateDialog());
        rlSex.setOnClickListener(view -> showSexDialog());
        // The logout result arrives in logoutSuccess, which clears the local login state.
        tv_quite_login.setOnClickListener(view -> {mPresenter.doLogout();});
    }

    @SuppressLint("CheckResult")
    private void getSDCardPermission() {
        uploadAvatar();

    }

    /**
     * Opens a single-image gallery with a camera button and compression on; the picked file
     * returns to onActivityResult under PictureConfig.CHOOSE_REQUEST, where its compressed path is
     * uploaded.
     */
    private void uploadAvatar() {
        PictureSelector.create(UserInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())// 只选择图片
                .maxSelectNum(1)
                .minSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .isCamera(true)//是否有拍照按钮
                .isZoomAnim(false)
                .enableCrop(false)
                .compress(true)
                .hideBottomControls(false)
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(null)
                .cutOutQuality(90)
                .minimumCompressSize(300)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void showError(String msg) {
        refreshLayout.finishRefresh();
        ToastUtils.showShort(msg);

    }

    /**
     * Shows the new avatar URL, and caches it once showUserData has set mUserBean.
     */
    @Override
    public void updateAvatar(String url) {
        ImageLoaderUtils.loadImageNoDefault(this, url, ivUserPhoto);
        if (mUserBean != null) {
            mUserBean.setHeadPortrait(url);
            MApplication.getInstance().saveUserData(mUserBean);
        }
    }

    @Override
    public void showUserData(UserBean userData) {
        refreshLayout.finishRefresh();
        mUserBean = userData;
        MApplication.getInstance().saveUserData(mUserBean);
        if (!TextUtils.isEmpty(userData.getHeadPortrait())) {
            ImageLoaderUtils.loadImageNoDefault(this, userData.getHeadPortrait(), ivUserPhoto);
        }
        tvUserId.setText(userData.getUserId());
        tvNickname.setText(userData.getNickname());
        tvSex.setText(userData.getSex());
        tvBirthday.setText(userData.getBirthday());
        tvUserPhone.setText(userData.getUserNumber());
        // For example, status 1 shows the success label in green and makes the verification row
        // unclickable; unknown codes leave the label as it was.
        switch (userData.getUserStatus()) {
            case 0:
                tvCer.setText("未认证");
                tvCer.setTextColor(Color.parseColor("#ffe75b65"));
                break;
            case 1:
                tvCer.setTextColor(getResources().getColor(R.color.shop_green));
                tvCer.setText("认证成功");
                rlRealName.setClickable(false);
                break;
            case 2:
                tvCer.setText("认证失败");
                tvCer.setTextColor(getResources().getColor(R.color.red_color));
                break;
            case 3:
                tvCer.setTextColor(getResources().getColor(R.color.shop_green));
                tvCer.setText("认证中");
                break;
                default:
                    break;
        }

    }

    @Override
    public void logoutSuccess() {
        // Marks the session as logged out and empties the token in preferences before the cached
        // user is dropped.
        XPreferencesUtils.put("IS_LOGIN_KEY", false);
        XPreferencesUtils.put("TOKEN", "");
        MApplication.getInstance().clearUser();
        // Sticky posts stay stored in EventBus, so cart and profile screens that register later
        // still receive the logged-out state.
        EventBus.getDefault().postSticky(new ToRefreshCartEvent(false));
        EventBus.getDefault().postSticky(new ToRefreshUserInfoEvent(false));
        startActivity(MainActivity.class);
        finish();
    }

    /**
     * Keeps the bean, the cached copy and the label in step once mUserBean is set.
     */
    @Override
    public void updateSex(String sex) {
        if (mUserBean != null) {
            mUserBean.setSex(sex);
            MApplication.getInstance().saveUserData(mUserBean);
        }
        tvSex.setText(sex);
    }

    /**
     * Same pattern as updateSex: the label is always updated, but the bean and cache are updated
     * only when mUserBean is set.
     */
    @Override
    public void updateBirthday(String birthday) {
        if (mUserBean != null) {
            mUserBean.setBirthday(birthday);
            MApplication.getInstance().saveUserData(mUserBean);
        }
        tvBirthday.setText(birthday);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as backing out of the picker or an edit screen, is ignored for
        // every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 124:
                if (data != null) {
                    String nikeName = data.getStringExtra("USER_NIKE_NAME");
                    tvNickname.setText(nikeName);
                    if (mUserBean != null) {
                        mUserBean.setNickname(nikeName);
                        // Calling showUserData again saves the renamed bean to the cache and
                        // redraws every field, not just the nickname.
                        this.showUserData(mUserBean);
                    }
                }
                break;
            case 126:
                // Certification may have changed the status, so the whole user is fetched again
                // instead of being patched locally.
                mPresenter.getUserData();
                break;

            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selection is used, and it is uploaded as the compressed file
                // because compress(true) was set on the picker.
                if (selectList.size() > 0) {
                    String compressPath = selectList.get(0).getCompressPath();
                    mPresenter.setUserPhoto(new File(compressPath));
                }
                break;
        }

    }

    private void showDateDialog() {
        // Starts at the current time and is replaced by the stored birthday or the fallback date
        // below; if parsing fails the catch only logs, so the picker opens on today.
        Calendar selectday = Calendar.getInstance();
        if (mUserBean != null && mUserBean.getBirthday() != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                selectday.setTimeInMillis(format.parse(mUserBean.getBirthday()).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // With no user or no stored birthday, the picker opens on this fixed date.
                selectday.setTimeInMillis(format.parse("1993-1-18").getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, with 0 for January and 11 for December, so the range
        // runs from 1930-01-01 to 2080-12-31.
        startDate.set(1930, 0, 1);
        endDate.set(2080, 11, 31);
        mTimePickerView = new TimePickerBuilder(this, (date, v) -> {
            // The chosen date is shown at once and sent to the presenter as yyyy-MM-dd; for
            // example, 5 March 1990 becomes "1990-03-05".
            tvBirthday.setText(getTime(date));
            mPresenter.updateBirthday(getTime(date));
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(14)//滚轮文字大小
                .setTitleSize(15)//标题文字大小
                .setSubCalSize(15)//确定和取消文字大小
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setLineSpacingMultiplier(2.2f)//行间距
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.parseColor("#dd000000"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#89000000"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#0FA87D"))//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#f8f8f8"))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectday)// 选中的日期
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        mTimePickerView.show();
    }


    /**
     * Formats a picked date as yyyy-MM-dd, the same pattern showDateDialog uses to read the stored
     * birthday back.
     */
    private String getTime(Date date) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void showSexDialog() {
        new CanDialog.Builder(this).setTitle("请选择性别").setItems(new String[]{"男", "女", "保密"}, (canDialog, i, c, checkedItems) -> {

            // c is the tapped item's text, one of the three options; the label changes before the
            // presenter reports back through updateSex.
            tvSex.setText(c);
            mPresenter.updateSex(c.toString());
            canDialog.dismiss();

        }).setCancelable(true).setCircularRevealAnimator(CanDialog.CircularRevealStatus.TOP_LEFT).show();
    }
}

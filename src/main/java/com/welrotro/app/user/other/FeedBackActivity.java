/*
 * Collects a description, contact text and at most one picked image, then submits them through the
 * presenter. The Qiniu token is requested as soon as data loads, before any submit. On submit, an
 * empty description stops with a toast. Otherwise loading is shown and one of two paths runs: the
 * image path through setUserPhoto, or the plain path through getFeedBack with a null image.
 * showError and setFeedBack both hide the loading, and success closes the screen.
 */
package com.welrotro.app.user.other;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welrotro.app.R;
import com.welrotro.app.user.other.mvp.FeedBackContract;
import com.welrotro.app.user.other.mvp.FeedBackPresenter;
import com.welrotro.app.utils.GlideEngine;
import com.welrotro.app.utils.StringUtils;

import java.io.File;
import java.util.List;

/**
 * Feedback: problem, contact and an optional image (uploaded to Qiniu first, then the feedback is sent).
 */
public class FeedBackActivity extends BaseMvpActivity<FeedBackPresenter> implements FeedBackContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edtDescribe)
    EditText edtDescribe;
    @BindView(R.id.ivPicture)
    ImageView ivPicture;
    @BindView(R.id.edtContact)
    EditText edtContact;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Compressed copy of the picked image. It is null until a pick succeeds, and it decides which
     * submit path runs.
     */
    private File mPicture;

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("意见反馈");
    }

    @Override
    protected void initData() {
        // Fetched once, when the screen loads, not on each submit.
        mPresenter.getQiNiuToken();
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());

        // Opens the gallery for one image in single mode with compression on, so the result
        // carries the compress path read in onActivityResult.
        ivPicture.setOnClickListener(v -> PictureSelector.create(FeedBackActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST));

        tvSubmit.setOnClickListener(v -> {
            String describe = edtDescribe.getText().toString().trim();
            String contact = edtContact.getText().toString().trim();
            if (StringUtils.isEmpty(describe)) {
                ToastUtils.showShort("请描述您遇到的问题或建议");
                return;
            }
            // Loading starts only after validation passes, so an empty description leaves no
            // spinner to hide.
            showLoading();
            if (mPicture != null) {
                mPresenter.setUserPhoto(describe, contact, mPicture);
            } else {
                mPresenter.getFeedBack(describe, null, contact);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests and cancelled picks are ignored and keep any earlier image.
        if (resultCode != RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList.size() > 0) {
            // Only the first entry is used; a newer pick replaces the earlier file and its
            // preview.
            mPicture = new File(selectList.get(0).getCompressPath());
            Glide.with(this).load(mPicture).into(ivPicture);
        }
    }

    @Override
    public void showError(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void setFeedBack(String feedBack) {
        hideLoading();
        ToastUtils.showShort("提交成功，感谢您的反馈");
        finish();
    }
}

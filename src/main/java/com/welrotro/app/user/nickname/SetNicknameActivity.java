/*
 * Lets the user edit their nickname. The current name arrives in the "USER_NIKE_NAME" intent extra
 * and is pre-filled into the focused edit field. The done button passes the trimmed text to the
 * presenter, which calls back either showError or updateSuccess. On success the trimmed text goes
 * back to the caller under the same extra key with RESULT_OK, and the screen closes.
 */
package com.welrotro.app.user.nickname;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.R;
import com.welrotro.app.user.nickname.mvp.SetNicknameContract;
import com.welrotro.app.user.nickname.mvp.SetNicknamePresenter;
import com.welrotro.app.utils.StringUtils;

public class SetNicknameActivity extends BaseMvpActivity<SetNicknamePresenter> implements SetNicknameContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvOperation)
    TextView tvOperation;
    @BindView(R.id.edt_nickname)
    EditText edtNickname;

    /**
     * Nickname taken from the launching intent; when it is null or empty the field starts blank.
     */
    private String mUserName;


    @Override
    protected SetNicknamePresenter createPresenter() {
        return new SetNicknamePresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        mUserName = intent.getStringExtra("USER_NIKE_NAME");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_nickname;
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("修改昵称");
        tvOperation.setText("完成");

        if (!StringUtils.isEmpty(mUserName)) {
            edtNickname.setText(mUserName);
            // Moves the cursor to the end of the pre-filled text so that typing continues it
            // instead of inserting at the start.
            edtNickname.setSelection(edtNickname.getText().length());
        }
        edtNickname.requestFocus();
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());
        tvOperation.setOnClickListener(v -> {
            // Text made only of spaces counts as empty, so no request is sent for it.
            if(StringUtils.isEmpty(edtNickname.getText().toString().trim())){
                ToastUtils.showShort("请输入姓名");
                return;
            }
            mPresenter.updateNickname(edtNickname.getText().toString().trim());
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void updateSuccess() {
        Intent intent = new Intent();
        // Reads the field again at success time, trimmed the same way as when it was sent.
        intent.putExtra("USER_NIKE_NAME",edtNickname.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }
}

/*
 * Builds the settings screen and routes each row's tap. Account security opens a two-item chooser;
 * about us and the privacy policy open bundled HTML pages in WebViewActivity; feedback and the
 * agreement start their own screens. The version row shows the installed package's versionName,
 * read once in initView.
 */
package com.welrotro.app.user.other;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrarix.base.BaseActivity;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.MApplication;
import com.welrotro.app.R;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.login.bind.manager.BindAccountManagerActivity;
import com.welrotro.app.login.reset_password.ResetPasswordActivity;
import com.welrotro.app.user.agreement.AgreementActivity;

/**
 * Settings: account security (reset password, account bindings), about us, feedback, platform
 * agreement, privacy policy and current version.
 */
public class UserSetActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlAccountSafe)
    RelativeLayout rlAccountSafe;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_feedback)
    RelativeLayout rl_feedback;
    @BindView(R.id.rl_agreement)
    RelativeLayout rlAgreement;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rlUserPrivacyPolicy)
    RelativeLayout rlUserPrivacyPolicy;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_set;
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("设置");
        // Shows empty text when the package lookup fails.
        tvVersion.setText(getVersion());
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());

        // The chooser closes itself before starting either screen.
        rlAccountSafe.setOnClickListener(v -> new CanDialog.Builder(this)
                .setTitle("账号安全")
                .setItems(new String[]{"重置密码", "账号绑定管理"}, (dialog, position, text, checked) -> {
                    dialog.dismiss();
                    // Position 0 is the first item, password reset; any other position opens
                    // binding management.
                    if (position == 0) {
                        startActivity(ResetPasswordActivity.class);
                    } else {
                        // The PHONE extra is read from the application's current user bean, so a
                        // user bean must be present when this item is picked.
                        startActivity(new Intent(this, BindAccountManagerActivity.class)
                                .putExtra("PHONE", MApplication.getInstance().getUserBean().getUserNumber()));
                    }
                })
                .setCancelable(true)
                .show());

        rlAboutUs.setOnClickListener(v -> openWebView("关于我们", "file:///android_asset/about_us.html"));

        rl_feedback.setOnClickListener(v -> startActivity(FeedBackActivity.class));

        rlAgreement.setOnClickListener(v -> startActivity(AgreementActivity.class));

        // The title is built at tap time by appending the app_name string resource.
        rlUserPrivacyPolicy.setOnClickListener(v -> openWebView("隐私权政策-" + getResources().getString(R.string.app_name),
                "file:///android_asset/user_privacy_policy.html"));
    }

    /**
     * Sends the title and URL under the two extra keys shown here and nothing else.
     */
    private void openWebView(String title, String url) {
        startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("EXTRA_WEBVIEW_TITLE", title)
                .putExtra("EXTRA_WEBVIEW_URL", url));
    }

    /**
     * Gets the app version
     */
    private String getVersion() {
        try {
            // Flag 0 asks only for the basic package info, which includes versionName.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package name is not found, after the stack trace is printed.
        return "";
    }
}

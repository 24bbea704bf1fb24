/*
 * Drives the real-name certification screens under Robolectric against a test server that setUp
 * resets before each test. Each test logs in, types the name and ID, supplies ID photos through
 * the photo helper, and checks the toast that submitting produces. The full path then reads the
 * user's status back from the server. It also hands the certification screen's result to the
 * profile screen, so the profile shows the pending label and its real-name row opens the result
 * page. setUp grants storage and camera permissions before any photo is picked.
 */
package com.welrotro.app.member;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.mine;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.startNext;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.toast;
import static com.welrotro.app.Screens.type;
import static com.welrotro.app.Screens.waitFinished;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.user.certification.CertificationActivity;
import com.welrotro.app.user.certification.CertificationResultActivity;
import com.welrotro.app.user.info.UserInfoActivity;
import com.wildma.idcardcamera.camera.CameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** 实名认证: ID photos through the camera and the gallery, the submit, its checks and the pending page. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /**
     * An ID number the form accepts. submitChecksEachFieldInTurn pairs it with a variant that
     * differs only in its last character, which the form rejects.
     */
    private static final String ID_CODE = "11010519491231002X";

    @Before
    public void setUp() {
        TestSupport.freshServer();
        // Granted before any test reaches the photo chooser, so the permission state is fixed for
        // both the camera and the gallery paths.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Taps a photo and picks its source: 0 the ID-card camera, 1 the gallery; then picks an image. */
    private static void photo(CertificationActivity cert, int viewId, int source) throws Exception {
        click(cert, viewId);
        // The source is the item index in the chooser dialog, which must already be showing after
        // the click.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(source);
        TestSupport.idle();
        // The request the screen sent for the photo; its intent is used below to route the result
        // back to cert.
        ShadowActivity.IntentForResult opened = shadowOf(cert).getNextStartedActivityForResult();
        Activity from = cert;
        if (source == 0) {
            // For the camera, the camera screen is built from the started intent, and it in turn
            // asks for an image. That request is answered with a temp file, and the camera's own
            // result code and intent are then passed on to cert, so the image makes both hops.
            from = Robolectric.buildActivity(CameraActivity.class, opened.intent).setup().get();
            shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    UserInfoTest.picked("idcard"));
            shadowOf(cert).receiveResult(opened.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        } else {
            // For the gallery, the picked file goes straight back to cert as an OK result.
            shadowOf(cert).receiveResult(opened.intent, Activity.RESULT_OK, UserInfoTest.picked("idcard"));
        }
    }

    @Test
    public void certifiesWithIdPhotosThenShowsPending() throws Exception {
        Screens.login("13900139000", "654321");
        UserInfoActivity info = mine(R.id.mine_rl_user_info, UserInfoActivity.class);
        // The profile must show the uncertified label before the real-name row is tapped.
        TestSupport.waitFor(() -> "未认证".equals(text(info, R.id.tv_cer)));
        click(info, R.id.rl_realname);
        Intent intent = next(info, CertificationActivity.class);
        // Started from the intent the profile sent, so the result fed back later matches that
        // request.
        CertificationActivity cert = start(CertificationActivity.class, intent);
        type(cert, R.id.edt_name, "李林");
        type(cert, R.id.edt_id_card, ID_CODE);
        // The front comes from the camera and the back from the gallery, so one submit covers both
        // sources.
        photo(cert, R.id.iv_front, 0);
        photo(cert, R.id.iv_reverse, 1);
        click(cert, R.id.btn_submit);
        // With every field and photo valid, submitting before ticking the agreement stops with
        // this toast.
        assertEquals("请阅读并同意实名认证相关协议", toast());
        click(cert, R.id.rl_agreement);
        click(cert, R.id.btn_submit);
        waitFinished(cert);
        assertEquals("申请提交成功", toast());
        next(cert, CertificationResultActivity.class);
        // Read from the server, not the screen; the same account stays at 0 in
        // submitChecksEachFieldInTurn, where no submit passes.
        assertEquals(3, UserInfoTest.serverUser().getUserStatus());

        // Feeds the certification screen's result back to the profile under the original request;
        // the test then waits for the pending label.
        shadowOf(info).receiveResult(intent, Screens.resultCode(cert), null);
        TestSupport.waitFor(() -> "认证中".equals(text(info, R.id.tv_cer)));
        click(info, R.id.rl_realname);
        // Once the user is pending, the same row opens the result page instead of the form.
        CertificationResultActivity pending = startNext(info, CertificationResultActivity.class);
        assertEquals("认证中", text(pending, R.id.tvTitle));
        // The back arrow finishes the page.
        click(pending, R.id.ivBack);
        assertEquals(true, pending.isFinishing());
    }

    @Test
    public void submitChecksEachFieldInTurn() throws Exception {
        Screens.login("13900139000", "654321");
        CertificationActivity cert = start(CertificationActivity.class);
        // Each row is a name and an ID typed before one submit, and row i must produce toasts[i].
        // The checks therefore run in order: empty name, empty ID, invalid ID, then the missing
        // front photo.
        String[][] steps = {{"", ""}, {"李林", ""}, {"李林", "110105194912310021"}, {"李林", ID_CODE}};
        String[] toasts = {"姓名不能为空", "身份证号码不能为空", "身份证号码输入有误", "请设置身份证正面照片"};
        for (int i = 0; i < steps.length; i++) {
            type(cert, R.id.edt_name, steps[i][0]);
            type(cert, R.id.edt_id_card, steps[i][1]);
            click(cert, R.id.btn_submit);
            assertEquals(toasts[i], toast());
        }
        // Only the front photo is added, so the back photo is the check left. The server status
        // stays 0 because no submit got past every check.
        photo(cert, R.id.iv_front, 1);
        click(cert, R.id.btn_submit);
        assertEquals("请设置身份证反面照片", toast());
        assertEquals(0, UserInfoTest.serverUser().getUserStatus());
    }
}

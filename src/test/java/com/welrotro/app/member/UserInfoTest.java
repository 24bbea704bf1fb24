/*
 * Tests the profile screen reached from the 我的 tab, and supplies serverUser and picked, which
 * CertificationTest also uses. setUp resets the server and logs in. Each change made on screen is
 * confirmed twice: by polling the server's profile through serverUser and by reading the screen's
 * label. Logging out is checked through the stored login flag and a profile request that now
 * fails.
 */
package com.welrotro.app.member;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.mine;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.toast;
import static com.welrotro.app.Screens.type;
import static com.welrotro.app.Screens.waitFinished;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.main.activity.MainActivity;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.user.info.UserInfoActivity;
import com.welrotro.app.user.info.mvp.UserInfoModel;
import com.welrotro.app.user.nickname.SetNicknameActivity;
import com.welrotro.app.utils.XPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** 个人信息: the profile, avatar, sex, birthday, nickname and log out. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
        TestSupport.login();
    }

    /** The profile as the server now holds it for the logged-in token. */
    static UserBean serverUser() {
        // Blocks on the model's first emission and returns its data. After logout the same call
        // answers with code 400 instead, as logsOut checks.
        return new UserInfoModel().getUser().blockingFirst().getData();
    }

    /** 我的 → 个人信息, once the profile has loaded. */
    private static UserInfoActivity openUserInfo() {
        UserInfoActivity info = mine(R.id.mine_rl_user_info, UserInfoActivity.class);
        // This account's certified label serves as the load signal; CertificationTest waits for
        // the uncertified one instead.
        TestSupport.waitFor(() -> "认证成功".equals(text(info, R.id.tv_cer)));
        return info;
    }

    /** A small image file standing for the one the user picks. */
    static Intent picked(String name) throws Exception {
        // Creates a new temp file on each call, holding three bytes so the picker result points at
        // a real file; the name is used only as the prefix.
        File image = File.createTempFile(name, ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        return new Intent().setData(Uri.fromFile(image));
    }

    @Test
    public void showsTheProfile() {
        UserInfoActivity info = openUserInfo();
        assertEquals("个人信息", text(info, R.id.tvTitle));
        assertEquals("10001", text(info, R.id.tv_user_id));
        assertEquals("林友小王", text(info, R.id.tv_nickname));
        assertEquals("男", text(info, R.id.tv_sex));
        assertEquals("1990-05-20", text(info, R.id.tv_birthday));
        assertEquals("13800138000", text(info, R.id.tv_user_phone));
        // The user is already certified, so the real-name row is not clickable.
        assertFalse(info.findViewById(R.id.rl_realname).isClickable());
    }

    @Test
    public void changesTheAvatar() throws Exception {
        UserInfoActivity info = openUserInfo();
        click(info, R.id.rl_user_photo);
        // peek leaves the request in place; its intent routes the picked file back to the screen.
        Intent pick = shadowOf(info).peekNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, picked("avatar"));
        // The upload finishes later, so the test polls until the server holds an image URL on the
        // example host with the Android_ prefix.
        TestSupport.waitFor(() -> serverUser().getHeadPortrait().startsWith("http://img.example/Android_"));
        String key = serverUser().getHeadPortrait().substring("http://img.example/".length());
        // The rest of the URL is the key, and a file under that key must exist in a qiniu folder
        // inside the system temp directory.
        assertTrue(new File(new File(System.getProperty("java.io.tmpdir"), "qiniu"), key).exists());
    }

    @Test
    public void setsTheSex() {
        UserInfoActivity info = openUserInfo();
        click(info, R.id.rl_sex);
        // Item 1 of the sex chooser sets 女.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        TestSupport.waitFor(() -> "女".equals(serverUser().getSex()));
        assertEquals("女", text(info, R.id.tv_sex));
    }

    @Test
    public void setsTheBirthday() {
        UserInfoActivity info = openUserInfo();
        click(info, R.id.rl_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker opens on the year of the stored birthday.
        assertEquals(1990, picker.getDatePicker().getYear());
        // Month 6 counts from 0, so the saved date is the 15th of July, 1992-07-15.
        picker.updateDate(1992, 6, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> "1992-07-15".equals(serverUser().getBirthday()));
        assertEquals("1992-07-15", text(info, R.id.tv_birthday));
    }

    @Test
    public void setsTheNickname() {
        UserInfoActivity info = openUserInfo();
        click(info, R.id.rl_nickname);
        Intent intent = next(info, SetNicknameActivity.class);
        SetNicknameActivity nickname = start(SetNicknameActivity.class, intent);
        assertEquals("林友小王", text(nickname, R.id.edt_nickname));
        // A value of only spaces counts as empty and gets the prompt; the next value is saved with
        // its spaces trimmed.
        type(nickname, R.id.edt_nickname, "   ");
        click(nickname, R.id.tvOperation);
        assertEquals("请输入姓名", toast());
        type(nickname, R.id.edt_nickname, "  林友老王 ");
        click(nickname, R.id.tvOperation);
        waitFinished(nickname);
        assertEquals("林友老王", serverUser().getNickname());
        // The nickname screen's result is handed back to the profile, which then shows the new
        // name.
        shadowOf(info).receiveResult(intent, shadowOf(nickname).getResultCode(), shadowOf(nickname).getResultIntent());
        assertEquals("林友老王", text(info, R.id.tv_nickname));
    }

    @Test
    public void logsOut() {
        UserInfoActivity info = openUserInfo();
        click(info, R.id.tv_quite_login);
        waitFinished(info);
        next(info, MainActivity.class);
        // Because the default is true, a missing key would also fail this check.
        assertFalse((boolean) XPreferencesUtils.get("IS_LOGIN_KEY", true));
        // After logout the profile request comes back with code 400.
        assertEquals(400, new UserInfoModel().getUser().blockingFirst().getCode());
    }
}

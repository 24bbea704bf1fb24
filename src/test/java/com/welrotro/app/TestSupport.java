package com.welrotro.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.login.password_login.mvp.PasswordLoginModel;
import com.welrotro.app.service.UpgradeService;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.XPreferencesUtils;
import com.welrotro.server.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Shared test plumbing: the backend stand-in in this JVM, a fresh state per test, a logged-in user
 * obtained through the app's own login model, and bounded waits for the io threads.
 */
public final class TestSupport {

    /** The seed's registered user. */
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";

    private TestSupport() {
    }

    /**
     * Starts the stand-in (once per JVM), reloads its seed and clears what earlier tests left behind.
     * It also does the host's part for MainActivity's bindService: a device would create UpgradeService
     * and hand its binder back; Robolectric needs to be told which binder that is.
     */
    public static BackendServer freshServer() {
        BackendServer server = BackendServer.start();
        server.reset();
        EventBus.getDefault().removeAllStickyEvents();
        Application app = RuntimeEnvironment.getApplication();
        UpgradeService service = Robolectric.buildService(UpgradeService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, UpgradeService.class), service.onBind(null));
        return server;
    }

    /** Logs the seed user in as the login screen does: token, login flag and the cached user. */
    public static UserBean login() {
        BaseHttpResult<UserBean> result = new PasswordLoginModel().passwordLogin(PHONE, PASSWORD).blockingFirst();
        if (result.getCode() != 200) {
            fail("login failed: " + result.getMessage());
        }
        UserBean user = result.getData();
        XPreferencesUtils.put("TOKEN", user.getToken());
        XPreferencesUtils.put("IS_LOGIN_KEY", true);
        MApplication.getInstance().saveUserData(user);
        return user;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}

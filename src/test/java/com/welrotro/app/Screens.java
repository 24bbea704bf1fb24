package com.welrotro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.MApplication;
import com.welrotro.app.login.password_login.mvp.PasswordLoginModel;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.XPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Steps the tests share: start a screen from an intent, type, tap and read its views. */
public final class Screens {

    private Screens() {
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** Starts the screen the activity opened last, after checking its class. */
    public static <T extends Activity> T startNext(Activity from, Class<T> screen) {
        return start(screen, next(from, screen));
    }

    public static Intent next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestSupport.idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast with this text has shown. */
    public static void waitToast(String text) {
        TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void waitFinished(Activity activity) {
        TestSupport.waitFor(activity::isFinishing);
    }

    public static int resultCode(Activity activity) {
        return shadowOf(activity).getResultCode();
    }

    /** Lays the list out and returns the row at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Logs a seed user in as the login screen does (TestSupport.login does it for the first one). */
    public static UserBean login(String phone, String password) {
        BaseHttpResult<UserBean> result = new PasswordLoginModel().passwordLogin(phone, password).blockingFirst();
        assertEquals(result.getMessage(), 200, result.getCode());
        XPreferencesUtils.put("TOKEN", result.getData().getToken());
        XPreferencesUtils.put("IS_LOGIN_KEY", true);
        MApplication.getInstance().saveUserData(result.getData());
        return result.getData();
    }

    /** The server's answer to a password login, without touching the app's state. */
    public static int loginCode(String phone, String password) {
        return new PasswordLoginModel().passwordLogin(phone, password).blockingFirst().getCode();
    }
}

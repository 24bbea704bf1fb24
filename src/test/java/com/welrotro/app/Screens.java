package com.welrotro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrarix.net.BaseHttpResult;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welrotro.app.MApplication;
import com.welrotro.app.login.password_login.mvp.PasswordLoginModel;
import com.welrotro.app.main.activity.MainActivity;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.XPreferencesUtils;
import com.welrotro.app.wxapi.WXPayEntryActivity;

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

    /** WeChat hands a pay result back: the SDK's response bundle, sent from WeChat's package through the SDK's channel. */
    public static void weChatPayResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.launchMode = 1; // mode 2 would send through a PendingIntent, past startActivity below
        Intent[] sent = new Intent[1];
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
            }

            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        }, args);
        assertTrue("handed back", start(WXPayEntryActivity.class, sent[0]).isFinishing());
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

    public static void click(View view) {
        view.performClick();
        TestSupport.idle();
    }

    /** The dialog shown last (any kind, e.g. a bottom sheet or a confirm dialog). */
    public static android.app.Dialog dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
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

    /** Taps the row at the position of the activity's list. */
    public static void clickRow(Activity activity, int listId, int position) {
        row(activity.findViewById(listId), position).performClick();
        TestSupport.idle();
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

    /** The message of the alert dialog shown last (null when none). */
    public static String dialogMessage() {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Taps a button (DialogInterface.BUTTON_*) of the alert dialog shown last. */
    public static void dialogButton(int which) {
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        TestSupport.idle();
    }

    /** The server's answer to a password login, without touching the app's state. */
    public static int loginCode(String phone, String password) {
        return new PasswordLoginModel().passwordLogin(phone, password).blockingFirst().getCode();
    }

    /** MainActivity's 我的 tab → the entry with this id, as a logged-in user reaches the screen. */
    public static <T extends Activity> T mine(int entryId, Class<T> screen) {
        MainActivity main = mineTab();
        click(main, entryId);
        return startNext(main, screen);
    }

    /** MainActivity showing its 我的 tab. */
    public static MainActivity mineTab() {
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(3).performClick();
        TestSupport.idle();
        return main;
    }

    /** Checks that the activity opened WebViewActivity with this title and a URL ending in urlEnd. */
    public static void webView(Activity from, String title, String urlEnd) {
        Intent intent = next(from, com.welrotro.app.goods.WebViewActivity.class);
        assertEquals(title, intent.getStringExtra("EXTRA_WEBVIEW_TITLE"));
        String url = intent.getStringExtra("EXTRA_WEBVIEW_URL");
        org.junit.Assert.assertTrue(url, url.endsWith(urlEnd));
    }

    /** Hands the finished screen's result back to the screen that opened it for a result. */
    public static void returnResult(Activity from, Activity finished) {
        shadowOf(from).receiveResult(finished.getIntent(), resultCode(finished), shadowOf(finished).getResultIntent());
        TestSupport.idle();
    }

    /** Taps the page at the index of a banner (com.youth.banner.Banner: a ViewPager of image pages). */
    public static void clickBanner(View banner, int index) {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) ((ViewGroup) banner).getChildAt(0);
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        pager.measure(width, height);
        pager.layout(0, 0, 1080, 400);
        pager.setCurrentItem(index, false);
        pager.measure(width, height);
        pager.layout(0, 0, 1080, 400);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                click(pager.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no banner page " + index);
    }

    /** Taps the view and returns the toast the tap showed (null when none). */
    public static String tapToast(Activity activity, int id) {
        ShadowToast.reset();
        click(activity, id);
        return toast();
    }

    /** The web page (goods.WebViewActivity) the activity opened last: checks its title and returns its URL. */
    public static String nextPage(Activity from, String title) {
        Intent page = next(from, com.welrotro.app.goods.WebViewActivity.class);
        assertEquals(title, page.getStringExtra("EXTRA_WEBVIEW_TITLE"));
        return page.getStringExtra("EXTRA_WEBVIEW_URL");
    }

    /** Waits for a showing dialog of this class (among all shown, not only the last) and returns it. */
    public static <T extends android.app.Dialog> T shownDialog(Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        TestSupport.waitFor(() -> {
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (type.isInstance(dialog) && dialog.isShowing()) {
                    found.add(type.cast(dialog));
                }
            }
            return !found.isEmpty();
        });
        return found.get(found.size() - 1);
    }
}

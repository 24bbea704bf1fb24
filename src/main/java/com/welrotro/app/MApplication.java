/*
 * Application subclass that publishes itself as a static instance, initializes the toast and
 * preference helpers, and restores the saved UserBean. saveUserData and clearUser update the
 * in-memory user and the stored entry together, so getUserBean matches what the next launch
 * restores.
 */
package com.welrotro.app;

import android.app.Application;

import com.alrarix.utils.ToastUtils;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.XPreferencesUtils;

/**
 * App entry: sets up the helpers and keeps the signed-in user (across process restarts).
 */
public class MApplication extends Application {

    private static final String USER_BEAN_KEY = "USER_BEAN";
    private static MApplication sInstance;
    private UserBean mUserBean;

    public static MApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so code that calls getInstance, such as RetrofitUtils when it
        // reads the base URL, finds the instance.
        sInstance = this;
        ToastUtils.init(this);
        XPreferencesUtils.init(this);
        mUserBean = XPreferencesUtils.getObject(this, USER_BEAN_KEY, UserBean.class);
    }

    public UserBean getUserBean() {
        return mUserBean;
    }

    public void saveUserData(UserBean userBean) {
        mUserBean = userBean;
        XPreferencesUtils.setObject(this, USER_BEAN_KEY, userBean);
    }

    public void clearUser() {
        mUserBean = null;
        XPreferencesUtils.setObject(this, USER_BEAN_KEY, null);
    }
}

/*
 * Template activity that inflates the layout from getLayoutId, binds views with ButterKnife,
 * optionally registers with the default EventBus, then calls the subclass hooks in a fixed order.
 * Subclasses implement getLayoutId and override only the hooks they need. onDestroy undoes the
 * view binding and the EventBus registration. useEventBus must give the same answer at creation
 * and at destruction, because register and unregister are each guarded by it.
 */
package com.alrarix.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base activity: layout, ButterKnife, EventBus, then getIntent → initView → initData → initListener.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mActivity;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getLayoutId());
        // Binding right after setContentView means every hook called below sees bound views; the
        // Unbinder is released in onDestroy.
        mUnbinder = ButterKnife.bind(this);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        beforeInitView();
        // This overload takes an Intent and is distinct from Activity.getIntent(). It hands the
        // launching intent to subclasses before initView, so extras are read before views are
        // filled.
        getIntent(getIntent());
        initView();
        initData();
        initListener();
    }

    /**
     * Runs after binding and before getIntent/initView; BaseMvpActivity creates its presenter here.
     */
    void beforeInitView() {
    }

    protected abstract int getLayoutId();

    protected void getIntent(Intent intent) {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected boolean useEventBus() {
        return false;
    }

    /**
     * White status bar, dark text.
     */
    protected void initStatusBarWhiteColor() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    @Override
    protected void onDestroy() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

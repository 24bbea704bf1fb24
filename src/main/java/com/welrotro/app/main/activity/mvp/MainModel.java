/*
 * Builds the network requests behind MainContract.Model from the HTTP service that RetrofitUtils
 * returns. Each method returns the Observable without subscribing to it; MainPresenter does the
 * subscribing.
 */
package com.welrotro.app.main.activity.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.main.bean.SplashBean;
import com.welrotro.app.main.bean.UpdateBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MainModel implements MainContract.Model {
    /**
     * 更新版本
     *
     * @param androidStr
     * @param i
     * @return
     */
    @Override
    public Observable<BaseHttpResult<UpdateBean>> getVersion(String androidStr, int i) {
        // The request fields use the keys "version" and "type", and
        // RequestBodyUtils.getEncryptedBody wraps the map before the call.
        Map<String, Object> map = new HashMap<>();
        map.put("version", androidStr);
        map.put("type", i);
        return RetrofitUtils.getHttpService().getVersion(RequestBodyUtils.getEncryptedBody(map));
    }

    /**
     * 获取启动页信息
     *
     * @return
     */
    @Override
    public Observable<BaseHttpResult<SplashBean>> getSplashInfo() {
        // The splash call takes no parameters and uses getUnencryptedBody rather than the
        // encrypted helper.
        return RetrofitUtils.getHttpService()
                .getSplashInfo(RequestBodyUtils.getUnencryptedBody());
    }
}

/*
 * Declares the two sides of the add and edit address screen. Model returns one-shot RxJava streams
 * of wrapped server results, and View receives the callback for each operation once it finishes.
 */
package com.welrotro.app.address.add.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.address.bean.AreaBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface AddAddressContract {

  interface Model extends IModel {

    Observable<BaseHttpResult<ArrayList<AreaBean>>> getAreaInfo();

    Observable<BaseHttpResult<String>> deleteAddress(long id);

    /**
     * isDefault is an int flag rather than a boolean; the list adapter shows its default badge
     * only when the value is 1.
     */
    Observable<BaseHttpResult<String>> saveAddress(String cityCode,
        String cityPath,
        String detail,
        String contactMobile,
        String contactName,
        int isDefault);

    Observable<BaseHttpResult<String>> updateAddress(long id,
        String cityCode,
        String cityPath,
        String detail,
        String contactMobile,
        String contactName,
        int isDefault);
  }

  interface View extends IView {

    void setAreaInfo(ArrayList<AreaBean> data);

    void deleteSuccess();

    void updateSuccess();

    void saveSuccess();
  }
}

/*
 * Runs each address request from the model on an I/O thread and reports the result to the bound
 * view on the Android main thread. Every method follows the same pattern: a BaseObserver built
 * with the current view receives either onSuccess, which calls the matching View callback, or
 * onFailure, which passes the message to showError. The netError flag is not read, so the view
 * treats network failures and server failures the same way.
 */
package com.welrotro.app.address.add.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.address.bean.AreaBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AddAddressPresenter extends BasePresenter<AddAddressContract.Model, AddAddressContract.View> {

  @Override
  protected AddAddressContract.Model createModel() {
    return new AddAddressModel();
  }

  public void getAreaInfo(){
    getModel()
        .getAreaInfo()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<ArrayList<AreaBean>>(getView()) {
          @Override
          public void onSuccess(BaseHttpResult<ArrayList<AreaBean>> data) {
            // If the call succeeds but carries no data, nothing happens: the view gets neither
            // area data nor an error.
            if(data.getData()!=null){
              getView().setAreaInfo(data.getData());
            }
          }

          @Override
          public void onFailure(String msg, boolean netError) {
            getView().showError(msg);
          }
        });
  }

  public void deleteAddress(long id) {
    getModel()
        .deleteAddress(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<String>(getView()) {
          @Override
          public void onSuccess(BaseHttpResult<String> data) {
            // The response body is ignored; delete, save and update only use the success signal.
            getView().deleteSuccess();
          }

          @Override
          public void onFailure(String msg, boolean netError) {
            getView().showError(msg);
          }
        });
  }


  public void saveAddress(String cityCode,
      String cityPath,
      String detail,
      String contactMobile,
      String contactName,
      int isDefault) {
    getModel()
        .saveAddress(
            cityCode,
            cityPath,
            detail,
            contactMobile,
            contactName,
            isDefault)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<String>(getView()) {
          @Override
          public void onSuccess(BaseHttpResult<String> data) {
            getView().saveSuccess();
          }

          @Override
          public void onFailure(String msg, boolean netError) {
            getView().showError(msg);
          }
        });
  }

  public void updateAddress(long id,String cityCode,
      String cityPath,
      String detail,
      String contactMobile,
      String contactName,
      int isDefault) {
    getModel()
        .updateAddress(
            id,
            cityCode,
            cityPath,
            detail,
            contactMobile,
            contactName,
            isDefault)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<String>(getView()) {
          @Override
          public void onSuccess(BaseHttpResult<String> data) {
            getView().updateSuccess();
          }

          @Override
          public void onFailure(String msg, boolean netError) {
            getView().showError(msg);
          }
        });
  }
}

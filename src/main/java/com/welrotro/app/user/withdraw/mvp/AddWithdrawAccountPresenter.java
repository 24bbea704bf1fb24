/*
 * Runs the add/edit account operations for AddWithdrawAccountContract.View. Each public method
 * takes the Model's Observable and subscribes on the io scheduler, so the request runs off the
 * main thread. It observes on the main thread, so View callbacks can touch widgets, and hands the
 * result to a BaseObserver built with the current view. Save and update succeed only on result
 * code 200, and other codes and failures go to showError. The bank-name lookup and delete succeed
 * on non-null data, and their onFailure handlers are empty.
 */
package com.welrotro.app.user.withdraw.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddWithdrawAccountPresenter extends BasePresenter<AddWithdrawAccountContract.Model, AddWithdrawAccountContract.View> {
    @Override
    protected AddWithdrawAccountContract.Model createModel() {
        return new AddWithdrawAccountModel();
    }

    /**
     * Adds an Ali account. On code 200 the view's saveSuccess runs, so the view decides what
     * follows a save.
     */
    public void saveAliAccount(String accountCode, String userName, String mobile) {
        getModel().saveAliAccount(accountCode, userName, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {
                        // 200 is the only success code. A response with code 500, for example,
                        // shows result.getMessage() instead of calling saveSuccess.
                        if (result.getCode() == 200) {
                            getView().saveSuccess();
                        } else {
                            getView().showError(result.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        // Receives the error text for a failed request. isNetWorkError is not
                        // read, so network failures and other failures reach the view the same
                        // way.
                        getView().showError(message);

                    }
                });
    }

    /**
     * Same flow as saveAliAccount but with the record id, ending in updateSuccess instead of
     * saveSuccess.
     */
    public void updateAliAccount(String id, String accountCode, String userName, String mobile) {
        getModel().updateAliAccount(id, accountCode, userName, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {
                        if (result.getCode() == 200) {
                            getView().updateSuccess();
                        } else {
                            getView().showError(result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);

                    }
                });

    }

    /**
     * Bank counterpart of saveAliAccount. It shares saveSuccess, so the callback alone does not
     * tell the view which kind was saved.
     */
    public void saveBankAccount(String bankName, String bankSubName, String accountCode, String userName, String mobile) {
        getModel().saveBankAccount(bankName, bankSubName, accountCode, userName, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {
                        if (result.getCode() == 200) {
                            getView().saveSuccess();
                        } else {
                            getView().showError(result.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);

                    }
                });

    }

    /**
     * Bank counterpart of updateAliAccount, keyed by id and ending in updateSuccess.
     */
    public void updateBankAccount(String id, String bankName, String bankSubName, String accountCode, String userName, String mobile) {
        getModel().updateBankAccount(id, bankName, bankSubName, accountCode, userName, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {
                        if (result.getCode() == 200) {
                            getView().updateSuccess();
                        } else {
                            getView().showError(result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);

                    }
                });

    }

    public void getBankListInfo() {
        getModel().getBankListInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<String>>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<List<String>> result) {
                        // Null data skips setBankList and leaves the view's list as it was, but an
                        // empty list is still passed on.
                        if (result.getData() != null) {
                            getView().setBankList(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {

                    }
                });

    }

    public void deleteWithdraw(String id) {
        getModel().deleteWithdraw(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {
                        // Success is judged by non-null data rather than by result.getCode(),
                        // unlike save and update.
                        if (result.getData() != null) {
                            getView().deleteSuccess();
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {

                    }
                });

    }
}

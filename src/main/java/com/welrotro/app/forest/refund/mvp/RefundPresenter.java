/*
 * Runs each RefundModel request on the io scheduler and delivers its result to a
 * RefundContract.View on the main thread. Both page loaders pass the records to the view and then
 * end loading with setLoadComplete when hasNextPage is true, or with setLoadNoMoreData otherwise.
 * On failure they show the message and then end loading. The detail request forwards its bean and
 * the undo request forwards its Boolean. When a successful response carries null data, no view
 * method is called, not even setLoadComplete.
 */
package com.welrotro.app.forest.refund.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.forest.bean.AppRefundListBean;
import com.welrotro.app.forest.bean.DeliveryDetailBean;
import com.welrotro.app.forest.bean.DeliveryListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RefundPresenter extends BasePresenter<RefundContract.Model, RefundContract.View> {
    @Override
    protected RefundContract.Model createModel() {
        return new RefundModel();
    }

    /**
     * Pages through the refund list; the view receives the records through setForestOrder.
     */
    public void getRefund(int pageNo, int pageSize) {
        getModel().getRefund(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AppRefundListBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<AppRefundListBean> result) {

                        if (result.getData() != null) {
                            getView().setForestOrder(result.getData().getRecords());
                            // Example: a page with hasNextPage true calls setLoadComplete, so
                            // another load-more is allowed; a false value calls setLoadNoMoreData,
                            // so the footer reports the end.
                            if (result.getData().isHasNextPage()) {
                                getView().setLoadComplete();
                            } else {
                                getView().setLoadNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        getView().showError(msg);
                        getView().setLoadComplete();
                    }
                });
    }

    public void getDeliveryList(int pageNo, int pageSize) {
        getModel().getDeliveryList(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DeliveryListBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<DeliveryListBean> deliveryListBean) {

                        if (deliveryListBean.getData() != null) {
                            // The rows reach the view before the load-finish call, so they are
                            // already in place when the spinner stops.
                            getView().setDeliveryList(deliveryListBean.getData().getRecords());
                            if (deliveryListBean.getData().isHasNextPage()) {
                                getView().setLoadComplete();
                            } else {
                                getView().setLoadNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        // showError runs before setLoadComplete, so a failed load-more in the
                        // activity is still in the Loading state when showError checks it and
                        // steps mPage back.
                        getView().showError(msg);
                        getView().setLoadComplete();
                    }
                });
    }

    public void getDeliveryDetail(String id) {
        getModel().getDeliveryDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DeliveryDetailBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<DeliveryDetailBean> deliveryDetailBean) {

                        if (deliveryDetailBean.getData() != null) {
                            getView().setDeliveryDetail(deliveryDetailBean.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        getView().showError(msg);
                    }
                });
    }

    public void undoRefund(long id) {
        getModel().undoRefund(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> booleanBaseHttpResult) {

                        // Null data calls nothing; false is passed on, and the activity reloads
                        // only on true.
                        if (booleanBaseHttpResult.getData() != null) {
                            getView().undoRefund(booleanBaseHttpResult.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        getView().showError(msg);
                        // setLoadComplete follows the error here as it does for the page loads,
                        // and it ends any refresh or load-more that is showing.
                        getView().setLoadComplete();
                    }
                });
    }


}

/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method is a POST whose only
 * argument is a RequestBody sent as the body, and each returns an RxJava Observable of
 * BaseHttpResult wrapping the expected data type. Callers such as CouponModel get an
 * implementation from RetrofitUtils.getHttpService and build the body with
 * RequestBodyUtils.getEncryptedBody from a parameter map. They then subscribe to the returned
 * Observable, which issues the request. Endpoints cover app version, login and accounts,
 * addresses, forest goods and assets, mall goods and orders, payments, earnings, withdrawal,
 * promotion and coupons.
 */
package com.welrotro.app.data.api;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.address.bean.AddressInfoBean;
import com.welrotro.app.address.bean.AreaBean;
import com.welrotro.app.coupon.bean.CouponBean;
import com.welrotro.app.forest.bean.AppRefundListBean;
import com.welrotro.app.forest.bean.AssetDetailBean;
import com.welrotro.app.forest.bean.AssetListBean;
import com.welrotro.app.forest.bean.BigPayOrderBean;
import com.welrotro.app.forest.bean.CouponListBean;
import com.welrotro.app.forest.bean.DeliveryDetailBean;
import com.welrotro.app.forest.bean.DeliveryListBean;
import com.welrotro.app.forest.bean.ForestDetailBean;
import com.welrotro.app.forest.bean.ForestLocationBean;
import com.welrotro.app.forest.bean.ForestNewListBean;
import com.welrotro.app.forest.bean.ForestOrderListBean;
import com.welrotro.app.forest.bean.ForestRefundDetailBean;
import com.welrotro.app.forest.bean.ForestSpecsBean;
import com.welrotro.app.forest.bean.ForestSpecsOrderBean;
import com.welrotro.app.forest.bean.GiftListBean;
import com.welrotro.app.forest.bean.NewAssetDetailBean;
import com.welrotro.app.forest.bean.NewForestSpecsBean;
import com.welrotro.app.forest.bean.OrderPayBean;
import com.welrotro.app.forest.bean.RefundAccountBean;
import com.welrotro.app.forest.bean.ZhuMuBean;
import com.welrotro.app.forest.bean.ZiChanUnitBean;
import com.welrotro.app.goods.bean.AliPayBean;
import com.welrotro.app.goods.bean.BannerBean;
import com.welrotro.app.goods.bean.CartBean;
import com.welrotro.app.goods.bean.ConfirmOrderDetailBean;
import com.welrotro.app.goods.bean.GoodsDetailBean;
import com.welrotro.app.goods.bean.GoodsOrderDetailBean;
import com.welrotro.app.goods.bean.MallTypeBean;
import com.welrotro.app.goods.bean.ShareBean;
import com.welrotro.app.goods.bean.SubmitGoodsOrderBean;
import com.welrotro.app.goods.bean.WxPayBean;
import com.welrotro.app.login.bean.BindLoginWay;
import com.welrotro.app.main.bean.HomeBean;
import com.welrotro.app.main.bean.HomeTopBean;
import com.welrotro.app.main.bean.NewsBean;
import com.welrotro.app.main.bean.NewsTypeBean;
import com.welrotro.app.main.bean.SplashBean;
import com.welrotro.app.main.bean.UpdateBean;
import com.welrotro.app.mall_order.bean.MallOrderTypeBean;
import com.welrotro.app.user.bean.AgreementBean;
import com.welrotro.app.user.bean.BalanceWithdrawalBean;
import com.welrotro.app.user.bean.ForestRevenueBean;
import com.welrotro.app.user.bean.LogisticalBean;
import com.welrotro.app.user.bean.MallBean;
import com.welrotro.app.user.bean.MallEarningsDetailsBean;
import com.welrotro.app.user.bean.MallRevenueBean;
import com.welrotro.app.user.bean.MallRevenueListBean;
import com.welrotro.app.user.bean.MyBeansBean;
import com.welrotro.app.user.bean.MySpreadBean;
import com.welrotro.app.user.bean.OffShelfBean;
import com.welrotro.app.user.bean.PreEarningsDetailsBean;
import com.welrotro.app.user.bean.PreRevenueListBean;
import com.welrotro.app.user.bean.PromotionCodeBean;
import com.welrotro.app.user.bean.PromotionListBean;
import com.welrotro.app.user.bean.SpreadBean;
import com.welrotro.app.user.bean.ThirdPartyLoginBean;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.user.bean.UserInfoBean;
import com.welrotro.app.user.bean.WithdrawalDetailsLordBean;
import com.welrotro.app.user.bean.WithdrawalListBean;
import com.welrotro.app.user.withdraw.BankBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * 检查app版本
     */
    @POST("comm/check/appVersion")
    Observable<BaseHttpResult<UpdateBean>> getVersion(@Body RequestBody requestBody);

    /**
     * 发送验证码
     */
    @POST("user/send")
    Observable<BaseHttpResult<String>> sendMsg(@Body RequestBody requestBody);

    /**
     * 验证码登录
     */
    @POST("user/register_or_login")
    Observable<BaseHttpResult<UserBean>> verifyCodeLogin(@Body RequestBody body);

    /**
     * 注册
     */
    @POST("user/register")
    Observable<BaseHttpResult<UserBean>> register(@Body RequestBody body);

    /**
     * 密码登录
     */
    @POST("user/login")
    Observable<BaseHttpResult<UserBean>> passwordLogin(@Body RequestBody body);

    /**
     * 忘记密码
     */
    @POST("user/forget/passwd")
    Observable<BaseHttpResult<String>> findPassword(@Body RequestBody body);

    /**
     * 重置密码
     */
    @POST("user/reset/passwd")
    Observable<BaseHttpResult<String>> resetPassword(@Body RequestBody body);

    /**
     * 根据手机号获取id
     */
    @POST("user/getByMobile")
    Observable<BaseHttpResult<UserInfoBean>>getUserByPhone(@Body RequestBody requestBody);

    /**
     * 获取用户最新信息
     */
    @POST("user/get_user")
    Observable<BaseHttpResult<UserBean>>getUserData(@Body RequestBody requestBody);
    /**
     * 获取协议
     */
    @POST("comm/agreement/get")
    Observable<BaseHttpResult<AgreementBean>>getAgreement(@Body RequestBody body);
    /**
     * 协议列表
     */
    @POST("comm/agreement/list")
    Observable<BaseHttpResult<List<AgreementBean>>>getAgreemnet(@Body RequestBody body);
    /**
     * 首页面数据
     */
    @POST("/goods_senlin/query_goods/list")
    Observable<BaseHttpResult<HomeBean>> getHomeBean(@Body RequestBody body);
    /**
     * 新闻列表
     */
    @POST("news/list/v2")
    Observable<BaseHttpResult<NewsBean>> getNewsData(@Body RequestBody body);
    /**
     * 新闻 banner
     */
    @POST("broadcast_pic/news_list/v2")
    Observable<BaseHttpResult<List<BannerBean>>> getNewsBannerData(@Body RequestBody body);
    /**
     * 新闻 type
     */
    @POST("news/broadcastPicAndType")
    Observable<BaseHttpResult<NewsTypeBean>> getNewsTypeData(@Body RequestBody body);
    /**
     * 根据 id query_goods_senlin_spec_by_id
     */
    @POST("goods_senlin/query_goods_senlin_spec_by_id")
    Observable<BaseHttpResult<NewForestSpecsBean>> getNewsForestSpecsData(@Body RequestBody body);
    /**
     * 资产 单位 senlin/order/v2/zichan/unit
     */
    @POST("senlin/order/v2/zichan/unit")
    Observable<BaseHttpResult<List<ZiChanUnitBean>>> getZiChanUnit(@Body RequestBody body);
    /**
     * 套餐列表
     */
    @POST("goods_senlin/query_goods_spec_by_id")
    Observable<BaseHttpResult<List<ForestSpecsBean>>>getForestSpecs(@Body RequestBody body);
    /**
     * 套餐订单接口
     */
    @POST("goods_senlin/confirm")
    Observable<BaseHttpResult<ForestSpecsOrderBean>>getForestSpecsOrder(@Body RequestBody body);
    /**
     * 大额支付下单
     */
    @POST("pay/v2/big_pay_senlin")
    Observable<BaseHttpResult<BigPayOrderBean>> submitBigPayForestOrder(@Body RequestBody body);
    /**
     * senlin/order/v2/senlinList
     */
    @POST("senlin/order/v2/senlinList")
    Observable<BaseHttpResult<ForestOrderListBean>> getForestOrder(@Body RequestBody body);
    /**
     * pay/v2/big_pay_account_information
     */
    @POST("pay/v2/big_pay_account_information")
    Observable<BaseHttpResult<String>> bigPayForestOrder(@Body RequestBody body);
    /**
     * tag senlin/order/v2/zichan/list
     */
    @POST("senlin/order/v2/zichan/list")
    Observable<BaseHttpResult<AssetListBean>> getAssetList(@Body RequestBody body);
    /**
     * tag senlin/order/v2/zichan/detail
     */
    @POST("senlin/order/v2/zichan/detail")
    Observable<BaseHttpResult<AssetDetailBean>> getAssetDetail(@Body RequestBody body);

    /**
     * tag senlin/order/v2/zichan/details
     */
    @POST("senlin/order/v2/zichan/details")
    Observable<BaseHttpResult<NewAssetDetailBean>> getNewAssetDetail(@Body RequestBody body);

    /**
     * 余额赠送查询 account/score/give
     */
    @POST("account/score/give")
    Observable<BaseHttpResult<String>> getGiveAway(@Body RequestBody body);

    /**
     * 赠送 senlin/order/v2/give
     */
    @POST("senlin/order/v2/give")
    Observable<BaseHttpResult<Boolean>> doPresent(@Body RequestBody body);
    /**
     * 到手 senlin/order/v2/to/give
     */
    @POST("senlin/order/v2/to/give")
    Observable<BaseHttpResult<AssetDetailBean.AssetsBean>> getUserAssetData(@Body RequestBody body);
    /**
     * 购买 pay/pay_senlin
     */
    @POST("pay/pay_senlin")
    Observable<BaseHttpResult<WxPayBean>> toWxPay(@Body RequestBody body);
    /**
     * 购买 pay/pay_senlin
     */
    @POST("pay/pay_senlin")
    Observable<BaseHttpResult<AliPayBean>> toAliPay(@Body RequestBody body);

    /**
     * 获取七牛Token qiniu/up/token
     */
    @POST("qiniu/up/token")
    Observable<BaseHttpResult<String>> getQiNiuToken(@Body RequestBody body);
    /**
     * 更新用户信息 user/update
     */
    @POST("user/update")
    Observable<BaseHttpResult<String>> updateUserInfo(@Body RequestBody body);
    /**
     * 地区 city/unionList
     */
    @POST("city/unionList")
    Observable<BaseHttpResult<ArrayList<AreaBean>>> getAreaIfnfo(@Body RequestBody body);
    /**
     * 地址列表 user/address/list
     */
    @POST("user/address/list")
    Observable<BaseHttpResult<List<AddressInfoBean>>> getAddressInfo(@Body RequestBody body);

    /**
     * 添加地址 user/address/add
     */
    @POST("user/address/add")
    Observable<BaseHttpResult<String>> saveAddress(@Body RequestBody body);

    /**
     * delete地址 user/address/delete
     */
    @POST("user/address/delete")
    Observable<BaseHttpResult<String>> deleteAddress(@Body RequestBody body);

    /**
     * update addr user/address/update
     */
    @POST("user/address/update")
    Observable<BaseHttpResult<String>> updateAddress(@Body RequestBody body);
    /**
     *  LogisticalBean
     */
    @POST("mall/order/get")
    Observable<BaseHttpResult<LogisticalBean>> getOrderLogistical(@Body RequestBody body);


    /**
     * 用户意见反馈
     */
    @POST("commonProblem/feedback")
    Observable<BaseHttpResult<String>> getFeedBack(@Body RequestBody body);
    /**
     * 用户退出登陆
     */
    @POST("user/loginOut")
    Observable<BaseHttpResult<Boolean>> doLogout(@Body RequestBody body);
    /**
     * 用户默认地址
     */
    @POST("user/address/default")
    Observable<BaseHttpResult<AddressInfoBean>> getDefaultAddress(@Body RequestBody body);
    /**
     * mall 商品
     */
    @POST("mall/order/immediate/buy")
    Observable<BaseHttpResult<ConfirmOrderDetailBean>> confirmGoodsOrderNews(@Body RequestBody body);
    /**
     * pay/at_once_pay
     */
    @POST("pay/at_once_pay")
    Observable<BaseHttpResult<OrderPayBean>> toAliPayGoods(@Body RequestBody body);

    /**
     * toWxPayGoods and toAliPayGoods post to the same pay/at_once_pay path and both return
     * OrderPayBean. Their signatures are identical apart from the name, so any difference between
     * the two payments comes only from the body the caller builds. toWxPay and toAliPay also share
     * one path, pay/pay_senlin, but parse the same response into different types, WxPayBean and
     * AliPayBean.
     */
    @POST("pay/at_once_pay")
    Observable<BaseHttpResult<OrderPayBean>> toWxPayGoods(@Body RequestBody body);

    /**
     * goods_mall/query_goods_activity
     */
    @POST("goods_mall/query_goods_activity")
    Observable<BaseHttpResult<MallTypeBean>> getEventGoods(@Body RequestBody body);

    /**
     * goods_mall/v3/query_list
     */
    @POST("goods_mall/v3/query_list")
    Observable<BaseHttpResult<MallBean>> getMallData(@Body RequestBody body);

    /**
     *  goods_mall/add_cart 添加购物车
     */
    @POST("goods_mall/add_cart")
    Observable<BaseHttpResult<Boolean>> addToShopCart(@Body RequestBody body);
    /**
     * goods_mall/query_cart
     */
    @POST("goods_mall/query_cart")
    Observable<BaseHttpResult<List<CartBean>>> getCartData(@Body RequestBody body);
    /**
     * goods_mall/v2/query_cart_num
     */
    @POST("goods_mall/v2/query_cart_num")
    Observable<BaseHttpResult<String>> getCartNum(@Body RequestBody body);
    /**
     * goods_mall/del_cart
     */
    @POST("goods_mall/del_cart")
    Observable<BaseHttpResult<Boolean>> deleteGoods(@Body RequestBody body);
    /**
     *  GoodsDetailBean
     */
    @POST("goods_mall/query_goods_by_id")
    Observable<BaseHttpResult<GoodsDetailBean>> getGoodsDetail(@Body RequestBody body);
    /**
     * 提交商品订单
     */
    @POST("mall/order/submit")
    Observable<BaseHttpResult<SubmitGoodsOrderBean>> submitGoodsOrder(@Body RequestBody body);

    /**
     * 接口名称:获取商品订单列表
     */
    @POST("mall/order/query_order")
    Observable<BaseHttpResult<MallOrderTypeBean>> getGoodsOrderbyState(@Body RequestBody body);

    /**
     * Reads one mall order into GoodsOrderDetailBean from mall/order/order_detail. It is separate
     * from getOrderLogistical, which reads mall/order/get into LogisticalBean. It is also separate
     * from getForestNewDetail, which reads forest orders into DeliveryDetailBean. The cancel and
     * confirm-receipt calls on mall/order paths return only a Boolean, so callers reload detail
     * from here to see the new state.
     */
    @POST("mall/order/order_detail")
    Observable<BaseHttpResult<GoodsOrderDetailBean>> getOrderDetailById(@Body RequestBody body);
    /**
     * 取消订单 mall/order/cancel_order
     */
    @POST("mall/order/cancel_order")
    Observable<BaseHttpResult<Boolean>> cancleGoodsOrder(@Body RequestBody body);
    /**
     *  商品分享
     */
    @POST("goods_mall/share")
    Observable<BaseHttpResult<ShareBean>> getShare(@Body RequestBody body);
    /**
     * 删除 收藏
     */
    @POST("collect/goods/del_by_goods_id")
    Observable<BaseHttpResult<Boolean>>deleteGoodsCollection(@Body RequestBody body);
    /**
     * 添加 收藏
     */
    @POST("collect/goods/add")
    Observable<BaseHttpResult<Boolean>> addGoodsCollection(@Body RequestBody body);


    /**
     * 获取首页顶部banner配置项
     */
    @POST("broadcast_pic/get_home/v2")
    Observable<BaseHttpResult<HomeTopBean>> getHomeTopData(@Body RequestBody requestBody);

    /**
     * 获取首页开屏页信息
     */
    @POST("broadcast_pic/get_popup")
    Observable<BaseHttpResult<SplashBean>> getSplashInfo(@Body RequestBody requestBody);

    /**
     * 分类列表（金刚区）
     */
    @POST("broadcast_pic/get_list/v2")
    Observable<BaseHttpResult<List<BannerBean>>> getBannerFromType(@Body RequestBody body);


    /**
     * 确认商品订单
     */
    @POST("mall/order/confirm")
    Observable<BaseHttpResult<ConfirmOrderDetailBean>>confirmGoodsOrder(@Body RequestBody body);

    /**
     * 林权商城支付接口
     */
    @POST("pay/v2/pay_senlin")
    Observable<BaseHttpResult<OrderPayBean>> setSubmitForestOrder(@Body RequestBody body);

    /**
     * 获取可用优惠券列表
     */
    @POST("coupon/query/home/coupon")
    Observable<BaseHttpResult<CouponListBean>> getCouponList(@Body RequestBody body);

    /**
     * 资产退货的详情
     */
    @POST("senlin/order/refundDetail")
    Observable<BaseHttpResult<ForestRefundDetailBean>>getRefundDetail(@Body RequestBody body);

    /**
     * 下架商品
     */
    @POST("goods_senlin/get_senlin_sold_out")
    Observable<BaseHttpResult<OffShelfBean>> getOffShelfList(@Body RequestBody body);

    /**
     * 查询大额支付订单
     */
    @POST("senlin/order/v2/queryOrderBigPayBuyId")
    Observable<BaseHttpResult<BigPayOrderBean>> queryBigPayForestOrder(@Body RequestBody body);

    /**
     *  退货列表
     */
    @POST("senlin/order/v2/refund/list")
    Observable<BaseHttpResult<AppRefundListBean>> getRefundList(@Body RequestBody body);

    /**
     * 申请退货
     */
    @POST("senlin/order/v2/refund")
    Observable<BaseHttpResult<Boolean>> doRefund(@Body RequestBody body);

    /**
     * 退款账户列表
     */
    @POST("bankcard/format")
    Observable<BaseHttpResult<List<RefundAccountBean>>> getRefundAccountList(@Body RequestBody body);

    /**
     * goods_senlin/get_location
     */
    @POST("goods_senlin/get_location")
    Observable<BaseHttpResult<ForestLocationBean>> getForestLocationData(@Body RequestBody body);

    /**
     * 第三方登录
     */
    @POST("user/other/login")
    Observable<BaseHttpResult<ThirdPartyLoginBean>> thirdPartyLogin(@Body RequestBody requestBody);

    /**
     *  绑定手机号
     */
    @POST("user/other/binding/phone")
    Observable<BaseHttpResult<UserBean>> bindPhone(@Body RequestBody requestBody);
    /**
     *  查询其他登录方式
     */
    @POST("user/query/other/login/way")
    Observable<BaseHttpResult<List<BindLoginWay>>> getOtherLoginWay(@Body RequestBody requestBody);
    /**
     *  绑定第三方登录方式
     */
    @POST("user/other/way/binding")
    Observable<BaseHttpResult<Integer>> bindThirdPartyLogin(@Body RequestBody requestBody);
    /**
     *  解绑第三方登录方式
     */
    @POST("/user/other/untie")
    Observable<BaseHttpResult<Integer>> unBindThirdPartyLogin(@Body RequestBody requestBody);

    /**
     *  senlin/order/v2/delivery
     */
    @POST("senlin/order/v2/delivery")
    Observable<BaseHttpResult<String>> getInKind(@Body RequestBody body);
    /**
     *  senlin/order/v2/refundList 退款订单
     */
    @POST("senlin/order/v2/refundList")
    Observable<BaseHttpResult<DeliveryListBean>> getDeliveryList(@Body RequestBody body);
    /**
     *  退款详情数据
     */
    @POST("senlin/order/v2/refundDetail")
    Observable<BaseHttpResult<DeliveryDetailBean>> getDeliveryDetail(@Body RequestBody body);
    /**
     *  senlin/order/v2/refundRevocation 撤销退货
     */
    @POST("senlin/order/v2/refundRevocation")
    Observable<BaseHttpResult<Boolean>> undoRefund(@Body RequestBody body);
    /**
     *  确认收货 mall/order/confirm_order
     */
    @POST("mall/order/confirm_order")
    Observable<BaseHttpResult<Boolean>> confirmOrderTake(@Body RequestBody body);
    /**
     *  银行名称列表 bankcard/bankList
     */
    @POST("bankcard/bankList")
    Observable<BaseHttpResult<List<String>>> getBankListInfo(@Body RequestBody body);
    /**
     *  银行列表
     */
    @POST("bankcard/list")
    Observable<BaseHttpResult<List<BankBean>>> getBankList(@Body RequestBody body);
    /**
     *  增加银行
     */
    @POST("bankcard/add")
    Observable<BaseHttpResult<String>> addWithdrawAccount(@Body RequestBody body);
    /**
     *  修改银行
     */
    @POST("bankcard/update")
    Observable<BaseHttpResult<String>> updateWithdraw(@Body RequestBody body);
    /**
     *  删除银行
     */
    @POST("bankcard/delete")
    Observable<BaseHttpResult<String>> deleteWithdraw(@Body RequestBody body);
    /**
     *  senlin/order/v2/orderDetail
     */
    @POST("senlin/order/v2/orderDetail")
    Observable<BaseHttpResult<DeliveryDetailBean>> getForestNewDetail(@Body RequestBody body);
    /**
     *  商城支付
     */
    @POST("pay/pay_mall/v2")
    Observable<BaseHttpResult<OrderPayBean>> getMallOrder(@Body RequestBody body);
    /**
     *  订单列表
     */
    @POST("senlin/order/v2/orderList")
    Observable<BaseHttpResult<ForestNewListBean>> getForestNewList(@Body RequestBody body);
    /**
     *  电子收据
     */
    @POST("senlin/order/v2/get/electronic_receipt")
    Observable<BaseHttpResult<String>> getElectronicReceipt(@Body RequestBody body);
    /**
     *  senlin/order/v2/transitionMuInfo
     */
    @POST("senlin/order/v2/transitionMuInfo")
    Observable<BaseHttpResult<ZhuMuBean>>getZhuMu(@Body RequestBody body);
    /**
     *  senlin/order/v2/transitionMu
     */
    @POST("senlin/order/v2/transitionMu")
    Observable<BaseHttpResult<OrderPayBean>> getZhuMuOrder(@Body RequestBody body);
    /**
     *  pay/v2/big_pay_step
     */
    @POST("pay/v2/big_pay_step")
    Observable<BaseHttpResult<String>> getPublicData(@Body RequestBody body);
    /**
     *  收益 earnings/senlin/V2
     */
    @POST("earnings/senlin/V2")
    Observable<BaseHttpResult<ForestRevenueBean>>getForestRevenue(@Body RequestBody body);
    /**
     *  earnings/senlin/list
     */
    @POST("earnings/senlin/list/V2")
    Observable<BaseHttpResult<PreRevenueListBean>>getPreRevenueList(@Body RequestBody body);
    /**
     * 线上 earnings/senlin/detail
     */
    @POST("earnings/senlin/detail/V2")
    Observable<BaseHttpResult<List<PreEarningsDetailsBean>>>getPreEarningsDetails(@Body RequestBody body);
    /**
     * earnings/mall
     */
    @POST("earnings/mall")
    Observable<BaseHttpResult<MallRevenueBean>>getMallRevenue(@Body RequestBody body);
    /**
     * 商城 收益列表 earnings/mall/list
     */
    @POST("earnings/mall/list")
    Observable<BaseHttpResult<MallRevenueListBean>>getMallRevenueList(@Body RequestBody body);
    /**
     * 商城 earnings/mall/detail
     */
    @POST("earnings/mall/detail")
    Observable<BaseHttpResult<MallEarningsDetailsBean>>getMallEarningsDetails(@Body RequestBody body);
    /**
     *  account/score/list
     */
    @POST("account/score/list")
    Observable<BaseHttpResult<MyBeansBean>>getMyBeansList(@Body RequestBody body);
    /**
     *  获取提现信息
     */
    @POST("withdraw/detail")
    Observable<BaseHttpResult<WithdrawalDetailsLordBean>> getWithdrawalDetailsLord(@Body RequestBody body);
    /**
     *  提现列表
     */
    @POST("withdraw/list")
    Observable<BaseHttpResult<WithdrawalListBean>> getWithdrawalList(@Body RequestBody body);
    /***
     *  rec/user/list_code
     */
    @POST("rec/user/list_code")
    Observable<BaseHttpResult<SpreadBean>> getSpreadList(@Body RequestBody body);
    /***
     *  rec/user/list
     */
    @POST("rec/user/list")
    Observable<BaseHttpResult<PromotionListBean>>getPromotionList(@Body RequestBody body);
    /***
     * rec/user/code
     */
    @POST("rec/user/code")
    Observable<BaseHttpResult<PromotionCodeBean>> getPromotionCode(@Body RequestBody body);
    /**
     *  earnings/promotion/home
     */
    @POST("earnings/promotion/home")
    Observable<BaseHttpResult<MySpreadBean>>getMySpread(@Body RequestBody body);

    /**
     * 获取品牌头部新闻  news/getTopNews
     */
    @POST("news/getTopNews")
    Observable<BaseHttpResult<List<NewsBean.RecordsBean>>> getTopNews(@Body RequestBody body);

    /**
     * 提现首页数据  withdraw/home
     */
    @POST("withdraw/home")
    Observable<BaseHttpResult<BalanceWithdrawalBean>> getBalanceWithdrawal(@Body RequestBody body);

    /**
     * 提现提交  withdraw/submit
     */
    @POST("withdraw/submit")
    Observable<BaseHttpResult<String>> getBalanceWithdrawalSubmit(@Body RequestBody body);

    /**
     * 用户优惠券列表  coupon/user/have
     */
    @POST("coupon/user/have")
    Observable<BaseHttpResult<CouponBean>> getShowCouponList(@Body RequestBody body);

    /**
     * 领取优惠券  coupon/receive
     */
    @POST("coupon/receive")
    Observable<BaseHttpResult<Boolean>> receiveCouponList(@Body RequestBody body);

    /**
     * goods_senlin/query_goods_by_id
     */
    @POST("goods_senlin/query_goods_by_id")
    Observable<BaseHttpResult<ForestDetailBean>> getForestDetail(@Body RequestBody body);

    /**
     * 赠送列表  senlin/order/v2/give/list
     */
    @POST("senlin/order/v2/give/list")
    Observable<BaseHttpResult<GiftListBean>> getGiftList(@Body RequestBody body);

}

// Stand-in for the app's backend server (its HTTP API behind data/api/ApiService). This file: the mall (list,
// goods, share, cart), goods orders (confirm, submit, pay, list, detail, cancel, receipt) and logistics. Pay paths
// return what the pay SDKs take; orders stay unpaid until BackendServer.markPaid.
package com.welrotro.server;

import static com.welrotro.server.Call.m;
import static com.welrotro.server.Call.yuan;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class GoodsRoutes {
    private GoodsRoutes() {
    }

    static void register(BackendServer server) {
        server.open("goods_mall/v3/query_list", call -> {
            Map<String, Object> mall = new LinkedHashMap<>();
            if (call.pageNo() == 1) {
                mall.putAll(ShellRoutes.map(call.state.pages.get("mall")));
                mall.put("categoryVoList", call.state.categories);
            }
            Map<String, Object> page = goodsPage(call, goods -> true);
            mall.put("goodsMallList", page.get("records"));
            mall.put("hasNextPage", page.get("hasNextPage"));
            return mall;
        });
        // Goods of one category ({id}) or, without one, of an activity ({activityType}).
        server.open("goods_mall/query_goods_activity", call -> goodsPage(call, goods -> call.str("id") != null
                ? call.str("id").equals(goods.categoryId) : goods.activityType == call.num("activityType")));
        server.open("goods_mall/query_goods_by_id", call -> detail(call, goods(call, call.str("id"))));
        server.open("goods_mall/share", call -> m("logo", call.baseUrl + "files/logo.png", "shareUrl", call.baseUrl + "h5/goods",
                "title", "林木商城商城", "describtion", "林下好物，产地直发"));
        server.auth("goods_mall/add_cart", call -> {
            State.Goods goods = goods(call, call.str("id"));
            int num = call.num("num");
            if (num <= 0) {
                throw Call.fail("请选择购买数量");
            }
            List<State.CartItem> rows = Call.where(cart(call), row -> row.goodsId.equals(goods.id));
            State.CartItem item = rows.isEmpty() ? null : rows.get(0);
            forSale(goods, (item == null ? 0 : item.num) + num);
            if (item == null) {
                item = new State.CartItem();
                item.goodsCatId = call.state.nextId();
                item.userId = call.user().id;
                item.goodsId = goods.id;
                call.state.cart.add(item);
            }
            item.num += num;
            return true;
        });
        server.auth("goods_mall/query_cart", call -> {
            List<Object> list = new ArrayList<>();
            for (State.CartItem item : cart(call)) {
                list.add(cartBean(call.state.goods(item.goodsId), item.goodsCatId, item.num));
            }
            return list;
        });
        server.auth("goods_mall/v2/query_cart_num", call -> String.valueOf(cart(call).size()));
        server.auth("goods_mall/del_cart", call -> {
            List<String> ids = new ArrayList<>();
            for (Object id : call.list("ids")) {
                ids.add(String.valueOf(new java.math.BigDecimal(Call.text(id)).longValue()));
            }
            return call.state.cart.removeIf(item -> item.userId.equals(call.user().id) && ids.contains(String.valueOf(item.goodsCatId)));
        });
        server.auth("mall/order/confirm", call -> {
            List<Object[]> lines = new ArrayList<>();
            for (Object row : call.list("goodsCats")) {
                Map<?, ?> cat = (Map<?, ?>) row;
                lines.add(new Object[] {Call.text(cat.get("goodsCatId")), Call.text(cat.get("id")), Call.text(cat.get("num"))});
            }
            return confirm(call, lines);
        });
        server.auth("mall/order/immediate/buy", call -> {
            List<Object[]> lines = new ArrayList<>();
            lines.add(new Object[] {null, call.str("goodsId"), call.str("num")});
            return confirm(call, lines);
        });
        server.auth("mall/order/submit", call -> {
            State.MallOrder order = create(call);
            return m("price", yuan(order.price), "orderIds", new String[] {order.id});
        });
        server.auth("pay/pay_mall/v2", call -> {
            State.MallOrder order = create(call);
            return payInfo(call, order.id, order.orderCode, order.price, scoreText(order, ""), 0, "", call.num("payType"));
        });
        server.auth("pay/at_once_pay", call -> {
            long price = 0;
            int score = 0;
            State.MallOrder first = null;
            for (Object id : call.list("orderIds")) {
                State.MallOrder order = order(call, Call.text(id));
                if (order.status != 0) {
                    throw Call.fail("订单状态已变更，请刷新");
                }
                first = first == null ? order : first;
                price += order.price;
                score += order.goodsScore + order.scoreUsed;
            }
            if (first == null) {
                throw Call.fail("请选择要支付的订单");
            }
            return payInfo(call, first.id, first.orderCode, price, score == 0 ? "" : score + "林豆", 0, "", call.num("payType"));
        });
        server.auth("mall/order/query_order", call -> {
            int type = call.num("type");
            List<State.MallOrder> orders = new ArrayList<>(call.state.mallOrders);
            orders.sort((a, b) -> b.createTime.compareTo(a.createTime));
            List<Object> records = new ArrayList<>();
            for (State.MallOrder order : orders) {
                boolean shown = type == 1 ? order.status == 1 || order.status == 2 : order.status == type;
                if (order.userId.equals(call.user().id) && !order.deleted && shown) {
                    int total = 0;
                    for (State.OrderItem item : order.items) {
                        total += item.num;
                    }
                    records.add(m("id", order.id, "orderCode", order.orderCode, "orderStatus", order.status, "total", String.valueOf(total),
                            "totalPriceDesc", "¥" + yuan(order.price) + scoreText(order, "+"), "totalPrice", yuan(order.price),
                            "expressFlag", order.expressFlag, "orderGoodsBases", bases(order)));
                }
            }
            return Call.page(records, call.pageNo(), call.pageSize(16));
        });
        server.auth("mall/order/order_detail", call -> {
            State.MallOrder order = order(call, call.str("id"));
            return m("id", order.id, "price", yuan(order.price), "orderStatus", order.status, "expressFlag", order.expressFlag,
                    "orderGoodsBases", bases(order), "userAddress", AddressCouponBeansRoutes.address(order.address),
                    "totalPriceShow", "¥" + yuan(order.price), "totalScoreShow", scoreText(order, "+"), "freightPrice", "¥" + yuan(order.freight),
                    "createTime", order.createTime, "fullReduceTotalPrice", "-¥" + yuan(order.fullReduce),
                    "couponTotalPrice", "-¥" + yuan(order.couponDeduct), "orderCode", order.orderCode, "remarks", order.remarks,
                    "payCode", order.payCode, "buyTime", order.buyTime);
        });
        server.auth("mall/order/cancel_order", call -> {
            State.MallOrder order = order(call, call.str("id"));
            if (order.status == 0) {
                order.status = 4;
                for (State.OrderItem item : order.items) {
                    State.Goods goods = call.state.goods(item.goodsId);
                    if (goods != null) {
                        goods.stock += item.num;
                    }
                }
                if (order.goodsScore + order.scoreUsed > 0) {
                    call.state.beans(call.user(), order.goodsScore + order.scoreUsed, "取消订单退还 " + order.orderCode);
                }
                for (State.UserCoupon owned : call.state.userCoupons) {
                    if (order.userCouponId != null && owned.userCouponId == order.userCouponId) {
                        owned.status = 0;
                    }
                }
            } else if (order.status >= 3) {
                order.deleted = true;
            } else {
                throw Call.fail("订单已付款，无法取消");
            }
            return true;
        });
        server.auth("mall/order/confirm_order", call -> {
            State.MallOrder order = order(call, call.str("id"));
            if (order.status != 1 && order.status != 2) {
                throw Call.fail("订单状态已变更，请刷新");
            }
            order.status = 3;
            return true;
        });
        server.auth("mall/order/get", call -> {
            State.MallOrder order = order(call, call.str("id"));
            if (order.expressFlag != 1) {
                throw Call.fail("暂时没有物流信息");
            }
            List<Object> steps = new ArrayList<>();
            String[] paid = order.buyTime.split(" ");
            if (order.status == 3) {
                steps.add(m("context", "快件已签收，签收人：" + order.address.contactName, "date", paid[0], "time", "18:30:00"));
            }
            steps.add(m("context", "快件已到达【" + order.address.cityPath + "】，正在派送", "date", paid[0], "time", "16:00:00"));
            steps.add(m("context", order.expressName + "已揽收，运单号 " + order.expressNum, "date", paid[0], "time", paid[1]));
            steps.add(m("context", "订单已支付，等待商家发货", "date", paid[0], "time", paid[1]));
            return m("state", order.status == 3 ? 3 : 2, "expressName", order.expressName, "expressNum", order.expressNum, "exprList", steps);
        });
    }

    /** The provider's pay notify: the order is paid and shipped, the recommender earns a commission. */
    static void paid(State state, State.MallOrder order) {
        if (order.status != 0) {
            return;
        }
        order.status = 1;
        order.buyTime = Call.now();
        order.payCode = "PAY" + order.buyTime.replaceAll("\\D", "") + order.id;
        order.expressFlag = 1;
        order.expressName = "顺丰速运";
        order.expressNum = "SF" + order.id + "0001";
        State.User buyer = state.user(order.userId);
        if (buyer.recommenderId != null) {
            State.Earning earning = state.earning(state.mallEarnings, buyer.recommenderId, "推广预计收益",
                    order.price * state.rule("commissionPercent") / 100);
            earning.type = 4;
            earning.descriptionShow = buyer.nickname + " 的订单";
        }
    }

    /** OrderPayBean: the Alipay order string and the WeChat PayReq fields, plus what the result screen shows. */
    static Map<String, Object> payInfo(Call call, String id, String orderCode, long price, String score, int commodityType, String specId,
            int payType) {
        if (payType != 1 && payType != 2) {
            throw Call.fail("请选择支付方式");
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String content = "{\"out_trade_no\":\"" + orderCode + "\",\"total_amount\":\"" + yuan(price) + "\",\"subject\":\"林木商城订单\"}";
        // The order string ends with an MD5 hex of the unsigned parameters, while Alipay's RSA2
        // sign type expects a SHA256withRSA signature made with the merchant's private key, so
        // Alipay would not accept this string.
        String alipay = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(content, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + timestamp + "&version=1.0";
        String prepayId = "wx" + timestamp + orderCode;
        // The WeChat sign here hashes only prepayid, noncestr and timestamp, while WeChat Pay's
        // app-pay sign also covers the appid and is made with a merchant key or private key, so
        // the WeChat SDK's pay request would be rejected.
        return m("returString", alipay + "&sign=" + md5(alipay), "appid", "wx0000000000000000", "partnerid", "1600000000",
                "prepayid", prepayId, "wxPackage", "Sign=WXPay", "noncestr", nonce, "timestamp", timestamp,
                "sign", md5(prepayId + nonce + timestamp).toUpperCase(), "id", id, "price", yuan(price), "score", score, "payCode", orderCode,
                "createTime", Call.now(), "commodityType", commodityType, "goodsSpecId", specId,
                "shareUrl", call.baseUrl + "h5/share/" + id, "shareImg", call.baseUrl + "files/share.png");
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static State.Goods goods(Call call, String id) {
        State.Goods goods = id == null ? null : call.state.goods(id);
        if (goods == null) {
            throw Call.fail("未找到当前商品!");
        }
        return goods;
    }

    private static void forSale(State.Goods goods, int num) {
        if (goods.isForSale == 1) {
            throw Call.fail(goods.goodsName + "即将开售");
        }
        if (goods.stock < num) {
            throw Call.fail(goods.goodsName + "库存不足");
        }
    }

    private static long price(State.Goods goods) {
        return goods.robActivityHotType == 1 ? goods.activityPrice : goods.price;
    }

    private static int score(State.Goods goods) {
        return goods.robActivityHotType == 1 ? goods.activityScore : goods.score;
    }

    private static Map<String, Object> goodsPage(Call call, Predicate<State.Goods> shown) {
        List<Object> records = new ArrayList<>();
        for (State.Goods goods : call.state.goods) {
            if (shown.test(goods)) {
                records.add(m("id", goods.id, "goodsName", goods.goodsName, "goodsPictures", goods.pictures.get(0), "listImg", goods.listImg,
                        "priceShow", yuan(price(goods)), "scoreShow", beans(score(goods)), "isRecommend", goods.isRecommend,
                        "discountType", goods.discountType, "discountInformation", goods.discountInformation));
            }
        }
        return Call.page(records, call.pageNo(), call.pageSize(16));
    }

    private static Map<String, Object> detail(Call call, State.Goods goods) {
        List<Object> coupons = new ArrayList<>();
        for (int couponId : goods.couponIds) {
            State.Coupon coupon = call.state.coupon(couponId);
            coupons.add(m("couponId", String.valueOf(couponId), "couponDescription", coupon.couponDescription,
                    "usageRestrictionShow", coupon.couponDescription, "minimumAmountShow", AddressCouponBeansRoutes.minimum(coupon),
                    "deductionAmountShow", yuan(coupon.deduction).replace(".00", ""), "useTime", "领取后" + coupon.validDays + "天内有效",
                    "isHave", call.loggedIn() && AddressCouponBeansRoutes.received(call, couponId) != null ? 1 : 0));
        }
        long freeOver = call.state.rule("freeShippingOver");
        return m("id", goods.id, "goodsName", goods.goodsName, "headPic", goods.pictures.get(0), "bannerPics", goods.pictures,
                "priceShow", yuan(goods.price), "scoreShow", beans(goods.score), "totalPriceShow", yuan(goods.price),
                "copyWriting", goods.copyWriting, "detailWebUrl", call.baseUrl + "h5/goods/" + goods.id, "stock", goods.stock,
                "isForSale", goods.isForSale, "robActivityHotType", goods.robActivityHotType,
                "robEndTime", goods.robEndTime, "activityPriceShow", yuan(goods.activityPrice),
                "activityScoreShow", beans(goods.activityScore), "onImg", goods.onImg,
                "bottomImg", goods.bottomImg, "isShowDiscount", goods.isShowDiscount, "isShowFullReduceInformation", goods.robActivityHotType == 0 ? 1 : 0,
                "fullReduceInformation", "满" + yuan(call.state.rule("fullReduceOver")) + "元减" + yuan(call.state.rule("fullReduce")) + "元",
                "isShowFreeShippingInformation", 1, "freeShippingInformation", "满" + yuan(freeOver) + "元包邮",
                "isShowCouponInformation", coupons.isEmpty() ? 0 : 1, "goodsMallCouponVos", coupons);
    }

    private static List<State.CartItem> cart(Call call) {
        return Call.where(call.state.cart, item -> call.mine(item.userId));
    }

    private static String beans(int score) {
        return score == 0 ? "" : "+" + score + "林豆";
    }

    private static Map<String, Object> cartBean(State.Goods goods, Object goodsCatId, int num) {
        return m("goodsCatId", goodsCatId == null ? null : String.valueOf(goodsCatId), "id", goods.id, "goodsName", goods.goodsName,
                "goodsPictures", goods.pictures.get(0), "priceFormat", yuan(price(goods)), "priceShow", yuan(price(goods)),
                "scoreShow", beans(score(goods)), "score", score(goods), "num", num, "stock", goods.stock,
                "status", goods.isForSale == 1 ? 0 : 1);
    }

    /** Checks the lines ({goodsCatId, goodsId, num}) and keeps them under a new uuid for the pay call. */
    private static Map<String, Object> confirm(Call call, List<Object[]> lines) {
        if (lines.isEmpty()) {
            throw Call.fail("请选择要购买的商品");
        }
        List<Object> cats = new ArrayList<>();
        long goodsPrice = 0;
        int goodsScore = 0;
        for (Object[] line : lines) {
            State.Goods goods = goods(call, (String) line[1]);
            int num = line[2] == null ? 0 : Integer.parseInt((String) line[2]);
            if (num <= 0) {
                throw Call.fail("请选择购买数量");
            }
            forSale(goods, num);
            goodsPrice += price(goods) * num;
            goodsScore += score(goods) * num;
            cats.add(cartBean(goods, line[0], num));
        }
        Map<String, Object> sums = sums(call, goodsPrice, goodsScore);
        String uuid = UUID.randomUUID().toString();
        call.state.confirms.put(uuid, m("userId", call.user().id, "lines", lines, "goodsPrice", goodsPrice, "goodsScore", goodsScore));
        List<Object> coupons = new ArrayList<>();
        for (State.UserCoupon owned : AddressCouponBeansRoutes.usable(call, 1, (long) sums.get("payPrice"))) {
            State.Coupon coupon = call.state.coupon(owned.couponId);
            coupons.add(m("userCouponId", String.valueOf(owned.userCouponId), "couponName", coupon.couponName,
                    "deductionAmountShow", "-¥" + yuan(coupon.deduction), "deductionAmount", yuan(coupon.deduction),
                    "minimumAmountShow", AddressCouponBeansRoutes.minimum(coupon)));
        }
        return m("uuid", uuid, "goodsCats", cats, "goodsTotalPrice", yuan(goodsPrice), "fullReducePrice", "-¥" + yuan((long) sums.get("fullReduce")),
                "freightPrice", "¥" + yuan((long) sums.get("freight")), "orderTotalPrice", "¥" + yuan((long) sums.get("base")),
                "userScore", String.valueOf(call.user().score), "usableScore", sums.get("usableScore"), "payPricePrefix", "¥",
                "payPrice", sums.get("payPrice"), "rate", call.state.rule("beanRate"), "userCouponVos", coupons);
    }

    /** Freight, full reduction, the beans usable for a deduction and the price with all of them used (cents). */
    private static Map<String, Object> sums(Call call, long goodsPrice, int goodsScore) {
        State state = call.state;
        long freight = goodsPrice >= state.rule("freeShippingOver") ? 0 : state.rule("freight");
        long fullReduce = goodsPrice >= state.rule("fullReduceOver") ? state.rule("fullReduce") : 0;
        long base = goodsPrice + freight - fullReduce;
        if (call.user().score < goodsScore) {
            throw Call.fail("林豆不足，无法购买");
        }
        long usable = Math.min(call.user().score - goodsScore, base * state.rule("beanLimitPercent") / 100 / state.rule("beanRate"));
        return m("freight", freight, "fullReduce", fullReduce, "base", base, "usableScore", (int) usable,
                "payPrice", base - usable * state.rule("beanRate"));
    }

    /** Turns a confirmed uuid into an unpaid order: stock, beans and coupon are taken, the cart rows removed. */
    private static State.MallOrder create(Call call) {
        Map<String, Object> confirmed = call.state.confirms.get(call.need("uuid", "订单已失效，请重新下单"));
        if (confirmed == null || !call.user().id.equals(confirmed.get("userId"))) {
            throw Call.fail("订单已失效，请重新下单");
        }
        if (confirmed.containsKey("orderId")) {
            return order(call, (String) confirmed.get("orderId"));
        }
        State.Address address = Call.first(call.state.addresses, row -> call.mine(row.userId)
                && String.valueOf(row.id).equals(call.str("userAddressId")), "请选择收货地址");
        long goodsPrice = (long) confirmed.get("goodsPrice");
        int goodsScore = (int) confirmed.get("goodsScore");
        Map<String, Object> sums = sums(call, goodsPrice, goodsScore);
        int score = call.num("score");
        if (score < 0 || score > (int) sums.get("usableScore")) {
            throw Call.fail("已超过本次林豆抵用限额~");
        }
        long price = (long) sums.get("base") - score * call.state.rule("beanRate");
        State.UserCoupon coupon = AddressCouponBeansRoutes.pick(call, call.str("userCouponId"), 1, price);
        State.MallOrder order = new State.MallOrder();
        @SuppressWarnings("unchecked")
        List<Object[]> lines = (List<Object[]>) confirmed.get("lines");
        for (Object[] line : lines) {
            State.Goods goods = goods(call, (String) line[1]);
            int num = Integer.parseInt((String) line[2]);
            forSale(goods, num);
            State.OrderItem item = new State.OrderItem();
            item.goodsId = goods.id;
            item.goodsName = goods.goodsName;
            item.goodsPictures = goods.pictures.get(0);
            item.price = price(goods);
            item.score = score(goods);
            item.num = num;
            order.items.add(item);
        }
        for (State.OrderItem item : order.items) {
            call.state.goods(item.goodsId).stock -= item.num;
        }
        for (Object[] line : lines) {
            call.state.cart.removeIf(row -> line[0] != null && String.valueOf(row.goodsCatId).equals(line[0]));
        }
        order.id = String.valueOf(call.state.nextId());
        order.userId = call.user().id;
        order.orderCode = call.state.code("M");
        order.createTime = Call.now();
        order.remarks = call.str("remarks") == null ? "" : call.str("remarks");
        order.address = address;
        order.goodsScore = goodsScore;
        order.scoreUsed = score;
        order.freight = (long) sums.get("freight");
        order.fullReduce = (long) sums.get("fullReduce");
        if (coupon != null) {
            coupon.status = 1;
            order.userCouponId = coupon.userCouponId;
            order.couponDeduct = call.state.coupon(coupon.couponId).deduction;
        }
        order.price = price - order.couponDeduct;
        if (goodsScore + score > 0) {
            call.state.beans(call.user(), -(goodsScore + score), "商城下单 " + order.orderCode);
        }
        call.state.mallOrders.add(order);
        call.state.lastOrder = order.id;
        confirmed.put("orderId", order.id);
        return order;
    }

    private static State.MallOrder order(Call call, String id) {
        return Call.first(call.state.mallOrders, order -> order.id.equals(id) && call.mine(order.userId) && !order.deleted, "订单不存在");
    }

    private static List<Object> bases(State.MallOrder order) {
        List<Object> list = new ArrayList<>();
        for (State.OrderItem item : order.items) {
            list.add(m("goodsName", item.goodsName, "goodsPictures", item.goodsPictures, "num", item.num,
                    "goodsPriceAndScore", "¥" + yuan(item.price) + beans(item.score)));
        }
        return list;
    }

    /** The beans an order took: "170林豆", or "+170林豆" with {@code sign}. */
    private static String scoreText(State.MallOrder order, String sign) {
        int beans = order.goodsScore + order.scoreUsed;
        return beans == 0 ? "" : sign + beans + "林豆";
    }
}

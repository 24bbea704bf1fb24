// Stand-in for the app's backend server (its HTTP API behind data/api/ApiService). This file: forest products
// (detail, specs, location), forest orders (confirm, pay, big pay by bank transfer, list, detail, receipt) and
// converting grams to mu (转亩). Orders stay unpaid (big pay: under audit) until BackendServer.markPaid.
package com.welrotro.server;

import static com.welrotro.server.Call.m;
import static com.welrotro.server.Call.yuan;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ForestRoutes {
    private static final String[] STATUS = {"审核中", "交易成功", "审核未通过"};
    private static final String[] COLORS = {"#FF9800", "#4CAF50", "#E53935"};

    private ForestRoutes() {
    }

    static void register(BackendServer server) {
        server.open("goods_senlin/query_goods_by_id", call -> {
            State.Forest forest = forest(call, call.str("id"));
            State.Spec ke = spec(forest, 1);
            State.Spec mu = spec(forest, 2);
            List<String> pictures = new ArrayList<>();
            pictures.add(forest.picture);
            return m("id", forest.id, "goodsName", forest.goodsName, "goodsAge", forest.goodsAge, "goodsUrl", detailUrl(call, forest),
                    "pricePubTree", ke == null ? "" : yuan(ke.price), "priceCurrentTree", ke == null ? "" : yuan(ke.price),
                    "pricePubMu", mu == null ? "" : yuan(mu.price), "priceCurrentMu", mu == null ? "" : yuan(mu.price),
                    "goodsPriceDesc", ke == null ? "" : "¥" + yuan(ke.price) + "/" + ke.unitDesc, "bannerPics", pictures);
        });
        server.open("goods_senlin/query_goods_spec_by_id", call -> {
            State.Forest forest = forest(call, call.str("id"));
            List<Object> specs = new ArrayList<>();
            for (State.Spec spec : forest.specs) {
                specs.add(m("goodsSpecId", spec.specId, "specName", spec.specName, "goodsName", forest.goodsName, "unitDesc", spec.unitDesc,
                        "stock", spec.stock, "goodsPrice", yuan(spec.price), "unit", spec.unit));
            }
            return specs;
        });
        server.open("goods_senlin/query_goods_senlin_spec_by_id", call -> {
            State.Forest forest = forest(call, call.str("id"));
            List<Object> specs = new ArrayList<>();
            for (State.Spec spec : forest.specs) {
                specs.add(m("goodsSelinSpecId", spec.specId, "specName", spec.specName, "price", yuan(spec.price),
                        "priceDesc", "¥" + yuan(spec.price) + "/" + spec.unitDesc, "stock", spec.stock, "buyNum", 0));
            }
            return m("goodsSenlinId", forest.id, "goodsName", forest.goodsName, "goodsAge", forest.goodsAge, "title", forest.title,
                    "purchaseNotice", forest.purchaseNotice, "specList", specs);
        });
        server.open("goods_senlin/get_location", call -> {
            State.Forest forest = call.state.forest(call.need("id", "未找到林木位置"));
            if (forest == null || forest.longitude == null) {
                throw Call.fail("未找到林木位置");
            }
            return m("id", forest.id, "goodsName", forest.goodsName, "address", forest.goodsAddress, "longitude", forest.longitude,
                    "latitude", forest.latitude, "picUrl", call.baseUrl + "files/location.png");
        });
        server.auth("goods_senlin/confirm", call -> confirm(call, call.need("goodsSpecId", "请选择规格"), call.num("num")));
        server.auth("pay/v2/pay_senlin", call -> pay(call, order(call, call.str("id"))));
        server.auth("pay/pay_senlin", call -> pay(call, order(call, String.valueOf(confirm(call, call.need("goodsSpecId", "请选择规格"),
                call.num("num")).get("id")))));
        server.auth("pay/v2/big_pay_senlin", call -> {
            State.ForestOrder order = order(call, call.str("id"));
            if (order.status != -1) {
                throw Call.fail("订单状态已变更，请刷新");
            }
            if (order.total < call.state.rule("bigPayOver")) {
                throw Call.fail("订单金额未达到大额支付标准");
            }
            coupon(call, order);
            order.payType = 3;
            order.bigPayId = order.bigPayId == null ? call.state.nextId() : order.bigPayId;
            return bigPay(call, order);
        });
        server.auth("senlin/order/v2/queryOrderBigPayBuyId", call -> bigPay(call, Call.first(orders(call),
                order -> String.valueOf(order.bigPayId).equals(call.str("orderSenlinBigPayId")), "订单不存在")));
        server.auth("pay/v2/big_pay_account_information", call -> {
            State.ForestOrder order = order(call, call.str("orderSenlinId"));
            if (order.bigPayId == null || !String.valueOf(order.bigPayId).equals(call.str("orderSenlinBigPayId"))) {
                throw Call.fail("订单不存在");
            }
            if (order.status != -1 && order.status != 2) {
                throw Call.fail("订单正在审核中，请勿重复提交");
            }
            order.accountName = call.need("accountName", "请输入户名");
            order.bankAccount = call.need("bankAccount", "请输入银行卡号");
            order.openingBank = call.need("openingBank", "请输入开户银行");
            order.phone = call.need("phone", "请输入手机号");
            order.payVoucher = call.need("payVoucher", "请上传转账凭证");
            order.remark = call.str("remark");
            order.auditResults = null;
            order.status = 0;
            return "提交成功";
        });
        server.auth("pay/v2/big_pay_step", call -> ShellRoutes.map(call.state.pages.get("bigPay")).get("bigPayStep"));
        server.auth("senlin/order/v2/orderList", call -> {
            List<Object> records = new ArrayList<>();
            for (State.ForestOrder order : orders(call)) {
                if (order.status >= 0) {
                    State.Spec spec = call.state.spec(order.specId);
                    State.Forest forest = call.state.forest(spec);
                    records.add(m("id", String.valueOf(order.id), "categoryPictures", forest.picture, "createTime", order.createTime,
                            "goodsAge", forest.goodsAge, "goodsName", forest.goodsName, "unitDesc", order.num + spec.unitDesc,
                            "amount", "¥" + yuan(order.total - order.couponDeduct), "status", order.status, "statusDesc", STATUS[order.status]));
                }
            }
            return Call.page(records, call.pageNo(), call.pageSize(16));
        });
        server.auth("senlin/order/v2/orderDetail", call -> {
            State.ForestOrder order = order(call, call.str("id"));
            State.Spec spec = call.state.spec(order.specId);
            State.Forest forest = call.state.forest(spec);
            List<Object> rows = new ArrayList<>();
            rows.add(row("订单编号", order.orderCode, null));
            rows.add(row("下单时间", order.createTime, null));
            rows.add(row("认购规格", spec.specName, null));
            rows.add(row("认购数量", order.num + spec.unitDesc, null));
            rows.add(row("订单金额", "¥" + yuan(order.total), null));
            rows.add(row("优惠券", "-¥" + yuan(order.couponDeduct), null));
            rows.add(row("实付金额", "¥" + yuan(order.total - order.couponDeduct), "#E53935"));
            rows.add(row("支付方式", order.payType == 3 ? "大额支付" : order.payType == 2 ? "微信支付" : "支付宝支付", null));
            int status = Math.max(0, order.status);
            rows.add(row("订单状态", order.status < 0 ? "待支付" : STATUS[status], COLORS[status]));
            if (order.auditResults != null) {
                rows.add(row("审核意见", order.auditResults, "#E53935"));
            }
            return m("title", order.status < 0 ? "待支付" : STATUS[status], "goodsAge", forest.goodsAge, "goodsName", forest.goodsName,
                    "status", order.status, "bigPayId", order.bigPayId == null ? "" : String.valueOf(order.bigPayId), "detailList", rows);
        });
        server.auth("senlin/order/v2/senlinList", call -> {
            List<Object> records = new ArrayList<>();
            for (State.ForestOrder order : orders(call)) {
                State.Spec spec = call.state.spec(order.specId);
                State.Forest forest = call.state.forest(spec);
                int status = Math.max(0, order.status);
                records.add(m("id", String.valueOf(order.id), "orderCode", order.orderCode, "goodsName", forest.goodsName, "goodsAge", forest.goodsAge,
                        "createDate", order.createTime, "numUnit", order.num + spec.unitDesc, "categoryPictures", forest.picture,
                        "totalPrice", yuan(order.total), "payMoney", yuan(order.total - order.couponDeduct), "orderStatus", order.status,
                        "orderStatusShow", order.status < 0 ? "待支付" : STATUS[status], "auditResults", order.auditResults));
            }
            return Call.page(records, call.pageNo(), call.pageSize(16));
        });
        server.auth("senlin/order/v2/get/electronic_receipt", call -> {
            State.ForestOrder order = order(call, call.str("id"));
            if (order.status != 1) {
                throw Call.fail("订单未支付，暂无电子回单");
            }
            return call.baseUrl + "files/receipt.png?order=" + order.id;
        });
        server.auth("senlin/order/v2/transitionMuInfo", call -> {
            State.Spec ke = spec(call, call.str("id"));
            State.Forest forest = call.state.forest(ke);
            State.Spec mu = spec(forest, 2);
            if (ke.unit != 1 || mu == null) {
                throw Call.fail("该林权暂不支持转亩");
            }
            int held = AssetsRoutes.held(call, ke.specId).size();
            long perMu = call.state.rule("keToMu");
            long mus = Math.max(1, held / perMu);
            return m("goodsName", forest.goodsName, "originalGoodsSenlinSpecId", ke.specId, "goodsSenlinSpecId", mu.specId,
                    "kePrice", yuan(ke.price), "amount", held, "holdPrice", yuan(held * ke.price), "minAmount", perMu, "muPrice", yuan(mu.price),
                    "priceSpread", yuan(Math.max(0, mus * (mu.price - perMu * ke.price))), "agreement", call.state.page("zhuMuAgreement"));
        });
        server.auth("senlin/order/v2/transitionMu", call -> {
            State.Spec ke = spec(call, call.str("originalGoodsSenlinSpecId"));
            State.Spec mu = call.state.spec(call.need("goodsSenlinSpecId", "该林权暂不支持转亩"));
            if (mu == null || mu.unit != 2 || call.state.forest(mu) != call.state.forest(ke)) {
                throw Call.fail("该林权暂不支持转亩");
            }
            int amount = call.num("amount");
            long perMu = call.state.rule("keToMu");
            if (amount > AssetsRoutes.held(call, ke.specId).size()) {
                throw Call.fail("持有数量不足");
            }
            if (amount < perMu) {
                throw Call.fail("至少需要" + perMu + ke.unitDesc + "才能转亩");
            }
            State.ForestOrder order = newOrder(call, mu, (int) (amount / perMu), "zhumu");
            order.originalSpecId = ke.specId;
            order.total = Math.max(1, order.num * (mu.price - perMu * ke.price));
            order.payType = call.num("payType");
            return GoodsRoutes.payInfo(call, String.valueOf(order.id), order.orderCode, order.total, "",
                    call.state.forest(mu).commodityType, mu.specId, order.payType);
        });
    }

    /** HomeForestBean. */
    static Map<String, Object> homeForest(Call call, State.Forest forest) {
        State.Spec ke = spec(forest, 1);
        State.Spec mu = spec(forest, 2);
        return m("id", forest.id, "type", forest.type, "goodsName", forest.goodsName,
                "goodsAge", forest.goodsAge, "color", forest.color, "homeBackgroundColor", forest.homeBackgroundColor, "unitLength", forest.unitLength,
                "goodsPriceKE", ke == null ? "--" : yuan(ke.price), "goodsPriceMU", mu == null ? "--" : yuan(mu.price),
                "goodsPriceTextKE", forest.goodsPriceTextKE, "goodsPriceTextMU", forest.goodsPriceTextMU,
                "expectYearRateKE", forest.expectYearRateKE, "expectYearRateMU", forest.expectYearRateMU,
                "goodsRateTextKE", forest.goodsRateTextKE, "goodsRateTextMU", forest.goodsRateTextMU, "isShowExpect", forest.isShowExpect,
                "activityHeadline", forest.activityHeadline, "buttonText", forest.buttonText, "status", forest.status,
                "createTime", forest.createTime, "detailUrl", detailUrl(call, forest), "activityImgRight", forest.activityImgRight,
                "activityCornerMark", forest.activityCornerMark, "backgroundImg", forest.backgroundImg, "myLiBaoDto", forest.myLiBaoDto);
    }

    static String detailUrl(Call call, State.Forest forest) {
        return call.baseUrl + "h5/forest/" + forest.id;
    }

    /** The first spec sold per gram (1) or per mu (2), or null. */
    static State.Spec spec(State.Forest forest, int unit) {
        for (State.Spec spec : forest.specs) {
            if (spec.unit == unit) {
                return spec;
            }
        }
        return null;
    }

    /** The provider's pay notify (or, for a big pay, the audit passing): the units are credited to the buyer. */
    static void paid(State state, State.ForestOrder order) {
        if (order.status == 1) {
            return;
        }
        order.status = 1;
        order.auditResults = null;
        order.payCode = (order.payType == 3 ? "BIG" : "PAY") + Call.now().replaceAll("\\D", "") + order.id;
        State.Spec spec = state.spec(order.specId);
        if ("zhumu".equals(order.kind)) {
            int grams = (int) (order.num * state.rule("keToMu"));
            for (State.Tree tree : state.trees) {
                if (grams > 0 && tree.userId.equals(order.userId) && tree.specId.equals(order.originalSpecId) && tree.status == 1) {
                    tree.status = 7;
                    grams--;
                }
            }
        } else {
            spec.stock = Math.max(0, spec.stock - order.num);
        }
        for (int i = 0; i < order.num; i++) {
            state.trees.add(state.tree(order.userId, order.specId, order.id, 1, 0));
        }
        for (State.UserCoupon owned : state.userCoupons) {
            if (order.userCouponId != null && owned.userCouponId == order.userCouponId) {
                owned.status = 1;
            }
        }
        State.User buyer = state.user(order.userId);
        if (buyer.recommenderId != null && !"zhumu".equals(order.kind)) {
            State.Earning earning = state.earning(state.forestEarnings, buyer.recommenderId, "直推收益",
                    (order.total - order.couponDeduct) * state.rule("commissionPercent") / 100);
            earning.classifyType = 1;
            earning.earningsType = 1;
            earning.userName = buyer.nickname;
            earning.timeQuantum = Call.today() + "起";
        }
    }

    private static State.Forest forest(Call call, String id) {
        State.Forest forest = id == null ? null : call.state.forest(id);
        if (forest == null) {
            throw Call.fail("未找到当前林木");
        }
        return forest;
    }

    private static State.Spec spec(Call call, String specId) {
        State.Spec spec = specId == null ? null : call.state.spec(specId);
        if (spec == null) {
            throw Call.fail("未找到该林权");
        }
        return spec;
    }

    private static Map<String, Object> row(String text, String value, String color) {
        return m("text", text, "value", value == null ? "" : value, "color", color == null ? "#333333" : color);
    }

    /** ForestSpecsOrderBean for a new unpaid order. */
    private static Map<String, Object> confirm(Call call, String specId, int num) {
        State.Spec spec = spec(call, specId);
        State.Forest forest = call.state.forest(spec);
        if (forest.status != 1 || forest.soldOut == 1) {
            throw Call.fail(forest.status == 2 ? "该林木即将开售" : "该林木已结束认购");
        }
        if (num <= 0) {
            throw Call.fail("买入数量不能为0");
        }
        if (spec.stock < num) {
            throw Call.fail(spec.stock <= 0 ? "库存不足" : "库存有" + spec.stock);
        }
        State.ForestOrder order = newOrder(call, spec, num, "buy");
        order.total = spec.price * num;
        List<Object> coupons = new ArrayList<>();
        for (State.UserCoupon owned : AddressCouponBeansRoutes.usable(call, 0, order.total)) {
            State.Coupon coupon = call.state.coupon(owned.couponId);
            coupons.add(m("userCouponId", String.valueOf(owned.userCouponId), "couponName", coupon.couponName,
                    "deductionAmountShow", "-¥" + yuan(coupon.deduction), "amount", "¥" + yuan(order.total - coupon.deduction)));
        }
        return m("id", order.id, "goodsName", forest.goodsName, "goodsPriceDesc", "¥" + yuan(spec.price) + "/" + spec.unitDesc,
                "numDesc", num + spec.unitDesc,
                "goodsTotalPrice", "¥" + yuan(order.total), "orderCode", order.orderCode,
                "isShowBigPay", order.total >= call.state.rule("bigPayOver") ? 1 : 0,
                "bigPayStep", ShellRoutes.map(call.state.pages.get("bigPay")).get("bigPayStep"), "userCouponVos", coupons);
    }

    private static State.ForestOrder newOrder(Call call, State.Spec spec, int num, String kind) {
        State.ForestOrder order = new State.ForestOrder();
        order.id = call.state.nextId();
        order.userId = call.user().id;
        order.specId = spec.specId;
        order.orderCode = call.state.code("S");
        order.createTime = Call.now();
        order.kind = kind;
        order.status = -1;
        order.num = num;
        call.state.forestOrders.add(order);
        call.state.lastOrder = String.valueOf(order.id);
        return order;
    }

    private static Map<String, Object> pay(Call call, State.ForestOrder order) {
        if (order.status != -1) {
            throw Call.fail("订单状态已变更，请刷新");
        }
        State.Spec spec = call.state.spec(order.specId);
        if (spec.stock < order.num) {
            throw Call.fail("库存不足");
        }
        coupon(call, order);
        order.payType = call.num("payType");
        return GoodsRoutes.payInfo(call, String.valueOf(order.id), order.orderCode, order.total - order.couponDeduct, "",
                call.state.forest(spec).commodityType, spec.specId, order.payType);
    }

    /** Applies the coupon named in the call (or none) to the order. */
    private static void coupon(Call call, State.ForestOrder order) {
        String asked = call.str("userCouponId");
        boolean same = order.userCouponId != null && String.valueOf(order.userCouponId).equals(asked);
        State.UserCoupon owned = same ? null : AddressCouponBeansRoutes.pick(call, asked, 0, order.total);
        if (!same) {
            order.userCouponId = owned == null ? null : owned.userCouponId;
            order.couponDeduct = owned == null ? 0 : call.state.coupon(owned.couponId).deduction;
        }
    }

    private static Map<String, Object> bigPay(Call call, State.ForestOrder order) {
        Map<String, Object> bean = new LinkedHashMap<>(ShellRoutes.map(call.state.pages.get("bigPay")));
        bean.putAll(m("orderSenlinId", String.valueOf(order.id), "orderSenlinBigPayId", String.valueOf(order.bigPayId),
                "priceShow", "¥" + yuan(order.total - order.couponDeduct), "accountName", order.accountName, "bankAccount", order.bankAccount,
                "openingBank", order.openingBank, "phone", order.phone, "remark", order.remark, "payVoucher", order.payVoucher));
        return bean;
    }

    private static List<State.ForestOrder> orders(Call call) {
        List<State.ForestOrder> list = Call.where(call.state.forestOrders, order -> call.mine(order.userId));
        list.sort((a, b) -> b.createTime.compareTo(a.createTime));
        return list;
    }

    private static State.ForestOrder order(Call call, String id) {
        return Call.first(orders(call), order -> String.valueOf(order.id).equals(id), "订单不存在");
    }
}

// Stand-in for the app's backend server (its HTTP API behind data/api/ApiService). This file: delivery addresses
// and areas, coupons (home pack, receive, my coupons) and beans (林豆: history and giving).
package com.welrotro.server;

import static com.welrotro.server.Call.m;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AddressCouponBeansRoutes {
    private AddressCouponBeansRoutes() {
    }

    static void register(BackendServer server) {
        server.auth("user/address/list", call -> {
            List<Object> list = new ArrayList<>();
            for (State.Address address : Call.where(call.state.addresses, row -> call.mine(row.userId))) {
                list.add(address(address));
            }
            return list;
        });
        server.auth("user/address/default", call -> { // no default address: success without data
            State.Address address = Call.find(call.state.addresses, row -> call.mine(row.userId) && row.isDefault == 1);
            return address == null ? null : address(address);
        });
        server.open("city/unionList", call -> call.state.areas);
        server.auth("user/address/add", call -> {
            State.Address address = new State.Address();
            address.id = call.state.nextId();
            address.userId = call.user().id;
            call.state.addresses.add(fill(call, address));
            return "添加成功";
        });
        server.auth("user/address/update", call -> {
            fill(call, address(call));
            return "修改成功";
        });
        server.auth("user/address/delete", call -> {
            State.Address address = address(call);
            call.state.addresses.remove(address);
            List<State.Address> left = Call.where(call.state.addresses, row -> call.mine(row.userId));
            if (address.isDefault == 1 && !left.isEmpty()) {
                left.get(0).isDefault = 1;
            }
            return "删除成功";
        });
        server.open("coupon/query/home/coupon", call -> {
            List<Object> list = new ArrayList<>();
            for (State.Coupon coupon : call.state.coupons) {
                if (coupon.homePack == 1 && (!call.loggedIn() || received(call, coupon.couponId) == null)) {
                    list.add(m("couponId", coupon.couponId, "couponName", coupon.couponName, "couponDescription", coupon.couponDescription,
                            "couponListImg", call.baseUrl + "files/coupon.png", "yuan", "元", "minimumAmountShow", minimum(coupon),
                            "deductionAmountShow", Call.yuan(coupon.deduction).replace(".00", "")));
                }
            }
            Map<String, Object> page = new LinkedHashMap<>(ShellRoutes.map(call.state.pages.get("couponHome")));
            page.put("isShowCoupon", list.isEmpty() ? 0 : 1);
            page.put("couponList", list);
            return page;
        });
        server.auth("coupon/receive", call -> {
            int added = 0;
            for (Object id : call.list("couponIdList")) {
                State.Coupon coupon = call.state.coupon((int) Double.parseDouble(Call.text(id)));
                if (coupon == null) {
                    throw Call.fail("优惠券不存在");
                }
                if (received(call, coupon.couponId) == null) {
                    give(call, coupon);
                    added++;
                }
            }
            if (added == 0) {
                throw Call.fail("您已领取该优惠券！");
            }
            return true;
        });
        server.auth("coupon/user/have", call -> {
            List<Object> records = new ArrayList<>();
            for (State.UserCoupon owned : call.state.userCoupons) {
                if (owned.userId.equals(call.user().id) && owned.status == call.num("status")) {
                    State.Coupon coupon = call.state.coupon(owned.couponId);
                    records.add(m("status", owned.status, "type", coupon.type, "couponName", coupon.couponName, "usageTime", owned.usageTime,
                            "description", coupon.couponDescription, "minimumAmountShow", minimum(coupon),
                            "deductionAmountShow", Call.yuan(coupon.deduction).replace(".00", "")));
                }
            }
            return Call.page(records, call.pageNo(), call.pageSize(10));
        });
        server.auth("account/score/list", call -> {
            List<Object> records = new ArrayList<>();
            for (State.BeanRecord record : call.state.beanRecords) {
                if (record.userId.equals(call.user().id)) {
                    records.add(m("remark", record.remark, "createTime", record.createTime, "amount", record.amount));
                }
            }
            Map<String, Object> page = Call.page(records, call.pageNo(), call.pageSize(16));
            return m("amount", String.valueOf(call.user().score), "usable", String.valueOf(call.user().score),
                    "scoreGiveAgreement", call.state.page("scoreGiveAgreement"), "hasNextPage", page.get("hasNextPage"), "list", page.get("records"));
        });
        server.auth("account/score/give", call -> {
            State.User to = call.state.user(call.need("userId", "请查找的赠送对象"));
            int amount = call.num("operateNum");
            if (to == null) {
                throw Call.fail("未找到该用户");
            }
            if (to == call.user()) {
                throw Call.fail("不能赠送给自己");
            }
            if (amount <= 0) {
                throw Call.fail("请输入赠送数量");
            }
            if (amount > call.user().score) {
                throw Call.fail("林豆余额不足");
            }
            call.state.beans(call.user(), -amount, "赠送给" + to.nickname);
            call.state.beans(to, amount, "来自" + call.user().nickname + "的赠送");
            return "赠送成功";
        });
    }

    static Map<String, Object> address(State.Address address) {
        return m("id", address.id, "cityCode", address.cityCode, "cityPath", address.cityPath, "detail", address.detail,
                "contactName", address.contactName, "contactMobile", address.contactMobile, "isDefault", address.isDefault);
    }

    private static State.Address address(Call call) {
        return Call.first(call.state.addresses, row -> row.id == call.lng("id") && call.mine(row.userId), "收货地址不存在");
    }

    private static State.Address fill(Call call, State.Address address) {
        address.contactName = call.need("contactName", "请输入收货人姓名");
        address.contactMobile = call.need("contactMobile", "请输入手机号");
        if (!address.contactMobile.matches("1\\d{10}")) {
            throw Call.fail("请输入正确的手机号");
        }
        address.cityPath = call.need("cityPath", "请选择所在地区");
        address.cityCode = call.str("cityCode");
        address.detail = call.need("detail", "请输入详细地址");
        boolean first = true;
        for (State.Address other : call.state.addresses) {
            first &= other == address || !other.userId.equals(address.userId);
        }
        address.isDefault = first || call.num("isDefault") == 1 ? 1 : 0;
        if (address.isDefault == 1) {
            for (State.Address other : call.state.addresses) {
                if (other != address && other.userId.equals(address.userId)) {
                    other.isDefault = 0;
                }
            }
        }
        return address;
    }

    /** The caller's coupon of this kind, or null. */
    static State.UserCoupon received(Call call, int couponId) {
        return Call.find(call.state.userCoupons, row -> call.mine(row.userId) && row.couponId == couponId);
    }

    static void give(Call call, State.Coupon coupon) {
        State.UserCoupon owned = new State.UserCoupon();
        owned.userCouponId = call.state.nextId();
        owned.userId = call.user().id;
        owned.couponId = coupon.couponId;
        Calendar until = Calendar.getInstance();
        until.add(Calendar.DAY_OF_MONTH, coupon.validDays);
        owned.usageTime = Call.today() + "至" + new SimpleDateFormat("yyyy-MM-dd").format(until.getTime());
        call.state.userCoupons.add(owned);
    }

    static String minimum(State.Coupon coupon) {
        return "满" + Call.yuan(coupon.minimum).replace(".00", "") + "元可用";
    }

    /** The caller's unused coupons of {@code type} (0 forest, 1 goods) usable on {@code amount} cents. */
    static List<State.UserCoupon> usable(Call call, int type, long amount) {
        return Call.where(call.state.userCoupons, owned -> {
            State.Coupon coupon = call.state.coupon(owned.couponId);
            return call.mine(owned.userId) && owned.status == 0 && coupon.type == type && coupon.minimum <= amount && coupon.deduction < amount;
        });
    }

    /** The caller's unused coupon {@code userCouponId} of {@code type} usable on {@code amount}; null when none is asked. */
    static State.UserCoupon pick(Call call, String userCouponId, int type, long amount) {
        if (userCouponId == null || userCouponId.trim().isEmpty()) {
            return null;
        }
        return Call.first(usable(call, type, amount), owned -> String.valueOf(owned.userCouponId).equals(userCouponId.trim()), "优惠券不可用");
    }
}

// Stand-in for the app's backend server (its HTTP API behind data/api/ApiService). This file: forest assets (list,
// units, details), gifts, deliveries (cash refund or physical delivery, list, detail, revocation). Holdings are
// the State.Tree units a user owns.
package com.welrotro.server;

import static com.welrotro.server.Call.m;
import static com.welrotro.server.Call.yuan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AssetsRoutes {
    private static final String[] TREE_STATUS = {"", "持有", "", "", "已赠与", "交割中", "已交割", "已转亩"};
    private static final String[] DELIVERY_STATUS = {"待审核", "处理中", "已驳回", "已完成", "已撤销"};

    private AssetsRoutes() {
    }

    static void register(BackendServer server) {
        server.auth("senlin/order/v2/zichan/list", call -> {
            long value = 0;
            long lastDay = 0;
            long earned = 0;
            int grams = 0;
            int mus = 0;
            List<Object> data = new ArrayList<>();
            for (State.Forest forest : call.state.forests) {
                long forestValue = 0;
                long forestLastDay = 0;
                long forestEarned = 0;
                StringBuilder desc = new StringBuilder();
                int units = 0;
                for (State.Spec spec : forest.specs) {
                    List<State.Tree> held = held(call, spec.specId);
                    if (!held.isEmpty()) {
                        long[] sums = earnings(call, forest, spec, held);
                        forestValue += held.size() * spec.price;
                        forestLastDay += sums[0];
                        forestEarned += sums[1];
                        units += held.size();
                        desc.append(desc.length() == 0 ? "持有" : " + ").append(held.size()).append(spec.unitDesc);
                        grams += spec.unit == 1 ? held.size() : 0;
                        mus += spec.unit == 2 ? held.size() : 0;
                    }
                }
                if (units > 0) {
                    data.add(m("goodsId", forest.id, "treeAge", forest.goodsAge, "name", forest.goodsName, "desc", desc.toString(), "num", units,
                            "totalShizhi", yuan(forestValue), "totalEarning", yuan(forestEarned), "lastDayEarning", yuan(forestLastDay),
                            "address", forest.goodsAddress, "isGiftBag", 0, "showflag", 1));
                    value += forestValue;
                    lastDay += forestLastDay;
                    earned += forestEarned;
                }
            }
            return m("totalShiZhi", yuan(value), "lastDayEarning", yuan(lastDay), "totalEarning", yuan(earned), "keZiChan", grams + "克",
                    "muZiChan", mus + "亩", "ziChan", yuan(value), "data", Call.slice(data, call.pageNo(), call.pageSize(10)));
        });
        server.auth("senlin/order/v2/zichan/unit", call -> {
            State.Forest forest = Call.first(call.state.forests, row -> row.id.equals(call.str("id")), "未找到该林权");
            List<Object> units = new ArrayList<>();
            for (State.Spec spec : forest.specs) {
                if (!owned(call, spec.specId).isEmpty()) {
                    units.add(m("specId", spec.specId, "specName", spec.specName));
                }
            }
            return units;
        });
        server.auth("senlin/order/v2/zichan/details", call -> {
            State.Spec spec = spec(call, call.str("id"));
            State.Forest forest = call.state.forest(spec);
            List<State.Tree> held = held(call, spec.specId);
            long[] sums = earnings(call, forest, spec, held);
            Map<String, Object> page = Call.page(codes(call, forest, spec), call.pageNo(), 10);
            Map<String, Object> zichan = m("specId", spec.specId, "goodsName", forest.goodsName, "goodsAge", forest.goodsAge,
                    "goodsAddress", forest.goodsAddress, "totalPrice", yuan(held.size() * spec.price), "totalPay", yuan(paid(call, held)),
                    "unitPrice", yuan(spec.price), "specPrice", forest.earningsWay == 1 ? yuan(spec.price) : yuan(sums[0]), "holdNum", held.size(),
                    "expect", yuan(held.size() * spec.price * rate(forest, spec) / 10000), "earnings", yuan(sums[1]), "mayNum", held.size(),
                    "isChange", spec.unit == 1 && ForestRoutes.spec(forest, 2) != null ? 0 : 1, "unitDesc", spec.unitDesc,
                    "commodityType", forest.commodityType, "earningsWay", forest.earningsWay);
            return notes(call, m("zichan", zichan, "orderList", page.get("records"), "hasNextPage", page.get("hasNextPage")));
        });
        server.auth("senlin/order/v2/zichan/detail", call -> {
            State.Spec spec = spec(call, call.str("id"));
            Map<String, Object> page = Call.page(codes(call, call.state.forest(spec), spec), call.pageNo(), 10);
            return notes(call, m("zichan", assets(call, spec), "orderList", page.get("records"), "hasNextPage", page.get("hasNextPage")));
        });
        server.auth("senlin/order/v2/to/give", call -> assets(call, spec(call, call.str("id"))));
        server.auth("senlin/order/v2/give", call -> {
            State.Spec spec = spec(call, call.str("goodsSpecId"));
            State.User to = call.state.user(call.need("userId", "请查找的赠送对象"));
            if (to == null) {
                throw Call.fail("未找到该用户");
            }
            if (to == call.user()) {
                throw Call.fail("不能赠送给自己");
            }
            List<State.Tree> trees = take(call, spec, "赠送数量大于持有量", "请输入赠送数量");
            for (State.Tree tree : trees) {
                tree.userId = to.id;
            }
            State.Gift gift = new State.Gift();
            gift.id = call.state.nextId();
            gift.fromUserId = call.user().id;
            gift.toUserId = to.id;
            gift.specId = spec.specId;
            gift.num = trees.size();
            gift.operateDate = Call.now();
            call.state.gifts.add(0, gift);
            return true;
        });
        server.auth("senlin/order/v2/give/list", call -> {
            List<Object> records = new ArrayList<>();
            for (State.Gift gift : call.state.gifts) {
                boolean received = gift.toUserId.equals(call.user().id);
                if (received || gift.fromUserId.equals(call.user().id)) {
                    State.Spec spec = call.state.spec(gift.specId);
                    State.Forest forest = call.state.forest(spec);
                    State.User other = call.state.user(received ? gift.fromUserId : gift.toUserId);
                    records.add(m("type", received ? 1 : 2, "commodityType", forest.commodityType, "goodsName", forest.goodsName,
                            "numUnit", gift.num + spec.unitDesc, "nickName", other.nickname, "priceCurrent", yuan(spec.price),
                            "userNumber", other.phone.substring(0, 3) + "****" + other.phone.substring(7), "operateDate", gift.operateDate,
                            "goodsAge", forest.goodsAge));
                }
            }
            return Call.page(records, call.pageNo(), call.pageSize(10));
        });
        server.auth("senlin/order/v2/refund", call -> {
            State.Spec spec = spec(call, call.str("goodsSpecId"));
            State.BankCard card = MemberRoutes.card(call, call.str("bankCardId"), "请选择退款账户");
            State.Delivery delivery = deliver(call, spec, take(call, spec, "交割数量大于持有量", "请输入交割数量"), 1);
            delivery.bankCardId = card.id;
            return true;
        });
        server.auth("senlin/order/v2/delivery", call -> {
            State.Spec spec = spec(call, call.str("goodsSpecId"));
            String linkman = call.need("linkman", "请输入联系人");
            String phone = call.need("phone", "请输入联系电话");
            if (!phone.matches("1\\d{10}")) {
                throw Call.fail("请输入正确的手机号");
            }
            State.Delivery delivery = deliver(call, spec, take(call, spec, "交割数量大于持有量", "请输入交割数量"), 2);
            delivery.linkman = linkman;
            delivery.phone = phone;
            return "提交成功";
        });
        server.auth("senlin/order/v2/refundList", call -> {
            List<Object> records = new ArrayList<>();
            for (State.Delivery delivery : deliveries(call)) {
                State.Spec spec = call.state.spec(delivery.specId);
                State.Forest forest = call.state.forest(spec);
                records.add(m("id", String.valueOf(delivery.id), "categoryPictures", forest.picture, "goodsAge", forest.goodsAge,
                        "goodsName", forest.goodsName, "unitDesc", delivery.num + spec.unitDesc, "applyDate", delivery.applyDate,
                        "amount", "¥" + yuan(delivery.amount), "status", delivery.status,
                        "statusDesc", (delivery.kind == 1 ? "货币交割" : "实物交割") + "·" + DELIVERY_STATUS[delivery.status]));
            }
            return Call.page(records, call.pageNo(), call.pageSize(10));
        });
        server.auth("senlin/order/v2/refundDetail", call -> {
            State.Delivery delivery = delivery(call);
            State.Spec spec = call.state.spec(delivery.specId);
            State.Forest forest = call.state.forest(spec);
            List<Object> rows = new ArrayList<>();
            rows.add(row("交割编号", delivery.code));
            rows.add(row("申请时间", delivery.applyDate));
            rows.add(row("交割方式", delivery.kind == 1 ? "货币交割" : "实物交割"));
            rows.add(row("交割数量", delivery.num + spec.unitDesc));
            if (delivery.kind == 1) {
                rows.add(row("交割金额", "¥" + yuan(delivery.amount)));
                rows.add(row("收款账户", account(call, delivery)));
            } else {
                rows.add(row("联系人", delivery.linkman));
                rows.add(row("联系电话", delivery.phone));
            }
            Map<String, Object> status = row("交割状态", DELIVERY_STATUS[delivery.status]);
            status.put("color", delivery.status == 3 ? "#4CAF50" : delivery.status == 0 || delivery.status == 1 ? "#FF9800" : "#E53935");
            rows.add(status);
            return m("title", DELIVERY_STATUS[delivery.status], "goodsAge", forest.goodsAge, "goodsName", forest.goodsName,
                    "status", delivery.status, "bigPayId", "", "detailList", rows);
        });
        server.auth("senlin/order/v2/refundRevocation", call -> {
            State.Delivery delivery = delivery(call);
            if (delivery.status != 0) {
                throw Call.fail("当前状态无法撤销");
            }
            delivery.status = 4;
            for (State.Tree tree : call.state.trees) {
                if (tree.deliveryId == delivery.id) {
                    tree.status = 1;
                    tree.deliveryId = 0;
                }
            }
            return true;
        });
        server.auth("senlin/order/v2/refund/list", call -> {
            List<Object> records = new ArrayList<>();
            for (State.Delivery delivery : deliveries(call)) {
                if (delivery.kind == 1) {
                    records.add(refundBean(call, delivery));
                }
            }
            return Call.page(records, call.pageNo(), call.pageSize(10));
        });
    }

    /** The caller's units of {@code specId} that are held (not given, in delivery or converted). */
    static List<State.Tree> held(Call call, String specId) {
        return Call.where(owned(call, specId), tree -> tree.status == 1);
    }

    private static List<State.Tree> owned(Call call, String specId) {
        return Call.where(call.state.trees, tree -> call.mine(tree.userId) && tree.specId.equals(specId));
    }

    private static State.Spec spec(Call call, String specId) {
        State.Spec spec = specId == null ? null : call.state.spec(specId);
        if (spec == null) {
            throw Call.fail("未找到该林权");
        }
        return spec;
    }

    /** Expected yearly rate in basis points ("6.5%" gives 650). */
    private static long rate(State.Forest forest, State.Spec spec) {
        String text = spec.unit == 2 ? forest.expectYearRateMU : forest.expectYearRateKE;
        return text == null ? 0 : Call.cents(text.replace("%", ""));
    }

    /** {yesterday's earnings, earnings since each unit's order} in cents. */
    private static long[] earnings(Call call, State.Forest forest, State.Spec spec, List<State.Tree> held) {
        long perYear = spec.price * rate(forest, spec);
        long days = 0;
        for (State.Tree tree : held) {
            String since = null;
            for (State.ForestOrder order : call.state.forestOrders) {
                since = order.id == tree.orderId ? order.createTime : since;
            }
            days += days(since);
        }
        return new long[] {held.size() * perYear / 10000 / 365, days * perYear / 10000 / 365};
    }

    private static long days(String since) {
        try {
            long from = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(since).getTime();
            return Math.max(1, (System.currentTimeMillis() - from) / 86400000L);
        } catch (ParseException | NullPointerException e) {
            return 30;
        }
    }

    private static long paid(Call call, List<State.Tree> held) {
        long total = 0;
        for (State.Tree tree : held) {
            long price = call.state.spec(tree.specId).price;
            for (State.ForestOrder order : call.state.forestOrders) {
                price = order.id == tree.orderId && order.num > 0 ? (order.total - order.couponDeduct) / order.num : price;
            }
            total += price;
        }
        return total;
    }

    private static List<Object> codes(Call call, State.Forest forest, State.Spec spec) {
        List<Object> list = new ArrayList<>();
        for (State.Tree tree : owned(call, spec.specId)) {
            list.add(m("id", tree.code, "goodsSenlinDetailCode", tree.code, "goodsName", forest.goodsName, "status", tree.status,
                    "statusDesc", TREE_STATUS[tree.status]));
        }
        return list;
    }

    private static Map<String, Object> notes(Call call, Map<String, Object> bean) {
        bean.put("giveNote", call.state.page("giveNote"));
        bean.put("refundNote", call.state.page("refundNote"));
        bean.put("entityRefundNote", call.state.page("entityRefundNote"));
        return bean;
    }

    /** AssetDetailBean.AssetsBean: the caller's holding of one spec. */
    private static Map<String, Object> assets(Call call, State.Spec spec) {
        State.Forest forest = call.state.forest(spec);
        List<State.Tree> held = held(call, spec.specId);
        long[] sums = earnings(call, forest, spec, held);
        return m("name", forest.goodsName, "goodsId", forest.id, "treeAge", forest.goodsAge, "goodsSpecId", Long.parseLong(spec.specId),
                "num", held.size(), "unitDesc", spec.unitDesc, "priceCurrent", yuan(spec.price), "totalShizhi", yuan(held.size() * spec.price),
                "totalEarning", yuan(sums[1]), "lastDayEarning", yuan(sums[0]), "payTotal", yuan(paid(call, held)),
                "expectYearRate", spec.unit == 2 ? forest.expectYearRateMU : forest.expectYearRateKE, "giveNote", call.state.page("giveNote"),
                "isChange", spec.unit == 1 && ForestRoutes.spec(forest, 2) != null ? 0 : 1);
    }

    /** The first {@code operateNum} held units, checked against the holding. */
    private static List<State.Tree> take(Call call, State.Spec spec, String tooMany, String none) {
        int num = call.num("operateNum");
        if (num <= 0) {
            throw Call.fail(none);
        }
        List<State.Tree> held = held(call, spec.specId);
        if (num > held.size()) {
            throw Call.fail(tooMany);
        }
        return new ArrayList<>(held.subList(0, num));
    }

    private static State.Delivery deliver(Call call, State.Spec spec, List<State.Tree> trees, int kind) {
        State.Delivery delivery = new State.Delivery();
        delivery.id = call.state.nextId();
        delivery.userId = call.user().id;
        delivery.specId = spec.specId;
        delivery.code = call.state.code("J");
        delivery.applyDate = Call.now();
        delivery.kind = kind;
        delivery.num = trees.size();
        delivery.amount = trees.size() * spec.price;
        for (State.Tree tree : trees) {
            tree.status = 5;
            tree.deliveryId = delivery.id;
        }
        call.state.deliveries.add(0, delivery);
        return delivery;
    }

    private static List<State.Delivery> deliveries(Call call) {
        return Call.where(call.state.deliveries, delivery -> call.mine(delivery.userId));
    }

    private static State.Delivery delivery(Call call) {
        return Call.first(deliveries(call), delivery -> String.valueOf(delivery.id).equals(call.str("id")), "交割记录不存在");
    }

    private static Map<String, Object> row(String text, String value) {
        return m("text", text, "value", value == null ? "" : value, "color", "#333333");
    }

    private static Map<String, Object> refundBean(Call call, State.Delivery delivery) {
        State.Spec spec = call.state.spec(delivery.specId);
        State.Forest forest = call.state.forest(spec);
        return m("id", delivery.id, "refundCode", delivery.code, "goodsName", forest.goodsName, "refundDate", delivery.applyDate,
                "goodsAge", forest.goodsAge, "auditStatus", delivery.status, "auditStatusDesc", DELIVERY_STATUS[delivery.status],
                "numUnit", delivery.num + spec.unitDesc, "num", delivery.num, "fee", "0.00", "refundPrice", yuan(spec.price),
                "totalRefundMoney", yuan(delivery.amount), "shouldRefundMoney", yuan(delivery.amount),
                "refundAccount", account(call, delivery), "categoryPictures", forest.picture);
    }

    private static String account(Call call, State.Delivery delivery) {
        List<State.BankCard> cards = Call.where(call.state.bankCards, card -> card.id == delivery.bankCardId);
        return cards.isEmpty() ? "" : MemberRoutes.account(cards.get(0));
    }
}

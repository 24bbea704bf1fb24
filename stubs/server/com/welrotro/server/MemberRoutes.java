// Stand-in for the app's backend server (its HTTP API behind data/api/ApiService). This file: the member centre
// (forest and mall revenue, balance withdrawals, withdrawal accounts, promotion/spread, off-shelf forest).
package com.welrotro.server;

import static com.welrotro.server.Call.m;
import static com.welrotro.server.Call.yuan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MemberRoutes {
    private static final String[] WITHDRAW_STATUS = {"审核中", "已到账", "提现失败"};
    private static final String[] WITHDRAW_COLORS = {"#FF9800", "#4CAF50", "#E53935"};
    private static final String[] MALL_TYPES = {"", "自购收益", "推广收益", "自购预计收益", "推广预计收益"};

    private MemberRoutes() {
    }

    static void register(BackendServer server) {
        server.auth("earnings/senlin/V2", call -> {
            List<Object> groups = new ArrayList<>();
            long[] totals = new long[2];
            long today = 0;
            for (int settled = 0; settled < 2; settled++) {
                List<Object> values = new ArrayList<>();
                for (int classify = 1; classify <= 2; classify++) {
                    long sum = 0;
                    for (State.Earning earning : forestEarnings(call)) {
                        if (earning.isSettlement == settled && earning.classifyType == classify) {
                            sum += earning.money;
                            today += Call.today().equals(earning.earningsTime) ? earning.money : 0;
                        }
                    }
                    totals[settled] += sum;
                    values.add(m("classifyName", classify == 1 ? "直推收益" : "间推收益", "classifyValue", yuan(sum), "classifyType", classify));
                }
                groups.add(m("classifyType", settled, "classifyName", settled == 0 ? "预计收益" : "已结算收益", "classifyValue", values));
            }
            return m("toDayEarningsText", "今日收益(元)", "toDayEarningsPrice", yuan(today), "anticipateEarningsText", "预计收益(元)",
                    "anticipateEarningsPrice", yuan(totals[0]), "accumulateEarningsText", "累计收益(元)", "accumulateEarningsPrice", yuan(totals[1]),
                    "promotionRulesTitle", call.state.page("promotionRulesTitle"), "promotionRulesUrl", call.state.page("promotionRulesUrl"),
                    "channelCode", Integer.parseInt(call.state.page("channelCode")), "classifyList", groups);
        });
        server.auth("earnings/senlin/list/V2", call -> {
            List<Object> records = new ArrayList<>();
            for (State.Earning earning : forestEarnings(call)) {
                if (earning.isSettlement == call.num("isSettlement") && earning.classifyType == call.num("classifyType")
                        && earning.earningsType == call.num("earningsType") && month(call, earning)) {
                    records.add(m("userName", earning.userName, "timeQuantum", earning.timeQuantum, "earningsMoney", "+" + yuan(earning.money),
                            "objectId", String.valueOf(earning.id), "title", earning.title));
                }
            }
            return Call.page(records, call.pageNo(), call.pageSize(16));
        });
        server.auth("earnings/senlin/detail/V2", call -> {
            State.Earning earning = Call.first(forestEarnings(call), row -> String.valueOf(row.id).equals(call.str("id")), "收益记录不存在");
            return List.of(detail("收益类型", earning.title), detail("来源用户", earning.userName), detail("收益周期", earning.timeQuantum),
                    detail("收益金额", yuan(earning.money) + "元"), detail("结算状态", earning.isSettlement == 1 ? "已结算" : "未结算"));
        });
        server.auth("earnings/mall", call -> {
            long[] sums = new long[MALL_TYPES.length];
            long today = 0;
            for (State.Earning earning : mallEarnings(call)) {
                sums[earning.type] += earning.money;
                today += Call.today().equals(earning.earningsTime) ? earning.money : 0;
            }
            List<Object> groups = new ArrayList<>();
            for (int group = 0; group < 2; group++) {
                List<Object> types = new ArrayList<>();
                for (int type = group * 2 + 1; type <= group * 2 + 2; type++) {
                    types.add(m("name", MALL_TYPES[type], "priceShow", yuan(sums[type]), "type", type, "title", MALL_TYPES[type]));
                }
                groups.add(m("totalName", group == 0 ? "已结算收益" : "预计收益", "typeList", types));
            }
            return m("mallTodayEarningsName", "今日收益(元)", "mallTodayEarningsShow", yuan(today), "mallTotalEarningsName", "累计收益(元)",
                    "mallTotalEarningsShow", yuan(sums[1] + sums[2]), "mallExpectTotalEarningsName", "预计收益(元)",
                    "mallExpectTotalEarningsShow", yuan(sums[3] + sums[4]), "promotionRulesTitle", call.state.page("promotionRulesTitle"),
                    "promotionRulesUrl", call.state.page("promotionRulesUrl"), "typeEarningsList", groups);
        });
        server.auth("earnings/mall/list", call -> {
            List<Object> records = new ArrayList<>();
            for (State.Earning earning : mallEarnings(call)) {
                if (earning.type == call.num("type") && month(call, earning)) {
                    records.add(m("descriptionShow", earning.descriptionShow, "earningsTime", earning.earningsTime,
                            "earningsPrice", "+" + yuan(earning.money), "userMallGeneralizeEarningsId", String.valueOf(earning.id),
                            "title", earning.title));
                }
            }
            return Call.page(records, call.pageNo(), call.pageSize(16));
        });
        server.auth("earnings/mall/detail", call -> {
            State.Earning earning = Call.first(mallEarnings(call), row -> String.valueOf(row.id).equals(call.str("id")), "收益记录不存在");
            return m("detailList", List.of(detail("收益类型", MALL_TYPES[earning.type]), detail("订单说明", earning.descriptionShow),
                    detail("收益时间", earning.earningsTime), detail("收益金额", yuan(earning.money) + "元")));
        });
        server.auth("withdraw/home", call -> m("withdrawMoneyShow", yuan(call.user().balance), "withdrawMoney", call.user().balance / 100.0,
                "withdrawRule", call.state.page("withdrawRule")));
        server.auth("withdraw/submit", call -> {
            long amount = Call.cents(call.need("withdrawMoney", "请输入提现金额"));
            if (amount < 100) {
                throw Call.fail("单笔提现不低于1元");
            }
            if (amount > call.user().balance) {
                throw Call.fail("可提现余额不足");
            }
            State.BankCard card = card(call, call.str("bankCardId"), "请选择收款账户");
            State.Withdrawal withdrawal = new State.Withdrawal();
            withdrawal.id = call.state.nextId();
            withdrawal.userId = call.user().id;
            withdrawal.amount = amount;
            withdrawal.bankCardId = card.id;
            withdrawal.account = account(card);
            withdrawal.applyDate = Call.now();
            call.state.withdrawals.add(0, withdrawal);
            call.user().balance -= amount;
            return String.valueOf(withdrawal.id);
        });
        server.auth("withdraw/list", call -> {
            List<Object> records = new ArrayList<>();
            for (State.Withdrawal withdrawal : withdrawals(call)) {
                records.add(m("userWithdrawId", String.valueOf(withdrawal.id), "withdrawDescription", "提现到" + withdrawal.account,
                        "applyDate", withdrawal.applyDate, "statusShow", WITHDRAW_STATUS[withdrawal.status],
                        "statusColor", WITHDRAW_COLORS[withdrawal.status], "withdrawMoneyShow", "-" + yuan(withdrawal.amount)));
            }
            return Call.page(records, call.pageNo(), call.pageSize(16));
        });
        server.auth("withdraw/detail", call -> {
            State.Withdrawal withdrawal = Call.first(withdrawals(call), row -> String.valueOf(row.id).equals(call.str("id")), "提现记录不存在");
            return m("withdrawDescription", "提现到" + withdrawal.account, "withdrawMoneyShow", yuan(withdrawal.amount),
                    "withdrawDetails", List.of(detail("提现状态", WITHDRAW_STATUS[withdrawal.status]), detail("收款账户", withdrawal.account),
                            detail("申请时间", withdrawal.applyDate), detail("提现单号", String.valueOf(withdrawal.id))));
        });
        server.auth("bankcard/list", call -> {
            List<Object> list = new ArrayList<>();
            for (State.BankCard card : cards(call)) {
                list.add(m("id", String.valueOf(card.id), "type", card.type, "bankName", card.bankName, "bankSubName", card.bankSubName,
                        "bankCityLocation", card.bankCityLocation, "accountCode", card.accountCode, "userName", card.userName, "mobile", card.mobile));
            }
            return list;
        });
        server.auth("bankcard/format", call -> {
            List<Object> list = new ArrayList<>();
            for (State.BankCard card : cards(call)) {
                list.add(m("id", String.valueOf(card.id), "account", account(card)));
            }
            return list;
        });
        server.auth("bankcard/bankList", call -> call.state.bankNames);
        server.auth("bankcard/add", call -> {
            State.BankCard card = new State.BankCard();
            card.id = call.state.nextId();
            card.userId = call.user().id;
            call.state.bankCards.add(fill(call, card));
            return "添加成功";
        });
        server.auth("bankcard/update", call -> {
            fill(call, card(call, call.str("id"), "账户不存在"));
            return "修改成功";
        });
        server.auth("bankcard/delete", call -> {
            call.state.bankCards.remove(card(call, call.str("id"), "账户不存在"));
            return "删除成功";
        });
        server.auth("rec/user/list", call -> {
            List<Object> records = promoted(call);
            Map<String, Object> page = Call.page(records, call.pageNo(), call.pageSize(16));
            page.put("promotersNum", String.valueOf(records.size()));
            return page;
        });
        server.auth("rec/user/list_code", call -> {
            List<Object> records = promoted(call);
            long total = 0;
            for (State.Earning earning : forestEarnings(call)) {
                total += earning.money;
            }
            for (State.Earning earning : mallEarnings(call)) {
                total += earning.money;
            }
            Map<String, Object> page = Call.page(records, call.pageNo(), call.pageSize(16));
            page.putAll(code(call));
            page.put("promotersNum", String.valueOf(records.size()));
            page.put("totalMoney", yuan(total));
            return page;
        });
        server.auth("rec/user/code", MemberRoutes::code);
        server.auth("earnings/promotion/home", call -> m("broadcastList", ShellRoutes.banners(call.state, "spread"),
                "promotionList", call.state.pages.get("spreadItems")));
        server.auth("goods_senlin/get_senlin_sold_out", call -> {
            List<Object> records = new ArrayList<>();
            for (State.Forest forest : call.state.forests) {
                if (forest.soldOut == 1) {
                    State.Spec ke = ForestRoutes.spec(forest, 1);
                    State.Spec mu = ForestRoutes.spec(forest, 2);
                    records.add(m("id", forest.id, "status", forest.status, "url", ForestRoutes.detailUrl(call, forest),
                            "goodsName", forest.goodsName, "goodsAge", forest.goodsAge, "priceKe", ke == null ? "--" : yuan(ke.price),
                            "priceKeText", forest.goodsPriceTextKE, "priceMu", mu == null ? "--" : yuan(mu.price), "priceMuText", forest.goodsPriceTextMU));
                }
            }
            return Call.page(records, call.pageNo(), call.pageSize(16));
        });
    }

    /** The caller's withdrawal account {@code id}; otherwise fails with {@code message}. */
    static State.BankCard card(Call call, String id, String message) {
        return Call.first(cards(call), card -> String.valueOf(card.id).equals(id), message);
    }

    /** How an account is shown: "招商银行(尾号5678)" or "支付宝(138****8000)". */
    static String account(State.BankCard card) {
        String code = card.accountCode;
        return card.type == 1 ? card.bankName + "(尾号" + code.substring(Math.max(0, code.length() - 4)) + ")"
                : "支付宝(" + (code.length() == 11 ? code.substring(0, 3) + "****" + code.substring(7) : code) + ")";
    }

    private static List<State.BankCard> cards(Call call) {
        return Call.where(call.state.bankCards, card -> call.mine(card.userId));
    }

    private static State.BankCard fill(Call call, State.BankCard card) {
        card.type = call.num("type") == 1 ? 1 : 2;
        if (card.type == 1) {
            card.bankName = call.need("bankName", "请选择开户银行");
            card.bankSubName = call.need("bankSubName", "请输入开户支行");
            card.bankCityLocation = call.str("bankCityLocation");
        }
        card.accountCode = call.need("accountCode", card.type == 1 ? "请输入银行卡号" : "请输入支付宝账号");
        if (card.type == 1 && !card.accountCode.matches("\\d{12,19}")) {
            throw Call.fail("请输入正确的银行卡号");
        }
        card.userName = call.need("userName", "请输入真实姓名");
        card.mobile = call.need("mobile", "请输入手机号");
        if (!card.mobile.matches("1\\d{10}")) {
            throw Call.fail("请输入正确的手机号");
        }
        return card;
    }

    private static List<State.Withdrawal> withdrawals(Call call) {
        return Call.where(call.state.withdrawals, withdrawal -> call.mine(withdrawal.userId));
    }

    private static List<State.Earning> forestEarnings(Call call) {
        return Call.where(call.state.forestEarnings, earning -> call.mine(earning.userId));
    }

    private static List<State.Earning> mallEarnings(Call call) {
        return Call.where(call.state.mallEarnings, earning -> call.mine(earning.userId));
    }

    /** True when the call names no month ("yyyy-MM") or the earning's. */
    private static boolean month(Call call, State.Earning earning) {
        String month = call.str("month");
        return month == null || month.isEmpty() || month.equals(earning.month);
    }

    private static Map<String, Object> detail(String name, String value) {
        return m("detailName", name, "detailValue", value == null ? "" : value);
    }

    private static List<Object> promoted(Call call) {
        List<Object> records = new ArrayList<>();
        for (State.User user : call.state.users) {
            if (call.user().id.equals(user.recommenderId)) {
                records.add(m("nickname", user.nickname, "vipGradeShow", user.vipGrade, "headPortrait", user.headPortrait,
                        "userNumber", user.phone.substring(0, 3) + "****" + user.phone.substring(7)));
            }
        }
        return records;
    }

    private static Map<String, Object> code(Call call) {
        State.User user = call.user();
        return m("promotionCode", user.promotionCode, "recUrl", call.baseUrl + "h5/register?code=" + user.promotionCode,
                "promotionPic", call.state.page("promotionPic"), "userNumber", user.phone, "slogan", call.state.page("slogan"));
    }
}

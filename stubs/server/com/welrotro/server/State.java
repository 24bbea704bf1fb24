// Stand-in for the app's backend server (its HTTP API behind data/api/ApiService). This file: its in-memory
// state, loaded from stubs/server/seed.json.
package com.welrotro.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the stand-in knows. The seed file fills the public lists (its "@/" prefix becomes the base URL, so
 * images point at this server); the transient maps are filled by calls.
 */
class State {
    Map<String, Object> rules;
    Map<String, Object> pages;
    Map<String, Object> splash;
    Map<String, Object> version;
    List<User> users = new ArrayList<>();
    List<Map<String, Object>> categories = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    List<Forest> forests = new ArrayList<>();
    List<Map<String, Object>> banners = new ArrayList<>();
    List<Map<String, Object>> newsTypes = new ArrayList<>();
    List<Map<String, Object>> news = new ArrayList<>();
    List<Map<String, Object>> agreements = new ArrayList<>();
    List<Map<String, Object>> areas = new ArrayList<>();
    List<String> bankNames = new ArrayList<>();
    List<Coupon> coupons = new ArrayList<>();
    List<UserCoupon> userCoupons = new ArrayList<>();
    List<CartItem> cart = new ArrayList<>();
    List<Address> addresses = new ArrayList<>();
    List<MallOrder> mallOrders = new ArrayList<>();
    List<ForestOrder> forestOrders = new ArrayList<>();
    List<Tree> trees = new ArrayList<>();
    List<Delivery> deliveries = new ArrayList<>();
    List<Gift> gifts = new ArrayList<>();
    List<BeanRecord> beanRecords = new ArrayList<>();
    List<BankCard> bankCards = new ArrayList<>();
    List<Withdrawal> withdrawals = new ArrayList<>();
    List<Earning> forestEarnings = new ArrayList<>();
    List<Earning> mallEarnings = new ArrayList<>();
    List<Map<String, Object>> feedbacks = new ArrayList<>();
    long nextId = 900000;

    transient Map<String, String> tokens = new HashMap<>();
    transient Map<String, String> smsCodes = new HashMap<>();
    /** WeChat unionId waiting for a phone, per device (the bind call carries no unionId). */
    transient Map<String, Map<String, Object>> pendingWeChat = new HashMap<>();
    /** The id of the order created last (mall or forest), for tests. */
    transient String lastOrder;
    /** Confirmed goods orders by uuid, until paid. */
    transient Map<String, Map<String, Object>> confirms = new HashMap<>();

    static State load(String baseUrl) throws IOException {
        String text = new String(Files.readAllBytes(BackendServer.HOME.resolve("seed.json")), StandardCharsets.UTF_8);
        State state = BackendServer.GSON.fromJson(text.replace("@/", baseUrl), State.class);
        state.tokens = new HashMap<>();
        state.smsCodes = new HashMap<>();
        state.pendingWeChat = new HashMap<>();
        state.confirms = new HashMap<>();
        List<Tree> units = new ArrayList<>();
        for (Tree entry : state.trees) {
            for (int i = 0; i < Math.max(1, entry.count); i++) {
                units.add(state.tree(entry.userId, entry.specId, entry.orderId, entry.status, entry.deliveryId));
            }
        }
        state.trees = units;
        return state;
    }

    long nextId() {
        return ++nextId;
    }

    String code(String prefix) {
        return prefix + Call.now().replaceAll("\\D", "") + nextId();
    }

    Tree tree(String userId, String specId, long orderId, int status, long deliveryId) {
        Tree tree = new Tree();
        tree.code = "LQ" + specId + String.format("%06d", nextId());
        tree.userId = userId;
        tree.specId = specId;
        tree.orderId = orderId;
        tree.status = status;
        tree.deliveryId = deliveryId;
        return tree;
    }

    long rule(String name) {
        return ((Number) rules.get(name)).longValue();
    }

    String page(String name) {
        return Call.text(pages.get(name));
    }

    User userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : user(id);
    }

    /** Issues a new token for {@code user}. */
    String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    User user(String id) {
        return Call.find(users, user -> user.id.equals(id));
    }

    User userByPhone(String phone) {
        return Call.find(users, user -> user.phone.equals(phone));
    }

    Goods goods(String id) {
        return Call.find(goods, goods -> goods.id.equals(id));
    }

    Forest forest(String id) {
        return Call.find(forests, forest -> forest.id.equals(id));
    }

    Spec spec(String specId) {
        for (Forest forest : forests) {
            Spec spec = Call.find(forest.specs, row -> row.specId.equals(specId));
            if (spec != null) {
                return spec;
            }
        }
        return null;
    }

    Forest forest(Spec spec) {
        return Call.find(forests, forest -> forest.specs.contains(spec));
    }

    Coupon coupon(int couponId) {
        return Call.find(coupons, coupon -> coupon.couponId == couponId);
    }

    /** A new earning of {@code userId}, first in {@code list}. */
    Earning earning(List<Earning> list, String userId, String title, long money) {
        Earning earning = new Earning();
        earning.id = nextId();
        earning.userId = userId;
        earning.title = title;
        earning.money = money;
        earning.month = Call.month();
        earning.earningsTime = Call.today();
        list.add(0, earning);
        return earning;
    }

    /** Adds {@code amount} beans (negative to take) with a history line. */
    void beans(User user, int amount, String remark) {
        user.score += amount;
        BeanRecord record = new BeanRecord();
        record.userId = user.id;
        record.remark = remark;
        record.createTime = Call.now();
        record.amount = (amount > 0 ? "+" : "") + amount;
        beanRecords.add(0, record);
    }

    static class User {
        String id, phone, passwd, nickname, headPortrait, sex, birthday, vipGrade, promotionCode, recommenderId;
        String unionId, idName, idCode, idZheng, idFan;
        int userStatus, showZichanFlag, score;
        long balance;
    }

    static class Goods {
        String id, categoryId, goodsName, listImg, copyWriting, discountInformation, onImg, bottomImg;
        List<String> pictures = new ArrayList<>();
        List<Integer> couponIds = new ArrayList<>();
        long price, activityPrice, robEndTime;
        int score, activityScore, stock, isForSale, isRecommend, discountType, robActivityHotType, activityType, isShowDiscount;
    }

    static class Forest {
        String id, goodsName, goodsAge, goodsAddress, color, homeBackgroundColor, backgroundImg, activityHeadline;
        String activityImgRight, activityCornerMark, buttonText, createTime, title, purchaseNotice, picture, longitude, latitude;
        String expectYearRateKE, expectYearRateMU, goodsPriceTextKE, goodsPriceTextMU, goodsRateTextKE, goodsRateTextMU;
        int type, status, unitLength, isShowExpect, commodityType, earningsWay, soldOut;
        Map<String, Object> myLiBaoDto;
        List<Spec> specs = new ArrayList<>();
    }

    static class Spec {
        String specId, specName, unitDesc;
        /** 1 per gram (克), 2 per mu (亩). */
        int unit, stock;
        long price;
    }

    static class Coupon {
        int couponId, type, homePack, validDays;
        String couponName, couponDescription;
        long minimum, deduction;
    }

    static class UserCoupon {
        long userCouponId;
        String userId, usageTime;
        int couponId, status;
    }

    static class CartItem {
        long goodsCatId;
        String userId, goodsId;
        int num;
    }

    static class Address {
        long id;
        String userId, cityCode, cityPath, detail, contactName, contactMobile;
        int isDefault;
    }

    static class OrderItem {
        String goodsId, goodsName, goodsPictures;
        long price;
        int score, num;
    }

    static class MallOrder {
        String id, userId, orderCode, createTime, buyTime, payCode, remarks, expressName, expressNum;
        /** 0 unpaid, 1 paid, 2 shipped, 3 received, 4 cancelled. */
        int status, expressFlag, goodsScore, scoreUsed;
        long freight, fullReduce, couponDeduct, price;
        Long userCouponId;
        boolean deleted;
        Address address;
        List<OrderItem> items = new ArrayList<>();
    }

    static class ForestOrder {
        long id;
        String userId, specId, orderCode, createTime, payCode, kind;
        /** -1 unpaid, 0 big pay under audit, 1 paid, 2 big pay rejected. */
        int status, num, payType;
        long total, couponDeduct;
        Long userCouponId, bigPayId;
        String originalSpecId, accountName, openingBank, bankAccount, phone, remark, payVoucher, auditResults;
    }

    /** One unit (gram or mu) of forest a user holds. */
    static class Tree {
        String code, userId, specId;
        long orderId, deliveryId;
        /** Seed only: how many units this entry stands for. */
        int count;
        /** 1 held, 4 given, 5 in delivery, 6 delivered, 7 converted to mu. */
        int status;
    }

    static class Delivery {
        long id, bankCardId, amount;
        String userId, specId, applyDate, linkman, phone, code;
        /** 1 cash, 2 physical. */
        int kind, num;
        /** 0 pending, 1 processing, 2 failed, 3 done, 4 revoked. */
        int status;
    }

    static class Gift {
        long id;
        String fromUserId, toUserId, specId, operateDate;
        int num;
    }

    static class BeanRecord {
        String userId, remark, createTime, amount;
    }

    static class BankCard {
        long id;
        String userId, bankName, bankSubName, bankCityLocation, accountCode, userName, mobile;
        int type;
    }

    static class Withdrawal {
        long id, bankCardId, amount;
        String userId, applyDate, account;
        /** 0 under review, 1 paid out, 2 failed. */
        int status;
    }

    static class Earning {
        long id, money;
        String userId, month, userName, timeQuantum, title, descriptionShow, earningsTime;
        int isSettlement, classifyType, earningsType, type;
    }
}

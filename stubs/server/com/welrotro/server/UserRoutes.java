// Stand-in for the app's backend server (its HTTP API behind data/api/ApiService). This file: accounts (SMS codes,
// login, register, passwords, profile, WeChat binding, certification, feedback, upload token).
package com.welrotro.server;

import static com.welrotro.server.Call.m;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class UserRoutes {
    private static final Random RANDOM = new Random();

    private UserRoutes() {
    }

    static void register(BackendServer server) {
        server.open("user/send", UserRoutes::send);
        server.open("user/register_or_login", call -> {
            String phone = phone(call);
            code(call, phone);
            State.User user = call.state.userByPhone(phone);
            return bean(call, user == null ? create(call, phone, null, null) : user, true);
        });
        server.open("user/register", call -> {
            String phone = phone(call);
            if (call.state.userByPhone(phone) != null) {
                throw Call.fail("该手机号已注册，请直接登录");
            }
            String passwd = call.need("passwd", "请输入密码");
            String recommender = null;
            String promotionCode = call.str("promotionCode");
            if (promotionCode != null && !promotionCode.trim().isEmpty()) {
                for (State.User user : call.state.users) {
                    if (promotionCode.trim().equalsIgnoreCase(user.promotionCode)) {
                        recommender = user.id;
                    }
                }
                if (recommender == null) {
                    throw Call.fail("邀请码不存在");
                }
            }
            code(call, phone);
            return bean(call, create(call, phone, passwd.toLowerCase(), recommender), true);
        });
        server.open("user/login", call -> {
            State.User user = call.state.userByPhone(phone(call));
            if (user == null) {
                throw Call.fail("该手机号未注册");
            }
            if (user.passwd == null || !user.passwd.equalsIgnoreCase(call.need("passwd", "密码不能为空"))) {
                throw Call.fail("密码错误");
            }
            return bean(call, user, true);
        });
        server.open("user/forget/passwd", call -> {
            String phone = phone(call);
            State.User user = call.state.userByPhone(phone);
            if (user == null) {
                throw Call.fail("该手机号未注册");
            }
            String passwd = call.need("passwd", "请输入密码");
            code(call, phone);
            user.passwd = passwd.toLowerCase();
            return "密码修改成功";
        });
        server.auth("user/reset/passwd", call -> {
            String phone = phone(call);
            if (!phone.equals(call.user().phone)) {
                throw Call.fail("手机号与当前账号不符");
            }
            String passwd = call.need("passwd", "请输入密码");
            code(call, phone);
            call.user().passwd = passwd.toLowerCase();
            return "密码修改成功";
        });
        server.auth("user/get_user", call -> bean(call, call.user(), false));
        server.auth("user/getByMobile", call -> {
            State.User user = call.state.userByPhone(call.need("phone", "请输入手机号进行查找"));
            if (user == null) {
                throw Call.fail("未找到该用户");
            }
            return m("id", user.id, "nickname", user.nickname, "headPortrait", user.headPortrait);
        });
        server.auth("user/update", UserRoutes::update);
        server.auth("user/loginOut", call -> {
            call.state.tokens.values().removeIf(call.user().id::equals);
            return true;
        });
        // This stub returns a plain string built from the user id, not a Qiniu upload token signed
        // with the account's access and secret keys, so Qiniu would reject an upload made with it.
        server.auth("qiniu/up/token", call -> "stand-in-upload-token-" + call.user().id);
        server.auth("commonProblem/feedback", call -> {
            call.state.feedbacks.add(m("userId", call.user().id, "feedbackDescribe", call.need("feedbackDescribe", "请输入反馈内容"),
                    "feedbackPic", call.str("feedbackPic"), "contactInformation", call.str("contactInformation"), "createTime", Call.now()));
            return "提交成功";
        });
        server.open("user/other/login", call -> {
            String unionId = call.need("unionId", "微信授权失败");
            for (State.User user : call.state.users) {
                if (unionId.equals(user.unionId)) {
                    return m("isBinding", 1, "token", call.state.login(user));
                }
            }
            call.state.pendingWeChat.put(call.deviceId, call.body);
            return m("isBinding", 0, "token", "");
        });
        server.open("user/other/binding/phone", call -> {
            Map<String, Object> weChat = call.state.pendingWeChat.get(call.deviceId);
            if (weChat == null) {
                throw Call.fail("请先进行微信授权");
            }
            String phone = phone(call);
            code(call, phone);
            State.User user = call.state.userByPhone(phone);
            if (user == null) {
                user = create(call, phone, null, null);
                user.nickname = Call.text(weChat.get("nickname"));
                user.headPortrait = Call.text(weChat.get("headPortrait"));
            } else if (user.unionId != null) {
                throw Call.fail("该手机号已绑定其他微信");
            }
            user.unionId = Call.text(weChat.get("unionId"));
            call.state.pendingWeChat.remove(call.deviceId);
            return bean(call, user, true);
        });
        server.auth("user/query/other/login/way", call -> {
            boolean weChat = call.user().unionId != null;
            List<Object> ways = new ArrayList<>();
            ways.add(m("type", 1, "isBinding", weChat ? 1 : 0, "isBindingShow", weChat ? "已绑定" : "未绑定", "name", "微信"));
            ways.add(m("type", 2, "isBinding", 0, "isBindingShow", "未绑定", "name", "QQ"));
            ways.add(m("type", 3, "isBinding", 0, "isBindingShow", "未绑定", "name", "微博"));
            return ways;
        });
        server.auth("user/other/way/binding", call -> {
            String unionId = call.need("unionId", "微信授权失败");
            for (State.User user : call.state.users) {
                if (unionId.equals(user.unionId) && user != call.user()) {
                    throw Call.fail("该微信已绑定其他账号");
                }
            }
            call.user().unionId = unionId;
            return 1;
        });
        server.auth("user/other/untie", call -> {
            if (call.user().unionId == null) {
                throw Call.fail("当前账号未绑定微信");
            }
            call.user().unionId = null;
            return 1;
        });
    }

    /** UserBean; {@code login} issues a token with it. */
    static Map<String, Object> bean(Call call, State.User user, boolean login) {
        boolean holds = false;
        for (State.Tree tree : call.state.trees) {
            holds |= tree.userId.equals(user.id);
        }
        return m("token", login ? call.state.login(user) : null, "userId", user.id, "nickname", user.nickname,
                "headPortrait", user.headPortrait, "sex", user.sex, "birthday", user.birthday, "userNumber", user.phone,
                "userStatus", user.userStatus, "showZichanFlag", holds ? 1 : user.showZichanFlag, "balance", Call.yuan(user.balance),
                "score", String.valueOf(user.score), "vipGrade", user.vipGrade, "serviceTel", call.state.page("serviceTel"));
    }

    private static Object send(Call call) {
        String phone = phone(call);
        int type = call.str("type") == null ? 2 : call.num("type");
        boolean known = call.state.userByPhone(phone) != null;
        if (type == 1 && known) {
            throw Call.fail("该手机号已注册，请直接登录");
        }
        if ((type == 4 || type == 7) && !known) {
            throw Call.fail("该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        call.state.smsCodes.put(phone, code);
        // This stub only prints the code to the server console and sends no text message, whereas
        // the real service delivers the code to the phone by SMS.
        System.out.println("[server] SMS code for " + phone + " (type " + type + "): " + code);
        return "验证码已发送";
    }

    private static String phone(Call call) {
        String phone = call.need("phone", "手机号不能为空");
        if (!phone.matches("1\\d{10}")) {
            throw Call.fail("请输入正确的手机号");
        }
        return phone;
    }

    /** Checks and uses up the last code sent to {@code phone}. */
    private static void code(Call call, String phone) {
        String code = call.need("code", "验证码不能为空");
        if (!code.equals(call.state.smsCodes.get(phone))) {
            throw Call.fail("验证码错误");
        }
        call.state.smsCodes.remove(phone);
    }

    private static State.User create(Call call, String phone, String passwd, String recommenderId) {
        State state = call.state;
        State.User user = new State.User();
        user.id = String.valueOf(state.nextId());
        user.phone = phone;
        user.passwd = passwd;
        user.nickname = "林友" + phone.substring(7);
        user.headPortrait = call.baseUrl + "files/avatar.png";
        user.sex = "保密";
        user.vipGrade = "普通会员";
        user.promotionCode = "WL" + user.id;
        user.recommenderId = recommenderId;
        state.users.add(user);
        return user;
    }

    private static Object update(Call call) {
        State.User user = call.user();
        if (call.body.containsKey("idCode")) {
            String idCode = call.need("idCode", "身份证号码不能为空");
            if (!idCode.matches("\\d{17}[\\dXx]")) {
                throw Call.fail("身份证号码输入有误");
            }
            user.idName = call.need("idName", "姓名不能为空");
            user.idCode = idCode;
            user.idZheng = call.need("idZheng", "请设置身份证正面照片");
            user.idFan = call.need("idFan", "请设置身份证反面照片");
            user.userStatus = 3;
            return "申请提交成功";
        }
        if (call.body.containsKey("nickname")) {
            user.nickname = call.need("nickname", "请输入姓名");
        }
        if (call.body.containsKey("sex")) {
            user.sex = call.need("sex", "请选择性别");
        }
        if (call.body.containsKey("birthday")) {
            String birthday = call.need("birthday", "请选择生日");
            if (!birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
                throw Call.fail("生日格式有误");
            }
            user.birthday = birthday;
        }
        if (call.body.containsKey("headPortrait")) {
            user.headPortrait = call.need("headPortrait", "请选择头像");
        }
        return "修改成功";
    }
}

package com.talteto.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The stand-in server's workers: protocols, SMS codes, sign-in (password, SMS, carrier one-click, WeChat) and
 * sign-up, the worker's own record and its verification, the skill categories, and the messages the platform
 * sends a worker. The platform's side (review, disable) is offered to tests as static methods.
 */
public class LoginApi {
    static final String[] USER_FIELDS = {"createTime", "userName", "password", "userPhoto", "nickName", "sex",
            "realName", "cardNumber", "cardFront", "cardBack", "companyName", "companyLicense", "userIntroduce",
            "categoryIds", "categoryNames", "serviceType", "servicePromise", "auditTime", "auditFailReason",
            "inviteCode", "lastEditTime", "complaintNum", "completeNum", "cooperateNum", "collectFlag", "aliName",
            "aliPhone", "wechatHeadImg", "wechatOpenid", "wechatNickName", "cardHoldImg", "openid"};
    static final String[] USER_NUMBERS = {"userType", "teamNum", "userStatus", "auditStatus", "orderNum",
            "evaluateNum", "appraisedNum", "accountBalance", "parentId"};
    /** What a worker may change through editWorker; audit, balance and counters are the platform's. */
    static final String[] EDITABLE = {"password", "realName", "cardNumber", "cardFront", "cardBack", "cardHoldImg",
            "companyName", "companyLicense", "categoryIds", "categoryNames", "nickName", "sex", "userPhoto",
            "serviceType", "servicePromise", "userIntroduce", "currentCity"};
    static final String MOBILE = "1[3-9]\\d{9}";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer s) {
        s.on("api/param/protocolInfo", p -> {
            JsonObject protocol = s.find("protocols", "id", p.require("protocolId"));
            if (protocol == null) {
                throw new StubServer.Reply(1, "协议不存在");
            }
            return protocol;
        });
        s.on("api/user/workerInfo", p -> worker(s, p.require("workerId")));
        // The code goes back in data: the app compares it on the device. The last one is kept per phone.
        s.on("api/param/sendMessage", p -> {
            String phone = p.require("phone");
            if (!phone.matches(MOBILE)) {
                throw new StubServer.Reply(1, "手机号格式错误");
            }
            JsonObject row = s.find("smsCodes", "phone", phone);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("phone", phone);
                s.insert("smsCodes", row);
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            row.addProperty("code", code);
            row.addProperty("createTime", now());
            return code;
        });
        s.on("api/user/workerPhoneLogin", p -> signIn(s, p.require("userName"), p.get("inviteCode")));
        s.on("api/user/workerLogin", p -> {
            JsonObject w = s.find("workers", "userName", p.require("userName"));
            if (w == null) {
                throw new StubServer.Reply(1, "账号未注册");
            }
            if (!w.get("password").getAsString().equals(p.require("password"))) {
                throw new StubServer.Reply(1, "账号或密码错误");
            }
            invite(s, w, p.get("inviteCode"));
            return worker(s, w.get("id").getAsString());
        });
        s.on("api/user/workerRegisterFlag", p -> s.find("workers", "userName", p.require("userName")) != null);
        s.on("api/user/workerRegister", p -> {
            String phone = p.require("userName");
            if (s.find("workers", "userName", phone) != null) {
                throw new StubServer.Reply(1, "手机号已注册");
            }
            String password = p.require("password");
            JsonObject w = newWorker(s, phone);
            w.addProperty("password", password);
            invite(s, w, p.get("inviteCode"));
            return w;
        });
        s.on("api/user/editWorker", p -> {
            JsonObject w = worker(s, p.require("id"));
            for (String f : EDITABLE) {
                if (p.has(f)) {
                    w.addProperty(f, p.get(f));
                }
            }
            if (p.has("userType")) {
                w.addProperty("userType", p.getInt("userType", 0));
            }
            if (p.has("teamNum")) {
                w.addProperty("teamNum", p.getInt("teamNum", 0));
            }
            // Verification data waits for the platform's review (see review).
            if (p.has("realName") || p.has("cardNumber") || p.has("companyName")) {
                w.addProperty("auditStatus", 1);
                w.addProperty("auditFailReason", "");
                message(s, w.get("id").getAsInt(), "人员认证", "您的认证资料已提交，平台将尽快审核。", null);
            }
            return w;
        });
        // Parents (parentId 0), each with the list of its children.
        s.on("api/param/workerCategoryList", p -> {
            JsonArray tree = new JsonArray();
            for (JsonElement e : s.table("categories")) {
                if (e.getAsJsonObject().get("parentId").getAsInt() == 0) {
                    JsonObject parent = e.getAsJsonObject().deepCopy();
                    JsonArray children = new JsonArray();
                    for (JsonElement c : s.table("categories")) {
                        if (c.getAsJsonObject().get("parentId").equals(parent.get("id"))) {
                            children.add(c);
                        }
                    }
                    parent.add("childCategoryList", children);
                    tree.add(parent);
                }
            }
            return tree;
        });
        // The app sends WeChat's one-time auth code here (as openid); it is exchanged for the WeChat user's openid.
        // An openid no worker has yet answers id 0, and the app then binds a phone (workerBindPhone).
        s.on("api/user/workerWechatLogin", p -> {
            String openid = openid(p.require("openid"));
            JsonObject w = s.find("workers", "openid", openid);
            if (w != null) {
                return worker(s, w.get("id").getAsString());
            }
            JsonObject unbound = new JsonObject();
            unbound.addProperty("id", 0);
            unbound.add("userName", JsonNull.INSTANCE);
            unbound.addProperty("openid", openid);
            return unbound;
        });
        s.on("api/user/workerBindPhone", p -> {
            String openid = p.require("openid");
            JsonObject w = signIn(s, p.require("userName"), null);
            w.addProperty("openid", openid);
            return w;
        });
        // The carrier's token stands for the device's number: "ck_" and the number reversed (com.talteto.carrier).
        s.on("api/user/oneclickLogin", p -> {
            String token = p.require("token");
            String phone = token.startsWith("ck_") ? new StringBuilder(token.substring(3)).reverse().toString() : "";
            if (!phone.matches(MOBILE)) {
                throw new StubServer.Reply(1, "本机号码认证失败，请使用其他方式登录");
            }
            return signIn(s, phone, null);
        });
    }

    /** WeChat's exchange of a one-time auth code for its user's lasting openid: here a code is the openid, '-' and a one-time part. */
    static String openid(String code) {
        int cut = code.lastIndexOf('-');
        return cut > 0 ? code.substring(0, cut) : code;
    }

    /** The worker with this phone, created (userType 0) when unknown. */
    static JsonObject signIn(StubServer s, String phone, String inviteCode) {
        JsonObject w = s.find("workers", "userName", phone);
        if (w == null) {
            w = newWorker(s, phone);
        }
        invite(s, w, inviteCode);
        return worker(s, w.get("id").getAsString());
    }

    /** Links a worker not yet invited to the worker whose own invite code this is, who earns the invite reward. */
    public static void invite(StubServer s, JsonObject w, String inviteCode) {
        JsonObject parent = inviteCode == null || inviteCode.isEmpty() ? null : s.find("workers", "inviteCode", inviteCode);
        if (parent != null && parent != w && w.get("parentId").getAsInt() == 0) {
            w.addProperty("parentId", parent.get("id").getAsInt());
            MineApi.invited(s, parent, w);
        }
    }

    /** The worker with this id; a disabled one (userStatus 1) is refused with 301, which logs the app out. */
    public static JsonObject worker(StubServer s, String id) {
        JsonObject w = s.find("workers", "id", id);
        if (w == null) {
            throw new StubServer.Reply(1, "用户不存在");
        }
        if (w.get("userStatus").getAsInt() == 1) {
            throw new StubServer.Reply(301, "账号已被禁用");
        }
        return w;
    }

    /** A new worker with every field of the app's user record set, as the app reads them without null checks. */
    public static JsonObject newWorker(StubServer s, String phone) {
        JsonObject w = new JsonObject();
        for (String f : USER_FIELDS) {
            w.addProperty(f, "");
        }
        for (String f : USER_NUMBERS) {
            w.addProperty(f, 0);
        }
        w.addProperty("userName", phone);
        w.addProperty("nickName", "师傅" + phone.substring(Math.max(0, phone.length() - 4)));
        w.addProperty("createTime", now());
        synchronized (s) {
            s.insert("workers", w);
            w.addProperty("inviteCode", "IV" + (1000 + w.get("id").getAsInt()));
        }
        return w;
    }

    /** A message from the platform to a worker (table "messages"), unread. */
    public static JsonObject message(StubServer s, int userId, String title, String content, Integer orderId) {
        synchronized (s) {
            JsonObject m = new JsonObject();
            m.addProperty("userId", userId);
            m.addProperty("messageTitle", title);
            m.addProperty("messageContent", content);
            m.addProperty("createTime", now());
            m.addProperty("readFlag", 0);
            m.addProperty("orderId", orderId);
            return s.insert("messages", m);
        }
    }

    /** The platform reviews a worker's verification: auditStatus 2 (passed) or 3 (refused, with the reason). */
    public static JsonObject review(StubServer s, int workerId, boolean pass, String reason) {
        synchronized (s) {
            JsonObject w = s.find("workers", "id", String.valueOf(workerId));
            w.addProperty("auditStatus", pass ? 2 : 3);
            w.addProperty("auditTime", now());
            w.addProperty("auditFailReason", pass ? "" : reason);
            message(s, workerId, pass ? "认证成功" : "认证失败",
                    pass ? "您的认证已通过审核。" : "您的认证未通过审核：" + reason, null);
            return w;
        }
    }

    /** The platform disables a worker: every later workerInfo (and sign-in) answers 301. */
    public static void disable(StubServer s, int workerId) {
        synchronized (s) {
            s.find("workers", "id", String.valueOf(workerId)).addProperty("userStatus", 1);
        }
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }
}

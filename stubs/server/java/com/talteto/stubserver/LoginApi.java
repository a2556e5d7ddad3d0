package com.talteto.stubserver;

import com.google.gson.JsonObject;

/** The stand-in server's workers: protocols, the worker's own record, and (later) log-in and sign-up. */
class LoginApi {
    static final String[] USER_FIELDS = {"createTime", "userName", "password", "userPhoto", "nickName", "sex",
            "realName", "cardNumber", "cardFront", "cardBack", "companyName", "companyLicense", "userIntroduce",
            "categoryIds", "categoryNames", "serviceType", "servicePromise", "auditTime", "auditFailReason",
            "inviteCode", "lastEditTime", "complaintNum", "completeNum", "cooperateNum", "collectFlag", "aliName",
            "aliPhone", "wechatHeadImg", "wechatOpenid", "wechatNickName", "cardHoldImg", "openid"};
    static final String[] USER_NUMBERS = {"userType", "teamNum", "userStatus", "auditStatus", "orderNum",
            "evaluateNum", "appraisedNum", "accountBalance", "parentId"};

    static void register(StubServer s) {
        s.on("api/param/protocolInfo", p -> {
            JsonObject protocol = s.find("protocols", "id", p.require("protocolId"));
            if (protocol == null) {
                throw new StubServer.Reply(1, "协议不存在");
            }
            return protocol;
        });
        s.on("api/user/workerInfo", p -> worker(s, p.require("workerId")));
    }

    /** The worker with this id; a disabled one (userStatus 1) is refused with 301, which logs the app out. */
    static JsonObject worker(StubServer s, String id) {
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
    static JsonObject newWorker(StubServer s, String phone) {
        JsonObject w = new JsonObject();
        for (String f : USER_FIELDS) {
            w.addProperty(f, "");
        }
        for (String f : USER_NUMBERS) {
            w.addProperty(f, 0);
        }
        w.addProperty("userName", phone);
        w.addProperty("nickName", "师傅" + phone.substring(Math.max(0, phone.length() - 4)));
        w.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        s.insert("workers", w);
        w.addProperty("inviteCode", "IV" + (1000 + w.get("id").getAsInt()));
        return w;
    }
}

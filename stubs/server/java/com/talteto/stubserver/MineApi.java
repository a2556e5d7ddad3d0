package com.talteto.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Predicate;

/**
 * The stand-in server's side of the worker's "mine" area: wallet and money records, withdrawals and payout
 * accounts, invitations, works, feedback and the customer-service phone. The platform's payout decision is
 * offered to tests as settleWithdrawal; other areas credit a worker through income.
 */
public class MineApi {
    static final double INVITE_REWARD = 20;

    static void register(StubServer s) {
        // Record types: 4 order income, 5 invite reward, 6 (and 10) rewards; 7 withdrawal, 11 refused withdrawal.
        // The app asks for 5, 4 and 6 only: withdrawals and their refunds are listed with the order money (4).
        s.on("api/user/moneyRecordList", p -> {
            int workerId = id(LoginApi.worker(s, p.require("workerId")));
            int type = p.getInt("recordType", 0);
            return s.page(rows(s, "moneyRecords", r -> r.get("workerId").getAsInt() == workerId
                    && (r.get("recordType").getAsInt() == type || type == 6 && r.get("recordType").getAsInt() == 10
                    || type == 4 && (r.get("recordType").getAsInt() == 7 || r.get("recordType").getAsInt() == 11))), p);
        });
        s.on("api/user/moneyRecordInfo", p -> row(s, "moneyRecords", p.require("recordId")));
        s.on("api/user/userCashOut", p -> {
            JsonObject w = LoginApi.worker(s, p.require("workerId"));
            double money = round(Double.parseDouble(p.require("cashMoney")));
            int cashType = p.getInt("cashType", 0);
            if (money <= 0) {
                throw new StubServer.Reply(1, "请输入有效提现金额");
            }
            if (money > w.get("accountBalance").getAsDouble()) {
                throw new StubServer.Reply(1, "可提现余额不足");
            }
            String account = (cashType == 1 ? w.get("wechatNickName") : w.get("aliName")).getAsString();
            if (cashType == 1 ? w.get("wechatOpenid").getAsString().isEmpty() : account.isEmpty()) {
                throw new StubServer.Reply(1, "请先绑定提现账户");
            }
            w.addProperty("accountBalance", round(w.get("accountBalance").getAsDouble() - money));
            JsonObject cash = new JsonObject();
            cash.addProperty("workerId", id(w));
            cash.addProperty("status", 0);
            cash.addProperty("cashMoney", money);
            cash.addProperty("cashType", cashType);
            cash.addProperty("createTime", LoginApi.now());
            cash.addProperty("handleTime", "");
            cash.addProperty("refuseReason", "");
            s.insert("cashes", cash);
            cash.addProperty("cashNo", "TX" + cash.get("createTime").getAsString().replaceAll("\\D", "") + cash.get("id"));
            JsonObject detail = new JsonObject();
            detail.addProperty("cashId", id(cash));
            detail.add("cashNo", cash.get("cashNo"));
            detail.addProperty("cashTime", cash.get("createTime").getAsString());
            detail.addProperty("aliName", account);
            detail.addProperty("aliAccount", account);
            detail.addProperty("payTime", "");
            moneyRecord(s, id(w), 7, 2, money, detail);
            LoginApi.message(s, id(w), "提现申请", String.format("您已申请提现%.2f元，平台审核后到账。", money), null);
            return cash;
        });
        s.on("api/user/cashList", p -> {
            int workerId = id(LoginApi.worker(s, p.require("userId")));
            return s.page(rows(s, "cashes", c -> c.get("workerId").getAsInt() == workerId), p);
        });
        s.on("api/user/cashInfo", p -> row(s, "cashes", p.require("cashId")));
        s.on("api/user/workerBindAccount", p -> {
            JsonObject w = LoginApi.worker(s, p.require("userId"));
            for (String f : new String[]{"aliName", "aliPhone", "wechatHeadImg", "wechatOpenid", "wechatNickName"}) {
                if (p.has(f)) {
                    w.addProperty(f, p.get(f));
                }
            }
            return w;
        });
        // The auth code is exchanged for its WeChat user's openid, as at sign-in; name and avatar follow from it.
        s.on("api/user/userWechatInfo", p -> {
            String openid = LoginApi.openid(p.require("code"));
            JsonObject info = new JsonObject();
            info.addProperty("wechatOpenid", openid);
            // WeChat's user-info answer carries the user's own nickname and head image; this stub
            // makes both up from the openid instead: the name from its last four characters, the
            // picture from its hash.
            info.addProperty("wechatNickName", "微信用户" + openid.substring(Math.max(0, openid.length() - 4)));
            info.addProperty("wechatHeadImg", avatar(s, openid));
            return info;
        });
        s.on("api/user/inviteCode", p -> LoginApi.worker(s, p.require("workerId")).get("inviteCode").getAsString());
        s.on("api/user/inviteUserList", p -> {
            int workerId = id(LoginApi.worker(s, p.require("workerId")));
            JsonArray invited = new JsonArray();
            for (JsonElement e : rows(s, "workers", w -> w.get("parentId").getAsInt() == workerId)) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "userPhoto", "nickName", "createTime"}) {
                    row.add(f, e.getAsJsonObject().get(f));
                }
                invited.add(row);
            }
            return s.page(invited, p);
        });
        // Read back by the order area's feedbackList/feedbackInfo; handleFlag 1 is what the app shows as "处理中".
        s.on("api/user/addFeedback", p -> {
            JsonObject fk = new JsonObject();
            fk.addProperty("userId", id(LoginApi.worker(s, p.require("userId"))));
            fk.addProperty("userType", p.getInt("userType", 1));
            fk.addProperty("feedbackType", p.has("feedbackType") ? p.get("feedbackType") : "");
            fk.addProperty("feedbackContent", p.require("feedbackContent"));
            fk.addProperty("feedbackImg", p.has("feedbackImg") ? p.get("feedbackImg") : "");
            fk.addProperty("handleFlag", 1);
            fk.addProperty("handleContent", "");
            fk.addProperty("handleImg", "");
            fk.addProperty("createTime", LoginApi.now());
            return s.insert("feedbacks", fk);
        });
        s.on("api/user/uploadOpus", p -> {
            JsonObject opus = new JsonObject();
            opus.addProperty("workerId", id(LoginApi.worker(s, p.require("workerId"))));
            opus.addProperty("opusType", p.getInt("opusType", 1));
            opus.addProperty("opusUrl", p.require("opusUrl"));
            opus.addProperty("createTime", LoginApi.now());
            return s.insert("opus", opus);
        });
        s.on("api/user/workerOpusList", p -> {
            int workerId = id(LoginApi.worker(s, p.require("workerId")));
            int type = p.getInt("opusType", 1);
            return s.page(rows(s, "opus", o -> o.get("workerId").getAsInt() == workerId
                    && o.get("opusType").getAsInt() == type), p);
        });
        s.on("api/user/removeOpus", p -> {
            s.table("opus").remove(row(s, "opus", p.require("opusId")));
            return null;
        });
        s.on("api/param/customerInfo", p -> s.db.get("customerInfo"));
    }

    /** Credits a worker: the amount goes onto the balance, with a money record whose detail is what
     *  moneyRecordInfo shows for that type (e.g. 4: orderNo, orderType, detailTitle, ... as MoneyDetailsBean). */
    public static JsonObject income(StubServer s, int workerId, int recordType, double money, JsonObject detail) {
        synchronized (s) {
            JsonObject w = s.find("workers", "id", String.valueOf(workerId));
            w.addProperty("accountBalance", round(w.get("accountBalance").getAsDouble() + money));
            return moneyRecord(s, workerId, recordType, 1, money, detail);
        }
    }

    /** A worker registered with this worker's invite code: the inviter earns the invite reward (type 5). */
    static void invited(StubServer s, JsonObject inviter, JsonObject worker) {
        JsonObject detail = new JsonObject();
        detail.add("userName", worker.get("userName"));
        income(s, id(inviter), 5, INVITE_REWARD, detail);
    }

    /** The platform pays (status 1) or refuses (status 2, refunded onto the balance) a withdrawal. */
    public static JsonObject settleWithdrawal(StubServer s, int cashId, boolean paid, String refuseReason) {
        synchronized (s) {
            JsonObject cash = s.find("cashes", "id", String.valueOf(cashId));
            int workerId = cash.get("workerId").getAsInt();
            double money = cash.get("cashMoney").getAsDouble();
            String time = LoginApi.now();
            cash.addProperty("status", paid ? 1 : 2);
            cash.addProperty("handleTime", time);
            cash.addProperty("refuseReason", paid ? "" : refuseReason);
            JsonObject record = s.find("moneyRecords", "cashId", String.valueOf(cashId));
            if (paid) {
                record.addProperty("payTime", time);
                LoginApi.message(s, workerId, "提现成功", String.format("您申请提现的%.2f元已到账。", money), null);
            } else {
                JsonObject refund = record.deepCopy();
                refund.remove("id");
                refund.addProperty("payTime", time);
                income(s, workerId, 11, money, refund);
                LoginApi.message(s, workerId, "提现拒绝",
                        String.format("您申请提现的%.2f元未通过：%s，金额已退回余额。", money, refuseReason), null);
            }
            return cash;
        }
    }

    static JsonObject moneyRecord(StubServer s, int workerId, int recordType, int recordFlag, double money, JsonObject detail) {
        JsonObject r = detail == null ? new JsonObject() : detail.deepCopy();
        String time = LoginApi.now();
        r.addProperty("workerId", workerId);
        r.addProperty("recordType", recordType);
        r.addProperty("recordFlag", recordFlag);
        r.addProperty("recordMoney", money);
        r.addProperty("createTime", time);
        if (!r.has("payTime")) {
            r.addProperty("payTime", time);
        }
        return s.insert("moneyRecords", r);
    }

    /** The rows of a table that pass the test, newest first. */
    static JsonArray rows(StubServer s, String table, Predicate<JsonObject> test) {
        JsonArray all = s.table(table);
        JsonArray rows = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (test.test(all.get(i).getAsJsonObject())) {
                rows.add(all.get(i));
            }
        }
        return rows;
    }

    static JsonObject row(StubServer s, String table, String id) {
        JsonObject row = s.find(table, "id", id);
        if (row == null) {
            throw new StubServer.Reply(1, "记录不存在");
        }
        return row;
    }

    static int id(JsonObject row) {
        return row.get("id").getAsInt();
    }

    static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    /** A small avatar picture in a colour drawn from the code, served like an upload. */
    static String avatar(StubServer s, String code) throws IOException {
        String name = "wx" + Integer.toHexString(code.hashCode()) + ".png";
        Path file = s.uploads.resolve(name);
        if (!Files.exists(file)) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(code.hashCode() & 0xffffff));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ImageIO.write(image, "png", file.toFile());
        }
        return s.baseUrl() + "files/" + name;
    }
}

/*
 * Serves the worker's order endpoints from JSON tables held by the StubServer. register completes
 * each seeded order row, then binds one handler per path; the handlers read and change rows in
 * orders, biddings, appeals, evaluations and feedbacks. An order goes from open (1, 2) either to
 * waiting (3) or into service (6). Each online step checks the current appointStatus through step.
 * The public static methods, each synchronized on the server, make the customer's, payment side's
 * and platform's moves between the worker's calls.
 */
package com.talteto.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.TreeMap;
import java.util.function.BiPredicate;

/**
 * The stand-in server's orders: the order centre, bidding, the order's steps, the worker's order lists, search,
 * arbitration, evaluation and feedback lists.
 *
 * Tables: "orders" (the customer's order; orderStatus 1 open, 2 bid on, 3 待服务 (type 1) / 待验收 (type 2),
 * 4 交易成功, 5 交易失败, 6 in service (type 2, appointStatus 1 待预约, 2 已预约, 3 已上门, 4 待完成)),
 * "biddings" (one worker's bid and work record on an order; biddingStatus 0 bidding, 1 chosen, 2 not chosen,
 * which the worker sees as 交易失败), "appeals", "evaluations", "feedbacks". The customer's and the platform's
 * side is offered to tests as the public static methods at the bottom.
 */
public class OrderApi {
    private static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();
    static final String[] ANNEXES = {"offerAnnex", "constructAnnex", "checkStandardAnnex", "environmentAnnex"};

    static void register(StubServer s) throws IOException {
        for (JsonElement e : s.table("orders")) {
            seed(s, e.getAsJsonObject());
        }
        // ---- the order centre and the counts ----
        s.on("api/order/workerOrderCenter", p -> {
            int workerId = MineApi.id(LoginApi.worker(s, p.require("workerId")));
            int type = p.getInt("orderType", 0);
            String city = city(p.get("currentCity"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : MineApi.rows(s, "orders", o -> open(o) && num(o, "orderType") == type && inCity(o, city))) {
                rows.add(view(s, e.getAsJsonObject(), workerId));
            }
            return s.page(rows, p);
        });
        // Open orders of the worker's city that the worker has not opened yet.
        s.on("api/order/unreadOrderNum", p -> {
            JsonPrimitive workerId = new JsonPrimitive(MineApi.id(LoginApi.worker(s, p.require("workerId"))));
            String city = city(p.get("currentCity"));
            JsonObject count = new JsonObject();
            for (int type = 1; type <= 2; type++) {
                int t = type;
                count.addProperty(type == 1 ? "infoNum" : "tradeNum", MineApi.rows(s, "orders", o -> open(o)
                        && num(o, "orderType") == t && inCity(o, city) && !o.getAsJsonArray("readBy").contains(workerId)).size());
            }
            return count;
        });
        // The worker's orders of one type per tab of the order screen (recycled ones left out).
        s.on("api/order/workerUnreadOrderNum", p -> {
            int workerId = MineApi.id(LoginApi.worker(s, p.require("workerId")));
            int type = p.getInt("orderType", 0);
            JsonObject count = new JsonObject();
            String[] names = {"acceptNum", "confirmNum", "successNum", "failNum", "serviceNum", "arbitrateNum"};
            for (String name : names) {
                count.addProperty(name, 0);
            }
            for (JsonElement e : mine(s, workerId, (v, b) -> num(v, "orderType") == type && num(b, "recoveryFlag") == 0)) {
                JsonObject v = e.getAsJsonObject();
                int status = num(v, "orderStatus");
                String name = num(v, "appealStatus") != 0 ? "arbitrateNum" : status <= 2 ? "acceptNum"
                        : names[status == 6 ? 4 : status - 2];
                count.addProperty(name, num(count, name) + 1);
            }
            return count;
        });
        // ---- one order ----
        s.on("api/order/orderDetail", p -> {
            int workerId = MineApi.id(LoginApi.worker(s, p.require("userId")));
            JsonObject order = order(s, p.require("orderId"));
            if (!order.getAsJsonArray("readBy").contains(new JsonPrimitive(workerId))) {
                order.getAsJsonArray("readBy").add(workerId);
            }
            return view(s, order, workerId);
        });
        s.on("api/order/biddingInfo", p -> bidding(s, p.require("biddingId")));
        s.on("api/order/biddingFlag", p -> biddingOf(s, num(order(s, p.require("orderId")), "id"),
                p.getInt("workerId", 0)) != null);
        s.on("api/order/addBidding", p -> {
            JsonObject w = LoginApi.worker(s, p.require("workerId"));
            JsonObject order = order(s, p.require("orderId"));
            if (num(w, "auditStatus") != 2) {
                throw new StubServer.Reply(1, "请先完成实名认证");
            }
            if (!open(order)) {
                throw new StubServer.Reply(1, "该订单已结束竞标");
            }
            if (biddingOf(s, num(order, "id"), MineApi.id(w)) != null) {
                throw new StubServer.Reply(1, "您已参与该订单的竞标");
            }
            JsonObject b = new JsonObject();
            b.addProperty("orderId", num(order, "id"));
            b.addProperty("workerId", MineApi.id(w));
            b.addProperty("biddingTime", LoginApi.now());
            b.addProperty("biddingStatus", 0);
            for (String f : new String[]{"appointTime", "signTime", "signAnnex", "abnormalReason", "materialAnnex",
                    "materialTime", "completeAnnex", "completeTime", "confirmTime"}) {
                b.addProperty(f, "");
            }
            b.addProperty("completeAnnex", "[]"); // "[]": no completion photos yet, as the app reads it
            b.add("materialFlag", null);
            b.addProperty("bondPrice", 0);
            b.addProperty("payMethod", 0);
            b.addProperty("payStatus", 0);
            b.addProperty("longitude", p.get("longitude"));
            b.addProperty("latitude", p.get("latitude"));
            b.addProperty("recoveryFlag", 0);
            b.addProperty("deleteFlag", 0);
            b.addProperty("workerEvaluateFlag", 0);
            s.insert("biddings", b);
            order.addProperty("orderStatus", 2);
            order.addProperty("biddingNum", num(order, "biddingNum") + 1);
            return null;
        });
        // ---- deposit (online orders) ----
        s.on("api/param/categoryRateInfo", p -> rate(s, p.getInt("orderType", 0), p.getInt("categoryId", 0)));
        s.on("api/order/depositFlag", p -> {
            JsonObject b = biddingOf(s, num(order(s, p.require("orderId")), "id"), p.getInt("workerId", 0));
            return b != null && num(b, "payStatus") == 1;
        });
        // No worker is sent: the deposit is the chosen worker's. It counts as paid once the payment side
        // confirms (depositPaid); here only the parameters for the WeChat or Alipay SDK are made.
        s.on("api/pay/payOrderDeposit", p -> {
            JsonObject order = order(s, p.require("orderId"));
            JsonObject b = biddingOf(s, num(order, "id"), num(order, "workerId"));
            if (b == null || num(order, "orderStatus") != 6 || num(order, "appointStatus") != 1) {
                throw new StubServer.Reply(1, "当前订单无需支付诚意金");
            }
            if (num(b, "payStatus") == 1) {
                throw new StubServer.Reply(1, "诚意金已支付");
            }
            int payType = p.getInt("payType", 0);
            if (payType != 1 && payType != 2) {
                throw new StubServer.Reply(1, "不支持的支付方式");
            }
            double bond = bond(s, order);
            String tradeNo = "DJ" + LoginApi.now().replaceAll("\\D", "") + MineApi.id(b);
            b.addProperty("bondPrice", bond);
            b.addProperty("payMethod", payType);
            b.addProperty("tradeNo", tradeNo);
            JsonObject config = s.db.getAsJsonObject("payConfig");
            if (payType == 1) {
                TreeMap<String, String> req = new TreeMap<>();
                req.put("appid", config.get("wechatAppId").getAsString());
                req.put("partnerid", config.get("wechatPartnerId").getAsString());
                // The prepay id is made here from the trade number. WeChat Pay instead returns its
                // prepay id from a unified order request to WeChat's server.
                req.put("prepayid", "wx" + tradeNo);
                req.put("package", "Sign=WXPay");
                req.put("noncestr", Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong()));
                req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                StringBuilder text = new StringBuilder();
                req.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
                JsonObject wx = new JsonObject();
                req.forEach(wx::addProperty);
                wx.addProperty("sign", md5(text + "key=" + config.get("signKey").getAsString()));
                return wx;
            }
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", tradeNo);
            biz.addProperty("total_amount", String.format("%.2f", bond));
            biz.addProperty("subject", "诚意金-" + str(order, "orderNo"));
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            String info = "app_id=" + config.get("alipayAppId").getAsString() + "&biz_content=" + enc(biz.toString())
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + enc(LoginApi.now())
                    + "&version=1.0";
            // The string declares sign_type=RSA2, but its sign is an MD5 hex of the encoded string
            // plus a shared key. Alipay expects an RSA-SHA256 signature made with the app's
            // private key and Base64-encoded.
            return info + "&sign=" + enc(md5(info + config.get("signKey").getAsString()));
        });
        // ---- the steps of an online order ----
        s.on("api/order/workerAppoint", p -> {
            JsonObject b = bidding(s, p.require("biddingId"));
            JsonObject order = step(s, b, 1, "当前订单不能预约");
            if (num(b, "payStatus") != 1) {
                throw new StubServer.Reply(1, "请先支付诚意金");
            }
            b.addProperty("appointTime", time(p.require("appointTime")));
            order.addProperty("appointStatus", 2);
            return null;
        });
        s.on("api/order/workerEditAppoint", p -> {
            JsonObject b = bidding(s, p.require("biddingId"));
            step(s, b, 2, "当前订单不能修改预约时间");
            b.addProperty("appointTime", time(p.require("appointTime")));
            return null;
        });
        s.on("api/order/workerSign", p -> {
            JsonObject b = bidding(s, p.require("biddingId"));
            JsonObject order = step(s, b, 2, "请先预约上门时间");
            b.addProperty("signAnnex", p.require("signAnnex"));
            b.addProperty("signTime", LoginApi.now());
            order.addProperty("appointStatus", 3);
            return null;
        });
        s.on("api/order/uploadSceneInfo", p -> {
            JsonObject b = bidding(s, p.require("biddingId"));
            JsonObject order = step(s, b, 3, "请先签到");
            b.addProperty("materialFlag", p.getInt("materialFlag", 1));
            b.addProperty("abnormalReason", p.has("abnormalReason") ? p.get("abnormalReason") : "");
            b.addProperty("materialAnnex", p.require("materialAnnex"));
            b.addProperty("materialTime", LoginApi.now());
            order.addProperty("appointStatus", 4);
            return null;
        });
        // The completion photos go to the customer, who is given the order's confirmation code with them.
        s.on("api/order/uploadCompleteAnnex", p -> {
            JsonObject b = bidding(s, p.require("biddingId"));
            JsonObject order = step(s, b, 4, "请先完成现场验货");
            b.addProperty("completeAnnex", p.require("completeAnnex"));
            order.addProperty("confirmCode", String.format("%06d", RANDOM.nextInt(1000000)));
            return null;
        });
        // Online: the customer's 6-digit code, then the order waits for acceptance (6 -> 3).
        // Offline: the worker declares the work complete (completeTime), the order waits for acceptance.
        s.on("api/order/workerOrderConfirm", p -> {
            JsonObject b = bidding(s, p.require("biddingId"));
            JsonObject order = order(s, str(b, "orderId"));
            if (num(order, "orderType") == 1) {
                if (num(order, "orderStatus") != 3 || num(b, "biddingStatus") != 1 || !str(b, "completeTime").isEmpty()) {
                    throw new StubServer.Reply(1, "当前订单不能确认完成");
                }
                b.addProperty("completeTime", LoginApi.now());
                b.addProperty("confirmTime", LoginApi.now());
                return null;
            }
            step(s, b, 4, "当前订单不能发起验收");
            if (str(b, "completeAnnex").equals("[]")) {
                throw new StubServer.Reply(1, "请先上传完工照片");
            }
            if (!str(order, "confirmCode").equals(p.get("confirmCode"))) {
                throw new StubServer.Reply(1, "确认码错误，请向客户核对");
            }
            b.addProperty("confirmTime", LoginApi.now());
            order.addProperty("orderStatus", 3);
            return null;
        });
        // ---- the worker's lists ----
        s.on("api/order/workerOrderList", p -> {
            int workerId = MineApi.id(LoginApi.worker(s, p.require("workerId")));
            return s.page(mine(s, workerId, (v, b) -> same(p, "orderType", v) && same(p, "orderStatus", v)
                    && same(p, "appointStatus", v) && same(p, "recoveryFlag", b) && appeal(p, v)), p);
        });
        // With a keyWord: every order of the worker matching it; without: the bids still waiting for the customer.
        s.on("api/order/workerBiddingOrderList", p -> {
            int workerId = MineApi.id(LoginApi.worker(s, p.require("workerId")));
            String key = p.get("keyWord");
            return s.page(mine(s, workerId, (v, b) -> key != null && !key.isEmpty()
                    ? (str(v, "orderTitle") + str(v, "detailTitle") + str(v, "orderNo") + str(v, "address")
                    + str(v, "constructAddress")).contains(key)
                    : num(b, "biddingStatus") == 0 && num(b, "recoveryFlag") == 0 && same(p, "orderType", v)
                    && appeal(p, v)), p);
        });
        s.on("api/order/workerRecovery", p -> {
            int workerId = MineApi.id(LoginApi.worker(s, p.require("workerId")));
            JsonObject order = order(s, p.require("orderId"));
            JsonObject b = biddingOf(s, num(order, "id"), workerId);
            if (b == null) {
                throw new StubServer.Reply(1, "订单不存在");
            }
            if (!finished(view(s, order, workerId))) {
                throw new StubServer.Reply(1, "订单进行中，不能删除");
            }
            b.addProperty("recoveryFlag", 1);
            return null;
        });
        s.on("api/order/workerDeleteOrder", p -> {
            JsonObject b = bidding(s, p.require("biddingId"));
            if (num(b, "workerId") != p.getInt("workerId", 0)) {
                throw new StubServer.Reply(1, "订单不存在");
            }
            if (!finished(view(s, order(s, str(b, "orderId")), num(b, "workerId")))) {
                throw new StubServer.Reply(1, "订单进行中，不能删除");
            }
            b.addProperty("deleteFlag", 1);
            return null;
        });
        // ---- arbitration and evaluation ----
        s.on("api/param/arbitrateReasonList", p -> HomeApi.matching(s, "arbitrateReasons", "arbitrateRole", p));
        s.on("api/param/cancleReasonList", p -> s.table("cancelReasons"));
        s.on("api/order/addAppeal", p -> {
            int userId = MineApi.id(LoginApi.worker(s, p.require("userId")));
            JsonObject order = order(s, p.require("orderId"));
            JsonObject b = biddingOf(s, num(order, "id"), userId);
            int status = num(order, "orderStatus");
            if (b == null || num(b, "biddingStatus") != 1 || num(order, "orderType") != 2
                    || status != 3 && !(status == 6 && num(order, "appointStatus") == 4)) {
                throw new StubServer.Reply(1, "当前订单不能申请仲裁");
            }
            if (num(order, "appealStatus") != 0) {
                throw new StubServer.Reply(1, "该订单已申请仲裁");
            }
            JsonObject appeal = new JsonObject();
            appeal.addProperty("orderId", num(order, "id"));
            appeal.addProperty("userId", userId);
            appeal.addProperty("userRole", p.require("userRole"));
            appeal.addProperty("appealReason", p.require("appealReason"));
            appeal.addProperty("otherReason", p.has("otherReason") ? p.get("otherReason") : "");
            appeal.addProperty("appealAnnex", p.require("appealAnnex"));
            appeal.addProperty("appealStatus", 1);
            appeal.addProperty("refundRole", "");
            appeal.addProperty("actualRefundMoney", 0);
            appeal.addProperty("otherRefundMoney", 0);
            appeal.addProperty("createTime", LoginApi.now());
            appeal.addProperty("handleTime", "");
            appeal.addProperty("judgeDescribe", "");
            s.insert("appeals", appeal);
            order.addProperty("appealStatus", 1);
            return null;
        });
        s.on("api/user/appealList", p -> {
            int userId = MineApi.id(LoginApi.worker(s, p.require("userId")));
            return s.page(MineApi.rows(s, "appeals", a -> num(a, "userId") == userId
                    && (!p.has("userType") || str(a, "userRole").equals(p.get("userType")))), p);
        });
        s.on("api/order/appealResult", p -> {
            JsonArray appeals = MineApi.rows(s, "appeals", a -> str(a, "orderId").equals(p.require("orderId")));
            if (appeals.size() == 0) {
                throw new StubServer.Reply(1, "暂无仲裁记录");
            }
            return appeals.get(0);
        });
        s.on("api/order/workerEvaluate", p -> {
            int workerId = MineApi.id(LoginApi.worker(s, p.require("workerId")));
            JsonObject order = order(s, p.require("orderId"));
            JsonObject b = biddingOf(s, num(order, "id"), workerId);
            if (b == null || num(view(s, order, workerId), "orderStatus") != 4) {
                throw new StubServer.Reply(1, "订单完成后才能评价");
            }
            if (num(b, "workerEvaluateFlag") == 1) {
                throw new StubServer.Reply(1, "您已评价过该订单");
            }
            JsonObject evaluation = new JsonObject();
            evaluation.addProperty("orderId", num(order, "id"));
            evaluation.addProperty("workerId", workerId);
            evaluation.addProperty("exactScore", p.getInt("exactScore", 0));
            evaluation.addProperty("timelyScore", p.getInt("timelyScore", 0));
            evaluation.addProperty("evaluate", p.require("evaluate"));
            evaluation.addProperty("createTime", LoginApi.now());
            s.insert("evaluations", evaluation);
            b.addProperty("workerEvaluateFlag", 1);
            return null;
        });
        // ---- feedback (written by MineApi's addFeedback) ----
        s.on("api/user/feedbackList", p -> {
            int userId = MineApi.id(LoginApi.worker(s, p.require("userId")));
            return s.page(MineApi.rows(s, "feedbacks", f -> num(f, "userId") == userId
                    && (!p.has("userType") || str(f, "userType").equals(p.get("userType")))), p);
        });
        s.on("api/user/feedbackInfo", p -> MineApi.row(s, "feedbacks", p.require("feedbackId")));
    }

    // ---- the customer's, the payment side's and the platform's side, for tests and tries ----

    /** The customer picks this worker's bid: an offline order waits for the service (3), an online one
     *  goes into service (6, appointment 1 待预约, the deposit to pay); the other bidders lose (交易失败). */
    public static void customerChooses(StubServer s, int orderId, int workerId) {
        synchronized (s) {
            JsonObject order = order(s, String.valueOf(orderId));
            JsonObject chosen = biddingOf(s, orderId, workerId);
            if (!open(order) || chosen == null) {
                throw new StubServer.Reply(1, "该师傅没有竞标此订单");
            }
            boolean online = num(order, "orderType") == 2;
            order.addProperty("workerId", workerId);
            order.addProperty("orderStatus", online ? 6 : 3);
            order.addProperty("appointStatus", online ? 1 : 0);
            for (JsonElement e : MineApi.rows(s, "biddings", b -> num(b, "orderId") == orderId)) {
                JsonObject b = e.getAsJsonObject();
                boolean won = b == chosen;
                b.addProperty("biddingStatus", won ? 1 : 2);
                LoginApi.message(s, num(b, "workerId"), won ? "中标通知" : "竞标结果", won
                        ? "恭喜！您竞标的订单“" + str(order, "orderTitle") + "”已被客户选中，" + (online
                        ? "请支付诚意金后预约上门时间。" : "请联系客户按约定上门服务。")
                        : "很遗憾，您竞标的订单“" + str(order, "orderTitle") + "”客户已选择其他师傅。", orderId);
            }
        }
    }

    /** The customer posts a new open order of the type (a copy of the first seeded one) in the area
     *  (address, e.g. "杭州市西湖区"); returns its id. */
    public static int customerPosts(StubServer s, int orderType, String address) {
        synchronized (s) {
            JsonArray same = MineApi.rows(s, "orders", r -> num(r, "orderType") == orderType);
            JsonObject o = same.get(same.size() - 1).getAsJsonObject().deepCopy();
            String[][] fresh = {{"orderStatus", "1"}, {"appointStatus", "0"}, {"appealStatus", "0"}, {"workerId", "0"},
                    {"biddingNum", "0"}};
            for (String[] f : fresh) {
                o.addProperty(f[0], Integer.parseInt(f[1]));
            }
            o.addProperty("confirmCode", "");
            o.addProperty("address", address);
            o.add("readBy", new JsonArray());
            int id = num(s.insert("orders", o), "id");
            o.addProperty("orderNo", String.format("DD%s%04d", LoginApi.now().replaceAll("\\D", "").substring(0, 8), id));
            return id;
        }
    }

    /** The payment side confirms the worker's deposit (诚意金) for the order: the appointment can be booked. */
    public static void depositPaid(StubServer s, int orderId, int workerId) {
        synchronized (s) {
            JsonObject order = order(s, String.valueOf(orderId));
            JsonObject b = biddingOf(s, orderId, workerId);
            if (b == null || num(b, "biddingStatus") != 1) {
                throw new StubServer.Reply(1, "该师傅不是此订单的服务师傅");
            }
            if (num(b, "bondPrice") == 0) {
                b.addProperty("bondPrice", bond(s, order));
            }
            b.addProperty("payStatus", 1);
            LoginApi.message(s, workerId, "诚意金支付成功", String.format("订单“%s”的诚意金%.2f元已支付，请尽快与客户预约上门时间。",
                    str(order, "orderTitle"), b.get("bondPrice").getAsDouble()), orderId);
        }
    }

    /** The 6-digit code the customer was given with the completion photos ("" before that step). */
    public static String confirmCode(StubServer s, int orderId) {
        synchronized (s) {
            return str(order(s, String.valueOf(orderId)), "confirmCode");
        }
    }

    /** The customer accepts the work (3 -> 4 交易成功): the worker is paid the order's money less the
     *  platform's rate, as an order income (money record type 4). */
    public static void customerAccepts(StubServer s, int orderId) {
        synchronized (s) {
            JsonObject order = order(s, String.valueOf(orderId));
            int workerId = num(order, "workerId");
            JsonObject b = biddingOf(s, orderId, workerId);
            if (num(order, "orderStatus") != 3 || b == null || str(b, "confirmTime").isEmpty()) {
                throw new StubServer.Reply(1, "订单尚未发起验收");
            }
            order.addProperty("orderStatus", 4);
            if (num(order, "orderType") == 2) {
                b.addProperty("completeTime", LoginApi.now());
            }
            double rate = rate(s, num(order, "orderType"), num(order, "categoryId")).get("platformRate").getAsDouble();
            double money = MineApi.round((order.get("constructMoney").getAsDouble()
                    + order.get("rewardMoney").getAsDouble()) * (100 - rate) / 100);
            JsonObject detail = new JsonObject();
            for (String f : new String[]{"orderNo", "orderType", "detailTitle", "constructNum", "constructUnit", "address",
                    "constructAddress", "detailAddress", "constructMoney", "rewardMoney"}) {
                detail.add(f, order.get(f));
            }
            detail.addProperty("orderId", orderId);
            detail.addProperty("platformRate", rate);
            MineApi.income(s, workerId, 4, money, detail);
            LoginApi.message(s, workerId, "订单已完成", String.format("客户已验收订单“%s”，%.2f元已存入您的余额。",
                    str(order, "orderTitle"), money), orderId);
        }
    }

    /** The customer refuses the work or drops the order (3 or 6 -> 5 交易失败). */
    public static void customerFails(StubServer s, int orderId, String reason) {
        synchronized (s) {
            JsonObject order = order(s, String.valueOf(orderId));
            int status = num(order, "orderStatus");
            if (status != 3 && status != 6) {
                throw new StubServer.Reply(1, "订单不在服务中");
            }
            order.addProperty("orderStatus", 5);
            LoginApi.message(s, num(order, "workerId"), "交易失败",
                    "订单“" + str(order, "orderTitle") + "”交易失败：" + reason, orderId);
        }
    }

    /** The platform's ruling on an appeal: appealStatus 2, with who refunds ("1" 师傅, "2" 企业), the refund,
     *  any other amount, and the explanation (HTML). */
    public static void rule(StubServer s, int appealId, String judgeDescribe, String refundRole,
                            double actualRefundMoney, double otherRefundMoney) {
        synchronized (s) {
            JsonObject appeal = MineApi.row(s, "appeals", String.valueOf(appealId));
            appeal.addProperty("appealStatus", 2);
            appeal.addProperty("judgeDescribe", judgeDescribe);
            appeal.addProperty("refundRole", refundRole);
            appeal.addProperty("actualRefundMoney", actualRefundMoney);
            appeal.addProperty("otherRefundMoney", otherRefundMoney);
            appeal.addProperty("handleTime", LoginApi.now());
            JsonObject order = order(s, str(appeal, "orderId"));
            order.addProperty("appealStatus", 2);
            LoginApi.message(s, num(appeal, "userId"), "仲裁结果",
                    "订单“" + str(order, "orderTitle") + "”的仲裁已有结果，请查看。", num(order, "id"));
        }
    }

    /** The platform answers a feedback (handleFlag 2) with text and images ("url1,url2"). */
    public static void answerFeedback(StubServer s, int feedbackId, String handleContent, String handleImg) {
        synchronized (s) {
            JsonObject f = MineApi.row(s, "feedbacks", String.valueOf(feedbackId));
            f.addProperty("handleFlag", 2);
            f.addProperty("handleContent", handleContent);
            f.addProperty("handleImg", handleImg);
        }
    }

    // ---- helpers ----

    /** Completes a seeded order with the state fields every order carries, and serves its pictures. */
    static void seed(StubServer s, JsonObject o) throws IOException {
        for (String f : ANNEXES) {
            JsonArray files = o.has(f) ? JsonParser.parseString(str(o, f)).getAsJsonArray() : new JsonArray();
            for (JsonElement e : files) {
                JsonObject file = e.getAsJsonObject();
                file.addProperty("url", HomeApi.picture(s, str(file, "url")));
            }
            o.addProperty(f, files.toString());
        }
        String[][] defaults = {{"orderStatus", "1"}, {"appointStatus", "0"}, {"appealStatus", "0"}, {"workerId", "0"},
                {"biddingNum", "0"}, {"rewardMoney", "0"}, {"companyEvaluateFlag", "0"}};
        for (String[] d : defaults) {
            if (!o.has(d[0])) {
                o.addProperty(d[0], Integer.parseInt(d[1]));
            }
        }
        for (String f : new String[]{"confirmCode", "constructRemark", "constructDescribe", "checkStandardDescribe",
                "environmentDescribe", "urgentContactPhone", "remark", "messageFee", "workTime"}) {
            if (!o.has(f)) {
                o.addProperty(f, "");
            }
        }
        o.add("readBy", new JsonArray());
    }

    /** The order as this worker sees it: the worker's bid, its times, deposit and evaluation; a lost bid is
     *  交易失败. The confirmation code stays with the customer. */
    static JsonObject view(StubServer s, JsonObject order, int workerId) {
        JsonObject v = order.deepCopy();
        v.remove("readBy");
        v.addProperty("confirmCode", "");
        JsonObject b = biddingOf(s, num(order, "id"), workerId);
        v.addProperty("biddingId", b == null ? 0 : MineApi.id(b));
        for (String f : new String[]{"appointTime", "signTime", "completeTime"}) {
            v.addProperty(f, b == null ? "" : str(b, f));
        }
        v.addProperty("depositFlag", b == null ? 0 : num(b, "payStatus"));
        v.addProperty("workerEvaluateFlag", b == null ? 0 : num(b, "workerEvaluateFlag"));
        if (b != null && num(b, "biddingStatus") == 2) {
            v.addProperty("orderStatus", 5);
        }
        return v;
    }

    /** The worker's orders (not deleted), newest bid first, that pass the test on (view, bid). */
    static JsonArray mine(StubServer s, int workerId, BiPredicate<JsonObject, JsonObject> test) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : MineApi.rows(s, "biddings", b -> num(b, "workerId") == workerId && num(b, "deleteFlag") == 0)) {
            JsonObject b = e.getAsJsonObject();
            JsonObject v = view(s, order(s, str(b, "orderId")), workerId);
            if (test.test(v, b)) {
                rows.add(v);
            }
        }
        return rows;
    }

    static JsonObject order(StubServer s, String id) {
        JsonObject o = s.find("orders", "id", id);
        if (o == null) {
            throw new StubServer.Reply(1, "订单不存在");
        }
        return o;
    }

    static JsonObject bidding(StubServer s, String id) {
        JsonObject b = s.find("biddings", "id", id);
        if (b == null || num(b, "deleteFlag") == 1) {
            throw new StubServer.Reply(1, "竞标记录不存在");
        }
        return b;
    }

    /** This worker's bid on the order, or null. */
    static JsonObject biddingOf(StubServer s, int orderId, int workerId) {
        JsonArray found = MineApi.rows(s, "biddings", b -> num(b, "orderId") == orderId && num(b, "workerId") == workerId
                && num(b, "deleteFlag") == 0);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** The order of a chosen bid, when the online order is at this appointment step. */
    static JsonObject step(StubServer s, JsonObject b, int appointStatus, String refusal) {
        JsonObject order = order(s, str(b, "orderId"));
        if (num(b, "biddingStatus") != 1 || num(order, "orderStatus") != 6 || num(order, "appointStatus") != appointStatus
                || num(order, "appealStatus") != 0) {
            throw new StubServer.Reply(1, refusal);
        }
        return order;
    }

    /** The deposit and platform rates of a category and order type; row categoryId 0 is the default. */
    static JsonObject rate(StubServer s, int orderType, int categoryId) {
        JsonObject fallback = null;
        for (JsonElement e : s.table("categoryRates")) {
            JsonObject r = e.getAsJsonObject();
            if (num(r, "orderType") == orderType && num(r, "categoryId") == categoryId) {
                return r;
            }
            if (num(r, "orderType") == orderType && num(r, "categoryId") == 0) {
                fallback = r;
            }
        }
        return fallback;
    }

    static double bond(StubServer s, JsonObject order) {
        return MineApi.round(rate(s, 2, num(order, "categoryId")).get("bonafideRate").getAsDouble()
                * order.get("constructMoney").getAsDouble() / 100);
    }

    /** "yyyy/MM/dd HH:mm" as the app sends it, kept as "yyyy-MM-dd HH:mm:ss" as it reads it back. */
    static String time(String sent) {
        try {
            return LocalDateTime.parse(sent, SENT).format(TIME);
        } catch (DateTimeParseException e) {
            throw new StubServer.Reply(1, "预约时间格式不正确");
        }
    }

    static boolean open(JsonObject o) {
        return num(o, "orderStatus") <= 2;
    }

    static boolean finished(JsonObject view) {
        return num(view, "orderStatus") == 4 || num(view, "orderStatus") == 5;
    }

    static String city(String city) {
        city = city == null ? "" : city.trim();
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    static boolean inCity(JsonObject o, String city) {
        return city.isEmpty() || str(o, "address").contains(city);
    }

    /** A filter the app sent matches the row's value (absent: no filter). */
    static boolean same(StubServer.Params p, String key, JsonObject row) {
        return !p.has(key) || p.getInt(key, 0) == num(row, key);
    }

    /** appealStatus 0 asks for orders without an appeal, anything else for appealed ones (pending or ruled). */
    static boolean appeal(StubServer.Params p, JsonObject view) {
        return !p.has("appealStatus") || (p.getInt("appealStatus", 0) == 0) == (num(view, "appealStatus") == 0);
    }

    static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    static String str(JsonObject o, String key) {
        return o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    static String enc(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

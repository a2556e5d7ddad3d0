package com.talteto.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The stand-in server's notices, banners and courses (seeded; their pictures are drawn and served like uploads)
 * and the worker's messages (table "messages", written by the other areas through LoginApi.message).
 */
public class HomeApi {
    static void register(StubServer s) throws IOException {
        for (String table : new String[]{"banners", "notices", "courses"}) {
            for (JsonElement e : s.table(table)) {
                JsonObject row = e.getAsJsonObject();
                if (row.has("imgUrl")) {
                    row.addProperty("imgUrl", picture(s, row.get("imgUrl").getAsString()));
                }
            }
        }
        s.on("api/param/carouselList", p -> matching(s, "banners", "userType", p));
        s.on("api/param/noticeList", p -> s.page(MineApi.rows(s, "notices", n -> true), p));
        s.on("api/param/courseList", p -> s.page(matching(s, "courses", "userType", p), p));
        s.on("api/user/unReadMessageNum", p -> {
            JsonObject count = new JsonObject();
            count.addProperty("num", messages(s, p, 0).size());
            return count;
        });
        s.on("api/user/userMessageList", p -> s.page(messages(s, p, p.getInt("readFlag", -1)), p));
        s.on("api/user/editMessageReadFlag", p -> {
            MineApi.row(s, "messages", p.require("messageId")).addProperty("readFlag", 1);
            return null;
        });
        s.on("api/user/cleanUnreadMessage", p -> {
            for (JsonElement m : messages(s, p, 0)) {
                m.getAsJsonObject().addProperty("readFlag", 1);
            }
            return null;
        });
        s.on("api/user/delMeassageBatch", p -> {
            for (JsonElement m : messages(s, p, 1)) {
                s.table("messages").remove(m);
            }
            return null;
        });
        s.on("api/user/delMeassage", p -> {
            JsonObject m = MineApi.row(s, "messages", p.require("messageId"));
            if (!OrderApi.str(m, "userId").equals(p.require("userId"))) {
                throw new StubServer.Reply(1, "消息不存在");
            }
            s.table("messages").remove(m);
            return null;
        });
    }

    /** The worker's messages, newest first, with this readFlag (-1: all). */
    static JsonArray messages(StubServer s, StubServer.Params p, int readFlag) {
        int userId = MineApi.id(LoginApi.worker(s, p.require("userId")));
        return MineApi.rows(s, "messages", m -> OrderApi.num(m, "userId") == userId
                && (readFlag < 0 || OrderApi.num(m, "readFlag") == readFlag));
    }

    /** The rows, in seed order, whose key has the value the app sent (e.g. userType 1: for workers). */
    static JsonArray matching(StubServer s, String table, String key, StubServer.Params p) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table(table)) {
            if (!p.has(key) || OrderApi.str(e.getAsJsonObject(), key).equals(p.get(key))) {
                rows.add(e);
            }
        }
        return rows;
    }

    /** A seeded picture: drawn once under this name into the upload folder, answered as its URL. */
    static String picture(StubServer s, String name) throws IOException {
        Path file = s.uploads.resolve(name);
        if (!Files.exists(file)) {
            BufferedImage image = new BufferedImage(480, 240, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            Color color = new Color(name.hashCode() & 0xffffff);
            g.setPaint(new GradientPaint(0, 0, color, 480, 240, color.brighter()));
            g.fillRect(0, 0, 480, 240);
            g.dispose();
            ImageIO.write(image, "png", file.toFile());
        }
        return s.baseUrl() + "files/" + name;
    }
}

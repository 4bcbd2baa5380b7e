/*
 * The API server stand-in's endpoints for the account screens (see ApiServer): accounts
 * (register, log in by password / SMS code / third party, reset the password), the user's own lists, feedback,
 * points and sign-in, real-name verification, subscriptions.
 * Passwords are kept in the form LoginActivity sends: "s" + Base64(password) + "fg", URL-encoded (see encode).
 * SMS is a service: sendSms "sends" a code by storing it in "sms" {phone, smsType, code, secret, used}.
 */
package com.seltano.jkxr.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import static com.seltano.jkxr.server.ApiServer.fail;
import static com.seltano.jkxr.server.ApiServer.ok;
import static com.seltano.jkxr.server.ApiServer.reply;

class AccountRoutes {

    static void register(ApiServer s) {
        registerAccount(s);
        registerMine(s);
        registerPoints(s);
        registerRealName(s);
    }

    /** the password as LoginActivity sends it: "s" + Base64 + "fg", then Uri.encode keeping "-![.:/,%?&=" */
    static String encode(String password) {
        String b64 = Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8));
        return ("s" + b64 + "fg").replace("+", "%2B");
    }

    static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    private static JsonObject userByPhone(ApiServer s, String phone) {
        List<JsonObject> users = s.where("users", "phone", phone == null ? "" : phone);
        return users.isEmpty() ? null : users.get(0);
    }

    /** whether the request carries the unused code sent to its phone under its secret; a match is used up */
    private static boolean takeCode(ApiServer s, ApiServer.Req req) {
        for (JsonObject sms : s.where("sms", "secret", String.valueOf(req.param("secret")))) {
            if (sms.get("phone").getAsString().equals(req.param("phone")) && !sms.get("used").getAsBoolean()
                    && sms.get("code").getAsString().equals(req.param("code"))) {
                sms.addProperty("used", true);
                return true;
            }
        }
        return false;
    }

    private static JsonObject newUser(ApiServer s, String phone, String password, String name, String icon, String gender) {
        int max = 5999;
        for (JsonObject u : s.all("users")) max = Math.max(max, u.get("userId").getAsInt());
        JsonObject u = new JsonObject();
        u.addProperty("userId", max + 1);
        u.addProperty("phone", phone);
        u.addProperty("username", name == null || name.isEmpty() ? phone : name);
        u.addProperty("password", password == null ? "" : encode(password));
        u.addProperty("userToken", "token-" + UUID.randomUUID());
        u.addProperty("realName", name == null ? "" : name);
        u.addProperty("icon", icon == null ? "" : icon);
        u.addProperty("bio", "");
        u.addProperty("gender", gender == null ? "" : gender);
        u.addProperty("comeFrom", "");
        u.addProperty("approve", "3");
        u.addProperty("volunteerStatus", false);
        u.addProperty("ip", "");
        s.array("users").add(u);
        return u;
    }

    static void registerAccount(ApiServer s) {
        s.on("user/verifyUsername", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("isTrue", userByPhone(s, req.param("phone")) == null ? 0 : 1);
            return ok(data);
        });
        // smsType: 1 log in, 2 register, 3 reset password, 5 bind a third-party account
        s.on("user/sendSms", req -> {
            String phone = req.param("phone");
            String type = req.param("smsType");
            if (phone == null || !phone.matches("^1[3-9]\\d{9}$")) return fail("手机号格式不正确");
            boolean registered = userByPhone(s, phone) != null;
            if ("2".equals(type) && registered) return fail("此手机号已注册");
            if (("1".equals(type) || "3".equals(type)) && !registered) return fail("此手机号尚未注册");
            JsonObject sms = new JsonObject();
            sms.addProperty("phone", phone);
            sms.addProperty("smsType", type);
            sms.addProperty("code", String.format("%06d", (int) (Math.random() * 1000000)));
            sms.addProperty("secret", UUID.randomUUID().toString());
            sms.addProperty("used", false);
            sms.addProperty("time", now());
            s.insert("sms", sms);
            JsonObject data = new JsonObject();
            data.add("secret", sms.get("secret"));
            JsonObject o = ok(data);
            o.addProperty("msg", "验证码已发送");
            return o;
        });
        s.on("user/userRegister", req -> {
            if (userByPhone(s, req.param("phone")) != null) return fail("此手机号已注册");
            if (!takeCode(s, req)) return fail("验证码错误");
            return ok(Routes.publicUser(newUser(s, req.param("phone"), req.param("password"), null, null, null)));
        });
        s.on("user/login", req -> {
            JsonObject user = userByPhone(s, req.param("phone"));
            if (user == null || !user.get("password").getAsString().equals(req.param("password"))) {
                return fail("手机号或密码错误");
            }
            user.addProperty("ip", req.param("ip"));
            return ok(Routes.publicUser(user));
        });
        s.on("user/smsLogin", req -> {
            JsonObject user = userByPhone(s, req.param("phone"));
            if (user == null) return fail("此手机号尚未注册");
            if (!takeCode(s, req)) return fail("验证码错误");
            user.addProperty("ip", req.param("ip"));
            return ok(Routes.publicUser(user));
        });
        s.on("user/resetPassword", req -> {
            JsonObject user = userByPhone(s, req.param("phone"));
            if (user == null) return fail("此手机号尚未注册");
            if (!takeCode(s, req)) return fail("验证码错误");
            user.addProperty("password", encode(req.param("newPassword")));
            return reply(1, "修改成功");
        });
        // type 1 WeChat, 2 QQ, 3 Sina; an openid not bound to a user answers -10 (bind a phone first)
        s.on("user/userThirdPartyLogin", req -> {
            for (JsonObject bind : s.where("thirdParty", "openid", String.valueOf(req.param("openid")))) {
                if (bind.get("type").getAsString().equals(req.param("type"))) {
                    List<JsonObject> users = s.where("users", "userId", bind.get("userId").getAsString());
                    if (!users.isEmpty()) return ok(Routes.publicUser(users.get(0)));
                }
            }
            return reply(-10, "请绑定手机号");
        });
        s.on("user/userThirdPartyBindRegister", req -> {
            if (!takeCode(s, req)) return fail("验证码错误");
            JsonObject user = userByPhone(s, req.param("phone"));
            if (user == null) {
                if (req.param("password") == null) return fail("请设置密码");
                user = newUser(s, req.param("phone"), req.param("password"), req.param("realName"),
                        req.param("avatarUrl"), "M".equals(req.param("sex")) ? "1" : "2");
            }
            JsonObject bind = new JsonObject();
            bind.addProperty("type", req.param("type"));
            bind.addProperty("openid", req.param("openid"));
            bind.add("userId", user.get("userId"));
            s.insert("thirdParty", bind);
            return ok(Routes.publicUser(user));
        });
    }

    /** the user's favourites, likes and comments; feedback */
    static void registerMine(ApiServer s) {
        s.on("my/favorite", req -> mine(s, req, "favorites"));
        s.on("my/praiseList", req -> mine(s, req, "praises"));
        s.on("my/commentList", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : s.where("comments", "userId", user.get("userId").getAsString())) {
                JsonObject item = new JsonObject();
                item.add("id", c.get("id"));
                item.add("realName", c.get("realName"));
                item.add("avatar", c.get("avatar"));
                item.add("text", c.get("text"));
                item.add("creationDate", c.get("time"));
                JsonObject info = commented(s, c);
                item.addProperty("title", info == null ? "" : text(info, "title", "content", "theme"));
                item.addProperty("infoImage", info == null ? "" : text(info, "smallImage", "imgUrl", "videoImg"));
                items.add(item);
            }
            items.sort((a, b) -> b.get("creationDate").getAsString().compareTo(a.get("creationDate").getAsString()));
            return ApiServer.page(items, req);
        });
        s.on("my/guestbookSave", req -> {
            if (req.param("text") == null || req.param("text").trim().isEmpty()) return fail("请输入反馈内容");
            JsonObject g = new JsonObject();
            for (String key : new String[]{"username", "mobile", "text", "ip"}) g.addProperty(key, req.param(key));
            JsonObject user = s.user(req);
            if (user != null) g.add("userId", user.get("userId"));
            g.addProperty("time", now());
            s.insert("guestbook", g);
            return reply(1, "提交成功");
        });
    }

    /** the articles of a collection of {userId, infoId, time} marks of the user, newest mark first */
    private static JsonObject mine(ApiServer s, ApiServer.Req req, String marks) {
        JsonObject user = s.user(req);
        if (user == null) return fail("请先登录");
        List<JsonObject> mine = s.where(marks, "userId", user.get("userId").getAsString());
        mine.sort((a, b) -> text(b, "time").compareTo(text(a, "time")));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject mark : mine) {
            List<JsonObject> found = s.where("articles", "id", mark.get("infoId").getAsString());
            if (!found.isEmpty()) items.add(found.get(0));
        }
        return ApiServer.page(items, req);
    }

    /** what a comment is about: type 0 article, 1 circle post, 2 live, 3 snapshot */
    private static JsonObject commented(ApiServer s, JsonObject c) {
        String[] from = {"articles", "circles", "lives", "instaShots"};
        int type = c.has("type") && !c.get("type").isJsonNull() ? Integer.parseInt(c.get("type").getAsString()) : 0;
        if (type < 0 || type >= from.length || !c.has("infoId") || c.get("infoId").isJsonNull()) return null;
        List<JsonObject> found = s.where(from[type], "id", c.get("infoId").getAsString());
        return found.isEmpty() ? null : found.get(0);
    }

    private static String text(JsonObject o, String... keys) {
        for (String key : keys) {
            if (o.has(key) && o.get(key).isJsonPrimitive()) return o.get(key).getAsString();
        }
        return "";
    }

    /**
     * Points: signing in once a day adds the points of the day's place in a 7-day cycle of consecutive days
     * ("integralConfig".signIntegral); "signs" {userId, date}, "integrals" {userId, earnKey, integral, time}.
     */
    static void registerPoints(ApiServer s) {
        s.on("integral/signIndex", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            String userId = user.get("userId").getAsString();
            LocalDate today = LocalDate.now();
            boolean signedToday = signed(s, userId, today);
            int before = streak(s, userId, today.minusDays(1));
            int[] rule = signRule(s);
            int place = before % 7;
            LocalDate start = today.minusDays(place);
            JsonArray days = new JsonArray();
            for (int i = 0; i < 7; i++) {
                JsonObject day = new JsonObject();
                day.addProperty("status", signed(s, userId, start.plusDays(i)));
                day.addProperty("integral", rule[i]);
                day.addProperty("value", start.plusDays(i).format(DateTimeFormatter.ofPattern("MM.dd")));
                days.add(day);
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", Integer.parseInt(userId));
            data.addProperty("key", "sign");
            data.addProperty("integral", rule[place]);
            data.addProperty("integralTotal", total(s, userId));
            data.addProperty("signDayNum", before + (signedToday ? 1 : 0));
            data.addProperty("signBool", signedToday);
            data.add("signDay", days);
            data.add("earnlist", s.array("earnTasks"));
            return ok(data);
        });
        s.on("integral/integralSave", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            String userId = user.get("userId").getAsString();
            if (!"sign".equals(req.param("earnKey"))) return fail("未知的积分任务");
            LocalDate today = LocalDate.now();
            if (signed(s, userId, today)) return fail("今天已签到");
            int points = signRule(s)[streak(s, userId, today.minusDays(1)) % 7];
            JsonObject sign = new JsonObject();
            sign.addProperty("userId", userId);
            sign.addProperty("date", today.toString());
            s.insert("signs", sign);
            JsonObject record = new JsonObject();
            record.addProperty("userId", userId);
            record.addProperty("earnKey", "sign");
            record.addProperty("integral", points);
            record.addProperty("time", now());
            s.insert("integrals", record);
            return reply(1, "签到成功，积分+" + points);
        });
        s.on("integral/ruleList", req -> ApiServer.page(s.all("integralRules"), req));
    }

    private static int[] signRule(ApiServer s) {
        JsonArray a = s.db.getAsJsonObject("integralConfig").getAsJsonArray("signIntegral");
        int[] rule = new int[7];
        for (int i = 0; i < 7; i++) rule[i] = a.get(i).getAsInt();
        return rule;
    }

    private static boolean signed(ApiServer s, String userId, LocalDate day) {
        for (JsonObject sign : s.where("signs", "userId", userId)) {
            if (sign.get("date").getAsString().equals(day.toString())) return true;
        }
        return false;
    }

    /** consecutive signed days ending on the given day */
    private static int streak(ApiServer s, String userId, LocalDate last) {
        int n = 0;
        while (signed(s, userId, last.minusDays(n))) n++;
        return n;
    }

    private static int total(ApiServer s, String userId) {
        int sum = 0;
        for (JsonObject r : s.where("integrals", "userId", userId)) sum += r.get("integral").getAsInt();
        return sum;
    }

    /**
     * Real-name verification, kept on the user: approve / cardStatus "0" passed, "1" under review, "2" rejected
     * (cardRemark says why), "3" not submitted; "autonyms" {userId, cardName, cardNum, cardStatus, cardRemark}.
     */
    static void registerRealName(ApiServer s) {
        s.on("my/autonymSelect", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            List<JsonObject> records = s.where("autonyms", "userId", user.get("userId").getAsString());
            JsonObject data = new JsonObject();
            if (records.isEmpty()) {
                data.addProperty("cardStatus", user.get("approve").getAsString().isEmpty() ? "3" : user.get("approve").getAsString());
            } else {
                JsonObject r = records.get(records.size() - 1);
                for (String key : new String[]{"cardStatus", "cardName", "cardNum", "cardRemark"}) data.add(key, r.get(key));
            }
            return ok(data);
        });
        s.on("my/autonymUpdate", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            if ("0".equals(user.get("approve").getAsString())) return fail("已通过实名认证");
            JsonObject r = new JsonObject();
            r.add("userId", user.get("userId"));
            r.addProperty("cardName", req.param("cardName"));
            r.addProperty("cardNum", req.param("cardNum"));
            r.addProperty("cardStatus", "1");
            r.addProperty("cardRemark", "");
            r.addProperty("time", now());
            s.insert("autonyms", r);
            user.addProperty("approve", "1");
            return reply(1, "提交成功");
        });
    }
}

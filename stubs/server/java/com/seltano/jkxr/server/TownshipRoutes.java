/* The API server stand-in's endpoints for the township, government and service screens (see ApiServer). */
package com.seltano.jkxr.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.seltano.jkxr.server.ApiServer.fail;
import static com.seltano.jkxr.server.ApiServer.ok;
import static com.seltano.jkxr.server.ApiServer.page;
import static com.seltano.jkxr.server.ApiServer.reply;

class TownshipRoutes {
    /** where PeopleQueryActivity sends its weather query (read there, default the real weather host) */
    static final String WEATHER_PROPERTY = "jkxr.weather";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(ApiServer s) {
        System.setProperty(WEATHER_PROPERTY, s.url + "api/weather/");
        datesFromNow(s);
        // the home page's entry grid also offers the township, government and service entries (columns under 4050),
        // after the seeded ones
        for (JsonObject entry : s.where("columns", "parentId", "4050")) {
            s.db.getAsJsonObject("home").getAsJsonObject("iconList").getAsJsonArray("ids").add(entry.get("id"));
        }
        subscriptions(s);
        government(s);
        complaints(s);
        services(s);
        votes(s);
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(TIME);
    }

    /** seeded complaints and votes carry times relative to the start ("daysAgo", "startDays"...) */
    private static void datesFromNow(ApiServer s) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        for (JsonObject t : s.all("transactions")) {
            if (!t.has("daysAgo")) continue;
            LocalDateTime created = now.minusDays(t.remove("daysAgo").getAsLong());
            t.addProperty("createTime", created.format(TIME));
            if (t.has("revertDetails") && !t.get("revertDetails").getAsString().isEmpty()) {
                t.addProperty("auditFinishTime", created.plusHours(6).format(TIME));
            }
        }
        for (JsonObject v : s.all("votes")) {
            if (v.has("startDays")) v.addProperty("startTime", now.plusDays(v.remove("startDays").getAsLong()).format(TIME));
            if (v.has("endDays")) v.addProperty("endTime", now.plusDays(v.remove("endDays").getAsLong()).format(TIME));
        }
    }

    // ---- columns with the user's subscription state; subscribe / unsubscribe; my subscriptions ----

    private static boolean subscribed(ApiServer s, JsonObject user, String nodeId) {
        if (user == null) return false;
        for (JsonObject sub : s.where("subscriptions", "nodeId", nodeId)) {
            if (sub.get("userId").getAsString().equals(user.get("userId").getAsString())) return true;
        }
        return false;
    }

    /** a column as the app sees it: subscriptionidStatus Y/N for the user of the request */
    private static JsonObject column(ApiServer s, JsonObject user, JsonObject c) {
        JsonObject copy = c.deepCopy();
        copy.addProperty("subscriptionidStatus", subscribed(s, user, c.get("id").getAsString()) ? "Y" : "N");
        return copy;
    }

    private static void subscriptions(ApiServer s) {
        // the children of parentColumnId, with the subscription state
        s.on("node/columnList", req -> {
            JsonObject user = s.user(req);
            JsonArray list = new JsonArray();
            for (JsonObject c : s.where("columns", "parentId", req.param("parentColumnId"))) list.add(column(s, user, c));
            JsonObject o = reply(1, "成功");
            o.add("list", list);
            return o;
        });
        s.on("node/subscriptionNodeSaveNew", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            String nodeId = req.param("nodeId");
            if (s.where("columns", "id", nodeId == null ? "" : nodeId).isEmpty()) return fail("栏目不存在");
            boolean has = subscribed(s, user, nodeId);
            if ("Y".equals(req.param("status"))) {
                if (has) return fail("已订阅");
                JsonObject sub = new JsonObject();
                sub.add("userId", user.get("userId"));
                sub.addProperty("nodeId", nodeId);
                sub.addProperty("time", now());
                s.insert("subscriptions", sub);
                return reply(1, "订阅成功");
            }
            if ("N".equals(req.param("status"))) {
                if (!has) return fail("未订阅");
                s.array("subscriptions").remove(findSub(s, user, nodeId));
                return reply(1, "取消订阅成功");
            }
            return fail("订阅状态有误");
        });
        s.on("node/subscriptionList", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : s.where("columns", "parentId", req.param("parentColumnId"))) {
                if (subscribed(s, user, c.get("id").getAsString())) mine.add(column(s, user, c));
            }
            return page(mine, req);
        });
    }

    private static JsonElement findSub(ApiServer s, JsonObject user, String nodeId) {
        for (JsonElement e : s.array("subscriptions")) {
            JsonObject sub = e.getAsJsonObject();
            if (sub.get("nodeId").getAsString().equals(nodeId) && sub.get("userId").getAsString().equals(user.get("userId").getAsString())) return e;
        }
        return null;
    }

    // ---- officials by section, service hotlines ----

    private static void government(ApiServer s) {
        s.on("political/politicalChunkList", req -> {
            Map<String, JsonArray> chunks = new LinkedHashMap<>();
            for (JsonObject p : s.all("politicals")) {
                chunks.computeIfAbsent(p.get("chunkValue").getAsString(), k -> new JsonArray()).add(p);
            }
            JsonArray data = new JsonArray();
            for (Map.Entry<String, JsonArray> chunk : chunks.entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("chunkValue", chunk.getKey());
                c.add("politicalList", chunk.getValue());
                data.add(c);
            }
            return ok(data);
        });
        s.on("political/telephoneList", req -> page(s.all("telephones"), req));
    }

    // ---- departments, complaints, their details and the departments' ranking ----

    private static void complaints(ApiServer s) {
        s.on("political/orgList", req -> page(s.all("orgs"), req));
        s.on("political/transactionSave", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            String title = req.param("title"), details = req.param("details");
            if (title == null || title.trim().isEmpty()) return fail("请填写标题");
            if (details == null || details.trim().isEmpty()) return fail("请填写内容");
            List<JsonObject> orgs = s.where("orgs", "id", String.valueOf(req.param("orgId")));
            if (orgs.isEmpty()) return fail("请选择部门");
            boolean named = "1".equals(req.param("anonymityType"));
            if (named && (empty(req.param("name")) || empty(req.param("phone")))) return fail("请填写姓名和手机号");
            JsonObject t = new JsonObject();
            t.addProperty("title", title);
            t.addProperty("details", details);
            t.addProperty("orgId", orgs.get(0).get("id").getAsInt());
            t.add("department", orgs.get(0).get("name"));
            t.add("userId", user.get("userId"));
            t.addProperty("anonymityType", named ? "1" : "0");
            t.addProperty("name", named ? req.param("name") : "");
            t.addProperty("phone", named ? req.param("phone") : "");
            t.addProperty("type", req.param("type"));
            JsonArray images = new JsonArray();
            String urls = req.param("imagesImage");
            if (urls != null) {
                for (String url : urls.replace("[", "").replace("]", "").split(",")) {
                    if (url.trim().isEmpty()) continue;
                    JsonObject image = new JsonObject();
                    image.addProperty("image", url.trim());
                    image.addProperty("name", "");
                    images.add(image);
                }
            }
            t.add("images", images);
            t.addProperty("auditType", "1");
            t.addProperty("revertDetails", "");
            t.addProperty("auditFinishTime", "");
            t.addProperty("evaluateNum", "");
            t.addProperty("createTime", now());
            s.insert("transactions", t);
            return reply(1, "提交成功");
        });
        s.on("political/transactionList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : Routes.newestFirst(s.all("transactions"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", t.get("id").getAsString());
                row.add("title", t.get("title"));
                row.add("department", t.get("department"));
                row.addProperty("beforeDate", before(t.get("createTime").getAsString()));
                row.add("auditType", t.get("auditType"));
                JsonArray images = t.getAsJsonArray("images");
                row.addProperty("imageTitle", images.size() > 0 ? images.get(0).getAsJsonObject().get("image").getAsString() : "");
                rows.add(row);
            }
            return page(rows, req);
        });
        s.on("political/transactionDetails", req -> {
            List<JsonObject> found = s.where("transactions", "id", String.valueOf(req.param("Id")));
            if (found.isEmpty()) return fail("投诉不存在");
            JsonObject t = found.get(0).deepCopy();
            t.addProperty("Id", t.remove("id").getAsString());
            t.addProperty("revertName", "1".equals(t.get("anonymityType").getAsString()) ? t.get("name").getAsString() : "");
            t.remove("phone");
            return ok(t);
        });
        s.on("political/feedbackRanking", req -> {
            int days = new int[]{365, 30, 7, 1}[Math.max(0, Math.min(3, req.intParam("type", 0)))];
            LocalDateTime since = LocalDateTime.now().minusDays(days);
            int classify = req.intParam("classify", 1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject org : s.all("orgs")) {
                int total = 0, replied = 0, rated = 0, stars = 0;
                for (JsonObject t : s.where("transactions", "orgId", org.get("id").getAsString())) {
                    if (LocalDateTime.parse(t.get("createTime").getAsString(), TIME).isBefore(since)) continue;
                    total++;
                    if (!t.get("revertDetails").getAsString().isEmpty()) replied++;
                    if (!t.get("evaluateNum").getAsString().isEmpty()) {
                        rated++;
                        stars += Integer.parseInt(t.get("evaluateNum").getAsString());
                    }
                }
                if (total == 0) continue;
                double satisfaction = rated == 0 ? 0 : stars / (rated * 5.0), replyRate = replied / (double) total;
                double value = classify == 0 ? satisfaction : classify == 1 ? replyRate : (satisfaction + replyRate) / 2;
                JsonObject row = new JsonObject();
                row.add("name", org.get("name"));
                row.addProperty("percentage", Math.round(value * 100) / 100.0);
                rows.add(row);
            }
            rows.sort((a, b) -> Double.compare(b.get("percentage").getAsDouble(), a.get("percentage").getAsDouble()));
            return page(rows, req);
        });
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** how long ago, as the list shows it */
    private static String before(String time) {
        Duration ago = Duration.between(LocalDateTime.parse(time, TIME), LocalDateTime.now());
        if (ago.toMinutes() < 1) return "刚刚";
        if (ago.toHours() < 1) return ago.toMinutes() + "分钟前";
        if (ago.toDays() < 1) return ago.toHours() + "小时前";
        return ago.toDays() + "天前";
    }

    // ---- key projects, the weather host ----

    private static void services(ApiServer s) {
        s.on("project/list", req -> page(s.all("projects"), req));
        // the weather host (sapi.k780.com's weather.today): today's weather of the city named by weaid
        s.on("weather/", req -> {
            JsonObject o = new JsonObject();
            List<JsonObject> found = s.where("weather", "citynm", String.valueOf(req.param("weaid")));
            if (!"weather.today".equals(req.param("app")) || found.isEmpty()) {
                o.addProperty("success", "0");
                o.addProperty("msg", "城市不存在");
                return o;
            }
            o.addProperty("success", "1");
            o.add("result", found.get(0));
            return o;
        });
    }

    // ---- vote options with the user's state, voting once per user, the rules ----

    private static void votes(ApiServer s) {
        s.on("common/cmsUserVoteOptionList", req -> {
            JsonObject vote = vote(s, req);
            if (vote == null) return fail("投票不存在");
            JsonObject user = s.user(req);
            List<JsonObject> mine = user == null ? new ArrayList<>() : votesOf(s, vote, user);
            List<JsonObject> options = new ArrayList<>();
            for (JsonObject option : s.where("voteOptions", "voteId", vote.get("id").getAsString())) {
                JsonObject o = option.deepCopy();
                o.addProperty("optionCount", s.where("voteRecords", "optionId", o.get("optionId").getAsString()).size());
                o.addProperty("isvoted", state(vote, mine, o.get("optionId").getAsInt()));
                options.add(o);
            }
            if ("1".equals(req.param("sort"))) {
                options.sort((a, b) -> b.get("optionCount").getAsInt() - a.get("optionCount").getAsInt());
                String[] medals = {"第一名", "第二名", "第三名"};
                for (int i = 0; i < options.size(); i++) {
                    options.get(i).addProperty("rank", i < 3 ? medals[i] : "第" + (i + 1) + "名");
                }
            }
            JsonObject o = reply(1, "成功");
            o.add("list", Routes.toArray(options));
            return o;
        });
        s.on("common/cmsUserVote", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            JsonObject vote = vote(s, req);
            if (vote == null) return fail("投票不存在");
            List<JsonObject> option = s.where("voteOptions", "optionId", String.valueOf(req.param("optionId")));
            if (option.isEmpty() || !option.get(0).get("voteId").getAsString().equals(vote.get("id").getAsString())) return fail("选项不存在");
            String now = now();
            if (now.compareTo(vote.get("startTime").getAsString()) < 0) return fail("投票未开始");
            if (now.compareTo(vote.get("endTime").getAsString()) > 0) return fail("投票已结束");
            if (votesOf(s, vote, user).size() >= vote.get("maxVotes").getAsInt()) return fail("您已投过票");
            JsonObject record = new JsonObject();
            record.add("voteId", vote.get("id"));
            record.addProperty("optionId", option.get(0).get("optionId").getAsInt());
            record.add("userId", user.get("userId"));
            record.addProperty("time", now);
            s.insert("voteRecords", record);
            JsonObject o = reply(1, "投票成功");
            o.addProperty("optionId", record.get("optionId").getAsInt());
            o.addProperty("time", now);
            o.addProperty("optionCount", s.where("voteRecords", "optionId", record.get("optionId").getAsString()).size());
            return o;
        });
        s.on("common/cmsUserVoteDes", req -> {
            JsonObject vote = vote(s, req);
            if (vote == null) return fail("投票不存在");
            JsonObject data = new JsonObject();
            data.add("description", vote.get("description"));
            return ok(data);
        });
    }

    private static JsonObject vote(ApiServer s, ApiServer.Req req) {
        List<JsonObject> found = s.where("votes", "id", String.valueOf(req.param("voteId")));
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<JsonObject> votesOf(ApiServer s, JsonObject vote, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : s.where("voteRecords", "voteId", vote.get("id").getAsString())) {
            if (r.get("userId").getAsString().equals(user.get("userId").getAsString())) mine.add(r);
        }
        return mine;
    }

    /** 100/103 已投票 (103: this option), 101 未开始, 102 已结束, 104 未投票 */
    private static int state(JsonObject vote, List<JsonObject> mine, int optionId) {
        String now = now();
        for (JsonObject r : mine) {
            if (r.get("optionId").getAsInt() == optionId) return 103;
        }
        if (now.compareTo(vote.get("startTime").getAsString()) < 0) return 101;
        if (now.compareTo(vote.get("endTime").getAsString()) > 0) return 102;
        return mine.size() >= vote.get("maxVotes").getAsInt() ? 100 : 104;
    }
}

/*
 * The API server stand-in's endpoints for the media and live screens (see ApiServer): the media tab
 * and its channels, programme guide, on-demand shows, music and newspapers (media/*), watch-time records
 * (common/watchLongSave), lives with their comments and praise (live/*) and MusicFragment's outside music list.
 * Live stream URLs are sent SM4/ECB/PKCS7-encrypted (hex) under a key made at start; the key goes, padded with 5
 * characters on each side, in the "channeltv" header of every reply (the app keeps it and decrypts with it).
 */
package com.seltano.jkxr.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.seltano.jkxr.server.ApiServer.fail;
import static com.seltano.jkxr.server.ApiServer.ok;
import static com.seltano.jkxr.server.ApiServer.reply;

class MediaRoutes {

    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    static void register(ApiServer s) {
        byte[] key = new byte[16];
        SecureRandom random = new SecureRandom();
        random.nextBytes(key);
        s.replyHeaders.put("channeltv", pad(random) + Hex.toHexString(key) + pad(random));
        prepare(s, key);
        registerMedia(s);
        registerLive(s);
    }

    /** encrypts the channels' streams; music lyrics become files */
    private static void prepare(ApiServer s, byte[] key) {
        for (JsonObject channel : s.all("channels")) {
            if (channel.has("stream")) {
                channel.addProperty("channelLiveUrl", encrypt(channel.remove("stream").getAsString(), key));
            }
        }
        for (JsonObject c : s.all("cases")) {
            if (c.has("lyrics")) {
                c.addProperty("caseCaptionsUrl", s.store(c.remove("lyrics").getAsString().getBytes(StandardCharsets.UTF_8), "lrc"));
            }
        }
    }

    static void registerMedia(ApiServer s) {
        // the media tab: each section with the first items of its type
        s.on("media/home", req -> {
            JsonArray groups = new JsonArray();
            for (JsonObject section : s.all("mediaSections")) {
                JsonObject g = new JsonObject();
                g.add("name", section.get("name"));
                g.add("typeId", section.get("typeId"));
                List<JsonObject> items = ofSection(s, section);
                // the app shows no 更多 for TV, radio and newspapers (typeId 1, 2, 6): those sections come whole
                boolean whole = Set.of("1", "2", "6").contains(section.get("typeId").getAsString());
                g.add(section.get("key").getAsString(), Routes.toArray(whole ? items : items.subList(0, Math.min(4, items.size()))));
                groups.add(g);
            }
            JsonObject o = reply(1, "成功");
            o.add("list", groups);
            return o;
        });
        s.on("media/channelMore", req -> ApiServer.page(s.where("channels", "typeId", req.param("typeId")), req));
        s.on("media/vodShowMore", req -> ApiServer.page(withCases(s, s.where("vods", "typeId", req.param("typeId"))), req));
        s.on("media/vodShowCaseList", req -> ApiServer.page(s.where("cases", "subjectId", req.param("subjectId")), req));
        s.on("media/paperMore", req -> ApiServer.page(papers(s), req));
        s.on("media/paperDetail", req -> {
            List<JsonObject> found = s.where("papers", "id", req.param("pagerId"));
            if (found.isEmpty()) return fail("报纸不存在");
            JsonObject paper = found.get(0);
            paper.addProperty("views", (paper.has("views") ? paper.get("views").getAsInt() : 0) + 1);
            return ok(paper);
        });
        // the 7-day guide of a channel, oldest day first (the app calls the last one 今天); past shows have a catch-up URL
        s.on("media/tvShowDetail", req -> {
            String channelId = req.param("channelId");
            JsonObject schedules = s.db.has("tvSchedules") ? s.db.getAsJsonObject("tvSchedules") : new JsonObject();
            if (s.where("channels", "channelId", channelId).isEmpty()) return fail("频道不存在");
            JsonArray days = new JsonArray();
            LocalDate today = LocalDate.now();
            for (int i = 6; i >= 0; i--) {
                LocalDate date = today.minusDays(i);
                JsonObject day = new JsonObject();
                day.addProperty("week", WEEK[date.getDayOfWeek().getValue() - 1]);
                day.addProperty("data", date.format(DateTimeFormatter.ofPattern("MM-dd")));
                day.addProperty("full", false);
                JsonArray shows = new JsonArray();
                if (schedules.has(channelId)) {
                    for (JsonElement e : schedules.getAsJsonArray(channelId)) {
                        JsonObject show = e.getAsJsonObject().deepCopy();
                        show.addProperty("channelVodUrl", s.url + "vod/" + channelId + "/" + date + "/" + show.get("showStarttime").getAsString().replace(":", "") + ".m3u8");
                        show.addProperty("flag", false);
                        shows.add(show);
                    }
                }
                day.add("showList", shows);
                days.add(day);
            }
            JsonObject o = reply(1, "成功");
            o.add("list", days);
            return o;
        });
        // what was watched and how long (start and end in milliseconds)
        s.on("common/watchLongSave", req -> {
            JsonObject record = new JsonObject();
            for (String k : new String[]{"channelId", "channelName", "startTime", "endTime", "source", "type", "device"}) {
                record.addProperty(k, req.param(k));
            }
            JsonObject user = s.user(req);
            if (user != null) record.add("userId", user.get("userId"));
            s.insert("watchLogs", record);
            return reply(1, "保存成功");
        });
        // MusicFragment's outside content list (its host is the stand-in when jkxr.server is set)
        s.on("/sxtvcz/main/api/contentList", req -> {
            List<JsonObject> items = s.where("musicContent", "category", req.param("categoryCode"));
            int size = Math.max(1, req.intParam("pageSize", 10));
            int from = (Math.max(1, req.intParam("pageNum", 1)) - 1) * size;
            JsonObject o = new JsonObject();
            o.addProperty("status", 1);
            o.addProperty("counts", items.size());
            o.add("list", Routes.toArray(items.subList(Math.min(from, items.size()), Math.min(from + size, items.size()))));
            return o;
        });
    }

    static void registerLive(ApiServer s) {
        // all lives, or the lives of one host (username = the host's phone)
        s.on("live/list", req -> {
            List<JsonObject> lives = req.params.containsKey("username") ? s.where("lives", "username", req.param("username")) : s.all("lives");
            lives.sort((a, b) -> b.get("startTime").getAsString().compareTo(a.get("startTime").getAsString()));
            return ApiServer.page(lives, req);
        });
        s.on("live/commentList", req -> {
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject c : s.where("comments", "type", "2")) {
                if (c.get("infoId").getAsString().equals(req.param("liveId"))) comments.add(c);
            }
            comments.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
            return ApiServer.page(comments, req);
        });
        s.on("live/praise", req -> {
            List<JsonObject> found = s.where("lives", "id", req.param("id"));
            if (found.isEmpty()) return fail("直播不存在");
            JsonObject live = found.get(0);
            live.addProperty("praise", live.get("praise").getAsInt() + 1);
            JsonObject data = new JsonObject();
            data.add("praiseQuantity", live.get("praise"));
            return ok(data);
        });
        // the host opens (allowLive) or ends (liveFinish) his own live
        s.on("live/allowLive", req -> hostAction(s, req, "1"));
        s.on("live/liveFinish", req -> hostAction(s, req, "3"));
    }

    private static JsonObject hostAction(ApiServer s, ApiServer.Req req, String status) {
        JsonObject user = s.user(req);
        if (user == null) return fail("请先登录");
        List<JsonObject> found = s.where("lives", "id", req.param("id"));
        if (found.isEmpty() || !user.get("phone").getAsString().equals(found.get(0).has("username") ? found.get(0).get("username").getAsString() : null)) {
            return fail("这不是您的直播");
        }
        JsonObject live = found.get(0);
        if (status.equals("1") && !"0".equals(live.get("status").getAsString()) && !"1".equals(live.get("status").getAsString())) {
            return fail("直播已结束");
        }
        live.addProperty("status", status);
        // a live in progress plays its stream where the app reads a live's address (lookBackAddress)
        if (status.equals("1")) live.add("lookBackAddress", live.get("pullFlowUrl"));
        return reply(1, "成功");
    }

    /** the items of a media section: channels/vods of its type, papers newest first, articles by p0 */
    private static List<JsonObject> ofSection(ApiServer s, JsonObject section) {
        String from = section.get("from").getAsString();
        switch (from) {
            case "papers":
                return papers(s);
            case "articles":
                return Routes.newestFirst(s.where("articles", "p0", section.get("p0").getAsString()));
            case "vods":
                return withCases(s, s.where("vods", "typeId", section.get("typeId").getAsString()));
            default:
                return s.where(from, "typeId", section.get("typeId").getAsString());
        }
    }

    private static List<JsonObject> papers(ApiServer s) {
        List<JsonObject> papers = s.all("papers");
        papers.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        return papers;
    }

    /** copies of the shows with their episodes (caseInfoList) */
    private static List<JsonObject> withCases(ApiServer s, List<JsonObject> vods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject vod : vods) {
            JsonObject v = vod.deepCopy();
            v.add("caseInfoList", Routes.toArray(s.where("cases", "subjectId", vod.get("subjectId").getAsString())));
            out.add(v);
        }
        return out;
    }

    private static String encrypt(String text, byte[] key) {
        try {
            PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
            cipher.init(true, new KeyParameter(key));
            byte[] in = text.getBytes(StandardCharsets.UTF_8);
            byte[] out = new byte[cipher.getOutputSize(in.length)];
            int len = cipher.processBytes(in, 0, in.length, out, 0);
            len += cipher.doFinal(out, len);
            return Hex.toHexString(out, 0, len);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String pad(SecureRandom random) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 5; i++) b.append((char) ('a' + random.nextInt(26)));
        return b.toString();
    }
}

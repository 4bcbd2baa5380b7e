/*
 * The API server stand-in's endpoints (see ApiServer): each reads the parameters the app sends and answers from,
 * or saves into, the in-memory store.
 */
package com.seltano.jkxr.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static com.seltano.jkxr.server.ApiServer.fail;
import static com.seltano.jkxr.server.ApiServer.ok;
import static com.seltano.jkxr.server.ApiServer.reply;

class Routes {

    static void register(ApiServer s) {
        registerTabs(s);
        registerShared(s);
        NewsRoutes.register(s);
        MediaRoutes.register(s);
        CommunityRoutes.register(s);
        TownshipRoutes.register(s);
        ShopRoutes.register(s);
        AccountRoutes.register(s);
        // start: ads by position, the app's colour theme, visitor statistics, version check
        s.on("ad/info", req -> {
            JsonObject o = reply(1, "成功");
            o.add("list", toArray(s.where("ads", "number", req.param("number"))));
            return o;
        });
        s.on("common/whiteColours", req -> ok(s.db.getAsJsonObject("whiteColours")));
        s.on("common/visitLogSave", req -> {
            JsonObject visit = new JsonObject();
            for (String key : new String[]{"type", "infoId", "varietyType", "device"}) {
                visit.addProperty(key, req.param(key));
            }
            JsonObject user = s.user(req);
            if (user != null) visit.add("userId", user.get("userId"));
            s.insert("visits", visit);
            return reply(1, "成功");
        });
        s.on("common/cmsVersionUpdate", req -> {
            List<JsonObject> versions = s.where("versions", "type", req.param("type"));
            return versions.isEmpty() ? fail("暂无版本信息") : ok(versions.get(versions.size() - 1));
        });

        // the signed-in user: token check and profile update
        s.on("user/userTokenVerify", req -> {
            JsonObject data = new JsonObject();
            boolean expired = req.param("userToken") != null && s.user(req) == null;
            data.addProperty("verifyType", expired ? "1" : "0");
            JsonObject o = ok(data);
            if (expired) o.addProperty("msg", "登录已失效，请重新登录");
            return o;
        });
        s.on("user/updateUserInfo", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            for (String key : req.params.keySet()) {
                if (user.has(key) && !key.equals("userId") && !key.equals("userToken") && !key.equals("password")) {
                    user.addProperty(key, req.param(key));
                }
            }
            return ok(publicUser(user));
        });
    }

    /** used by several areas: comments of every kind (type 0 article, 1 circle post, 2 live, 3 snapshot), uploads */
    static void registerShared(ApiServer s) {
        s.on("my/commentSave", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            if (req.param("text") == null || req.param("text").trim().isEmpty()) return fail("评论内容不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("type", req.param("type"));
            c.addProperty("infoId", req.param("infoId"));
            c.addProperty("parentId", req.param("parentId") == null ? "0" : req.param("parentId"));
            c.add("userId", user.get("userId"));
            c.add("realName", user.get("username"));
            c.add("avatar", user.get("icon"));
            c.addProperty("text", req.param("text"));
            c.addProperty("time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            s.insert("comments", c);
            return reply(1, "评论成功");
        });
        for (String kind : new String[]{"image", "video"}) {
            s.on("upload/upload_" + kind, req -> {
                if (s.user(req) == null) return fail("请先登录");
                byte[] file = req.files.get("file");
                if (file == null) return fail("没有上传的文件");
                JsonObject data = new JsonObject();
                data.addProperty("url", s.store(file, kind.equals("image") ? "jpg" : "mp4"));
                return ok(data);
            });
        }
    }

    /** the five tabs' first pages: columns, the home page, the feed, media, the circle, services */
    static void registerTabs(ApiServer s) {
        s.on("home/index", req -> {
            JsonObject home = s.db.getAsJsonObject("home");
            JsonObject data = new JsonObject();
            for (String key : home.keySet()) {
                String[] ref = home.getAsJsonObject(key).get("from").getAsString().split(":");
                JsonArray items = new JsonArray();
                for (JsonElement id : home.getAsJsonObject(key).getAsJsonArray("ids")) {
                    List<JsonObject> found = s.where(ref[0], "id", id.getAsString());
                    if (!found.isEmpty()) items.add(found.get(0));
                }
                data.add(key, items);
            }
            return ok(data);
        });
        s.on("article/listwaterfall", req -> ApiServer.page(newestFirst(s.all("articles")), req));
        s.on("home/indexParentNodeInfo", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject column : s.where("columns", "parentId", req.param("parentColumnId"))) {
                JsonObject group = new JsonObject();
                group.add("name", column.get("name"));
                JsonArray infos = new JsonArray();
                for (JsonObject a : s.where("articles", "nodeId", column.get("id").getAsString())) {
                    if (req.param("p0") == null || req.param("p0").equals(a.get("p0").getAsString())) infos.add(a);
                }
                group.add("infoDtoList", infos);
                list.add(group);
            }
            JsonObject o = reply(1, "成功");
            o.add("list", list);
            return o;
        });
    }

    /** newest publishDate (or createTime) first */
    static List<JsonObject> newestFirst(List<JsonObject> items) {
        items.sort((a, b) -> date(b).compareTo(date(a)));
        return items;
    }

    private static String date(JsonObject o) {
        return o.has("publishDate") ? o.get("publishDate").getAsString() : o.has("createTime") ? o.get("createTime").getAsString() : "";
    }

    /** the user as the app sees it: without the password */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    static JsonArray toArray(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject o : items) array.add(o);
        return array;
    }
}

/*
 * The API server stand-in's endpoints for the home, news and article screens (see ApiServer): article lists,
 * details, related articles, comments, topics, the column page of home/indexNodeParty, and a user's likes
 * ("praises") and favourites ("favorites": {id, userId, infoId, time}), which the user's lists read back.
 */
package com.seltano.jkxr.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.seltano.jkxr.server.ApiServer.fail;
import static com.seltano.jkxr.server.ApiServer.ok;
import static com.seltano.jkxr.server.ApiServer.reply;

class NewsRoutes {

    static void register(ApiServer s) {
        // a column's articles: by nodeId, or by the column's number, or by topic (specialId); p1 2 = headline
        // carousel, 3 = list; sequence "D" = most played first, otherwise newest first
        s.on("article/list", req -> {
            List<JsonObject> items = new ArrayList<>();
            Set<String> nodes = nodes(s, req);
            for (JsonObject a : s.all("articles")) {
                if (nodes != null && !nodes.contains(text(a, "nodeId"))) continue;
                if (req.param("specialId") != null && !req.param("specialId").equals(text(a, "specialId"))) continue;
                if (req.param("p1") != null && !req.param("p1").equals(text(a, "p1"))) continue;
                items.add(a);
            }
            Routes.newestFirst(items);
            if ("D".equals(req.param("sequence"))) items.sort((a, b) -> Integer.compare(views(b), views(a)));
            return ApiServer.page(items, req);
        });
        // a township's news: the articles of the node and of its villages (child columns)
        s.on("article/listvillages", req -> {
            Set<String> nodes = nodes(s, req);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : s.all("articles")) if (nodes != null && nodes.contains(text(a, "nodeId"))) items.add(a);
            return ApiServer.page(Routes.newestFirst(items), req);
        });
        // full-text search over title, description and body
        s.on("article/listText", req -> {
            String q = req.param("text") == null ? "" : req.param("text").trim();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : s.all("articles")) {
                if (!q.isEmpty() && (text(a, "title") + text(a, "description") + text(a, "text")).contains(q)) items.add(a);
            }
            return ApiServer.page(Routes.newestFirst(items), req);
        });
        s.on("article/details", req -> {
            JsonObject a = article(s, req.param("infoId"));
            if (a == null) return fail("文章不存在");
            a.addProperty("views", String.valueOf(views(a) + 1));
            JsonObject data = a.deepCopy();
            List<JsonObject> node = s.where("columns", "id", text(a, "nodeId"));
            data.addProperty("nodeNumber", node.isEmpty() ? "" : text(node.get(0), "number"));
            return ok(data);
        });
        // other articles of the same column
        s.on("article/correlationList", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : s.where("articles", "nodeId", req.param("nodeId"))) {
                if (!text(a, "id").equals(req.param("infoId"))) items.add(a);
            }
            return ApiServer.page(Routes.newestFirst(items), req);
        });
        // an article's comments (stored by my/commentSave with type "0") and the replies to them (sent without a
        // type, with the comment's id as parentId), newest first
        s.on("article/commentList", req -> {
            List<JsonObject> items = new ArrayList<>();
            Set<String> ids = new HashSet<>();
            for (JsonObject c : s.where("comments", "infoId", req.param("infoId"))) {
                if ("0".equals(text(c, "type"))) ids.add(text(c, "id"));
                else if (!text(c, "type").isEmpty() || !ids.contains(text(c, "parentId"))) continue;
                String parent = req.param("parentId");
                if (parent != null && !parent.isEmpty() && !parent.equals(text(c, "parentId"))) continue;
                JsonObject o = new JsonObject();
                o.add("id", c.get("id"));
                o.add("realName", c.get("realName"));
                o.add("avatar", c.get("avatar"));
                o.add("text", c.get("text"));
                o.add("creationDate", c.get("time"));
                o.add("parentId", c.get("parentId"));
                items.add(o);
            }
            items.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
            return ApiServer.page(items, req);
        });
        s.on("article/specialList", req -> ApiServer.page(s.all("specials"), req));
        // a column page: the column, its own articles and its sub-columns
        s.on("home/indexNodeParty", req -> {
            List<JsonObject> node = s.where("columns", "id", req.param("parentColumnId"));
            if (node.isEmpty()) return fail("栏目不存在");
            JsonObject data = new JsonObject();
            data.add("nodeDto", node.get(0));
            data.add("infoDtoList", Routes.toArray(Routes.newestFirst(s.where("articles", "nodeId", req.param("parentColumnId")))));
            data.add("nodeDtoList", Routes.toArray(s.where("columns", "parentId", req.param("parentColumnId"))));
            return ok(data);
        });
        // the signed-in user's like and favourite of an article
        s.on("my/toArticleOper", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            JsonObject data = new JsonObject();
            data.addProperty("isPraise", marked(s, "praises", user, req.param("infoId")) != null);
            data.addProperty("isFavorite", marked(s, "favorites", user, req.param("infoId")) != null);
            data.addProperty("isShare", false);
            return ok(data);
        });
        s.on("my/praiseSave", req -> mark(s, "praises", req, "点赞成功", "取消点赞"));
        s.on("my/favoriteSave", req -> mark(s, "favorites", req, "收藏成功", "取消收藏"));
    }

    /** oper "Y" stores the user's mark of the article (once), "N" removes it */
    private static JsonObject mark(ApiServer s, String collection, ApiServer.Req req, String done, String undone) {
        JsonObject user = s.user(req);
        if (user == null) return fail("请先登录");
        if (article(s, req.param("infoId")) == null) return fail("文章不存在");
        JsonObject found = marked(s, collection, user, req.param("infoId"));
        if ("N".equals(req.param("oper"))) {
            if (found != null) s.array(collection).remove(found);
            return reply(1, undone);
        }
        if (found == null) {
            JsonObject m = new JsonObject();
            m.add("userId", user.get("userId"));
            m.addProperty("infoId", req.param("infoId"));
            m.addProperty("time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            s.insert(collection, m);
        }
        return reply(1, done);
    }

    private static JsonObject marked(ApiServer s, String collection, JsonObject user, String infoId) {
        for (JsonObject m : s.where(collection, "userId", text(user, "userId"))) {
            if (text(m, "infoId").equals(infoId)) return m;
        }
        return null;
    }

    /** the node ids a list request asks for (null = any): nodeId, else the columns with that number; each with
     *  its sub-columns, as a column's list also carries its sub-columns' articles */
    private static Set<String> nodes(ApiServer s, ApiServer.Req req) {
        String nodeId = req.param("nodeId"), number = req.param("number");
        Set<String> nodes = new HashSet<>();
        if (nodeId != null && !nodeId.isEmpty()) nodes.add(nodeId);
        else if (number != null && !number.isEmpty()) {
            for (JsonObject c : s.where("columns", "number", number)) nodes.add(text(c, "id"));
        } else return null;
        for (String id : new ArrayList<>(nodes)) {
            for (JsonObject c : s.where("columns", "parentId", id)) nodes.add(text(c, "id"));
        }
        return nodes;
    }

    private static JsonObject article(ApiServer s, String id) {
        List<JsonObject> found = s.where("articles", "id", id == null ? "" : id);
        return found.isEmpty() ? null : found.get(0);
    }

    private static int views(JsonObject a) {
        try {
            return Integer.parseInt(text(a, "views"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}

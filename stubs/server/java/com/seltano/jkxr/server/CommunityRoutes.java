/* The API server stand-in's endpoints for the circle and community screens (see ApiServer): the citizens'
 * circle (posts, likes, comments), city life notices, snapshots, volunteer activities and registration, the
 * civilisation practice hub and its requests, and the dictionaries the forms pick from. */
package com.seltano.jkxr.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static com.seltano.jkxr.server.ApiServer.fail;
import static com.seltano.jkxr.server.ApiServer.ok;
import static com.seltano.jkxr.server.ApiServer.page;
import static com.seltano.jkxr.server.ApiServer.reply;

class CommunityRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(ApiServer s) {
        registerCircle(s);
        registerCityLife(s);
        registerShots(s);
        registerVolunteering(s);
        registerPractice(s);
    }

    // ---- the citizens' circle: posts, likes ("circlePraises": circlesId, userId, username), comments (type "1") ----

    static void registerCircle(ApiServer s) {
        // comments and likes are counted from what was stored
        s.on("circles/circlesList", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : Routes.newestFirst(s.all("circles"))) items.add(circle(s, c, req));
            return page(items, req);
        });
        s.on("circles/circlesDetails", req -> {
            JsonObject c = find(s, "circles", req.param("circlesId"));
            return c == null ? fail("该内容不存在") : ok(circle(s, c, req));
        });
        s.on("circles/praiseCirclesList", req -> {
            JsonObject c = find(s, "circles", req.param("circlesId"));
            return c == null ? fail("该内容不存在") : ok(circlePraises(s, c, req));
        });
        s.on("circles/praiseCirclesSave", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            JsonObject c = find(s, "circles", req.param("circlesId"));
            if (c == null) return fail("该内容不存在");
            String id = c.get("id").getAsString();
            JsonObject mine = null;
            for (JsonObject p : s.where("circlePraises", "circlesId", id)) {
                if (p.get("userId").getAsString().equals(user.get("userId").getAsString())) mine = p;
            }
            if ("Y".equals(req.param("oper"))) {
                if (mine != null) return fail("您已经点过赞了");
                JsonObject p = new JsonObject();
                p.addProperty("circlesId", id);
                p.add("userId", user.get("userId"));
                p.add("username", user.get("username"));
                s.insert("circlePraises", p);
                return reply(1, "点赞成功");
            }
            if ("N".equals(req.param("oper"))) {
                if (mine == null) return fail("您还没有点赞");
                s.array("circlePraises").remove(mine);
                return reply(1, "已取消点赞");
            }
            return fail("操作类型错误");
        });
        s.on("circles/commentCirlesList", req -> {
            JsonObject o = reply(1, "成功");
            o.add("list", comments(s, "1", req.param("circlesId")));
            return o;
        });
        s.on("circles/circlesSave", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            String type = req.param("type");
            String content = req.param("content") == null ? "" : req.param("content").trim();
            JsonArray images = images(req.param("imgUrls"));
            if ("0".equals(type) && images.size() == 0) return fail("请上传图片");
            if ("1".equals(type) && empty(req.param("videoUrl"))) return fail("请上传视频");
            if (!"0".equals(type) && !"1".equals(type) && content.isEmpty()) return fail("请输入内容");
            JsonObject c = new JsonObject();
            c.add("userId", user.get("userId"));
            c.add("circlesIcon", user.get("icon"));
            c.add("circlesUsername", user.get("username"));
            c.add("circlesBio", user.get("bio"));
            c.addProperty("fansCount", 0);
            c.addProperty("content", content);
            c.addProperty("type", Integer.parseInt(type == null ? "3" : type));
            c.add("imgUrls", "0".equals(type) ? images : new JsonArray());
            c.addProperty("videoUrl", "1".equals(type) ? req.param("videoUrl") : "");
            c.addProperty("videoImg", "1".equals(type) && req.param("videoImg") != null ? req.param("videoImg") : "");
            c.addProperty("createTime", now());
            c.add("volunteerStatus", user.get("volunteerStatus"));
            s.insert("circles", c);
            return reply(1, "发布成功");
        });
    }

    /** a circle post as the list and the detail read it: its age, its comments and its likes */
    private static JsonObject circle(ApiServer s, JsonObject stored, ApiServer.Req req) {
        JsonObject c = stored.deepCopy();
        c.addProperty("beforeDate", before(stored));
        c.add("Comments", comments(s, "1", stored.get("id").getAsString()));
        c.add("VoteMarks", circlePraises(s, stored, req));
        return c;
    }

    private static JsonObject circlePraises(ApiServer s, JsonObject circle, ApiServer.Req req) {
        JsonObject user = s.user(req);
        JsonArray names = new JsonArray();
        boolean mine = false;
        for (JsonObject p : s.where("circlePraises", "circlesId", circle.get("id").getAsString())) {
            names.add(p.get("username"));
            if (user != null && p.get("userId").getAsString().equals(user.get("userId").getAsString())) mine = true;
        }
        JsonObject marks = new JsonObject();
        marks.addProperty("praiscCheck", mine);
        marks.add("praiseData", names);
        return marks;
    }

    /** the stored comments of one kind on one item, oldest first, in the shape of LifeBean.commentBean */
    private static JsonArray comments(ApiServer s, String type, String infoId) {
        JsonArray list = new JsonArray();
        for (JsonObject c : s.where("comments", "infoId", infoId == null ? "" : infoId)) {
            if (!type.equals(c.get("type").getAsString())) continue;
            JsonObject o = new JsonObject();
            o.add("id", c.get("id"));
            o.addProperty("circlesId", Integer.parseInt(infoId));
            o.add("userId", c.get("userId"));
            o.add("username", c.get("realName"));
            o.add("text", c.get("text"));
            o.addProperty("reply", "");
            list.add(o);
        }
        return list;
    }

    // ---- city life notices ("cityLife": classify "1" jobs / "2" business transfers) ----

    static void registerCityLife(ApiServer s) {
        s.on("circles/cityLifeList", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : Routes.newestFirst(s.all("cityLife"))) {
                if (!empty(req.param("classify")) && !req.param("classify").equals(c.get("classify").getAsString())) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", c.get("id").getAsString());
                o.add("title", c.get("title"));
                o.addProperty("beforeDate", before(c));
                o.add("images", c.get("images"));
                items.add(o);
            }
            return page(items, req);
        });
        s.on("circles/cityLifeDetails", req -> {
            JsonObject c = find(s, "cityLife", req.param("id"));
            if (c == null) return fail("该信息不存在");
            JsonObject o = c.deepCopy();
            o.addProperty("day", c.get("createTime").getAsString().substring(0, 10));
            return ok(o);
        });
        s.on("circles/cityLifeSave", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            if (!"1".equals(req.param("classify")) && !"2".equals(req.param("classify"))) return fail("请选择信息类别");
            for (String key : new String[]{"title", "content", "name", "phone"}) {
                if (empty(req.param(key))) return fail("信息不完整");
            }
            JsonObject c = new JsonObject();
            for (String key : new String[]{"classify", "type", "title", "content", "name", "phone"}) {
                c.addProperty(key, req.param(key));
            }
            c.add("images", "0".equals(req.param("type")) ? images(req.param("imagesImage")) : new JsonArray());
            c.addProperty("videoUrls", "1".equals(req.param("type")) ? req.param("videoUrls") : "");
            c.add("userId", user.get("userId"));
            c.addProperty("createTime", now());
            s.insert("cityLife", c);
            return reply(1, "发布成功");
        });
    }

    // ---- snapshots ("instaShots"; likes "instaShotPraises": instaShotId, userId; comments type "3") ----

    static void registerShots(ApiServer s) {
        s.on("circles/instaShotList", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject shot : Routes.newestFirst(s.all("instaShots"))) {
                JsonObject o = new JsonObject();
                for (String key : new String[]{"id", "title", "type", "instaShotRealName", "instaShotIcon", "videoImg", "images"}) {
                    o.add(key, shot.get(key));
                }
                o.addProperty("imagesTotal", shot.getAsJsonArray("images").size());
                items.add(o);
            }
            return page(items, req);
        });
        s.on("circles/instaShotDetails", req -> {
            JsonObject shot = find(s, "instaShots", req.param("id"));
            if (shot == null) return fail("该内容不存在");
            shot.addProperty("viewnum", shot.has("viewnum") ? shot.get("viewnum").getAsInt() + 1 : 1);
            JsonObject o = shot.deepCopy();
            o.add("Id", shot.get("id"));
            o.addProperty("daytime", before(shot));
            JsonObject user = s.user(req);
            List<JsonObject> praises = s.where("instaShotPraises", "instaShotId", shot.get("id").getAsString());
            boolean mine = false;
            for (JsonObject p : praises) {
                if (user != null && p.get("userId").getAsString().equals(user.get("userId").getAsString())) mine = true;
            }
            JsonObject marks = new JsonObject();
            marks.addProperty("praiseTotal", String.valueOf(praises.size()));
            marks.addProperty("praiseCheck", mine);
            o.add("VoteMarks", marks);
            JsonObject favorite = new JsonObject();
            favorite.addProperty("favoriteMarks", false);
            o.add("favoriteMarks", favorite);
            return ok(o);
        });
        s.on("circles/praiseInstaShotSave", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            JsonObject shot = find(s, "instaShots", req.param("instaShotId"));
            if (shot == null) return fail("该内容不存在");
            JsonObject mine = null;
            for (JsonObject p : s.where("instaShotPraises", "instaShotId", shot.get("id").getAsString())) {
                if (p.get("userId").getAsString().equals(user.get("userId").getAsString())) mine = p;
            }
            if ("Y".equals(req.param("oper"))) {
                if (mine != null) return fail("您已经点过赞了");
                JsonObject p = new JsonObject();
                p.addProperty("instaShotId", shot.get("id").getAsString());
                p.add("userId", user.get("userId"));
                s.insert("instaShotPraises", p);
                return reply(1, "点赞成功");
            }
            if ("N".equals(req.param("oper"))) {
                if (mine == null) return fail("您还没有点赞");
                s.array("instaShotPraises").remove(mine);
                return reply(1, "已取消点赞");
            }
            return fail("操作类型错误");
        });
        s.on("circles/commentInstaShotList", req -> {
            JsonObject o = reply(1, "成功");
            o.add("list", comments(s, "3", req.param("instaShotId")));
            return o;
        });
        s.on("circles/instaShotSave", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            String type = req.param("type");
            JsonArray images = images(req.param("imagesImage"));
            if ("0".equals(type) && images.size() == 0) return fail("请上传图片");
            if ("1".equals(type) && empty(req.param("videoUrl"))) return fail("请上传视频");
            if (!"0".equals(type) && !"1".equals(type)) return fail("请选择图片或者视频");
            if (empty(req.param("title")) || empty(req.param("content"))) return fail("信息不完整");
            JsonObject shot = new JsonObject();
            shot.addProperty("title", req.param("title"));
            shot.addProperty("content", req.param("content"));
            shot.addProperty("type", Integer.parseInt(type));
            shot.addProperty("classify", req.param("classify"));
            shot.add("images", "0".equals(type) ? images : new JsonArray());
            shot.addProperty("videoUrls", "1".equals(type) ? req.param("videoUrl") : "");
            shot.addProperty("videoImg", "1".equals(type) && req.param("videoImg") != null ? req.param("videoImg") : "");
            shot.add("userId", user.get("userId"));
            shot.add("instaShotRealName", user.get("username"));
            shot.add("instaShotIcon", user.get("icon"));
            shot.add("instaShotBio", user.get("bio"));
            shot.addProperty("createTime", now());
            s.insert("instaShots", shot);
            return reply(1, "发布成功");
        });
    }

    // ---- volunteering: "activities", sign-ups "activitySignups" (activityId, userId), "volunteers" (one per user) ----

    static void registerVolunteering(ApiServer s) {
        s.on("circles/activityCirclesList", req -> {
            boolean past = "true".equals(req.param("isEnd"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : Routes.newestFirst(s.all("activities"))) {
                if (past == "1".equals(a.get("status").getAsString())) items.add(activity(s, a, null));
            }
            return page(items, req);
        });
        s.on("circles/activityCirclesSelect", req -> {
            JsonObject a = find(s, "activities", req.param("activityId"));
            return a == null ? fail("该活动不存在") : ok(activity(s, a, s.user(req)));
        });
        s.on("circles/activitySeedSave", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            JsonObject a = find(s, "activities", req.param("activityId"));
            if (a == null) return fail("该活动不存在");
            JsonObject volunteer = volunteer(s, user);
            if (volunteer == null || !"0".equals(volunteer.get("auditStatus").getAsString())) return fail("请先注册成为志愿者");
            if (!"0".equals(a.get("status").getAsString())) return fail("该活动不在报名时间内");
            JsonObject shown = activity(s, a, user);
            if (shown.get("applyStatus").getAsInt() == 1) return fail("您已报名该活动");
            if (shown.get("applyNum").getAsInt() >= a.get("totalNum").getAsInt()) return fail("报名人数已满");
            JsonObject signup = new JsonObject();
            signup.addProperty("activityId", a.get("id").getAsString());
            signup.add("userId", user.get("userId"));
            signup.addProperty("createTime", now());
            s.insert("activitySignups", signup);
            return reply(1, "报名成功");
        });
        s.on("circles/volunteerSelect", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            JsonObject volunteer = volunteer(s, user);
            if (volunteer == null) return ok(new JsonObject());
            JsonObject o = volunteer.deepCopy();
            o.addProperty("id", volunteer.get("id").getAsString());
            o.addProperty("FaceValue", dictValue(s, "politics_status", volunteer.get("politicsFace").getAsString()));
            o.addProperty("GradeValue", dictValue(s, "education_class", volunteer.get("educationGrade").getAsString()));
            o.addProperty("ConditionsValue", dictValue(s, "working_conditions", volunteer.get("workingConditions").getAsString()));
            return ok(o);
        });
        for (String action : new String[]{"volunteerSave", "volunteerUpdate"}) {
            s.on("circles/" + action, req -> {
                JsonObject user = s.user(req);
                if (user == null) return fail("请先登录");
                JsonObject volunteer = volunteer(s, user);
                if (action.equals("volunteerSave") && volunteer != null) return fail("您已提交过志愿者申请");
                if (action.equals("volunteerUpdate")) {
                    if (volunteer == null) return fail("您还没有提交志愿者申请");
                    String status = volunteer.get("auditStatus").getAsString();
                    if (!status.equals("1") && !status.equals("2")) return fail("当前状态不能修改");
                }
                String[] dicts = {"politicsFace", "politics_status", "educationGrade", "education_class",
                        "workingConditions", "working_conditions", "serviceClass", "service_class"};
                for (int i = 0; i < dicts.length; i += 2) {
                    if (dictValue(s, dicts[i + 1], req.param(dicts[i])).isEmpty()) return fail("请选择" + dictName(dicts[i]));
                }
                for (String key : new String[]{"name", "sex", "cardNum", "phone", "address", "organization"}) {
                    if (empty(req.param(key))) return fail("信息不完整");
                }
                JsonObject v = volunteer == null ? new JsonObject() : volunteer;
                for (String key : new String[]{"name", "sex", "cardNum", "phone", "address", "organization",
                        "politicsFace", "educationGrade", "workingConditions", "serviceClass"}) {
                    v.addProperty(key, req.param(key));
                }
                v.addProperty("auditStatus", "3");
                if (volunteer == null) {
                    v.add("userId", user.get("userId"));
                    s.insert("volunteers", v);
                }
                return reply(1, "提交成功");
            });
        }
        s.on("common/dictList", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject d : s.where("dicts", "code", req.param("code") == null ? "" : req.param("code"))) {
                JsonObject o = new JsonObject();
                o.add("key", d.get("key"));
                o.add("value", d.get("value"));
                items.add(o);
            }
            return page(items, req);
        });
    }

    /** an activity with its sign-up count, and for a user whether they signed up (applyStatus 1) */
    private static JsonObject activity(ApiServer s, JsonObject stored, JsonObject user) {
        JsonObject a = stored.deepCopy();
        List<JsonObject> signups = s.where("activitySignups", "activityId", stored.get("id").getAsString());
        int applyStatus = 0;
        for (JsonObject signup : signups) {
            if (user != null && signup.get("userId").getAsString().equals(user.get("userId").getAsString())) applyStatus = 1;
        }
        a.addProperty("applyNum", signups.size());
        a.addProperty("applyStatus", applyStatus);
        return a;
    }

    private static JsonObject volunteer(ApiServer s, JsonObject user) {
        List<JsonObject> found = s.where("volunteers", "userId", user.get("userId").getAsString());
        return found.isEmpty() ? null : found.get(0);
    }

    /** the shown value of a dictionary key, "" when the key is not in the dictionary */
    private static String dictValue(ApiServer s, String code, String key) {
        for (JsonObject d : s.where("dicts", "code", code)) {
            if (d.get("key").getAsString().equals(key)) return d.get("value").getAsString();
        }
        return "";
    }

    private static String dictName(String field) {
        switch (field) {
            case "politicsFace":
                return "政治面貌";
            case "educationGrade":
                return "学历";
            case "workingConditions":
                return "从业状况";
            default:
                return "服务类别";
        }
    }

    // ---- the civilisation practice hub and its requests ("needMenus" tree by parentId, "needs") ----

    static void registerPractice(ApiServer s) {
        s.on("circles/index", req -> {
            JsonObject data = new JsonObject();
            data.add("bannerList", Routes.toArray(s.where("ads", "number", "practiceBanner")));
            data.add("iconList", Routes.toArray(s.all("practiceIcons")));
            JsonArray last = new JsonArray();
            for (JsonObject a : Routes.newestFirst(s.all("activities"))) {
                if (!"1".equals(a.get("status").getAsString()) && last.size() < 3) last.add(activity(s, a, null));
            }
            data.add("lastActivity", last);
            return ok(data);
        });
        s.on("circles/needMenuList", req -> {
            JsonObject o = reply(1, "成功");
            o.add("list", menus(s, "0", 1));
            return o;
        });
        s.on("circles/needSave", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            JsonObject menu = find(s, "needMenus", req.param("menuId"));
            if (menu == null || depth(s, menu) != 3) return fail("请选择需求类别");
            for (String key : new String[]{"name", "phone", "address", "content"}) {
                if (empty(req.param(key))) return fail("信息不完整");
            }
            JsonObject need = new JsonObject();
            for (String key : new String[]{"name", "phone", "address", "content", "menuId"}) {
                need.addProperty(key, req.param(key));
            }
            need.add("userId", user.get("userId"));
            need.addProperty("createTime", now());
            s.insert("needs", need);
            return reply(1, "提交成功");
        });
    }

    /** the menu entries under a parent, each with its children down to the third level */
    private static JsonArray menus(ApiServer s, String parentId, int level) {
        JsonArray list = new JsonArray();
        for (JsonObject m : s.where("needMenus", "parentId", parentId)) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", m.get("id").getAsString());
            o.add("content", m.get("content"));
            if (level < 3) o.add("children", menus(s, m.get("id").getAsString(), level + 1));
            list.add(o);
        }
        return list;
    }

    private static int depth(ApiServer s, JsonObject menu) {
        int depth = 1;
        while (!"0".equals(menu.get("parentId").getAsString())) {
            menu = find(s, "needMenus", menu.get("parentId").getAsString());
            if (menu == null) return 0;
            depth++;
        }
        return depth;
    }

    // ---- helpers ----

    private static JsonObject find(ApiServer s, String collection, String id) {
        if (id == null) return null;
        List<JsonObject> found = s.where(collection, "id", id);
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty() || value.equals("null");
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(TIME);
    }

    /** "刚刚", "5分钟前", "3小时前" or "2天前" from the item's createTime */
    private static String before(JsonObject item) {
        Duration age = Duration.between(LocalDateTime.parse(item.get("createTime").getAsString(), TIME), LocalDateTime.now());
        if (age.toMinutes() < 1) return "刚刚";
        if (age.toHours() < 1) return age.toMinutes() + "分钟前";
        if (age.toDays() < 1) return age.toHours() + "小时前";
        return age.toDays() + "天前";
    }

    /** the uploaded image URLs the app sends as Arrays.toString(String[]), e.g. "[http://a/1.jpg, http://a/2.jpg]" */
    private static JsonArray images(String urls) {
        JsonArray images = new JsonArray();
        if (urls == null) return images;
        String inner = urls.trim();
        if (inner.startsWith("[") && inner.endsWith("]")) inner = inner.substring(1, inner.length() - 1);
        for (String url : inner.split(",")) {
            if (url.trim().isEmpty()) continue;
            JsonObject image = new JsonObject();
            image.addProperty("image", url.trim());
            image.addProperty("name", "");
            images.add(image);
        }
        return images;
    }
}

/*
 * The API server stand-in's endpoints (see ApiServer): each reads the parameters the app sends and answers from,
 * or saves into, the in-memory store.
 */
package com.seltano.jkxr.server;

import com.google.gson.JsonObject;

import java.util.List;

import static com.seltano.jkxr.server.ApiServer.fail;
import static com.seltano.jkxr.server.ApiServer.ok;
import static com.seltano.jkxr.server.ApiServer.reply;

class Routes {

    static void register(ApiServer s) {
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

    /** the user as the app sees it: without the password */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    static com.google.gson.JsonArray toArray(List<JsonObject> items) {
        com.google.gson.JsonArray array = new com.google.gson.JsonArray();
        for (JsonObject o : items) array.add(o);
        return array;
    }
}

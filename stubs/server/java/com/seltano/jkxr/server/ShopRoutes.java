/* The API server stand-in's endpoints for the shop and coupon screens (see ApiServer). */
package com.seltano.jkxr.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static com.seltano.jkxr.server.ApiServer.fail;
import static com.seltano.jkxr.server.ApiServer.reply;

/**
 * The shop's coupons: "coupons" (the goods: id, classifyNumber, classifyName, name, store...,
 * startDate, offDate) and "couponClaims" ({id, goodsId, userId, couponCode, useStatus 0 unused / 1 used, time}).
 */
class ShopRoutes {

    static void register(ApiServer s) {
        // the coupons of a category; receiveStatus 1 when the signed-in user has claimed one
        s.on("goods/couponList", req -> {
            JsonObject user = s.user(req);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : s.where("coupons", "classifyNumber", req.param("classifyNumber"))) {
                JsonObject item = c.deepCopy();
                item.addProperty("receiveStatus", user != null && claim(s, user, c.get("id").getAsString()) != null ? 1 : 0);
                items.add(item);
            }
            return data(ApiServer.page(items, req));
        });

        // claim a coupon: one per person; the claim gets its voucher code
        s.on("goods/deal", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            List<JsonObject> found = s.where("coupons", "id", req.param("goodsId"));
            if (found.isEmpty()) return fail("优惠券不存在");
            if (claim(s, user, req.param("goodsId")) != null) return fail("一人只能领取一次哦");
            JsonObject c = new JsonObject();
            c.add("goodsId", found.get(0).get("id"));
            c.add("userId", user.get("userId"));
            c.addProperty("useStatus", 0);
            c.addProperty("time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            s.insert("couponClaims", c);
            c.addProperty("couponCode", String.format("JK%s%05d", req.param("goodsId"), c.get("id").getAsInt()));
            return reply(1, "领取成功");
        });

        // the signed-in user's claimed coupons, newest claim first; receiveUseStatus 0 unused, 1 used, 2 expired
        s.on("goods/myCouponList", req -> {
            JsonObject user = s.user(req);
            if (user == null) return fail("请先登录");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : s.where("couponClaims", "userId", user.get("userId").getAsString())) {
                List<JsonObject> goods = s.where("coupons", "id", c.get("goodsId").getAsString());
                if (goods.isEmpty()) continue;
                JsonObject item = goods.get(0).deepCopy();
                item.addProperty("receiveStatus", 1);
                item.add("couponCode", c.get("couponCode"));
                boolean expired = LocalDate.parse(item.get("offDate").getAsString()).isBefore(LocalDate.now());
                item.addProperty("receiveUseStatus", c.get("useStatus").getAsInt() == 1 ? 1 : expired ? 2 : 0);
                item.add("time", c.get("time"));
                items.add(item);
            }
            items.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
            return data(ApiServer.page(items, req));
        });
    }

    /** the user's claim of the coupon, or null */
    private static JsonObject claim(ApiServer s, JsonObject user, String goodsId) {
        for (JsonObject c : s.where("couponClaims", "goodsId", goodsId)) {
            if (c.get("userId").getAsString().equals(user.get("userId").getAsString())) return c;
        }
        return null;
    }

    /** the coupon beans read their rows from "data" */
    private static JsonObject data(JsonObject page) {
        page.add("data", page.remove("list"));
        return page;
    }
}

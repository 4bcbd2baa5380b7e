/*
 * Converts dictation result JSON into text and extracts one field of a translation response.
 * analysis walks every candidate of every "ws" segment through Gson, drops only the full-width 。！？
 * marks, and throws on malformed input. parseIatResult keeps the first candidate per segment.
 * parseTransResult checks the "ret" code first. Both of these swallow exceptions and return the
 * text gathered so far.
 */
package com.seltano.jkxr.kdxy;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSonHelper2 {
    /**
     * json解析
     */
    public static String analysis(String josonString) {

        /**
         * 解析json集合
         */
        JsonObject jsonRootObject = new JsonObject();
        JsonParser parser = new JsonParser();
        jsonRootObject = (JsonObject) parser.parse(josonString);
        // 获取语句数组
        JsonArray josnrrr = jsonRootObject.get("ws").getAsJsonArray();
        String goal = "";
        /**
         * 解析集合 得到字符串
         */
        for (int i = 0; i < josnrrr.size(); i++ ) {
            JsonObject words = josnrrr.get(i).getAsJsonObject();
            JsonArray cw = words.get("cw").getAsJsonArray();
            for (int j = 0; j < cw.size(); j++ ) {
                JsonObject w = cw.get(j).getAsJsonObject();
                if (w.get("w").getAsString().equals("。") || w.get("w").getAsString().equals("！")
                        || w.get("w").getAsString().equals("？")) {
                    continue;
                }
                // 拼接字符
                else{
                    // There is no score check and all candidates are joined, so segments
                    // [[今],[天,填]] become "今天填".
                    goal = goal + w.get("w").getAsString();
                }
            }
        }
        return goal;
    }
    /**
     * 解析一句话听写参数json
     */
    public static String parseIatResult(String json){
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray(
                        "cw");
                // A segment with an empty "cw" array throws here and ends the loop, but earlier
                // segments are still returned.
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
    /**
     * 解析翻译json
     */
    public static String parseTransResult(String json,String key){
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);

            String errorCode = joResult.optString("ret");
            // Any "ret" other than the string "0", including an absent one, returns the server's
            // errmsg instead of a translation.
            if(!errorCode.equals("0")) {
                return joResult.optString("errmsg");
            }

            JSONObject trans_result = joResult.optJSONObject("trans_result");
            ret.append(trans_result.optString(key));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}

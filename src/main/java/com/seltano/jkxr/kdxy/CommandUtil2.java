/*
 * Maps a recognised voice phrase to a JSON command object with the properties "status", "cmd" and
 * "params", which the caller then acts on. doCommand compares the phrase by exact string equality
 * against a fixed series of phrase arrays, then against name lists parsed from JSON asset files
 * read through getJson, and returns on the first match. Because the checks run in a fixed order, a
 * phrase found in two sources is resolved by whichever is tested first. A phrase that matches
 * nothing yields status -1 with empty cmd and params. No state is kept between calls apart from
 * the static phrase arrays, and each call re-reads every asset file it reaches.
 */
package com.seltano.jkxr.kdxy;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.JsonObject;
import com.seltano.jkxr.bean.LeaderBean;
import com.seltano.jkxr.httpModule.util.GsonUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class CommandUtil2 {

    /**
     * Each of these phrases is returned unchanged as cmd, with params "playSet", so the caller
     * gets the spoken word itself: "静音" gives cmd "静音".
     */
    private static String[] JustOne = {"音量放大","静音","听广播","调整","播放","全屏","最小化","缩小"};

    /**
     * Newspaper titles, checked after the asset lists. A match gives cmd watchPaper with the title
     * as params, while the generic words in watchPaperCmd give empty params.
     */
    private static String[] parper = {"人民日报","新京报","中国青年报","经济日报","科技日报","农民日报",
        "工人日报","中国体育报","体育周报","参考消息","市场信息报","南方日报","山西日报","山西晚报","三晋都市报"
        ,"太原日报","太原晚报","山西广播电视报","山西工人报","山西青年报",};

    /**
     * Magazine titles. A match gives cmd watchMagazines with the title as params, while the single
     * generic word in watchMagazinesCmd gives empty params.
     */
    private static String[] zazhi = {"求是","新华文摘","第一财经周刊","半月谈","生活周刊","小说月报","十月","当代","意林",
        "青年文摘","读者"};

    /**
     * Both wordings map to the single cmd "voiceJian" with empty params.
     */
    private static String[] voicejian = {"音量减小","音量减少"};

    /**
     * Generic TV phrases that give cmd watchTV. "看电视直播" contains "电视" but is not matched here,
     * because matching is exact rather than by substring, so it reaches watchLIVETVcmds.
     */
    private static String[] watchTVcmds = {"电视广播","广播电视","看电视","电视",};

    /**
     * These give cmd "watchTVLIVE" with empty params. Named live channels from live.json give the
     * same cmd with a channel as params.
     */
    private static String[] watchLIVETVcmds = {"看电视直播","看直播",};

    private static String[] watchPaperCmd = {"报刊杂志","报纸","报刊"};

    private static String[] backFunctionCmd = {"返回","后退"};

    private static String[] indexFunctionCmd = {"首页","回到首页","到首页"};

    /**
     * Tab names echoed back as cmd. This array is tested before the city and government asset
     * lists, so saying "市县" or "政务" alone opens that tab with empty params rather than picking a
     * specific entry.
     */
    private static String[] indexwithType = {"推荐","滚动","近期看点","领导","VIP","政务","市县" };

    /**
     * Tested only after the asset lists. The whole phrase becomes params under cmd "滚动新闻", whereas
     * the bare "近期看点" is caught earlier by indexwithType.
     */
    private static String[] rollNews = {"近期看点一天","近期看点三天","近期看点一周" };

    /**
     * Every variant collapses to cmd "焦点" with empty params, so the caller cannot tell "国内" from
     * "国际".
     */
    private static String[] jiaodian = {"焦点","焦点新闻","重大新闻","焦点国内","国内焦点","焦点国际","国际焦点","国内","国际" };

    /**
     * All variants map to cmd "看山西" with empty params.
     */
    private static String[] seeShanxi = {"看山西","媒体看山西","媒介看山西","看看山西","央媒看山西","外省看山西","网媒看山西"};

    /**
     * Named outlets. A match gives cmd watchNetwork with the spoken name itself as params.
     */
    private static String[] watchNetworkContent = {"新华网","人民网","央视网","央广网","山西新闻",
        "山西新闻网","黄河新闻网","中国经济网","中青在线","腾讯新闻","新浪体育","新华军网","好奇心日报","新浪娱乐",
        "文史天地", "澎湃新闻","今日头条","西瓜视频" };

    /**
     * Two names for one outlet. doCommand always sends element 0, so "中国新闻网" yields params "中新网".
     */
    private static String[] watchNetworkZhongxin = {"中新网","中国新闻网" };

    /**
     * Generic phrases giving cmd watchNetwork with empty params, which the caller can tell apart
     * from a named outlet.
     */
    private static String[] watchNetworkCmd = {"网媒精选","网媒汇聚","网媒"};

    private static String[] watchMagazinesCmd = {"杂志"};

    private static String[] watchMovieCmd = {"影视音乐","影视","电影","看电影" };

    private static String[] watchLifeCmd = {"应用服务","工作生活"};

    private static String[] listenMusicCmd = {"音乐","听音乐"};

    /**
     * Gives cmd "听中央广播", status 1 and empty params. A named station from cctvRadio gives the same
     * cmd with the station as params.
     */
    private static String[] listencctvRadio = {"听央广","听中央台"};

    /**
     * Gives cmd "听本地广播" with status 2, unlike the central-radio phrases, which use status 1.
     */
    private static String[] listenLocationRadio = {"听本地台","听山西台"};

    /**
     * Station names returned as params under cmd "听中央广播" with status 1.
     */
    private static String[] cctvRadio = {"中国之声","经济之声","经典音乐","中华之声","神州之声","华夏之声","香港之声","民族之声","老年之声"};

    /**
     * Station names returned as params under cmd "听本地广播" with status 2.
     */
    private static String[] locationRadio = {"山西综合广播","山西经济广播","山西健康之声","山西农村广播","山西文艺广播","山西音乐广播","山西故事广播"};

    /**
     * Kept apart from locationRadio but producing the same cmd, status and name-as-params result.
     */
    private static String[] JiaotongRadio = {"山西交通广播","山西交广"};


    /**
     * These constants are the cmd values emitted for the generic categories. The other cmd values
     * are written inline in doCommand or echo the matched phrase.
     */
    public final static String watchTV = "watchTV";

    public final static String watchMagazines = "watchMagazines";

    public final static String listenMusic = "listenMusic";

    public final static String watchLife = "watchLife";

    public final static String watchMovie = "watchMovie";

    public final static String watchPaper = "watchPaper";

    public final static String watchNetwork = "watchNetwork";

    public final static String backFunction = "backFunction";

    public final static String indexFunction = "indexFunction";












    /**
     * key is the recognised phrase and may be null. context is used only to open asset files. A
     * new JsonObject is built on every call, and every exit path sets all three properties.
     */
    public static JsonObject doCommand(Context context,String key) {
        JsonObject j = new JsonObject();
        // With null replaced by "", the key.equals calls below cannot throw on a null receiver.
        if (key == null) key = "";


        // 这个String返回的内容就是语音指令
        if (key != null && key != "") {
            // The array loops below run in the order written, and each returns at once on a hit,
            // so an earlier array takes precedence over a later one.
            for (int i = 0; i < watchTVcmds.length; i++) {
                if (key.equals(watchTVcmds[i])) {

                    j.addProperty("status", 1);
                    j.addProperty("cmd", watchTV);
                    j.addProperty("params", "");
                    return j;
                }
            }
            for (int i = 0; i < watchLIVETVcmds.length; i++) {
                if (key.equals(watchLIVETVcmds[i])) {

                    j.addProperty("status", 1);
                    j.addProperty("cmd", "watchTVLIVE");
                    j.addProperty("params", "");
                    return j;
                }
            }
            for (int i = 0; i < watchPaperCmd.length; i++) {
                if (key.equals(watchPaperCmd[i])) {

                    j.addProperty("status", 1);
                    j.addProperty("cmd", watchPaper);
                    j.addProperty("params", "");
                    return j;
                }
            }
            for (int i = 0; i < watchMagazinesCmd.length; i++) {
                if (key.equals(watchMagazinesCmd[i])) {

                    j.addProperty("status", 1);
                    j.addProperty("cmd", watchMagazines);
                    j.addProperty("params", "");
                    return j;
                }
            }
            for (int i = 0; i < watchNetworkCmd.length; i++) {
                if (key.equals(watchNetworkCmd[i])) {

                    j.addProperty("status", 1);
                    j.addProperty("cmd", watchNetwork);
                    j.addProperty("params", "");
                    return j;
                }
            }
            for (int i = 0; i < watchNetworkContent.length; i++) {
                if (key.equals(watchNetworkContent[i])) {

                    j.addProperty("status", 1);
                    j.addProperty("cmd", watchNetwork);
                    j.addProperty("params", watchNetworkContent[i]);
                    return j;
                }
            }
            for (int i = 0; i < watchNetworkZhongxin.length; i++) {
                if (key.equals(watchNetworkZhongxin[i])) {

                    j.addProperty("status", 1);
                    j.addProperty("cmd", watchNetwork);
                    j.addProperty("params", watchNetworkZhongxin[0]);
                    return j;
                }
            }

            for (int i = 0; i < watchMovieCmd.length; i++) {
                if (key.equals(watchMovieCmd[i])) {

                    j.addProperty("status", 1);
                    j.addProperty("cmd", watchMovie);
                    j.addProperty("params", "");
                    return j;
                }
            }

            for (int i = 0; i < listenMusicCmd.length; i++) {
                if (key.equals(listenMusicCmd[i])) {

                    j.addProperty("status", 1);
                    j.addProperty("cmd", listenMusic);
                    j.addProperty("params", "");
                    return j;
                }
            }
            for (int i = 0; i < watchLifeCmd.length; i++) {
                if (key.equals(watchLifeCmd[i])) {

                    j.addProperty("status", 1);
                    j.addProperty("cmd", watchLife);
                    j.addProperty("params", "");
                    return j;
                }
            }
            for (int i = 0; i < backFunctionCmd.length; i++) {
                if (key.equals(backFunctionCmd[i])) {

                    j.addProperty("status", 1);
                    j.addProperty("cmd", backFunction);
                    j.addProperty("params", "");
                    return j;
                }
            }
            for (int i = 0; i < indexFunctionCmd.length; i++) {
                if (key.equals(indexFunctionCmd[i])) {

                    j.addProperty("status", 1);
                    j.addProperty("cmd", indexFunction);
                    j.addProperty("params", "");
                    return j;
                }
            }
            for (int i = 0; i < indexwithType.length; i++) {
                if (key.equals(indexwithType[i])) {

                    j.addProperty("status", 1);
                    j.addProperty("cmd", key);
                    j.addProperty("params", "");
                    return j;
                }
            }
            for (int i = 0; i < jiaodian.length; i++) {
                if (key.equals(jiaodian[i])) {

                    j.addProperty("status", 1);
                    j.addProperty("cmd", "焦点");
                    j.addProperty("params", "");
                    return j;
                }
            }
            for (int i = 0; i < seeShanxi.length; i++) {
                if (key.equals(seeShanxi[i])) {

                    j.addProperty("status", 1);
                    j.addProperty("cmd", "看山西");
                    j.addProperty("params", "");
                    return j;
                }
            }
            for (int i = 0; i < JustOne.length; i++) {
                if (key.equals(JustOne[i])) {

                    j.addProperty("status", 1);
                    j.addProperty("cmd", JustOne[i]);
                    j.addProperty("params", "playSet");
                    return j;
                }
            }
            for (int i = 0; i < voicejian.length; i++) {
                if (key.equals(voicejian[i])) {

                    j.addProperty("status", 1);
                    j.addProperty("cmd", "voiceJian");
                    j.addProperty("params", "");
                    return j;
                }
            }
            // leader.json is parsed into a LeaderBean. Each data entry holds a list of names, any
            // of which matches, and the entry's first name is sent as params. If an entry lists
            // ["A","B"], saying "B" gives cmd "leaderNews" with params "A". The file is read and
            // parsed again on every call that gets this far.
            LeaderBean leaderBean = (LeaderBean)GsonUtil.stringToObject(getJson("leader.json",context),LeaderBean.class);
            List<LeaderBean.LeaderData> leaderBeans = leaderBean.getData();
            for (int i = 0; i < leaderBeans.size(); i++) {
                for (int j1 = 0; j1 < leaderBeans.get(i).getName().size(); j1++) {
                    if (key.equals(leaderBeans.get(i).getName().get(j1))){
                        j.addProperty("status", 1);
                        j.addProperty("cmd", "leaderNews");
                        j.addProperty("params", leaderBeans.get(i).getName().get(0));
                        return j;
                    }
                }
            }
            // city.json has the same shape. A match reports cmd "市县" with the entry's first name
            // as params.
            LeaderBean cityBean = (LeaderBean)GsonUtil.stringToObject(getJson("city.json",context),LeaderBean.class);
            List<LeaderBean.LeaderData> cityBeans = cityBean.getData();
            for (int i = 0; i < cityBeans.size(); i++) {
                for (int j1 = 0; j1 < cityBeans.get(i).getName().size(); j1++) {
                    if (key.equals(cityBeans.get(i).getName().get(j1))){
                        j.addProperty("status", 1);
                        j.addProperty("cmd", "市县");
                        j.addProperty("params", cityBeans.get(i).getName().get(0));
                        return j;
                    }
                }
            }
        }
        // government.json entries map to cmd "政务", again with the first listed name as params.
        LeaderBean zhengWuBean = (LeaderBean)GsonUtil.stringToObject(getJson("government.json",context),LeaderBean.class);
        List<LeaderBean.LeaderData> zhengWuBeans = zhengWuBean.getData();
        for (int i = 0; i < zhengWuBeans.size(); i++) {
            for (int j1 = 0; j1 < zhengWuBeans.get(i).getName().size(); j1++) {
                if (key.equals(zhengWuBeans.get(i).getName().get(j1))){
                    j.addProperty("status", 1);
                    j.addProperty("cmd", "政务");
                    j.addProperty("params", zhengWuBeans.get(i).getName().get(0));
                    return j;
                }
            }
        }
        // live.json entries give cmd "watchTVLIVE" with the entry's first name, adding the channel
        // that the generic live phrases leave empty.
        LeaderBean liveBean = (LeaderBean)GsonUtil.stringToObject(getJson("live.json",context),LeaderBean.class);
        List<LeaderBean.LeaderData> liveBeans = liveBean.getData();
        for (int i = 0; i < liveBeans.size(); i++) {
            for (int j1 = 0; j1 < liveBeans.get(i).getName().size(); j1++) {
                if (key.equals(liveBeans.get(i).getName().get(j1))){
                    j.addProperty("status", 1);
                    j.addProperty("cmd", "watchTVLIVE");
                    j.addProperty("params", liveBeans.get(i).getName().get(0));
                    return j;
                }
            }
        }
        // Entries from videoPlayCCTV.json and videoPlaySSTV.json share the same shape. Only the
        // file that matched decides between "watchTVPLAY_CCTV" and "watchTVPLAY_SSTV".
        LeaderBean cctvBean = (LeaderBean)GsonUtil.stringToObject(getJson("videoPlayCCTV.json",context),LeaderBean.class);
        List<LeaderBean.LeaderData> cctvtBeans = cctvBean.getData();
        for (int i = 0; i < cctvtBeans.size(); i++) {
            for (int j1 = 0; j1 < cctvtBeans.get(i).getName().size(); j1++) {
                if (key.equals(cctvtBeans.get(i).getName().get(j1))){
                    j.addProperty("status", 1);
                    j.addProperty("cmd", "watchTVPLAY_CCTV");
                    j.addProperty("params", cctvtBeans.get(i).getName().get(0));
                    return j;
                }
            }
        }
        LeaderBean sstvBean = (LeaderBean)GsonUtil.stringToObject(getJson("videoPlaySSTV.json",context),LeaderBean.class);
        List<LeaderBean.LeaderData> sstvBeans = sstvBean.getData();
        for (int i = 0; i < sstvBeans.size(); i++) {
            for (int j1 = 0; j1 < sstvBeans.get(i).getName().size(); j1++) {
                if (key.equals(sstvBeans.get(i).getName().get(j1))){
                    j.addProperty("status", 1);
                    j.addProperty("cmd", "watchTVPLAY_SSTV");
                    j.addProperty("params", sstvBeans.get(i).getName().get(0));
                    return j;
                }
            }
        }
        // These fixed arrays are tested after all asset lists, so a name that also appears in an
        // asset file resolves to the asset's command instead.
        for (int i = 0; i < parper.length; i++) {
            if (key.equals(parper[i])) {

                j.addProperty("status", 1);
                j.addProperty("cmd", watchPaper);
                j.addProperty("params", parper[i]);
                return j;
            }
        }
        for (int i = 0; i < zazhi.length; i++) {
            if (key.equals(zazhi[i])) {

                j.addProperty("status", 1);
                j.addProperty("cmd", watchMagazines);
                j.addProperty("params", zazhi[i]);
                return j;
            }
        }
        for (int i = 0; i < rollNews.length; i++) {
            if (key.equals(rollNews[i])) {

                j.addProperty("status", 1);
                j.addProperty("cmd", "滚动新闻");
                j.addProperty("params", rollNews[i]);
                return j;
            }
        }
        // Central radio phrases are tested before named stations, so "听央广" gives empty params.
        for (int i = 0; i < listencctvRadio.length; i++) {
            if (key.equals(listencctvRadio[i])) {

                j.addProperty("status", 1);
                j.addProperty("cmd", "听中央广播");
                j.addProperty("params", "");
                return j;
            }
        }
        // Local radio results here and below carry status 2, so callers reading status must accept
        // 2 as well as 1.
        for (int i = 0; i < listenLocationRadio.length; i++) {
            if (key.equals(listenLocationRadio[i])) {

                j.addProperty("status", 2);
                j.addProperty("cmd", "听本地广播");
                j.addProperty("params", "");
                return j;
            }
        }

        for (int i = 0; i < cctvRadio.length; i++) {
            if (key.equals(cctvRadio[i])) {

                j.addProperty("status", 1);
                j.addProperty("cmd", "听中央广播");
                j.addProperty("params", cctvRadio[i]);
                return j;
            }
        }
        for (int i = 0; i < locationRadio.length; i++) {
            if (key.equals(locationRadio[i])) {

                j.addProperty("status", 2);
                j.addProperty("cmd", "听本地广播");
                j.addProperty("params", locationRadio[i]);
                return j;
            }
        }
        for (int i = 0; i < JiaotongRadio.length; i++) {
            if (key.equals(JiaotongRadio[i])) {

                j.addProperty("status", 2);
                j.addProperty("cmd", "听本地广播");
                j.addProperty("params", JiaotongRadio[i]);
                return j;
            }
        }






        // Nothing matched: status -1 with empty cmd and params, so callers can still read all
        // three properties without null checks.
        j.addProperty("status", -1);
        j.addProperty("cmd", "");
        j.addProperty("params", "");
        return j;


    }



    /**
     * Reads a file from the app's assets as one string. doCommand passes the result straight to
     * GsonUtil for parsing.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // InputStreamReader without a charset uses the platform default, which is UTF-8 on
            // Android. The assets' Chinese names therefore need that encoding.
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            try {
                String line;
                // readLine strips line terminators and none are appended, so lines are joined
                // directly. JSON text survives this, since raw newlines can only occur there as
                // whitespace between tokens.
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                // The finally block closes the reader even if readLine throws, and the exception
                // then still reaches the outer catch.
                bf.close();
            }
        } catch (IOException e) {
            // On an IOException, such as a missing asset, the trace is printed and the method
            // returns whatever was read so far, possibly an empty string. The caller receives no
            // error signal.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}

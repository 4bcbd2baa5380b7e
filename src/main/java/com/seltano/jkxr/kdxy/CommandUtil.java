/*
 * Maps a recognized voice phrase to a command descriptor by exact comparison against fixed phrase
 * lists, where each list stands for one action. The single entry point, doCommand, walks the lists
 * in a fixed order and returns a Gson JsonObject holding status, cmd and params as soon as one
 * phrase equals the input. The cmd values come from the public static name strings, and params
 * carries a subject only for the news lists tied to a person or a programme title. The shared
 * state is static data that doCommand reads but never writes, so calls need no particular order.
 * Input that is null or matches nothing yields status -1 with empty cmd and params.
 */
package com.seltano.jkxr.kdxy;

import com.google.gson.JsonObject;

/**
 * 口令判断
 */

public class CommandUtil {

    //基本词语
    //回到首页
    private static String index = "首页" + '|' + "回到首页" + '|' + "到首页";
    //我的
    private static String myPage = "我的" + '|' + "我的页面";
    //电视
    private static String TV = "电视" + '|' + "山西卫视" + '|' + "山西电视台";
    //报纸
    private static String paper = "报纸";
    //广播
    private static String radio = "广播" + '|' + "收音机";
    //新闻
    private static String news = "新闻";
    //听
    private static String listen = "听";
    //看
    private static String watch = "看";
    //书记省长
    private static String leaders = "骆惠宁" + '|' + "楼阳生" + '|' + "骆书记" + '|' + "楼省长";
    // 前进
    private static String forword = "前进";
    // 后退
    private static String back = "后退";
    // 打开
    private static String open = "打开";
    // 我要
    private static String oppPre = "我要" + '|' + "我想" + '|' + "我想要";
    // 退出
    private static String exit = "退出";


    //组合词语
    //看电视
    private static String[] watchTVcmds = {
            "我要看电视", "我要看山西卫视", "我要看山西电视台",
            "我想看山西卫视", "我想看山西电视台",
            "我想看电视", "我想要看电视", "我想要看山西卫视", "我想要看山西电视台",
            "看电视", "看山西卫视", "看山西电视台"
    };
    //看报纸
    private static String[] watchPaperCmd = {
            "我想看报纸", "我想要看报纸", "我要看报纸", "看报纸"
    };

    //看新闻
    private static String[] watchNewsCmd = {
            "我要看新闻", "我想要看新闻", "我想看新闻", "看新闻"
    };
    //看骆惠宁新闻
    private static String[] watchNewsWithNameCmd = {
            "我要看骆惠宁新闻", "我要看骆书记新闻",
            "我想要看骆惠宁新闻", "我想要看骆书记新闻",
            "我想看骆惠宁新闻", "我想看骆书记新闻",
            "看骆惠宁新闻", "看骆书记新闻"
    };
    //看楼阳生新闻
    private static String[] watchNewsWithNameLouCmd = {
            "我要看楼阳生新闻", "我要看楼省长新闻",
            "我想要看楼阳生新闻", "我想要看楼省长新闻",
            "我想看楼阳生新闻", "我想看楼省长新闻",
            "看楼阳生新闻", "看楼省长新闻"
    };

    //看新闻联播
    private static String[] watchNewsWithXWLBCmd = {
            "我要看新闻联播", "我想要看新闻联播", "我想看新闻联播","看新闻联播"
    };

    //看山西新闻联播
    private static String[] watchNewsWithSXXWLBCmd = {
            "我要看山西新闻联播", "我想要看山西新闻联播", "我想看山西新闻联播","看山西新闻联播"
    };

    //听广播
    private static String[] listenRadioCmd = {
            "我要听广播", "听广播", "我想听广播", "我想要听广播"
    };

    //听新闻
    private static String[] listenNewsCmd = {
            "我要听新闻", "听新闻", "我想听新闻", "我想要听新闻"
    };

    //听骆惠宁新闻
    private static String[] listenNewsWithNameCmd = {
            "我要听骆惠宁新闻", "我要听骆书记新闻",
            "我想要听骆惠宁新闻", "我想要听骆书记新闻",
            "我想听骆惠宁新闻", "我想听骆书记新闻",
            "听骆惠宁新闻", "听骆书记新闻",
    };
    //听楼阳生新闻
    private static String[] listenNewsWithNameLouCmd = {
            "我要听楼阳生新闻", "我要听楼阳生新闻",
            "我想要听楼阳生新闻", "我想要听楼阳生新闻",
            "我想听楼阳生新闻", "我想听楼阳生新闻",
            "听楼阳生新闻", "听楼省长新闻"
    };

    //看杂志
    private static String[] watchMagazinesCmd = {
            "我要看杂志", "我想要看杂志", "我想看杂志", "看杂志"
    };

    //看网媒
    private static String[] watchNetworkCmd = {
            "我要看网媒", "我想要看网媒", "我想看网媒", "看网媒"
    };

    //看电影
    private static String[] watchMovieCmd = {
            "我要看电影", "我想要看电影", "我想看电影", "看电影"
    };

    //看生活
    private static String[] watchLifeCmd = {
            "我要看生活", "我想要看生活", "我想看生活", "看生活",
            "我要看工作", "我想要看工作", "我想看工作", "看工作"
    };

    // 听音乐
    private static String[] listenMusicCmd = {
            "我要听音乐", "我想要听音乐", "我想听音乐", "听音乐"
    };

    // 返回功能
    private static String[] backFunctionCmd = {
            "我要返回", "返回", "我想返回", "我想要返回"
    };

    // 首页功能
    private static String[] indexFunctionCmd = {
            "我要首页", "首页", "我想首页", "我想要首页"
    };

    // 我的功能
    private static String[] myFunctionCmd = {
            "我要我的", "我的", "我想我的", "我想要我的"
    };

    // 前进功能
    private static String[] forwordFunctionCmd = {
            "我要前进", "前进", "我想前进", "我想要前进"
    };

    // 退出功能
    private static String[] exitFunctionCmd = {
            "我要退出", "退出", "我想退出", "我想要退出"
    };

    // 打开功能
    private static String[] openFuntionCmd = {
            "我要打开", "打开", "我想打开", "我想要打开"
    };

    //方法名常量
    //看电视
    public static String watchTV = "watchTV";
    //看报纸
    public static String watchPaper = "watchPaper";

    //看新闻
    public static String watchNews = "watchNews";
    //看骆惠宁新闻
    public static String watchNewsWithName = "watchNewsWithName";
    //听骆惠宁新闻
    public static String listenNewsWithName = "listenNewsWithName";
    //听广播
    public static String listenRadio = "listenRadio";
    //听新闻
    public static String listenNews = "listenNews";
    //返回功能
    public static String backFunction = "backFunction";
    //首页功能
    public static String indexFunction = "indexFunction";
    //我的功能
    public static String myFunction = "myFunction";
    //前进功能
    public static String forwordFuntion = "forwordFunction";
    //退出功能
    public static String exitFunction = "exitFunction";
    //打开功能
    public static String openFuntion = "openFunction";
    //看杂志
    public static String watchMagazines = "watchMagazines";
    //看网媒
    public static String watchNetwork = "watchNetwork";
    //看电影
    public static String watchMovie = "watchMovie";
    //看生活
    public static String watchLife = "watchLife";
    //听音乐
    public static String listenMusic = "listenMusic";

    /**
     * 直播跳转
     */
    public static String jumptvwithname = "TvliveChannelChange";
    /**
     * 电视回看跳转
     */
    public static String jumptvwithname2 = "TvPlayChannelChange";

    /**
     * 根据语音口令匹配相关命令
     *
     * @param cmdText 语音口令文本
     * @return 含 status、cmd、params 的结果，未匹配时 status 为 -1
     */
    public static JsonObject doCommand(String cmdText) {
        // A fresh object is built on each call, so a caller may change the returned object without
        // affecting later calls.
        JsonObject jo = new JsonObject();
        // A null input skips every loop and falls through to the status -1 result below, rather
        // than throwing on the equals calls made on cmdText. An empty string also ends there: if
        // it passes this test, it still equals no phrase in any list, so none of the loops
        // returns.
        if (cmdText != null && cmdText != "") {
            //逐组匹配口令
            //电视
            for (int i = 0; i < watchTVcmds.length; i++) {
                // The comparison is String.equals, so the whole text must match one entry
                // character for character, with no trimming and no partial match. For example,
                // "我要看电视吧", or "看电视" with a trailing space, matches nothing here and moves on to
                // the next loops.
                if (cmdText.equals(watchTVcmds[i])) {
                    // Status 1 marks a hit. Every branch, hit or miss, adds the same three keys,
                    // so callers can read status, cmd and params without checking whether they
                    // exist.
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", watchTV);
                    jo.addProperty("params", "");
                    // Returning at the first hit means loop order decides priority. A phrase
                    // placed in two lists would always resolve to the earlier loop.
                    return jo;
                }
            }
            //报纸
            for (int i = 0; i < watchPaperCmd.length; i++) {
                // Only the four exact paper phrases reach this cmd, and params stays empty because
                // there is no subject to pass.
                if (cmdText.equals(watchPaperCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", watchPaper);
                    jo.addProperty("params", "");
                    return jo;
                }
            }
            //新闻
            for (int i = 0; i < watchNewsCmd.length; i++) {
                // Only the bare phrases are caught here. Longer ones such as "看新闻联播" fail equals
                // against "看新闻" and are picked up by a later loop that sets its own params.
                if (cmdText.equals(watchNewsCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", watchNews);
                    jo.addProperty("params", "");
                    return jo;
                }
            }
            //骆惠宁新闻
            for (int i = 0; i < watchNewsWithNameCmd.length; i++) {
                // The person-specific lists share the cmd watchNewsWithName and differ only in
                // params, so the consumer must read params to know which subject to show.
                if (cmdText.equals(watchNewsWithNameCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", watchNewsWithName);
                    // Params holds the full name whether the full name or the title form was
                    // spoken, so both spoken forms lead to the same result.
                    jo.addProperty("params", "骆惠宁");
                    return jo;
                }
            }
            //楼阳生新闻
            for (int i = 0; i < watchNewsWithNameLouCmd.length; i++) {
                // Same cmd as the previous loop, and only the params value tells the two apart.
                if (cmdText.equals(watchNewsWithNameLouCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", watchNewsWithName);
                    jo.addProperty("params", "楼阳生");
                    return jo;
                }
            }
            //新闻联播
            for (int i = 0; i < watchNewsWithXWLBCmd.length; i++) {
                // These phrases reuse the person-news cmd with the programme title as params. For
                // example, "我想看新闻联播" returns status 1, cmd "watchNewsWithName" and params "新闻联播".
                if (cmdText.equals(watchNewsWithXWLBCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", watchNewsWithName);
                    jo.addProperty("params", "新闻联播");
                    return jo;
                }
            }
            //山西新闻联播
            for (int i = 0; i < watchNewsWithSXXWLBCmd.length; i++) {
                // This list is kept apart from the previous one because exact matching never lets
                // "看山西新闻联播" equal "看新闻联播". This loop supplies the longer title as params.
                if (cmdText.equals(watchNewsWithSXXWLBCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", watchNewsWithName);
                    jo.addProperty("params", "山西新闻联播");
                    return jo;
                }
            }

            //广播
            for (int i = 0; i < listenRadioCmd.length; i++) {
                // Radio phrases map to listenRadio with empty params.
                if (cmdText.equals(listenRadioCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", listenRadio);
                    jo.addProperty("params", "");
                    return jo;
                }
            }
            //听新闻
            for (int i = 0; i < listenNewsCmd.length; i++) {
                // The listening lists have their own cmd values, so "看新闻" gives watchNews while
                // "听新闻" gives listenNews.
                if (cmdText.equals(listenNewsCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", listenNews);
                    jo.addProperty("params", "");
                    return jo;
                }
            }
            //听骆惠宁新闻
            for (int i = 0; i < listenNewsWithNameCmd.length; i++) {
                // The spoken-news lists follow the same params scheme as the watched ones, but
                // under cmd listenNewsWithName.
                if (cmdText.equals(listenNewsWithNameCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", listenNewsWithName);
                    jo.addProperty("params", "骆惠宁");
                    return jo;
                }
            }
            //听楼阳生新闻
            for (int i = 0; i < listenNewsWithNameLouCmd.length; i++) {
                // The params value here is the same as in the watched counterpart, so only cmd
                // separates watching from listening for this subject.
                if (cmdText.equals(listenNewsWithNameLouCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", listenNewsWithName);
                    jo.addProperty("params", "楼阳生");
                    return jo;
                }
            }
            //看杂志
            for (int i = 0; i < watchMagazinesCmd.length; i++) {
                // Magazine phrases return watchMagazines with no params.
                if (cmdText.equals(watchMagazinesCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", watchMagazines);
                    jo.addProperty("params", "");
                    return jo;
                }
            }
            //看网媒
            for (int i = 0; i < watchNetworkCmd.length; i++) {
                // Online-media phrases return watchNetwork with no params.
                if (cmdText.equals(watchNetworkCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", watchNetwork);
                    jo.addProperty("params", "");
                    return jo;
                }
            }

            //看电影
            for (int i = 0; i < watchMovieCmd.length; i++) {
                // Movie phrases return watchMovie with no params.
                if (cmdText.equals(watchMovieCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", watchMovie);
                    jo.addProperty("params", "");
                    return jo;
                }
            }

            //听音乐
            for (int i = 0; i < listenMusicCmd.length; i++) {
                // Music phrases return listenMusic with no params.
                if (cmdText.equals(listenMusicCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", listenMusic);
                    jo.addProperty("params", "");
                    return jo;
                }
            }

            //看生活
            for (int i = 0; i < watchLifeCmd.length; i++) {
                // This list holds both 生活 and 工作 phrases, so "看工作" and "看生活" give the same cmd,
                // watchLife, with empty params.
                if (cmdText.equals(watchLifeCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", watchLife);
                    jo.addProperty("params", "");
                    return jo;
                }
            }

            //返回功能
            for (int i = 0; i < backFunctionCmd.length; i++) {
                // The navigation loops from here to the end carry no params and also accept the
                // bare verb on its own. For example, "返回" gives status 1 and cmd backFunction.
                if (cmdText.equals(backFunctionCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", backFunction);
                    jo.addProperty("params", "");
                    return jo;
                }
            }

            //首页功能
            for (int i = 0; i < indexFunctionCmd.length; i++) {
                // Only these exact phrases are checked. "回到首页" is not in this list, so it ends at
                // the miss result.
                if (cmdText.equals(indexFunctionCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", indexFunction);
                    jo.addProperty("params", "");
                    return jo;
                }
            }

            //我的功能
            for (int i = 0; i < myFunctionCmd.length; i++) {
                // "我的" alone gives myFunction, but "我的页面" matches nothing.
                if (cmdText.equals(myFunctionCmd[i])) {
                    jo.addProperty("status", 1);
                    jo.addProperty("cmd", myFunction);
                    jo.addProperty("params", "");
                    return jo;
                }
            }

            //前进功能
            for (int i = 0; i < forwordFunctionCmd.length; i++) {
                if (cmdText.equals(forwordFunctionCmd[i])) {
                    jo.addProperty("status", 1);
                    // The text placed in cmd is the field's value, "forwordFunction", not the
                    // field name forwordFuntion, so callers comparing strings must use that value.
                    jo.addProperty("cmd", forwordFuntion);
                    jo.addProperty("params", "");
                    return jo;
                }
            }

            //退出功能
            for (int i = 0; i < exitFunctionCmd.length; i++) {
                if (cmdText.equals(exitFunctionCmd[i])) {
                    jo.addProperty("status", 1);
                    // Exit phrases return exitFunction with empty params.
                    jo.addProperty("cmd", exitFunction);
                    jo.addProperty("params", "");
                    return jo;
                }
            }

            //打开功能
            for (int i = 0; i < openFuntionCmd.length; i++) {
                if (cmdText.equals(openFuntionCmd[i])) {
                    jo.addProperty("status", 1);
                    // As with forward, cmd receives the field's value, "openFunction". No target
                    // is passed, even though phrases such as "打开" usually name one.
                    jo.addProperty("cmd", openFuntion);
                    jo.addProperty("params", "");
                    return jo;
                }
            }

        }
        //为空或未匹配
        jo.addProperty("status", -1);
        // Empty strings rather than JSON null fill cmd and params on a miss, so the result has the
        // same shape as a hit.
        jo.addProperty("cmd", "");
        jo.addProperty("params", "");
        // This result is reached both for null input and for text that equals no phrase in any
        // list. The returned object gives the caller no way to tell these cases apart.
        return jo;
    }

}

/*
 * Gathers app-wide constants: endpoint strings, int codes and byte-size multipliers. Endpoint
 * strings are built by plain concatenation at class initialization. Server computes API_URL from
 * MAIN_URL, and Api and FileServer read Server's fields when they first load, so each URL is fixed
 * at that moment. Most fields are non-final statics and can be reassigned, but a reassignment
 * never flows into values already derived from them.
 */
package com.seltano.jkxr.util;

import android.content.Context;

/**
 * @ClassName: Constant
 * @Description: 全局常量
 */
public class Constant {
    /**
     * Non-final, so other code may change it at runtime; no value in this class is derived from
     * it.
     */
    public static int siteId = 1; //站点
    public static String umengType = "JNR";
    /**
     * A compile-time constant, so its value is inlined into callers when they are compiled.
     */
    public static final int REQ_OK = 200;
    /**
     * Plain key strings declared static final with literal values, so callers get them inlined at
     * compile time.
     */
    public static final String START_COLUMN = "start_column";
    public static final String MESSAGE_SWITCH = "message_notification_is_open";
    public static final String destFileName = "jiaokou.apk";
    /**
     * Non-final, unlike the key strings above, so it can be reassigned at runtime.
     */
    public static String messageType = "701@702";
    /**
     * The context argument is not read: every call returns the same relative directory string,
     * which already ends in a slash so destFileName can be appended directly.
     */
    public static String destFileDir(Context context) {
        return "sdcard/JK/";
    }

    public static final class WebJsType {
    }

    /**
     * Final int constants inlined at compile time; unlike PayType, their values cannot be
     * reassigned.
     */
    public final static class Sex {
        public static final int Male = 1;
        public static final int Female = 2;
    }

    /**
     * These codes are non-final, so a runtime reassignment changes what later readers see but not
     * values already copied elsewhere.
     */
    public static class PayType {
        public static int ALIPAY = 1;
        public static int WXPAY = 2;
    }

    public static final class AgreeUrl {
    }

    /**
     * Groups the endpoint holders; each nested class evaluates its strings when it first
     * initializes, not when URL itself loads.
     */
    public static class URL {
        /**
         * A plain message text rather than an address; nothing is concatenated to it.
         */
        public static String INVALID_TOKEN = "token无效";

        /**
         * Each field is Server.API_URL followed by a relative path with no leading slash, so
         * API_URL must end in a slash. Touching any field first initializes Api, which in turn
         * initializes Server. The strings are computed once at that point, so later changes to
         * Server.API_URL or MAIN_URL leave them unchanged. For example, if the jkxr.server
         * property is set to a base ending in "/", LOGIN becomes that base + "api/" +
         * "user/login".
         */
        public static class Api {
            public static String getVersion = Server.API_URL + "common/cmsVersionUpdate"; //获取app信息
            public static String tvShowDetail = Server.API_URL + "media/tvShowDetail";
            public static String dictList = Server.API_URL + "common/dictList";
            public static String LOGIN = Server.API_URL + "user/login";
            public static String RESET_PASSWORD = Server.API_URL + "user/resetPassword";
            public static String SEND_SMS = Server.API_URL + "user/sendSms";
            public static String SMS_LOGIN = Server.API_URL + "user/smsLogin";
            public static String indexNodeList = Server.API_URL + "node/indexNodeList";
            public static String UPDATE_PASSWROD = Server.API_URL + "user/updatePassword";
            public static String UPDATE_USERINFO = Server.API_URL + "user/updateUserInfo";
            public static String UPLOAD_USERAVATAR = Server.API_URL + "upload/uploadUserAvatar";
            public static String upload_image = Server.API_URL + "upload/upload_image";
            public static String LIVE_LIST = Server.API_URL + "live/list";
            public static String upload_video = Server.API_URL + "upload/upload_video";
            public static String userRegister = Server.API_URL + "user/userRegister";
            public static String verifyUsername = Server.API_URL + "user/verifyUsername";
            public static String MEDIA_LIST = Server.API_URL + "media/list";
            public static String MEDIA_GROUP_LIST = Server.API_URL + "media/listArray";
            public static String channelMore = Server.API_URL + "media/channelMore";
            public static String vodShowMore = Server.API_URL + "media/vodShowMore";
            public static String paperMore = Server.API_URL + "media/paperMore";
            public static String MEDIA_HOME = Server.API_URL + "media/home";
            public static String PAPER_DETAIL = Server.API_URL + "media/paperDetail";
            public static String WATCH_LONG_SAVE = Server.API_URL + "common/watchLongSave";
            public static String vodShowCaseList = Server.API_URL + "media/vodShowCaseList";
            public static String ARTICLE_LIST = Server.API_URL + "article/list";
            public static String INDEX_NODE = Server.API_URL + "home/indexNodeParty";
            public static String ARTICLE_LIST_TEXT = Server.API_URL + "article/listText";
            public static String listwaterfall = Server.API_URL + "article/listwaterfall";
            public static String allowLive = Server.API_URL + "live/allowLive";
            public static String liveFinish = Server.API_URL + "live/liveFinish";
            public static String RULE_LIST = Server.API_URL + "integral/ruleList";
            public static String autonymSelect = Server.API_URL + "my/autonymSelect";
            public static String autonymUpdate = Server.API_URL + "my/autonymUpdate";
            public static String cmsUserVoteOptionList = Server.API_URL + "common/cmsUserVoteOptionList";
            public static String cmsUserVote = Server.API_URL + "common/cmsUserVote";
            public static String cmsUserVoteDes = Server.API_URL + "common/cmsUserVoteDes";
            public static String INDEX_LIST = Server.API_URL + "article/indexStick";
            public static String ARTICLE_DETAILS = Server.API_URL + "article/details";
            public static String POLITICAL_LIST = Server.API_URL + "political/politicalList";
            public static String POLITICAL_CHUNK_LIST = Server.API_URL + "political/politicalChunkList";
            public static String POLITICAL = Server.API_URL + "political/politicalget";
            public static String specialList = Server.API_URL + "article/specialList";
            public static String correlationList = Server.API_URL + "article/correlationList";
            public static String getCommentList = Server.API_URL + "article/commentList";
            public static String live_commentList = Server.API_URL + "live/commentList";
            public static String live_praise = Server.API_URL + "live/praise";
            public static String FAVORITE = Server.API_URL + "my/favoriteSave";
            public static String praiseSave = Server.API_URL + "my/praiseSave";
            public static String FAVORITE_LIST = Server.API_URL + "my/favorite";
            public static String praiseList = Server.API_URL + "my/praiseList";
            public static String guestbookSave = Server.API_URL + "my/guestbookSave";
            public static String submitComment = Server.API_URL + "my/commentSave";
            public static String commentList = Server.API_URL + "my/commentList";
            public static String TO_OPER = Server.API_URL + "my/toArticleOper"; //对问政的具体操作
            public static String circlesList = Server.API_URL + "circles/circlesList";//圈子列表
            public static String practice_index = Server.API_URL + "circles/index";
            public static String circlesDetails = Server.API_URL + "circles/circlesDetails";
            public static String praiseCirclesList = Server.API_URL + "circles/praiseCirclesList";
            public static String activityCirclesList = Server.API_URL + "circles/activityCirclesList";
            public static String instaShotSave = Server.API_URL + "circles/instaShotSave";
            public static String instaShotDetails = Server.API_URL + "circles/instaShotDetails";
            public static String praiseCirclesSave = Server.API_URL + "circles/praiseCirclesSave";
            public static String praiseInstaShotSave = Server.API_URL + "circles/praiseInstaShotSave";
            public static String commentInstaShotList = Server.API_URL + "circles/commentInstaShotList";
            public static String instaShotList = Server.API_URL + "circles/instaShotList";
            public static String activityCirclesDetails = Server.API_URL + "circles/activityCirclesSelect";
            public static String commentCirlesList = Server.API_URL + "circles/commentCirlesList";
            public static String activitySeedSave = Server.API_URL + "circles/activitySeedSave";
            public static String subscriptionList = Server.API_URL + "node/subscriptionList";
            public static String needMenuList = Server.API_URL + "circles/needMenuList";
            public static String needSave = Server.API_URL + "circles/needSave"; //需求保存
            public static String volunteerSave = Server.API_URL + "circles/volunteerSave"; //义工保存
            public static String volunteerUpdate = Server.API_URL + "circles/volunteerUpdate"; //义工修改
            public static String circlesSave = Server.API_URL + "circles/circlesSave";//百姓自建圈保存
            public static String cityLifeSave = Server.API_URL + "circles/cityLifeSave";
            public static String cityLifeList = Server.API_URL + "circles/cityLifeList";
            public static String cityLifeDetails = Server.API_URL + "circles/cityLifeDetails";
            public static String volunteerSelect = Server.API_URL + "circles/volunteerSelect";
            public static String columnList = Server.API_URL + "node/columnList"; //订阅频道
            public static String KeyProjects = Server.API_URL + "project/list";
            public static String subscriptionNodeSave = Server.API_URL + "node/subscriptionNodeSaveNew";
            //我的数量统计
            public static String fansCount = Server.API_URL + "my/fansCount";
            public static String attentionCount = Server.API_URL + "my/attentionCount";
            public static String circlesCount = Server.API_URL + "my/circlesCount";
            public static String telephoneList = Server.API_URL + "political/telephoneList"; //便民电话
            public static String feedbackRanking = Server.API_URL + "political/feedbackRanking";
            public static String orgList = Server.API_URL + "political/orgList";
            public static String transactionSave = Server.API_URL + "political/transactionSave";
            public static String transactionList = Server.API_URL + "political/transactionList";
            public static String transactionDetails = Server.API_URL + "political/transactionDetails";
            public static String signIndex = Server.API_URL + "integral/signIndex";
            public static String integralSave = Server.API_URL + "integral/integralSave";
            public static String drawPrizeList = Server.API_URL + "integral/drawPrizeList";
            public static String drawWinList = Server.API_URL + "integral/drawWinList";
            public static String listvillages = Server.API_URL + "article/listvillages";
            public static String drawSave = Server.API_URL + "integral/drawSave";
            public static String info = Server.API_URL + "ad/info"; //广告获取
            public static String INDEX_HOME = Server.API_URL + "home/index";
            public static String whiteColours = Server.API_URL + "common/whiteColours";
            public static String visitLogSave = Server.API_URL + "common/visitLogSave";
            public static String myCouponList = Server.API_URL + "goods/myCouponList"; //我的优惠卷
            public static String shopdeal = Server.API_URL + "goods/deal"; //兑换优惠卷
            public static String shoplist = Server.API_URL + "goods/couponList";  //获取优惠卷列表
            public static String userTokenVerify = Server.API_URL + "user/userTokenVerify"; //验证token
            public static String liveDetails = Server.API_URL + "live/details"; //直播详情
            public static String indexParentNodeInfo = Server.API_URL + "home/indexParentNodeInfo"; //首页一级节点信息
            public static String tripartiteLoginBinding = Server.API_URL + "user/userThirdPartyBindRegister";//第三方注册绑定
            public static String userThirdPartyLogin = Server.API_URL + "user/userThirdPartyLogin"; //第三方登录
            /**
             * Unlike its neighbours, this path has no segment before the route name, so it
             * resolves directly under API_URL.
             */
            public static String tripartiteLoginUntie = Server.API_URL + "tripartiteLoginUntie";//第三方解绑
        }

        /**
         * Initializes on first use. The UPLOAD_IMG initializer forces Server to initialize first,
         * and the static block then picks DOWNLOAD_PIC_PATH from Config.isDebug as it stands at
         * that moment.
         */
        public static class FileServer {
            /**
             * Copies Server.SERVER_FILE once at class initialization; later changes to SERVER_FILE
             * are not reflected here.
             */
            public static String UPLOAD_IMG = "" + Server.SERVER_FILE;//上传图片
            /**
             * Marked deprecated, so compilers warn on uses, but the value stays readable.
             */
            @Deprecated
            public static String UPLOAD_LOG = "";//上传文件
            public static String DOWNLOAD_PIC_PATH = "";//下载
            static {
                // Values of isDebug other than 0, 1 or 2 match no branch and leave the field at
                // its initializer value.
                if (Config.isDebug == 0) { //正式
                    DOWNLOAD_PIC_PATH = "";
                } else if (Config.isDebug == 1) { //测试
                    DOWNLOAD_PIC_PATH = "";
                } else if (Config.isDebug == 2) {
                    DOWNLOAD_PIC_PATH = "";
                }
            }
        }

        public static class PhoneWeb {
        }

        /**
         * Field order matters because static initializers run top to bottom, so MAIN_URL is set
         * before API_URL reads it. If API_URL moved above MAIN_URL, it would read null and the
         * concatenation would yield the text "nullapi/".
         */
        public static class Server {
            /**
             * System.getProperty returns the default only when the property is unset. The override
             * must therefore be set before Server first loads, and it should end in a slash
             * because API_URL appends "api/" with no separator.
             */
            public static String MAIN_URL = System.getProperty("jkxr.server", "https://media-portal.example/"); //系统属性jkxr.server可把接口指向别的服务器（测试时为本机的接口替身）
            public static String SERVER_FILE = "";
            /**
             * Derived once from MAIN_URL, so assigning MAIN_URL afterwards updates neither this
             * field nor any Api field.
             */
            public static String API_URL = MAIN_URL + "api/";
        }
    }

    /**
     * Each unit is 1024 times the previous one, and the fields are computed in declaration order,
     * so each relies on the field above it already being set.
     */
    public static class Bytes {
        public static long _1B = 1;//bytes 1字节 转换为字节
        public static long _1KB = _1B * 1024;//字节转为千字节
        public static long _1MB = _1KB * 1024;//字节转为兆
        public static long _1GB = _1MB * 1024;//字节转为千兆
        public static long _1TB = _1GB * 1024;//字节转为万兆
        /**
         * 1024 to the fifth power is 1,125,899,906,842,624, well within the range of long, so no
         * step overflows.
         */
        public static long _1PB = _1TB * 1024;//字节转为兆亿
    }

    /**
     * Repeats REQ_OK's value but is a separate non-final field, so changing it at runtime leaves
     * REQ_OK at 200.
     */
    public static class HttpCode {
        public static int OK = 200;
    }
}

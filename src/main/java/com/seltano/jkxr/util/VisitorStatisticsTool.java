/*
 * Routes taps on home-screen and practice-screen service icons to the matching screen or web page,
 * and records home-screen taps with the server's visit log. The home entry first logs the visit
 * through setVisitor, then opens the column's web URL if it has one, or else switches on the
 * column's number code to start a native activity. The practice entry does no logging; it switches
 * on the icon's number and, for unmatched codes, picks a web page or a news list from the icon's
 * URL. setVisitor builds a request map whose keys depend on the type and posts it through the
 * FinalOkGo passed in.
 */
package com.seltano.jkxr.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.seltano.jkxr.activity.CitylifeActivity;
import com.seltano.jkxr.activity.DotMarkActivity;
import com.seltano.jkxr.activity.EnterpriseActivity;
import com.seltano.jkxr.activity.GovernmentActivity;
import com.seltano.jkxr.activity.HuoDongActivity;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.MoreLiveActivity;
import com.seltano.jkxr.activity.OrganActivity;
import com.seltano.jkxr.activity.OtherActivity;
import com.seltano.jkxr.activity.PeopleQueryActivity;
import com.seltano.jkxr.activity.PracticeActivity;
import com.seltano.jkxr.activity.PublicBlogActivity;
import com.seltano.jkxr.activity.RegisterVolunteersActivity;
import com.seltano.jkxr.activity.ShotActivity;
import com.seltano.jkxr.activity.SixPlatformsActivity;
import com.seltano.jkxr.activity.SmallVideoActivity;
import com.seltano.jkxr.activity.SpeakActivity;
import com.seltano.jkxr.activity.SubscribeListActivity;
import com.seltano.jkxr.activity.VillageNewsActivity;
import com.seltano.jkxr.activity.VillagesAndTownsActivity;
import com.seltano.jkxr.activity.WebshopActivity;
import com.seltano.jkxr.activity.WonderfulCityActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.bean.PracticeBean;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.request.FinalOkGo;

import java.util.HashMap;

import static com.seltano.jkxr.base.BaseFragment.startActivitys;
import static com.seltano.jkxr.httpModule.util.OkBaseUtil.getOkBase;
import static com.seltano.jkxr.util.UserUtil.startWeb;

public class VisitorStatisticsTool {
    /**
     * The visit is logged before any navigation, so it is recorded whichever branch runs, and a
     * non-empty web URL always takes priority over the number code.
     */
    public static void homeServiceVisitLogSave(Context mContext, ColumnBean.ColumnData data, FinalOkGo okGo) {
        if (data == null)
            return;
        // With type "73", setVisitor leaves out varietyType, so the empty string is never sent;
        // the map holds only type, infoId and device.
        setVisitor(okGo, "73", "", data.getId());
        if (TextUtils.isEmpty(data.getWebUrl())) {
            // One bundle serves every case, but only the cases that fill it pass it on; the others
            // start their activity with null extras.
            Bundle bundle = new Bundle();
            // A switch on a String throws NullPointerException if the number is null, so a column
            // with no web URL must have a number.
            switch (data.getNumber()) {

                case "JIGUAN"://机关单位
                    startActivitys(mContext, OrganActivity.class, null);
                    break;
                case "jk_home_zhdj"://智慧党建
                // Both codes open the same screen and pass the number code itself as infoId, not
                // the column id.
                case "jk_home_tpgj"://帖胚故里
                    bundle.putString("name", data.getName());
                    bundle.putString("infoId", data.getNumber());
                    startActivitys(mContext, OtherActivity.class, bundle);
                    break;

                case "ZB"://视频直播

                    startActivitys(mContext, MoreLiveActivity.class, null);
                    break;
                case "QIYE": // 企业
                    startActivitys(mContext, EnterpriseActivity.class, null);
                    break;
                case "ZW": // 政务
                    startActivitys(mContext, GovernmentActivity.class, null);
                    break;
                case "DS": // 电商

                    startActivitys(mContext, WebshopActivity.class, null);
                    break;
                case "HJ"://公众号
                    startActivitys(mContext, PublicBlogActivity.class, null);
                    break;
                case "DSP":
                    bundle.putString("name", data.getName());
                    // This case fills the bundle the same way as the default case, with the id and
                    // "moreService", but opens a video list instead.
                    bundle.putString("infoId", data.getId());
                    bundle.putString("type", "moreService");
                    startActivitys(mContext, SmallVideoActivity.class, bundle);
                    break;
                case "TCSH": // 同城生活
                    startActivitys(mContext, CitylifeActivity.class, null);
                    break;
                case "HD":
                    startActivitys(mContext, WonderfulCityActivity.class, null);
                    break;
                case "XIANGZHEN":
                    // 乡镇社区
                    bundle.putString("parentColumnId", "251");
                    bundle.putString("country", "country");
                    startActivitys(mContext, VillagesAndTownsActivity.class, bundle);
                    break;
                case "XXQQ":
                    UserUtil.startStudy(mContext);
                    break;
                // The login flag is read from SpUtil; when it is false, the login screen opens
                // instead, and this code does not go on to the subscription list afterwards.
                case "WDDY":
                    if (SpUtil.getBoolean("is_login"))
                        startActivitys(mContext, SubscribeListActivity.class, null);
                    else
                        startActivitys(mContext, LoginActivity.class, null);
                    break;
                case "BM":
                    startActivitys(mContext, PeopleQueryActivity.class, null);
                    break;
                case "ZDXM":
                    startActivitys(mContext, DotMarkActivity.class, null);
                    break;
                case "WMSJ":
                    startActivitys(mContext, PracticeActivity.class, null);
                    break;
                // Any unmatched code, including a new one the server adds, opens the news list
                // with the column id as infoId.
                default:
                    bundle.putString("name", data.getName());
                    bundle.putString("infoId", data.getId());
                    bundle.putString("type", "moreService");
                    startActivitys(mContext, VillageNewsActivity.class, bundle);
                    break;
            }
        } else {
            // The id is turned into text by concatenation, so a null id would reach startWeb as
            // "null".
            startWeb(mContext, okGo, data.getWebUrl(), data.getName(), data.getUrl(), "" + data.getId(), "", "N");
        }
    }

    /**
     * The okGo argument is used here only when a web page is opened; no visit log is posted from
     * this path.
     */
    public static void practiceServiceVisitLogSave(Context mContext, PracticeBean.DataBean.IconListBean data, FinalOkGo okGo) {
        if (data == null)
            return;
        Bundle bundle = new Bundle();
        switch (data.getNumber()) {
            case "BY_LDPT"://六大平台
                bundle.putString("name", data.getName());
                // For this code, the icon's URL field, not its id, is the value passed on as
                // infoId.
                bundle.putString("infoId", data.getUrl());
                startActivitys(mContext, SixPlatformsActivity.class, bundle);
                break;
            case "WM_WMX"://我明星
                // All four WM_ codes below use the same login gate: signed-out users are sent to
                // LoginActivity instead.
                if (SpUtil.getBoolean("is_login"))
                    startActivitys(mContext, ShotActivity.class, null);
                else
                    startActivitys(mContext, LoginActivity.class, null);
                break;
            case "WM_ZYZZM"://发布志愿者申请
                if (SpUtil.getBoolean("is_login"))
                    startActivitys(mContext, RegisterVolunteersActivity.class, null);
                else
                    startActivitys(mContext, LoginActivity.class, null);
                break;
            case "WM_DDFW"://我们的服务
                if (SpUtil.getBoolean("is_login"))
                    startActivitys(mContext, SpeakActivity.class, null);
                else
                    startActivitys(mContext, LoginActivity.class, null);
                break;
            case "WM_ZYHD"://我们的活动
                if (SpUtil.getBoolean("is_login"))
                    startActivitys(mContext, HuoDongActivity.class, null);
                else
                    startActivitys(mContext, LoginActivity.class, null);
                break;
            case "jk_home_tpgj"://帖胚故里
            case "jk_home_zhdj"://智慧党建
                bundle.putString("name", data.getName());
                bundle.putString("infoId", data.getNumber());
                startActivitys(mContext, OtherActivity.class, bundle);
                break;
            default:
                // An unmatched code with an empty URL returns without opening anything.
                if (TextUtils.isEmpty(data.getUrl()))
                    return;
                if (data.getUrl().contains("http://") || data.getUrl().contains("https://")) {
                    startWeb(mContext, okGo, data.getUrl(), data.getName(), data.getIconUrl(), "", "", "N");
                } else {
                    bundle.putString("name", data.getName());
                    bundle.putString("infoId", data.getUrl());
                    bundle.putString("type", "moreService");
                    startActivitys(mContext, VillageNewsActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * The key set follows the type: "42" gives {type, device}, "73" gives {type, infoId, device},
     * and any other type gives {type, infoId, varietyType, device}.
     */
    public static void setVisitor(FinalOkGo okGo, String type, String varietyType, String infoId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        if (!"42".equals(type)) { //首页推荐位（根据配置进行数据关联）
            map.put("infoId", infoId);//内容ID   首页推荐位（专栏ID/广告ID）
            if (!"73".equals(type))
                map.put("varietyType", varietyType);//内容类型 栏目编号(treeNode) /广告位编号 (number) 文章图文，文章头图
        }
        // Every record carries "Android" as its device value, whatever the type.
        map.put("device", "Android");
        // The POST to the visit-log endpoint goes through okGo, and the result only affects the
        // debug log, so callers never wait on it or see a failure.
        okGo.request(getOkBase(
                "post",
                Constant.URL.Api.visitLogSave,
                map), new Callback<BaseBean>() {
            // Only success is handled here, by logging the server message; no failure handler is
            // overridden in this callback.
            @Override
            public void onSuccess(BaseBean data) {
                FLog.e("APP访问量统计******************" + data.getMsg());
            }
        }, false);
    }
}

/*
 * Handles taps on the notifications built by MyPushReceiver. The action names the kind of payload,
 * and the Parcelable bean is read back from the extras. A news bean is handed to
 * UserUtil.startPushNews, while a notice bean is routed by its type code.
 */
package com.seltano.jkxr.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.seltano.jkxr.activity.UserInfoActivity;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.PushNoticeBean;
import com.seltano.jkxr.httpModule.request.FinalOkGo;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.UserUtil;

public class PushMsgReceiver extends BroadcastReceiver {
    protected FinalOkGo finalOkGo;
    @Override
    public void onReceive(Context context, Intent intent) {
        // A fresh FinalOkGo is made for each broadcast and is used only by the type 12 to 14
        // branch.
        finalOkGo = new FinalOkGo(context);
        switch (intent.getAction()){
            case "com.jxxr.push":
                NewBean newBean = intent.getParcelableExtra("pushBean");
                if(newBean!=null){
                    UserUtil.startPushNews(context,newBean);
                }else {
                    FLog.e("推送实体类转化异常");
                }
                break;
            case "notice":
                PushNoticeBean noticeBean = intent.getParcelableExtra("noticeBean");
                if(noticeBean!=null){
                    // Type 11 opens UserInfoActivity, types 12 through 14 call UserUtil.isRove,
                    // and any other type does nothing.
                    switch (noticeBean.getMType()){
                        case 11:
                            UserUtil.startPushActivitys(context, UserInfoActivity.class, null);
                            break;
                        case 12:
                        case 13:
                        case 14:
                            UserUtil.isRove(context, finalOkGo);
                            break;
                    }
                }else {
                    FLog.e("推送实体类转化异常");
                }
                break;
        }
    }
}

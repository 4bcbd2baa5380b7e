/*
 * Sets or deletes the push alias through JPush, using one shared instance. handleAction records
 * each request by its sequence number in actionCache and then calls JPush with that sequence, so a
 * result can be matched to its request. Only alias actions are accepted.
 */
package com.seltano.jkxr.util;

import android.content.Context;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名操作：登录后把用户 id 设为别名，服务端按别名给用户推送
 */
public class TagAliasOperatorHelper {

    /**
     * Action codes read by handleAction; any other value is dropped with a warning.
     */
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 4;

    private static TagAliasOperatorHelper instance;

    /** 按 sequence 记下正在进行的操作 */
    private final SparseArray<TagAliasBean> actionCache = new SparseArray<>();

    private TagAliasOperatorHelper() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    /**
     * 执行别名操作
     *
     * @param sequence     请求序号，JPush 回调时用它对应请求
     * @param tagAliasBean 操作类型与别名
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean == null || !tagAliasBean.isAliasAction) {
            FLog.w("TagAliasOperatorHelper: 只支持别名操作");
            return;
        }
        // Recorded before the JPush call and under the same sequence, so a reused sequence
        // replaces the older entry.
        actionCache.put(sequence, tagAliasBean);
        switch (tagAliasBean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                // Deleting needs no alias; the bean's alias is ignored.
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                actionCache.remove(sequence);
                FLog.w("TagAliasOperatorHelper: 不支持的操作 " + tagAliasBean.action);
                break;
        }
    }

    /**
     * Fields are package-private and read directly by handleAction.
     */
    public static class TagAliasBean {
        /** ACTION_SET / ACTION_DELETE */
        int action;
        String alias;
        boolean isAliasAction;

        public TagAliasBean(int action, String alias, boolean isAliasAction) {
            this.action = action;
            this.alias = alias;
            this.isAliasAction = isAliasAction;
        }

        @Override
        public String toString() {
            return "TagAliasBean{action=" + action + ", alias='" + alias + "', isAliasAction=" + isAliasAction + '}';
        }
    }
}

/*
 * Turns one TagAliasBean request into a single JPush alias call. The bean's action chooses between
 * setting and deleting the alias, and the caller's sequence number is passed through unchanged
 * with the request. Beans not flagged as alias actions are ignored.
 */
package com.yx.paopao.jpush;

import android.content.Context;

import com.yx.framework.common.utils.log.PLog;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名操作：按action设置或删除别名，sequence标识每次请求
 */
public class TagAliasOperatorHelper {

    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    /**
     * Created eagerly when the class loads; the private constructor means this is the only
     * instance.
     */
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    private TagAliasOperatorHelper() {
    }

    /**
     * Does nothing unless isAliasAction is true, so tag-only beans pass through without any JPush
     * call.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (!tagAliasBean.isAliasAction) {
            return;
        }
        switch (tagAliasBean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                // Delete takes no alias, so the bean's alias field is not read on this path.
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                // Any action value other than ACTION_SET or ACTION_DELETE is only logged, and
                // JPush is never called.
                PLog.logCommon("TagAliasOperatorHelper", "unsupported alias action:" + tagAliasBean.action);
                break;
        }
    }

    /**
     * 别名/标签操作参数
     */
    public static class TagAliasBean {
        /**
         * Expected to be ACTION_SET or ACTION_DELETE; handleAction logs any other value and skips
         * it.
         */
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}

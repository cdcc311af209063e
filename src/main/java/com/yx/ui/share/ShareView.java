/*
 * Shows a share panel from ui_layout_share and turns taps on its items into integer type codes for
 * one IShareClick listener. doInit hides the title dividers and the SMS item, then wires each
 * share item and the cancel text to report its TYPE_ constant. showTitleDivider and getMessageItem
 * let callers undo those defaults, and the getters hand out single items so callers can hide or
 * restyle them.
 */
package com.yx.ui.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.ui.R;
import com.yx.ui.base.BaseViewGroup;

public class ShareView extends BaseViewGroup {
    /**
     * Read at each click, so it may be set before or after doInit, and replacing it takes effect
     * at once; while null, taps are ignored.
     */
    private IShareClick mShareClickListener;

    /**
     * Values reported to onClickShareView to say which item was tapped.
     */
    public static final int TYPE_WX=0;
    public static final int TYPE_PYQ=1;
    public static final int TYPE_QZONE=2;
    public static final int TYPE_WEIBO=3;
    public static final int TYPE_QQ=4;
    public static final int TYPE_CANCEL=5;
    public static final int TYPE_MESSAGE=6;
    public static final int TYPE_PAOPAO_FRIEND =7;

    public ShareView(Context context) {
        super(context);
    }

    public ShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_layout_share;
    }

    @Override
    public void doInit() {
        /**
         * 默认隐藏标题分隔线和短信分享项
         */
        findView(R.id.ui_view_divider_left).setVisibility(View.GONE);
        findView(R.id.ui_view_divider_right).setVisibility(View.GONE);
        // Hidden through its own getter; callers offer SMS sharing by making getMessageItem()
        // visible again.
        getMessageItem().setVisibility(View.GONE);

        // Each handler forwards only a fixed type code; opening the chosen share target is left to
        // the listener.
        findView(R.id.ui_llayout_share_pyq).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareClickListener != null) {
                    mShareClickListener.onClickShareView(TYPE_PYQ);
                }
            }
        });
        findView(R.id.ui_llayout_share_wx).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareClickListener != null) {
                    mShareClickListener.onClickShareView(TYPE_WX);
                }
            }
        });
        findView(R.id.ui_llayout_share_qq_zone).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareClickListener != null) {
                    mShareClickListener.onClickShareView(TYPE_QZONE);
                }
            }
        });

        findView(R.id.ui_llayout_share_wb).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareClickListener != null) {
                    mShareClickListener.onClickShareView(TYPE_WEIBO);
                }
            }
        });

        findView(R.id.ui_llayout_share_qq_friend).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareClickListener != null) {
                    mShareClickListener.onClickShareView(TYPE_QQ);
                }
            }
        });

        findView(R.id.ui_llayout_share_message).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareClickListener != null) {
                    mShareClickListener.onClickShareView(TYPE_MESSAGE);
                }
            }
        });

        // Cancel is reported like a share target, as TYPE_CANCEL, so the listener decides how to
        // dismiss the panel.
        findView(R.id.ui_tv_cancel_share_dialog).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mShareClickListener!=null){
                    mShareClickListener.onClickShareView(TYPE_CANCEL);
                }
            }
        });
    }

    public void setShareClickListener(IShareClick listener) {
        this.mShareClickListener = listener;
    }

    /**
     * The view with id ui_tv_share_title must be a TextView, or the cast throws
     * ClassCastException.
     */
    public void setShareTitle(String title) {
        ((TextView)findView(R.id.ui_tv_share_title)).setText(title);
    }

    /**
     * Reverses the hiding that doInit applies by default.
     */
    public void showTitleDivider() {
        findView(R.id.ui_view_divider_left).setVisibility(View.VISIBLE);
        findView(R.id.ui_view_divider_right).setVisibility(View.VISIBLE);
    }

    /**
     * Each getter casts to LinearLayout, so the layout must declare these ids as LinearLayouts;
     * the item returned is the view carrying the click handler, so hiding it removes that option.
     */
    public LinearLayout getWxFriendsItem() {
        return  (LinearLayout)findView(R.id.ui_llayout_share_wx);
    }

    public LinearLayout getWxPyqItem() {
        return  (LinearLayout)findView(R.id.ui_llayout_share_pyq);
    }

    public LinearLayout getQqZoneItem() {
        return  (LinearLayout)findView(R.id.ui_llayout_share_qq_zone);
    }

    public LinearLayout getQqItem() {
        return  (LinearLayout)findView(R.id.ui_llayout_share_qq_friend);
    }

    public LinearLayout getWeiboItem() {
        return  (LinearLayout)findView(R.id.ui_llayout_share_wb);
    }

    public LinearLayout getMessageItem() {
        return  (LinearLayout)findView(R.id.ui_llayout_share_message);
    }


    /**
     * Receives one TYPE_ constant per tap, and only while a listener is set.
     */
    public interface IShareClick {
        void onClickShareView(int type);
    }
}

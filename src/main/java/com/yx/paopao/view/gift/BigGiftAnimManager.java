/*
 * Queues big-gift chat messages and plays them one at a time on the host activity, either as an
 * SVGA animation or as a dialog fragment built by reflection from a downloaded plugin.
 * showBigGiftAnim enqueues a message and calls startBigGiftAnimation. That method polls the next
 * entry only while mBigGiftAnimFragment is null and mSvgaRunning is false, so those two fields act
 * as the busy state. Each display path starts the gift's voice clip. Its completion callback stops
 * the voice, clears the busy field and calls startBigGiftAnimation again, which drains the queue.
 */
package com.yx.paopao.view.gift;

import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.yx.dl.OnBigGiftAnimListener;
import com.yx.dl.PluginFunctionInfo;
import com.yx.dl.PluginManager;
import com.yx.dl.PluginPackageInfo;
import com.yx.framework.common.utils.ActivityUtils;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.dl.DLManagerHandler;
import com.yx.paopao.live.dl.LiveDLGiftResponse;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.ta.accompany.voice.ShortVoiceListPlayer;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.svga.SvgaManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class BigGiftAnimManager {
    /**
     * Pending gift messages in arrival order: add appends at the tail and poll takes from the
     * head.
     */
    private final Deque<LiveChatBean> mGiftAnims = new ArrayDeque<>();
    private ShortVoiceListPlayer mVoicePlayer;
    /**
     * Non-null from the moment a plugin fragment is built until its listener fires, and blocks the
     * next gift meanwhile.
     */
    private DialogFragment mBigGiftAnimFragment;
    private AppCompatActivity mCompatActivity;
    /**
     * Created once on the first plugin gift and reused for every later plugin fragment, so each
     * plugin reports back to this manager's listener.
     */
    private PluginFunctionInfo mPluginFunctionInfo;
    /**
     * Cached gift-resource response read by isCustomBigGift.
     */
    private LiveDLGiftResponse mDataLiveDLGift;
    private DLManagerHandler mDLManagerHandler;
    /**
     * True from the moment an SVGA animation is started until SvgaManager calls onFinished or
     * onError.
     */
    private boolean mSvgaRunning = false;

    public BigGiftAnimManager(AppCompatActivity compatActivity) {
        mCompatActivity = compatActivity;
        PaoPaoApplication paoPaoApplication = (PaoPaoApplication) BaseApplication.get();
        // May be null; startBigGiftAnimation and showSvgaAnimation check it before use.
        mDLManagerHandler = paoPaoApplication.getDLManagerHandler();
        mVoicePlayer = new ShortVoiceListPlayer();
    }


    /**
     * A message arriving while an animation runs just waits in the queue; the running animation's
     * callback picks it up.
     */
    public void showBigGiftAnim(LiveChatBean liveChatBean) {
        mGiftAnims.add(liveChatBean);
        startBigGiftAnimation();
    }

    private void startBigGiftAnimation() {
        // Once the activity is destroyed, pending gifts are dropped instead of being shown on it.
        if (ActivityUtils.isDestroyed(mCompatActivity)) {
            mGiftAnims.clear();
            return;
        }
        if (mGiftAnims.isEmpty()) {
            return;
        }
        // Busy: the entry stays queued and is polled later by the callback that ends the current
        // animation.
        if (mBigGiftAnimFragment != null || mSvgaRunning) {
            PLog.logDL("animation is runing");
        } else {
            LiveChatBean liveChatBean = mGiftAnims.poll();
            // A message with no recipients is discarded and the next entry is tried at once; the
            // recursion stops at the isEmpty check.
            if (CommonUtils.isEmpty(liveChatBean.mGiftMsgBean.giftToList)) {
                startBigGiftAnimation();
            } else {
                boolean haveShow = false;

                // 判断是svg 还是 插件
                if (isSvgaGift(liveChatBean.mGiftMsgBean.giftId)) {
                    haveShow = showSvgaAnimation(liveChatBean);

                } else {
                    haveShow = showCustomBigAnimation(liveChatBean);
                }

                // umeng统计
                UmengStatistics.getInstance().onEvent(mCompatActivity, "big_gift_showed", haveShow ? "1" : "0");

                // No callback will arrive for an unshown gift, so the next entry is started here
                // directly. The handler is asked to fetch gift resources, so a later gift of a
                // kind that could not play (for example, one whose plugin is not downloaded) may
                // succeed.
                if (!haveShow && mDLManagerHandler != null) {
                    if (mGiftAnims.size() > 0) {
                        startBigGiftAnimation();
                    }
                    mDLManagerHandler.getGiftResource();
                }
            }
        }
    }

    private boolean showCustomBigAnimation(LiveChatBean liveChatBean) {
        // One recipient gives that nickname; two or more give the localized string from
        // live_gift_to_all_person.
        String toName = liveChatBean.mGiftMsgBean.giftToList.get(0).nickname;
        if (liveChatBean.mGiftMsgBean.giftToList.size() > 1) {
            toName = StringUtils.getString(R.string.live_gift_to_all_person);
        }
        mBigGiftAnimFragment = getBigGiftFragment(liveChatBean.mGiftMsgBean.giftId,
                liveChatBean.name,
                liveChatBean.mGiftMsgBean.giftName,
                toName,
                liveChatBean.mGiftMsgBean.giftNumber);
        if (mBigGiftAnimFragment != null) {
            FragmentManager fm = mCompatActivity.getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Any fragment still under the shared tag is removed in the same transaction, so only
            // one big-gift fragment is attached.
            Fragment prev = fm.findFragmentByTag("BIG_GIFT_FRAGMENT");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.add(mBigGiftAnimFragment, "BIG_GIFT_FRAGMENT");
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state, instead of throwing.
            ft.commitAllowingStateLoss();
            PLog.logLive("anim fragment right, giftname " + liveChatBean.mGiftMsgBean.giftName);
        }

        // True exactly when a fragment was built and added, which also leaves mBigGiftAnimFragment
        // set as the busy marker.
        return mBigGiftAnimFragment != null;
    }

    /**
     * Returns an uncommitted transaction that removes whatever fragment carries the shared tag
     * (found by tag lookup), and the caller commits it.
     */
    private FragmentTransaction
    removeFragment(DialogFragment fragment) {
        FragmentManager fm = mCompatActivity.getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("BIG_GIFT_FRAGMENT");
        if (prev != null) {
            ft.remove(prev);
        }
        return ft;
    }

    /**
     * The plugin class is packageName plus ".BigGiftFragment", created through its no-argument
     * constructor. A missing plugin, a missing class, an object that is not a DialogFragment, or
     * any reflection exception returns null, which the caller counts as not shown.
     */
    private DialogFragment getBigGiftFragment(int giftId, String nickName, String giftName, String toNickName, int number) {
        // 弹出Fragment
        DialogFragment fragment = null;
        Object object = null;
        Class<?> clazz = null;
        PluginPackageInfo pluginPackageInfo = PluginManager.getInstance(mCompatActivity).getPluginPackageInfo(giftId);
        if (pluginPackageInfo != null) {
            String className = pluginPackageInfo.packageName
                    + ".BigGiftFragment";
            PLog.logDL("className is " + className + " classLoader " + pluginPackageInfo.dexClassLoader);
            clazz = loadPluginClass(pluginPackageInfo.dexClassLoader, className);
            if (clazz == null) {
                PLog.logDL("loadPluginClass class is null");
                return null;
            } else {
                PLog.logDL("loadPluginClass class is not null");
            }
            try {
                Class<?> objClass = pluginPackageInfo.dexClassLoader
                        .loadClass(className); //通过类的路径加载
                Constructor<?> localConstructor = objClass
                        .getConstructor(); //通过Class对象来创建一个类的实例对象
                object = localConstructor.newInstance(); //创建类实例
                if (object instanceof DialogFragment) {
                    fragment = (DialogFragment) object;
                    fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.live_LibraryDialog); // 主题


                    // Argument keys the plugin fragment reads; secret_style is always 1 here.
                    Bundle bundle = new Bundle();
                    bundle.putString("nick_name", nickName);
                    bundle.putString("gift_name", giftName);
                    bundle.putInt("gift_number", number);
                    bundle.putString("to_name", toNickName);
                    bundle.putInt("secret_style", 1);
                    fragment.setArguments(bundle);

                    // getDeclaredMethod finds only methods declared on the plugin class itself. If
                    // either setter is absent, NoSuchMethodException is caught below and null is
                    // returned.
                    Method setPluginPackageInfo = clazz.getDeclaredMethod("setPluginPackageInfo", PluginPackageInfo.class);
                    setPluginPackageInfo.invoke(object, pluginPackageInfo);

                    // The voice starts while the fragment is being built, before the transaction
                    // is committed.
                    startPlayVoice(giftId);
                    if (mPluginFunctionInfo == null) {
                        mPluginFunctionInfo = new PluginFunctionInfo();
                        mPluginFunctionInfo.setOnBigGiftAnimListener(new OnBigGiftAnimListener() {
                            @Override
                            public void onAnimEnd() {
                                // mBigGiftAnimFragment must be nulled before
                                // startBigGiftAnimation, or that call would still see the busy
                                // state and leave the queue stalled. Both callbacks run the same
                                // sequence.
                                removeFragment(mBigGiftAnimFragment).commitAllowingStateLoss();
                                mBigGiftAnimFragment = null;
                                stopPlayVoice();
                                startBigGiftAnimation();
                            }

                            @Override
                            public void onClickClose() {
                                removeFragment(mBigGiftAnimFragment).commitAllowingStateLoss();
                                mBigGiftAnimFragment = null;
                                stopPlayVoice();
                                startBigGiftAnimation();
                            }
                        });
                    }

                    Method setPluginFunctionInfo = clazz.getDeclaredMethod("setPluginFunctionInfo", PluginFunctionInfo.class);
                    setPluginFunctionInfo.invoke(object, mPluginFunctionInfo);


                    PLog.logDL("object is DialogFragment");
                } else {
                    PLog.logDL("object is unknwon");
                    return null;
                }
            } catch (Exception e) {
                PLog.logDL("exception is " + e);
                e.printStackTrace();
                return null;
            }
        } else {
            PLog.logDL("getBigGiftFragment pluginPackageInfo is null");
            return null;
        }
        return fragment;
    }

    private void stopPlayVoice() {
        if (mVoicePlayer != null) {
            mVoicePlayer.stop();
        }
    }

    private void startPlayVoice(int giftId) {
        // Any clip still playing is stopped first, so two gift sounds never overlap.
        stopPlayVoice();
        if (mVoicePlayer != null) {
            String voicePath = mDLManagerHandler.getVoicePath(giftId);
            mVoicePlayer.playFlie(voicePath);
        }
    }

    private Class<?> loadPluginClass(ClassLoader dexClassLoader, String className) {
        Class<?> clazz = null;
        try {
            // Passing true runs the class's static initializers during loading. Only
            // ClassNotFoundException is caught here and turned into null.
            clazz = Class.forName(className, true, dexClassLoader);
        } catch (ClassNotFoundException e) {
            PLog.logDL("ClassNotFoundException e is " + e);
        }
        return clazz;
    }

    /**
     * A downloaded plugin makes the result true. Without one, only the five listed ids can be
     * true, and only when the cached response contains that goods id and loadNativeSource returns
     * true. Every other id gives false.
     */
    public boolean isCustomBigGift(int giftId) {
        boolean isCustomBig = false;
        // 插件和 SVG的大礼物用自己的逻辑
        // 如果插件下载过了这里返回true
        PluginPackageInfo pluginPackageInfo = PluginManager.getInstance(mCompatActivity).getPluginPackageInfo(giftId);
        if (pluginPackageInfo != null) {
            isCustomBig = true;

        } else {
            // 判断是否通过通信通道获取到礼物的数据
            if (giftId == 12
                    || giftId == 15
                    || giftId == 16
                    || giftId == 19
                    || giftId == 20
                    ) {

                PaoPaoApplication paoPaoApplication = (PaoPaoApplication) BaseApplication.get();
                DLManagerHandler dlManagerHandler = paoPaoApplication.getDLManagerHandler();
                if (dlManagerHandler != null) {
                    // The response is fetched only while the cached copy is null, so the first
                    // non-null response is reused for later calls.
                    if (mDataLiveDLGift == null) {
                        mDataLiveDLGift = dlManagerHandler.getLastDataLiveDLGift();
                    }

                    if (mDataLiveDLGift != null && !CommonUtils.isEmpty(mDataLiveDLGift.getData())) {
                        List<LiveDLGiftResponse.DataBean> dataBeans = mDataLiveDLGift.getData();
                        for (LiveDLGiftResponse.DataBean dataBean : dataBeans) {
                            if (dataBean != null && giftId == dataBean.getGoodsId()) {
                                isCustomBig = dlManagerHandler.loadNativeSource(giftId);
                                break;
                            }
                        }
                    }

                }
            }
        }

        return isCustomBig;
    }

    private boolean showSvgaAnimation(LiveChatBean liveChatBean) {
        boolean haveShow = false;
        if (liveChatBean != null && liveChatBean.mGiftMsgBean != null) {
            // SVGA资源无效时不播放
            if (mDLManagerHandler == null || !mDLManagerHandler.checkSvgaValid(liveChatBean.mGiftMsgBean.giftId)) {
                return false;
            }
        }

        String toName = liveChatBean.mGiftMsgBean.giftToList.get(0).nickname;
        if (liveChatBean.mGiftMsgBean.giftToList.size() > 1) {
            toName = StringUtils.getString(R.string.live_gift_to_all_person);
        }

        // The flag is set before SvgaManager is called, so messages arriving during playback are
        // queued rather than started on top of it.
        mSvgaRunning = true;
        startPlayVoice(liveChatBean.mGiftMsgBean.giftId);
        SvgaManager.getInstance().showGiftAnimation(mCompatActivity,
                liveChatBean.mGiftMsgBean.giftId,
                liveChatBean.name,
                toName,
                liveChatBean.mGiftMsgBean.giftName,
                liveChatBean.mGiftMsgBean.giftNumber, new SvgaManager.AnimationCallBack() {
                    @Override
                    public void onFinished() {
                        stopPlayVoice();
                        // The flag is cleared before the queue is advanced, so
                        // startBigGiftAnimation sees the player as idle. onError follows the same
                        // order.
                        mSvgaRunning = false;
                        startBigGiftAnimation();
                    }

                    @Override
                    public void onError() {
                        stopPlayVoice();
                        mSvgaRunning = false;
                        startBigGiftAnimation();
                    }
                });
        // True once the animation is handed to SvgaManager, even though rendering happens later; a
        // failure arrives only through onError.
        haveShow = true;
        return haveShow;
    }

    public boolean isSvgaGift(int giftId) {
        // SVGA大礼物的ID从5000开始
        return giftId >= 5000;
    }
}

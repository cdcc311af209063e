/*
 * Shows live-room categories as tabs over a ViewPager. initData reads the origin type and draws
 * tabs from the cached system settings if there are any, then requests fresh settings.
 * groupCategory turns the server tag list into the tabs to show. initTags rebuilds the indicator
 * adapter and one LiveCategoryFragment per tag together, so tab and page positions stay aligned.
 * An event-bus handler shows or hides the mini player while in a live room.
 */
package com.yx.paopao.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.databinding.ActivityLiveCategoryBinding;
import com.yx.paopao.live.event.ShowMiniEvent;
import com.yx.paopao.live.im.controller.TxImDispatcher;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.paopao.main.find.adapter.LiveCategoryIndicatorAdapter;
import com.yx.paopao.main.find.adapter.RadioIndicatorAdapter;
import com.yx.paopao.main.find.entity.SystemSettingResponse;
import com.yx.paopao.main.find.fragment.LiveCategoryFragment;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopao.util.ResponseDataCacheUtil;
import com.yx.paopao.view.indicator.IndicatorAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveCategoryActivity extends PaoPaoBindActivity<ActivityLiveCategoryBinding> {

    /**
     * from home page
     */
    public static final int FROM_TYPE_HOME_LIVE = 0;

    /***
     * from dao dao
     */
    public static final int FROM_TYPE_DAO_DAO = 1;

    /**
     * Intent extra key read in initData; when it is absent the activity uses FROM_TYPE_HOME_LIVE.
     */
    private static final String KEY_FROM_TYPE = "key_from_type";

    /**
     * Pages backing the ViewPager, in the same order as the tabs; initTags rebuilds the whole
     * list.
     */
    private List<LiveCategoryFragment> mLiveCategoryFragments;

    /**
     * The tag list last rendered, which new lists are compared against before any rebuild.
     */
    private List<SystemSettingResponse.LiveCategoryTag> mLastLiveTags;

    /**
     * Set from the intent before any grouping, because groupCategory and initTags both branch on
     * it.
     */
    private int mFromType = 0;

    /**
     * Only FROM_TYPE_DAO_DAO is tested anywhere, so any other fromType value follows the home-live
     * paths.
     */
    public static void start(Context context, int fromType) {
        Intent intent = new Intent(context, LiveCategoryActivity.class);
        intent.putExtra(KEY_FROM_TYPE, fromType);
        context.startActivity(intent);
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_category;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mFromType = getIntent().getIntExtra(KEY_FROM_TYPE, FROM_TYPE_HOME_LIVE);

        // Both lists must exist before initTags runs, and the cache branch just below may call it
        // straight away.
        mLiveCategoryFragments = new ArrayList<>();
        mLastLiveTags = new ArrayList<>();

        // Drawing from the cache first shows tabs before the network reply arrives; request() then
        // redraws only if the list differs.
        SystemSettingResponse cacheResponse = ResponseDataCacheUtil.getCache(SystemSettingResponse.class);
        if (cacheResponse != null) {
            initTags(groupCategory(cacheResponse.bannerTagList));
        }
        request();
    }

    /**
     * Returns an empty list for a null input, and initTags ignores empty lists, so a missing tag
     * list leaves the current tabs in place.
     */
    private List<SystemSettingResponse.LiveCategoryTag> groupCategory(List<SystemSettingResponse.LiveCategoryTag> liveCategoryTags) {
        List<SystemSettingResponse.LiveCategoryTag> resultList = new ArrayList<>();
        if (liveCategoryTags != null) {
            // For FROM_TYPE_DAO_DAO the server tags are dropped and a single tag with id 59000 is
            // shown; five server tags, for example, still give one tab.
            if (mFromType == FROM_TYPE_DAO_DAO) {
                final SystemSettingResponse.LiveCategoryTag radioTag = new SystemSettingResponse.LiveCategoryTag();
                radioTag.id = "59000";
                radioTag.name = StringUtils.getString(R.string.app_home_radio);
                resultList.add(radioTag);
            } else {
                // Otherwise a default tag carrying only a name goes first, followed by the server
                // tags in order; three server tags give four tabs.
                final SystemSettingResponse.LiveCategoryTag categoryTag = new SystemSettingResponse.LiveCategoryTag();
                categoryTag.name = StringUtils.getString(R.string.app_text_live_tag_default);
                resultList.add(0, categoryTag);
                for (SystemSettingResponse.LiveCategoryTag liveCategoryTag : liveCategoryTags) {
                    resultList.add(liveCategoryTag);
                }
            }
        }
        return resultList;
    }

    private SystemSettingResponse.LiveCategoryTag getCategoryTagById(List<SystemSettingResponse.LiveCategoryTag> liveCategoryTags, String tagId) {
        SystemSettingResponse.LiveCategoryTag result = null;
        for (SystemSettingResponse.LiveCategoryTag liveCategoryTag : liveCategoryTags) {
            if (liveCategoryTag.id.equals(tagId)) {
                result = liveCategoryTag;
                break;
            }
        }
        return result;
    }

    private void initTags(List<SystemSettingResponse.LiveCategoryTag> liveCategoryTags) {
        // Empty lists are skipped, so an empty grouping never clears the tabs already shown.
        if (!CommonUtils.isEmpty(liveCategoryTags)) {
            // The rebuild is gated on CommonUtils.isNeedRefreshList against the previous list;
            // when it returns false, the tabs and pages stay as they are.
            if (CommonUtils.isNeedRefreshList(mLastLiveTags, liveCategoryTags)) {
                // The contents are copied rather than keeping the caller's reference, so the next
                // comparison uses the tags shown now.
                mLastLiveTags.clear();
                mLastLiveTags.addAll(liveCategoryTags);

                IndicatorAdapter<TextView> indicatorAdapter;
                if (mFromType == FROM_TYPE_DAO_DAO) {
                    indicatorAdapter = new RadioIndicatorAdapter(mContext, liveCategoryTags);
                } else {
                    indicatorAdapter = new LiveCategoryIndicatorAdapter(mContext, liveCategoryTags);
                }
                // The indicator is tied to the ViewPager here, before the pager is given its new
                // adapter below.
                mBinding.titleIndicatorView.setAdapter(indicatorAdapter, mBinding.viewPager);

                // Old fragments are dropped and one new fragment per tag is created in list order,
                // so page i matches tab i.
                mLiveCategoryFragments.clear();
                for (SystemSettingResponse.LiveCategoryTag liveCategoryTag : liveCategoryTags) {
                    LiveCategoryFragment categoryFragment = LiveCategoryFragment.newInstance(liveCategoryTag.id);
                    mLiveCategoryFragments.add(categoryFragment);
                }
                mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mLiveCategoryFragments));
            }
        }
    }

    private void request() {
        MainRequest.getInstance().querySystemSetting().subscribe(new BaseResponseObserver<SystemSettingResponse>(false) {

            @Override
            public void onResponse(SystemSettingResponse response) {
                // Runs on every successful reply; onException does nothing, so a failed request
                // keeps any cached tabs on screen.
                initTags(groupCategory(response.bannerTagList));
            }

            @Override
            public void onException(NetException e) {

            }
        });
    }

    /**
     * Takes a View parameter, which matches the signature used by layout onClick handlers.
     */
    public void finishActivity(View view) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveShowMini(ShowMiniEvent event) {
        // Reacts only when the IM dispatcher reports a live room type; null events and other room
        // types are ignored.
        if (event != null && PaoPaoApplication.getInstance().getTxImDispatcher().getRoomType() == TxImDispatcher.RoomType.ROOM_TYPE_LIVE) {
            if (event.isShow) {
                // The mini flag is switched before the player is shown, while the hide path leaves
                // the flag untouched.
                change2MiniFlag();
                showMiniPlayer();
            } else {
                hideMiniPlayer();
            }
        }
    }
}

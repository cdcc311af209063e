/*
 * Shows three pages in a ViewPager with a matching title indicator and fills all of them from one
 * level response. initData builds the page views and wires a view-based PagerAdapter and the
 * titles in the same order. It then selects the requested tab, shows the cached level info and
 * replaces it with the answer of queryLevelInfo. The page fields are kept so showLevelInfo can
 * push each response to every page.
 */
package com.yx.paopao.user.level;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityLevelDetailBinding;
import com.yx.paopao.user.adapter.LevelDetailTitleAdapter;
import com.yx.paopao.user.medal.widget.MedalPageView;
import com.yx.paopao.user.widget.LevelPageView;
import com.yx.paopaobase.data.login.LoginUserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * My levels: one page each for the rich level, the charm level and the medal, opened on the page
 * given by the tab extra (0 rich, 1 charm, 2 medal).
 */
public class LevelDetailActivity extends PaoPaoMvvmActivity<ActivityLevelDetailBinding, LevelDetailViewModel> {

    private static final String EXTRA_TAB = "tab";

    private LevelPageView mRichPageView;
    private LevelPageView mCharmPageView;
    private MedalPageView mMedalPageView;

    public static void toLevelDetailActivity(Context context, int tab) {
        Intent intent = new Intent(context, LevelDetailActivity.class);
        intent.putExtra(EXTRA_TAB, tab);
        // A non-activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK to start
        // this screen.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_level_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mViewModel = mViewModelFactory.create(LevelDetailViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.ivBack.setOnClickListener(v -> finish());

        mRichPageView = new LevelPageView(this);
        mRichPageView.setPageViewType(LevelPageView.TYPE_RICH);
        mCharmPageView = new LevelPageView(this);
        mCharmPageView.setPageViewType(LevelPageView.TYPE_CHARM);
        mMedalPageView = new MedalPageView(this);

        // List order is the page index and must match the indicatorTitles order below.
        final List<View> pages = new ArrayList<>();
        pages.add(mRichPageView);
        pages.add(mCharmPageView);
        pages.add(mMedalPageView);
        mBinding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so identity is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                // Pages live in the list for the whole screen and the pager only attaches and
                // detaches them. The same instance comes back when a page scrolls out and in
                // again.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });

        List<String> indicatorTitles = new ArrayList<>();
        indicatorTitles.add(getString(R.string.app_text_level_rich_title));
        indicatorTitles.add(getString(R.string.app_text_level_charm_title));
        indicatorTitles.add(getString(R.string.app_text_level_medal_title));
        // The indicator is tied to the pager, so each title follows the page at its index.
        mBinding.indicatorView.setAdapter(new LevelDetailTitleAdapter(this, indicatorTitles), mBinding.viewPager);

        int tab = getIntent().getIntExtra(EXTRA_TAB, 0);
        // Out-of-range tabs are ignored and the pager stays on page 0, so tab 5 or -1 opens the
        // rich page.
        if (tab >= 0 && tab < pages.size()) {
            mBinding.viewPager.setCurrentItem(tab);
        }

        // The cached info shows at once; the fresh answer replaces it and becomes the cache.
        showLevelInfo(LevelManager.getInstance().getMyLevelInfo());
        // A null answer leaves both the cache and the shown info unchanged.
        mViewModel.queryLevelInfo(LoginUserManager.instance().getUid()).observe(this, levelResponse -> {
            if (levelResponse != null) {
                LevelManager.getInstance().saveMyLevelInfo(levelResponse);
                showLevelInfo(levelResponse);
            }
        });
    }

    private void showLevelInfo(com.yx.paopao.user.http.bean.LevelResponse levelResponse) {
        // With no cached info, such as on a first visit, the pages stay empty until the query
        // answers.
        if (levelResponse == null) {
            return;
        }
        // The same response goes to all three pages.
        mRichPageView.updateUi(levelResponse);
        mCharmPageView.updateUi(levelResponse);
        mMedalPageView.updateUi(levelResponse);
    }
}

package com.yx.paopao.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.activity.teenagers.event.TeenagersEvent;
import com.yx.paopao.base.PaoPaoFragment;
import com.yx.paopao.databinding.ActivityMainBinding;
import com.yx.paopao.im.fragment.MessageListFragment;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.paopao.view.indicator.paopaoindicator.PaoPaoIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.ViewPagerHelper;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.UIUtil;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.CommonNavigator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.titles.custom_title.ScaleTransitionPagerPaoPaoTitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMessageFragment extends PaoPaoFragment implements MessageListFragment.MessageShowTipListener{

    private static final int MAX_MESSAGE_SHOW_NUMBER = 99;
    public static int mUnreadMessageCount = 0;
    private MessageListFragment mMessageFragment;
    private ViewPager mViewPager;

    @Override
    public void initView(Bundle savedInstanceState) {
        initPaoPaoIndicator();
    }

    private void initPaoPaoIndicator() {
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        List<Fragment> fragments = new ArrayList<>();
        mMessageFragment = MessageListFragment.newInstance(0);
        mMessageFragment.setOnMessageTipListener(this);
        fragments.add(mMessageFragment);
        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        final List<String> titles = new ArrayList<>(3);
        titles.add("消息");
        PaoPaoIndicator paoPaoIndicator = (PaoPaoIndicator) findViewById(R.id.title_indicator_view);
        paoPaoIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerPaoPaoTitleView simplePagerTitleView = new ScaleTransitionPagerPaoPaoTitleView(context);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 4f));
                indicator.setLineWidth(UIUtil.dip2px(context, 8f));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3f));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FEDB21"));
                indicator.setYOffset(UIUtil.dip2px(getContext(), 0f));
                return indicator;
            }
        });
        paoPaoIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(paoPaoIndicator, mViewPager);
        mViewPager.setCurrentItem(1);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_home_group;
    }

    @Override
    public void showNumberTip(int number) {
        if (number > MAX_MESSAGE_SHOW_NUMBER) {
            ((ActivityMainBinding) ((MainActivity) getActivity()).mBinding).mainBottomMenuView.getMessageBadgeView().showNumberText("99+");
        } else {
            ((ActivityMainBinding) ((MainActivity) getActivity()).mBinding).mainBottomMenuView.getMessageBadgeView().showNumberText(String.valueOf(number));
        }
        mUnreadMessageCount = number;
        EventBus.getDefault().post(new MessageListFragment.MessageCountEvent(number));
    }

    @Override
    public void showDotTip() {
        Log.d(TAG, "showDotTip: HomeRank");
        ((ActivityMainBinding) ((MainActivity) getActivity()).mBinding).mainBottomMenuView.getMessageBadgeView().showDot();
    }

    @Override
    public void dismissTip() {
        Log.d(TAG, "dissmissTip: HomeRank");
        ((ActivityMainBinding) ((MainActivity) getActivity()).mBinding).mainBottomMenuView.getMessageBadgeView().dismiss();
        mUnreadMessageCount = 0;
        EventBus.getDefault().post(new MessageListFragment.MessageCountEvent(0));
    }


    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN )
    public void onEventTeenagers(TeenagersEvent event){
        boolean isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("login")).getBoolean("KEY_USER_YOUTH_MODEL", false);
        if(isTeenagers){
            findViewById(R.id.ll_teenagers).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.ll_teenagers).setVisibility(View.GONE);
        }
    }
}

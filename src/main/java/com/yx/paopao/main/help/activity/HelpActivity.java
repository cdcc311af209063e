/*
 * Shows the help screen: a titled navigation bar above a vertical list of six entries built from a
 * string array, a fixed icon table and URLs looked up per index from ShellConfig. The list goes to
 * HelpAdapter, which uses the same index order to decide what a tap does. As a result, entry 5
 * carries the service-hours text and opens the official contact screen instead of a web page.
 */
package com.yx.paopao.main.help.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.databinding.ActivityHelpBinding;
import com.yx.paopao.main.help.adapter.HelpAdapter;
import com.yx.paopao.main.help.bean.HelpBean;
import com.yx.shell.ShellConfig;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 帮助页面
 */
public class HelpActivity extends PaoPaoBindActivity<ActivityHelpBinding> {

    /**
     * Starts the help screen from any Context with a plain explicit Intent and no extras.
     */
    public static void toHelpActivity(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource instead of inflating it; mBinding is typed by
        // ActivityHelpBinding for this layout.
        return R.layout.activity_help;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Builds the navigation bar first and then binds the list; mNavigationBar, mBinding and
        // mContext are inherited from the base activity.
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .titleText(getString(R.string.app_text_help_title))
                .fitsStatusBar()
                .create();
        mBinding.rvHelp.setAdapter(new HelpAdapter(mBinding.rvHelp, createHelpList()));
        mBinding.rvHelp.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Pairs titles, icons and URLs by index for six fixed positions, so the string array must hold
     * at least six entries or the loop throws ArrayIndexOutOfBoundsException.
     */
    private List<HelpBean> createHelpList() {
        String[] paths = getResources().getStringArray(R.array.text_help_title_list);
        int[] resourceIds = new int[]{
                R.drawable.iv_chongzhianniu,
                R.drawable.iv_tixiananniu,
                R.drawable.iv_gongnenganniu,
                R.drawable.iv_gerenzhanghu,
                R.drawable.iv_jiazuanniu,
                R.drawable.iv_kefuanniu
        };
        List<HelpBean> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            HelpBean helpBean = new HelpBean();
            helpBean.title = paths[i];
            helpBean.iconResId = resourceIds[i];
            // The URL is looked up per index, so entry i always gets ShellConfig's help URL number
            // i.
            helpBean.url = ShellConfig.getInstance().getHelpUrlByIndex(i);
            // Only the last entry gets a description; the adapter shows the time row only for
            // entries whose desc is non-empty.
            if (i == 5) {
                helpBean.desc = StringUtils.getString(R.string.text_offical_time);
            }
            list.add(helpBean);
        }
        return list;
    }
}

// Stand-in for zhpan BannerViewPager's com.zhpan.bannerview.holder.ViewHolder (library not served).
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}

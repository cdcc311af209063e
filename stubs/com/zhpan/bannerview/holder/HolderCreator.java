// Stand-in for zhpan BannerViewPager's com.zhpan.bannerview.holder.HolderCreator (library not served).
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}

/*
 * Fixed view-type codes for header, loading, footer, empty and fetching rows, plus item-type and
 * header-count queries.
 */
package com.yx.framework.main.base.recyclerview.adapter;

public interface IRecyclerView{
    int HEADER_VIEW = 0x00001001;
    int LOADING_VIEW = 0x00001002;
    int FOOTER_VIEW = 0x00001003;
    int EMPTY_VIEW = 0x00001004;
    int FETCHING_VIEW = 0x00001000;

    int getItemViewType(int position);
    int getHeaderLayoutCount();
}

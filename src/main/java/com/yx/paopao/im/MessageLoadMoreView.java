/*
 * Supplies the message list's load-more footer layout, plus the child view ids that the
 * LoadMoreView base class shows for its loading, load-failed and load-end states.
 */
package com.yx.paopao.im;

import com.yx.framework.main.base.recyclerview.loadmore.LoadMoreView;
import com.yx.paopao.R;

public class MessageLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.layout_message_load;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.message_load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.message_load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.message_load_more_load_end_view;
    }
}

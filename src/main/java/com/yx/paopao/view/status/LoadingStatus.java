/*
 * Loading page that, on attach, loads a Lottie animation from the app's assets into the layout's
 * animation view and starts playing it.
 */
package com.yx.paopao.view.status;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.yx.paopao.R;
import com.yx.ui.view.status.core.ILoadStatus;

/**
 * Description ：加载中的状态页
 */
public class LoadingStatus implements ILoadStatus {
    @Override
    public int getStatusLayoutId() {
        return R.layout.layout_page_loading_status;
    }

    @Override
    public void statusViewAttach(View statusView) {
        LottieAnimationView loadingLav = statusView.findViewById(R.id.loading_lav);
        loadingLav.setAnimation("lottie/loading.json");
        loadingLav.playAnimation();
    }
}

/*
 * A centered first-recharge dialog, dimmed to 0.7 and as tall as its content, lists first-charge
 * items in a two-column grid. initViews builds a LiveModel and a LiveViewModel directly from the
 * Application, wires the charge and close buttons, and observes firstChargeAccessory. Each time
 * that data emits, a new UserFirstChargeAdapter is made from the goods and replaces the grid's
 * adapter. The charge button opens the native recharge screen and then closes the dialog, while
 * the close icon only closes it.
 */
package com.yx.paopao.live.fragment;

import android.app.Application;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.yx.paopao.R;
import com.yx.paopao.live.adapter.UserFirstChargeAdapter;
import com.yx.paopao.live.model.LiveModel;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopao.user.wallet.UserRechargeActivity;
import com.yx.ui.base.BaseDialogFragment;

/**
* @function:用户首次充值弹框
*/

public class UserFirstChargeFragment extends BaseDialogFragment{

    public static final String TAG = "UserFirstChargeFragment";

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_user_first_charge;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The model and view model are built with new on each initViews call, not fetched from a
        // provider, so they are not shared with other screens and are not kept across recreation.
        Application application = getActivity().getApplication();
        LiveModel model = new LiveModel(application);
        LiveViewModel viewModel = new LiveViewModel(application, model);

        View chargeBt = findViewById(R.id.charge_bt);
        chargeBt.setOnClickListener(v -> {
            // The recharge screen is started from mContext before the dismiss.
            UserRechargeActivity.startNativeRecharge(mContext);
            dismissFragment();
        });

        findViewById(R.id.iv_close).setOnClickListener(view -> dismissFragment());

        RecyclerView rechargeRv = (RecyclerView) findViewById(R.id.first_recharge_rv);
        // A span count of 2 lays the items out two per row.
        rechargeRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Observing with this fragment as lifecycle owner stops updates when the fragment's
        // lifecycle ends; each emission swaps in a fresh adapter, not an update to the old one.
        viewModel.firstChargeAccessory().observe(this, dressUpGoods -> {
            UserFirstChargeAdapter adapter = new UserFirstChargeAdapter(dressUpGoods);
            rechargeRv.setAdapter(adapter);
        });
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected float getDimAmount() {
        return 0.7f;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }


    @Override
    protected int getWindowAnimations() {
        return -1;
    }
}

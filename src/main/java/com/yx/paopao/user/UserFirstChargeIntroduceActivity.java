/*
 * Shows the first-charge introduction: a recharge button, a back button, and a rules panel opened
 * and closed by two buttons. A LiveViewModel built by hand supplies the first-charge accessory
 * goods, and the first two of them fill two gift slots with image, name and valid days. The
 * recharge button is disabled when the user's first-charge flag is false.
 */
package com.yx.paopao.user;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoActivity;
import com.yx.paopao.live.model.LiveModel;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopao.main.dressup.bean.ResponseDressUpStoreList;
import com.yx.paopao.user.wallet.UserRechargeActivity;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.util.ImageUtil;

import java.util.List;

public class UserFirstChargeIntroduceActivity extends PaoPaoActivity {
    /**
     * Rules panel: the rules icon shows it, and the close button hides it with GONE, so it takes
     * no layout space.
     */
    private LinearLayout llDialogRoot;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_first_charge_introduce;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Application application = this.getApplication();
        LiveModel model = new LiveModel(application);
        // Built directly from the application and a new LiveModel rather than through a factory;
        // it is used only for the accessory request below.
        LiveViewModel viewModel = new LiveViewModel(application, model);
        View rechargeBt = findViewById(R.id.charge_bt);
        rechargeBt.setOnClickListener((v) -> {
            UserRechargeActivity.startNativeRecharge(mContext);
        });
        ImageUtil.touchClick(rechargeBt);
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
        llDialogRoot = findViewById(R.id.ll_dialog_root);
        findViewById(R.id.dialog_close_button).setOnClickListener(v -> {
            llDialogRoot.setVisibility(View.GONE);
        });
        findViewById(R.id.iv_activity_rules).setOnClickListener(view -> {
            llDialogRoot.setVisibility(View.VISIBLE);
        });
        // Any exception from filling the slots is swallowed. With one item, slot one is filled,
        // get(1) throws, and slot two keeps its layout content. With a null list, nothing changes.
        viewModel.firstChargeAccessory().observe(this, dressUpGoods -> {
            try {
                showFirstChargeData(dressUpGoods);
            }catch (Exception e){

            }
        });
        boolean firstCharge = LoginUserManager.instance().isFirstCharge();
        // The click listener stays set either way; a disabled view receives no clicks, so recharge
        // is blocked when isFirstCharge is false.
        if (!firstCharge) {
            rechargeBt.setEnabled(false);
        }
    }

    /**
     * Needs at least two goods: only indexes 0 and 1 are read, and any later entries are ignored.
     */
    private void showFirstChargeData(List<ResponseDressUpStoreList.DressUpGoodsInfo> dressUpGoods) {
        ResponseDressUpStoreList.DressUpGoodsInfo goodsInfo = dressUpGoods.get(0);
        ImageView giftIcon1 = findViewById(R.id.gift_icon_iv_1);
        TextView textView1 = findViewById(R.id.gift_name_tv_1);
        TextView usingDate1 = findViewById(R.id.using_date_tv_1);
        ImageLoadUtil.loadImageView(giftIcon1, goodsInfo.staticPic, -1);
        textView1.setText(goodsInfo.name);
        // validDays fills the resource's format argument, and the result is wrapped in
        // parentheses.
        usingDate1.setText("(" + StringUtils.getString(R.string.text_first_charge_valid_day, goodsInfo.validDays) + ")");
        // goodsInfo is reused for the second slot, which repeats the first slot's steps with its
        // own views.
        goodsInfo = dressUpGoods.get(1);
        ImageView giftIcon2 = findViewById(R.id.gift_icon_iv_2);
        TextView textView2 = findViewById(R.id.gift_name_tv_2);
        TextView usingDate2 = findViewById(R.id.using_date_tv_2);
        ImageLoadUtil.loadImageView(giftIcon2, goodsInfo.staticPic, -1);
        textView2.setText(goodsInfo.name);
        usingDate2.setText("(" + StringUtils.getString(R.string.text_first_charge_valid_day, goodsInfo.validDays) + ")");
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, UserFirstChargeIntroduceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean isTopImageBackground() {
        return true;
    }

    /**
     * Closes the screen; the View argument is ignored, and the effect matches the back button's
     * listener.
     */
    public void finishActivity(View view) {
        finish();
    }
}

/*
 * Builds the order screen for one user's skill: it reads the chosen skill and that user's profile
 * from intent extras, fills the header, unit price and total, and lets the buyer switch skill,
 * change the quantity and write a remark. The fields price, goodsId and nums hold the current
 * selection, and the quantity watcher, the plus and minus buttons and the adapter callback all
 * feed them and the total text. On confirm these values go in a Bundle to OrderPayDialog. The
 * skill list is fetched for the user's uid, pushed into a LiveData, and its observer refreshes the
 * horizontal category adapter.
 */
package com.yx.paopao.user.order;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.user.adapter.OrderCategoryAdapter;
import com.yx.paopao.user.order.http.OrderRequest;
import com.yx.paopao.user.order.http.response.BaseDataArrayList;
import com.yx.paopao.user.order.http.response.UserSkillListResponse;
import com.yx.paopao.util.AgeUtil;
import com.yx.paopao.util.FragmentUtil;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.ui.navigationbar.DefaultNavigationBar;

/**
 * Implements the adapter's skill-click callback so a tapped skill replaces the unit price and
 * goods id used for the total and for the order.
 */
public class PlaceOrderActivity extends PaoPaoBindActivity implements OrderCategoryAdapter.onSkillClickCallback {

    private TextView tvNickName;
    private ImageView ivHead;
    private TextView ageandstar;
    private TextView tvPrice;
    private RecyclerView recyclerView;
    private EditText editContent;
    private TextView tvContentNum;
    private EditText editTextNums;
    private TextView tvAllPrice;
    private TextView tvConfirmOrder;
    private UserInfoResult userInfo;
    private UserSkillListResponse.UserSkillResponse userSkillResponseItem;
    private View vPlusSign;
    private View vMinusSign;
    private OrderCategoryAdapter orderCategoryAdapter;
    /**
     * Holds the latest skill-list result; a failed request stores null, which the observer
     * ignores.
     */
    private MutableLiveData<BaseDataArrayList<UserSkillListResponse.UserSkillResponse>> mSkillListMld = new MutableLiveData<>();
    private int goodsId;
    private int price;
    /**
     * Starts at one, so the total equals the unit price until the count is edited.
     */
    private int nums = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_place_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Neither extra is checked before use and both are dereferenced below, so callers must put
        // "UserSkillResponseItem" and "UserInfo" in the intent.
        userSkillResponseItem = (UserSkillListResponse.UserSkillResponse) getIntent().getSerializableExtra("UserSkillResponseItem");
        Log.d(TAG, "initData: " + userSkillResponseItem.goodsId);
        userInfo = (UserInfoResult) getIntent().getSerializableExtra("UserInfo");

        // Position the adapter shows as selected; 0 when the extra is absent.
        int isCheckPos = getIntent().getIntExtra("isCheckPos", 0);
        mNavigationBar = new DefaultNavigationBar.Builder(PlaceOrderActivity.this)
                .titleText("下单")
                .rightIcon(R.drawable.iv_kefuicon)
                .rightIconClickListener(v -> {
                    MessageActivity.contactOfficial(mContext);
                })
                .fitsStatusBar()
                .leftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }).create();

        // These start from the passed skill and are overwritten by OnSkillItemClick when another
        // skill is tapped.
        price = userSkillResponseItem.price;
        goodsId = userSkillResponseItem.goodsId;
        tvAllPrice = findViewById(R.id.tv_all_price);
        tvAllPrice.setText(userSkillResponseItem.price + "钻石");
        ivHead = findViewById(R.id.iv_head);
        ImageLoadUtil.loadCircleNormal(ivHead, userInfo.baseInfo.headPortraitUrl, R.drawable.sex_boy);
        tvNickName = findViewById(R.id.tv_nick_name);
        tvNickName.setText(userInfo.baseInfo.nickname);
        ageandstar = findViewById(R.id.ageandstar);
        // Gender 1 gets the male symbol and background, 2 the female ones; any other value falls
        // back to the male styling.
        if (userInfo.baseInfo.gender == 1) {
            ageandstar.setText("♂ " + AgeUtil.getAge(userInfo.baseInfo.birthday));
            ageandstar.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
        } else if (userInfo.baseInfo.gender == 2) {
            ageandstar.setText("♀ " + AgeUtil.getAge(userInfo.baseInfo.birthday));
            ageandstar.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_female_bg));
        } else {
            ageandstar.setText("♂ " + AgeUtil.getAge(userInfo.baseInfo.birthday));
            ageandstar.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
        }
        tvPrice = findViewById(R.id.tv_price);
        tvPrice.setText(userSkillResponseItem.price + "钻石/" + userSkillResponseItem.unit);
        recyclerView = findViewById(R.id.recyclerView);
        orderCategoryAdapter = new OrderCategoryAdapter(isCheckPos, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(orderCategoryAdapter);
        editContent = findViewById(R.id.edit_content);
        // Shows the remark length against 100, e.g. 37 characters gives "37/100"; tvContentNum is
        // assigned just after this listener is added, which works because the watcher reads it
        // only when the text changes.
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvContentNum.setText(s.length() + "/100");
            }
        });
        tvContentNum = findViewById(R.id.tv_content_num);
        editTextNums = findViewById(R.id.editText_nums);
        editTextNums.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves nums and the total at their previous values, so clearing the
                // field does not zero the order; typing "3" with price 20 sets nums to 3 and shows
                // "60钻石".
                if (!TextUtils.isEmpty(s.toString())) {
                    nums = Integer.parseInt(s.toString());
                    tvAllPrice.setText((price * nums) + "钻石");
                }
            }
        });
        tvConfirmOrder = findViewById(R.id.tv_confirm_order);
        // The pay amount is recomputed as price * nums at tap time, so it matches the shown total
        // and reflects the latest skill picked.
        tvConfirmOrder.setOnClickListener(v -> {
            OrderPayDialog orderPayDialog = new OrderPayDialog();
            Bundle bundle = new Bundle();
            bundle.putLong("goodsId", goodsId);
            bundle.putString("payType", "diamond_pay");
            bundle.putString("remarks", editContent.getText().toString());
            bundle.putLong("toUid", userInfo.baseInfo.uid);
            bundle.putInt("payMoney", price * nums);
            bundle.putInt("nums", nums);
            orderPayDialog.setArguments(bundle);
            FragmentUtil.showFragment((FragmentActivity) mContext, "OrderPayDialog", orderPayDialog);
        });
        vPlusSign = findViewById(R.id.v_plus_sign);
        vMinusSign = findViewById(R.id.v_minus_sign);
        // Plus only rewrites the count field; the quantity watcher then updates nums and the
        // total. Empty or negative text counts as 1, so "" becomes "2" and "4" becomes "5".
        vPlusSign.setOnClickListener(v -> {
            String numStr = editTextNums.getText().toString();
            int num = TextUtils.isEmpty(numStr) ? 1 : Integer.parseInt(numStr) >= 0 ? Integer.parseInt(numStr) : 1;
            editTextNums.setText((num + 1) + "");
        });
        vMinusSign.setOnClickListener(v -> {
            String numStr = editTextNums.getText().toString();
            // Same parsing as plus; one is the floor because of the early return below, so minus
            // never writes a zero or negative count.
            int num = TextUtils.isEmpty(numStr) ? 1 : Integer.parseInt(numStr) >= 0 ? Integer.parseInt(numStr) : 1;
            if (num <= 1) {
                return;
            }
            // As with plus, the new text passes through the quantity watcher, e.g. "3" becomes "2"
            // and the total becomes price times 2.
            editTextNums.setText((num - 1) + "");
        });


        // The response reaches the adapter only through the LiveData, so the observer is attached
        // before the request is made.
        initDataObserver();
        requestData();
    }

    private void requestData() {
        // A uid of 0 skips the request, leaving the adapter without a refreshed list.
        if (userInfo.baseInfo.uid != 0) {
            requestSkillList(userInfo.baseInfo.uid);
        }
    }


    //------------------------------------------LiveData区域设置 start----------------------------------------------------
    private MutableLiveData<BaseDataArrayList<UserSkillListResponse.UserSkillResponse>> getSkillList() {
        return mSkillListMld;
    }
    //------------------------------------------LiveData区域设置 end----------------------------------------------------

    //-----------------------------------------http请求数据接口区域 start -------------------------------------------------

    private void requestSkillList(long uid) {
        OrderRequest.getInstance().getUserSkillList(uid)
                .subscribe(new BaseResponseObserver<BaseDataArrayList<UserSkillListResponse.UserSkillResponse>>() {
                    @Override
                    public void onResponse(BaseDataArrayList<UserSkillListResponse.UserSkillResponse> response) {
                        mSkillListMld.setValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                        // Storing null lets the observer skip the refresh, so the adapter keeps
                        // whatever data it had.
                        mSkillListMld.setValue(null);
                    }
                });
    }
    //-----------------------------------------http请求数据接口区域 end -------------------------------------------------

    //----------------------------------------------关联数据处理区域 start -------------------------------------------------
    private void initDataObserver() {
        getSkillList().observe(this, skillList -> {
            // Null from a failure or an empty list both leave the adapter unchanged.
            if (skillList != null && skillList.size() != 0) {
                orderCategoryAdapter.refreshData(skillList);
            }
        });
    }
    //----------------------------------------------关联数据处理区域 end -------------------------------------------------

    @Override
    public void OnSkillItemClick(long goodsId, int price, String unit) {
        this.price = price;
        tvAllPrice.setText((nums * price) + "钻石");
        tvPrice.setText(price + "钻石/" + unit);
        this.goodsId = (int) goodsId;
    }
}

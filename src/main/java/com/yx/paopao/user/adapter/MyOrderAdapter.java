/*
 * Binds order list items into list rows and keeps a per-second countdown running on the items
 * themselves. A Timer started by the constructor subtracts 1000 from each item's remainTime, a
 * millisecond count as TimerUtil.formatTime shows it. Once the count reaches 1000 or less, the
 * ticker moves the order from status 1, 6 or 5 to 3, 2 or 8 and rebinds the list. convert picks
 * the status label, the countdown text, and the labels and visibility of two action buttons from
 * orderStatus and isAnchor. The button handlers switch on orderStatus again when pressed, and
 * either open a dialog fragment or chat screen or, after a confirm dialog, report the order to
 * OperateOrderListener.
 */
package com.yx.paopao.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.live.bgm.util.TimerUtil;
import com.yx.paopao.user.order.EvaluateDialog;
import com.yx.paopao.user.order.OrderPayDialog;
import com.yx.paopao.user.order.http.response.OrderListResponse;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.AgeUtil;
import com.yx.paopao.util.FragmentUtil;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.expandabletextview.ExpandableTextView;
import com.yx.paopao.view.expandabletextview.model.ExpandableStatusFix;
import com.yx.paopaobase.util.StatusType;
import com.yx.ui.dialog.MessageDialog;

import java.util.Timer;
import java.util.TimerTask;

public class MyOrderAdapter extends BaseBindAdapter<OrderListResponse.OrderListItem> {

    /**
     * Every convert call overwrites these view fields, so between binds they hold the views of
     * whichever row was bound last; the click handlers use the item and position captured in their
     * lambdas, not these fields.
     */
    private TextView ageandstar;
    private ImageView ivHead;
    private TextView tvNickname;
    private TextView tvOrderTime;
    private TextView tvOrderId;
    private ImageView ivGoodPic;
    private TextView tvSurplusTime;
    private TextView tvOrderStatus;
    private TextView tvSkill;
    private ExpandableTextView tvSignature;
    /**
     * Bold black label placed before the remarks text in tvSignature.
     */
    private String htmlStr = "<b><font color='#000000'>备注:</font></b>";
    private TextView tvOrderCanel;
    private TextView tvOrderPay;
    private TextView tvOrderPayMoney;
    /**
     * Called from the positive button of every confirm dialog without a check, so it has to be set
     * through setOperateOrderListener before any confirm is pressed.
     */
    private OperateOrderListener operateOrderListener;
    /**
     * Decides which side of the order the rows are built for. When true, status 1 hides both
     * buttons, and the pay button becomes a chat or confirm action in statuses 2, 5 and 6.
     */
    private final boolean isAnchor;
    private final MyOrderAdapter myOrderAdapter = this;

    /**
     * No initial list is given to the base, and the countdown starts here before any data exists.
     * The context is later cast to Activity by the ticker and to FragmentActivity by the pay and
     * evaluate buttons, so it must be a FragmentActivity.
     */
    public MyOrderAdapter(Context context, boolean isAnchor) {
        super(R.layout.item_my_order, null);
        this.isAnchor = isAnchor;
        startTime(context);
    }

    /**
     * Runs a ticker every 1000 ms starting at once, and the work is posted to the UI thread.
     * Posting there keeps mData from being changed at the same time as the list is bound. The
     * Timer is cancelled on the first tick after the Activity starts finishing.
     */
    private void startTime(Context context) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 在Timer中刷新UI的代码
                if (((Activity) context).isFinishing()) {
                    timer.cancel();
                    return;
                }
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Items without remainTime are skipped, so nulling it after expiry takes
                        // the item out of the countdown.
                        for (int i = 0; i < mData.size(); i++) {
                            if (!TextUtils.isEmpty(mData.get(i).remainTime)){
                                // Example: "1500" becomes "500" on the next tick; on the tick
                                // after that, 500 is not above 1000, so the expiry branch below
                                // runs.
                                long useTime = Long.parseLong(mData.get(i).remainTime);
                                if (useTime>1000){
                                    useTime = useTime-1000;
                                    mData.get(i).remainTime=useTime+"";
                                    // Rebinding the list is what redraws the countdown texts,
                                    // because convert formats remainTime afresh on each bind.
                                    notifyDataSetChanged();
                                }else {
                                    //待付款变已取消
                                    //服务中变已完成
                                    //待服务变已终止
                                    if (mData.get(i).orderStatus==1){
                                        mData.get(i).remainTime=null;
                                        mData.get(i).orderStatus =3;
                                        notifyDataSetChanged();
                                    }else if (mData.get(i).orderStatus==6){
                                        mData.get(i).remainTime=null;
                                        mData.get(i).orderStatus =2;
                                        notifyDataSetChanged();
                                    }else if (mData.get(i).orderStatus==5){
                                        mData.get(i).remainTime=null;
                                        mData.get(i).orderStatus =8;
                                        notifyDataSetChanged();
                                    }
                                }


                            }
                        }
                    }
                });
            }
        }, 0,1000);
    }


    @Override
    public void convert(BaseViewHolder holder, OrderListResponse.OrderListItem item, int position) {
        // Views are looked up on every bind rather than cached per holder.
        ivHead = (ImageView) holder.findViewById(R.id.iv_head);
        tvNickname = (TextView) holder.findViewById(R.id.tv_nickname);
        tvOrderTime = (TextView) holder.findViewById(R.id.tv_order_time);
        tvOrderId = (TextView) holder.findViewById(R.id.tv_order_id);
        ivGoodPic = (ImageView) holder.findViewById(R.id.iv_good_pic);
        tvSurplusTime = (TextView) holder.findViewById(R.id.tv_surplus_time);
        tvOrderStatus = (TextView) holder.findViewById(R.id.tv_order_status);
        tvSkill = (TextView) holder.findViewById(R.id.tv_skill);
        tvSignature = (ExpandableTextView) holder.findViewById(R.id.tv_signature);
        tvOrderPay = (TextView) holder.findViewById(R.id.tv_order_pay);
        tvOrderCanel = (TextView) holder.findViewById(R.id.tv_order_canel);
        tvOrderPayMoney = (TextView) holder.findViewById(R.id.tv_order_pay_money);
        ageandstar = (TextView) holder.findViewById(R.id.ageandstar);

        // A null item leaves the recycled row's views as a previous bind set them.
        if (item != null) {

            // Without userResp, no text in the row is set and no click listeners are attached;
            // only the toast at the end is shown.
            if (item.userResp != null) {
                // Only "女" gets the female symbol and background; "男", any other value and a
                // missing gender all get the male style, each with the age from AgeUtil.getAge on
                // birthday.
                if (item.userResp.gender != null) {
                    if (item.userResp.gender.equals("男")) {
                        ageandstar.setText("♂ " + AgeUtil.getAge(item.userResp.birthday));
                        ageandstar.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
                    } else if (item.userResp.gender.equals("女")) {
                        ageandstar.setText("♀ " + AgeUtil.getAge(item.userResp.birthday));
                        ageandstar.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_female_bg));
                    } else {
                        ageandstar.setText("♂ " + AgeUtil.getAge(item.userResp.birthday));
                        ageandstar.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
                    }
                } else {
                    ageandstar.setText("♂ " + AgeUtil.getAge(item.userResp.birthday));
                    ageandstar.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
                }

                //设置头像
                ImageLoadUtil.loadCircleNormal(ivHead, item.userResp.headPortraitUrl, R.drawable.sex_boy);
                // Tapping the avatar opens the profile for the uid of the user shown in the row.
                ivHead.setOnClickListener(v -> UserProfileActivity.startUserProfileActivity(mContext, item.userResp.uid));
                //设置昵称
                tvNickname.setText(item.userResp.nickname);
                //下单时间
                tvOrderTime.setText("下单时间: " + item.orderTime);
                //服务技能
                tvSkill.setText("服务技能：" + "【" + item.goodsName + "】 *" + item.nums);
                // payMoney is divided by 10 for diamond payments and multiplied by 0.01 otherwise;
                // for example, 250 shows as 25.0 diamonds or about 2.5 yuan.
                if (item.payType.equals("diamond_pay")) {
                    tvOrderPayMoney.setText("金额：" + (Float.parseFloat(item.payMoney + "") / 10) + "钻石");
                } else {
                    tvOrderPayMoney.setText("金额：" + (Float.parseFloat(item.payMoney + "") * 0.01) + "元");
                }
                //订单单号
                tvOrderId.setText("订单单号：" + item.orderId);

                // An empty or null remark shows the label followed by " 无".
                if (TextUtils.isEmpty(item.remarks)) {
                    //备注
                    tvSignature.setContent((Html.fromHtml(htmlStr)) + " 无");

                } else {
                    //备注
                    tvSignature.setContent((Html.fromHtml(htmlStr)) + " " + item.remarks);
                }


                // Expand and collapse state is stored on the item, not the view, so a recycled row
                // shows each remark in that item's own state.
                tvSignature.bind(new ExpandableStatusFix() {
                    @Override
                    public void setStatus(StatusType status) {
                        item.status = status;
                    }

                    @Override
                    public StatusType getStatus() {
                        return item.status;
                    }
                });

                // The customer branch of status 6 turns this button yellow; resetting it here
                // keeps a recycled row from carrying the yellow background into other statuses.
                tvOrderCanel.setBackgroundResource(R.drawable.item_button_shape_gray);


                //设置单图服务图片
                ImageLoadUtil.loadRectBig(ivGoodPic, item.goodPic, R.drawable.blankpage_nopic);

                // Cases differ in which views they set. A view a case leaves alone, and every view
                // for a status not listed, keeps what an earlier bind of the recycled row gave it.
                switch (item.orderStatus) {
                    case 1://待付款
                        tvOrderStatus.setVisibility(View.VISIBLE);
                        tvOrderStatus.setText("待付款");
                        tvOrderStatus.setTextColor(Color.BLACK);
                        tvOrderStatus.getPaint().setFakeBoldText(true);
                        if (TextUtils.isEmpty(item.remainTime)) {
                            tvSurplusTime.setVisibility(View.INVISIBLE);
                        } else {
                            long remainTimeL = Long.parseLong(item.remainTime);
                            // Values under 1000 ms are hidden, matching the ticker, which expires
                            // the order once remainTime is 1000 or less.
                            if (remainTimeL >= 1000) {
                                tvSurplusTime.setVisibility(View.VISIBLE);
                                tvSurplusTime.setText(TimerUtil.formatTime(remainTimeL));
                            } else {
                                tvSurplusTime.setVisibility(View.INVISIBLE);
                            }
                        }
                        // The anchor gets neither button for an unpaid order; the customer gets
                        // pay and cancel.
                        if (isAnchor) {
                            tvOrderPay.setVisibility(View.GONE);
                            tvOrderCanel.setVisibility(View.GONE);
                        } else {
                            tvOrderPay.setText("立即支付");
                            tvOrderPay.setVisibility(View.VISIBLE);
                            tvOrderCanel.setText("取消订单");
                            tvOrderCanel.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2://已完成

                        // In a finished order the pay button is reused: chat for the anchor,
                        // evaluate for the customer; the cancel button is hidden below.
                        tvOrderPay.setVisibility(View.VISIBLE);


                        tvOrderStatus.setTextColor(Color.parseColor("#5F5F5F"));

                        if (isAnchor) {
                            tvOrderPay.setText("联系TA");
                        } else {
                            tvOrderPay.setText("评价");
                        }


                        tvOrderStatus.setText("已完成");
                        tvOrderStatus.getPaint().setFakeBoldText(false);
                        tvSurplusTime.setVisibility(View.INVISIBLE);
                        tvOrderCanel.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(item.remainTime)) {
                            tvSurplusTime.setVisibility(View.INVISIBLE);
                        }

                        break;
                    case 7://订单评价完成
                        tvSurplusTime.setVisibility(View.INVISIBLE);
                        tvOrderStatus.setTextColor(Color.parseColor("#5F5F5F"));
                        tvOrderStatus.getPaint().setFakeBoldText(false);
                        tvOrderStatus.setText("已评价");
                        tvOrderPay.setVisibility(View.GONE);
                        tvOrderCanel.setVisibility(View.GONE);
                        break;
                    case 6://服务中
                        tvOrderStatus.setTextColor(Color.parseColor("#5F5F5F"));
                        tvOrderStatus.getPaint().setFakeBoldText(false);
                        tvOrderStatus.setText("服务中");
                        // For the anchor, the pay button opens chat. For the customer, it asks to
                        // confirm completion, and the cancel button becomes a yellow chat button.
                        if (isAnchor) {
                            tvOrderPay.setVisibility(View.VISIBLE);
                            tvOrderPay.setText("联系TA");
                            tvOrderCanel.setVisibility(View.GONE);
                        } else {
                            tvOrderPay.setVisibility(View.VISIBLE);
                            tvOrderPay.setText("确认完成");
                            tvOrderCanel.setVisibility(View.VISIBLE);
                            tvOrderCanel.setText("联系TA");
                            tvOrderCanel.setBackgroundResource(R.drawable.item_button_shape_yellow);
                            tvOrderCanel.setTextColor(Color.BLACK);
                        }


                        if (TextUtils.isEmpty(item.remainTime)) {
                            tvSurplusTime.setVisibility(View.INVISIBLE);

                        } else {
                            long remainTimeL = Long.parseLong(item.remainTime);
                            if (remainTimeL >= 1000) {
                                tvSurplusTime.setVisibility(View.VISIBLE);
                                tvSurplusTime.setText("剩余时间：" + TimerUtil.formatTime(remainTimeL));
                            } else {
                                tvSurplusTime.setVisibility(View.INVISIBLE);
                            }
                        }

                        break;
                    case 5://待服务
                        tvSurplusTime.setVisibility(View.INVISIBLE);

                        tvOrderStatus.setTextColor(Color.parseColor("#5F5F5F"));
                        tvOrderStatus.getPaint().setFakeBoldText(false);
                        tvOrderStatus.setText("待服务");
                        tvOrderPay.setVisibility(View.VISIBLE);
                        tvOrderCanel.setVisibility(View.VISIBLE);
                        tvOrderCanel.setText("取消订单");
                        // Both sides keep the cancel button here; the pay button confirms the
                        // order for the anchor and opens chat for the customer.
                        if (isAnchor) {
                            tvOrderPay.setText("确认订单");

                        } else {
                            tvOrderPay.setText("联系TA");
                        }
                        if (TextUtils.isEmpty(item.remainTime)) {
                            tvSurplusTime.setVisibility(View.INVISIBLE);
                        } else {
                            long remainTimeL = Long.parseLong(item.remainTime);
                            Log.d("convert", "convert: " + remainTimeL);
                            if (remainTimeL >= 1000) {
                                tvSurplusTime.setVisibility(View.VISIBLE);
                                tvSurplusTime.setText("剩余时间：" + TimerUtil.formatTime(remainTimeL));
                            } else {
                                tvSurplusTime.setVisibility(View.INVISIBLE);

                            }
                        }
                        break;
                    case 3://已取消
                        tvOrderStatus.setTextColor(Color.parseColor("#5F5F5F"));
                        tvOrderStatus.getPaint().setFakeBoldText(false);
                        tvOrderStatus.setText("已取消");
                        tvSurplusTime.setVisibility(View.INVISIBLE);
                        tvOrderPay.setVisibility(View.GONE);
                        tvOrderCanel.setVisibility(View.GONE);
                        break;
                    case 8://已终止
                        tvOrderStatus.setTextColor(Color.parseColor("#5F5F5F"));
                        tvOrderStatus.getPaint().setFakeBoldText(false);
                        tvOrderStatus.setText("已终止");
                        tvSurplusTime.setVisibility(View.INVISIBLE);
                        tvOrderPay.setVisibility(View.GONE);
                        tvOrderCanel.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                // Both handlers read item.orderStatus when pressed, not when bound, so they follow
                // whatever status the ticker has since written to the same item.
                tvOrderCanel.setOnClickListener(view -> {
                    switch (item.orderStatus) {
                        case 1:
                            MessageDialog bossCancelDialog = new MessageDialog(mContext);
                            bossCancelDialog.setMessage("是否要取消订单？");
                            // Cancelling reports operateType 2 with the order id and the bind
                            // position; status 5 below reports the same.
                            bossCancelDialog.setPositiveListener(v -> operateOrderListener.onOrderOperateOrderItemClick(item.orderId, 2, position));
                            bossCancelDialog.setNegativeListener(v -> bossCancelDialog.dismiss());
                            bossCancelDialog.show();

                            break;
                        case 5:
                            //取消订单
                            MessageDialog anchorCancelDialog = new MessageDialog(mContext);
                            anchorCancelDialog.setMessage("是否要取消订单？");
                            anchorCancelDialog.setPositiveListener(v -> operateOrderListener.onOrderOperateOrderItemClick(item.orderId, 2, position));
                            anchorCancelDialog.setNegativeListener(v -> anchorCancelDialog.dismiss());
                            anchorCancelDialog.show();
                            break;
                        case 6://服务中联系Ta
                            // In status 6 this button is visible only for the customer, where it
                            // is labelled as a chat action and opens a conversation with
                            // userResp.uid.
                            MessageActivity.startMessageActivity(mContext, -1, Long.valueOf(item.userResp.uid), "", item.userResp.nickname, item.userResp.headPortraitUrl, null, null, null, false);
                            break;
                        default:
                            break;
                    }
                });


                tvOrderPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (item.orderStatus) {
                            case 1://立即支付

                                // The payment dialog gets the order id, pay type and amount as
                                // arguments under these keys, and FragmentUtil shows it under the
                                // tag "OrderPayDialog".
                                OrderPayDialog orderPayDialog = new OrderPayDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", item.orderId);
                                bundle.putString("payType", item.payType);
                                bundle.putInt("dialogPayMoney", item.payMoney);
                                orderPayDialog.setArguments(bundle);

                                FragmentUtil.showFragment((FragmentActivity) mContext, "OrderPayDialog", orderPayDialog);
                                break;
                            case 6://服务中
                                if (isAnchor) {
                                    MessageActivity.startMessageActivity(mContext, -1, Long.valueOf(item.userResp.uid), "", item.userResp.nickname, item.userResp.headPortraitUrl, null, null, null, false);
                                } else {
                                    MessageDialog finishConfirmDialog = new MessageDialog(mContext);
                                    finishConfirmDialog.setMessage("是否确认完成?");
                                    // Confirming completion reports operateType 1, the same code
                                    // the anchor's order confirmation in status 5 uses.
                                    finishConfirmDialog.setPositiveListener(v -> operateOrderListener.onOrderOperateOrderItemClick(item.orderId, 1, position));
                                    finishConfirmDialog.setNegativeListener(v -> finishConfirmDialog.dismiss());
                                    finishConfirmDialog.show();
                                }

                                break;
                            case 5://待服务
                                if (isAnchor) {
                                    MessageDialog anchorCancelDialog = new MessageDialog(mContext);
                                    anchorCancelDialog.setMessage("是否确认订单?");
                                    anchorCancelDialog.setPositiveListener(v -> operateOrderListener.onOrderOperateOrderItemClick(item.orderId, 1, position));
                                    anchorCancelDialog.setNegativeListener(v -> anchorCancelDialog.dismiss());
                                    anchorCancelDialog.show();
                                } else {
                                    MessageActivity.startMessageActivity(mContext, -1, Long.valueOf(item.userResp.uid), "", item.userResp.nickname, item.userResp.headPortraitUrl, null, null, null, false);
                                }

                                break;
                            case 2://已完成

                                // The anchor chats with the user in the row; the customer opens
                                // EvaluateDialog with the order id and that user's uid as toUid.
                                if (isAnchor) {
                                    MessageActivity.startMessageActivity(mContext, -1, Long.valueOf(item.userResp.uid), "", item.userResp.nickname, item.userResp.headPortraitUrl, null, null, null, false);

                                } else {
                                    EvaluateDialog evaluateDialog = new EvaluateDialog();
                                    Bundle evaBundle = new Bundle();
                                    evaBundle.putString("orderId", item.orderId);
                                    evaBundle.putInt("toUid", item.userResp.uid);
                                    evaluateDialog.setArguments(evaBundle);
                                    FragmentUtil.showFragment((FragmentActivity) mContext, "EvaluateDialog", evaluateDialog);
                                }

                                break;
                            default:
                                break;
                        }
                    }
                });
            } else {
                // Shown instead of any row content when the order carries no user data.
                ToastUtils.showToastShort(mContext, "空白处为user数据为空");
            }
        }
    }


    /**
     * Receives row actions after a confirm dialog: operateType 1 for confirming an order or its
     * completion, 2 for cancelling, and position as passed to convert for that row.
     */
    public interface OperateOrderListener {
        void onOrderOperateOrderItemClick(String orderId, int operateType, int position);
    }

    public void setOperateOrderListener(OperateOrderListener operateOrderListener) {
        this.operateOrderListener = operateOrderListener;
    }
}

/*
 * Turns user evaluations into item_user_comment rows: a circular head image with a boy drawable
 * placeholder, the nickname, a star rating from score, and the evaluation text in an
 * ExpandableTextView.
 */
package com.yx.paopao.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;
import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.user.order.http.response.UserEvaluation;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.expandabletextview.ExpandableTextView;

public class UserCommentAdapter extends BaseBindAdapter<UserEvaluation.EvaluationResponse> {
    private ImageView ivHead;
    private TextView tvNickName;
    private RatingBar ratingbar;
    private ExpandableTextView tvSignature;

    public UserCommentAdapter() {
        super(R.layout.item_user_comment, null);
    }

    @Override
    public void convert(BaseViewHolder holder, UserEvaluation.EvaluationResponse item, int position) {
        ivHead = holder.findViewById(R.id.iv_head);
        tvNickName = holder.findViewById(R.id.tv_nick_name);
        ratingbar = holder.findViewById(R.id.ratingbar);
        tvSignature = holder.findViewById(R.id.tv_signature);
        // The views are found before this check, but a null item sets nothing, so the row keeps
        // whatever its views last held.
        if (item != null) {
            ImageLoadUtil.loadCircleNormal(ivHead, item.headPortraitUrl, R.drawable.sex_boy);
            tvNickName.setText(item.nickname);
            // The score is passed straight to the rating bar with no rounding or range check here.
            ratingbar.setStar(item.score);
            tvSignature.setContent(item.evaluation);
        }
    }
}

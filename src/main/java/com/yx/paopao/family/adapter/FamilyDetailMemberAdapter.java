/*
 * Shows a preview of at most six family members, each as a head image with a nickname. The family
 * head (role 10) gets an accessory overlay and a marker label. Tapping a cell opens that member's
 * profile. The list is filled at construction and replaced through notifyAdapter.
 */
package com.yx.paopao.family.adapter;

import android.view.View;

import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.user.profile.activity.UserProfileActivity;

import java.util.List;

/**
 * 客户端-泡家-家族详情-家族成员信息
 */
public class FamilyDetailMemberAdapter extends BaseRecyclerAdapter<FamilyDetailResult.FamilyMember> {

    public FamilyDetailMemberAdapter(List<FamilyDetailResult.FamilyMember> familyMembers) {
        // The base adapter gets no list; rows are copied into mData by the loop below.
        super(R.layout.item_family_detail_member_rv, null);
        // i runs from 0 to 5 inclusive, which is six indices. With four members, get(4) and get(5)
        // throw and are ignored, leaving four cells. A null list makes every get throw, leaving
        // none.
        for (int i = 0; i <= 5; i++) {
            try {
                mData.add(familyMembers.get(i));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, FamilyDetailResult.FamilyMember familyMember, int position) {
        HeadDressUpView headDressUpView = (HeadDressUpView) holder.findViewById(R.id.iv_family_member);
        //族长标识
        if (familyMember.role == 10) {
            // Only role 10 gets its accessoryPic drawn; other members get an empty accessory
            // string.
            headDressUpView.updateHeadUi(HeadDressUpView.HeadType.TYPE_NORMAL, familyMember.headPic, familyMember.accessoryPic,
                    R.drawable.blankpage_man, false, 0, 0);
            holder.setViewVisibility(R.id.family_shaikh_marker_tv, View.VISIBLE);
        } else {
            headDressUpView.updateHeadUi(HeadDressUpView.HeadType.TYPE_NORMAL, familyMember.headPic, "",
                    R.drawable.blankpage_man, false, 0, 0);
            // INVISIBLE rather than GONE keeps the marker's space, so cells stay aligned.
            holder.setViewVisibility(R.id.family_shaikh_marker_tv, View.INVISIBLE);
        }
        //成员昵称
        holder.setText(R.id.tv_member_name, familyMember.nickname);
        //查看个人资料
        holder.setOnItemClickListener(view -> {
            UserProfileActivity.startUserProfileActivity(mContext, familyMember.uid);
        });
    }

    public void notifyAdapter(List<FamilyDetailResult.FamilyMember> familyMembers) {
        // Clears first so a refresh replaces the preview, then applies the same six-item cap.
        mData.clear();
        for (int i = 0; i <= 5; i++) {
            try {
                mData.add(familyMembers.get(i));
            } catch (Exception e) {
            }
        }
        this.notifyDataSetChanged();
    }
}

/*
 * Binds one privilege per cell of the level grid and reuses cells through a ViewHolder kept in the
 * view tag.
 */
package com.yx.paopao.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.user.http.bean.LevelResponse;
import com.yx.paopao.user.level.LevelManager;
import com.yx.ui.view.baseviewpagerlist.BaseViewPagerItemAdapter;

/**
 * One cell of the level privilege grid: the privilege icon (lit when the privilege is open to
 * the user, a placeholder for the "waiting" cell) and its description.
 */
public class LevelItemAdapter extends BaseViewPagerItemAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new cell is inflated and has its two views looked up. A recycled cell gets its
        // holder back from the tag and skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_level_privilege, parent, false);
            holder = new ViewHolder();
            holder.ivIcon = convertView.findViewById(R.id.iv_icon);
            holder.tvDesc = convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null item is skipped, so the cell keeps whatever it showed before.
        LevelResponse.PrivilegeInfo privilegeInfo = (LevelResponse.PrivilegeInfo) getItem(position);
        if (privilegeInfo != null) {
            // LevelManager picks the icon from the privilege type, the position, whether openFlag
            // is 1 and the waiting flag. The result is set as the background, not as the image.
            holder.ivIcon.setBackgroundResource(LevelManager.getInstance().getLevelItemResId(privilegeInfo.privilegeType,
                    position, privilegeInfo.openFlag == 1, privilegeInfo.isWaiting));
            holder.tvDesc.setText(privilegeInfo.privilegeDesc);
        }
        return convertView;
    }

    private static class ViewHolder {
        ImageView ivIcon;
        TextView tvDesc;
    }
}

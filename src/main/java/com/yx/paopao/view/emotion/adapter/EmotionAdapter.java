/*
 * Feeds a grid of emotion icons from a list of token strings. Each token is turned into a drawable
 * through the expression map of ExpressionUtil, and the special token "del" shows the delete icon.
 */
package com.yx.paopao.view.emotion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.yx.paopao.R;
import com.yx.paopao.view.emotion.util.ExpressionUtil;

import java.util.ArrayList;

public class EmotionAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> mImages = new ArrayList<String>();

    public EmotionAdapter(Context context, ArrayList<String> image) {
        // The list is kept by reference, not copied.
        mContext = context;
        mImages = image;
    }


    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public Object getItem(int position) {
        return mImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView mEmotionView = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_item_emotion, null);
            mEmotionView = (ImageView) convertView.findViewById(R.id.iv_emotion);
            // The ImageView is stored as the tag so that recycled rows skip findViewById.
            convertView.setTag(mEmotionView);
        } else {
            mEmotionView = (ImageView) convertView.getTag();
        }

        int imageId = 0;
        if ("del".equals(mImages.get(position))) {
            imageId = R.drawable.e_delete;
        } else {
            // Every entry other than "del" must be a key of the expression map. The boxed resource
            // id is turned back into an int through its string form.
            imageId = Integer.parseInt(ExpressionUtil.getInstance().getMapImage().get(mImages.get(position)).toString());
        }
        mEmotionView.setImageResource(imageId);

        return convertView;
    }

}

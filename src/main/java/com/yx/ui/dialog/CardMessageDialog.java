/*
 * Reuses ImageMessageDialog with a card layout and points getImage at the card's image view.
 * Because of that, the inherited setImage, and setCardImage which just delegates to it, set the
 * card image instead.
 */
package com.yx.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.yx.ui.R;

public class CardMessageDialog extends ImageMessageDialog{


    public CardMessageDialog(@NonNull Context context) {
        super(context);
    }

    public CardMessageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_dialog_card_message;
    }

    @Override
    public ImageView getImage() {
        return (ImageView) findView(R.id.ui_dialog_image_card);
    }

    public CardMessageDialog setCardImage(int res){
        setImage(res);
        return this;
    }
}

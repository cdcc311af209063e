/*
 * Extends MessageDialog with an image view and an optional content bitmap that takes the place of
 * the message text, and asks for a full-width window. After setContentImage runs, the content
 * image is visible and the message view is hidden, so the two are never shown together from then
 * on.
 */
package com.yx.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yx.ui.R;

public class ImageMessageDialog extends MessageDialog {

    public ImageMessageDialog(@NonNull Context context) {
        super(context);
    }

    public ImageMessageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_dialog_image_message;
    }

    public ImageMessageDialog setImage(int resid) {
        // Resolves the target through getImage, so a subclass that overrides getImage changes
        // which view receives the resource.
        getImage().setImageResource(resid);
        return this;
    }

    public ImageView getImage() {
        return (ImageView) findView(R.id.ui_dialog_image_message);
    }

    public ImageView getContentImage() {
        return (ImageView) findView(R.id.ui_dialog_image_content);
    }

    /**
     * The bitmap is set as given. Showing it and hiding the message view happen in the same call.
     */
    public ImageMessageDialog setContentImage(Bitmap message) {
        getContentImage().setImageBitmap(message);
        getContentImage().setVisibility(View.VISIBLE);
        getMessageView().setVisibility(View.GONE);
        return this;
    }

    @Override
    protected int getWindowWidth() {
        //this method: override super dialog method
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}

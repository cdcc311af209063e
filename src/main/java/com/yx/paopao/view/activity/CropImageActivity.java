/*
 * Reads a picture from the "src_uri" extra and previews it in a screen-sized square with two
 * buttons. On confirm it cuts the centre square out of the full bitmap and writes it as JPEG to
 * "crop_uri". Any missing input, unreadable picture or failed write ends the activity with
 * RESULT_CANCELED; only a completed write reports RESULT_OK.
 */
package com.yx.paopao.view.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yx.paopao.R;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crop page for devices whose system crop is unusable: shows the picture of "src_uri"; confirming
 * writes its centre square to "crop_uri" and returns RESULT_OK.
 */
public class CropImageActivity extends Activity {
    private Uri mSrcUri;
    private Uri mCropUri;
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSrcUri = getIntent().getParcelableExtra("src_uri");
        mCropUri = getIntent().getParcelableExtra("crop_uri");
        mBitmap = decode(mSrcUri);
        // Without a decoded picture or a place to write there is nothing to show or save, so the
        // page closes at once, before any layout is built.
        if (mBitmap == null || mCropUri == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(this);
        // CENTER_CROP in a square frame shows the same centred square that saveAndFinish cuts, so
        // the preview matches the saved result.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(mBitmap);
        // The frame takes the shorter screen side so the square fits in both orientations.
        int side = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        root.addView(imageView, new FrameLayout.LayoutParams(side, side, Gravity.CENTER));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(R.string.base_crop_cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button confirm = new Button(this);
        confirm.setText(R.string.base_crop_confirm);
        confirm.setOnClickListener(v -> saveAndFinish());
        // Zero width with weight 1 splits the bottom bar evenly between the two buttons.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        // Any failure to open or read the content is turned into null, which onCreate treats as a
        // cancel.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    private void saveAndFinish() {
        // A 4000 × 3000 picture gives side 3000 and offsets (500, 0), which keeps the middle 3000
        // × 3000.
        int side = Math.min(mBitmap.getWidth(), mBitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(mBitmap, (mBitmap.getWidth() - side) / 2,
                (mBitmap.getHeight() - side) / 2, side, side);
        try (OutputStream out = getContentResolver().openOutputStream(mCropUri)) {
            // Written as JPEG at quality 90; any exception while opening or writing the target
            // reports RESULT_CANCELED instead.
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        // Runs on both paths, so the caller always gets a result.
        finish();
    }
}

/*
 * Demo screen that shows a navigation bar and five buttons, each of which opens one kind of
 * dialog. onCreate sets the layout, builds the bar, then connects each button id to a private show
 * method. Every show method makes a fresh dialog on each click, sets it up and calls show(), so no
 * dialog is kept between clicks.
 */
package com.yx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.yx.ui.dialog.BottomContainerDialog;
import com.yx.ui.dialog.ListItemDialog;
import com.yx.ui.dialog.MessageDialog;
import com.yx.ui.dialog.ShareDialog;
import com.yx.ui.dialog.SingleButtonDialog;
import com.yx.ui.navigationbar.DefaultNavigationBar;
import com.yx.ui.share.ShareView;

import java.util.ArrayList;
import java.util.List;

public class UiTestActivity extends FragmentActivity {
    /**
     * Static entry point that starts this screen with an explicit intent from the given Context.
     * No flags are added, so the screen opens on the caller's task.
     */
    public static void gotoUiTestActivity(Context context) {
        Intent intent = new Intent(context, UiTestActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. If it lacked one of the
        // button ids, that lookup would return null and setOnClickListener would throw.
        setContentView(R.layout.activity_ui_test);

        // The builder takes the right-hand text, the title and a click listener for the right-hand
        // text. Only create() is called on it, and the bar it returns is not kept.
        new DefaultNavigationBar.Builder(this)
                .rightText("右边文字")
                .titleText("中间文字")
                .rightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(UiTestActivity.this, "左边文字点击", Toast.LENGTH_LONG).show();
                    }
                })
                .create();
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        findViewById(R.id.btn_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessageDialog();
            }
        });
        findViewById(R.id.btn_single).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSingleButtonDialog();
            }
        });
        findViewById(R.id.btn_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListItemDialog();
            }
        });
        findViewById(R.id.btn_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomDialog();
            }
        });
    }

    private void showShareDialog() {
        ShareDialog dialog = new ShareDialog(this);
        // The listener gets the integer type of the tapped share item and only shows that number
        // in a short toast.
        dialog.setOnShareListener(new ShareView.IShareClick() {
            @Override
            public void onClickShareView(int type) {
                Toast.makeText(UiTestActivity.this, "Type:" + type, Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    private void showMessageDialog() {
        // No text or listener is set here, so the dialog shows whatever its own class sets up.
        final MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.show();
    }

    private void showSingleButtonDialog() {
        final SingleButtonDialog messageDialog = new SingleButtonDialog(this);
        messageDialog.show();
    }

    private void showListItemDialog() {
        // Seven identical entries fill the list. setItems returns an object, and show() is called
        // on it directly.
        List<String> lists = new ArrayList<>();
        lists.add("半页弹窗选项列表");
        lists.add("半页弹窗选项列表");
        lists.add("半页弹窗选项列表");
        lists.add("半页弹窗选项列表");
        lists.add("半页弹窗选项列表");
        lists.add("半页弹窗选项列表");
        lists.add("半页弹窗选项列表");
        ListItemDialog listItemDialog = new ListItemDialog(this);
        listItemDialog.setItems(lists).show();
    }

    private void showBottomDialog() {
        BottomContainerDialog dialog = new BottomContainerDialog(this);
        // The content layout is added before show(), so it is already in the dialog when the
        // dialog first appears.
        dialog.addContentView(R.layout.ui_layout_empty_test);
        dialog.show();
    }
}

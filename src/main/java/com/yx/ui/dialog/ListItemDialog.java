/*
 * Shows a cancelable list dialog of wrap-content height with one bottom button. Items come either
 * from setItems, which copies the strings into the private StringAdapter, or from any BaseAdapter
 * through setAdapter. A click on an item or on the button dismisses the dialog. The item listener
 * receives only the clicked position.
 */
package com.yx.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.yx.ui.R;
import com.yx.ui.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class ListItemDialog extends BaseDialog {

    public ListItemDialog(@NonNull Context context) {
        super(context);
    }

    public ListItemDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_dialog_list;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    @Override
    public void doInit() {
        // By default the button only dismisses; setButtonClickListener replaces this handler.
        getButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCustomDialog();
            }
        });

    }

    @Override
    protected boolean isCancelableDialog() {
        return true;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }


    public TextView getButton() {
        return (TextView) findView(R.id.ui_meesage_dialog_button_positive);
    }

    public ListView getListView() {
        return (ListView) findView(R.id.ui_list_dialog_listview);
    }

    public ListItemDialog setButtonClickListener(final View.OnClickListener listener) {
        getButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismissCustomDialog();
            }
        });
        return this;
    }

    public ListItemDialog setItemClickListener(final OnItemClickListener listener) {
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissal is requested before the item listener runs. The button does the
                // reverse, calling the caller's listener before dismissing.
                dismissCustomDialog();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return this;
    }


    public ListItemDialog setItems(List<String> datas) {
        // The strings are copied into the adapter, so later changes to datas do not show in the
        // list. A null list throws when addAll runs.
        StringAdapter adapter = new StringAdapter(getContext(), datas);
        setAdapter(adapter);
        return this;
    }

    public ListItemDialog setAdapter(BaseAdapter adapter) {
        getListView().setAdapter(adapter);
        // Notifies the adapter's observers, including the ListView that registered during
        // setAdapter, that the data should be redrawn.
        adapter.notifyDataSetChanged();
        return this;

    }

    /**
     * Binds each string to the title TextView of a row and hides the row's tv_content view.
     */
    private static class StringAdapter extends BaseAdapter {
        private ArrayList<String> mDatas = new ArrayList<>();
        private Context mContext;

        public StringAdapter(Context mContext, List<String> datas) {
            this.mContext = mContext;
            mDatas = new ArrayList<>();
            mDatas.clear();
            mDatas.addAll(datas);
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public String getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id that AdapterView passes to click callbacks.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A new row is inflated without a parent only when no recycled row is offered.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.ui_dialog_list_item, null);
            }
            // The background and both visibilities are reset on every bind, because a recycled row
            // can arrive in any state.
            convertView.setBackgroundResource(R.drawable.ui_selector_list_item_background);
            ((TextView) convertView.findViewById(R.id.tv_content)).setVisibility(View.GONE);
            ((TextView) convertView.findViewById(R.id.ui_tv_title)).setVisibility(View.VISIBLE);
            ((TextView) convertView.findViewById(R.id.ui_tv_title)).setText(getItem(position));

            return convertView;
        }
    }

    /**
     * Receives the 0-based position of the clicked row, after the dialog has already been asked to
     * dismiss.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

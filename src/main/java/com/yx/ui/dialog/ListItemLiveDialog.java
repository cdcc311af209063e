/*
 * Shows a list of rows in a dialog with one button beneath it. Rows come either from plain
 * strings, wrapped by the private StringAdapter, or from any adapter the caller supplies. The row
 * and button listeners are wrapped so that the dialog dismisses itself on every tap. Views are
 * looked up through findView on each call rather than held in fields, and each setter returns the
 * dialog so calls can be chained.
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

public class ListItemLiveDialog extends BaseDialog {

    public ListItemLiveDialog(@NonNull Context context) {
        super(context);
    }

    public ListItemLiveDialog(@NonNull Context context, int themeResId) {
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

    /**
     * The button's default behaviour is to dismiss only. setButtonClickListener later replaces
     * this listener, since a view holds one click listener at a time.
     */
    @Override
    public void doInit() {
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

    /**
     * The caller's listener runs first and the dialog is dismissed afterwards. A null listener
     * leaves a dismiss-only button.
     */
    public ListItemLiveDialog setButtonClickListener(final View.OnClickListener listener) {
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

    /**
     * Unlike the button, the dialog is dismissed before the callback runs. The caller receives
     * only the row position, not the view or the id.
     */
    public ListItemLiveDialog setItemClickListener(final OnItemClickListener listener) {
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismissCustomDialog();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return this;
    }

    /**
     * The strings are copied into the adapter, so later changes to datas do not show in the list.
     * datas must not be null, because addAll throws on null.
     */
    public ListItemLiveDialog setItems(List<String> datas) {
        StringAdapter adapter = new StringAdapter(getContext(), datas);
        setAdapter(adapter);
        return this;
    }

    /**
     * adapter must not be null, because it is dereferenced for notifyDataSetChanged.
     */
    public ListItemLiveDialog setAdapter(BaseAdapter adapter) {
        getListView().setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Each row has a title view and a content view, and exactly one of them is visible for any
     * position.
     */
    private static class StringAdapter extends BaseAdapter {

        private ArrayList<String> mDatas = new ArrayList<>();

        private Context mContext;

        public StringAdapter(Context context, List<String> datas) {
            mContext = context;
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
            // Ids are just positions, so they change whenever the list is rebuilt.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.ui_dialog_list_item, null);
            }
            // Both views' visibility is set on every call because a recycled row may come from the
            // other branch. For example, a row first built for position 1 has its title hidden,
            // and it would keep the title hidden when reused at position 2 without this reset.
            convertView.setBackgroundResource(R.drawable.ui_selector_list_item_background);
            // the second item is shown in the content row with a "send" prefix
            if (position==1){
                ((TextView)convertView.findViewById(R.id.tv_content)).setVisibility(View.VISIBLE);
                ((TextView)convertView.findViewById(R.id.ui_tv_title)).setVisibility(View.GONE);
                ((TextView)convertView.findViewById(R.id.tv_content)).setText("发送: "+getItem(position));
            }else {
                ((TextView)convertView.findViewById(R.id.tv_content)).setVisibility(View.GONE);
                ((TextView)convertView.findViewById(R.id.ui_tv_title)).setVisibility(View.VISIBLE);
                ((TextView)convertView.findViewById(R.id.ui_tv_title)).setText(getItem(position));
            }


            return convertView;
        }
    }

    /**
     * Receives the zero-based index of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

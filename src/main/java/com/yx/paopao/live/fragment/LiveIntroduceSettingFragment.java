/*
 * A centred, dimmed dialog for editing the room introduction's title and content. newInstance puts
 * the room id and the old values into the arguments, while the result listener is set directly on
 * the instance. initViews first reads the arguments and the activity-scoped LiveViewModel, then
 * wires the buttons, then pre-fills the fields. Finish requires both fields to be non-empty and
 * saves through saveRoomSetInfo. The LiveData result decides whether to notify the listener and
 * close the dialog, or only show a failure toast.
 */
package com.yx.paopao.live.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentLiveIntroduceSettingBinding;
import com.yx.paopao.live.viewmodel.LiveViewModel;

public class LiveIntroduceSettingFragment extends PaoPaoBindDialogFragment<FragmentLiveIntroduceSettingBinding> {

    /**
     * Argument keys shared by newInstance and initParams; they must match for values to come back.
     */
    private static final String KEY_PARAMS_ROOM_ID = "key_room_id";
    private static final String KEY_PARAMS_OLD_INTRODUCE_TITLE = "key_old_introduce_title";
    private static final String KEY_PARAMS_OLD_INTRODUCE_CONTENT = "key_old_introduce_content";

    public static final String TAG = "LiveIntroduceSettingFragment";

    private LiveViewModel mViewModel;

    /**
     * Receives the saved title and content only after a successful save.
     */
    private ILiveIntroduceSettingListener mLiveIntroduceSettingListener;
    private long mRoomId;
    private String mOldIntroduceTitle;
    private String mOldIntroduceContent;

    /**
     * Called with the exact strings that were saved, so the caller can update its display without
     * reloading.
     */
    public interface ILiveIntroduceSettingListener{
        void onLiveIntroduceSettingResult(String introduceTitle, String introduceContent);
    }

    public static LiveIntroduceSettingFragment newInstance(long pRoomId, String oldIntroduceTile, String oldIntroduceContent, ILiveIntroduceSettingListener liveIntroduceSettingListener) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_PARAMS_ROOM_ID, pRoomId);
        bundle.putString(KEY_PARAMS_OLD_INTRODUCE_TITLE, oldIntroduceTile);
        bundle.putString(KEY_PARAMS_OLD_INTRODUCE_CONTENT, oldIntroduceContent);
        LiveIntroduceSettingFragment fragment = new LiveIntroduceSettingFragment();
        fragment.setArguments(bundle);
        fragment.setLiveIntroduceSettingListener(liveIntroduceSettingListener);
        return fragment;
    }

    public void setLiveIntroduceSettingListener(ILiveIntroduceSettingListener liveIntroduceSettingListener) {
        mLiveIntroduceSettingListener = liveIntroduceSettingListener;
    }

    @Override
    protected int getWindowWidth() {
        // A fixed width of 327 dp, converted to pixels for this screen.
        return ScreenUtil.dip2px(mContext, 327);
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_live_introduce_setting;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Order matters: loadData reads the old values that initParams fills, and the listeners
        // use mViewModel.
        initParams();
        setListener();
        loadData();
    }

    private void initParams() {
        // Scoped to the host activity, so this dialog shares the same LiveViewModel instance as
        // other fragments of that activity.
        mViewModel = ViewModelProviders.of(getActivity()).get(LiveViewModel.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, mRoomId stays 0 and both old values stay null, so nothing is
            // pre-filled.
            mRoomId = bundle.getLong(KEY_PARAMS_ROOM_ID);
            mOldIntroduceTitle = bundle.getString(KEY_PARAMS_OLD_INTRODUCE_TITLE);
            mOldIntroduceContent = bundle.getString(KEY_PARAMS_OLD_INTRODUCE_CONTENT);
        }
    }

    private void setListener() {
        //关闭个人简介设置弹窗
        mBinding.ivClose.setOnClickListener(v -> dismissFragment());

        //完成个人简介设置
        mBinding.tvFinish.setOnClickListener(v -> submitIntroduce());
    }

    private void loadData() {
        if (!TextUtils.isEmpty(mOldIntroduceTitle)) {
            mBinding.etInputIntroduceTitle.setText(mOldIntroduceTitle);
            // Places the cursor after the pre-filled text.
            mBinding.etInputIntroduceTitle.setSelection(mOldIntroduceTitle.length());
        }
        if (!TextUtils.isEmpty(mOldIntroduceContent)) {
            mBinding.etInputIntroduceContent.setText(mOldIntroduceContent);
            mBinding.etInputIntroduceContent.setSelection(mOldIntroduceContent.length());
        }
    }

    private void submitIntroduce() {
        String introduceTitle = mBinding.etInputIntroduceTitle.getText().toString();
        String introduceContent = mBinding.etInputIntroduceContent.getText().toString();
        // The fields are not trimmed, so text made only of spaces passes this check and is saved.
        if (TextUtils.isEmpty(introduceTitle) || TextUtils.isEmpty(introduceContent)) {
            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.app_input_empty_tip));
            return;
        }
        //保存设置
        mViewModel.saveRoomSetInfo(mRoomId, "", "", introduceTitle, introduceContent)
                .observe(this, isSuccess -> {
                    // The observer is bound to this fragment's lifecycle. On success it notifies
                    // the listener before dismissing; on failure the dialog stays open with its
                    // text so the user can try again.
                    if (isSuccess) {
                        if (mLiveIntroduceSettingListener != null) {
                            mLiveIntroduceSettingListener.onLiveIntroduceSettingResult(introduceTitle, introduceContent);
                        }
                        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.app_save_success));
                        dismissFragment();
                    } else {
                        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.app_save_fail));
                    }
                });
    }
}

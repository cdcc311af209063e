/*
 * Fetches the report reasons from the server, shows them as a list dialog and sends a report for
 * the reason the user taps. showReport must run first: its response fills mListReport in the same
 * order as the menu items, so onItemClick can turn a clicked position back into a reason type.
 * Super accounts get one extra item after the server reasons, which opens a web report page
 * instead of sending a report. The constructor fixes the target: entry 1 needs a positive roomId,
 * any other entry a positive uid.
 */
package com.yx.paopao.user.report;

import android.content.Context;
import android.support.annotation.NonNull;

import com.yx.framework.common.utils.Preconditions;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.ui.dialog.ListItemDialog;

import java.util.ArrayList;
import java.util.List;

public class ReportDialog extends ListItemDialog implements ListItemDialog.OnItemClickListener{

    private final String TAG = "ReportDialog";
    private long reportUid;
    private int entry;
    private long roomId;
    /**
     * Server reasons in menu order: index i is the reason shown as menu item i, so this list and
     * the menu must be filled together.
     */
    private List<ReportType.DataBean> mListReport = new ArrayList<>();
    public ReportDialog(@NonNull Context context, long uid, int entry, long roomId) {
        super(context);
        this.entry = entry;
        this.reportUid = uid;
        this.roomId = roomId;
        // entry 1 reports a room, anything else reports a person
        if(this.entry == 1){
            Preconditions.checkState(roomId > 0, "report room need roomId");
        }else{
            Preconditions.checkState(uid > 0 , "report person need uid");
        }
    }

    /**
     * The dialog is shown only from the success callback, so nothing appears until the reason list
     * arrives, and nothing appears on a network error.
     */
    public void showReport(){
        UserRequest.getInstance().getAllReportType()
            .subscribe(new BaseResponseObserver<ReportType>() {
                @Override
                public void onResponse(ReportType bean) {
                    setItems(getMenus(bean));
                    setItemClickListener(ReportDialog.this);
                    show();
                }

                @Override
                public void onException(NetException e) {

                }
            });
    }

    /**
     * Builds one label per reason from its description. Example: two reasons for a super account
     * give three labels, with the extra report entry at index 2.
     */
    private List<String> getMenus(ReportType reportType){
        List<String> menus = new ArrayList<>();
        if (null != reportType && null != reportType.data && reportType.data.size() > 0) {
            mListReport.clear();
            mListReport.addAll(reportType.data);
            for (ReportType.DataBean data : mListReport) {
                menus.add(data.description);
            }
        }
        if (LoginUserManager.instance().isSuperAccount()) {
            menus.add(StringUtils.getString(R.string.app_live_other_report));
        }

        return menus;
    }

    @Override
    public void onItemClick(int postion) {
        // add cs report in super account
        if (LoginUserManager.instance().isSuperAccount() && postion >= mListReport.size()) {
            PaoPaoWebViewActivity.gotoActivity(getContext(),
                    "http://www.12318.gov.cn/12318/fillpage.do",
                    StringUtils.getString(R.string.app_live_other_report),
                    false);
            return;
        }

        // Guards the lookup when no reasons were loaded.
        if (mListReport.size() > 0) {
            ReportType.DataBean dataBean = mListReport.get(postion);
            long uid = LoginUserManager.instance().getUid();
            // The report carries the reporter, the target uid, the reason type, entry and roomId;
            // with a non-positive reporter uid nothing is sent and only a log line is written.
            if (uid > 0) {
                // 上传举报
                UserRequest.getInstance().createReport(uid, reportUid, dataBean.type, entry, roomId)
                    .subscribe(new BaseResponseObserver<EmptyData>() {
                        @Override
                        public void onResponse(EmptyData response) {
                            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.user_report_success));
                        }

                        @Override
                        public void onException(NetException e) {

                        }
                    });
            } else {
                PLog.logCommon(TAG, "uid is invalid");
            }
        }
    }
}

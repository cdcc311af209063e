/*
 * Builds and sends data-report requests for the logged-in user, using a singleton.
 * uploadDeviceInfo runs only when a user is logged in and ReportUtil reports the first open of the
 * day. It builds a JSON payload with getDeviceIdMsg and sends it through MainRequest, ignoring the
 * result. uploadLogs wraps a file and three fixed form fields in a multipart body and posts it
 * through DateReportService, which comes from the repository manager. It returns the Observable to
 * the caller, which must subscribe.
 */
package com.yx.paopao.datareport.request;

import android.content.Context;

import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.MobileUtil;
import com.yx.framework.repository.http.BaseRequest;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.datareport.util.ReportUtil;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopaobase.data.login.LoginUserManager;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

// 数据上报接口
public class DataReportRequest extends BaseRequest{

    private static class Singleton{
        private final static DataReportRequest INSTANCE = new DataReportRequest();
    }
    public static DataReportRequest getInstance(){
        return Singleton.INSTANCE;
    }


    /** 已登录时每天首次打开进行上报 */
    public void uploadDeviceInfo(Context context) {
        // A logged-out user sends nothing, and the daily check is not reached.
        if (!LoginUserManager.instance().isLogin()) {
            return;
        }

        if (ReportUtil.isFirstOpenInToday()) {
            String msg = getDeviceIdMsg(context);
            // Both callbacks are empty, so neither success nor failure has any effect here.
            MainRequest.getInstance().uploadDeviceId(msg).subscribe(new BaseResponseObserver<EmptyData>(false) {
                @Override
                public void onResponse(EmptyData data) {

                }

                @Override
                public void onException(NetException e) {

                }
            });
        }
    }

    // 获取上报信息
    private String getDeviceIdMsg(Context context) {
        // The payload has the form
        // {"type":"sliveopenapp","uid":…,"data":{"time":…,"opentype":1,"deviceinfo":…}}, with time
        // formatted to the minute as yyyy-MM-dd HH:mm.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "sliveopenapp");
            jsonObject.put("uid", LoginUserManager.instance().getUid());

            JSONObject dataObject = new JSONObject();
            dataObject.put("time", DateUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
            dataObject.put("opentype", 1);
            dataObject.put("deviceinfo", MobileUtil.getDeviceInfo(context));
            jsonObject.put("data",dataObject);
        } catch (JSONException e) {
            // On a JSONException, the fields added before the failure are kept and the partial
            // object is still returned.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


    /**
     * 上传日志压缩包文件 filePart ：multipart/form-data
     * Content-Type: application/octet-stream
     * file ：压缩包文件
     *type：call_feedback（固定值）
     *uid：上传用户uid
     *ext ： zip （固定值）
     */
    public Observable<EmptyData> uploadLogs(File file) {
        // The fixed parts are type call_feedback and ext zip, with uid taken from the logged-in
        // user at call time.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", "call_feedback")
                .addFormDataPart("uid", String.valueOf(LoginUserManager.instance().getUid()))
                .addFormDataPart("ext", "zip");
        // The file is read as raw octet-stream content and sent in the part named file, under its
        // own name (logs.zip when called from LogReport).
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        multipartBuilder.addFormDataPart("file", file.getName(), fileBody);

        // The request is sent only when a caller subscribes. ResponseTransformer turns the
        // BaseResponse<EmptyData> stream into an EmptyData stream.
        return mIRepositoryManager.obtainRetrofitService(DateReportService.class).uploadLogs(multipartBuilder.build())
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }
}

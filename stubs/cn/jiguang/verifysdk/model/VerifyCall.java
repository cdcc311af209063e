// Stand-in for JVerification's cn.jiguang.verifysdk.model.VerifyCall (JVerification not served): one pending
// request; it finishes once, with a code, telling its VerifyListener, or with 2005 when its timeout runs out.
package cn.jiguang.verifysdk.model;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.verifysdk.api.VerifyListener;

public class VerifyCall {
    public enum APIAuthType {
        GetToken, PreLogin, LoginAuth
    }

    public static class Report {
        public String operator;
        public final List<OperatorResult> results = new ArrayList<>();
        public long loginStartTime;

        public void recordLoginStart() {
            loginStartTime = System.currentTimeMillis();
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final APIAuthType authType;
    public final Report report = new Report();
    public long timeout;
    public boolean autoFinish;
    public volatile boolean done;
    public String mobile;
    public String operator;
    public String content;
    public String extra;

    private final VerifyListener listener;
    private final Runnable timeoutTask = () -> finish(2005);

    public VerifyCall(APIAuthType authType, long timeout, boolean autoFinish, VerifyListener listener) {
        this.authType = authType;
        this.timeout = timeout;
        this.autoFinish = autoFinish;
        this.listener = listener;
    }

    public void start() {
        MAIN.removeCallbacks(timeoutTask);
        MAIN.postDelayed(timeoutTask, timeout);
    }

    public void removeTimeout(int what) {
        if (what == 2005) {
            MAIN.removeCallbacks(timeoutTask);
        }
    }

    public void cancel(int reason) {
        if (content == null) {
            content = "user cancelled";
        }
        finish(6002);
    }

    public void finish(int code) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
        }
        MAIN.removeCallbacks(timeoutTask);
        if (listener != null) {
            listener.onResult(code, content, operator);
        }
    }
}

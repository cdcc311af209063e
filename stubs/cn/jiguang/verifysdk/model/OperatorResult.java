// Stand-in for JVerification's cn.jiguang.verifysdk.model.OperatorResult (JVerification not served): one
// carrier answer (code, message, token, number) and the parsing of the carriers' answers.
package cn.jiguang.verifysdk.model;

import android.text.TextUtils;

import org.json.JSONObject;

public class OperatorResult {
    public String operator;
    public String channel;
    public int code;
    public String msg;
    public String token;
    public String extra;
    public String mobile;
    public final long time = System.currentTimeMillis();

    public OperatorResult(String operator) {
        this.operator = operator;
    }

    public void fill(String operator, int code, String msg, String token) {
        this.operator = operator;
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    /** China Mobile login answer: resultCode 103000 with a token is a success. */
    public boolean parseLoginAuth(JSONObject jObj) {
        if (jObj == null) {
            return false;
        }
        code = jObj.optInt("resultCode", -1);
        msg = jObj.optString("desc");
        token = jObj.optString("token");
        return code == 103000 && !TextUtils.isEmpty(token);
    }

    /** China Mobile number-check answer: same form as the login answer. */
    public boolean parseMobileAuth(JSONObject jObj) {
        return parseLoginAuth(jObj);
    }

    /** China Telecom token answer: code 0 with a token is a success. */
    public boolean parseCtToken(int code, String token, String message, String op) {
        this.code = code;
        this.token = token;
        this.msg = message;
        if (!TextUtils.isEmpty(op)) {
            this.operator = op;
        }
        return code == 0 && !TextUtils.isEmpty(token);
    }

    /** China Telecom prelogin answer: result 0 with an access code is a success. */
    public boolean parseCtPrelogin(JSONObject jObj) {
        if (jObj == null) {
            return false;
        }
        code = jObj.optInt("result", -1);
        msg = jObj.optString("msg");
        JSONObject data = jObj.optJSONObject("data");
        if (data != null) {
            token = data.optString("accessCode");
            mobile = data.optString("number");
            extra = data.optString("gwAuth");
        }
        return code == 0 && !TextUtils.isEmpty(token);
    }

    @Override
    public String toString() {
        return "OperatorResult{operator=" + operator + ", channel=" + channel + ", code=" + code + ", msg=" + msg + "}";
    }
}

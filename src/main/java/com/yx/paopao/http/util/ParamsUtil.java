/*
 * Builds values sent with API requests: a request id, a device description string and a signed
 * param value. getParamString merges URL query parameters and a POST map in sorted key order. It
 * then appends the request id, ua and app id and signs the result through HttpEncrypt.
 */
package com.yx.paopao.http.util;

import com.yx.framework.common.utils.MobileUtil;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopao.app.PBuild;
import com.yx.paopao.util.MultiChannelUtil;
import com.yx.paopaobase.util.encrypt.HttpEncrypt;

import java.net.URLDecoder;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.HttpUrl;

public class ParamsUtil {

    //生成requestId
    public static String getRequestId() {
        String randomString = UUID.randomUUID().toString();
        // The millisecond timestamp follows the 36-character UUID directly, with no separator.
        randomString += System.currentTimeMillis();
        return randomString;
    }

    //生成ua:os=...&imei=...&m=...&s=...&c=android&vn=...&u=...
    public static String getUa() {
        StringBuilder builder = new StringBuilder();
        builder.append("os=").append(MobileUtil.getVersionRelease())
                .append("&imei=").append(MobileUtil.getUniqueDeviceId(BaseApplication.get()))
                .append("&m=").append(MobileUtil.getModelUTF8())
                .append("&s=").append(ScreenUtil.getResolution(BaseApplication.get()))
                .append("&c=").append("android")
                .append("&vn=").append(BaseApplication.getVersionName())
                .append("&u=").append(MultiChannelUtil.getChannelValue());
        return builder.toString();
    }

    //生成param字符串
    public static String getParamString(HttpUrl url, String requestId, String ua, String appId,
                                        Map<String, String> requestMap) {
        // A null URL yields an empty string, and no signing is done.
        if (url == null) return "";
        // TreeMap sorts the keys, so the signed string does not depend on parameter order. A POST
        // key equal to a query name overwrites the query value.
        TreeMap<String, String> map = new TreeMap<>();
        //获取get参数
        Set<String> nameSet = url.queryParameterNames();
        for (String name : nameSet) {
            map.put(name, url.queryParameter(name));
        }
        //添加POST参数
        if (null != requestMap) {
            map.putAll(requestMap);
        }
        //根据key的顺序拼接好param value
        StringBuilder builder = new StringBuilder();
        for (String key : map.keySet()) {
            // Only values are joined, not keys. Example: query b=2 and POST a=1 give "12" before
            // the suffixes.
            Object object = map.get(key);
            try {
                // Each value is URL-decoded as UTF-8 first. If decoding fails, for example on a
                // malformed percent sequence, the raw value is used.
                builder.append(URLDecoder.decode(object.toString(), "utf-8"));
            } catch (Exception e) {
                builder.append(object);
            }
        }
        //追加requestId跟ua
        builder.append(requestId);
        builder.append(ua);
        //追加appId
        builder.append(appId);
        //生成param值
        StringBuilder stringBuilder = new StringBuilder(builder.toString());
        // The DEBUG flag is passed to the signer along with the joined string.
        return HttpEncrypt.getInstance().pub_SignEncrypt(stringBuilder.toString(), PBuild.DEBUG);
    }
}

/*
 * Serves one HTTP request from the local server, reading only the request line and extracting a
 * query that starts with android_scheme. That query is turned into an intent, which is opened on
 * the main thread. Every rejection or failure answers 204 and closes the socket; only a launch
 * that has been dispatched answers 200. A request must carry a fresh lm_timestamp and must resolve
 * to an activity, and a target in another package has its manifest metadata checked. Device brand
 * and model lists from PrefHelper can refuse other packages and choose the OpenAppTask open mode.
 */
package com.microquation.linkedme.android.localserver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.microquation.linkedme.android.referral.PrefHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RequestHandler implements Runnable {
  /**
   * Package-private so that OpenAppTask can start activities and reach system services through it.
   */
  Context context;
  private Socket socket;

  public RequestHandler(Context context, Socket socket) {
    this.context = context;
    this.socket = socket;
  }

  /**
   * Both reply helpers close the socket, so each path through run must end in exactly one of them.
   */
  private void sendNoContent(Socket socket) {
    try {
      PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
      out.print("HTTP/1.0 204" + "\r\n");
      out.print("Content type: application/json" + "\r\n");
      out.print("\r\n");
      out.flush();
      socket.close();
    } catch (IOException e) {
      PrefHelper.DebugInner(e.getMessage());
    }
  }

  private void sendOk(Socket socket) {
    try {
      PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
      out.print("HTTP/1.0 200" + "\r\n");
      out.print("Content type: application/json" + "\r\n");
      out.print("\r\n");
      out.flush();
      socket.close();
    } catch (IOException e) {
      PrefHelper.DebugInner(e.getMessage());
    }
  }


  /**
   * Changes the intent in place, so callers can ignore the return value. Adding BROWSABLE and
   * clearing the component and selector means the intent can only resolve to browsable activities
   * chosen by the system rather than an explicit class; setSelector exists only from API 15.
   */
  private static Intent restrictToBrowsable(Intent intent) {
    intent.addCategory(Intent.CATEGORY_BROWSABLE);
    intent.setComponent(null);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
      intent.setSelector(null);
    }
    return intent;
  }

  @Override public void run() {
    try {
      BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
      String request = in.readLine();
      if (request == null) {
        sendNoContent(socket);
        return;
      }
      // \S* stops at the first whitespace, so for the request line "GET
      // /lkme?android_scheme=x&lm_timestamp=1 HTTP/1.1" the captured group is
      // "android_scheme=x&lm_timestamp=1".
      final Pattern pattern = Pattern.compile("\\/lkme\\?(android_scheme=\\S*)");
      final Matcher matcher = pattern.matcher(request);
      if (!matcher.find()) {
        sendNoContent(socket);
        return;
      }
      if (matcher.groupCount() != 1) {
        sendNoContent(socket);
        return;
      }
      String matchedStr = matcher.group(1);
      String[] params = TextUtils.split(matchedStr, "&");
      // At least two pairs are needed, because both android_scheme and lm_timestamp must be
      // present.
      if (params.length < 2) {
        sendNoContent(socket);
        return;
      }
      HashMap<String, String> queryPair = new HashMap<>();
      for (int i = 0; i < params.length; i++) {
        // Any part that does not split into exactly two pieces on "=" is skipped, so the scheme
        // must arrive URL-encoded. A repeated key keeps its last value.
        String[] kv = TextUtils.split(params[i], "=");
        if (kv.length != 2) continue;
        queryPair.put(kv[0], kv[1]);
      }
      if (!queryPair.containsKey("android_scheme")) {
        sendNoContent(socket);
        return;
      }
      if (!queryPair.containsKey("lm_timestamp")) {
        sendNoContent(socket);
        return;
      }
      String encodeScheme = queryPair.get("android_scheme");
      if (TextUtils.isEmpty(encodeScheme)) {
        sendNoContent(socket);
        return;
      }
      String timestamp = queryPair.get("lm_timestamp");
      if (TextUtils.isEmpty(timestamp)) {
        sendNoContent(socket);
        return;
      }
      assert timestamp != null;
      // Only accept requests whose timestamp is close to the current time
      if (Long.valueOf(timestamp) < new Date().getTime() - 500
          || Long.valueOf(timestamp) > new Date().getTime() + 1000) {
        sendNoContent(socket);
        return;
      }
      String decodeScheme = URLDecoder.decode(encodeScheme, "UTF-8");
      // The timestamp is appended to the decoded scheme, so the launched intent carries it as
      // well.
      String urlScheme = decodeScheme + "&lm_timestamp=" + timestamp;
      Intent intent = Intent.parseUri(urlScheme, Intent.URI_INTENT_SCHEME);
      if (intent == null) {
        sendNoContent(socket);
        return;
      }
      restrictToBrowsable(intent);
      PackageManager pm = context.getPackageManager();
      // MATCH_DEFAULT_ONLY limits resolution to activities that accept the DEFAULT category.
      ResolveInfo resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
      if (resolveInfo == null) {
        sendNoContent(socket);
        return;
      }
      String packageName = resolveInfo.activityInfo.packageName;
      if (packageName == null) {
        sendNoContent(socket);
        return;
      }
      String brands = PrefHelper.getInstance(context).getDeviceBrand();
      brands = brands.toLowerCase();
      String models = PrefHelper.getInstance(context).getDeviceModel();
      models = models.toLowerCase();
      String openType = PrefHelper.getInstance(context).getStartType();
      openType = openType.toLowerCase();
      String[] brandArray = TextUtils.split(brands, ",");
      String[] modelArray = TextUtils.split(models, ",");
      String[] typeArray = TextUtils.split(openType, ",");
      // A brand match takes the open mode from the same index of the start-type list and stays "0"
      // if that list is shorter. A model match only sets shouldOpen. For example, brands "a,b"
      // with types "0,1" on brand b give mode "1".
      boolean shouldOpen = false;
      String openMode = "0";
      for (int j = 0; j < brandArray.length; j++) {
        if (TextUtils.equals(brandArray[j], Build.BRAND.toLowerCase())) {
          if (j < typeArray.length) {
            openMode = typeArray[j];
          }
          shouldOpen = true;
          break;
        }
      }
      for (int k = 0; k < modelArray.length; k++) {
        if (TextUtils.equals(modelArray[k], Build.MODEL.toLowerCase())) {
          shouldOpen = true;
          break;
        }
      }
      // On a listed brand or model, links that resolve to any other package are refused.
      if (shouldOpen && !TextUtils.equals(packageName, context.getPackageName())) {
        sendNoContent(socket);
        return;
      }
      String sdkKey = "";
      // When the target is another package and has metadata, its linkedme.sdk.key must be exactly
      // 32 characters. If there is no metadata bundle, or the target is this app, sdkKey stays
      // empty.
      if (!TextUtils.equals(packageName, context.getPackageName())) {
        ApplicationInfo ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        Bundle aBundle = ai.metaData;
        if (aBundle != null) {
          sdkKey = aBundle.getString("linkedme.sdk.key");
          if (sdkKey == null || sdkKey.length() != 32) {
            sendNoContent(socket);
            return;
          }
        }
      }
      urlScheme += "&hs_from=" + sdkKey;
      // The scheme is parsed again because hs_from changed the string, and the full string is
      // saved to preferences before the null check.
      intent = Intent.parseUri(urlScheme, Intent.URI_INTENT_SCHEME);
      if (PrefHelper.getInstance(context) != null) {
        PrefHelper.getInstance(context).setHttpServerUriScheme(urlScheme);
      }
      if (intent == null) {
        sendNoContent(socket);
        return;
      }
      restrictToBrowsable(intent);
      // The launch is posted to the main looper and the 200 reply is sent right away, so the
      // client gets its answer before OpenAppTask has run.
      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(new OpenAppTask(this, openMode, intent));
      sendOk(socket);
    } catch (Exception e) {
      sendNoContent(socket);
      PrefHelper.DebugInner(e.getMessage());
    }
  }
}

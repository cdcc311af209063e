// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.httputil.util.freeflow.IFreeFlowBase
// (SDK not served): a carrier free-flow proxy provider.
package com.ximalaya.ting.android.opensdk.httputil.util.freeflow;

import com.ximalaya.ting.android.opensdk.httputil.Config;

import java.util.Map;

public interface IFreeFlowBase {
    Map<String, String> getHeader(FreeFlowResponse response);

    Config createConfig();
}

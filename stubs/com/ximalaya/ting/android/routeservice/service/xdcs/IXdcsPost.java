// Stand-in for the Ximalaya route service's com.ximalaya.ting.android.routeservice.service.xdcs.IXdcsPost (SDK
// not served).
package com.ximalaya.ting.android.routeservice.service.xdcs;

import com.ximalaya.ting.android.opensdk.model.xdcs.XdcsRecord;
import com.ximalaya.ting.android.routeservice.base.IService;

public interface IXdcsPost extends IService {
    void postTraffic(XdcsRecord record);
}

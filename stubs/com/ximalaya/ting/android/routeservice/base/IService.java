// Stand-in for the Ximalaya route service's com.ximalaya.ting.android.routeservice.base.IService (SDK not served).
package com.ximalaya.ting.android.routeservice.base;

import android.content.Context;

public interface IService {
    void init(Context context);
}

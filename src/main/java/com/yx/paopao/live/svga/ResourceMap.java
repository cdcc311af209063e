/*
 * Resolves an SVGA resource id to its local download path by asking the application-wide download
 * manager handler, passing 1 as the first argument.
 */
package com.yx.paopao.live.svga;

import com.yx.paopao.app.PaoPaoApplication;
import com.yx.svga.IResourceMap;

public class ResourceMap implements IResourceMap {

    @Override
    public String convertIdToPath(int resourceId) {
        return PaoPaoApplication.getInstance().getDLManagerHandler().getDownloadPath(1,resourceId);
    }
}

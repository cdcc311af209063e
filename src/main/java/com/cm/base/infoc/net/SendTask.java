/*
 * Runnable that posts one payload to the server's "/c/v2/" path through Uploader.postData on
 * whatever thread runs it. The outcome goes to the stored callback.
 */
package com.cm.base.infoc.net;

import com.cm.base.infoc.callback.SendCallback;

public final
class SendTask implements Runnable
{
    final Uploader     uploader;
    final byte[]       data;
    final SendCallback callback;

    public
    SendTask(Uploader uploader, byte[] data, SendCallback callback)
    {
        this.uploader = uploader;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final
    void run()
    {
        Uploader.postData(uploader.serverUrl + "/c/v2/", data, callback);
    }
}

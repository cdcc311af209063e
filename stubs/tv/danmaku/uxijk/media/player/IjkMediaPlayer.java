// Stand-in for the ijkplayer fork's tv.danmaku.uxijk.media.player.IjkMediaPlayer (native player, not served):
// a plain stand-in with no decoder; prepareAsync answers with MEDIA_ERROR_UNKNOWN on the main thread.
package tv.danmaku.uxijk.media.player;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnPreparedListener mOnPreparedListener;
    private OnErrorListener mOnErrorListener;
    private OnMessageListener mOnMessageListener;
    private boolean mReleased;

    public void setOption(int category, String name, long value) {
    }

    public void setLogPath(String path) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnMessageListener(OnMessageListener listener) {
        mOnMessageListener = listener;
    }

    /**
     * The path is ignored and nothing is opened; ijkplayer loads it on prepareAsync.
     */
    public void setDataSource(String path) throws IOException {
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    /**
     * onPrepared is never called here, where ijkplayer calls it once the stream is ready.
     */
    public void prepareAsync() {
        mMainHandler.post(() -> {
            if (!mReleased && mOnErrorListener != null) {
                mOnErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, 0);
            }
        });
    }

    public void stop() {
    }

    public void release() {
        mReleased = true;
        mOnPreparedListener = null;
        mOnErrorListener = null;
        mOnMessageListener = null;
    }

    public float getAudioLevel() {
        return 0f;
    }
}

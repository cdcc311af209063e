// Stand-in for the ijkplayer fork's tv.danmaku.uxijk.media.player.IMediaPlayer (native player, not served).
package tv.danmaku.uxijk.media.player;

/**
 * Declares no playback methods, unlike ijkplayer's IMediaPlayer.
 */
public interface IMediaPlayer {
    int MEDIA_ERROR_UNKNOWN = 1;

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnMessageListener {
        void OnMessage(IMediaPlayer mp, String message);
    }
}

// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAParser (library not served): decodes nothing and
// answers every parse, on the main thread, with a blank one-second entity so that playback callbacks still run.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void parse(String assetsName, ParseCompletion callback) {
        complete(callback);
    }

    public void parse(URL url, ParseCompletion callback) {
        complete(callback);
    }

    private void complete(final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        // Ignores the source; unlike SVGAPlayer, which decodes the file and may call onError, this
        // always posts a blank entity.
        MAIN.post(() -> callback.onComplete(new SVGAVideoEntity(25, 25)));
    }
}

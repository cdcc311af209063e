// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAVideoEntity (library not served): an animation
// that this stand-in does not decode; it only has a frame count and rate, which time the playback callbacks.
package com.opensource.svgaplayer;

/**
 * Unlike SVGAPlayer's entity, holds no decoded images or sprites.
 */
public class SVGAVideoEntity {
    private final int frames;
    private final int fps;

    SVGAVideoEntity(int frames, int fps) {
        this.frames = frames;
        this.fps = fps;
    }

    public int getFrames() {
        return frames;
    }

    public int getFPS() {
        return fps;
    }
}

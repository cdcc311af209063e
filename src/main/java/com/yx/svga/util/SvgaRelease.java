package com.yx.svga.util;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Stops an SVGA view and lets go of its animation, so a closed screen keeps no frames alive.
 */
public class SvgaRelease {

    public static void release(SVGAImageView imageView) {
        if (imageView == null) {
            return;
        }
        imageView.setCallback(null);
        imageView.stopAnimation();
        imageView.setImageDrawable(null);
    }
}

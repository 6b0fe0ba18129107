/*
 * Stand-in for the video canvas of Agora's full-sdk (io.agora.rtc), whose native media engine
 * cannot load on this host (see RtcEngine): it holds the view the app places; the stand-in engine
 * draws nothing into it.
 */
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int RENDER_MODE_FIT = 2;

    public View view;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
    }

    public VideoCanvas(View view, int renderMode, int uid, int mirrorMode) {
        this.view = view;
    }
}

/*
 * Stand-in for the encoder settings of Agora's full-sdk (io.agora.rtc), whose native media engine
 * cannot load on this host (see RtcEngine): the stand-in engine encodes no video, so the settings
 * are accepted and not kept.
 */
package io.agora.rtc.video;

public class VideoEncoderConfiguration {
    public static final VideoDimensions VD_480x360 = new VideoDimensions();
    public static final VideoDimensions VD_640x360 = new VideoDimensions();

    public enum FRAME_RATE { FRAME_RATE_FPS_15 }

    public enum ORIENTATION_MODE { ORIENTATION_MODE_FIXED_PORTRAIT }

    public static class VideoDimensions {
    }

    public int mirrorMode;

    public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode) {
    }
}

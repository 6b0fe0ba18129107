/*
 * Stand-in for ArtPlayer (org.salient.artplayer): called when the playing VideoView leaves its window.
 */
package org.salient.artplayer;

public interface OnWindowDetachedListener {
    void onDetached(VideoView videoView);
}

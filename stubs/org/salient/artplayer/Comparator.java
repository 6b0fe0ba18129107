/*
 * Stand-in for ArtPlayer (org.salient.artplayer): decides whether a (recycled) VideoView shows the item that
 * the player is playing now.
 */
package org.salient.artplayer;

public interface Comparator {
    boolean compare(VideoView videoView);
}

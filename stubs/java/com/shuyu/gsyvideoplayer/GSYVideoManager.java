// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served by Maven Central).
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    /** Releases all playback: the stand-in players never play, so there is nothing to free. */
    public static void releaseAllVideos() {
    }
}

// Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer, not served by Maven Central):
// the player's event listener. No video plays here, so it is never told anything.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}

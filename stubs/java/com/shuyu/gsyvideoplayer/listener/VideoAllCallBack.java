// Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer.listener), a native
// player that cannot work here: the project only clears it (passes null), so it has no methods.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}

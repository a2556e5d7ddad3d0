/*
 * A list-item video player that adds nothing to StandardGSYVideoPlayer; both constructors pass
 * their arguments straight to the library class.
 */
package com.talteto.app_user.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 列表中的视频播放器（list_video_item_normal）
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

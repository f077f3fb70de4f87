/*
 * Holds one list entry that pairs a user object with a video object. The fragment reads the video
 * part's URL, image and title.
 */
package com.vd.video.model;

import com.yy.base.entity.UserVo;

public class VideoListResponse {
    private UserVo userVo;
    private VideoVo videoVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public VideoVo getVideoVo() {
        return videoVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public void setVideoVo(VideoVo videoVo) {
        this.videoVo = videoVo;
    }
}

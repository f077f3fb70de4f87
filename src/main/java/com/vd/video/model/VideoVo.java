/*
 * Holds one video's title, cover image URL and video URL behind getters; nothing in this class
 * sets them.
 */
package com.vd.video.model;

public class VideoVo {
    private String title;
    private String imageUrl;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}

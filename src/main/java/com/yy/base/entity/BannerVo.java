/*
 * Holds one banner's id, image URL, target string, target type and title. The id and target type
 * are boxed, so they are null until set, and unboxing a null from getBannerId or getTargetType
 * into an int or byte throws NullPointerException.
 */
package com.yy.base.entity;

public class BannerVo {

    private Integer bannerId;
    private String imageUrl;
    private String target;
    /**
     * 目标类型
     */
    private Byte targetType;
    /**
     * 标题
     */
    private String title;

    public Integer getBannerId() {
        return bannerId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTarget() {
        return target;
    }

    public Byte getTargetType() {
        return targetType;
    }

    public String getTitle() {
        return title;
    }

    public void setBannerId(Integer bannerId) {
        this.bannerId = bannerId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTargetType(Byte targetType) {
        this.targetType = targetType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

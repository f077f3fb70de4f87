/*
 * Describes one entry of the uninstall popup: two image addresses, an icon, a title and a long id.
 */
package com.yy.base.entity;

/**
 * 卸载程序弹窗
 */
public class UnloadTailVo {
    /**
     * The String fields have no default, so each is null until its setter runs.
     */
    private String backFace;
    private String face;
    private String icon;
    private String title;
    /**
     * The long id is 0 until it is set; nothing here checks that ids are unique across a list.
     */
    private long unloadTailId;


    public String getBackFace() {
        return backFace;
    }

    public String getFace() {
        return face;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public long getUnloadTailId() {
        return unloadTailId;
    }


    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnloadTailId(long unloadTailId) {
        this.unloadTailId = unloadTailId;
    }
}

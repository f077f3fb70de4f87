/*
 * Holds seven boolean entry switches. Only hasMatchEntrance starts as true, and the other six
 * start as false, whether they are explicitly initialised or left at Java's default. A bean that
 * no setter has touched therefore has the match entry open and every other entry closed.
 */
package com.yy.base.entity;

/**
 * 功能开关
 */

public class SwitchVo {
    private boolean hasAlbumEntrance;
    private boolean hasMallEntrance;
    private boolean hasVipEntrance;
    /**
     * The only switch that defaults to true, so it stays open unless it is turned off explicitly.
     */
    private boolean hasMatchEntrance = true;
    private boolean hasVideoEntrance;
    private boolean hasAlbumVideoEntrance;
    /**
     * The explicit false equals the default of the other unset booleans.
     */
    private boolean hasImEntrance = false;

    public boolean isHasAlbumEntrance() {
        return hasAlbumEntrance;
    }

    public boolean isHasAlbumVideoEntrance() {
        return hasAlbumVideoEntrance;
    }

    public boolean isHasImEntrance() {
        return hasImEntrance;
    }

    public boolean isHasMallEntrance() {
        return hasMallEntrance;
    }

    public boolean isHasMatchEntrance() {
        return hasMatchEntrance;
    }

    public boolean isHasVideoEntrance() {
        return hasVideoEntrance;
    }

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }

    public void setHasAlbumEntrance(boolean hasAlbumEntrance) {
        this.hasAlbumEntrance = hasAlbumEntrance;
    }

    public void setHasAlbumVideoEntrance(boolean hasAlbumVideoEntrance) {
        this.hasAlbumVideoEntrance = hasAlbumVideoEntrance;
    }

    public void setHasImEntrance(boolean hasImEntrance) {
        this.hasImEntrance = hasImEntrance;
    }

    public void setHasMallEntrance(boolean hasMallEntrance) {
        this.hasMallEntrance = hasMallEntrance;
    }

    public void setHasMatchEntrance(boolean hasMatchEntrance) {
        this.hasMatchEntrance = hasMatchEntrance;
    }

    public void setHasVideoEntrance(boolean hasVideoEntrance) {
        this.hasVideoEntrance = hasVideoEntrance;
    }

    public void setHasVipEntrance(boolean hasVipEntrance) {
        this.hasVipEntrance = hasVipEntrance;
    }

    /**
     * Prints only the mall, album and VIP flags, in that order; the match, video, album-video and
     * IM flags do not appear in the output.
     */
    @Override
    public String toString() {
        return "SwitchVo{" +
                "hasMallEntrance=" + hasMallEntrance +
                ", hasAlbumEntrance=" + hasAlbumEntrance +
                ", hasVipEntrance=" + hasVipEntrance +
                '}';
    }
}

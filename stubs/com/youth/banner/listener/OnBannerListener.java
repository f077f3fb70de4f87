// Stands in for youth Banner's click listener (com.youth.banner): the library is not served in a
// form this build can use. The app calls it in both of the library's forms: 1.x passes the
// position, 2.x the item and its position; each Banner mode calls its own.
package com.youth.banner.listener;

public interface OnBannerListener<T> {
    /** 1.x: a picture set by Banner.setImages was clicked. */
    default void OnBannerClick(int position) {
    }

    /** 2.x: an item of the Banner's adapter was clicked. */
    default void OnBannerClick(T data, int position) {
    }
}

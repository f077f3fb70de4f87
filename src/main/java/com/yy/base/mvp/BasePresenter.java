package com.yy.base.mvp;

/** Marker of the app's presenters. */
public interface BasePresenter {
}

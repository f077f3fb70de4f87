/*
 * Holds two image views of the work-detail screen and the bindable presenter; the subclass
 * implements setPresenter.
 */
package com.ja.eoito.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.activity.WorkDetailActivity;

public abstract class ActivityWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView contentImage;

  @Bindable
  public WorkDetailActivity.ClickHandler mPresenter;

  /**
   * imgContent is stored as contentImage; the subclass passes bindings[1] as imageView and
   * bindings[2] as imgContent.
   */
  public ActivityWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentImage = imgContent;
  }

  public abstract void setPresenter(@Nullable WorkDetailActivity.ClickHandler Presenter);
}

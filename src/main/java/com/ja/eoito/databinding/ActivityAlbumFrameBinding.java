/*
 * Declares the view holder for the album-frame screen: seven layout views as final fields plus a
 * bindable click handler. setPresenter is left abstract, so a concrete binding decides how the
 * handler reaches the views. The constructor only stores the views it is handed and does not look
 * them up itself.
 */
package com.ja.eoito.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.activity.AlbumFrameActivity;

public abstract class ActivityAlbumFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final LinearLayout frameList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView doneText;

  @Bindable
  public AlbumFrameActivity.ClickHandler mPresenter;

  /**
   * Parameters arrive named after the layout ids and are stored under different field names. For
   * example, llFrame fills frameList, imgFrame fills frameImage and tvDone fills doneText.
   */
  public ActivityAlbumFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout flContent, ImageView imgContent, ImageView imgFrame,
      LinearLayout llFrame, ProgressBar progress, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = back;
    this.contentLayout = flContent;
    this.contentImage = imgContent;
    this.frameImage = imgFrame;
    this.frameList = llFrame;
    this.progressBar = progress;
    this.doneText = tvDone;
  }

  public abstract void setPresenter(@Nullable AlbumFrameActivity.ClickHandler Presenter);
}

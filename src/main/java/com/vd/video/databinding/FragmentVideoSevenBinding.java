/*
 * Typed access to the fragment_video_seven views, one image and three text views, plus the
 * bindable item variable that holds a VideoSevenFragment.ClickHandler; setItem stores it, and the
 * subclass turns it into click listeners.
 */
package com.vd.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vd.video.fragment.VideoSevenFragment;

public abstract class FragmentVideoSevenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView play;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setItem is called; a null item leaves the play and refresh views without
   * listeners.
   */
  @Bindable
  protected VideoSevenFragment.ClickHandler mItem;

  protected FragmentVideoSevenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView play, TextView refresh, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.play = play;
    this.refresh = refresh;
    this.title = title;
  }

  public abstract void setItem(@Nullable VideoSevenFragment.ClickHandler item);
}

/*
 * Typed access to the list rcvVideoSix and the Banner sixBanner in the fragment_video_six layout;
 * both are final and are passed in by the subclass constructor from the views it finds by id.
 */
package com.vd.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

public abstract class FragmentVideoSixBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvVideoSix;

  @NonNull
  public final Banner sixBanner;

  protected FragmentVideoSixBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvVideoSix, Banner sixBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvVideoSix = rcvVideoSix;
    this.sixBanner = sixBanner;
  }
}

/*
 * Typed access to the three lists in the fragment_video_four layout: rcvChoice, rcvPopular and
 * rcvTop. The subclass constructor passes them in after finding them in the inflated view tree,
 * and they are final afterwards.
 */
package com.vd.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoFourBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvChoice;

  @NonNull
  public final RecyclerView rcvPopular;

  @NonNull
  public final RecyclerView rcvTop;

  protected FragmentVideoFourBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvChoice, RecyclerView rcvPopular, RecyclerView rcvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvChoice = rcvChoice;
    this.rcvPopular = rcvPopular;
    this.rcvTop = rcvTop;
  }
}

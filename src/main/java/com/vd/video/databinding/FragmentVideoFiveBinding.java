/*
 * Typed access to the single RecyclerView in the fragment_video_five layout; the subclass
 * constructor supplies it after finding it by id in the inflated tree, and it never changes
 * afterwards.
 */
package com.vd.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoFiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvVideoFive;

  protected FragmentVideoFiveBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvVideoFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvVideoFive = rcvVideoFive;
  }
}

/*
 * Typed access to the single list rcvVideoTwo in the fragment_video_two layout; it is final and is
 * set by the subclass constructor.
 */
package com.vd.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvVideoTwo;

  protected FragmentVideoTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvVideoTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvVideoTwo = rcvVideoTwo;
  }
}

/*
 * Typed access to the single list rcvVideoThree in the fragment_video_three layout, which the
 * subclass constructor supplies once after finding it by id.
 */
package com.vd.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoThreeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvVideoThree;

  protected FragmentVideoThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvVideoThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvVideoThree = rcvVideoThree;
  }
}

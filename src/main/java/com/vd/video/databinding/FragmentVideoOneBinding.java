/*
 * Typed access to the lists rcvHot, rcvNew and rcvWelcome in the fragment_video_one layout; all
 * three are final and are set once, from views the subclass finds by id, inside the constructor.
 */
package com.vd.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoOneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvHot;

  @NonNull
  public final RecyclerView rcvNew;

  @NonNull
  public final RecyclerView rcvWelcome;

  protected FragmentVideoOneBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvHot, RecyclerView rcvNew, RecyclerView rcvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvHot = rcvHot;
    this.rcvNew = rcvNew;
    this.rcvWelcome = rcvWelcome;
  }
}

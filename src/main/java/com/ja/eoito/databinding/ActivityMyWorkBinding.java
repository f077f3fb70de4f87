/*
 * Declares the my-work screen's typed views, a back button and a RecyclerView, and the bindable
 * presenter; setPresenter is left to the subclass, which decides how a new presenter reaches the
 * views.
 */
package com.ja.eoito.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.activity.MyWorkActivity;

public abstract class ActivityMyWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView workList;

  @Bindable
  public MyWorkActivity.ClickHandler mPresenter;

  /**
   * Parameter order must match the arguments the subclass passes from its bindings array.
   */
  public ActivityMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout llEmpty, RecyclerView workList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.workList = workList;
  }

  public abstract void setPresenter(@Nullable MyWorkActivity.ClickHandler Presenter);
}

/*
 * Holds the layout fragment's edit field and save button plus the bindable
 * LayoutFragment.LayoutPresenter; the subclass implements setPresenter.
 */
package com.ja.eoito.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.fragment.LayoutFragment;

public abstract class FragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView saveButton;

  @Bindable
  public LayoutFragment.LayoutPresenter mPresenter;

  /**
   * editText is stored as contentEdit; the subclass passes bindings[2] here and bindings[1] as
   * saveButton.
   */
  public FragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = editText;
    this.saveButton = saveButton;
  }

  public abstract void setPresenter(@Nullable LayoutFragment.LayoutPresenter Presenter);
}

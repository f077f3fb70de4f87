/*
 * Binding for fragment_video_six: it finds the root LinearLayout, the RecyclerView and the Banner,
 * then keeps a single dirty flag. There are no variables or observed fields, so binding only
 * clears that flag.
 */
package com.vd.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.chdr.R;
import com.youth.banner.Banner;

public class FragmentVideoSixBindingImpl extends FragmentVideoSixBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // rcv_video_six goes to slot 1 and six_banner to slot 2; the constructor casts slot 2 to
    // Banner, so swapping the two would fail with a ClassCastException.
    sViewsWithIds.put(R.id.rcv_video_six, 1);
    sViewsWithIds.put(R.id.six_banner, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentVideoSixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the list and the banner.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentVideoSixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (Banner) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once it is found; setRootTag next attaches this binding to
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false: this layout accepts no variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}

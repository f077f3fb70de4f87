/*
 * Binding for fragment_video_seven that wires one click handler to both the play and refresh
 * views. setItem, or setVariable with id 1, stores the handler, raises flag 0x1 and requests a
 * rebind. executeBindings then wraps the handler in a single reused listener and assigns it to
 * both views. The img and title views receive nothing here.
 */
package com.vd.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelio.chdr.R;
import com.vd.video.fragment.VideoSevenFragment;

public class FragmentVideoSevenBindingImpl extends FragmentVideoSevenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.play, 2);
    sViewsWithIds.put(R.id.refresh, 3);
    sViewsWithIds.put(R.id.title, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // listeners
  private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

  public FragmentVideoSevenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root and four id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentVideoSevenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Flag 0x2 marks a full rebind; executeBindings tests the mask 0x3, so it reassigns the
      // listeners even when item did not change.
      mDirtyFlags = 0x2L;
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
    // 1 is the id of the item variable, the same one convertBrIdToString maps to "item"; any other
    // id is rejected with false.
    if (1 == variableId) {
      setItem((VideoSevenFragment.ClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable VideoSevenFragment.ClickHandler item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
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
    VideoSevenFragment.ClickHandler item = mItem;
    View.OnClickListener itemOnClick = null;
    // For example, setItem(h) leaves the flags at 0x1, so 0x1 & 0x3 is nonzero and the listener
    // gets h. After setItem(null) the test still passes, but itemOnClick stays null and both click
    // listeners are cleared.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      // A single listener instance is created lazily and reused, so a new handler only replaces
      // its value.
      if (mItemOnClickAndroidViewViewOnClickListener == null) {
        mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
      }
      itemOnClick = mItemOnClickAndroidViewViewOnClickListener.setValue(item);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.play.setOnClickListener(itemOnClick);
      this.refresh.setOnClickListener(itemOnClick);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener {
    private VideoSevenFragment.ClickHandler value;

    public OnClickListenerImpl setValue(VideoSevenFragment.ClickHandler value) {
      this.value = value;
      // Returns null for a null handler, so the views get no listener rather than one pointing at
      // nothing.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Passes the clicked view on, so the handler can tell play from refresh by the view it
      // receives.
      this.value.onClick(arg0);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}

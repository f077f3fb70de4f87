/*
 * Maps Android layout resource ids and view tags to the data-binding classes of five layouts, so
 * the data binding library can build a binding for an inflated view. A static table turns the
 * resource id into a small local constant. getDataBinder switches on that constant and checks the
 * root view's tag before it constructs the matching binding implementation. getLayoutId runs the
 * reverse path, from tag string to resource id, and convertBrIdToString maps binding variable ids
 * to names. collectDependencies returns two further mappers from other modules.
 */
package com.yy.yy_edit_video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelio.chdr.R;

import com.yy.yy_edit_video.databinding.ActivityChooseItemBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityDubbingBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityTransformGifBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityTrimVideoBindingImpl;
import com.yy.yy_edit_video.databinding.GifSetDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because a miss in the SparseIntArray yields 0, which
   * getDataBinder treats as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEITEM = 1;

  private static final int LAYOUT_ACTIVITYDUBBING = 2;

  private static final int LAYOUT_ACTIVITYTRANSFORMGIF = 3;

  private static final int LAYOUT_ACTIVITYTRIMVIDEO = 4;

  private static final int LAYOUT_GIFSETDIALOG = 5;

  /**
   * Keyed by layout resource id and valued by the local constants above; the capacity of 5 matches
   * the five entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_item, LAYOUT_ACTIVITYCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dubbing, LAYOUT_ACTIVITYDUBBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transform_gif, LAYOUT_ACTIVITYTRANSFORMGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trim_video, LAYOUT_ACTIVITYTRIMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gif_set_dialog, LAYOUT_GIFSETDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table, get returns 0, so the method skips the switch and returns
    // null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout variant; a null tag means the view did not come
      // from a layout this mapper knows, so it fails early with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSEITEM: {
          // Only the _0 tag variant is accepted: a view of activity_choose_item tagged
          // "layout/activity_choose_item_1" gets an IllegalArgumentException rather than a
          // binding, and the same holds for each case below.
          if ("layout/activity_choose_item_0".equals(tag)) {
            return new ActivityChooseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUBBING: {
          if ("layout/activity_dubbing_0".equals(tag)) {
            return new ActivityDubbingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dubbing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFORMGIF: {
          if ("layout/activity_transform_gif_0".equals(tag)) {
            return new ActivityTransformGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transform_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIMVIDEO: {
          if ("layout/activity_trim_video_0".equals(tag)) {
            return new ActivityTrimVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trim_video is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFSETDIALOG: {
          if ("layout/gif_set_dialog_0".equals(tag)) {
            return new GifSetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gif_set_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // checked, and no branch here builds a binding, so the result is null whenever nothing throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers read 0 as not
    // found.
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing: the HashMap returns null for a missing key, which would
    // throw if it were converted straight to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 8, since SparseArray.get gives null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper goes first, then the mapper of the com.lg.trans_text module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lg.trans_text.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index 0 is _all; ids 1 to 8 follow the binding variable names in alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dubbingHandler");
      sKeys.put(2, "gsdHolder");
      sKeys.put(3, "itemEventHandler");
      sKeys.put(4, "model");
      sKeys.put(5, "transformHandler");
      sKeys.put(6, "trimHandler");
      sKeys.put(7, "videoHandler");
      sKeys.put(8, "viewHolder");
    }
  }

  /**
   * This is the inverse of the tag checks in getDataBinder: each tag string here is the same
   * literal compared there, so a change to one must be made in the other.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_choose_item_0", R.layout.activity_choose_item);
      sKeys.put("layout/activity_dubbing_0", R.layout.activity_dubbing);
      sKeys.put("layout/activity_transform_gif_0", R.layout.activity_transform_gif);
      sKeys.put("layout/activity_trim_video_0", R.layout.activity_trim_video);
      sKeys.put("layout/gif_set_dialog_0", R.layout.gif_set_dialog);
    }
  }
}

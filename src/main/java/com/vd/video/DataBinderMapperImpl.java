/*
 * Resolves the seven fragment_video layouts to their binding classes for the data-binding runtime.
 * A layout resource id is first turned into a small local number, then the root view's tag is
 * checked against that layout's expected tag before the matching binding is built. Reverse lookups
 * go from tag strings to layout ids and from variable ids to names. The base adapters mapper is
 * reported as a dependency, so layouts it handles can still be resolved.
 */
package com.vd.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelio.chdr.R;
import com.vd.video.databinding.FragmentVideoFiveBindingImpl;
import com.vd.video.databinding.FragmentVideoFourBindingImpl;
import com.vd.video.databinding.FragmentVideoOneBindingImpl;
import com.vd.video.databinding.FragmentVideoSevenBindingImpl;
import com.vd.video.databinding.FragmentVideoSixBindingImpl;
import com.vd.video.databinding.FragmentVideoThreeBindingImpl;
import com.vd.video.databinding.FragmentVideoTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these seven.
   */
  private static final int LAYOUT_FRAGMENTVIDEOFIVE = 1;

  private static final int LAYOUT_FRAGMENTVIDEOFOUR = 2;

  private static final int LAYOUT_FRAGMENTVIDEOONE = 3;

  private static final int LAYOUT_FRAGMENTVIDEOSEVEN = 4;

  private static final int LAYOUT_FRAGMENTVIDEOSIX = 5;

  private static final int LAYOUT_FRAGMENTVIDEOTHREE = 6;

  private static final int LAYOUT_FRAGMENTVIDEOTWO = 7;

  /**
   * Maps a layout resource id to its local number; it is filled once in the static block below and
   * only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_five, LAYOUT_FRAGMENTVIDEOFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_four, LAYOUT_FRAGMENTVIDEOFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_one, LAYOUT_FRAGMENTVIDEOONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_seven, LAYOUT_FRAGMENTVIDEOSEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_six, LAYOUT_FRAGMENTVIDEOSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_three, LAYOUT_FRAGMENTVIDEOTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_two, LAYOUT_FRAGMENTVIDEOTWO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id, such as a layout from another module, gives 0, skips the switch and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry the layout's tag string; a missing tag is reported as an error
      // here, not as a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTVIDEOFIVE: {
          // Expected tags follow the form layout/<layout name>_0; a view carrying any other tag is
          // rejected, and the actual tag is put in the message.
          if ("layout/fragment_video_five_0".equals(tag)) {
            return new FragmentVideoFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_five is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOFOUR: {
          if ("layout/fragment_video_four_0".equals(tag)) {
            return new FragmentVideoFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOONE: {
          if ("layout/fragment_video_one_0".equals(tag)) {
            return new FragmentVideoOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSEVEN: {
          if ("layout/fragment_video_seven_0".equals(tag)) {
            return new FragmentVideoSevenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_seven is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSIX: {
          if ("layout/fragment_video_six_0".equals(tag)) {
            return new FragmentVideoSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_six is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTHREE: {
          if ("layout/fragment_video_three_0".equals(tag)) {
            return new FragmentVideoThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTWO: {
          if ("layout/fragment_video_two_0".equals(tag)) {
            return new FragmentVideoTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_two is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; this method returns null in every case, even for a
    // known layout.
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
    // Reverse of the layout table: a tag such as layout/fragment_video_two_0 gives
    // R.layout.fragment_video_two, and a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is _all and 1 is item, the id FragmentVideoSevenBindingImpl.setVariable accepts; any
    // other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is returned in a one-element list, so its bindings are looked up
    // alongside these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the name table in a nested class means it is built only when convertBrIdToString first
   * touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  /**
   * Built on the first getLayoutId call; its keys must match the tag strings that getDataBinder
   * tests.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_video_five_0", R.layout.fragment_video_five);
      sKeys.put("layout/fragment_video_four_0", R.layout.fragment_video_four);
      sKeys.put("layout/fragment_video_one_0", R.layout.fragment_video_one);
      sKeys.put("layout/fragment_video_seven_0", R.layout.fragment_video_seven);
      sKeys.put("layout/fragment_video_six_0", R.layout.fragment_video_six);
      sKeys.put("layout/fragment_video_three_0", R.layout.fragment_video_three);
      sKeys.put("layout/fragment_video_two_0", R.layout.fragment_video_two);
    }
  }
}

/*
 * Resolves data binding classes for this module's layouts. A static table turns a layout resource
 * id into a local case number, and getDataBinder checks the root view's tag against that layout
 * before building the matching binding. getLayoutId goes the other way, from tag text to layout
 * id, and convertBrIdToString turns a binding variable id into its name. Lookups that miss return
 * null or 0 instead of throwing, and collectDependencies lists the mappers of other modules. The
 * tables are filled in static initializers when the class loads.
 */
package com.yy.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelio.chdr.R;
import com.yy.tool.databinding.ActivityAboutBindingImpl;
import com.yy.tool.databinding.ActivityConversationBindingImpl;
import com.yy.tool.databinding.ActivityEditUserBindingImpl;
import com.yy.tool.databinding.ActivityFabulousBindingImpl;
import com.yy.tool.databinding.ActivityFeedbackBindingImpl;
import com.yy.tool.databinding.ActivityHomeBindingImpl;
import com.yy.tool.databinding.ActivityImproveBindingImpl;
import com.yy.tool.databinding.ActivityLoginBindingImpl;
import com.yy.tool.databinding.ActivityMessageBindingImpl;
import com.yy.tool.databinding.ActivityPhotoFrameBindingImpl;
import com.yy.tool.databinding.ActivityPlayVideoBindingImpl;
import com.yy.tool.databinding.ActivityTermsBindingImpl;
import com.yy.tool.databinding.FragmentMatchBindingImpl;
import com.yy.tool.databinding.FragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers for the switch in getDataBinder; each must be above 0, because 0 is what
   * the lookup returns for an unmapped layout, and they need not be contiguous.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 2;

  private static final int LAYOUT_ACTIVITYEDITUSER = 3;

  private static final int LAYOUT_ACTIVITYFABULOUS = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYIMPROVE = 7;

  /**
   * Login uses 19 while its neighbours use 7 and 8; only uniqueness among these constants matters
   * to the switch.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  private static final int LAYOUT_ACTIVITYMESSAGE = 8;

  private static final int LAYOUT_ACTIVITYPHOTOFRAME = 9;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 10;

  private static final int LAYOUT_ACTIVITYTERMS = 13;

  private static final int LAYOUT_FRAGMENTMATCH = 17;

  private static final int LAYOUT_FRAGMENTMINE = 18;

  /**
   * Keyed by layout resource id and valued by the constants above; 14 entries go in, so 18 is only
   * an initial capacity.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // A layout added here also needs its own constant, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; without a case, getDataBinder falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user, LAYOUT_ACTIVITYEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fabulous, LAYOUT_ACTIVITYFABULOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_improve, LAYOUT_ACTIVITYIMPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_frame, LAYOUT_ACTIVITYPHOTOFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout not listed in the table yields
    // 0 and goes straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout and its variant, and it is compared so that a view
      // inflated from another layout is not bound by the wrong class.
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: the activity_login layout id maps to 19, the tag must equal
      // "layout/activity_login_0", and an ActivityLoginBindingImpl is returned; any other tag
      // throws IllegalArgumentException naming the value it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached only when the layout is known but the tag differs; every case below follows
          // the same check-or-throw pattern.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSER: {
          if ("layout/activity_edit_user_0".equals(tag)) {
            return new ActivityEditUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFABULOUS: {
          if ("layout/activity_fabulous_0".equals(tag)) {
            return new ActivityFabulousBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fabulous is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPROVE: {
          if ("layout/activity_improve_0".equals(tag)) {
            return new ActivityImproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_improve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOFRAME: {
          if ("layout/activity_photo_frame_0".equals(tag)) {
            return new ActivityPhotoFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCH: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout, so a caller can try other mappers such as
    // those from collectDependencies.
    return null;
  }

  /**
   * Overload for a binding built from several root views; a null or empty array returns null at
   * once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a multi-view case, so every path that does not throw returns null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/fragment_mine_0" returns the
   * fragment_mine layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same not-found value that
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 34, so an unknown id comes back as null, not
    // as an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers from the data binding library and from feature modules; each call builds a
    // fresh list and fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.miriria.module_vip.DataBinderMapperImpl());
    result.add(new com.ja.eoito.DataBinderMapperImpl());
    result.add(new com.lg.trans_text.DataBinderMapperImpl());
    result.add(new com.vd.video.DataBinderMapperImpl());
    result.add(new com.yy.yy_edit_video.DataBinderMapperImpl());
    result.add(new com.yy.yy_picture_mosaic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by id, read by convertBrIdToString; the ids run from 0 to 34
   * with no gaps, which matches the capacity of 35.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 is named "_all" rather than after a real variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutHandler");
      sKeys.put(2, "changeWatermarkHandler");
      sKeys.put(3, "communityHandler");
      sKeys.put(4, "conversatoinHandler");
      sKeys.put(5, "detailHandler");
      sKeys.put(6, "dubbingHandler");
      sKeys.put(7, "editHandler");
      sKeys.put(8, "edituserHandler");
      sKeys.put(9, "fabulousHandler");
      sKeys.put(10, "feedbackHandler");
      sKeys.put(11, "frameHandler");
      sKeys.put(12, "gsdHolder");
      sKeys.put(13, "homeHandler");
      sKeys.put(14, "improveHandler");
      sKeys.put(15, "itemEventHandler");
      sKeys.put(16, "jigsawHandler");
      sKeys.put(17, "layoutHandler");
      sKeys.put(18, "lineHandler");
      sKeys.put(19, "loginHandler");
      sKeys.put(20, "matchHandler");
      sKeys.put(21, "mineHandler");
      sKeys.put(22, "model");
      sKeys.put(23, "photoFrameHolder");
      sKeys.put(24, "pictureMosaicHandler");
      sKeys.put(25, "playHandler");
      sKeys.put(26, "puzzleHandler");
      sKeys.put(27, "releaseHandler");
      sKeys.put(28, "settingHandler");
      sKeys.put(29, "transformHandler");
      sKeys.put(30, "trimHandler");
      sKeys.put(31, "videoHandler");
      sKeys.put(32, "videoSevenHandler");
      sKeys.put(33, "viewHolder");
      sKeys.put(34, "workHandler");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId; its keys are the same tag strings that getDataBinder
   * compares against, so both places must change together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 14 entries go in; 18 is only the initial capacity.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_conversation_0", R.layout.activity_conversation);
      sKeys.put("layout/activity_edit_user_0", R.layout.activity_edit_user);
      sKeys.put("layout/activity_fabulous_0", R.layout.activity_fabulous);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_improve_0", R.layout.activity_improve);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_photo_frame_0", R.layout.activity_photo_frame);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
    }
  }
}

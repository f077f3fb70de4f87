/*
 * Maps this module's Android data-binding layouts to their binding classes. A layout resource id
 * is first translated through layoutIds to a local constant, and getDataBinder checks the root
 * view's tag against the expected layout tag before constructing the binding. getLayoutId goes the
 * other way, from tag to resource id, through LayoutTagMap. BrNameMap names the binding variable
 * ids, and collectDependencies lists the mappers of other modules.
 */
package com.ja.eoito;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.databinding.ActivityAlbumFrameBindingImpl;
import com.ja.eoito.databinding.ActivityLinesBindingImpl;
import com.ja.eoito.databinding.ActivityMyWorkBindingImpl;
import com.ja.eoito.databinding.ActivityPuzzleBindingImpl;
import com.ja.eoito.databinding.ActivityWorkDetailBindingImpl;
import com.seldelio.chdr.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local constants only need to be distinct and positive, because getDataBinder treats 0 as a
     * layout this mapper does not handle.
     */
    private static final int LAYOUT_ACTIVITYALBUMFRAME = 1;

    private static final int LAYOUT_ACTIVITYLINES = 4;

    private static final int LAYOUT_ACTIVITYMYWORK = 5;

    private static final int LAYOUT_ACTIVITYPUZZLE = 6;

    private static final int LAYOUT_ACTIVITYWORKDETAIL = 7;

    /**
     * Keyed by R.layout id; SparseIntArray.get returns 0 for a missing key, which is why lookups
     * test for a value above 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(8);

    static {
        layoutIds.put(R.layout.activity_album_frame, LAYOUT_ACTIVITYALBUMFRAME);
        layoutIds.put(R.layout.activity_lines, LAYOUT_ACTIVITYLINES);
        layoutIds.put(R.layout.activity_my_work, LAYOUT_ACTIVITYMYWORK);
        layoutIds.put(R.layout.activity_puzzle, LAYOUT_ACTIVITYPUZZLE);
        layoutIds.put(R.layout.activity_work_detail, LAYOUT_ACTIVITYWORKDETAIL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_puzzle maps to 6, and only a view tagged
        // layout/activity_puzzle_0 yields ActivityPuzzleBindingImpl; a layout not in the table
        // maps to 0, and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A layout known here whose root view has no tag cannot be matched, so this throws
            // instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYALBUMFRAME: {
                    if("layout/activity_album_frame_0".equals(tag)) {
                        return new ActivityAlbumFrameBindingImpl(component, view);
                    }
                    // A wrong tag on a known layout is an error, not a fallthrough to null.
                    throw new IllegalArgumentException("The tag for activity_album_frame is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLINES: {
                    if("layout/activity_lines_0".equals(tag)) {
                        return new ActivityLinesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lines is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYWORK: {
                    if("layout/activity_my_work_0".equals(tag)) {
                        return new ActivityMyWorkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_work is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPUZZLE: {
                    if("layout/activity_puzzle_0".equals(tag)) {
                        return new ActivityPuzzleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_puzzle is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWORKDETAIL: {
                    if("layout/activity_work_detail_0".equals(tag)) {
                        return new ActivityWorkDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_work_detail is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null or unknown tags give 0, the same value layoutIds uses for absence.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup, so views[0] below is never out of
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and the method returns null whatever it holds;
            // the check only rejects an untagged view of a known layout.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for an id not in BrNameMap, as SparseArray.get does for absent keys.
        String tmpVal = BrNameMap.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the base adapters mapper first, then the trans_text module's mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lg.trans_text.DataBinderMapperImpl());
        return result;
    }

    public static class BrNameMap {
        /**
         * Id 0, _all, stands for every binding variable; ids 1 to 11 name the variables in
         * alphabetical order.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(12);
        static {
            brNames.put(0, "_all");
            brNames.put(1, "detailHandler");
            brNames.put(2, "editHandler");
            brNames.put(3, "frameHandler");
            brNames.put(4, "itemEventHandler");
            brNames.put(5, "jigsawHandler");
            brNames.put(6, "layoutHandler");
            brNames.put(7, "lineHandler");
            brNames.put(8, "model");
            brNames.put(9, "puzzleHandler");
            brNames.put(10, "viewHolder");
            brNames.put(11, "workHandler");
        }
    }

    public static class LayoutTagMap {
        /**
         * The inverse of the tag checks in getDataBinder: each tag string maps to the resource id
         * that layoutIds accepts.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(8);
        static {
            layoutTags.put("layout/activity_album_frame_0", R.layout.activity_album_frame);
            layoutTags.put("layout/activity_lines_0", R.layout.activity_lines);
            layoutTags.put("layout/activity_my_work_0", R.layout.activity_my_work);
            layoutTags.put("layout/activity_puzzle_0", R.layout.activity_puzzle);
            layoutTags.put("layout/activity_work_detail_0", R.layout.activity_work_detail);
        }
    }
}

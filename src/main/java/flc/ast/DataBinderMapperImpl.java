/*
 * Turns the root view of each of this app's eight binding layouts into its generated binding
 * class, and names the library mapper to ask as well. The static block builds two lookups from the
 * parallel LAYOUTS and NAMES arrays: layout id to a 1-based position, and root tag to layout id.
 * getDataBinder goes from a layout id to a position, checks the root's tag against the name at
 * that position and builds the binding by a switch on it. getLayoutId goes the other way, from a
 * tag to a layout id.
 */
package flc.ast;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAddRecordKind1BindingImpl;
import flc.ast.databinding.ActivityAddRecordKind3BindingImpl;
import flc.ast.databinding.ActivityPreviewImgBindingImpl;
import flc.ast.databinding.ActivityPreviewVideoBindingImpl;
import flc.ast.databinding.ActivitySelImgVideoBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentRecordBindingImpl;
import flc.ast.databinding.FragmentVoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import yebei.fanyi.qwe.R;

/**
 * The app's binding mapper: each layout with a binding class, found by the root's tag
 * "layout/<name>_0", and the library mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * LAYOUTS, NAMES and the switch in getDataBinder must keep the same order: index i here is
     * case i + 1 there, so inserting or reordering an entry in one place means changing all three.
     */
    private static final int[] LAYOUTS = {R.layout.activity_add_record_kind1, R.layout.activity_add_record_kind3,
            R.layout.activity_preview_img, R.layout.activity_preview_video, R.layout.activity_sel_img_video,
            R.layout.fragment_home, R.layout.fragment_record, R.layout.fragment_voice};
    private static final String[] NAMES = {"activity_add_record_kind1", "activity_add_record_kind3",
            "activity_preview_img", "activity_preview_video", "activity_sel_img_video",
            "fragment_home", "fragment_record", "fragment_voice"};
    /**
     * Maps a layout id to its 1-based position. SparseIntArray.get gives 0 for a missing key, so
     * positions start at 1 and leave 0 to mean "not ours".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUTS.length);
    /**
     * Maps a root tag to a layout id, e.g. "layout/fragment_home_0" to R.layout.fragment_home.
     */
    private static final HashMap<String, Integer> TAGS = new HashMap<>();

    static {
        for (int i = 0; i < LAYOUTS.length; i++) {
            INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUTS[i], i + 1);
            TAGS.put("layout/" + NAMES[i] + "_0", LAYOUTS[i]);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For R.layout.fragment_home, at index 5, this gives 6. The tag must then be
        // "layout/fragment_home_0", and case 6 builds FragmentHomeBindingImpl.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout this mapper does not know gives 0. Returning null lets the merged mapper try
        // its other mappers.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        String name = NAMES[localizedLayoutId - 1];
        // A root whose tag names another layout is rejected rather than bound with the wrong
        // class.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        switch (localizedLayoutId) {
            case 1:
                return new ActivityAddRecordKind1BindingImpl(component, view);
            case 2:
                return new ActivityAddRecordKind3BindingImpl(component, view);
            case 3:
                return new ActivityPreviewImgBindingImpl(component, view);
            case 4:
                return new ActivityPreviewVideoBindingImpl(component, view);
            case 5:
                return new ActivitySelImgVideoBindingImpl(component, view);
            case 6:
                return new FragmentHomeBindingImpl(component, view);
            case 7:
                return new FragmentRecordBindingImpl(component, view);
            // Position 8, fragment_voice. Positions run from 1 to 8, so it is the only value left
            // once cases 1 to 7 are taken.
            default:
                return new FragmentVoiceBindingImpl(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this app has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0.
        Integer layoutId = tag == null ? null : TAGS.get(tag);
        return layoutId != null ? layoutId : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, the _all id, has a name here. Any other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // MergedDataBinderMapper also registers the mappers this list returns, so the library's
        // layouts are found through this one.
        result.add(new com.valtaza.catdog.lib.DataBinderMapperImpl());
        return result;
    }
}

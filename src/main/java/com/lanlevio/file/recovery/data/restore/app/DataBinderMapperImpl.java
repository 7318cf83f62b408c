/*
 * Data-binding mapper that turns a layout resource ID plus its inflated root view into the
 * matching generated binding class. The static table translates the five known layout IDs into
 * private codes 1 to 5. getDataBinder looks up the code, checks that the root view's tag is the
 * expected "layout/<name>_0" string and constructs the binding. Unknown layouts yield null, and
 * collectDependencies lists the base-adapters mapper as a further mapper for the data-binding
 * runtime to consult.
 */
package com.lanlevio.file.recovery.data.restore.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ui.binding.RecoveryListBinding;
import ui.binding.PreviewLayoutBinding;
import ui.binding.RecyclerLayoutBinding;
import ui.binding.ScanLayoutBinding;
import ui.binding.StartLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYFILES = 1;
    private static final int LAYOUT_ACTIVITYLISTINGFILES = 2;
    private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 3;
    private static final int LAYOUT_ACTIVITYVIEWFILES = 4;
    private static final int LAYOUT_ACTIVITYVIEWFILESDELETED = 5;
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout is not handled here; the capacity of 5 matches the five entries.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_files, LAYOUT_ACTIVITYFILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listing_files, LAYOUT_ACTIVITYLISTINGFILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_files, LAYOUT_ACTIVITYVIEWFILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_files_deleted, LAYOUT_ACTIVITYVIEWFILESDELETED);
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a layout ID missing from the table gives 0, the branch is skipped and the
        // method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view without a tag cannot be matched to a layout variant, so this fails with a
            // RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYFILES: {
                    // Only the exact tag string is accepted. For example, a root inflated from
                    // activity_listing_files but passed with the activity_files ID carries
                    // "layout/activity_listing_files_0" and throws IllegalArgumentException.
                    if ("layout/activity_files_0".equals(tag)) {
                        return new ScanLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_files is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLISTINGFILES: {
                    if ("layout/activity_listing_files_0".equals(tag)) {
                        return new RecyclerLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_listing_files is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASHSCREEN: {
                    if ("layout/activity_splash_screen_0".equals(tag)) {
                        return new StartLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIEWFILES: {
                    if ("layout/activity_view_files_0".equals(tag)) {
                        return new PreviewLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_view_files is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIEWFILESDELETED: {
                    if ("layout/activity_view_files_deleted_0".equals(tag)) {
                        return new RecoveryListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_view_files_deleted is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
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
}

/*
 * Serves as the data binding mapper for a module with no layouts of its own. Its id tables start
 * empty, so getLayoutId returns 0 and both getDataBinder methods return null. Lookups are left to
 * the two mappers that collectDependencies returns, and only BR id 0 has a name.
 */
package cn.obbenix.community_services;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray bindingIds = new SparseIntArray(0);
    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Holds the library's base adapters mapper and the base module's mapper, in that order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.obbenix.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, which means no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
        // As initialised, bindingIds is empty, so get returns its default of 0 and the tag check
        // is skipped.
        if(bindingIds.get(id) > 0) {
            if(view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int id) {
        // The null and empty guard comes before views[0] is read.
        if(views != null && views.length != 0) {
            if(bindingIds.get(id) > 0) {
                if(views[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }

        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for any id that has no name in brNames.
        return BrIdNames.brNames.get(localId);
    }

    public static class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<>(1);
        static {
                // 0 is the library's id for all properties.
                brNames.put(0, "_all");
        }
    }

    public static class LayoutIds {
        /**
         * Starts empty, so a lookup in getLayoutId misses until an entry is put here.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}

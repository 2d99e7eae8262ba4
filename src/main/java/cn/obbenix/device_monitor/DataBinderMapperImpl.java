/*
 * Serves as the mapper for the device monitor module. It declares no layouts of its own and lists
 * thirteen dependency mappers: the library's base adapters plus one for each listed module,
 * through which layout and binding lookups are resolved. Its own tables start empty, so its
 * lookups give 0 or null, and it names BR ids 0 to 2 for convertBrIdToString.
 */
package cn.obbenix.device_monitor;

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
        // The capacity of 13 matches the mappers added below, and the list keeps the order in
        // which they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.obbenix.app_env.DataBinderMapperImpl());
        result.add(new cn.obbenix.app_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.base.DataBinderMapperImpl());
        result.add(new cn.obbenix.camerax_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.common_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.community_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.device_monitor_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.map_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.oss_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.resources.DataBinderMapperImpl());
        result.add(new cn.obbenix.startup_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.user_service.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both null and unmatched tags give 0, meaning this mapper knows no layout for them.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
        // bindingIds starts empty, so get(id) returns 0, the check is skipped and null is
        // returned.
        if(bindingIds.get(id) > 0) {
            if(view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int id) {
        // The guard stops views[0] from being read on a null or empty array.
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
        // Ids 0 to 2 give the names stored below, and any other id gives null.
        return BrIdNames.brNames.get(localId);
    }

    public static class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<>(3);
        static {
                // 0 is the library's id for all properties. As an example, convertBrIdToString(1)
                // returns "contentLabel" and convertBrIdToString(2) returns "hintLabel".
                brNames.put(0, "_all");
                brNames.put(1, "contentLabel");
                brNames.put(2, "hintLabel");
        }
    }

    public static class LayoutIds {
        /**
         * Starts empty, so getLayoutId misses for every tag until an entry is put here.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}

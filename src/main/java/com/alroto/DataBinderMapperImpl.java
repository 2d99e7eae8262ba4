/*
 * Supplies the data binding library with this module's lookups from layout ids and tags to binding
 * objects, and from BR ids to names. It chains the base adapters mapper as a dependency so that
 * mapper's entries are consulted too. All tables are static: the layout-id and tag tables start
 * empty, and the BR name table holds only id 0. With these tables, both getDataBinder overloads
 * return null and getLayoutId returns 0 for every tag.
 */
package com.alroto;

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
    /**
     * Lists the layout ids whose root view must carry a tag. SparseIntArray.get returns 0 for an
     * absent key, so with no entries the tag checks below never throw.
     */
    public static final SparseIntArray viewTagLayoutIds = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localizedId) {
        // SparseArray.get returns null for any id other than 0, the only entry registered in
        // BrIdNames.
        return BrIdNames.brIdNames.get(localizedId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (viewTagLayoutIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array skips the tag check and falls through to null. Only the first
        // view's tag is examined.
        if (views != null && views.length != 0) {
            if (viewTagLayoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The lookup result is assigned inside the condition so the map is read once. A null tag
        // and an unknown tag both yield 0.
        if (tag == null || (tmpVal = LayoutIdMap.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public static class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }
}

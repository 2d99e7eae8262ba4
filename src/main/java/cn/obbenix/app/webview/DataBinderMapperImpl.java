/*
 * Resolves data-binding objects for the four bound layouts of this module and chains to the
 * mappers of dependent modules. layoutIdMap first turns a layout resource id into a local index.
 * The root view's tag must then match that layout's "layout/<name>_0" string before the matching
 * binding class is built. InnerLayoutIdLookup holds the reverse mapping from those same tag
 * strings back to layout ids, and BrNames maps binding-variable ids to names. All these lookup
 * tables are static and are filled once, when the class loads.
 */
package cn.obbenix.app.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.app.webview.databinding.TestWebBindingImpl;
import cn.obbenix.app.webview.databinding.WebviewActivityPreviewBrowseBindingImpl;
import cn.obbenix.app.webview.databinding.WebviewActivityReaderBindingImpl;
import cn.obbenix.app.webview.databinding.WebviewActivityWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Binding-variable names by id. convertBrIdToString reads this table, so any id other than 0,
     * 1 or 2 gives null.
     */
    public static class BrNames {
        public static final SparseArray<String> brNameMap = new SparseArray<String>(3);
        static {
            brNameMap.put(0, "_all");
            brNameMap.put(1, "contentLabel");
            brNameMap.put(2, "hintLabel");
        }
    }

    // Maps layout resource ids to local indices: 1 test_web, 2 preview_browse, 3 reader, 4 webview
    public static final SparseIntArray layoutIdMap = new SparseIntArray(4);
    static {
        layoutIdMap.put(cn.obbenix.app.webview.R.layout.test_web, 1);
        layoutIdMap.put(cn.obbenix.app.webview.R.layout.webview_activity_preview_browse, 2);
        layoutIdMap.put(cn.obbenix.app.webview.R.layout.webview_activity_reader, 3);
        layoutIdMap.put(cn.obbenix.app.webview.R.layout.webview_activity_webview, 4);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a missing key. Any layout not registered here, such as
        // web_dialog_comm, therefore skips the branch and returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag tells which layout variant was inflated. A view with no tag for
            // a known layout is rejected with an exception rather than returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.webview_activity_reader maps to 3, so only a tag equal to
            // "layout/webview_activity_reader_0" produces a WebviewActivityReaderBindingImpl. Any
            // other tag throws IllegalArgumentException naming the layout.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/test_web_0".equals(tag)) {
                        return new TestWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for test_web is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/webview_activity_preview_browse_0".equals(tag)) {
                        return new WebviewActivityPreviewBrowseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for webview_activity_preview_browse is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/webview_activity_reader_0".equals(tag)) {
                        return new WebviewActivityReaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for webview_activity_reader is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/webview_activity_webview_0".equals(tag)) {
                        return new WebviewActivityWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for webview_activity_webview is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for unregistered layouts, since every known index either returns a binding
        // or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only the first view's tag is checked. No binding is built in this method, so every path
        // that doesn't throw returns null.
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
        // A null tag and a tag absent from InnerLayoutIdLookup both map to 0, the same value
        // SparseIntArray gives for an unknown layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not in BrNames, and that null is passed straight
        // back.
        String tmpVal = BrNames.brNameMap.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Adds one mapper per dependent module, 23 in all, which matches the initial capacity so
        // the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.obbenix.app_env.DataBinderMapperImpl());
        result.add(new cn.obbenix.app_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.applets_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.base.DataBinderMapperImpl());
        result.add(new cn.obbenix.camerax_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.common_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.device_monitor_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.facelib_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.growingio_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.home_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.labour_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.login_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.map_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.nim_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.oss_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.panelbusiness_service.DataBinderMapperImpl());
        result.add(new cn.obbenix.pay_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.resources.DataBinderMapperImpl());
        result.add(new cn.obbenix.resume_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.startup_services.DataBinderMapperImpl());
        result.add(new cn.obbenix.user_service.DataBinderMapperImpl());
        result.add(new cn.obbenix.webview_services.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reverse of the tag checks in getDataBinder: each tag string maps to the layout id whose
     * index in layoutIdMap expects that tag. Entries in the two tables must be added or removed
     * together.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);
        static {
            sKeys.put("layout/test_web_0", cn.obbenix.app.webview.R.layout.test_web);
            sKeys.put("layout/webview_activity_preview_browse_0", cn.obbenix.app.webview.R.layout.webview_activity_preview_browse);
            sKeys.put("layout/webview_activity_reader_0", cn.obbenix.app.webview.R.layout.webview_activity_reader);
            sKeys.put("layout/webview_activity_webview_0", cn.obbenix.app.webview.R.layout.webview_activity_webview);
        }
    }
}

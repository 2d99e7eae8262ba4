/*
 * Turns inflated views into data bindings for this module's single bound layout,
 * app_activity_schema. The lookup goes from the layout resource id, through the local index kept
 * in layoutTypes, to a check of the root view's tag, and then to a new
 * AppActivitySchemaBindingImpl. getLayoutId does the reverse, from a tag string to a resource id.
 * collectDependencies lists the mappers of the other modules, whose layouts this mapper does not
 * handle.
 */
package cn.obbenix.app_services;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.app_services.databinding.AppActivitySchemaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT = 1;

  public static final SparseIntArray layoutTypes;

  static {
    layoutTypes = new SparseIntArray(LAYOUT);
    // Gives the layout a local index starting at 1, because SparseIntArray.get returns 0 for a
    // missing key and 0 must mean "unknown".
    layoutTypes.put(R.layout.app_activity_schema, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layout id other than R.layout.app_activity_schema this is 0, so the method returns
    // null and leaves the id to other mappers.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // A root view tagged "layout/app_activity_schema_0" gets a binding. Any other non-null
          // tag throws IllegalArgumentException rather than returning null.
          if ("layout/app_activity_schema_0".equals(tag)) {
            return new AppActivitySchemaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_schema is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTypes.get(layoutId);
    // The multi-root variant only checks that the first view has a tag. It builds no binding and
    // returns null in every case.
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
    if (tag == null) {
      return 0;
    }
    // For example, "layout/app_activity_schema_0" gives R.layout.app_activity_schema. An unknown
    // tag gives 0.
    Integer tmpVal = ServicesLayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = ServicesBrStrings.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight dependency mappers, capacity sized to match, covering the base adapters and the
    // sibling modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_env.DataBinderMapperImpl());
    result.add(new cn.obbenix.applets_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.base.DataBinderMapperImpl());
    result.add(new cn.obbenix.home_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.startup_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.user_service.DataBinderMapperImpl());
    result.add(new cn.obbenix.webview_services.DataBinderMapperImpl());
    return result;
  }

  public static class ServicesBrStrings {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  public static class ServicesLayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/app_activity_schema_0", R.layout.app_activity_schema);
    }
  }
}

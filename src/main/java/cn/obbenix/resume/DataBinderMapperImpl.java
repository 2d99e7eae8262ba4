package cn.obbenix.resume;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import cn.obbenix.base.BaseApp;

/**
 * Binding mapper of the resume module: a layout whose root carries the tag "layout/<name>_0" is bound
 * by cn.obbenix.resume.databinding.<Name>BindingImpl (the layout name in camel case), when that class
 * exists. Layout ids are looked up by name in the app's resources.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String PACKAGE = "cn.obbenix.resume.databinding.";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (!(tag instanceof String)) {
      return null;
    }
    String name = layoutName((String) tag);
    if (name == null || layoutId == 0 || layoutId != layoutIdOf(view.getContext(), name)) {
      return null;
    }
    Class<?> impl;
    try {
      impl = Class.forName(PACKAGE + className(name) + "BindingImpl");
    } catch (ClassNotFoundException e) {
      return null;
    }
    try {
      return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("cannot bind layout " + name, e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    String name = tag == null ? null : layoutName(tag);
    if (name == null) {
      return 0;
    }
    try {
      Class.forName(PACKAGE + className(name) + "BindingImpl");
    } catch (ClassNotFoundException e) {
      return 0;
    }
    return layoutIdOf(BaseApp.getContext(), name);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.applets_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.base.DataBinderMapperImpl());
    result.add(new cn.obbenix.login_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.map_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.resources.DataBinderMapperImpl());
    result.add(new cn.obbenix.resume_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.setting_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.startup_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.team_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.user_service.DataBinderMapperImpl());
    return result;
  }

  /** "layout/home_item_income_0" gives "home_item_income". */
  private static String layoutName(String tag) {
    if (!tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return null;
    }
    return tag.substring("layout/".length(), tag.length() - 2);
  }

  /** "home_item_income" gives "HomeItemIncome". */
  private static String className(String layout) {
    StringBuilder out = new StringBuilder();
    for (String part : layout.split("_")) {
      if (!part.isEmpty()) {
        out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    return out.toString();
  }

  private static int layoutIdOf(Context context, String name) {
    return context.getResources().getIdentifier(name, "layout", context.getPackageName());
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "contentLabel");
      sKeys.put(2, "data");
      sKeys.put(3, "entity");
      sKeys.put(4, "hintLabel");
      sKeys.put(5, "phoneNumber");
      sKeys.put(6, "teamPhoto");
    }
  }
}

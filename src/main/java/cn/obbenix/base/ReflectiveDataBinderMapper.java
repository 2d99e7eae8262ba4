package cn.obbenix.base;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the module binding mappers share whose modules' binding classes are only partly in the
 * build: a layout whose root carries the tag "layout/<name>_0" is bound by
 * <bindingPackage><Name>BindingImpl (the layout name in camel case), when that class exists. Layout
 * ids are looked up by name in the app's resources. A module's mapper names its package and its
 * dependencies.
 */
public abstract class ReflectiveDataBinderMapper extends DataBinderMapper {
  private final String bindingPackage;

  protected ReflectiveDataBinderMapper(String bindingPackage) {
    this.bindingPackage = bindingPackage;
  }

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
      impl = Class.forName(bindingPackage + bindingName(name) + "BindingImpl");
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
      Class.forName(bindingPackage + bindingName(name) + "BindingImpl");
    } catch (ClassNotFoundException e) {
      return 0;
    }
    return layoutIdOf(BaseApp.getContext(), name);
  }

  /** "layout/home_item_income_0" gives "home_item_income". */
  private static String layoutName(String tag) {
    if (!tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return null;
    }
    return tag.substring("layout/".length(), tag.length() - 2);
  }

  /** The binding's class name for a layout; a module whose binding classes are named otherwise overrides it. */
  protected String bindingName(String layout) {
    return className(layout);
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
}

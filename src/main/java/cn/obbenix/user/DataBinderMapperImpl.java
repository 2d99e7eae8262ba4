package cn.obbenix.user;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import cn.obbenix.base.BaseApp;

/**
 * Data binding mapper of the user module: a layout whose root carries the tag "layout/<name>_0" is
 * bound by cn.obbenix.user.databinding.<Name>BindingImpl (the layout name in camel case) when that
 * class is in the build. Layout ids are looked up by name in the app's resources.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String PACKAGE = "cn.obbenix.user.databinding.";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    String name = tag instanceof String ? layoutName((String) tag) : null;
    if (name == null || layoutId == 0 || layoutId != layoutIdOf(view.getContext(), name)) {
      return null;
    }
    Class<?> impl = implOf(name);
    if (impl == null) {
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
    return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    String name = tag == null ? null : layoutName(tag);
    return name == null || implOf(name) == null ? 0 : layoutIdOf(BaseApp.getContext(), name);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** "layout/user_qr_layout_0" gives "user_qr_layout". */
  private static String layoutName(String tag) {
    if (!tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return null;
    }
    return tag.substring("layout/".length(), tag.length() - 2);
  }

  /** The binding class of the layout ("user_qr_layout" gives UserQrLayoutBindingImpl), or null when it is not built. */
  private static Class<?> implOf(String layout) {
    StringBuilder out = new StringBuilder(PACKAGE);
    for (String part : layout.split("_")) {
      if (!part.isEmpty()) {
        out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    try {
      return Class.forName(out.append("BindingImpl").toString());
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  private static int layoutIdOf(Context context, String name) {
    return context.getResources().getIdentifier(name, "layout", context.getPackageName());
  }
}

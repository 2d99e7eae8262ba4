package cn.obbenix.user;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

import cn.obbenix.base.ReflectiveDataBinderMapper;

/**
 * Data binding mapper of the user module: a layout whose root carries the tag "layout/<name>_0" is
 * bound by cn.obbenix.user.databinding.<Name>BindingImpl (the layout name in camel case) when that
 * class is in the build. Layout ids are looked up by name in the app's resources.
 */
public class DataBinderMapperImpl extends ReflectiveDataBinderMapper {
  public DataBinderMapperImpl() {
    super("cn.obbenix.user.databinding.");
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
}

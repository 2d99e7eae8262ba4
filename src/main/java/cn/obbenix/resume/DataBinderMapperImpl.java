package cn.obbenix.resume;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

import cn.obbenix.base.ReflectiveDataBinderMapper;

/**
 * Binding mapper of the resume module: a layout whose root carries the tag "layout/<name>_0" is bound
 * by cn.obbenix.resume.databinding.<Name>BindingImpl (the layout name in camel case), when that class
 * exists. Layout ids are looked up by name in the app's resources.
 */
public class DataBinderMapperImpl extends ReflectiveDataBinderMapper {
  public DataBinderMapperImpl() {
    super("cn.obbenix.resume.databinding.");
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

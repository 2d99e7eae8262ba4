package cn.obbenix.nim;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

import cn.obbenix.base.ReflectiveDataBinderMapper;

/**
 * Binding mapper of the nim module: a layout whose root carries the tag "layout/<name>_0" is bound
 * by cn.obbenix.nim.databinding.<Name>BindingImpl (the layout name in camel case), when that class
 * exists. Layout ids are looked up by name in the app's resources.
 */
public class DataBinderMapperImpl extends ReflectiveDataBinderMapper {
  public DataBinderMapperImpl() {
    super("cn.obbenix.nim.databinding.");
  }

  /** The remote-assistance layouts (nim_*_remote_assist_*) are bound by the LorbeFen-named classes. */
  @Override
  protected String bindingName(String layout) {
    return super.bindingName(layout).replace("RemoteAssist", "LorbeFen");
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "contentLabel");
      sKeys.put(2, "hintLabel");
    }
  }
}

package cn.obbenix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout map_dialog_lbs_guide. */
public abstract class MapDialogLbsGuideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSetting;

  @NonNull
  public final android.widget.TextView skipView;

  protected MapDialogLbsGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSetting, android.widget.TextView skipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.skipView = skipView;
  }

  @NonNull
  public static MapDialogLbsGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.map.R.layout.map_dialog_lbs_guide, root, attachToRoot);
  }

  public static MapDialogLbsGuideBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

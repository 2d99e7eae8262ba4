package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout tally_recycle_empty_tally. */
public abstract class TallyRecycleEmptyTallyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView emptyIcon;

  @NonNull
  public final android.widget.TextView emptyText;

  protected TallyRecycleEmptyTallyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView emptyIcon, android.widget.TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
  }

  @NonNull
  public static TallyRecycleEmptyTallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.tally_recycle_empty_tally, root, attachToRoot);
  }

  @NonNull
  public static TallyRecycleEmptyTallyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.tally_recycle_empty_tally, null, false);
  }

  public static TallyRecycleEmptyTallyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_record_layout. */
public abstract class ItemRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelSecondary;

  @NonNull
  public final android.widget.TextView rightTipTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvEmpty;

  protected ItemRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelSecondary, android.widget.TextView rightTipTv, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelSecondary = labelSecondary;
    this.rightTipTv = rightTipTv;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_record_layout, root, attachToRoot);
  }

  @NonNull
  public static ItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_record_layout, null, false);
  }

  public static ItemRecordLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_end_recruit_reason. */
public abstract class ItemEndRecruitReasonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descTv;

  protected ItemEndRecruitReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView descTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
  }

  @NonNull
  public static ItemEndRecruitReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_end_recruit_reason, root, attachToRoot);
  }

  @NonNull
  public static ItemEndRecruitReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_end_recruit_reason, null, false);
  }

  public static ItemEndRecruitReasonBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.book_keeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_work_detail_head. */
public abstract class ItemWorkDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView workTypeTv;

  @NonNull
  public final android.widget.TextView dayTimeTv;

  @NonNull
  public final android.widget.TextView keepingMoneyTv;

  protected ItemWorkDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView workTypeTv, android.widget.TextView dayTimeTv, android.widget.TextView keepingMoneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workTypeTv = workTypeTv;
    this.dayTimeTv = dayTimeTv;
    this.keepingMoneyTv = keepingMoneyTv;
  }

  @NonNull
  public static ItemWorkDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.item_work_detail_head, root, attachToRoot);
  }

  @NonNull
  public static ItemWorkDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.item_work_detail_head, null, false);
  }

  public static ItemWorkDetailHeadBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

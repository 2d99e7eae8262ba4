package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_labour_auth_manage. */
public abstract class ItemLabourAuthManageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView authStateTv;

  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.widget.TextView resetAuthTv;

  protected ItemLabourAuthManageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView authStateTv, android.widget.TextView nameTv, android.widget.TextView resetAuthTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authStateTv = authStateTv;
    this.nameTv = nameTv;
    this.resetAuthTv = resetAuthTv;
  }

  @NonNull
  public static ItemLabourAuthManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_labour_auth_manage, root, attachToRoot);
  }

  @NonNull
  public static ItemLabourAuthManageBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_labour_auth_manage, null, false);
  }

  public static ItemLabourAuthManageBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_practitioners_list. */
public abstract class ActivityPractitionersListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView searchTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActivityPractitionersListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView searchTv, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchTv = searchTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityPractitionersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.user.R.layout.activity_practitioners_list, root, attachToRoot);
  }

  @NonNull
  public static ActivityPractitionersListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.user.R.layout.activity_practitioners_list, null, false);
  }

  public static ActivityPractitionersListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

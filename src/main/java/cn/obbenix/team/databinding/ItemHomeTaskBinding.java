package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_home_task. */
public abstract class ItemHomeTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout topLayout;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTodayCount;

  @NonNull
  public final android.widget.TextView tvTodayUnclaimed;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView lookWalletsDetailTv;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView tvEmpty;

  protected ItemHomeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout topLayout, android.widget.TextView tvSubTitle, android.widget.TextView tvTodayCount, android.widget.TextView tvTodayUnclaimed, android.widget.ProgressBar progressBar, android.widget.TextView lookWalletsDetailTv, android.widget.TextView tvMore, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTodayCount = tvTodayCount;
    this.tvTodayUnclaimed = tvTodayUnclaimed;
    this.progressBar = progressBar;
    this.lookWalletsDetailTv = lookWalletsDetailTv;
    this.tvMore = tvMore;
    this.recycler = recycler;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_home_task, root, attachToRoot);
  }

  @NonNull
  public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_home_task, null, false);
  }

  public static ItemHomeTaskBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

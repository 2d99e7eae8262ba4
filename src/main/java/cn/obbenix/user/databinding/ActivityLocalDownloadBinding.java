package cn.obbenix.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_local_download: its views by id. */
public abstract class ActivityLocalDownloadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActivityLocalDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTips, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
    this.recyclerView = recyclerView;
  }
}

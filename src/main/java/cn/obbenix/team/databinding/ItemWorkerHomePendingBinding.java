package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_worker_home_pending. */
public abstract class ItemWorkerHomePendingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView workspaceName;

  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView avatar;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.TextView createTimestamp;

  @NonNull
  public final android.widget.LinearLayout displayContainer;

  @NonNull
  public final android.widget.LinearLayout buttonGroup;

  @NonNull
  public final android.widget.TextView btnLeft;

  @NonNull
  public final android.widget.TextView btnRight;

  protected ItemWorkerHomePendingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.TextView workspaceName, cn.obbenix.ui.weights.AxzUserHeadView avatar, android.widget.TextView userName, android.widget.TextView createTimestamp, android.widget.LinearLayout displayContainer, android.widget.LinearLayout buttonGroup, android.widget.TextView btnLeft, android.widget.TextView btnRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.workspaceName = workspaceName;
    this.avatar = avatar;
    this.userName = userName;
    this.createTimestamp = createTimestamp;
    this.displayContainer = displayContainer;
    this.buttonGroup = buttonGroup;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
  }

  @NonNull
  public static ItemWorkerHomePendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_worker_home_pending, root, attachToRoot);
  }

  @NonNull
  public static ItemWorkerHomePendingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_worker_home_pending, null, false);
  }

  public static ItemWorkerHomePendingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_work_state. */
public abstract class ItemWorkStateBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.labour.ui.weights.BubbleLayout bubbleLayout;

  @NonNull
  public final android.view.View dividerView;

  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView faceView;

  @NonNull
  public final android.widget.ImageView ivCall;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvAvatar;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOperate;

  protected ItemWorkStateBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.labour.ui.weights.BubbleLayout bubbleLayout, android.view.View dividerView, cn.obbenix.ui.weights.AxzUserHeadView faceView, android.widget.ImageView ivCall, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvAvatar, android.widget.TextView tvContent, android.widget.TextView tvDesc, android.widget.TextView tvName, android.widget.TextView tvOperate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLayout = bubbleLayout;
    this.dividerView = dividerView;
    this.faceView = faceView;
    this.ivCall = ivCall;
    this.recyclerView = recyclerView;
    this.tvAvatar = tvAvatar;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
  }

  @NonNull
  public static ItemWorkStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_work_state, root, attachToRoot);
  }

  @NonNull
  public static ItemWorkStateBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_work_state, null, false);
  }

  public static ItemWorkStateBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

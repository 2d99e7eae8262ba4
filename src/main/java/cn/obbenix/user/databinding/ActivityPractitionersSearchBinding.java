package cn.obbenix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_practitioners_search. */
public abstract class ActivityPractitionersSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText searchEt;

  @NonNull
  public final android.widget.TextView contentClearTv;

  @NonNull
  public final android.widget.TextView cancelTv;

  @NonNull
  public final android.widget.TextView historyTv;

  @NonNull
  public final android.widget.ImageView ivClearHistory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActivityPractitionersSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText searchEt, android.widget.TextView contentClearTv, android.widget.TextView cancelTv, android.widget.TextView historyTv, android.widget.ImageView ivClearHistory, androidx.recyclerview.widget.RecyclerView historyRecyclerView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEt = searchEt;
    this.contentClearTv = contentClearTv;
    this.cancelTv = cancelTv;
    this.historyTv = historyTv;
    this.ivClearHistory = ivClearHistory;
    this.historyRecyclerView = historyRecyclerView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityPractitionersSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.user.R.layout.activity_practitioners_search, root, attachToRoot);
  }

  @NonNull
  public static ActivityPractitionersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.user.R.layout.activity_practitioners_search, null, false);
  }

  public static ActivityPractitionersSearchBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

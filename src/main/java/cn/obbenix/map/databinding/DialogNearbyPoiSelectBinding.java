package cn.obbenix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_nearby_poi_select. */
public abstract class DialogNearbyPoiSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivRestartLocation;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvRestartLocation;

  protected DialogNearbyPoiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView ivRestartLocation, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout rootView, android.widget.TextView tvRestartLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivRestartLocation = ivRestartLocation;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvRestartLocation = tvRestartLocation;
  }

  @NonNull
  public static DialogNearbyPoiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.map.R.layout.dialog_nearby_poi_select, root, attachToRoot);
  }

  public static DialogNearbyPoiSelectBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

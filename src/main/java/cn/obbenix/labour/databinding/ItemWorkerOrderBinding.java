package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_worker_order. */
public abstract class ItemWorkerOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelOrderTv;

  @NonNull
  public final android.widget.TextView confirmOrderTv;

  @NonNull
  public final android.widget.ImageView ivContactUs;

  @NonNull
  public final android.widget.TextView orderStateTv;

  @NonNull
  public final cn.obbenix.labour.ui.weights.LabourPriceView priceView;

  @NonNull
  public final android.widget.TextView professionNameTv;

  @NonNull
  public final android.widget.TextView projectAddressTv;

  @NonNull
  public final android.widget.TextView projectNameTv;

  @NonNull
  public final android.widget.TextView remarkTv;

  @NonNull
  public final android.widget.TextView rewardDocTv;

  @NonNull
  public final android.widget.TextView wantTimeTv;

  protected ItemWorkerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancelOrderTv, android.widget.TextView confirmOrderTv, android.widget.ImageView ivContactUs, android.widget.TextView orderStateTv, cn.obbenix.labour.ui.weights.LabourPriceView priceView, android.widget.TextView professionNameTv, android.widget.TextView projectAddressTv, android.widget.TextView projectNameTv, android.widget.TextView remarkTv, android.widget.TextView rewardDocTv, android.widget.TextView wantTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOrderTv = cancelOrderTv;
    this.confirmOrderTv = confirmOrderTv;
    this.ivContactUs = ivContactUs;
    this.orderStateTv = orderStateTv;
    this.priceView = priceView;
    this.professionNameTv = professionNameTv;
    this.projectAddressTv = projectAddressTv;
    this.projectNameTv = projectNameTv;
    this.remarkTv = remarkTv;
    this.rewardDocTv = rewardDocTv;
    this.wantTimeTv = wantTimeTv;
  }

  @NonNull
  public static ItemWorkerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_worker_order, root, attachToRoot);
  }

  @NonNull
  public static ItemWorkerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_worker_order, null, false);
  }

  public static ItemWorkerOrderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_my_labour. */
public abstract class ItemMyLabourBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAcceptedCount;

  @NonNull
  public final android.widget.LinearLayout llConfirmCount;

  @NonNull
  public final android.widget.LinearLayout llUnconfirmedSettledCount;

  @NonNull
  public final cn.obbenix.labour.ui.weights.LabourPriceView priceView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvConfirmCount;

  @NonNull
  public final android.widget.TextView tvConfirmLabel;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvProjectName;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUnconfirmCount;

  @NonNull
  public final android.widget.TextView tvUnconfirmedSettledCount;

  protected ItemMyLabourBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llAcceptedCount, android.widget.LinearLayout llConfirmCount, android.widget.LinearLayout llUnconfirmedSettledCount, cn.obbenix.labour.ui.weights.LabourPriceView priceView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvConfirmCount, android.widget.TextView tvConfirmLabel, android.widget.TextView tvEndTime, android.widget.TextView tvProjectName, android.widget.TextView tvStatus, android.widget.TextView tvTitle, android.widget.TextView tvUnconfirmCount, android.widget.TextView tvUnconfirmedSettledCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAcceptedCount = llAcceptedCount;
    this.llConfirmCount = llConfirmCount;
    this.llUnconfirmedSettledCount = llUnconfirmedSettledCount;
    this.priceView = priceView;
    this.recyclerView = recyclerView;
    this.tvConfirmCount = tvConfirmCount;
    this.tvConfirmLabel = tvConfirmLabel;
    this.tvEndTime = tvEndTime;
    this.tvProjectName = tvProjectName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUnconfirmCount = tvUnconfirmCount;
    this.tvUnconfirmedSettledCount = tvUnconfirmedSettledCount;
  }

  @NonNull
  public static ItemMyLabourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_my_labour, root, attachToRoot);
  }

  @NonNull
  public static ItemMyLabourBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_my_labour, null, false);
  }

  public static ItemMyLabourBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

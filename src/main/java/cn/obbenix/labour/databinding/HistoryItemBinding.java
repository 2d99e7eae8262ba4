package cn.obbenix.labour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout history_item (an earlier order in the publish screen's history sheet). */
public abstract class HistoryItemBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView ivJob;
  @NonNull public final android.widget.ImageView ivPayment;
  @NonNull public final android.widget.ImageView ivTime;
  @NonNull public final android.widget.LinearLayout titleLayout;
  @NonNull public final android.widget.TextView tvImport;
  @NonNull public final android.widget.TextView tvPayment;
  @NonNull public final android.widget.TextView tvPublishTime;
  @NonNull public final android.widget.TextView tvQuotation;
  @NonNull public final android.widget.TextView tvRemark;
  @NonNull public final android.widget.TextView tvTitle;

  protected HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivJob, android.widget.ImageView ivPayment, android.widget.ImageView ivTime,
      android.widget.LinearLayout titleLayout, android.widget.TextView tvImport, android.widget.TextView tvPayment,
      android.widget.TextView tvPublishTime, android.widget.TextView tvQuotation, android.widget.TextView tvRemark,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJob = ivJob;
    this.ivPayment = ivPayment;
    this.ivTime = ivTime;
    this.titleLayout = titleLayout;
    this.tvImport = tvImport;
    this.tvPayment = tvPayment;
    this.tvPublishTime = tvPublishTime;
    this.tvQuotation = tvQuotation;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }
}

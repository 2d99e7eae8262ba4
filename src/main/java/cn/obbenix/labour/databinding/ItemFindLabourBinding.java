package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_find_labour. */
public abstract class ItemFindLabourBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView headView;

  @NonNull
  public final android.widget.TextView bossNameTv;

  @NonNull
  public final android.widget.TextView optionTv;

  @NonNull
  public final android.widget.TextView professionTv;

  @NonNull
  public final cn.obbenix.labour.ui.weights.LabourPriceView priceView;

  @NonNull
  public final android.widget.TextView leftCountTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView skillTagRecyclerView;

  @NonNull
  public final android.widget.TextView addressTv;

  @NonNull
  public final android.widget.TextView remarkTv;

  @NonNull
  public final android.widget.LinearLayout rewardLayout;

  @NonNull
  public final android.widget.TextView rewardDocTv;

  protected ItemFindLabourBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzUserHeadView headView, android.widget.TextView bossNameTv, android.widget.TextView optionTv, android.widget.TextView professionTv, cn.obbenix.labour.ui.weights.LabourPriceView priceView, android.widget.TextView leftCountTv, androidx.recyclerview.widget.RecyclerView skillTagRecyclerView, android.widget.TextView addressTv, android.widget.TextView remarkTv, android.widget.LinearLayout rewardLayout, android.widget.TextView rewardDocTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.bossNameTv = bossNameTv;
    this.optionTv = optionTv;
    this.professionTv = professionTv;
    this.priceView = priceView;
    this.leftCountTv = leftCountTv;
    this.skillTagRecyclerView = skillTagRecyclerView;
    this.addressTv = addressTv;
    this.remarkTv = remarkTv;
    this.rewardLayout = rewardLayout;
    this.rewardDocTv = rewardDocTv;
  }

  @NonNull
  public static ItemFindLabourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_find_labour, root, attachToRoot);
  }

  @NonNull
  public static ItemFindLabourBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_find_labour, null, false);
  }

  public static ItemFindLabourBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

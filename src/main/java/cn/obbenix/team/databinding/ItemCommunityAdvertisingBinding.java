package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_community_advertising. */
public abstract class ItemCommunityAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  protected ItemCommunityAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMore, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.recycler = recycler;
  }

  @NonNull
  public static ItemCommunityAdvertisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_community_advertising, root, attachToRoot);
  }

  @NonNull
  public static ItemCommunityAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_community_advertising, null, false);
  }

  public static ItemCommunityAdvertisingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

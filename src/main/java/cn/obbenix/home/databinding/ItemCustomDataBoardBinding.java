package cn.obbenix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_custom_data_board. */
public abstract class ItemCustomDataBoardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameTextView;

  @NonNull
  public final android.widget.ImageView helpImageView;

  @NonNull
  public final android.widget.LinearLayout tipLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ItemCustomDataBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameTextView, android.widget.ImageView helpImageView, android.widget.LinearLayout tipLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.helpImageView = helpImageView;
    this.tipLayout = tipLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemCustomDataBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.home.R.layout.item_custom_data_board, root, attachToRoot);
  }

  @NonNull
  public static ItemCustomDataBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.home.R.layout.item_custom_data_board, null, false);
  }

  public static ItemCustomDataBoardBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

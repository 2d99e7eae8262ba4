package cn.obbenix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_custom_data_board_child. */
public abstract class ItemCustomDataBoardChildBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView rootCardView;

  @NonNull
  public final android.widget.TextView nameTextView;

  @NonNull
  public final android.widget.ImageView selectImageView;

  protected ItemCustomDataBoardChildBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView rootCardView, android.widget.TextView nameTextView, android.widget.ImageView selectImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCardView = rootCardView;
    this.nameTextView = nameTextView;
    this.selectImageView = selectImageView;
  }

  @NonNull
  public static ItemCustomDataBoardChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.home.R.layout.item_custom_data_board_child, root, attachToRoot);
  }

  @NonNull
  public static ItemCustomDataBoardChildBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.home.R.layout.item_custom_data_board_child, null, false);
  }

  public static ItemCustomDataBoardChildBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

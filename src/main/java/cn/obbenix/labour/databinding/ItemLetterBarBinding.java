package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_letter_bar. */
public abstract class ItemLetterBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrowUpwardImage;

  @NonNull
  public final android.widget.FrameLayout barLayout;

  @NonNull
  public final android.widget.TextView nameTv;

  protected ItemLetterBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView arrowUpwardImage, android.widget.FrameLayout barLayout, android.widget.TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowUpwardImage = arrowUpwardImage;
    this.barLayout = barLayout;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemLetterBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_letter_bar, root, attachToRoot);
  }

  @NonNull
  public static ItemLetterBarBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_letter_bar, null, false);
  }

  public static ItemLetterBarBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

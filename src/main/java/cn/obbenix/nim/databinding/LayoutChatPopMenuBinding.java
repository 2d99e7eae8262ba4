/*
 * Declares a root RelativeLayout, a RecyclerView and a triangle image view for a data-binding
 * subclass. It inflates R.layout.layout_chat_pop_menu into a new binding.
 */
package cn.obbenix.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.nim.R;

public abstract class LayoutChatPopMenuBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView triangleView;

  public LayoutChatPopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, RecyclerView recyclerView, AppCompatImageView triangleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.recyclerView = recyclerView;
    this.triangleView = triangleView;
  }

  @NonNull
  public static LayoutChatPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false. The root is returned detached, and
    // its layout_ parameters are not applied until the caller adds it to a parent.
    return (LayoutChatPopMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_pop_menu, null, false, component);
  }
}

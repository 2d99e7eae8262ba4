/*
 * Abstract binding for the view_honour_image layout, exposing an AxzUserHeadView and an ImageView,
 * with static inflate helpers. The three-argument inflate passes the default DataBindingComponent
 * to the four-argument form, which calls inflateInternal with the layout resource, so the data
 * binding framework chooses the concrete binding that is returned.
 */
package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resources.R;

public abstract class ViewHonourImageBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView avatarView;
  @NonNull
  public final android.widget.ImageView imageView;

  public ViewHonourImageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cn.obbenix.ui.weights.AxzUserHeadView avatarView
      , android.widget.ImageView imageView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.imageView = imageView;
  }
  @NonNull
  public static ViewHonourImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewHonourImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHonourImageBinding>inflateInternal(inflater, R.layout.view_honour_image, root, attachToRoot, component);
  }
}

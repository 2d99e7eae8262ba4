/*
 * Declares the views of an empty-state layout, a FrameLayout root, an image and a text, over
 * ViewDataBinding. The constructor passes the component, root and field count up, then stores each
 * view.
 */
package cn.obbenix.resources.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WorkbenchRecycleEmptyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView text;

  public WorkbenchRecycleEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout root, ImageView emptyImage,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.emptyImage = emptyImage;
    this.text = text;
  }
}

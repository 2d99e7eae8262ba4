/*
 * Exposes the card message layout's body container frame as a typed field; the subclass hands the
 * view to the constructor and no variables are bound.
 */
package cn.obbenix.smart_robot.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCardMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bodyContainer;

  public LayoutCardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bodyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyContainer = bodyContainer;
  }
}

/*
 * Abstract data-binding base that exposes one DatimeWheelLayout. A subclass supplies the view and
 * a count of observed fields, which the constructor forwards to ViewDataBinding.
 */
package cn.obbenix.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

public abstract class ResourcesFragmentDateRangeBinding extends ViewDataBinding {
  @NonNull
  public final DatimeWheelLayout wheelLayout;

  public ResourcesFragmentDateRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DatimeWheelLayout wheelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelLayout = wheelLayout;
  }
}

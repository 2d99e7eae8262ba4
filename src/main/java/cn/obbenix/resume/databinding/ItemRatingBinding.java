/*
 * Abstract data-binding base holding a final StarLayout from the subclass constructor and a
 * bindable gradeRecord field, which ItemRatingBindingImpl's setter writes before scheduling a
 * rebind of its text views.
 */
package cn.obbenix.resume.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.pojo.GradeRecord;
import cn.obbenix.ui.weights.StarLayout;

public abstract class ItemRatingBinding extends ViewDataBinding {
  @NonNull
  public final StarLayout starLayout;

  @Bindable
  public GradeRecord gradeRecord;

  public ItemRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StarLayout starLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starLayout = starLayout;
  }
}

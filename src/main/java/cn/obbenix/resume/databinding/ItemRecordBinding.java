/*
 * Abstract data-binding base that keeps a plain View named lineBottom, a SuperButton named
 * stateButton and a bindable workRecord field; ItemRecordBindingImpl hands the two views to this
 * constructor and sets workRecord before each rebind.
 */
package cn.obbenix.resume.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.pojo.WorkRecord;

import top.androidman.SuperButton;

public abstract class ItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final View lineBottom;

  @NonNull
  public final SuperButton stateButton;

  @Bindable
  public WorkRecord workRecord;

  public ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineBottom, SuperButton stateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBottom = lineBottom;
    this.stateButton = stateButton;
  }
}

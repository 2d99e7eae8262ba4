/*
 * Declares the binding for a list item that shows a WorkStatus in one TextView. This class only
 * holds the view and the bound value, and a subclass supplies setWorkStatus and the view refresh.
 */
package cn.obbenix.resume.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.pojo.WorkStatus;

public abstract class WorkFindTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @Bindable
  public WorkStatus mWorkStatus;

  public WorkFindTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public abstract void setWorkStatus(@Nullable WorkStatus workStatus);

}

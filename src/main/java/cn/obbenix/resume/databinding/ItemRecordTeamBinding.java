/*
 * Abstract data-binding base holding one final teamView passed in by a subclass constructor and a
 * public bindable workRecord field of the same WorkRecord type that ItemRecordBinding carries.
 */
package cn.obbenix.resume.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.pojo.WorkRecord;

public abstract class ItemRecordTeamBinding extends ViewDataBinding {
  @NonNull
  public final View teamView;

  @Bindable
  public WorkRecord workRecord;

  public ItemRecordTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View teamView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamView = teamView;
  }
}

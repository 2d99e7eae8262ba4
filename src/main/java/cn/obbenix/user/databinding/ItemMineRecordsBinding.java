/*
 * Declares the binding for a browse record item that embeds two nested bindings and carries three
 * bindable variables: the record, a show-actions Boolean and the view model. Its three abstract
 * setters are the entry points for changing those values.
 */
package cn.obbenix.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user.viewmodel.MineRecordsViewModel;
import cn.obbenix.user_services.pojo.BrowseRecordBean;

public abstract class ItemMineRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ItemRecordsJobLookingBrgBinding jobLookingBrg;

  @NonNull
  public final ItemRecordsWorkerLookingBrgBinding workerLookingBrg;

  @Bindable
  public BrowseRecordBean mBrowseRecord;

  /**
   * This is a nullable Boolean, and the implementation treats null as false when it binds.
   */
  @Bindable
  public Boolean mShowActions;

  @Bindable
  public MineRecordsViewModel mViewModel;

  public ItemMineRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemRecordsJobLookingBrgBinding jobLookingBrg,
      ItemRecordsWorkerLookingBrgBinding workerLookingBrg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobLookingBrg = jobLookingBrg;
    this.workerLookingBrg = workerLookingBrg;
  }

  public abstract void setBrowseRecord(@Nullable BrowseRecordBean browseRecord);

  public abstract void setShowActions(@Nullable Boolean showActions);

  public abstract void setViewModel(@Nullable MineRecordsViewModel viewModel);
}

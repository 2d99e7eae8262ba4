/*
 * Keeps final references to eight views of one dialog layout. They are a close ImageView, the
 * dialogTitleTv and dialogTipTv TextViews, a RecyclerView, the confirmRecruitNumberTv and
 * unConfirmRecruitNumberTv TextViews, and two AxzButtons. A subclass fills them once, through the
 * constructor.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;

public abstract class DialogEndRecruitBinding extends ViewDataBinding {
  @NonNull
  public final AxzButton cancelBtn;

  @NonNull
  public final TextView confirmRecruitNumberTv;

  @NonNull
  public final AxzButton confirmationBtn;

  @NonNull
  public final TextView dialogTipTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView unConfirmRecruitNumberTv;

  /**
   * The order is case-sensitive alphabetical, which puts confirmRecruitNumberTv before
   * confirmationBtn because uppercase R sorts before lowercase a. Four TextViews and two
   * AxzButtons share types, so a swap compiles but wires the wrong view.
   */
  public DialogEndRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzButton cancelBtn, TextView confirmRecruitNumberTv, AxzButton confirmationBtn,
      TextView dialogTipTv, TextView dialogTitleTv, ImageView ivClose, RecyclerView recyclerView,
      TextView unConfirmRecruitNumberTv) {
    // The base class is set up first, and the shown subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmRecruitNumberTv = confirmRecruitNumberTv;
    this.confirmationBtn = confirmationBtn;
    this.dialogTipTv = dialogTipTv;
    this.dialogTitleTv = dialogTitleTv;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.unConfirmRecruitNumberTv = unConfirmRecruitNumberTv;
  }
}

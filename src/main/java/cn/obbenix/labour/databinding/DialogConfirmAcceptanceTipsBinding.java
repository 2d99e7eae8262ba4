/*
 * Holds final references to the thirteen views of one dialog layout: title and close icon, a
 * profession name row, a RecyclerView, an arrangement row with its icon and text, two divider
 * Views and a bottom row with two AxzButtons. The abstract class only stores views. A subclass
 * finds them in the inflated tree and passes them to the constructor, and ViewDataBinding keeps
 * the root and the rebind state.
 */
package cn.obbenix.labour.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;

public abstract class DialogConfirmAcceptanceTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrangementDescTv;

  @NonNull
  public final AppCompatImageView arrangementRadioIv;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AxzButton cancelBtn;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final ConstraintLayout llArrangement;

  @NonNull
  public final AxzButton makeSureBt;

  @NonNull
  public final LinearLayout professionNameLayout;

  @NonNull
  public final TextView professionNameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View topDividerView;

  /**
   * Parameters follow the case-sensitive alphabetical order of the field names, not screen order.
   * Many share a type: three TextViews, two AxzButtons, two AppCompatImageViews, two Views and two
   * LinearLayouts. Swapping two of them still compiles but wires the wrong view.
   */
  public DialogConfirmAcceptanceTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrangementDescTv, AppCompatImageView arrangementRadioIv,
      View bottomDividerView, LinearLayout bottomLayout, AxzButton cancelBtn,
      AppCompatImageView closeIv, ConstraintLayout llArrangement, AxzButton makeSureBt,
      LinearLayout professionNameLayout, TextView professionNameTv, RecyclerView recyclerView,
      TextView titleTv, View topDividerView) {
    // ViewDataBinding is set up before any field is assigned. _localFieldCount sizes its table of
    // observed fields, and the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrangementDescTv = arrangementDescTv;
    this.arrangementRadioIv = arrangementRadioIv;
    this.bottomDividerView = bottomDividerView;
    this.bottomLayout = bottomLayout;
    this.cancelBtn = cancelBtn;
    this.closeIv = closeIv;
    this.llArrangement = llArrangement;
    this.makeSureBt = makeSureBt;
    this.professionNameLayout = professionNameLayout;
    this.professionNameTv = professionNameTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.topDividerView = topDividerView;
  }
}

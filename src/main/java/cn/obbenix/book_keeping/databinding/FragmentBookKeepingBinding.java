/*
 * Holds seven views of a screen: an AxzTitleBar, a SmartRefreshLayout, an AppBarLayout, a
 * PersonLedgerCardView, a PersonLedgerTipView, a RecyclerView and an ImageView. A subclass
 * supplies them once through the constructor. No view-model fields are declared, so callers drive
 * these widgets directly from code.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.book_keeping.weights.PersonLedgerCardView;
import cn.obbenix.book_keeping.weights.PersonLedgerTipView;
import cn.obbenix.ui.weights.AxzTitleBar;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view holder with no includes and no observed fields, so the subclass passes a local field
 * count of 0. appBar is bound from the id appbar.
 */
public abstract class FragmentBookKeepingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Filled from view id ivScrollTop in slot 7, the last slot mapped.
   */
  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final PersonLedgerCardView personLedgerCardView;

  /**
   * Filled from id personLedgerTipLayout, although its type is PersonLedgerTipView.
   */
  @NonNull
  public final PersonLedgerTipView personLedgerTipLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Comes from slot 1, the first slot mapped by id; slot 0 is the root ConstraintLayout, which the
   * subclass keeps.
   */
  @NonNull
  public final AxzTitleBar titleBar;

  public FragmentBookKeepingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView ivScrollTop, PersonLedgerCardView personLedgerCardView,
      PersonLedgerTipView personLedgerTipLayout, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivScrollTop = ivScrollTop;
    this.personLedgerCardView = personLedgerCardView;
    this.personLedgerTipLayout = personLedgerTipLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }
}

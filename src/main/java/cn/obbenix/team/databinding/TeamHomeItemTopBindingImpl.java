/*
 * Builds the header item binding from an inflated root. mapBindings fills a 21-slot array, with
 * the root at 0 and twenty views with ids at 1 to 20, and the constructor casts each slot into the
 * parent's fields. The id table fixes which slot each view lands in, while the super call reads
 * slots in the parent's alphabetical parameter order, so the indexes in the cast list jump around.
 * As with the other bindings in this package, only mDirtyFlags changes after construction:
 * invalidateAll sets it and executeBindings clears it.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TeamHomeItemTopBindingImpl extends TeamHomeItemTopBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers run from 1 to 20 with none repeated. Changing a number means changing the
    // matching cast in the constructor; for example, bindings[8] is cast to MarqueeView for
    // noticeMarqueeView.
    sViewsWithIds.put(cn.obbenix.team.R.id.taglayout, 1);
    sViewsWithIds.put(cn.obbenix.team.R.id.ivTagImg, 2);
    sViewsWithIds.put(cn.obbenix.team.R.id.tvUserTbgTitle, 3);
    sViewsWithIds.put(cn.obbenix.team.R.id.ivTabArrow, 4);
    sViewsWithIds.put(cn.obbenix.team.R.id.bannerFlipper, 5);
    sViewsWithIds.put(cn.obbenix.team.R.id.noticeLayout, 6);
    sViewsWithIds.put(cn.obbenix.team.R.id.noticeIcon, 7);
    sViewsWithIds.put(cn.obbenix.team.R.id.noticeMarqueeView, 8);
    sViewsWithIds.put(cn.obbenix.team.R.id.rightArrowForward, 9);
    sViewsWithIds.put(cn.obbenix.team.R.id.mineWalletsLayout, 10);
    sViewsWithIds.put(cn.obbenix.team.R.id.mineWalletsTipLayout, 11);
    sViewsWithIds.put(cn.obbenix.team.R.id.mineWalletsTipTv, 12);
    sViewsWithIds.put(cn.obbenix.team.R.id.ivEye, 13);
    sViewsWithIds.put(cn.obbenix.team.R.id.lookWalletsDetailTv, 14);
    sViewsWithIds.put(cn.obbenix.team.R.id.mineAmountIssuedLayout, 15);
    sViewsWithIds.put(cn.obbenix.team.R.id.cumulativeIssuedTipTv, 16);
    sViewsWithIds.put(cn.obbenix.team.R.id.cumulativeIssuedValueTv, 17);
    sViewsWithIds.put(cn.obbenix.team.R.id.cumulativeUnIssuedValueTv, 18);
    sViewsWithIds.put(cn.obbenix.team.R.id.lastMonthPaymentLayout, 19);
    sViewsWithIds.put(cn.obbenix.team.R.id.lastMonthPaymentText, 20);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public TeamHomeItemTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 21 is the root slot plus the 20 table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  public TeamHomeItemTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, cumulativeIssuedTipTv is the parent's second view parameter and its id maps to
    // 16, so the second cast reads bindings[16]. The last parameter, tvUserTbgTitle, maps to 3.
    super(bindingComponent, root, 0
        , (android.widget.ViewFlipper) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (com.sunfusheng.marqueeview.MarqueeView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // The root is stored separately as a LinearLayout, and its tag is cleared before setRootTag
    // attaches this binding to the view.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the rebind it requests sees a fully built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The layout has no variables to bind; only the dirty flag is cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

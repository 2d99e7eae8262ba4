/*
 * Binds a share layout of 26 ID-mapped views under a relative-layout root, with no bound
 * expressions. The constructor maps each view into a 27-slot array, casts every slot to its view
 * type and passes them to the base class in one call. It then keeps the root as rootLayout and
 * tags the root. The binding's lifecycle uses dirty flags shared under a lock on this:
 * invalidateAll sets them, executeBindings clears them and hasPendingBindings tests them.
 */
package cn.obbenix.labour.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.labour.R;
import cn.obbenix.labour.ui.weights.LabourShareCard;
import cn.obbenix.ui.weights.AxzUserHeadView;
import cn.obbenix.ui.weights.AxzoLabelView;

public class ViewLabourDetailShareBindingImpl extends ViewLabourDetailShareBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots run from 1 to 26 in the order the views are listed here, and slot 0 is left for the
    // root. For example, the avatar view lands in slot 8 and the remark text in slot 26.
    sViewsWithIds.put(R.id.sharePosterLayout, 1);
    sViewsWithIds.put(R.id.cardView, 2);
    sViewsWithIds.put(R.id.titleTv, 3);
    sViewsWithIds.put(R.id.quoteTv, 4);
    sViewsWithIds.put(R.id.tagsRecyclerView, 5);
    sViewsWithIds.put(R.id.workRequestRecyclerView, 6);
    sViewsWithIds.put(R.id.otherRequestTv, 7);
    sViewsWithIds.put(R.id.avatarView, 8);
    sViewsWithIds.put(R.id.bossNameTv, 9);
    sViewsWithIds.put(R.id.realNameAuthView, 10);
    sViewsWithIds.put(R.id.qrcodeTipTv, 11);
    sViewsWithIds.put(R.id.qrcodeImageLayout, 12);
    sViewsWithIds.put(R.id.qrcodeImage, 13);
    sViewsWithIds.put(R.id.shareAppletView, 14);
    sViewsWithIds.put(R.id.imageTips, 15);
    sViewsWithIds.put(R.id.rewardShareLayout, 16);
    sViewsWithIds.put(R.id.rewardTitleTv, 17);
    sViewsWithIds.put(R.id.rewardCircleView, 18);
    sViewsWithIds.put(R.id.rewardSubTitleTv, 19);
    sViewsWithIds.put(R.id.appletShareProfessionNameTv, 20);
    sViewsWithIds.put(R.id.leftCountTv, 21);
    sViewsWithIds.put(R.id.addressTv, 22);
    sViewsWithIds.put(R.id.appletSharePriceTv, 23);
    sViewsWithIds.put(R.id.appletSharePriceUnitTv, 24);
    sViewsWithIds.put(R.id.appletShareRecyclerView, 25);
    sViewsWithIds.put(R.id.appletShareRemarkTv, 26);
  }

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so a rebind is reported as pending until executeBindings runs.
   */
  public long mDirtyFlags = -1L;
  public ViewLabourDetailShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 slots: the root in slot 0 plus the 26 IDs mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  public ViewLabourDetailShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the ID names alphabetically, not the slot numbers. The first argument
    // is slot 22 (addressTv), and slot 1 (sharePosterLayout) comes near the end. When adding or
    // moving a view, each cast must stay paired with its slot and its position, or construction
    // throws ClassCastException. The view in slot 18 is cast only to View, so any widget type is
    // accepted there.
    super(bindingComponent, root, 0
      , (TextView) bindings[22]
      , (TextView) bindings[23]
      , (TextView) bindings[24]
      , (TextView) bindings[20]
      , (RecyclerView) bindings[25]
      , (TextView) bindings[26]
      , (AxzUserHeadView) bindings[8]
      , (TextView) bindings[9]
      , (LabourShareCard) bindings[2]
      , (ImageView) bindings[15]
      , (TextView) bindings[21]
      , (TextView) bindings[7]
      , (ImageView) bindings[13]
      , (FrameLayout) bindings[12]
      , (TextView) bindings[11]
      , (TextView) bindings[4]
      , (AxzoLabelView) bindings[10]
      , (View) bindings[18]
      , (ConstraintLayout) bindings[16]
      , (TextView) bindings[19]
      , (TextView) bindings[17]
      , (RelativeLayout) bindings[14]
      , (ConstraintLayout) bindings[1]
      , (RecyclerView) bindings[5]
      , (TextView) bindings[3]
      , (RecyclerView) bindings[6]
      );
    // The root must be a RelativeLayout for this cast to succeed. Its tag is then cleared before
    // setRootTag tags it with this binding.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, whose only effect is to reset the flags to 0.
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
    // No variables are declared, so every id is reported as set and the value is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so false is returned and no rebind follows a change.
    return false;
  }

  @Override
  public void executeBindings() {
    // No bound expressions; only the dirty flags are cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

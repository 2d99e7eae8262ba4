/*
 * Binds the short-video layout's views to the typed fields of its base binding. A static table
 * gives each view id a slot index, and mapBindings fills a 20-slot array from the root view tree.
 * The second constructor then casts each slot into the base class's fields. No variables or
 * observed fields exist, so the rebind cycle only sets and clears the dirty flag, and construction
 * ends by scheduling that first rebind through invalidateAll.
 */
package cn.obbenix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.community.R;

public class ViewShortViewBindingImpl extends ViewShortViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed because the constructor reads bindings[0] as the coordinator
        // layout, and the ids below fill slots 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clVideo, 1);
        sViewsWithIds.put(R.id.textureView, 2);
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.clView, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.clBusiness, 6);
        sViewsWithIds.put(R.id.llExpandable, 7);
        sViewsWithIds.put(R.id.videoExpandable, 8);
        sViewsWithIds.put(R.id.seek_bar, 9);
        sViewsWithIds.put(R.id.avatar, 10);
        sViewsWithIds.put(R.id.tvTeamName, 11);
        sViewsWithIds.put(R.id.tvFollow, 12);
        sViewsWithIds.put(R.id.llLike, 13);
        sViewsWithIds.put(R.id.tvLikeCount, 14);
        sViewsWithIds.put(R.id.likeLottie, 15);
        sViewsWithIds.put(R.id.llComment, 16);
        sViewsWithIds.put(R.id.tvCommentCount, 17);
        sViewsWithIds.put(R.id.llShare, 18);
        sViewsWithIds.put(R.id.tvShareCount, 19);
    }

    public ViewShortViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot in sViewsWithIds (19) plus one, which leaves room for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ViewShortViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each index must match the table above and
        // the base class's argument order; a wrong index hands the wrong view to a field or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.obbenix.community.widget.LikeViewGroup) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.SeekBar) bindings[9]
            , (cn.obbenix.community.videoengine.AxzTTVideoView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (cn.obbenix.community.widget.AxzVideoExpandableTextView) bindings[8]
            );
        // Clears the layout tag that mapBindings read from the coordinator layout, then setRootTag
        // attaches this binding to root so it can be looked up from the view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the scheduled pass never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards hasPendingBindings and executeBindings, so reads and writes of the
        // flag cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass because there are no expressions to evaluate.
        // Afterwards hasPendingBindings returns false until invalidateAll sets the flag again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

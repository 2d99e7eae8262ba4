/*
 * Supplies the views of ViewPlayVoiceBinding from a five-slot array built by mapBindings, and
 * there are no layout variables to bind. It keeps no root field of its own, so slot 0 becomes the
 * superclass rootLayout. The constructor ends with invalidateAll, which queues a first pass, and
 * that pass only clears mDirtyFlags.
 */
package cn.obbenix.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewPlayVoiceBindingImpl extends ViewPlayVoiceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.resources.R.id.icPlay, 1);
        sViewsWithIds.put(cn.obbenix.resources.R.id.loading, 2);
        sViewsWithIds.put(cn.obbenix.resources.R.id.ivAnim, 3);
        sViewsWithIds.put(cn.obbenix.resources.R.id.tvPlayTime, 4);
    }

    public long mDirtyFlags = -1L;
    public ViewPlayVoiceBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View root) {
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewPlayVoiceBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Mapping by constructor order: playIcon takes slot 1 (icPlay), animView slot 3 (ivAnim),
        // loadingView slot 2 (loading), rootLayout slot 0 and playTimeText slot 4 (tvPlayTime).
        super(DataBindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (cn.obbenix.base.weight.LoadingView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is read only after super has assigned it from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Super was given a local field count of 0, so no field is observed and every change report is
     * declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Shows a WorkStatus's content text in contentView. setWorkStatus, called directly or through
 * setVariable with BR.workStatus, stores the value, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock and writes the content into the
 * TextView when either known bit is set. invalidateAll sets bit 0x2 instead, which forces the same
 * update without a new value.
 */
package cn.obbenix.resume.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.resume.pojo.WorkStatus;

import binding.BR;
public class WorkFindTypeItemBindingImpl extends WorkFindTypeItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public WorkFindTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root LinearLayout and index 1 for the TextView; no id table
        // is passed, since neither view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public WorkFindTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.contentView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other variable id is left untouched and reported as not set, so a caller can tell
        // that this layout lacks it.
        if (BR.workStatus == variableId) {
            setWorkStatus((WorkStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkStatus(@Nullable WorkStatus WorkStatus) {
        this.mWorkStatus = WorkStatus;
        synchronized(this) {
            // OR-ing keeps bits already pending, such as 0x2 from invalidateAll, until
            // executeBindings consumes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.workStatus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means that a setWorkStatus landing during the
            // view update sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkStatus workStatus = mWorkStatus;
        java.lang.String workStatusContent = null;

        // The mask 0x3 covers both the workStatus bit and the invalidateAll bit; for example,
        // flags of 0x2 alone still re-read mWorkStatus and refresh the text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null WorkStatus leaves workStatusContent null, and that null is what gets
                // passed to setText.
                if (workStatus != null) {
                    // read workStatus.content
                    workStatusContent = workStatus.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, workStatusContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workStatus
        flag 1 (0x2L): null
    flag mapping end*/
}

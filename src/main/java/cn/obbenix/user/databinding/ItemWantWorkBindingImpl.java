/*
 * Shows one expected job as two texts, its profession name and a formatted amount. setExpectJob
 * stores the job, sets bit 0x1 and requests a rebind. executeBindings then reads the job's two
 * values and writes them into the text views; bit 0x2 is a full refresh.
 */
package cn.obbenix.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.user_services.pojo.ExpectJob;

import binding.BR;
public class ItemWantWorkBindingImpl extends ItemWantWorkBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views are marked for binding in the layout, so no id table is needed and
        // mapBindings fills slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView professionNameTv;
    @NonNull
    public final android.widget.TextView amountTv;

    public ItemWantWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemWantWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes no views, so this class holds all three as its own fields.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.professionNameTv = (android.widget.TextView) bindings[1];
        this.professionNameTv.setTag(null);
        this.amountTv = (android.widget.TextView) bindings[2];
        this.amountTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full refresh. The 0x3 mask in executeBindings treats it the same as
                // a new job.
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
        // Unknown ids return false, and a value that is not an ExpectJob throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.expectJob == variableId) {
            setExpectJob((ExpectJob) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpectJob(@Nullable ExpectJob ExpectJob) {
        // Assigned before the bit is set, so the next pass reads this job.
        this.mExpectJob = ExpectJob;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expectJob);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpectJob expectJob = mExpectJob;
        java.lang.String expectJobFormatAmountExpectJob = null;
        java.lang.String expectJobProfessionName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null job leaves both strings null, so the pass clears the text of both views.
                if (expectJob != null) {
                    // read expectJob.formatAmountExpectJob()
                    expectJobFormatAmountExpectJob = expectJob.formatAmountExpectJob();
                    // read expectJob.professionName
                    expectJobProfessionName = expectJob.getProfessionName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText skips the write when the view already shows the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.professionNameTv, expectJobProfessionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTv, expectJobFormatAmountExpectJob);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expectJob
        flag 1 (0x2L): null
    flag mapping end*/
}

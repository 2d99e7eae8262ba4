/*
 * Binds a TeamLog to a log row, copying its creation time text, content, operator and title into
 * four text views. setLog stores the log, marks it dirty and schedules a rebind. The log is not
 * registered for observation, so only a new setLog call or invalidateAll refreshes the texts.
 * executeBindings takes and clears the dirty bits and, when bit 0x1 or 0x2 is set, reads all four
 * strings and writes them.
 */
package cn.obbenix.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;
public class ItemTeamLogBindingImpl extends ItemTeamLogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The circle and two line views are found by id into bindings 5 to 7; they are passed to
        // the superclass but never written by executeBindings.
        sViewsWithIds.put(cn.obbenix.team.R.id.viewLine0, 5);
        sViewsWithIds.put(cn.obbenix.team.R.id.viewCircle, 6);
        sViewsWithIds.put(cn.obbenix.team.R.id.viewLine, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemTeamLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 4 come from layout tags, 5 to 7 from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemTeamLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, which matches setLog having no updateRegistration and
        // onFieldChange having no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContent.setTag(null);
        this.tvOperator.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies the 0x3 checks, so the first pass writes all four texts.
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
        // Only BR.log is handled; other ids return false.
        if (BR.log == variableId) {
            setLog((cn.obbenix.user_services.pojo.TeamLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLog(@Nullable cn.obbenix.user_services.pojo.TeamLog Log) {
        this.log = Log;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.log);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots exist, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String logCreateAtStr = null;
        cn.obbenix.user_services.pojo.TeamLog ImplLog = log;
        java.lang.String logOperator = null;
        java.lang.String logCreateAtStr1 = null;
        java.lang.String logContent = null;
        java.lang.String logTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null log leaves all four strings null; they are still written to the views.
                if (ImplLog != null) {
                    // read Log.operator
                    logOperator = ImplLog.getOperator();
                    // read Log.createAtStr
                    logCreateAtStr1 = ImplLog.getCreateAtStr();
                    // read Log.content
                    logContent = ImplLog.getContent();
                    // read Log.title
                    logTitle = ImplLog.getTitle();
                }
                // read Log.createAtStr
                logCreateAtStr = logCreateAtStr1;


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The creation time text goes to the view at index 2; content, operator and title go
            // to the views named for them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, logCreateAtStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, logContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperator, logOperator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, logTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Log
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

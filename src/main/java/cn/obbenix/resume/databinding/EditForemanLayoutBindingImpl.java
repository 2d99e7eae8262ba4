package cn.obbenix.resume.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;

/** Binding of layout edit_foreman_layout: views by id, variables phoneNumber, workerInfoData. */
public class EditForemanLayoutBindingImpl extends EditForemanLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"resume_layout_no_auth", "resume_layout_real_name_hint"}, new int[] {10, 11}, new int[] {cn.obbenix.resume.R.layout.resume_layout_no_auth, cn.obbenix.resume.R.layout.resume_layout_real_name_hint});
        sViewsWithIds.put(cn.obbenix.resume.R.ViewIds.titleBar, 1);
        sViewsWithIds.put(cn.obbenix.resume.R.ViewIds.teamPhotoView, 2);
        sViewsWithIds.put(cn.obbenix.resume.R.id.foremanName, 3);
        sViewsWithIds.put(cn.obbenix.resume.R.id.foremanSex, 4);
        sViewsWithIds.put(cn.obbenix.resume.R.id.foremanBirthday, 5);
        sViewsWithIds.put(cn.obbenix.resume.R.id.foremanNationality, 6);
        sViewsWithIds.put(cn.obbenix.resume.R.id.foremanOriginPlace, 7);
        sViewsWithIds.put(cn.obbenix.resume.R.id.foremanIdCardNumber, 8);
        sViewsWithIds.put(cn.obbenix.resume.R.ViewIds.infoPhone, 9);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public EditForemanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditForemanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[1]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (ResumeLayoutNoAuthBinding) bindings[10]
            , (ResumeLayoutRealNameHintBinding) bindings[11]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutNoAuth);
        setContainedBinding(this.layoutRealNameHint);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        layoutNoAuth.invalidateAll();
        layoutRealNameHint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        if (layoutNoAuth.hasPendingBindings()) return true;
        if (layoutRealNameHint.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.phoneNumber == variableId) {
            setPhoneNumber((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPhoneNumber(@Nullable String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }

    @Override
    public void setWorkerInfoData(@Nullable cn.obbenix.resume.pojo.WorkerInfo workerInfoData) {
        this.mWorkerInfoData = workerInfoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR._all); // no BR id of its own: nothing in the layout reads it
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoAuth.setLifecycleOwner(lifecycleOwner);
        layoutRealNameHint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout shows the (masked) phone number on the phone row
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoPhone, mPhoneNumber);
        }
        executeBindingsOn(layoutNoAuth);
        executeBindingsOn(layoutRealNameHint);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

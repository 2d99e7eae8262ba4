/*
 * Binds the login activity layout, whose container view holds two included layouts, a phone input
 * and a code input, each with its own child binding. The class has no variables of its own. Its
 * dirty flags only record that a child reported a change or that a full rebind was requested.
 * Invalidation, pending-binding checks, lifecycle owner and each bind pass are all passed on to
 * both children, so the tree refreshes as one unit.
 */
package cn.obbenix.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.BR;
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the count given to mapBindings: 0 is the root, 1 the container, 2
        // and 3 the included bindings, and 4 to 6 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 contains the two included layouts, and their bindings go into slots 2
        // and 3 in the same order as the names and layout ids.
        sIncludes.setIncludes(1
            , new String[] {"login_layout_phone_input", "login_layout_code_input"}
            , new int[] {2, 3}
            , new int[] {cn.obbenix.app.login.R.layout.login_layout_phone_input,
                cn.obbenix.app.login.R.layout.login_layout_code_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obbenix.app.login.R.id.titleBar, 4);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.ivLoginImgView, 5);
        sViewsWithIds.put(cn.obbenix.app.login.R.id.loginHistoryTv, 6);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the seven-slot array that the other
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for the two child bindings, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cn.obbenix.app.login.databinding.LoginLayoutCodeInputBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (cn.obbenix.app.login.databinding.LoginLayoutPhoneInputBinding) bindings[2]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[4]
            );
        // Registering the included binding as a child lets its change notifications reach
        // onFieldChange.
        setContainedBinding(this.codeInputLayout);
        // Clears the binding tag that mapBindings used to locate this view; the root view is
        // tagged separately by setRootTag.
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.phoneInputLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bit 0x4 alone stands for a full rebind and
                // replaces any pending child bits.
                mDirtyFlags = 0x4L;
        }
        // Children keep their own dirty flags, so they are invalidated explicitly as well.
        phoneInputLayout.invalidateAll();
        codeInputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (phoneInputLayout.hasPendingBindings()) {
            return true;
        }
        if (codeInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        phoneInputLayout.setLifecycleOwner(lifecycleOwner);
        codeInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the code input binding and 1 the phone input binding; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCodeInput((cn.obbenix.app.login.databinding.LoginLayoutCodeInputBinding) object, fieldId);
            case 1 :
                return onChangePhoneInput((cn.obbenix.app.login.databinding.LoginLayoutPhoneInputBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCodeInput(cn.obbenix.app.login.databinding.LoginLayoutCodeInputBinding CodeInput, int fieldId) {
        // Only a whole-binding notification (BR._all) sets bit 0x1; any other field id returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhoneInput(cn.obbenix.app.login.databinding.LoginLayoutPhoneInputBinding PhoneInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound directly, so a pass just clears the flags and lets
            // each child run its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(phoneInputLayout);
        executeBindingsOn(codeInputLayout);
    }
    // dirty flags: 0x1 code input, 0x2 phone input, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}

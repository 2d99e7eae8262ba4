/*
 * Binds the authentication screen's views to its activity and view model, keeping a bit mask of
 * what has changed. Setting the view model or activity, or a change in the view model's
 * step-result LiveData, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the mask under the lock and re-registers the LiveData observer. It then pushes the step
 * status and a click action onto netButton, and the mask decides which of those two outputs are
 * recomputed.
 */
package cn.obbenix.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.app.login.R;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.binding.ViewBindings;
import binding.BR;
public class ActivityAuthBindingImpl extends ActivityAuthBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by ID go to slots 2 to 5 of the mapped array. Slot 0 is the root and slot 1,
        // netButton, is found by its binding tag, so six slots are mapped in all.
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.tvTip, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Reused across rebinds, so the click handler is one object whose target activity is swapped
     * rather than a new instance each time.
     */
    public AuthActivityRunnable activityRunnable;
    // bit 0: step result, bit 1: view model, bit 2: activity, bit 3: full rebind
    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (cn.obbenix.ui.weights.NetWorkButton) bindings[1]
            , (cn.obbenix.ui.weights.AxzTitleBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with just the full-rebind bit, so the first
        // executeBindings evaluates every expression.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.obbenix.app.login.models.AuthViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((cn.obbenix.app.login.ui.AuthActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setActivity(@Nullable cn.obbenix.app.login.ui.AuthActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks only the activity bit. With mask 0x4, executeBindings rebinds the click action
            // but skips the step status, since 0x4 & 0xb is zero.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.obbenix.app.login.models.AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the step-result LiveData registered in executeBindings; any
                // other id is not observed here.
                return onChangeTipLiveData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTipLiveData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> TipLiveData, int fieldId) {
        // Only a whole-object change marks the mask; the returned true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock, so changes arriving during the rebind
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxTipLiveDataInt0 = 0;
        cn.obbenix.app.login.models.AuthViewModel viewModel = this.mViewModel;
        java.lang.Integer tipLiveDataInt = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> tipLiveData = null;
        cn.obbenix.app.login.ui.AuthActivity activity = this.mActivity;
        AuthActivityRunnable ActivityCommandActivity = null;

        long dirtyFlagsAndPredicate0 = 0;

        // 0xb covers step result, view model and full rebind; any of these means the step status
        // must be re-read.
        dirtyFlagsAndPredicate0 = dirtyFlags & 0xbL;

        if (dirtyFlagsAndPredicate0 != 0) {



            if (viewModel != null) {
                tipLiveData = viewModel.getStepResult();
            }
            // Registering with null drops the previous observer, so replacing the view model with
            // null stops updates from the old LiveData.
            updateLiveDataRegistration(0, tipLiveData);


            if (tipLiveData != null) {
                tipLiveDataInt = tipLiveData.getValue();
            }


            // A null view model, LiveData or value unboxes to 0, so netButton then gets status 0.
            androidxDatabindingViewDataBindingSafeUnboxTipLiveDataInt0 = androidx.databinding.ViewDataBinding.safeUnbox(tipLiveDataInt);
        }



        // 0xc covers activity and full rebind; a null activity leaves the action null.
        if ((dirtyFlags & 0xcL) != 0) {
            if(activity!= null){
                if(activityRunnable == null){
                    activityRunnable = new AuthActivityRunnable();
                }

                ActivityCommandActivity = activityRunnable.withActivity(activity);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindings.bindThrottleClicks(this.netButton, ActivityCommandActivity);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.netButton.setNetButtonStatus(androidxDatabindingViewDataBindingSafeUnboxTipLiveDataInt0);
        }
    }

    @NBSInstrumented
    public static class AuthActivityRunnable implements Runnable {
        public cn.obbenix.app.login.ui.AuthActivity activity;
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();
        public AuthActivityRunnable withActivity(cn.obbenix.app.login.ui.AuthActivity activity) {
            this.activity = activity;
            // Returns null when given null, so the caller gets no action rather than this
            // runnable.
            return (activity == null) ? null : this;
        }

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            // Instrumentation hooks bracket the activity call; the activity field is whatever the
            // last withActivity set.
            activity.observeAuthState();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
}

/*
 * Binds the message screen's two tab labels to a Boolean LiveData from ImViewModel. setViewModel,
 * or a change in that LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then reads the current value, registers the LiveData in local slot 0 so later changes return
 * through onFieldChange, and picks a background drawable and a text color for each tab. A null
 * view model or a null value is treated as false.
 */
package cn.obbenix.home.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.obbenix.home.R;
import cn.obbenix.home.models.ImViewModel;

import binding.BR;
public class FragmentMessage2BindingImpl extends FragmentMessage2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // tv_all, refreshLayout and recycler_view are found by id into slots 3 to 5. Slots 0 to 2
        // (the root and the two tabs) are found by binding tag, and the layout has no includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_all, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // bit 0: filtering type changed, bit 1: view model set, bit 2: everything invalidated
    public long mDirtyFlags = -1L;

    public FragmentMessage2BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 is the total slot count: the root, the two tabs and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentMessage2BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 1 becomes tabFirst and slot 2 becomes tabSecond. The casts must follow the parent
        // constructor's parameter order, in which tvAll comes before the tabs.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two tabs were located by binding tag, so only their tags are
        // reset.
        this.tabFirst.setTag(null);
        this.tabSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone forces a full pass, since executeBindings tests all three bits with
                // the mask 0x7.
                mDirtyFlags = 0x4L;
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
        // Any other variable id returns false, telling the caller that this layout does not
        // declare it.
        if (BR.viewModel == variableId) {
            setViewModel((ImViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImViewModel ViewModel) {
        // The field is written before the dirty bit is set and the rebind requested, so the
        // scheduled pass sees the new model. notifyPropertyChanged reports the change of this
        // binding's own viewModel property to its listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is where executeBindings registers the filtering LiveData.
                return onChangeViewModelFilteringType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFilteringType(MutableLiveData<Boolean> ViewModelFilteringType, int fieldId) {
        // A LiveData value change is reported as BR._all; that sets bit 0 and returns true, so the
        // base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during the pass leaves
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelMessageFilteringType = null;
        Boolean viewModelFilteringTypeGetValue = null;
        Drawable tabFirstBackground = null;
        Drawable tabSecondBackground = null;
        int tabFirstTextColor = 0;
        int tabSecondTextColor = 0;

        // Any of the three bits (LiveData changed, model set, full invalidation) leads to the same
        // full recompute of all four tab properties.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMessageFilteringType()
                    viewModelMessageFilteringType = viewModel.getMessageFilteringType();
                }
                // Registering on every pass moves observation to the new model's LiveData when the
                // model changes, and passing null drops the old observer. LiveData updates are
                // only observed once a LifecycleOwner has been set on the binding.
                updateLiveDataRegistration(0, viewModelMessageFilteringType);

                if (viewModelMessageFilteringType != null) {
                    viewModelFilteringTypeGetValue = viewModelMessageFilteringType.getValue();
                }
                // safeUnbox turns a null Boolean into false, so with no model or no value yet the
                // second tab is shown selected. Example: a value of true gives tabFirst
                // drawable_shape_im_checked with text_ffffff, and tabSecond
                // drawable_shape_im_unselected with text_595959.
                boolean viewModelFilteringTypeValueBoolFalse = safeUnbox(viewModelFilteringTypeGetValue);

                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelFilteringTypeValueBoolFalse) {
                            dirtyFlags |= 0x550L;
                    }
                    else {
                            dirtyFlags |= 0x2a8L;
                    }
                }
                // the first tab is highlighted when the filtering type is true, the second one otherwise
                tabFirstBackground = AppCompatResources.getDrawable(tabFirst.getContext(),
                        viewModelFilteringTypeValueBoolFalse ? R.drawable.drawable_shape_im_checked : R.drawable.drawable_shape_im_unselected);
                tabSecondTextColor = getColorFromResource(tabSecond,
                        viewModelFilteringTypeValueBoolFalse ? cn.obbenix.resources.R.color.text_595959 : cn.obbenix.resources.R.color.text_ffffff);
                tabSecondBackground = AppCompatResources.getDrawable(tabSecond.getContext(),
                        viewModelFilteringTypeValueBoolFalse ? R.drawable.drawable_shape_im_unselected : R.drawable.drawable_shape_im_checked);
                tabFirstTextColor = getColorFromResource(tabFirst,
                        viewModelFilteringTypeValueBoolFalse ? cn.obbenix.resources.R.color.text_ffffff : cn.obbenix.resources.R.color.text_595959);
        }
        // The views are touched only when something was dirty, and every value used here was
        // computed above under the same mask.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.tabFirst, tabFirstBackground);
            this.tabFirst.setTextColor(tabFirstTextColor);
            ViewBindingAdapter.setBackground(this.tabSecond, tabSecondBackground);
            this.tabSecond.setTextColor(tabSecondTextColor);
        }
    }
}

/*
 * Binds the upcoming screen's two labels to the Boolean LiveData returned by
 * ImViewModel.getUpComingFilteringType. Setting the model, a change in that LiveData, or a full
 * invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads the
 * value, keeps the LiveData registered in local slot 0, and chooses a background and a text color
 * for each label. A missing model or value counts as false.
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
public class FragmentUpComingBindingImpl extends FragmentUpComingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take slots 3 to 6. Slots 0 to 2 are the root and the two labels,
        // located by binding tag, and there are no included layouts.
        sViewsWithIds.put(R.id.clayout, 3);
        sViewsWithIds.put(R.id.iv_coming, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // bit 0: filtering type changed, bit 1: view model set, bit 2: everything invalidated
    public long mDirtyFlags = -1L;

    public FragmentUpComingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 slots in total: the root, the two labels and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentUpComingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 becomes textFirst and slot 1 becomes textSecond, the reverse of the message
        // screen. The slot numbers therefore decide which label each field refers to.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views are reset; the id-mapped ones keep whatever tags they already
        // have.
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 on its own is enough for a full pass, since executeBindings checks the
                // mask 0x7.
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
        // Returns false for any id other than BR.viewModel, so callers can tell that the variable
        // is not in this layout.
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
        // The field is written first, then the dirty bit, then the rebind request, so the
        // scheduled pass reads the new model. notifyPropertyChanged reports the change of this
        // binding's viewModel property to its own listeners.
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
            // Slot 0 holds the filtering LiveData registered in executeBindings, and no other
            // slots exist.
            case 0 :
                return onChangeViewModelUpComingFilteringType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUpComingFilteringType(MutableLiveData<Boolean> ViewModelUpComingFilteringType, int fieldId) {
        // LiveData changes arrive as BR._all; setting bit 0 and returning true lets the base class
        // schedule a rebind.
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
            // The flags are copied and cleared together under the lock, so changes made during the
            // pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelUpComingFilteringType = null;
        Boolean viewModelUpComingFilteringTypeGetValue = null;
        Drawable textFirstBackground = null;
        Drawable textSecondBackground = null;
        int textFirstTextColor = 0;
        int textSecondTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getUpComingFilteringType()
                    viewModelUpComingFilteringType = viewModel.getUpComingFilteringType();
                }
                // Called on every pass, so a new view model's LiveData replaces the old one in
                // slot 0 and null removes the observer. Changes are only observed while a
                // LifecycleOwner is set.
                updateLiveDataRegistration(0, viewModelUpComingFilteringType);

                if (viewModelUpComingFilteringType != null) {
                    viewModelUpComingFilteringTypeGetValue = viewModelUpComingFilteringType.getValue();
                }
                // safeUnbox maps null to false. Example: a value of false gives textFirst
                // drawable_shape_im_checked with text_ffffff, and textSecond
                // drawable_shape_im_unselected with text_595959; a value of true swaps them.
                boolean viewModelUpComingFilteringTypeValueBoolFalse = safeUnbox(viewModelUpComingFilteringTypeGetValue);

                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelUpComingFilteringTypeValueBoolFalse) {
                            dirtyFlags |= 0x550L;
                    }
                    else {
                            dirtyFlags |= 0x2a8L;
                    }
                }
                // textSecond is highlighted when the filtering type is true, textFirst otherwise
                textSecondBackground = AppCompatResources.getDrawable(textSecond.getContext(),
                        viewModelUpComingFilteringTypeValueBoolFalse ? R.drawable.drawable_shape_im_checked : R.drawable.drawable_shape_im_unselected);
                textFirstTextColor = getColorFromResource(textFirst,
                        viewModelUpComingFilteringTypeValueBoolFalse ? cn.obbenix.resources.R.color.text_595959 : cn.obbenix.resources.R.color.text_ffffff);
                textFirstBackground = AppCompatResources.getDrawable(textFirst.getContext(),
                        viewModelUpComingFilteringTypeValueBoolFalse ? R.drawable.drawable_shape_im_unselected : R.drawable.drawable_shape_im_checked);
                textSecondTextColor = getColorFromResource(textSecond,
                        viewModelUpComingFilteringTypeValueBoolFalse ? cn.obbenix.resources.R.color.text_ffffff : cn.obbenix.resources.R.color.text_595959);
        }
        // The views are only updated when a dirty bit was set, and every value used here was
        // computed in the block above under the same mask.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.textFirst, textFirstBackground);
            this.textFirst.setTextColor(textFirstTextColor);
            ViewBindingAdapter.setBackground(this.textSecond, textSecondBackground);
            this.textSecond.setTextColor(textSecondTextColor);
        }
    }
}

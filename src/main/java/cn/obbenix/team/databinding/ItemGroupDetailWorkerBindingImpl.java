/*
 * Binds one worker row: the worker's face, level image and info text, the visibility of
 * layoutRoot, and a chosen or unchosen icon. setWorker and onChangeWorker record what changed as
 * bits in mDirtyFlags, and each asks for a rebind. executeBindings then takes those bits under the
 * lock, clears them, and writes only the views whose mask matches. All flag reads and writes
 * synchronize on this binding, so changes can arrive from other threads while a pass is pending.
 */
package cn.obbenix.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.team.R;

import adapters.BindingAdapters;
import adapters.ImageBindingAdapters;

import binding.BR;
public class ItemGroupDetailWorkerBindingImpl extends ItemGroupDetailWorkerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_title is found by its id and goes into slot 6. The other views are found through
        // their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView choiceIcon;
    // bit 0: worker, bit 1: worker.ifShow, bit 2: worker.ifChoiceItem, bit 3: rebind all
    public long mDirtyFlags = -1L;

    public ItemGroupDetailWorkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots, indices 0 to 6, that mapBindings fills from the inflated
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemGroupDetailWorkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The local field count of 1 gives one observable slot, index 0, which setWorker
            // registers the worker under.
            super(bindingComponent, root, 1
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag the layout used to mark each view for mapBindings, so the view's tag is
        // free for other uses.
        this.headView.setTag(null);
        this.layoutRoot.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.choiceIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.choiceIcon.setTag(null);
        this.iconView.setTag(null);
        this.detailTv.setTag(null);
        setRootTag(root);
        // Queues a first full pass. Without it, the views would show layout defaults until a
        // worker is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is inside masks 0x9, 0xb and 0xd, so a full invalidation rewrites every
                // bound view.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.worker == variableId) {
            setWorker((cn.obbenix.team.pojo.WorkerInfo) variable);
        }
        else {
            // Returns false for any other variable id, so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorker(@Nullable cn.obbenix.team.pojo.WorkerInfo Worker) {
        // Moves the change listener in slot 0 to the new worker. Its property notifications then
        // return through onFieldChange with localFieldId 0.
        updateRegistration(0, Worker);
        this.mWorker = Worker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.worker);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWorker((cn.obbenix.team.pojo.WorkerInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWorker(cn.obbenix.team.pojo.WorkerInfo Worker, int fieldId) {
        // A whole-object change counts as a replacement (bit 0). Changes to ifShow and
        // ifChoiceItem set their own bits, so only their view is rebound. Any other property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.ifShow) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.ifChoiceItem) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets under one lock. A change that lands during this pass sets fresh
            // bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obbenix.team.pojo.WorkerInfo workerInfo = mWorker;
        java.lang.String info = null;
        android.graphics.drawable.Drawable choiceIconDrawableAndroidAttr = null;
        java.lang.String workerFaceWorkerFaceUrlString = null;
        java.lang.String workerWorkerLevelUrlString = null;
        boolean workerIfShow = false;
        boolean workerChosen = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: setWorker sets 0x1, and 0x1 & 0x9 is nonzero, so the strings are read.
                // A null worker leaves them null and clears the three views.
                if ((dirtyFlags & 0x9L) != 0 && workerInfo != null) {
                    // read Worker.showNoGroupWorkerInfo
                    info = workerInfo.getShowNoGroupWorkerInfo();
                    // read Worker.faceUrl
                    workerFaceWorkerFaceUrlString = workerInfo.getFaceUrl();
                    // read Worker.workerLevelUrl
                    workerWorkerLevelUrlString = workerInfo.getWorkerLevelUrl();
                }
                // read Worker.ifShow
                workerIfShow = ((dirtyFlags & 0xbL) != 0 && workerInfo != null) ? workerInfo.getIfShow() : false;
                // The worker counts as chosen only when getIfChoiceItem is exactly 1. A null
                // worker reads as 0 and gets the unchoice icon.
                if ((dirtyFlags & 0xdL) != 0) {
                    // read Worker.ifChoiceItem()==1
                    workerChosen = ((workerInfo != null) ? workerInfo.getIfChoiceItem() : 0)==(1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(workerChosen) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    choiceIconDrawableAndroidAttr = AppCompatResources.getDrawable(choiceIcon.getContext(), !workerChosen ? R.drawable.ic_temp_team_unchoice : R.drawable.ic_temp_team_choice);
                }
        }
        // Example: an ifShow-only change sets 0x2. Here 0x2 & 0x9 is 0, so the image and text
        // views are skipped, while 0x2 & 0xb is nonzero, so only layoutRoot's visibility is
        // updated.
        if ((dirtyFlags & 0x9L) != 0) {

            this.headView.setFace(workerFaceWorkerFaceUrlString);
            ImageBindingAdapters.loadImage(this.iconView, workerWorkerLevelUrlString, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTv, info);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.setVisible(this.layoutRoot, workerIfShow, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.choiceIcon, choiceIconDrawableAndroidAttr);
        }
    }
}

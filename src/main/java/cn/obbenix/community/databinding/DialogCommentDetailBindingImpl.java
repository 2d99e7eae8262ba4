/*
 * Binds a dialog layout's views to typed fields, with no data variables. A static table gives each
 * of 14 view ids a slot, and the short constructor has mapBindings fill a 15-slot array from the
 * inflated root. The long constructor casts each slot to its view type and hands it to the base
 * class. After that, rebinding is only bookkeeping: invalidateAll sets one dirty bit and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package cn.obbenix.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.community.R;

public class DialogCommentDetailBindingImpl extends DialogCommentDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 of the mapped array holds the layout root, which
        // the long constructor passes on as a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNum, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.nickName, 4);
        sViewsWithIds.put(R.id.icon_like, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.voicePlayer, 7);
        sViewsWithIds.put(R.id.hint, 8);
        sViewsWithIds.put(R.id.lineView, 9);
        sViewsWithIds.put(R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.bottom, 12);
        sViewsWithIds.put(R.id.ivVoice, 13);
        sViewsWithIds.put(R.id.edSearch, 14);
    }

    public DialogCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the 14 mapped ids plus slot 0 for the root; sIncludes is null, so no
        // included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DialogCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: R.id.avatar is
        // slot 3 in the table, so bindings[3] goes first as the ShapeableImageView. A view whose
        // layout type differs from its cast throws ClassCastException here, and 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (cn.obbenix.ui.voice.VoicePlayView) bindings[7]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By now the field initializer has set dirtyFlags to all ones, and this narrows it to the
        // single bit 0x1 so the first rebind pass has work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view is written, so hasPendingBindings
            // returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}

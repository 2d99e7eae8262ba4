/*
 * Binds a "mine" fragment layout that declares no variables. mapBindings fills a 33-slot array
 * (slot 0 for the root, slots 1 to 32 from the id table), the superclass constructor keeps each
 * mapped view, and this class keeps only the root. invalidateAll sets the single flag and
 * schedules a pass, but executeBindings only clears the flags. As a result this class never writes
 * to any view. setVariable accepts anything and stores nothing, and onFieldChange never asks for a
 * rebind.
 */
package cn.obbenix.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obbenix.user.R;

public class FragmentMMineV3BindingImpl extends FragmentMMineV3Binding {

    /**
     * No included layouts, so mapBindings has nothing to expand into nested bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 is left for the
     * root, so the values here run 1 to 32.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cLayout, 1);
        sViewsWithIds.put(R.id.ivMyQrCode, 2);
        sViewsWithIds.put(R.id.ivQrCode, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.infoCard, 5);
        sViewsWithIds.put(R.id.layout_constraint, 6);
        sViewsWithIds.put(R.id.roleTv, 7);
        sViewsWithIds.put(R.id.nameArea, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.authed, 10);
        sViewsWithIds.put(R.id.tvBasicInfo, 11);
        sViewsWithIds.put(R.id.avatar, 12);
        sViewsWithIds.put(R.id.sex, 13);
        sViewsWithIds.put(R.id.llAuth, 14);
        sViewsWithIds.put(R.id.ivImage, 15);
        sViewsWithIds.put(R.id.tvAuthTips, 16);
        sViewsWithIds.put(R.id.tvAuthOperation, 17);
        sViewsWithIds.put(R.id.switchEnterpriseCard, 18);
        sViewsWithIds.put(R.id.icon, 19);
        sViewsWithIds.put(R.id.enterpriseNameTv, 20);
        sViewsWithIds.put(R.id.arrow_right, 21);
        sViewsWithIds.put(R.id.bankCard, 22);
        sViewsWithIds.put(R.id.iconIv, 23);
        sViewsWithIds.put(R.id.nameTv, 24);
        sViewsWithIds.put(R.id.arrowRight, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.loginOutCard, 27);
        sViewsWithIds.put(R.id.loginOutTv, 28);
        sViewsWithIds.put(R.id.llDocument, 29);
        sViewsWithIds.put(R.id.businessLicense, 30);
        sViewsWithIds.put(R.id.serviceLicense, 31);
        sViewsWithIds.put(R.id.customerServiceHotlineTv, 32);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMMineV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length: slot 0 for the root plus the 32 id entries; a smaller length
        // would leave no room for slot 32 (customerServiceHotlineTv).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentMMineV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked. The casts are matched to
        // the superclass parameters by position, not by slot number, so the list must follow the
        // superclass constructor's order (it starts with slot 21, arrow_right, then slot 25).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (cn.obbenix.ui.weights.AxzUserHeadView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // The root sits in slot 0 and has no id entry; clearing its tag removes the layout tag
        // string mapBindings read, so it is not mistaken for a tagged view later.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can be found again from
        // that view.
        setRootTag(root);
        // Done last, after every view field is assigned, so the scheduled pass only sees fully
        // built state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, so it is assigned outright rather than
                // OR-ed into existing bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later frame rather than binding inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value set
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and value, including null, without storing anything,
        // since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view is written, so views keep whatever
            // values the fragment sets directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

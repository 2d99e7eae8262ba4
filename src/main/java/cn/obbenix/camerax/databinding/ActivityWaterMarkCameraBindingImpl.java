/*
 * Builds this binding from an inflated view tree. sViewsWithIds gives twelve view ids slots 1 to
 * 12, and the short constructor has mapBindings fill a thirteen-slot array. The long constructor
 * casts each slot to the type the base class expects, keeps slot 0 as rootLayout, tags the root
 * and requests a first pass. Pending work lives only in mDirtyFlags, guarded by the instance lock.
 */
package cn.obbenix.camerax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.camerax.weight.CaptureButton;
import cn.obbenix.camerax.weight.FocusView;
import cn.obbenix.ui.weights.AxzUserHeadView;

public class ActivityWaterMarkCameraBindingImpl extends ActivityWaterMarkCameraBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Several ids differ from the field they fill: take_photo feeds takePhotoView and
        // captureBt feeds captureButton. Match ids to fields by slot number.
        sViewsWithIds.put(cn.obbenix.camerax.R.id.previewView, 1);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.focusView, 2);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.layout_photo, 3);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.take_photo, 4);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.text_photo, 5);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.layout_turn, 6);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.camera_turn, 7);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.captureBt, 8);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.constraintLayout, 9);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.camera_time, 10);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.camera_location, 11);
        sViewsWithIds.put(cn.obbenix.camerax.R.id.flash, 12);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityWaterMarkCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityWaterMarkCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the base parameter list: cameraLocationTv is slot 11,
        // cameraTimeTv is slot 10 and previewView is slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (ImageView) bindings[7]
            , (CaptureButton) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[12]
            , (FocusView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (PreviewView) bindings[1]
            , (AxzUserHeadView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag puts this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // No variable is stored: any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flags, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

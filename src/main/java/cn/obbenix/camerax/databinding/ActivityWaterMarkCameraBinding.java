/*
 * Holds final references to the twelve views of this screen: a CameraX PreviewView, the project's
 * FocusView and CaptureButton, an AxzUserHeadView, four TextViews, an ImageView and three
 * container layouts. A subclass resolves these views and passes them in. The constructor forwards
 * the binding component, root and observed-field count to ViewDataBinding before assigning each
 * field. Callers reach the views only through these fields, since the class declares no methods of
 * its own.
 */
package cn.obbenix.camerax.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.camerax.weight.CaptureButton;
import cn.obbenix.camerax.weight.FocusView;
import cn.obbenix.ui.weights.AxzUserHeadView;

public abstract class ActivityWaterMarkCameraBinding extends ViewDataBinding {

    @NonNull
    public final TextView cameraLocationTv;

    @NonNull
    public final TextView cameraTimeTv;

    @NonNull
    public final ImageView cameraTurnIv;

    @NonNull
    public final CaptureButton captureButton;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView flashTv;

    @NonNull
    public final FocusView focusView;

    @NonNull
    public final LinearLayout layoutPhoto;

    @NonNull
    public final LinearLayout layoutTurn;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final AxzUserHeadView takePhotoView;

    @NonNull
    public final TextView textPhotoTv;


    public ActivityWaterMarkCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cameraLocationTv
        , TextView cameraTimeTv
        , ImageView cameraTurnIv
        , CaptureButton captureButton
        , ConstraintLayout constraintLayout
        , TextView flashTv
        , FocusView focusView
        , LinearLayout layoutPhoto
        , LinearLayout layoutTurn
        , PreviewView previewView
        , AxzUserHeadView takePhotoView
        , TextView textPhotoTv
    ) {
        // Parameters are in alphabetical order of field name, so neighbouring views of the same
        // type, such as cameraLocationTv and cameraTimeTv, are easy to swap by mistake.
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraLocationTv = cameraLocationTv;
        this.cameraTimeTv = cameraTimeTv;
        this.cameraTurnIv = cameraTurnIv;
        this.captureButton = captureButton;
        this.constraintLayout = constraintLayout;
        this.flashTv = flashTv;
        this.focusView = focusView;
        this.layoutPhoto = layoutPhoto;
        this.layoutTurn = layoutTurn;
        this.previewView = previewView;
        this.takePhotoView = takePhotoView;
        this.textPhotoTv = textPhotoTv;
    }

}

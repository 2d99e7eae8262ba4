/*
 * Declares the views of a date dialog layout: a submit button, a DatimeWheelLayout for picking the
 * date and time, a close icon and a title. A subclass locates these views and passes them to the
 * constructor, which stores each one in a final field for callers to wire up.
 */
package cn.obbenix.resources.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;

import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

public abstract class ResourceDialogDateBinding extends ViewDataBinding {
    @NonNull
    public final AxzButton submitButton;

    @NonNull
    public final DatimeWheelLayout dateWheel;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView titleText;

    /**
     * The parameters come in the order submit, wheel, close, title, and a subclass must pass the
     * views in that same order.
     */
    public ResourceDialogDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AxzButton submitButton, DatimeWheelLayout dateWheel, ImageView closeIcon,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.dateWheel = dateWheel;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
    }
}

/*
 * Declares two NumberWheelView fields for an age range, one wheel for the maximum and one for the
 * minimum. A subclass finds both views and passes them to the constructor, which stores them in
 * final fields; this class has no inflate methods of its own.
 */
package cn.obbenix.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

public abstract class LayoutWheelAgeRangBinding extends ViewDataBinding {
    @NonNull
    public final NumberWheelView maxAgeWheel;

    @NonNull
    public final NumberWheelView minAgeWheel;

    /**
     * The parameter order is maximum first and minimum second.
     */
    public LayoutWheelAgeRangBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NumberWheelView maxAgeWheel, NumberWheelView minAgeWheel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maxAgeWheel = maxAgeWheel;
        this.minAgeWheel = minAgeWheel;
    }
}

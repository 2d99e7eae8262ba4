/*
 * Declares typed fields for the picture choice layout (a count label, an add-image label, a
 * picture RecyclerView and a subtitle) and the static methods that inflate it. Both inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.layout_choice_picture; the
 * three-argument one only adds the default component. A subclass finds the views and hands them to
 * the constructor, which keeps each one in a final field for callers to configure directly.
 */
package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.resources.R;

public abstract class LayoutChoicePictureBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView addImageText;

    @NonNull
    public final RecyclerView pictureList;

    @NonNull
    public final TextView subtitleText;

    public LayoutChoicePictureBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView countText, TextView addImageText,
        RecyclerView pictureList, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.addImageText = addImageText;
        this.pictureList = pictureList;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static LayoutChoicePictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component can be null when none is registered, and inflateInternal accepts
        // that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutChoicePictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot works as in LayoutInflater: when true, the new layout is added to root.
        return ViewDataBinding.<LayoutChoicePictureBinding>inflateInternal(inflater, R.layout.layout_choice_picture, root, attachToRoot, component);
    }
}

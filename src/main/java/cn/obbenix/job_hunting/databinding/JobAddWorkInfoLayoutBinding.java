/*
 * Holds one final reference to each identified view of the work-info form, so callers reach them
 * without looking them up. Every field is set once in the constructor from arguments that
 * JobAddWorkInfoLayoutBindingImpl supplies by position out of the array
 * ViewDataBinding.mapBindings built. No model data is read or written here.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;
import cn.obbenix.ui.weights.form.FormInputItem;
import cn.obbenix.ui.weights.form.FormSelectItem;

public abstract class JobAddWorkInfoLayoutBinding extends ViewDataBinding {

    /**
     * Filled from the view with id R.id.cancel (slot 18); confirmButton is filled from
     * R.id.confirm (slot 19).
     */
    @NonNull
    public final AxzButton cancelButton;

    @NonNull
    public final AxzButton confirmButton;

    @NonNull
    public final ConstraintLayout confirmLayout;

    /**
     * All four FormSelectItem fields share one type, so a swap between them still compiles.
     * fromScaleItem takes R.id.fromScale, fromSelectProAddressItem takes
     * R.id.fromSelectProAddress, fromSelectProTypeItem takes R.id.fromSelectProType and
     * fromWorkerTimeItem takes R.id.fromWorkerTime.
     */
    @NonNull
    public final FormSelectItem fromScaleItem;

    @NonNull
    public final FormSelectItem fromSelectProAddressItem;

    @NonNull
    public final FormSelectItem fromSelectProTypeItem;

    @NonNull
    public final FormSelectItem fromWorkerTimeItem;

    @NonNull
    public final ImageView addIcon;

    @NonNull
    public final ConstraintLayout jobEngagedTheTypeLayout;

    @NonNull
    public final android.view.View jobLine1;

    @NonNull
    public final android.view.View jobLine2;

    /**
     * Filled from the FormInputItem whose id is R.id.jobProjectNameErrorText, in slot 3.
     */
    @NonNull
    public final FormInputItem jobProjectNameErrorItem;

    @NonNull
    public final ConstraintLayout jobProjectNameLayout;

    @NonNull
    public final TextView jobTypeOfWorkText;

    @NonNull
    public final ConstraintLayout jobWorkTimeLayout;

    /**
     * addLayout, addIcon and addText are filled from R.id.llAdd, R.id.ivAdd and R.id.tvAdd
     * respectively.
     */
    @NonNull
    public final LinearLayout addLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AxzTitleBar titleBar;

    @NonNull
    public final TextView addText;

    /**
     * Arguments are matched by position, and several share a type: four FormSelectItem, four
     * ConstraintLayout, two plain View, two TextView and two AxzButton. Reordering these
     * parameters without reordering the subclass's casts still compiles, but it attaches fields to
     * the wrong views.
     */
    public JobAddWorkInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AxzButton cancelButton
        , AxzButton confirmButton
        , ConstraintLayout confirmLayout
        , FormSelectItem fromScaleItem
        , FormSelectItem fromSelectProAddressItem
        , FormSelectItem fromSelectProTypeItem
        , FormSelectItem fromWorkerTimeItem
        , ImageView addIcon
        , ConstraintLayout jobEngagedTheTypeLayout
        , android.view.View jobLine1
        , android.view.View jobLine2
        , FormInputItem jobProjectNameErrorItem
        , ConstraintLayout jobProjectNameLayout
        , TextView jobTypeOfWorkText
        , ConstraintLayout jobWorkTimeLayout
        , LinearLayout addLayout
        , RecyclerView recyclerView
        , AxzTitleBar titleBar
        , TextView addText
    ) {
        // The subclass passes 0 as the local field count, so no observable fields are tracked for
        // this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.confirmLayout = confirmLayout;
        this.fromScaleItem = fromScaleItem;
        this.fromSelectProAddressItem = fromSelectProAddressItem;
        this.fromSelectProTypeItem = fromSelectProTypeItem;
        this.fromWorkerTimeItem = fromWorkerTimeItem;
        this.addIcon = addIcon;
        this.jobEngagedTheTypeLayout = jobEngagedTheTypeLayout;
        this.jobLine1 = jobLine1;
        this.jobLine2 = jobLine2;
        this.jobProjectNameErrorItem = jobProjectNameErrorItem;
        this.jobProjectNameLayout = jobProjectNameLayout;
        this.jobTypeOfWorkText = jobTypeOfWorkText;
        this.jobWorkTimeLayout = jobWorkTimeLayout;
        this.addLayout = addLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.addText = addText;
    }

}

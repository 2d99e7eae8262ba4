/*
 * Holds final references to the eight views this layout exposes, among them an EditText and the
 * project's TallyInputItem. A subclass looks the views up and passes them in. The constructor
 * hands the first three arguments to ViewDataBinding and then stores each view in its field.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.book_keeping.weights.TallyInputItem;

public abstract class LayoutTallyWorkHoursBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView hoursTv;

    @NonNull
    public final EditText inputQuantityEt;

    @NonNull
    public final TextView labelTv;

    @NonNull
    public final TallyInputItem moneyLayout;

    @NonNull
    public final ConstraintLayout typeView;

    @NonNull
    public final TextView workDayTv;

    @NonNull
    public final TextView workDurationTipsTv;


    public LayoutTallyWorkHoursBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView
        , TextView hoursTv
        , EditText inputQuantityEt
        , TextView labelTv
        , TallyInputItem moneyLayout
        , ConstraintLayout typeView
        , TextView workDayTv
        , TextView workDurationTipsTv
    ) {
        // The observed-field count given here sizes ViewDataBinding's per-field listener storage;
        // the subclass in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.hoursTv = hoursTv;
        this.inputQuantityEt = inputQuantityEt;
        this.labelTv = labelTv;
        this.moneyLayout = moneyLayout;
        this.typeView = typeView;
        this.workDayTv = workDayTv;
        this.workDurationTipsTv = workDurationTipsTv;
    }

}

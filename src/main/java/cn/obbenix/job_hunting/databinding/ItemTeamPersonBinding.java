/*
 * Exposes the twelve id-bearing views of a team person item as final fields. They are a score
 * view, a head image, name and count-and-address text, an expandable tag text, and a card that
 * groups several pay-number views. The constructor takes the views in alphabetical field order and
 * assigns each one to the field of the same name. A subclass must find the views in the inflated
 * layout before this constructor runs.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTeamPersonBinding extends ViewDataBinding {

    /**
     * The parameter order is the contract with the subclass: twelve views in this exact sequence.
     * Swapping two views of the same type, such as the TextViews name and payNumberName, compiles
     * but puts the wrong view in a field.
     */
    public ItemTeamPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
    , cn.obbenix.ui.weights.AxzoScoreView axScoreView
    , android.widget.TextView name
    , android.widget.LinearLayout nameLayout
    , androidx.cardview.widget.CardView payNumberLayout
    , android.widget.TextView payNumberName
    , android.widget.ImageView payNumberProtectView
    , android.widget.TextView payNumberTag
    , androidx.constraintlayout.widget.ConstraintLayout payNumberTvLayout
    , android.widget.TextView payNumberValue
    , android.widget.TextView personCountAndAddress
    , cn.obbenix.ui.weights.AxzExpandableTextView tagTv
    , cn.obbenix.ui.weights.AxzUserHeadView userHeadImage
    ) {
        // The parent receives the binding component, the root and the observed-field count before
        // any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.axScoreView = axScoreView;
        this.name = name;
        this.nameLayout = nameLayout;
        this.payNumberLayout = payNumberLayout;
        this.payNumberName = payNumberName;
        this.payNumberProtectView = payNumberProtectView;
        this.payNumberTag = payNumberTag;
        this.payNumberTvLayout = payNumberTvLayout;
        this.payNumberValue = payNumberValue;
        this.personCountAndAddress = personCountAndAddress;
        this.tagTv = tagTv;
        this.userHeadImage = userHeadImage;
    }

    // views
    @NonNull
    public final cn.obbenix.ui.weights.AxzoScoreView axScoreView;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.LinearLayout nameLayout;
    /**
     * A CardView field; the pay-number fields after it hold the views found in this card's part of
     * the layout.
     */
    @NonNull
    public final androidx.cardview.widget.CardView payNumberLayout;
    @NonNull
    public final android.widget.TextView payNumberName;
    @NonNull
    public final android.widget.ImageView payNumberProtectView;
    @NonNull
    public final android.widget.TextView payNumberTag;
    /**
     * Typed as ConstraintLayout. Its view id in the layout is written with underscores, while the
     * field name is camel case.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout payNumberTvLayout;
    @NonNull
    public final android.widget.TextView payNumberValue;
    @NonNull
    public final android.widget.TextView personCountAndAddress;
    /**
     * An AxzExpandableTextView, not a plain TextView, so subclasses must cast it to that type.
     */
    @NonNull
    public final cn.obbenix.ui.weights.AxzExpandableTextView tagTv;
    @NonNull
    public final cn.obbenix.ui.weights.AxzUserHeadView userHeadImage;
}

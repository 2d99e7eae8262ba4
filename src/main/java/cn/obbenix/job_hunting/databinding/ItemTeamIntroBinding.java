/*
 * Exposes the two views of the team intro item, an expandable text view and a tag label, as final
 * fields set once by the constructor.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTeamIntroBinding extends ViewDataBinding {

    /**
     * intro comes before introTag; a subclass must follow this order.
     */
    public ItemTeamIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
    , cn.obbenix.ui.weights.AxzExpandableTextView intro
    , android.widget.TextView introTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intro = intro;
        this.introTag = introTag;
    }

    // views
    @NonNull
    public final cn.obbenix.ui.weights.AxzExpandableTextView intro;
    @NonNull
    public final android.widget.TextView introTag;
}

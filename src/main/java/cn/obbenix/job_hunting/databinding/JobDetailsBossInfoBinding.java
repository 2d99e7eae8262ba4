/*
 * Holds final references to the recruiter block's avatar head view, score view, name text and
 * description text. JobDetailsBossInfoBindingImpl passes them in from its mapped bindings array.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 招聘方-信息展示
 */

public abstract class JobDetailsBossInfoBinding extends ViewDataBinding {

    @NonNull
    public final cn.obbenix.ui.weights.AxzUserHeadView avatarView;

    @NonNull
    public final cn.obbenix.ui.weights.AxzoScoreView axzoScoreView;

    @NonNull
    public final android.widget.TextView bossNameText;

    @NonNull
    public final android.widget.TextView descText;

    /**
     * bossNameText and descText are both TextView, so swapping them still compiles. The subclass
     * reads bossNameText from slot 2 (R.id.bossName) and descText from slot 4 (R.id.desc).
     */
    public JobDetailsBossInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.obbenix.ui.weights.AxzUserHeadView avatarView
        , cn.obbenix.ui.weights.AxzoScoreView axzoScoreView
        , android.widget.TextView bossNameText
        , android.widget.TextView descText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.axzoScoreView = axzoScoreView;
        this.bossNameText = bossNameText;
        this.descText = descText;
    }

}

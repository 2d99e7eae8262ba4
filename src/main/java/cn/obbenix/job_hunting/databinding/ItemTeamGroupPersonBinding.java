/*
 * Holds direct references to four views of a person item in a team group: a head image and three
 * text views. The constructor assigns them once, from views that a subclass has already found in
 * the inflated layout.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTeamGroupPersonBinding extends ViewDataBinding {

    /**
     * Views must be passed in this parameter order, which is alphabetical by field name. A
     * subclass that passes them in a different order silently fills the wrong fields.
     */
    public ItemTeamGroupPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView intro
    , android.widget.TextView name
    , android.widget.TextView roleName
    , cn.obbenix.ui.weights.AxzUserHeadView userHeadImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intro = intro;
        this.name = name;
        this.roleName = roleName;
        this.userHeadImage = userHeadImage;
    }

    // views
    @NonNull
    public final android.widget.TextView intro;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView roleName;
    @NonNull
    public final cn.obbenix.ui.weights.AxzUserHeadView userHeadImage;
}

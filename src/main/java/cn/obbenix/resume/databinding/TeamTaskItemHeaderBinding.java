/*
 * Abstract base for a header row binding. It keeps the project name and project task TextViews
 * that a subclass constructor hands in, and passes the rest to ViewDataBinding.
 */
package cn.obbenix.resume.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TeamTaskItemHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView projectName;
    @NonNull
    public final TextView projectTask;

    public TeamTaskItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView projectName
        , TextView projectTask
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.projectName = projectName;
        this.projectTask = projectTask;
    }
}

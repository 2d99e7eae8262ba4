/*
 * Holds the member management layout's views that callers reach directly: the constraint
 * container, comment input, member list, empty-state layout and clean button. Subclasses hand the
 * views in through the constructor, and the fields never change afterwards.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMembermanageFlagBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final EditText inputComment;
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView cleanButton;

    /**
     * _localFieldCount is forwarded to ViewDataBinding. FragmentMembermanageFlagBindingImpl passes
     * 0.
     */
    public FragmentMembermanageFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout,
        EditText inputComment,
        RecyclerView memberList,
        LinearLayout emptyLayout,
        TextView cleanButton
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.inputComment = inputComment;
        this.memberList = memberList;
        this.emptyLayout = emptyLayout;
        this.cleanButton = cleanButton;
    }
}

/*
 * Renders one form group as an item holding a nested RecyclerView filled with the group's form
 * items. The nested adapter is created once per RecyclerView and after that is only updated.
 * Identity is the group name, and content also compares the forms list with equals.
 */
package cn.obbenix.ui.items

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.ui.pojo.FormGroup
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.ext.setupRecyclerView

/**
 * 表单中组的 groupIem，其中包含一个 RecyclerView，该 RecyclerView 承载了 Form 的内容
 */
abstract class FormGroupItem<T : ViewDataBinding>(
    val formGroup: FormGroup
) : BindableItem<T>() {

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other is FormGroupItem<*>)
                && other.formGroup.groupName == formGroup.groupName
                && other.formGroup.forms() == formGroup.forms()
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return (other is FormGroupItem<*>)
                && other.formGroup.groupName == formGroup.groupName
    }

    override fun bind(viewBinding: T, position: Int) {
        viewBinding.groupNameView()?.text = formGroup.groupName

        val items = formGroup.forms()

        val rvAdapter: GroupieAdapter
        val rv = viewBinding.recyclerView()
        // A recycled view keeps its adapter, so setup and the decoration run only on the first
        // bind of that RecyclerView.
        if (rv.adapter == null) {
            rvAdapter = GroupieAdapter()
            rv.setupRecyclerView(
                adapter = rvAdapter,
                itemDecoration = itemDecoration()
            )
        } else {
            // Any adapter already present is assumed to be a GroupieAdapter, and another type
            // would throw here.
            rvAdapter = rv.adapter as GroupieAdapter
        }

        // 注意这里是刷新子项目，而 update 会比较新旧两个列表，只重绘有变化的子项目，效率更高
        rvAdapter.update(items)
    }

    /**
     * May return null for layouts without a name view, and then the name is skipped.
     */
    protected abstract fun T.groupNameView(): TextView?

    protected abstract fun T.recyclerView(): RecyclerView

    protected abstract fun itemDecoration(): RecyclerView.ItemDecoration?
}

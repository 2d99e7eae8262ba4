/*
 * Base list item for one form field: it holds a Form, binds the field's name, and leaves the value
 * view to subclasses through the two binding extensions. The diff checks use the form name for
 * identity, and name, hint and value for content.
 */
package cn.obbenix.ui.items

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.obbenix.ui.pojo.Form
import com.xwray.groupie.Item

/**
 * 用于处理表单数据的一项
 *
 * 其中，[T] 表示表单的数据类型；[R] 表示表单的视图类型
 *
 * 注意：[T] 和 [Form] 的 [T] 类型是一致的
 */
abstract class FormFieldItem<T, V : ViewDataBinding, R : View>(
    val form: Form<T>
) : ScopedBindingItem<V>() {

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is FormFieldItem<*, *, *>
                && other.form.name == this.form.name
                && other.form.hint == this.form.hint
                && other.form.value == this.form.value
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return (other is FormFieldItem<*, *, *>)
                && other.form.name == this.form.name
    }

    override fun bind(viewBinding: V, position: Int) {
        // Subclasses that override bind must call super, or the name is not shown.
        viewBinding.nameView().text = form.name
    }

    /**
     * 用来设置表单项的名字
     */
    protected abstract fun V.nameView(): TextView

    /**
     * 用来设置或展示表单项的值
     */
    protected abstract fun V.valueView(): R
}

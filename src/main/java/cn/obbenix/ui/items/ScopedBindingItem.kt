/*
 * Gives a bindable item a main-thread coroutine scope tied to window attachment. The scope is
 * built on first access and cancelled on detach. It can be used again on a later attach, because
 * ItemScope swaps in a fresh job once the old one is cancelled.
 */
package cn.obbenix.ui.items

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * 基于 [BindableItem]，增加了 [scope] 属性，其 scope 会在 item 从窗口分离时取消
 */
abstract class ScopedBindingItem<T : ViewDataBinding> : BindableItem<T>() {
    val scope: CoroutineScope by lazy { ItemScope() }

    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<T>) {
        super.onViewAttachedToWindow(viewHolder)
        // Reading the lazy property creates the scope here.
        scope
    }

    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<T>) {
        super.onViewDetachedFromWindow(viewHolder)
        // 取消协程
        scope.cancel()
    }

    class ItemScope : CoroutineScope {
        /**
         * A SupervisorJob keeps one failing child from cancelling its siblings.
         */
        private var job = SupervisorJob()

        override val coroutineContext: CoroutineContext
            get() {
                if (job.isCancelled) job = SupervisorJob()
                return job + Dispatchers.Main
            }
    }
}

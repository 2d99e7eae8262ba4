package cn.obbenix.home.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.base.adapter.MultiItemEntity
import delegate.ItemTypeDelegate

/**
 * 首页多类型 Item 适配器：
 *
 * 1. 通过 typeDelegate 解析 Item 的类型及对应的布局。
 * 2. 通过 binder 绑定 Item 和 ViewHolder，未设置 binder 时绑定会抛出异常。
 */
open class HomeMultiDelegateAdapter<T, VH : BaseViewHolder>(
    data: MutableList<T>? = null
) : BaseListAdapter<T, VH>(0, data) {

    /**
     * Must be assigned before the first bind, or bindItem throws RuntimeException.
     */
    lateinit var binder: (holder: VH, item: T?, position: Int) -> Unit

    var typeDelegate: ItemTypeDelegate<T>? = ItemTypeResolver<T>()

    override fun convert(holder: VH, item: T?, position: Int) {
        if (!::binder.isInitialized) {
            throw RuntimeException("MultiDelegateAdapter binder is not init")
        }
        binder.invoke(holder, item, position)
    }

    override fun createItemView(parent: ViewGroup, viewType: Int): View? {
        // If typeDelegate is set to null, the layout comes from getDefaultLayoutId().
        val resId = typeDelegate?.getLayoutId(viewType) ?: getDefaultLayoutId()
        return LayoutInflater.from(parent.context).inflate(resId, parent, false)
    }

    override fun resolveItemViewType(position: Int): Int {
        // Without a typeDelegate, the view type comes from super.getItemViewType.
        return typeDelegate?.resolveViewType(data, position) ?: super.getItemViewType(position)
    }

    /**
     * 多 Item 需要实现 MultiItemEntity 接口
     * 如果不使用实现 MultiItemEntity 接口, 可通过 typeDelegate 接管 Item Type 的解析
     * 未实现 MultiItemEntity 接口的 Item 类型为 -255
     */
    class ItemTypeResolver<T> : ItemTypeDelegate<T>() {
        /**
         * Every item that is not a MultiItemEntity maps to -255, so all such items share one view
         * type.
         */
        override fun getItemType(t: T): Int {
            return if (t is MultiItemEntity) t.itemType
            else -255
        }
    }
}

/*
 * A vertical layout with a title above a four-column grid of recommended units, backed by a
 * Groupie adapter. setUnits wraps each RecommendUnit in a RecommendUnitItem whose click handler
 * can enforce single selection and then reports the unit string. The binding and the adapter are
 * lazy, but the init block forces both when it sets up the RecyclerView.
 */
package cn.obbenix.book_keeping.weights

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.ext.dpToPx
import app.ext.setupRecyclerView
import bookkeeping.items.RecommendUnitItem
import cn.obbenix.base.BaseApp
import cn.obbenix.book_keeping.databinding.LayoutTallyRecommendUnitBinding
import cn.obbenix.book_keeping.pojo.RecommendUnit
import cn.obbenix.ui.weights.GridSpaceItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class RecommendUnitLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val inflater by lazy { context.createInflater() }
    private val binding: LayoutTallyRecommendUnitBinding by lazy { createBinding() }
    private val adapter: GroupAdapter<GroupieViewHolder> by lazy { createAdapter() }

    fun setUnits(
        enableSelect: Boolean,
        units: List<RecommendUnit>,
        onItemSelected: (unit: String) -> Unit
    ) {
        // Each call replaces the whole item list; the click lambdas capture this call's units list
        // and enableSelect flag.
        val itemList = units.map {
            RecommendUnitItem(it) { unit, index ->
                if (enableSelect) {
                    // Selection is kept by mutating the caller's RecommendUnit objects: every flag
                    // is cleared, then the one at the clicked index is set. The whole range is
                    // refreshed so the previously selected row rebinds too.
                    units.forEach { cur -> cur.isSelected = false }
                    units[index].isSelected = true
                    adapter.notifyItemRangeChanged(0, units.size)
                }
                // The callback fires on every click, whether or not selection is enabled.
                onItemSelected(unit)
            }
        }
        adapter.update(itemList)
    }

    fun setTitle(title: String) {
        binding.titleTv.text = title
    }

    private fun createBinding() = LayoutTallyRecommendUnitBinding.inflate(inflater, this)

    companion object {
        private fun Context.createInflater() = LayoutInflater.from(this)

        fun createAdapter(): GroupAdapter<GroupieViewHolder> {
            return GroupAdapter()
        }
    }

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        // The decoration's spanCount of 4 matches the GridLayoutManager's span count, and both
        // gaps are 10dp converted to pixels.
        binding.recyclerView.setupRecyclerView(
            adapter = adapter,
            lm = GridLayoutManager(context, 4),
            GridSpaceItemDecoration(
                spanCount = 4,
                vertical = 10.dpToPx(BaseApp.appContext).toInt(),
                side = 10.dpToPx(BaseApp.appContext).toInt()
            )
        )
    }
}

/*
 * Hosts a nested list of picture thumbnails, one LabourPictureItem per entry of pictureList. Each
 * child is given the full list so a tap can open the selector at that picture.
 */
package labour.item

import android.app.Activity
import app.ext.dpToPx
import app.ext.setupRecyclerView
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemProjectPicturesBinding
import cn.obbenix.ui.weights.SpaceItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem

class ProjectPicturesItem(val activity: Activity, val pictureList: ArrayList<LocalMedia>) :
    BindableItem<ItemProjectPicturesBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_project_pictures
    }

    val adapter: GroupAdapter<GroupieViewHolder> by lazy { GroupAdapter<GroupieViewHolder>() }

    override fun bind(viewBinding: ItemProjectPicturesBinding, position: Int) {
        val recyclerView = viewBinding.recyclerView
        // The first bind of a view sets up the nested RecyclerView with this item's adapter and
        // spacing, and later binds on a reused view take the adapter already attached, so the
        // decoration is not added twice. That adapter has to be a GroupAdapter for the cast to
        // succeed.
        val adt = if (recyclerView.adapter == null) {
            recyclerView.setupRecyclerView(
                adapter,
                spaceItemDecoration = SpaceItemDecoration(
                    leftSpace = 16.dpToPx(),
                    rightSpace = 16.dpToPx(),
                    verticalSpace = 12.dpToPx(),
                    horizontalSpace = 16.dpToPx()
                )
            )
            adapter
        } else {
            recyclerView.adapter as GroupAdapter<GroupieViewHolder>
        }

        recyclerView.adapter = adt
        // Rows are rebuilt on every bind in list order, so each child's adapter position equals
        // its index in pictureList.
        adt.clear()
        adt.addAll(pictureList.map {
            LabourPictureItem(activity, pictureList, it)
        })
    }

}

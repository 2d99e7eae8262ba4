/*
 * Shows picked media as grid tiles and adds one trailing "add" tile while fewer than maxCount
 * items are held. onBindViewHolder hands every tile to bindImageItem. The add tile reports taps to
 * onAddClick. Each image tile loads a thumbnail, shows a play overlay for video, and offers a
 * delete icon. The delete icon asks for confirmation and then calls removeItem, which edits data
 * and sends the notify calls. Callers may also change the public data list themselves, but each
 * such change needs a matching notify call so the grid stays in step.
 */
package cn.obbenix.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseActivity
import cn.obbenix.community.R
import cn.obbenix.community.pojo.CommunityBean
import cn.obbenix.ui.dialogs.showCommDialog
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.ext.loadImage
import app.ext.setVisibleOrInvisible
import json.JsonHolder

@NBSInstrumented
class GridImageAdapter(
    private val context: Context,
    val data: ArrayList<LocalMedia> = arrayListOf() // 图片的集合
) : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    /**
     * Built on first use from the constructor's context and exposed through layoutInflater for
     * onCreateViewHolder.
     */
    private val inflater by lazy { LayoutInflater.from(context) }

    private var itemListener: OnItemClickListener? = null
    /**
     * Receives the holder, its current adapter position and the pressed view; it stays null until
     * setOnItemLongClickListener is called.
     */
    private var longClickListener: ((holder: RecyclerView.ViewHolder, position: Int, v: View) -> Unit)? = null

    /**
     * Capping the count also decides whether the add tile shows, because getItemCount compares
     * data.size against it.
     */
    private var maxCount: Int = 9 // 最多个数

    fun setOnItemLongClickListener(listener: ((holder: RecyclerView.ViewHolder, position: Int, v: View) -> Unit)) {
        this.longClickListener = listener
    }

    /**
     * Changing the cap changes getItemCount but sends no notify here, so the caller must refresh
     * the list afterwards.
     */
    fun setMaxCount(max: Int) {
        maxCount = max
    }

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int) // 图片的点击事件

        /**
         * 列表数据变动
         * @param v 触发的view
         * @param position 当前数据位置
         */
        fun onItemRemoved(v: View?, position: Int)
        fun onAddClick() // 新增图片的点击事件
    }

    /**
     * With maxCount 9, three images give 4 tiles, the last one being the add tile; nine images
     * give 9 tiles and no add tile.
     */
    override fun getItemCount(): Int = if (data.size < maxCount) {
        data.size + 1
    } else {
        data.size
    }

    /**
     * Every tile, whatever its type, inflates the same layout; the type only steers how
     * bindImageItem fills it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isAddPosition(position)) ADD_PIC
        else PIC
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.item_communtiy_image, viewGroup, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindImageItem(holder, position)
    }

    val layoutInflater: LayoutInflater
        get() = inflater

    /**
     * The add tile always sits just past the last image, so with 3 images position 3 is the add
     * tile.
     */
    fun isAddPosition(position: Int) = position == data.size

    fun bindImageItem(viewHolder: ViewHolder, position: Int) {
        if (getItemViewType(position) == ADD_PIC) {
            viewHolder.picView.setImageResource(R.drawable.ic_community_add_pic)
            viewHolder.picView.setOnClickListener {
                itemListener?.onAddClick()
            }
            // 删除图标隐藏
            viewHolder.deleteView.visibility = View.INVISIBLE
        } else {
            // 删除图标显示
            viewHolder.deleteView.visibility = View.VISIBLE
            viewHolder.deleteView.setOnClickListener { v ->
                (context as? BaseActivity)?.showCommDialog {
                    title("温馨提示")
                    content("是否确认删除？")
                    positiveButton {
                        // Removal waits for the positive button, and removeItem reads the holder's
                        // position only at that moment.
                        removeItem(viewHolder, v)
                    }
                }
            }
            val media = data[position]
            if (null != media) {
                val placeImage = ContextCompat.getDrawable(
                    viewHolder.itemView.context, cn.obbenix.resources.R.drawable.img_default
                )
                // customData is read as JSON so that a stored thumbnailUrl takes priority over the
                // local file path.
                val customData = media.customData
                // 图片路径优选顺序thumbnailUrl > availablePath
                val path = if (customData.isNullOrEmpty()) {
                    media.availablePath
                } else {
                    // lenient() lets Moshi accept loosely formatted JSON; a null result or a
                    // missing thumbnailUrl falls back to availablePath.
                    JsonHolder.moshi.adapter(CommunityBean.ExtendContent::class.java).lenient()
                        .fromJson(customData)?.thumbnailUrl
                        ?: media.availablePath
                }

                viewHolder.picView.loadImage(
                    path,
                    placeImage,
                    placeImage,
                    false,
                    true
                )
                // The play overlay follows the media's MIME type, so video tiles show it and image
                // tiles hide it without giving up layout space.
                val isVideo = PictureMimeType.isHasVideo(media.mimeType)
                viewHolder.playView.setVisibleOrInvisible(isVideo)
            }
            // The position is read when the tap happens, not when the tile is bound, so it stays
            // correct after earlier tiles were removed.
            viewHolder.itemView.setOnClickListener { v ->
                itemListener?.onItemClick(v, viewHolder.absoluteAdapterPosition)
            }
            viewHolder.itemView.setOnLongClickListener { v ->
                val position = viewHolder.absoluteAdapterPosition
                longClickListener?.invoke(viewHolder, position, v)
                // Returning true consumes the long press, so the ordinary click listener does not
                // fire as well.
                true
            }
        }
    }

    private fun removeItem(viewHolder: ViewHolder, v: View?) {
        val absoluteAdapterPosition = viewHolder.absoluteAdapterPosition
        // This guard skips holders with NO_POSITION and any index at or past data.size, which
        // includes the add tile.
        if (absoluteAdapterPosition != RecyclerView.NO_POSITION && data.size > absoluteAdapterPosition) {
            data.removeAt(absoluteAdapterPosition)
            // The listener hears about the removal after data has already shrunk, and it gets the
            // index the item had before removal.
            itemListener?.onItemRemoved(v, absoluteAdapterPosition)
            this.notifyItemRemoved(absoluteAdapterPosition)
            // A full grid shows no add tile; one removal brings it back after the last image.
            if (data.size == maxCount - 1) notifyItemInserted(data.size)
            // With 9 of 9 removed at index 4, this rebinds from position 4 with count 8, so the
            // tiles that moved up are filled again.
            notifyItemRangeChanged(absoluteAdapterPosition, data.size)
        }
    }

    fun setOnItemClickListener(l: OnItemClickListener?) {
        itemListener = l
    }

    /**
     * description: ViewHolder设置CacheView
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val picView: ImageView = view.findViewById(R.id.ivPic) // 资源图片

        /**
         * 删除
         */
        val deleteView: ImageView = view.findViewById(R.id.ivDel)

        /**
         * 播放
         */
        val playView: View = view.findViewById(R.id.ivPlay)
    }

    companion object {
        /**
         * The two type values only have to differ from each other; getItemViewType picks between
         * them.
         */
        private const val ADD_PIC = 1 // 添加图片条目的类型
        private const val PIC = 2 // 图片条目的类型
    }
}

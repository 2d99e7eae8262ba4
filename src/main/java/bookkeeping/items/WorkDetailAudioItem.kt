/*
 * List row that hands an audio clip's URL and speech duration to the voice player view. Diffing
 * treats two rows with the same URL as the same row, and rebinds it when the rest of data differs.
 */
package bookkeeping.items

import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.ItemWorkDetailAudioBinding
import cn.obbenix.book_keeping.pojo.WorkDetailItemData
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class WorkDetailAudioItem(
    val data: WorkDetailItemData
) : BindableItem<ItemWorkDetailAudioBinding>() {

    override fun bind(viewBinding: ItemWorkDetailAudioBinding, position: Int) {
        // Called on every bind, so a recycled view always gets this row's source rather than the
        // previous row's.
        viewBinding.voicePlayView.bindSource(data.audioUrl, data.speechTime)
    }

    override fun getLayout(): Int {
        return R.layout.item_work_detail_audio
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Rows match on audioUrl only, so updating other fields of the same clip rebinds it in
        // place.
        return other is WorkDetailAudioItem && other.data.audioUrl == data.audioUrl
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? WorkDetailAudioItem)?.data == data
    }
}

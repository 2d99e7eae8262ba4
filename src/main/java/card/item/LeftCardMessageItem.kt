/*
 * Renders a received card message in a chat record. The record body is turned back into JSON with
 * Moshi and decoded by CardAttachDecoder, and the decoded card then drives the icon, tag, title,
 * content, status image and two nested lists. Every bind sets each view to shown or hidden, so a
 * recycled view never keeps a part from an earlier card. Each nested list builds and installs its
 * GroupieAdapter only on the first bind and reuses it later.
 */
package card.item

import android.view.View
import android.view.ViewGroup
import app.ext.dpToPx
import app.ext.gone
import app.ext.makeVisible
import app.ext.setupRecyclerView
import app.message.attach.CardAttachDecoder
import app.ext.loadImage
import json.JsonHolder
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageLeftCardCommonBinding
import cn.obbenix.nim.pojo.ChatRecordBean
import cn.obbenix.nim.pojo.ChatRecordBody
import cn.obbenix.nim.viewmodel.ChatSettingViewModel
import cn.obbenix.ui.weights.SpaceItemDecoration
import com.xwray.groupie.GroupieAdapter

class LeftCardMessageItem(
    recordBean: ChatRecordBean,
    viewModel: ChatSettingViewModel
) : BaseChatRecordItem<LayoutChatMessageLeftCardCommonBinding>(recordBean, viewModel) {

    override fun bindMessageContent(
        binding: LayoutChatMessageLeftCardCommonBinding,
        recordBean: ChatRecordBean,
        position: Int,
        messageContainer: ViewGroup?
    ) {
        // Serialize the record body back to JSON and parse it as a dynamic card
        val dynamicCard = recordBean.body
            ?.let {
                val json = JsonHolder.moshi.adapter(ChatRecordBody::class.java).lenient().toJson(it)
                CardAttachDecoder.parseCard(json)?.body
            }
        // A null body, or a decode result without a body, hides every part and stops here.
        if (dynamicCard == null) {
            binding.ivBusinessIcon.gone()
            binding.ivBusinessTitle.gone()
            binding.tvTitle.gone()
            binding.tvContent.gone()
            binding.ivBusinessStatus.gone()
            binding.subtitleRecyclerView.gone()
            binding.kvRecyclerView.gone()
            return
        }

        // The icon URL comes from the first card element whose code is "main_icon". A missing
        // element list, a missing element or an empty value hides the icon; otherwise the image
        // loads with a 4 dp corner radius converted to pixels.
        val businessLink = dynamicCard.cardElements?.find { it.code == "main_icon" }?.value
        if (!businessLink.isNullOrEmpty()) {
            binding.ivBusinessIcon.apply {
                loadImage(
                    url = businessLink,
                    roundRadius = 4.dpToPx(BaseApp.context).toInt()
                )
                makeVisible()
            }
        } else {
            binding.ivBusinessIcon.gone()
        }

        // The first element with code "main_tag" supplies the text of ivBusinessTitle, with the
        // same hide rule as the icon.
        val businessName = dynamicCard.cardElements?.find { it.code == "main_tag" }?.value
        if (!businessName.isNullOrEmpty()) {
            binding.ivBusinessTitle.apply {
                text = businessName
                makeVisible()
            }
        } else {
            binding.ivBusinessTitle.gone()
        }

        val title = dynamicCard.cardTitle
        val content = dynamicCard.cardContent

        if (title.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
        }

        if (content.isNullOrEmpty()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
        }

        // Text is set even when the view is hidden. A null title or content becomes an empty
        // string, which clears text left from a recycled view.
        binding.tvTitle.text = title ?: ""
        binding.tvContent.text = content ?: ""

        if (!dynamicCard.stateImage.isNullOrEmpty()) {
            binding.ivBusinessStatus.makeVisible()
            binding.ivBusinessStatus.loadImage(dynamicCard.stateImage)
        } else {
            binding.ivBusinessStatus.gone()
        }

        val subItems = dynamicCard.subtitles
        if (subItems.isNullOrEmpty()) {
            binding.subtitleRecyclerView.gone()
        } else {
            binding.subtitleRecyclerView.makeVisible()
            // On the first bind the RecyclerView has no adapter, so a new GroupieAdapter is
            // created and set up with 4 dp bottom spacing. Later binds cast the existing adapter
            // and only update it, so setup runs once per RecyclerView. The cast requires any
            // adapter already present to be a GroupieAdapter.
            val groupieAdapter = when (val adapter = binding.subtitleRecyclerView.adapter) {
                null -> GroupieAdapter().also { inner ->
                    binding.subtitleRecyclerView.setupRecyclerView(
                        inner,
                        itemDecoration = SpaceItemDecoration(bottomSpace = 4.dpToPx(BaseApp.context).toInt())
                    )
                }
                else -> adapter as GroupieAdapter
            }

            val items = subItems.map { SubTitleCardItem(it) }
            // Groupie's update diffs the new subtitle rows against the current ones instead of
            // rebuilding the whole list.
            groupieAdapter.update(items)
        }

        // Extension entries whose detail is null or empty are dropped, and the list is hidden if
        // none remain. For example, three entries with two empty details show one row.
        val kvItems = dynamicCard.cardExtension?.filter { !it.detail.isNullOrEmpty() }
        if (kvItems.isNullOrEmpty()) {
            binding.kvRecyclerView.gone()
        } else {
            binding.kvRecyclerView.makeVisible()
            // This uses the same lazy adapter setup as the subtitles, but with 6 dp bottom
            // spacing.
            val groupieAdapter = when (val adapter = binding.kvRecyclerView.adapter) {
                null -> GroupieAdapter().also { inner ->
                    binding.kvRecyclerView.setupRecyclerView(
                        inner,
                        itemDecoration = SpaceItemDecoration(bottomSpace = 6.dpToPx(BaseApp.context).toInt())
                    )
                }
                else -> adapter as GroupieAdapter
            }

            val items = kvItems.map { CustomKvItem(it) }
            groupieAdapter.update(items)
        }
    }

    override fun getLayout(): Int {
        return R.layout.layout_chat_message_left_card_common
    }
}

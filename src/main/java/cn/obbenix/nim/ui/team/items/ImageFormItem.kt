/*
 * Shows a form field whose value is one picked image in the team-creation form. The base media
 * item is set up with cropping off and image-only media. bind first lets the base do its own
 * binding, then loads a preview with 4dp rounded corners into the icon view.
 */
package cn.obbenix.nim.ui.team.items

import android.widget.TextView
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.databinding.NimItemCreateTeamImgFormBinding
import cn.obbenix.ui.items.MediaFormItem
import cn.obbenix.ui.items.MediaFormType
import cn.obbenix.ui.pojo.Form
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.entity.LocalMedia
import app.ext.dpToPx
import app.ext.loadImage

class ImageFormItem(
    form: Form<LocalMedia>
) : MediaFormItem<NimItemCreateTeamImgFormBinding>(
    form,
    needCrop = false,
    mediaFormType = MediaFormType.IMAGE
) {

    override fun bind(viewBinding: NimItemCreateTeamImgFormBinding, position: Int) {
        super.bind(viewBinding, position)
        val value = form.value
        // An empty field shows the add icon as a prompt. Once an image is chosen, its realPath is
        // loaded in its place.
        val source: Any? = if (value == null) cn.obbenix.nim.R.drawable.nim_icon_add else value.realPath
        viewBinding.teamIcon.loadImage(
            source,
            roundRadius = 4.dpToPx(BaseApp.context).toInt(),
            isCenterCrop = true
        )
    }

    override fun NimItemCreateTeamImgFormBinding.nameView(): TextView = fieldName

    override fun NimItemCreateTeamImgFormBinding.valueView(): ShapeableImageView = teamIcon

    override fun getLayout(): Int = cn.obbenix.nim.R.layout.nim_item_create_team_img_form
}

/*
 * Shows an edit-state indicator as an icon plus a label, switching the icon, text and colour from
 * a JobWorkEditStatus value. Callers get the two inner views through the getters.
 */
package cn.obbenix.job_hunting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import cn.obbenix.job_hunting.databinding.LayoutJobWorkEditBinding
import cn.obbenix.job_hunting.pojo.JobWorkEditStatus
import cn.obbenix.resources.R
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ext.getColorFromRes
import app.ext.setVisibleOrGone

class JobWorkEditLayout(context: Context, attr: AttributeSet?) : LinearLayout(context, attr) {

    private val inflater = LayoutInflater.from(context)
    /**
     * The layout is inflated and attached at construction, so both views exist before setStatus is
     * first called.
     */
    private val binding = LayoutJobWorkEditBinding.inflate(inflater, this, true)

    fun getEditImage(): ImageView = binding.editImage

    fun getEditTv(): TextView = binding.editTv

    /**
     * EDIT and EDIT_AGAIN share the edit icon and differ only in their label. NOT_EDIT hides the
     * icon and greys the text, and every other status falls to the add-icon branch.
     */
    fun setStatus(status: JobWorkEditStatus) {
        if (status == JobWorkEditStatus.EDIT || status == JobWorkEditStatus.EDIT_AGAIN) {
            binding.editImage.setVisibleOrGone(true)
            binding.editImage.setImageResource(cn.obbenix.job_hunting.R.drawable.ic_worker_card_title_edit)
            binding.editTv.text = if (status == JobWorkEditStatus.EDIT_AGAIN) "重新上传" else "编辑"
            binding.editTv.setTextColor(getColorFromRes(R.color.text_A6000000))
        } else if (status == JobWorkEditStatus.NOT_EDIT) {
            binding.editTv.text = "暂不可编辑"
            binding.editTv.setTextColor(getColorFromRes(R.color.text_4D000000))
            binding.editImage.setVisibleOrGone(false)
        } else {
            binding.editImage.setVisibleOrGone(true)
            binding.editImage.setImageResource(cn.obbenix.job_hunting.R.drawable.ic_worker_card_add)
            binding.editTv.text = "添加"
            binding.editTv.setTextColor(getColorFromRes(R.color.text_A6000000))
        }
    }
}

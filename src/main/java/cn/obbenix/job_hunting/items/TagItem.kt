package cn.obbenix.job_hunting.items

import cn.obbenix.job_hunting.pojo.JobSplices
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ResourcesItemTagBinding
import com.xwray.groupie.databinding.BindableItem

/** One tag of a job (a [JobSplices] value, e.g. a welfare of the job details' post): its text. */
class TagItem(private val data: JobSplices) : BindableItem<ResourcesItemTagBinding>() {

    override fun getLayout(): Int = R.layout.resources_item_tag

    override fun bind(viewBinding: ResourcesItemTagBinding, position: Int) {
        viewBinding.tagText.text = data.fieldValue
    }
}

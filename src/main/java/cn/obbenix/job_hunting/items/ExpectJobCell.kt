package cn.obbenix.job_hunting.items

import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemDesiredJobTypeBinding
import cn.obbenix.job_hunting.pojo.ExpectJobs
import com.xwray.groupie.databinding.BindableItem

/** One wanted job of the worker card: the profession and the expected pay. */
class ExpectJobCell(val job: ExpectJobs) : BindableItem<ItemDesiredJobTypeBinding>() {

    override fun getLayout(): Int = R.layout.item_desired_job_type

    override fun bind(viewBinding: ItemDesiredJobTypeBinding, position: Int) = with(viewBinding) {
        typeName.text = job.professionName
        val pay = job.formatAmountExpectJob()
        price.text = pay
        price.setVisibleOrGone(pay.isNotEmpty())
    }
}

package cn.obbenix.job_hunting.items

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobDetailsWorkAddressBinding
import cn.obbenix.job_hunting.pojo.JobAddressAndProjectInfo
import cn.obbenix.job_hunting.pojo.JobUnits
import com.xwray.groupie.databinding.BindableItem

/**
 * The job details' place of work and project (item type 4): region, address, distance, the
 * project's name; a tap on the building units hands them to [onUnitsClick] (the page opens them in
 * ProjectDialog).
 */
class JobAddressItem(
    private val fragmentManager: FragmentManager,
    private val data: JobAddressAndProjectInfo,
    private val onUnitsClick: (MutableList<JobUnits>?) -> Unit
) : BindableItem<JobDetailsWorkAddressBinding>() {

    override fun getLayout(): Int = R.layout.job_details_work_address

    override fun bind(viewBinding: JobDetailsWorkAddressBinding, position: Int) {
        val root = viewBinding.root
        fun show(id: Int, value: String?) = root.findViewById<TextView>(id).apply {
            setText(value)
            setVisibleOrGone(!value.isNullOrEmpty())
        }
        show(R.id.tvProvinceCity, data.address?.provinceCity)
        show(R.id.tvAddress, data.address?.address)
        show(R.id.tvDistance, data.address?.distance)
        show(R.id.tvProjectName, data.jobProject?.projectName)
        root.findViewById<TextView>(R.id.tvJobUnits).apply {
            setVisibleOrGone(!data.jobUnits.isNullOrEmpty())
            setThrottledClickListener { onUnitsClick(data.jobUnits?.toMutableList()) }
        }
    }
}

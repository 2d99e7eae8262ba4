/*
 * Dialog showing the project units from the given list in two text fields, closed by its close
 * button.
 */
package cn.obbenix.job_hunting.dialog

import android.os.Bundle
import android.view.View
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.DialogProjectBinding
import cn.obbenix.job_hunting.pojo.JobUnits
import cn.obbenix.ui.abs.DbDialogFragment
import app.ext.setThrottledClickListener

class ProjectDialog(val jobUnits: MutableList<JobUnits>) : DbDialogFragment<DialogProjectBinding>() {

    override fun getLayout(): Int {
        return R.layout.dialog_project
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {

        val binding = getBinding()
        // An entry whose shortName matches the fixed literal goes to projectBuilderName, and every
        // other entry goes to constructionUnitName. If several entries fall into one branch, the
        // last one wins, and an empty list leaves both fields unset.
        jobUnits.forEach {
            if (it.shortName == "施工单位") {
                binding.projectBuilderName.text = it.name
            } else {
                binding.constructionUnitName.text = it.name
            }
        }
        binding.chooseClose.setThrottledClickListener {
            dismiss()
        }
    }
}

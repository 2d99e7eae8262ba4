package cn.obbenix.labour.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ext.setThrottledClickListener
import app.ext.showAppToast
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.FragmentProjectInfoBinding
import cn.obbenix.labour.models.PublishLabourViewModel

/** 发布用工, page 1: the project (name, construction permit number, address). */
class ProjectInfoFragment : BaseDbFragment<FragmentProjectInfoBinding>() {

    private val model by activityViewModels<PublishLabourViewModel>()

    override fun getLayout(): Int = R.layout.fragment_project_info

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(model)
            btnCommit.setThrottledClickListener {
                if (model.projectName.value.isNullOrBlank()) {
                    showAppToast("请输入项目名称")
                } else {
                    model.nextPage()
                }
            }
        }
    }
}

package cn.obbenix.labour.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ext.setThrottledClickListener
import app.ext.showAppToast
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.FragmentLabourInfoBinding
import cn.obbenix.labour.dialog.PublishSingleChoiceDialog
import cn.obbenix.labour.models.PublishLabourViewModel
import cn.obbenix.labour.pojo.LabourEnum

/** 发布用工, page 2: the labour (work type, number of workers, pay). */
class LabourInfoFragment : BaseDbFragment<FragmentLabourInfoBinding>() {

    private val model by activityViewModels<PublishLabourViewModel>()

    override fun getLayout(): Int = R.layout.fragment_labour_info

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(model)
            formLabourName.setTitle("工种")
            formLabourName.editText.hint = "请输入工种名称"
            formLabourCount.setTitle("招工人数")
            formLabourCount.editText.hint = "请输入招工人数"
            formLabourSalary.setTitle("工价")
            formLabourSalary.editText.hint = "请输入工价"
            // the salary's unit: the chosen one shows beside the price, a tap offers the others
            model.quotationUnitNameLiveData().observe(viewLifecycleOwner) { formLabourSalary.unitLiveData.value = it }
            formLabourSalary.unit.setThrottledClickListener {
                PublishSingleChoiceDialog()
                    .setData("选择计价单位", model.quotationUnitNames.map { LabourEnum(it, it) }, LabourEnum(model.quotationUnitNameLiveData().value))
                    .setOnSelectListener { unit -> unit?.key?.let { model.quotationUnitNameLiveData().value = it } }
                    .show(childFragmentManager, "quotationUnit")
            }
            btnUp.setThrottledClickListener { model.previousPage() }
            btnCommit.setThrottledClickListener {
                when {
                    model.nameLiveData().value.isNullOrBlank() -> showAppToast("请输入工种名称")
                    model.countLiveData().value.isNullOrBlank() -> showAppToast("请输入招工人数")
                    else -> model.nextPage()
                }
            }
        }
    }
}

package cn.obbenix.labour.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ext.setThrottledClickListener
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.FragmentLabourRequireBinding
import cn.obbenix.labour.models.PublishLabourViewModel

/** 发布用工, page 3: the requirements (certificate, own tools, remark, site pictures); 发布 publishes. */
class LabourRequireFragment : BaseDbFragment<FragmentLabourRequireBinding>() {

    private val model by activityViewModels<PublishLabourViewModel>()

    override fun getLayout(): Int = R.layout.fragment_labour_require

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(model)
            formRemark.setTitle("补充说明")
            formRemark.editText.hint = "请输入补充说明（选填）"
            firstOptionYes.setOnCheckedChangeListener { _, checked -> model.firstOptionLiveData().value = checked }
            secondOptionYes.setOnCheckedChangeListener { _, checked -> model.secondOptionLiveData().value = checked }
            btnUp.setThrottledClickListener { model.previousPage() }
            btnCommit.setThrottledClickListener { model.publish(choiceLayout.pictures) }
        }
    }
}

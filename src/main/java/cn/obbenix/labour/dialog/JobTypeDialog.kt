package cn.obbenix.labour.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.labour.databinding.DialogJobTypeBinding
import cn.obbenix.labour.pojo.WorkType
import cn.obbenix.labour.pojo.WorkTypeWrapper

/**
 * One work type's skills to choose (arguments "workType", or "modifyWorkType" with the skills chosen before); 确定
 * hands [onSubmit] the work type with the chosen skills as its skillTags and closes the dialog.
 */
class JobTypeDialog(private val onSubmit: (WorkTypeWrapper?) -> Unit) : DialogFragment() {

    private var binding: DialogJobTypeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        DialogJobTypeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val modify = arguments?.getSerializable("modifyWorkType") as? WorkTypeWrapper
        val workType = (arguments?.getSerializable("workType") as? WorkTypeWrapper ?: modify)?.transformData() ?: return dismiss()
        val skills = workType.skillTags.orEmpty()
        val chosen = modify?.skillTags.orEmpty().mapNotNull { it.skillTagCode ?: it.code }.toMutableSet()
        binding?.apply {
            tvTitle.text = workType.professionName
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = SkillAdapter(skills, chosen)
            ivClose.setThrottledClickListenerSeconds { dismiss() }
            tvCancel.setThrottledClickListenerSeconds { dismiss() }
            tvSure.setThrottledClickListenerSeconds {
                onSubmit(workType.copy(skillTags = skills.filter { (it.skillTagCode ?: it.code) in chosen }))
                dismiss()
            }
        }
    }

    /** A row per skill; a tap chooses it or takes the choice back. */
    private class SkillAdapter(val skills: List<WorkType>, val chosen: MutableSet<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(48, 32, 48, 32) }) {}

        override fun getItemCount() = skills.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val skill = skills[position]
            val code = skill.skillTagCode ?: skill.code ?: ""
            (holder.itemView as TextView).apply {
                text = skill.skillTagName ?: skill.name
                isSelected = code in chosen
                setTextColor(if (isSelected) Color.parseColor("#08A86D") else Color.parseColor("#A6000000"))
                setOnClickListener {
                    if (!chosen.remove(code)) chosen.add(code)
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
        }
    }
}

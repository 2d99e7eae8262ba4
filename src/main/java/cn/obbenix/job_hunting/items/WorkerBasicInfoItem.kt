package cn.obbenix.job_hunting.items

import android.content.Intent
import android.view.View
import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.ui.PreviewEditInfoBySelfActivity
import json.JsonHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemWorkerInfoBinding
import cn.obbenix.job_hunting.pojo.WorkerBasicInfo
import com.xwray.groupie.databinding.BindableItem

/**
 * The worker card's first row: avatar, real name, score, "sex · age · nation" and the introduction;
 * the owner ([isSelf]) also sees the hint to complete the info, and a tap opens its edit page.
 */
class WorkerBasicInfoItem(
    private val isSelf: Boolean,
    val info: WorkerBasicInfo
) : BindableItem<ItemWorkerInfoBinding>() {

    override fun getLayout(): Int = R.layout.item_worker_info

    override fun bind(viewBinding: ItemWorkerInfoBinding, position: Int) = with(viewBinding) {
        val auth = info.authInfo
        userHeadImage.setFace(auth?.faceUrl)
        workerName.text = auth?.name
        axScoreView.setAxzoScoreData(auth?.axzoScore)
        axScoreView.setVisibleOrGone(auth?.axzoScore != null)
        val base = listOfNotNull(auth?.getBaseInfo()?.takeIf { it.isNotEmpty() }, info.getWorkAgeString().takeIf { it.isNotEmpty() })
            .joinToString(" · ")
        baseInfoTv.text = base
        baseInfoTv.setVisibleOrGone(base.isNotEmpty())
        introTv.text = info.introduction
        introTv.setVisibleOrGone(!info.introduction.isNullOrEmpty())
        editUserInfoTip.setVisibleOrGone(isSelf && info.introduction.isNullOrEmpty())
        // the owner's tap opens the personal info's edit page with the info as JSON ("workerInfo")
        root.setOnClickListener(if (!isSelf) null else View.OnClickListener {
            it.context.startActivity(Intent(it.context, PreviewEditInfoBySelfActivity::class.java)
                .putExtra("workerInfo", JsonHolder.moshi.adapter(WorkerBasicInfo::class.java).toJson(info)))
        })
    }
}

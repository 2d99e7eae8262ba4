package cn.obbenix.job_hunting.items

import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobCertificatItemBinding
import cn.obbenix.job_hunting.pojo.Certifications
import com.xwray.groupie.databinding.BindableItem

/** One special-operations certificate of the worker: its name (the owner can edit it). */
class CertificateItem(
    private val isSelf: Boolean,
    val certificate: Certifications
) : BindableItem<JobCertificatItemBinding>() {

    override fun getLayout(): Int = R.layout.job_certificat_item

    override fun bind(viewBinding: JobCertificatItemBinding, position: Int) = with(viewBinding) {
        jobIntroduction.text = certificate.name
        editLayout.setVisibleOrGone(isSelf)
    }
}

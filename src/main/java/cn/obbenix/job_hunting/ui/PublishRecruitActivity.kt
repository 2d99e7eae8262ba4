/*
 * Hosts PublishRecruitFragment in frameLayout and asks for confirmation before a back press closes
 * the screen.
 */
package cn.obbenix.job_hunting.ui

import android.os.Bundle
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobHuntingActivityPublishRecruitBinding
import cn.obbenix.ui.dialogs.showCommDialog

/**
 * 发布招工Activity
 */
class PublishRecruitActivity : BaseDbActivity<JobHuntingActivityPublishRecruitBinding>() {

    override fun getLayout(): Int = R.layout.job_hunting_activity_publish_recruit

    override fun initView(savedInstanceState: Bundle?) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameLayout, PublishRecruitFragment())
        transaction.commit()
    }

    /**
     * The back press goes through only when the dialog's confirm button is chosen; the dialog
     * warns that entered content will be cleared, and cancel leaves the screen open.
     */
    override fun onBackPressed() {
        showCommDialog {
            title("内容未保存")
            content("退出当前页面后，你所填写的内容将清空，是否确认退出？")
            positiveButton("确认退出") {
                super.onBackPressed()
            }
            negativeButton("取消")
        }
    }
}

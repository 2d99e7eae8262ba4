/*
 * Hosts WorkResumeFragment in fragment_container and passes it the worker id taken from the
 * intent. It passes no source, so the invite bar stays hidden.
 */
package cn.obbenix.resume.ui

import android.os.Bundle
import androidx.fragment.app.commit
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.resume.R
import cn.obbenix.resume.databinding.ActivityWorkerResumeBinding
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService

class WorkerResumeActivity : BaseDbActivity<ActivityWorkerResumeBinding>() {

    val userService by lazy { loadUserService() }

    private fun loadUserService(): UserManagerService? {
        return RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.activity_worker_resume
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If there is no workerId extra, this uses the signed-in user's id, so the screen shows
        // their own resume. If there is also no user service, the id is 0.
        val workerId = intent.getLongExtra("workerId", userService?.getUserId() ?: 0)
        supportFragmentManager.commit {
            replace(
                R.id.fragment_container,
                WorkResumeFragment.newInstance(workerId)
            )
        }
    }

}

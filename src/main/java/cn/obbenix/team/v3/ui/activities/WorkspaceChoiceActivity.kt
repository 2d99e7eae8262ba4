/*
 * Lets the user pick one workspace from a list received as a JSON string. The list is parsed
 * lazily and shown through `WorkspaceAdapter`, and this activity observes the adapter's choice
 * event. A choice stores the id in `WorkspaceChoiceManager`, posts a result event and closes the
 * screen.
 */
package cn.obbenix.team.v3.ui.activities

import app.ui2.readString
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamActivityWorkspaceChoiceBinding
import cn.obbenix.team.v3.pojo.WorkspaceChoiceManager
import cn.obbenix.team.v3.ui.adapter.WorkspaceAdapter
import cn.obbenix.ui.weights.SpaceItemDecoration
import com.squareup.moshi.Types
import app.ext.dpToPx
import app.ext.setupRecyclerView
import json.JsonHolder

class WorkspaceChoiceActivity : BaseDbActivity<TeamActivityWorkspaceChoiceBinding>() {

    companion object {
        private fun loadWorkspaces(activity: WorkspaceChoiceActivity): List<Map<String, Any>> {
            // If there is no string under "workspaces", or the JSON parses to null, the list is
            // empty. Lenient mode tolerates loosely formed JSON.
            val workspacesJson = activity.readString("workspaces") ?: return emptyList()
            return JsonHolder.moshi.adapter<List<Map<String, Any>>>(
                Types.newParameterizedType(
                    MutableList::class.java,
                    Map::class.java
                )).lenient().fromJson(workspacesJson) ?: emptyList()
        }

        private fun createAdapter(): WorkspaceAdapter {
            return WorkspaceAdapter()
        }

        /**
         * The id is stored before the result is posted, so result observers read the new choice.
         * After that, the activity finishes.
         */
        private fun onWorkspaceChosen(activity: WorkspaceChoiceActivity, workspaceId: Long) {
            WorkspaceChoiceManager.get().choiceBoardWorkspaceId(workspaceId)
            LiveEventBus.get<Boolean>("choiceWorkspaceResult").post(true)
            activity.finish()
        }

    }

    private val workspaces by lazy {  loadWorkspaces( this) }

    private val adapter by lazy { createAdapter( ) }

    override fun getLayout(): Int {
        return R.layout.team_activity_workspace_choice
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The list is set only when `binding`, `recycler` and the setup call are all non-null. A
        // spacing of 0 dp converts to 0 px.
        binding?.recycler?.setupRecyclerView(
            adapter,
            itemDecoration = SpaceItemDecoration(
                space = 0.dpToPx(
                    BaseApp.getApp()
                ).toInt()
            )
        )?.also {
            adapter.setList(workspaces)
        }

        // Item taps arrive here as a `Long` id; 0 means the row had no usable id.
        LiveEventBus.get<Long>(WorkspaceAdapter.CHOICE_WORKSPACE, Long::class.java)
            .observe(this) {
               onWorkspaceChosen(this, it)
            }
    }
}

/*
 * Lets the user pick a Workspace from a dialog list of WorkspaceItem rows drawn with no divider,
 * and shows the chosen workspace's name in the field. The items come from
 * ImRepository.queryWorkspaces. parseItems rebuilds the same list from a JSON array.
 */
package cn.obbenix.nim.ui.team.items

import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.pojo.get
import cn.obbenix.nim.api.pojo.Workspace
import cn.obbenix.nim.databinding.NimItemCreateTeamChoiceFormBinding
import cn.obbenix.nim.databinding.NimItemWorkspaceBinding
import cn.obbenix.ui.items.ChoiceFormDialog
import cn.obbenix.ui.pojo.Form
import com.squareup.moshi.Types
import errors.ApiException
import kotlin.coroutines.cancellation.CancellationException
import json.JsonHolder
import app.lorbefen.ImRepository

class WorkspaceChoiceForm(
    form: Form<Workspace>,
    private val nimRepository: ImRepository
) : ChoiceFormItem<Workspace>(form) {

    override val title: String
        get() = "选择所属项目"

    override val itemDecoration: RecyclerView.ItemDecoration?
        get() = null

    override fun createDialogItem(data: Workspace): ChoiceFormDialog.Item<Workspace, NimItemWorkspaceBinding> {
        return WorkspaceItem(data, form)
    }

    override suspend fun fetchItems(): List<Workspace> {
        return try {
            nimRepository.queryWorkspaces().get()
                ?.takeIf { it.isNotEmpty() } ?: throw ApiException(-1, "暂无所属项目")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw ApiException(-1, "暂无所属项目")
        }
    }

    override fun NimItemCreateTeamChoiceFormBinding.bindItem(value: Workspace) {
        valueText.text = value.workspaceName
    }

    override fun String.parseItems(): List<Workspace> {
        try {
            val itemType = Types.newParameterizedType(
                MutableList::class.java,
                Workspace::class.java
            )

            val adapter = JsonHolder.moshi.adapter<List<Workspace>>(itemType).lenient()
            val jsonBean = adapter.fromJson(this)
            // Malformed JSON or a JSON null yields an empty list.
            return jsonBean ?: emptyList()
        } catch (e: Exception) {
            return emptyList()
        }
    }
}

/*
 * Lets the user choose a crowd type, each one a string-to-string map, from a dialog list of
 * PersonAreaItem rows spaced 10dp apart. The choices are fetched for the Workspace held by the
 * sibling form named 所属项目, so that form must be filled and valid before fetchItems runs. The field
 * shows the chosen map's title entry, and parseItems turns a JSON array back into the same list of
 * maps.
 */
package cn.obbenix.nim.ui.team.items

import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.base.pojo.get
import cn.obbenix.nim.api.pojo.Workspace
import cn.obbenix.nim.databinding.NimItemCreateTeamChoiceFormBinding
import cn.obbenix.nim.databinding.NimItemPersonalAreaBinding
import cn.obbenix.ui.items.ChoiceFormDialog
import cn.obbenix.ui.pojo.Form
import cn.obbenix.ui.weights.SimpleItemDecoration
import com.squareup.moshi.Types
import errors.ApiException
import app.ext.dpToPx
import json.JsonHolder
import app.lorbefen.ImRepository

class TeamChoiceForm(
    form: Form<Map<String, String>>,
    private val nimRepository: ImRepository
) : ChoiceFormItem<Map<String, String>>(form) {

    override val title: String
        get() = "选择人群"

    override fun createDialogItem(data: Map<String, String>): ChoiceFormDialog.Item<Map<String, String>, NimItemPersonalAreaBinding> {
        return PersonAreaItem(data, form)
    }

    override val itemDecoration: RecyclerView.ItemDecoration
        get() = SimpleItemDecoration(
            dividerColor = 0,
            dividerHeight = 10.dpToPx(BaseApp.context).toInt()
        )

    override suspend fun fetchItems(): List<Map<String, String>> {
        // The choices depend on the workspace picked in the same form group
        val workspaceForm = form.getGroup()?.forms()?.find { it.form.name == "所属项目" }?.form
        // A missing sibling form and an invalid one both stop the fetch with the same message,
        // before any request is made.
        if (workspaceForm == null || !workspaceForm.validate()) {
            throw IllegalStateException("请先选择所属项目")
        }
        val workspace = workspaceForm.value as Workspace
        val params = mapOf("workspaceId" to workspace.workspaceId)
        // A failed request, a null result and an empty list all end in the same ApiException with
        // code -1, because the one thrown inside the try is caught and replaced.
        return try {
            nimRepository.queryGroupCrowdTypes(params).get()
                ?.takeIf { it.isNotEmpty() } ?: throw ApiException(-1, "暂无人群")
        } catch (e: Exception) {
            throw ApiException(-1, "暂无人群")
        }
    }

    override fun NimItemCreateTeamChoiceFormBinding.bindItem(value: Map<String, String>) {
        valueText.text = value["title"]
    }

    override fun String.parseItems(): List<Map<String, String>> {
        try {
            val itemType = Types.newParameterizedType(
                List::class.java,
                Map::class.java
            )

            val adapter = JsonHolder.moshi.adapter<List<Map<String, String>>>(itemType).lenient()
            val jsonBean = adapter.fromJson(this)
            // Malformed JSON or a JSON null gives an empty list rather than an error.
            return jsonBean ?: emptyList()
        } catch (e: Exception) {
            return emptyList()
        }
    }
}

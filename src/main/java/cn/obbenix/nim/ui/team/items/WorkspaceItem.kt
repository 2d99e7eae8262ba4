/*
 * Binds one workspace as a row in a choice dialog, showing its workspace and unit names and
 * showing the choice mark only on the workspace the shared form currently holds.
 */
package cn.obbenix.nim.ui.team.items

import cn.obbenix.nim.R
import cn.obbenix.nim.api.pojo.Workspace
import cn.obbenix.nim.databinding.NimItemWorkspaceBinding
import cn.obbenix.ui.items.ChoiceFormDialog
import cn.obbenix.ui.pojo.Form
import app.ext.gone
import app.ext.makeVisible

class WorkspaceItem(
    workspace: Workspace,
    val form: Form<Workspace>,
) : ChoiceFormDialog.BindingVariables<Workspace, NimItemWorkspaceBinding>(workspace) {

    override fun getLayoutId() = R.layout.nim_item_workspace

    override fun bindItem(viewBinding: NimItemWorkspaceBinding, position: Int) {
        viewBinding.workspaceNameText.text = data.workspaceName
        viewBinding.entNameText.text = data.organizationalUnitName
        val currentSelect = form.value
        val choiceImage = viewBinding.choice
        // Matching uses Workspace's equals, so selection follows however that type defines
        // equality; a null form value hides the mark on every row.
        if (currentSelect != null && currentSelect == data) choiceImage.makeVisible()
        else choiceImage.gone()
    }
}

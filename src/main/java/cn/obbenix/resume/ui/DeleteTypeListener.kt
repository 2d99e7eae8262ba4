/*
 * Connects one list row's edit and delete buttons to TeamTypeFragment. Edit stores the row's
 * Category as selectedCategory and then opens the category dialog. Delete opens the fragment's
 * delete confirmation; in preview mode an extra confirm dialog comes first.
 */
package cn.obbenix.resume.ui

import cn.obbenix.resume.pojo.Category
import cn.obbenix.resume.ui.widget.TeamTypeWrapper
import cn.obbenix.ui.dialogs.CommDialog
import cn.obbenix.ui.dialogs.showCommDialogInFragment

class DeleteTypeListener(private val fragment: TeamTypeFragment, private val category: Category) :
    TeamTypeWrapper.IDeleteTypeListener {
    override fun onEditClicked() {
        fragment.selectedCategory = category
        fragment.showCategoryDialog(category)
    }

    override fun onDeleteClicked() {
        if (fragment.isPreview) {
            fragment.showCommDialogInFragment {
                deleteCategory(fragment, category)
            }
        } else {
            // A null code is passed on as an empty string.
            fragment.showDeleteDialog(category.code ?: "")
        }
    }
    private fun CommDialog.deleteCategory(fragment: TeamTypeFragment, category: Category) {
        content("确定删除该班组经营范围吗？")
        positiveButton("确定") {
            fragment.showDeleteDialog(category.code ?: "")
        }
    }
}

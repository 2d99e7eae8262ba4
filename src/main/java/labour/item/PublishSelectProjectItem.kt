/*
 * Groupie row for one project in the publish flow's project picker: it shows the project name
 * formatted with its highlight content and, on tap, passes the project to
 * PublishLabourViewModel.selectProject.
 */
package labour.item

import com.xwray.groupie.databinding.BindableItem
import app.util.ProjectTextFormatter
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemPublishSelectProjectBinding
import cn.obbenix.labour.models.PublishLabourViewModel
import cn.obbenix.labour.pojo.PublishProjectData
import app.ext.setThrottledClickListenerSeconds

class PublishSelectProjectItem(
    val data: PublishProjectData,
    val viewModel: PublishLabourViewModel
) : BindableItem<ItemPublishSelectProjectBinding>() {

    override fun getLayout() = R.layout.item_publish_select_project


    private var binding: ItemPublishSelectProjectBinding? = null

    override fun bind(viewBinding: ItemPublishSelectProjectBinding, position: Int) {
        this.binding = viewBinding
        // projectName and lightContent go to ProjectTextFormatter as name and hit, and its result
        // becomes the row's text.
        viewBinding.projectTv.text =
            ProjectTextFormatter.format(projectName = data.projectName, hit = data.lightContent)

        viewBinding.root.setThrottledClickListenerSeconds {
            viewModel.selectProject(data)
        }
    }
}

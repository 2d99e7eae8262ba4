/*
 * Shows one posting requirement as an icon chosen from its type, next to its text.
 */
package labour.item

import app.labour.model.PostRequestType
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemPostRequestBinding
import cn.obbenix.labour.pojo.PostRequestBean

class PostRequestItem(
    val postRequest: PostRequestBean
) : BindableItem<ItemPostRequestBinding>() {

    override fun getLayout(): Int = R.layout.item_post_request

    override fun bind(viewBinding: ItemPostRequestBinding, position: Int) {
        // This when is an expression with no else branch, so it must cover every PostRequestType
        // case. Adding a new case will not compile until it gets an icon here.
        val imgRes = when (postRequest.type) {
            PostRequestType.SETTLEMENT_METHOD -> R.drawable.ic_settlement_method
            PostRequestType.ARRIVAL_TIME -> R.drawable.ic_expected_arrival_date
            PostRequestType.WORK_TIME -> R.drawable.ic_work_duration
            PostRequestType.ESTIMATED_QUANTITY -> R.drawable.ic_estimated_quantity
            PostRequestType.WANT_USE_WORK_TIME -> R.drawable.ic_use_work_time
            // This is the only icon taken from mipmap rather than drawable resources.
            PostRequestType.WORKING_ENVIRONMENT -> R.mipmap.ic_working_environments
            PostRequestType.ACCOMMODATION -> R.drawable.ic_included
            PostRequestType.NO_ACCOMMODATION -> R.drawable.ic_not_included
            PostRequestType.MEALS -> R.drawable.ic_food_included
            PostRequestType.NO_MEALS -> R.drawable.ic_no_food_included
        }
        viewBinding.imageView.setImageResource(imgRes)

        // The request's value is shown as is, with no formatting.
        viewBinding.nameTv.text = postRequest.value
    }
}

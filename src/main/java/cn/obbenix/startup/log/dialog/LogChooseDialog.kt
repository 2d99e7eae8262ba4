/*
 * Shows one logged HTTP exchange in a bottom sheet as a list of groupie items. When the view is
 * created, initView sizes the RecyclerView and fills the adapter from the response given to the
 * constructor. The rows are a method-and-time row, then URL, request headers, request body, curl
 * text and response body. The method row's callback passes that same response to
 * LogsViewModel.reSendLog.
 */
package cn.obbenix.startup.log.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cn.obbenix.base.BaseApp
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.startup.R
import cn.obbenix.startup.databinding.DialogHttpLogBinding
import cn.obbenix.startup.viewmodel.LogsViewModel
import cn.obbenix.ui.weights.SpaceItemDecoration
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.ext.dpToPx
import app.ext.formatTimestamp
import app.ext.getScreenHeight
import app.ext.setupRecyclerView
import http.HttpRequest
import http.HttpResponse
import app.startup.log.RequestLogItem
import app.startup.log.RequestMethodItem
import okhttp3.Headers

class LogChooseDialog(httpResponse: HttpResponse = HttpResponse(HttpRequest())) : BaseBottomSheetDialogFragment<DialogHttpLogBinding>() {
    /**
     * Returned by isHideable; nothing in this class changes it from false.
     */
    var fullHeight: Boolean = false
    private val viewModel: LogsViewModel by viewModels()

    /**
     * Defaults to a response built around a default HttpRequest when the constructor gets no
     * argument; read only in initView and resendRequest.
     */
    private var response: HttpResponse = httpResponse
    private fun createAdapter(): GroupAdapter<GroupieViewHolder> {
        return GroupAdapter()
    }

    private val adapter by lazy { createAdapter() }


    override fun getLayout(): Int {
        return R.layout.dialog_http_log
    }

    override fun onViewCreated26(view: View?, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        binding.run {
            // The target list height is 90% of screen height, so a 2000 px screen gives 1800; a
            // result of 500 or less leaves the layout's own height in place.
            val h = (requireContext().getScreenHeight() * 0.9).toInt()
            if (h > 500) {
                recyclerView.layoutParams.height = h
            }
            recyclerView.setupRecyclerView(
                adapter = adapter, itemDecoration = SpaceItemDecoration(
                    space = 16.dpToPx(BaseApp.app).toInt(),//设置间距
                    topSpace = 16.dpToPx(BaseApp.app).toInt(),//列表第一行设置顶部间距
                    bottomSpace = 16.dpToPx(BaseApp.app).toInt()//列表最后一行设置底部间距
                )
            )
            val list: MutableList<Group> = mutableListOf()
            list.add(RequestMethodItem(method = response.request.method.toString() to response.time.formatTimestamp()) {
                resendRequest()
            })
            list.add(RequestLogItem("Request-Url" to response.request.url, false))
            // Headers of okhttp type are converted with toMap before display; any other value is
            // passed to the item unchanged.
            val headers = response.request.headers as? Headers
            if (headers != null) {
                list.add(
                    RequestLogItem(
                        "Request-Header" to headers.toMap(),
                        true
                    )
                )
            } else {
                list.add(
                    RequestLogItem(
                        "Request-Header" to response.request.headers,
                        true
                    )
                )
            }
            list.add(RequestLogItem("Request-Body" to response.request.body, false))
            list.add(RequestLogItem("Request-Curl" to response.request.curl, false))
            list.add(RequestLogItem("Response-Body" to response.body, true))
            // Replaces the adapter contents with these six items, in this order.
            adapter.update(list)
        }
    }

    private fun resendRequest() {
        viewModel.reSendLog(response)
    }

    override fun isHideable(): Boolean {
        return fullHeight
    }

    override fun getPeekHeight(): Int {
        return 3500
    }

}

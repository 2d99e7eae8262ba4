/*
 * Shows the HTTP responses held by HttpLogInterceptor's singleton as a list, newest first, while
 * the log switch is on. Rows live in one EmptyViews group inside a GroupAdapter. Turning the
 * switch off or pressing clear empties that group, and clear also empties the interceptor's store.
 * Tapping a row calls onLogSelected with a flag: when set, a confirm dialog leads to
 * LogsViewModel.uploadCurl, otherwise a LogChooseDialog opens. Within this fragment the list is
 * filled only in initView or when the switch turns on, so later requests appear only after
 * toggling.
 */
package cn.obbenix.startup.tools.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.startup.R
import cn.obbenix.startup.databinding.FragmentHttpLogKitBinding
import cn.obbenix.startup.log.dialog.LogChooseDialog
import cn.obbenix.startup.viewmodel.LogsViewModel
import cn.obbenix.ui.dialogs.CommDialog
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.ui.weights.SpaceItemDecoration
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import emptystate.EmptyViews
import app.ext.dpToPx
import app.ext.setupRecyclerView
import http.HttpResponse
import app.http.HttpLogInterceptor
import app.startup.log.HttpLogItem
import java.util.Deque
import java.util.concurrent.ConcurrentLinkedDeque

@NBSInstrumented
class HttpLogKitFragment : BaseDbFragment<FragmentHttpLogKitBinding>() {

    override fun getLayout(): Int = R.layout.fragment_http_log_kit

    /**
     * Holds only the presenter group, so every row change goes through presenter rather than the
     * adapter.
     */
    private val adapter: GroupAdapter<GroupieViewHolder> by lazy {
        GroupAdapter()
    }

    private val presenter: EmptyViews by lazy {
        EmptyViews()
    }

    val viewModel: LogsViewModel by viewModels()

    private var logChooseDialog: LogChooseDialog? = null


    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding?.run {
            // The group must be in the adapter before update or clear, or its rows never reach the
            // RecyclerView.
            adapter.add(presenter)
            rcv.setupRecyclerView(adapter, itemDecoration = SpaceItemDecoration(
                horizontalSpace = 10.dpToPx(BaseApp.getContext()).toInt(),
                verticalSpace = 10.dpToPx(BaseApp.getContext()).toInt(),
                endSpace = 10.dpToPx(BaseApp.getContext()).toInt(),
                startSpace = 10.dpToPx(BaseApp.getContext()).toInt()
            ))

            rcv.isNestedScrollingEnabled = false

            // The listener is attached afterwards, so a switch that is already checked would not
            // trigger a load on its own.
            if (logSwitch.isChecked) {
                loadLogs()
            }
            logSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    logSwitch.isChecked = false
                    clearList()
                } else {
                    logSwitch.isChecked = true
                    loadLogs()
                }
            }

            clearButton.setOnClickListener {
                // The store is cleared before the list, so a later reload shows only responses
                // captured after this point.
                HttpLogInterceptor.getInstance().clearLogs()
                clearList()
            }
        }
    }

    fun clearList() {
        presenter.clear()
    }

    fun loadLogs() {
        try {
            // Reversing a store of [a, b, c] yields [c, b, a].
            val logs = HttpLogInterceptor.getInstance().getLogs().reversedDeque()
            // Each row's callback captures its own response, so a tap acts on that entry only.
            logs.map { log -> HttpLogItem(log) { isDebug -> onLogSelected(log, isDebug) } }
                .run {
                    presenter.update(this)
                }
        } catch (e: Exception) {
        }
    }

    private fun onLogSelected(it: HttpResponse, isDebug: Boolean) {
        if (isDebug) {
            // The block runs with the new CommDialog as receiver, which is why this is passed on.
            showCommDialog {
                showUploadConfirm(it, this)
            }
        } else {
            logChooseDialog = LogChooseDialog(it)
            logChooseDialog?.show(childFragmentManager, "logChooseDialog")
        }
    }

    private fun showUploadConfirm(it: HttpResponse, commDialog: CommDialog) {
        commDialog.title("温馨提示")
        commDialog.content("是否上传该cURL到钉钉群，仅Debug有效")
        // The upload runs only from the positive button; dismissing the dialog sends nothing.
        commDialog.positiveButton("上传") {
            uploadLog(it)
        }
    }

    private fun uploadLog(it: HttpResponse) {
        viewModel.uploadCurl(it)
    }

    // Copies the deque into a new one in reverse order (newest entries first)
    fun <T> ConcurrentLinkedDeque<T>.reversedDeque(): Deque<T> {
        val reversed = ConcurrentLinkedDeque<T>()
        // Walking from the tail gives newest-to-oldest order, and adding each item at the end
        // keeps that order in the copy.
        val iterator = descendingIterator()
        while (iterator.hasNext()) {
            reversed.addLast(iterator.next())
        }
        return reversed
    }
}

/*
 * Shows a list of hook events held by a bound local service and opens a choice dialog when an
 * entry calls back. initView builds the log adapter and list first, then binds to UniHookService2.
 * When the connection arrives, the service's hookEvents are copied into a new mutable list and
 * handed to the adapter once. The adapter must exist before binding, because the connection
 * callback writes into it. The binding is released when the activity is destroyed.
 */
package cn.obbenix.applets.hook.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.dpToPx
import cn.obbenix.applets.R
import cn.obbenix.applets.databinding.ActivityUniFloatBinding
import cn.obbenix.applets.databinding.ListUniLogItemBinding
import cn.obbenix.applets.hook.adapter.UniLogAdapter
import cn.obbenix.applets.hook.dialog.ChooseDialog
import cn.obbenix.applets.hook.model.UniFloatViewModel
import cn.obbenix.applets.hook.service.UniHookService2
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.ui.weights.SpaceItemDecoration
import logging.Logger

class UniFloatActivity2: BaseDbActivity<ActivityUniFloatBinding>() {

    lateinit var uniLogAdapter: UniLogAdapter
    lateinit var dialog: ChooseDialog
    lateinit var binder: UniHookService2.LocalBinder
    private var bound: Boolean = false

    private val viewModel: UniFloatViewModel by viewModels()

    private val adapter = object: BaseListAdapter<String, BaseViewHolder>(R.layout.list_uni_log_item) {
        override fun convert(holder: BaseViewHolder, item: String?, position: Int) {
            holder.getBinding<ListUniLogItemBinding> {
                Logger.logTag("", " >>> ${item}")
            }
        }
    }

    var serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            Logger.logTag("", " >>> serviceConnection")
            // The cast only works when the service hands back its LocalBinder, as a service in the
            // same process can; a binder of any other type throws ClassCastException here.
            binder = service as UniHookService2.LocalBinder
            // Show the service's log entries in reverse order
            uniLogAdapter.setData(binder.getService().hookEvents.reversed().toMutableList())
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.titleBar?.let {
            it.setTitle("")
        }

        uniLogAdapter = UniLogAdapter()
        // Each callback from the adapter builds a new ChooseDialog from the value it passes,
        // replacing the one held in dialog, and shows it.
        uniLogAdapter.registerCallback {
            dialog = ChooseDialog(it)
            dialog.show(supportFragmentManager, ChooseDialog::class.simpleName)
        }
        binding?.recyclerView?.apply {
            adapter = uniLogAdapter
            layoutManager = LinearLayoutManager(this@UniFloatActivity2, LinearLayoutManager.VERTICAL, false)
            // 10 dp is converted to pixels with the application context, and toInt() drops any
            // fraction before it is used as the vertical gap.
            addItemDecoration(
                SpaceItemDecoration(
                    verticalSpace = 10.dpToPx(BaseApp.getContext()).toInt()
                )
            )
            // Turning nested scrolling off keeps the list from passing its scroll events to a
            // scrolling parent.
            isNestedScrollingEnabled = false
        }

        // BIND_AUTO_CREATE starts the service if it is not running; bindService returns true when
        // the system accepts the bind.
        bound = bindService(
            Intent(this@UniFloatActivity2, UniHookService2::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun getLayout() = R.layout.activity_uni_float

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding made by bindService in initView.
        unbindService(serviceConnection)
    }

}

package cn.obbenix.nim.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.card.RecentContactItem
import cn.obbenix.nim.viewmodel.RecentContactViewModel
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.launch
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.FragmentConverstaionListBinding
import cn.obbenix.nim.databinding.FragmentConverstaionListBindingImpl
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver

/**
 * The message tab of the home screen (NImComponentInitService.getMessageListFragment): the
 * conversation list page (one pager page of RecentContactItem rows), with a notice while the IM
 * account is not online.
 */
class ConversationListFragment : Fragment() {

    private var binding: FragmentConverstaionListBinding? = null

    private val viewModel: RecentContactViewModel by viewModels()

    private val contactsAdapter = GroupieAdapter()

    private val statusObserver = Observer<StatusCode> { showStatus(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_converstaion_list, container, false)
        binding = FragmentConverstaionListBindingImpl(null, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.pager?.adapter = ContactsPageAdapter()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.container.stateFlow.collect { state ->
                contactsAdapter.update(state.contacts.map { RecentContactItem(it, viewModel) })
            }
        }
        showStatus(NIMClient.getStatus())
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(statusObserver, true)
    }

    override fun onDestroyView() {
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(statusObserver, false)
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    private fun showStatus(status: StatusCode?) {
        if (status == StatusCode.LOGINED) viewModel.refresh()
        val tips = binding?.networkTips ?: return
        tips.post { tips.visibility = if (status == StatusCode.LOGINED) View.GONE else View.VISIBLE }
    }

    /** The pager's one page: the recent conversations. */
    private inner class ContactsPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val list = LayoutInflater.from(parent.context)
                .inflate(R.layout.nim_fragment_recent_contact_list, parent, false) as RecyclerView
            list.layoutManager = LinearLayoutManager(parent.context)
            list.adapter = contactsAdapter
            return object : RecyclerView.ViewHolder(list) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }
}

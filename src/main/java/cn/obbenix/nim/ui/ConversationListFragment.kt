package cn.obbenix.nim.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.FragmentConverstaionListBinding
import cn.obbenix.nim.databinding.FragmentConverstaionListBindingImpl
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver

/**
 * The message tab of the home screen (NImComponentInitService.getMessageListFragment): the
 * conversation list page, with a notice while the IM account is not online.
 */
class ConversationListFragment : Fragment() {

    private var binding: FragmentConverstaionListBinding? = null

    private val statusObserver = Observer<StatusCode> { showStatus(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_converstaion_list, container, false)
        binding = FragmentConverstaionListBindingImpl(null, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showStatus(NIMClient.getStatus())
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(statusObserver, true)
    }

    override fun onDestroyView() {
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(statusObserver, false)
        binding = null
        super.onDestroyView()
    }

    private fun showStatus(status: StatusCode?) {
        val tips = binding?.networkTips ?: return
        tips.post { tips.visibility = if (status == StatusCode.LOGINED) View.GONE else View.VISIBLE }
    }
}

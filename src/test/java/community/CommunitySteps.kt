package community

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.obbenix.base.BaseApp
import cn.obbenix.community.R
import cn.obbenix.community.databinding.ItemCommunityListBinding
import cn.obbenix.community.ui.PostHomePagerFragment
import cn.obbenix.home.v3.ui.MainActivityV3
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.voice.VoicePlayerService
import cn.obbenix.user_services.services.UserManagerService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.TheRouter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import java.time.Duration

/** A person's steps on the community screens, against the backend stand-in. */
object CommunitySteps {

    /** Registers the phone (first time) and signs it in through the app's UserManagerService, as login does. */
    fun signIn(phone: String): Backend.Accounts.User {
        val backend = Backend.shared()
        val user = backend.accounts.register(phone, "APP")
        TheRouter.get(UserManagerService::class.java)!!.updateToken(backend.accounts.login(user))
        return user
    }

    /** The app's voice player service answers binds, as on a device (the screens wait for it). */
    fun voiceServiceRuns() {
        val service = Robolectric.setupService(VoicePlayerService::class.java)
        shadowOf(BaseApp.getApp()).setComponentNameAndServiceForBindService(
            ComponentName(BaseApp.getApp(), VoicePlayerService::class.java), service.onBind(null))
    }

    /** The main screen opened on its community tab (as team's advertising card opens it): the feed. */
    fun openFeed(): PostHomePagerFragment {
        RouteNavigator.getInstance().navigate("/home/HomeActivity", BaseApp.getContext())
        val activity = Robolectric.buildActivity(MainActivityV3::class.java, shadowOf(BaseApp.getApp()).nextStartedActivity).setup().get()
        LiveEventBus.get<Any>("selectCommunityHome").post(true)
        until("the community tab") {
            activity.findViewById<ViewPager2>(cn.obbenix.home.R.id.viewPager).currentItem == 2 &&
                activity.supportFragmentManager.fragments.any { it is PostHomePagerFragment && it.isResumed }
        }
        return activity.supportFragmentManager.fragments.first { it is PostHomePagerFragment } as PostHomePagerFragment
    }

    /** The list of the feed's open channel page (the welcome pages are a child fragment too). */
    fun feedList(feed: Fragment): RecyclerView? = feed.childFragmentManager.fragments.filter { it.isResumed }
        .firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }

    /** The feed's post rows, as shown: "author：text". */
    fun feedRows(feed: Fragment): List<String> = feedList(feed)?.let { postRows(it) }.orEmpty()

    /** The post rows of a list, as shown: "author：text". */
    fun postRows(list: RecyclerView): List<String> = (0 until list.childCount).mapNotNull {
        DataBindingUtil.getBinding<ItemCommunityListBinding>(list.getChildAt(it))?.let { row -> "${row.tvName.text}：${row.contentView.tvContent.text}" }
    }

    /** A person's tap: a second after the last, so that throttled listeners take it. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /** The shown view under [root] whose text is [text]. */
    fun withText(root: View, text: String): View? = when {
        root is TextView && root.isShown && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** Idles the main looper (moving its clock) until [done] holds; network replies come on real threads. */
    fun until(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }
}

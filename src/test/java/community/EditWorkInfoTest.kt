package community

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import cn.obbenix.base.BaseApp
import cn.obbenix.community.R
import cn.obbenix.community.dialog.SelectAffectiveDialog
import cn.obbenix.community.ui.EditContextInfoActivity
import cn.obbenix.community.ui.EditWorkInfoActivity
import cn.obbenix.community.ui.PostHomePagerFragment
import cn.obbenix.community.ui.PostUserHomePageActivity
import app.community.cache.CommunityUserCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.Backend
import stubs.server.BackendTestRunner
import stubs.server.CommunityRoutes

/**
 * 编辑资料 on the user's own community home page: the nickname and intro typed in their editor, a
 * gender and an emotional state chosen, all shown on the home page when it is opened again.
 */
@RunWith(BackendTestRunner::class)
class EditWorkInfoTest {

    private fun <T : Activity> next(type: Class<T>): T {
        val intent = shadowOf(BaseApp.getApp()).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The feed's head image opens the user's own home page. */
    private fun ownHomePage(feed: PostHomePagerFragment): PostUserHomePageActivity {
        CommunitySteps.tap(feed.requireView().findViewById(R.id.userHead))
        return next(PostUserHomePageActivity::class.java)
    }

    /** Signed in on the feed, the home page's 编辑资料 opened. */
    private fun openEditor(phone: String): Pair<PostHomePagerFragment, EditWorkInfoActivity> {
        Backend.shared().reset()
        val me = CommunitySteps.signIn(phone)
        CommunitySteps.voiceServiceRuns()
        val feed = CommunitySteps.openFeed()
        CommunitySteps.until("the user's community profile") { CommunityUserCache.getInstance().getUserInfo()?.userVO?.personId == me.id }
        CommunitySteps.tap(ownHomePage(feed).findViewById(R.id.tvEdit))
        return feed to next(EditWorkInfoActivity::class.java)
    }

    /** The row's editor: [text] typed in its field and saved. */
    private fun saveText(page: EditWorkInfoActivity, row: Int, field: Int, text: String) {
        Thread.sleep(500) // the router drops a repeat of one path within 500 ms (wall clock), as a person's second tap is not
        CommunitySteps.tap(page.findViewById(row))
        val editor = next(EditContextInfoActivity::class.java)
        editor.findViewById<EditText>(field).setText(text)
        CommunitySteps.tap(editor.findViewById(R.id.tvSave))
        CommunitySteps.until("the save") { editor.isFinishing }
    }

    /** A tap on the shown text under [root], taken by its clickable row. */
    private fun tapText(root: View, text: String) {
        var view = CommunitySteps.withText(root, text)!!
        while (!view.isClickable) view = view.parent as View
        CommunitySteps.tap(view)
    }

    private fun homeShows(home: PostUserHomePageActivity, nickname: String, intro: String, tags: List<String>) =
        home.findViewById<TextView>(R.id.nicknameTv).text.toString() == nickname &&
            home.findViewById<TextView>(R.id.introTv).text.toString() == intro &&
            home.findViewById<ViewGroup>(R.id.tagFlowLayout).let { f -> (0 until f.childCount).map { f.getChildAt(it).findViewById<TextView>(R.id.tagTv).text.toString() } } == tags

    @Test
    fun theEditedProfileShowsOnTheHomePageOpenedAgain() {
        val (feed, page) = openEditor("13700000081")
        saveText(page, R.id.editWorkInfoNickNameLayout, R.id.inputNickName, "老王")
        saveText(page, R.id.editWorkInfoIntroLayout, R.id.inputIntro, "十年木工")
        CommunitySteps.tap(page.findViewById(R.id.editWorkInfoGenderLayout))
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "男")
        CommunitySteps.tap(page.findViewById(R.id.editWorkInfoEmotionalStateLayout))
        CommunitySteps.until("the emotional states") { page.supportFragmentManager.findFragmentByTag("SelectAffectiveDialog")?.isResumed == true }
        tapText((page.supportFragmentManager.findFragmentByTag("SelectAffectiveDialog") as DialogFragment).requireView(), "已婚")
        CommunitySteps.until("the chosen values") {
            page.findViewById<TextView>(R.id.genderTv).text.toString() == "男" && page.findViewById<TextView>(R.id.emotionalState).text.toString() == "已婚"
        }

        val home = ownHomePage(feed)
        CommunitySteps.until("the saved profile") { homeShows(home, "老王", "十年木工", listOf("男", "已婚")) }
    }

    @Test
    fun anEmptyNicknameIsNotSentSoTheOldOneStays() {
        val (feed, page) = openEditor("13700000082")
        saveText(page, R.id.editWorkInfoNickNameLayout, R.id.inputNickName, "")
        assertEquals("工友0082", Backend.shared().part(CommunityRoutes::class.java).profiles.values.single()["nickname"])
        val home = ownHomePage(feed)
        CommunitySteps.until("the old nickname") { homeShows(home, "工友0082", "添加介绍，让大家认识你吧～", emptyList()) }
    }

    @Test
    fun aProfileWithoutNicknameShowsNoName() {
        Backend.shared().reset()
        val me = CommunitySteps.signIn("13700000083")
        Backend.shared().part(CommunityRoutes::class.java).profile(me).remove("nickname")
        CommunitySteps.voiceServiceRuns()
        val feed = CommunitySteps.openFeed()
        CommunitySteps.until("the user's community profile") { CommunityUserCache.getInstance().getUserInfo()?.userVO?.personId == me.id }
        val home = ownHomePage(feed)
        CommunitySteps.until("the profile") { home.findViewById<TextView>(R.id.introTv).text.toString() == "添加介绍，让大家认识你吧～" }
        assertEquals("", home.findViewById<TextView>(R.id.nicknameTv).text.toString())
        assertEquals("", home.findViewById<TextView>(R.id.smallNicknameTv).text.toString())
    }

    @Test
    fun theEmotionalStateChoiceIsShownAgainWhenItsScreenIsRecreated() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        SelectAffectiveDialog(1) {}.show(screen.get().supportFragmentManager, "SelectAffectiveDialog")
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val restored = screen.get().supportFragmentManager.findFragmentByTag("SelectAffectiveDialog") as DialogFragment
        assertNotNull(CommunitySteps.withText(restored.requireView(), "已婚"))
    }
}

package cn.obbenix.home.ui

import android.os.Bundle
import android.widget.TextView
import app.ui2.readString
import cn.obbenix.base.BaseActivity
import cn.obbenix.home.R
import cn.obbenix.home.ui.fragments.MessageFragment
import cn.obbenix.home.ui.fragments.UpComingFragment

/**
 * The message centre on its own page (/home/MessageActivity): the to-do list when opened with
 * routerType "homeUpcomingTotal" (the home notice's count), else the messages.
 */
class MessageActivity : BaseActivity() {

    override fun getLayout(): Int = R.layout.activity_message

    override fun initView(savedInstanceState: Bundle?) {
        val upcoming = readString("routerType") == "homeUpcomingTotal"
        findViewById<TextView>(R.id.messageTitle).text = if (upcoming) "待办" else "消息"
        findViewById<android.view.View>(R.id.messageBack).setOnClickListener { finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.messageContainer, if (upcoming) UpComingFragment() else MessageFragment())
                .commit()
        }
    }
}

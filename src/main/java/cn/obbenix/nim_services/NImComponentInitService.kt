package cn.obbenix.nim_services

import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import org.koin.core.module.Module

/** The IM module's start (pre-init, SDK), its Koin module and the message tab of the home screen. */
@Keep
interface NImComponentInitService {
    val module: Module

    fun preInit(context: Context)

    fun initSdk(context: Context)

    fun getMessageListFragment(): Fragment
}

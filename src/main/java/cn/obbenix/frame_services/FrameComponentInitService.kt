package cn.obbenix.frame_services

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import org.koin.core.module.Module

/** The frame (organisation) module's Koin module and the address book tab of the home screen. */
@Keep
interface FrameComponentInitService {
    val module: Module

    fun getAddressBookFragment(): Fragment
}

package cn.obbenix.user_services.services

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import org.koin.core.module.Module

/** The user part's pieces that the shell starts or shows: its Koin module and the manager's "mine" tab. */
@Keep
interface UserComponentInitService {
    val module: Module

    fun getManageMineFragment(): Fragment
}

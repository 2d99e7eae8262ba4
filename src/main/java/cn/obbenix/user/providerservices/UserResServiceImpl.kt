/*
 * Answers resource requests with this module's fixed ids: a mipmap for the authed tag and a
 * drawable for the user-info background, the same on every call.
 */
package cn.obbenix.user.providerservices

import cn.obbenix.user.R
import cn.obbenix.user_services.services.UserResService

class UserResServiceImpl: UserResService {
    override fun getAuthedTagRes(): Int {
        return R.mipmap.user_ic_authed
    }

    override fun getUserInfoBgRes(): Int {
        return R.drawable.user_ic_bg_user_info_v2
    }

}

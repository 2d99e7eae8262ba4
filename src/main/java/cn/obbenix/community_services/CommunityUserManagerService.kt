package cn.obbenix.community_services

import androidx.annotation.Keep

/** The community part's own record of the signed-in user (members from its callers). */
@Keep
interface CommunityUserManagerService {
    /** The community user id, null while nobody is signed in. */
    fun getUserId(): Long?

    /** Forgets the user (sign-out, account switch). */
    fun clear()
}

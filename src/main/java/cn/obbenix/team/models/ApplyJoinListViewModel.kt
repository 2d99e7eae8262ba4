/*
 * Holds a mutable SearchUser list and a Lazy TeamRepository that is constructed only when its
 * value is first read.
 */
package cn.obbenix.team.models

import cn.obbenix.team.v2.repositories.TeamRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.team.pojo.SearchUser

class ApplyJoinListViewModel: BaseViewModel() {
    val lazyHelper = lazy { TeamRepository() }
    val searchUsers:MutableList<SearchUser> = mutableListOf()
}

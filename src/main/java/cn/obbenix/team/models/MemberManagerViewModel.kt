/*
 * Holds a selection status LiveData that starts at -1, and a TeamUser list, with a lazily built
 * repository.
 */
package cn.obbenix.team.models

import androidx.lifecycle.MutableLiveData
import cn.obbenix.team.v2.repositories.TeamRepository
import cn.obbenix.team.pojo.TeamUser
import cn.obbenix.ui.abs.SearchViewModel

class MemberManagerViewModel: SearchViewModel() {
    val lazyHelper = lazy { TeamRepository() }
    var selectedStatus: MutableLiveData<Int> = MutableLiveData(-1)
    val members = mutableListOf<TeamUser>()

    /**
     * Same list instance as members, so a change through either name shows in both.
     */
    val memberList = members
}

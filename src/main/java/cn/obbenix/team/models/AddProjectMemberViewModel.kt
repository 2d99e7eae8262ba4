/*
 * Holds a search keyword and selected and total counts as LiveData, starting at empty and zero,
 * plus a plain TeamUser list; lazyHelper is a Lazy, so its TeamRepository is built on the first
 * read of value.
 */
package cn.obbenix.team.models

import androidx.lifecycle.MutableLiveData
import cn.obbenix.team.v2.repositories.TeamRepository
import cn.obbenix.team.pojo.TeamUser
import cn.obbenix.ui.abs.SearchViewModel

class AddProjectMemberViewModel: SearchViewModel() {

    val lazyHelper = lazy { TeamRepository() }

    val searchKeyword = MutableLiveData("")
    val selectedCount = MutableLiveData(0)
    var totalCount: MutableLiveData<Int> = MutableLiveData(0)
    val members = mutableListOf<TeamUser>()

}

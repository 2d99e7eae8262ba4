/*
 * Search view model that tracks the chosen SearchUser, a loading flag, and whether the current
 * keyword has text.
 */
package cn.obbenix.team.models

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cn.obbenix.team.v2.repositories.TeamRepository
import cn.obbenix.team.pojo.SearchUser
import cn.obbenix.ui.abs.SearchViewModel
import util.StringUtil

class SearchMemberViewModel: SearchViewModel() {
    val selectedUser = MutableLiveData<SearchUser>()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Mirrors the keyword LiveData from getKeyword(). Each keyword value becomes true only when
     * StringUtil.hasText accepts it, and the value stays null until the source emits while this
     * mediator is observed.
     */
    val searchResult = MediatorLiveData<Boolean>().apply {
        val searchResult = getKeyword()
        addSource(searchResult) {
            this.value = StringUtil.hasText(it)
        }
    }

    val lazyHelper = lazy { TeamRepository() }

}

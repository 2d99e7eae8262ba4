/*
 * Search view model holding a replaceable UserSimpleInfoRe list that starts empty.
 */
package cn.obbenix.team.models

import cn.obbenix.team.pojo.UserSimpleInfoRe
import cn.obbenix.ui.abs.SearchViewModel

class AllMemberViewModel: SearchViewModel() {
    var users: List<UserSimpleInfoRe> = ArrayList()
}

/*
 * Sorts team member entries by their first-letter field alone; entries with equal letters compare
 * as equal.
 */
package cn.obbenix.nim.viewmodel

import cn.obbenix.nim.ui.dialog.TeamMembers

class TeamMembersComparator : Comparator<TeamMembers> {
    override fun compare(o1: TeamMembers, o2: TeamMembers): Int {
        return compareValues(o1.firstLetter, o2.firstLetter)
    }
}

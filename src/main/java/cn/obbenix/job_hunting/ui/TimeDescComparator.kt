/*
 * Orders SearchBean items newest searchTime first by swapping the arguments to compareValues;
 * compareValues ranks null lowest, so any null time sorts last.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.pojo.SearchBean

class TimeDescComparator : Comparator<SearchBean> {

    override fun compare(v1: SearchBean, v2: SearchBean): Int {
        val d1 = v1.searchTime
        val d2 = v2.searchTime
        return compareValues(d2, d1)
    }
}

/*
 * Pairs a bargain detail with its list page, keeping either side null as given.
 */
package cn.obbenix.job_hunting.viewmodel

internal fun combineBargainDetailAndList(
    d: cn.obbenix.job_hunting.pojo.BargainDetailBean?,
    l: cn.obbenix.job_hunting.pojo.BargainListWrapper?
): Pair<cn.obbenix.job_hunting.pojo.BargainDetailBean?, cn.obbenix.job_hunting.pojo.BargainListWrapper?> {
    return d to l
}

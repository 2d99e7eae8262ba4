/*
 * Requests person data for a bargain id through the repository's confirmBargain call, returning
 * the response unchanged.
 */
package cn.obbenix.job_hunting.viewmodel

internal suspend fun fetchBargainPerson(
    viewModel: BargainViewModel,
    bargainId: Long
): cn.obbenix.base.pojo.HttpResponse<cn.obbenix.job_hunting.pojo.BargainPersonWrapperBean?> {
    return viewModel.getRepository().confirmBargain(bargainId)
}

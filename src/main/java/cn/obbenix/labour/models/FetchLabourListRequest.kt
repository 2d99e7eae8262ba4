/*
 * Wraps the repository's history fetch as a suspend lambda, run only when invoked.
 */
package cn.obbenix.labour.models

fun PublishLabourViewModel.FetchLabourListRequest() = suspend {
    labourRepository.getMyHistory()
}

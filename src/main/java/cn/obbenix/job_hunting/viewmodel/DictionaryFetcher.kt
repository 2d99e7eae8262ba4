/*
 * Fetches dictionaries from the repository, passing the nullable keys through unchanged.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.DictionaryBeans

class DictionaryFetcher(
    private val viewModel: WorkerCardViewModel,
    private val keys: String?
) {
    suspend operator fun invoke(): HttpResponse<List<DictionaryBeans>> =
        viewModel.obtainRepository().fetchDictionaries(keys)
}

/*
 * Saves the given work info through the view model's work cache and returns the HTTP response
 * unchanged.
 */
package cn.obbenix.book_keeping.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.book_keeping.pojo.WorkInfoData

class WorkInfoSubmitter(private val model: TallyEditViewModel, private val data: WorkInfoData) {

    suspend operator fun invoke(): HttpResponse<Any> {
        return model.workCache.saveWorkInfo(data)
    }

}

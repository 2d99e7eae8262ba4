/*
 * Builds a new JobHuntingRepository on each call; nothing is cached or shared.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.repositories.JobHuntingRepository

internal object RepositoryFactory : () -> JobHuntingRepository {
    override fun invoke(): JobHuntingRepository = JobHuntingRepository()
}

package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.repositories.JobHuntingRepository

/**
 * Builds a new JobHuntingRepository on every call; nothing is cached.
 */
object RepositoryFactory : Function0<JobHuntingRepository> {
    override fun invoke(): JobHuntingRepository = JobHuntingRepository()
}

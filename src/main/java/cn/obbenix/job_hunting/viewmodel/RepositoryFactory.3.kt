package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.repositories.JobHuntingRepository

object RepositoryFactory : () -> JobHuntingRepository {
    /**
     * Creates a new repository on every call; nothing is cached.
     */
    override fun invoke(): JobHuntingRepository {
        return JobHuntingRepository()
    }
}

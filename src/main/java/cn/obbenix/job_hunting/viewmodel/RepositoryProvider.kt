/*
 * Creates a new JobHuntingRepository on every call, with no caching.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.repositories.JobHuntingRepository

internal fun providerJobHuntingRepository() = JobHuntingRepository()

package cn.obbenix.camerax.providerservices

import cn.obbenix.camerax_services.OCRRepositoryService

/** The camera module's text recognition service for the registry (the interface has no members yet). */
object OCRRepositoryServiceFactory {
    private val service by lazy { OCRRepositoryServiceImpl() }

    @JvmStatic
    fun create(): OCRRepositoryService = service
}

class OCRRepositoryServiceImpl : OCRRepositoryService

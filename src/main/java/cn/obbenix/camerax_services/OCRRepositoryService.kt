package cn.obbenix.camerax_services

import androidx.annotation.Keep

/** The camera module's text recognition service (registered; no caller uses a member yet). */
@Keep
interface OCRRepositoryService

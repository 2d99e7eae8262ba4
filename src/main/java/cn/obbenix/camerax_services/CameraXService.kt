package cn.obbenix.camerax_services

import androidx.annotation.Keep
import org.koin.core.module.Module

/** The camera module's Koin module. */
@Keep
interface CameraXService {
    val module: Module
}

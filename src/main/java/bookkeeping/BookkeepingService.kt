package bookkeeping

import androidx.annotation.Keep
import org.koin.core.module.Module

/** The bookkeeping part's Koin module, which KoinStartUp loads at start when the router serves this service. */
@Keep
interface BookkeepingService {
    val module: Module
}

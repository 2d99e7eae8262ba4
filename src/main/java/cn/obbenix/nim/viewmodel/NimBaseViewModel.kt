package cn.obbenix.nim.viewmodel

import androidx.lifecycle.ViewModel
import cn.obbenix.nim.sdk.lorbefen.LorbeFenModels

/**
 * Base of the IM screens' view models: their work starts once the IM session is usable (while a
 * lost session is coming back, it waits for it; see LorbeFenModels.awaitReady).
 */
abstract class NimBaseViewModel : ViewModel() {

    suspend fun awaitReady() {
        LorbeFenModels.awaitReady()
    }
}

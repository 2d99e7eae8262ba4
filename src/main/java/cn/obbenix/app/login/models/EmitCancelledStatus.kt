/*
 * Supplies a one-value flow of -1, which StatusCollector only uses to hide loading.
 */
package cn.obbenix.app.login.models

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun emitCancelledStatus(): Flow<Int> = flow {
    emit(-1) // 无账号信息
}

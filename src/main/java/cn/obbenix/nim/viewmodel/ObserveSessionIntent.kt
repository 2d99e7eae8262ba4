package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import im.message.NimMessageRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal suspend fun observeSessionIntent(account: String, sessionType: SessionTypeEnum) =
    flow { emit(NimMessageRepository.clearUnreadCount(account, sessionType)) }
        .catch { }
        .collect(BooleanSink)

package cn.obbenix.nim.viewmodel

import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.FlowCollector
import java.util.LinkedList

/**
 * 一个可被 flow.catch 调用的扩展函数：流出错时忽略异常，不做任何处理。
 */
internal suspend fun FlowCollector<LinkedList<IMMessageImpl>>.clearMessagesErrorHandler(cause: Throwable) = Unit

package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 一个最简单的 FlowCollector，用于收集执行结果并忽略它。
 */
internal object BooleanSink : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = consume(value)
}

// 结果被忽略
private suspend fun consume(flag: Boolean) {
}

/*
 * Creates a collector that drops every emitted value, so collecting only drives the upstream flow.
 */
package cn.obbenix.labour.models

import kotlinx.coroutines.flow.FlowCollector

fun newIgnoreEmitCollector() = FlowCollector<Any?> {}

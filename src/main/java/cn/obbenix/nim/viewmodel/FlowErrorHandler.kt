/*
 * Takes the flow's collector and a throwable; the body emits nothing and does not rethrow.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.FlowCollector
import java.util.LinkedList

class FlowErrorHandler(){
    suspend operator fun invoke(
        collect: FlowCollector<LinkedList<RecentContact>>,
        ex: Throwable
    ){
    }
}

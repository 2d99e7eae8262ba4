package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.b1_2
import kotlinx.coroutines.flow.g_2
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import z2.ContactsSideEffect
import z2.ContactsState

/**
 * Action class for loading contacts
 */
class LoadContactsAction(
    private val isFirstLoad: Boolean,
    private val mode: Int,
    private val model: RecentContractViewModel
) {
    suspend operator fun invoke(ctx: SimpleSyntax<ContactsState, ContactsSideEffect>) {
        // The anchor is the last loaded contact, or the last with unread messages when the mode is
        // not 0. A null anchor makes the collector reset instead of append.
        val anchor = if (isFirstLoad) {
            ctx.postSideEffect(ContactsSideEffect.EffectRefreshStop)
            null
        } else {
            try {
                if (mode == 0) {
                    ctx.state.contacts.last()
                } else {
                    ctx.state.contacts.last { item -> item.unreadCount > 0 }
                }
            } catch (ex: NoSuchElementException) {
                null
            }
        }

        val contactsStream = g_2.J(
            g_2.D(g_2.z(AroundAnchorLoader(anchor, model)), b1_2.b()),
            ContactListCollector(model)
        )

        val filteredStream = FilteredContactsFlow(contactsStream, model, ctx, mode, anchor)
        val updateStream = g_2.D(ContactsUpdateFlow(filteredStream, model), b1_2.a())

        g_2.e(updateStream, LoadErrorHandler()).collect(ReduceCollector(ctx))
    }
}

/*
 * Loads one page of recent contacts and reduces it into state. It picks an anchor and fetches
 * around it on the IO dispatcher. It then filters and merges the page, sorts the result on
 * Default, and hands failures to LoadErrorHandler.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.syntax.Syntax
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
    suspend operator fun invoke(ctx: Syntax<ContactsState, ContactsSideEffect>) {
        val anchor = if (isFirstLoad) {
            ctx.postSideEffect(ContactsSideEffect.EffectRefreshStop)
            null
        } else {
            // Later pages anchor on the last listed contact, or in mode 1 on the last unread one;
            // an empty list or no unread match yields null, which downstream handles like a first
            // load.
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

        val contactsStream = flow(AroundAnchorLoader(anchor, model)).flowOn(Dispatchers.IO).onEach(
            ContactListCollector(model)
        )

        val filteredStream = FilteredContactsFlow(contactsStream, model, ctx, mode, anchor)
        val updateStream = ContactsUpdateFlow(filteredStream, model).flowOn(Dispatchers.Default)

        updateStream.catch(LoadErrorHandler()).collect(ReduceCollector(ctx))
    }
}

/*
 * Adds selected people to the current team. It parses a JSON array of selections, converts them to
 * accounts and calls the repository inside requestFlow. Loading is shown when the request starts;
 * both the catch branch and the success collector hide it, and success also posts AddTeamMembers.
 */
package cn.obbenix.nim.viewmodel

import json.JsonHolder
import app.chat.model.ChatState
import app.chat.model.ChatUiEvent
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.nim.pojo.AppTypeEnum
import cn.obbenix.nim.pojo.PersonAccount
import cn.obbenix.nim.pojo.PersonSelecterBean
import cn.obbenix.services.flowex.requestFlow
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

internal class SubmitPersonsHandler(
    private val data: String,
    private val viewModel: ChatSettingViewModel
) {

    suspend operator fun invoke(intent: Syntax<ChatState, ChatUiEvent>) {
        with(viewModel) {
            requestFlow {
                intent.postSideEffect(ChatUiEvent.ShowLoading)
                // Builds the List<PersonSelecterBean> type Moshi needs, because a generic list's
                // element type is erased at runtime.
                val personType = Types.newParameterizedType(
                    List::class.java,
                    PersonSelecterBean::class.java
                )
                // Lenient parsing accepts relaxed JSON; a literal null document makes fromJson
                // return null, which throws here.
                val personSelected: List<PersonSelecterBean> =
                    JsonHolder.moshi.adapter<List<PersonSelecterBean>>(personType).lenient()
                        .fromJson(data) ?: throw IllegalStateException("person data is null")
                // A missing current user id is sent as an empty string instead of failing.
                imRepository.imAddMember(currentUserId() ?: "", taccId(),
                    personSelected.map {
                        // Persons without an id are skipped
                        val personId = it.personId ?: return@map null
                        // Each kept person's id is converted with toString, and every account is
                        // tagged AppTypeEnum.CMP.
                        PersonAccount(
                            personId = personId.toString(),
                            ouId = it.ouId,
                            AppTypeEnum.CMP,
                        )
                    }.filterNotNull()
                )
            }.catch {
                intent.postSideEffect(ChatUiEvent.HiddenLoading)
                // Only ErrorResponse shows a toast; any other error, such as the null-data
                // IllegalStateException, just hides loading.
                when (it) {
                    is ErrorResponse -> {
                        intent.postSideEffect(ChatUiEvent.Toast(it.message ?: ""))
                    }
                }
            }.collect {
                intent.postSideEffect(ChatUiEvent.HiddenLoading)
                intent.postSideEffect(ChatUiEvent.AddTeamMembers)
            }
        }
    }
}

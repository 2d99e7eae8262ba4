/*
 * Builds a two-group form for creating a team and submits it through Orbit intents. When the
 * container is created, loadGroupItems puts infoItems into the first group and teamItems into the
 * last group, then publishes each group as a TeamFormGroupItem in state. createTeam checks those
 * same groups and reads field values by form name. It uploads the avatar, sends the request map to
 * ImRepository and turns the response code into side effects. A ShowLoading effect opens each
 * submit, and a HiddenLoading effect closes it in both the catch and the collect path.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.CreateTeamResult
import app.chat.model.ItemsState
import app.lorbefen.ImRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.nim.api.pojo.Workspace
import cn.obbenix.nim.ui.team.items.ImageFormItem
import cn.obbenix.nim.ui.team.items.TeamChoiceForm
import cn.obbenix.nim.ui.team.items.TeamFormGroupItem
import cn.obbenix.nim.ui.team.items.TeamTextFormItem
import cn.obbenix.nim.ui.team.items.TextInputFormItem
import cn.obbenix.nim.ui.team.items.WorkspaceChoiceForm
import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.ui.items.FormFieldItem
import cn.obbenix.ui.pojo.Form
import cn.obbenix.ui.pojo.FormGroup
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import validation.FormValidationException

class CreateTeamViewModel : BaseViewModel(), ContainerHost<ItemsState, CreateTeamResult> {

    /**
     * loadGroupItems runs as the container's on-create block, so the form rows reach state without
     * any call from the UI.
     */
    override val container = container<ItemsState, CreateTeamResult>(ItemsState()) { loadGroupItems() }

    private val repository by lazy { ImRepository() }

    private val ossService: OssEngineService? by lazy {
        RouteNavigator.getInstance().getService(OssEngineService::class.java)
    }

    /**
     * createTeam reaches these two groups through first() and last(), so their order fixes which
     * rows are checked first.
     */
    private val groups: List<FormGroup> by lazy {
        listOf(
            FormGroup("群基本信息"),
            FormGroup("群规则")
        )
    }

    /**
     * createTeam finds these rows by their exact name strings, so renaming a Form breaks the value
     * lookup and its toast text.
     */
    private val infoItems: List<FormFieldItem<*, *, *>> by lazy {
        listOf(
            TeamTextFormItem(
                Form<String>("群类型").apply {
                    value = "项目专属群"
                }
            ),
            // the checks take the value as it stands: null until the row is filled in (Form.validate)
            TextInputFormItem(Form<String>("群名称", "请输入") { it: String? ->
                !it.isNullOrEmpty()
            }),
            ImageFormItem(Form<LocalMedia>("群头像") { it: LocalMedia? ->
                it?.path?.isNotEmpty() == true
            })
        )
    }

    /**
     * The workspace and crowd pickers take the repository to load their choices, and their checks
     * only require a non-null value.
     */
    private val teamItems: List<FormFieldItem<*, *, *>> by lazy {
        listOf(
            WorkspaceChoiceForm(Form<Workspace>("所属项目", "请选择", { it: Workspace? -> it != null }), repository),
            TeamChoiceForm(Form<Map<String, String>>("人群", "请选择", { it: Map<String, String>? ->
                it != null
            }), repository),
            TeamTextFormItem(Form<String>("群主").apply {
                value = "默认为超管"
            })
        )
    }

    /**
     * addFrom is called again on every run, and this intent is started only from the container's
     * on-create block.
     */
    private fun loadGroupItems() = intent {
        flow {
            infoItems.forEach {
                groups.first().addFrom(it)
            }
            teamItems.forEach {
                groups.last().addFrom(it)
            }
            emit(groups)
        }.map {
            it.map { group -> TeamFormGroupItem(group) }
        }.catch {
            // 加载出错时不做处理
        }.collect {
            // The catch above swallows every loading error, so state.items stays at its initial
            // value if building the groups fails.
            reduce { state.copy(items = it) }
        }
    }

    /**
     * 创建群
     */
    fun createTeam() = intent {
        flow<List<FormFieldItem<*, *, *>>> {
            // Loading is shown before validation, so a failed check still goes through the catch,
            // which hides it again.
            postSideEffect(CreateTeamResult.ShowLoading)
            groups.first().validateWithException()
            groups.last().validateWithException()
            emit(groups.flatMap { it.forms() })
        }.map {
            // first() throws NoSuchElementException when no row has this name, and each lookup
            // then falls back to "", null, 0L or "".
            val name = try {
                it.first { form -> form.form.name == "群名称" }.form.value as String
            } catch (e: NoSuchElementException) {
                ""
            }
            val media = try {
                it.first { form -> form.form.name == "群头像" }.form.value as LocalMedia
            } catch (e: NoSuchElementException) {
                null
            }
            // The upload happens only when an avatar was chosen and ossService is non-null; in
            // every other case the URL is "".
            val avatar = media?.let { m -> ossService?.uploadFile(m.realPath, "common") } ?: ""
            val wsId = try {
                (it.first { form -> form.form.name == "所属项目" }.form.value as Workspace).workspaceId
            } catch (e: NoSuchElementException) {
                0L
            }
            val type = try {
                (it.first { form -> form.form.name == "人群" }.form.value as Map<*, *>)["crowType"] as String
            } catch (e: NoSuchElementException) {
                ""
            }
            // Here "workspace".uppercase() sends "WORKSPACE", and a crowType of "abc" is sent as
            // "ABC".
            mapOf(
                "groupType" to "workspace".uppercase(),
                "groupName" to name,
                "avatarUrl" to avatar,
                "workspaceId" to wsId,
                "crowType" to type.uppercase()
            )
        }.flatMapMerge {
            httpResponseFlow {
                repository.createTeam(it)
            }
        }.catch {
            // For a FormValidationException, only the first failing form gets a toast, and a name
            // not listed yields no message; any other exception only hides the loading.
            postSideEffect(CreateTeamResult.HiddenLoading)
            when (it) {
                is FormValidationException -> {
                    when (it.forms.firstOrNull()?.name) {
                        "群名称" -> "请输入群名称"
                        "群头像" -> "请选择群头像"
                        "所属项目" -> "请选择所属项目"
                        "人群" -> "请选择人群"
                        else -> null
                    }?.let { msg ->
                        postSideEffect(CreateTeamResult.Toast(msg))
                    }
                }
            }
            if (it is ErrorResponse) {
                postSideEffect(CreateTeamResult.Toast(it.message ?: ""))
            }
        }.conflate().collect {
            postSideEffect(CreateTeamResult.HiddenLoading)
            // A 200 with a tid is a success; a 200 without a tid aborts with code 200 and desc.
            when (it.code) {
                200 -> {
                    val tid = it.tid
                    if (tid != null) {
                        postSideEffect(CreateTeamResult.CreateTeamSuccess(tid))
                    } else {
                        postSideEffect(CreateTeamResult.CreateTeamAbort(it.code, it.desc ?: ""))
                    }
                }
                else -> {
                    // A 501 aborts with an empty message and passes on the returned groupName,
                    // avatarUrl and tid.
                    if (it.code == 501) {
                        postSideEffect(CreateTeamResult.CreateTeamAbort(
                            it.code,
                            "",
                            mapOf(
                                "groupName" to it.groupName,
                                "avatarUrl" to it.avatarUrl,
                                "teamId" to it.tid
                            )
                        ))
                    } else {
                        // A null code takes this branch and is reported as 505.
                        postSideEffect(CreateTeamResult.CreateTeamAbort(it.code ?: 505, it.desc ?: ""))
                    }
                }
            }
        }
    }
}

/*
 * Embedded Realm record that mirrors a CardButton. copyFrom fills its fields from a CardButton,
 * storing the action enum by name and converting nested action paths and URL config into their own
 * records, while toCardButton rebuilds a CardButton from those stored values.
 */
package cn.obbenix.nim.sdk.db

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

class DBCardButton : EmbeddedRealmObject {
    var title: String? = null

    var action: String? = null

    // 是否高亮展示
    var isHighlight = false

    var isOverCard = false

    // 执行者是否展示 Button
    var executorShow = false

    // 发起者是否展示 Button
    var senderShow = false

    // 按钮事件是否已执行
    var actionPerformed = false

    var actionPaths: RealmList<DBActionPath>? = realmListOf()

    var urlConfig: DBUrlConfig? = null

    var presetButtonType: String? = null

    fun copyFrom(data: CardButton) {
        title = data.title
        // Stored as the enum constant's name so toCardButton can restore it with valueOf.
        action = data.action.name
        isHighlight = data.isHighlight
        isOverCard = data.isOverCard
        executorShow = data.executorShow
        senderShow = data.senderShow
        actionPerformed = data.actionPerformed
        // A null source list leaves this field null instead of the default empty list.
        actionPaths = data.actionPaths?.map {
            DBActionPath().also { db ->
                db.fromActionPath(it)
            }
        }?.toRealmList()
        urlConfig = data.urlConfig?.let { DBUrlConfig().also { config -> config.fromUrlConfig(it) } }
        presetButtonType = data.presetButtonType
    }

    /**
     * A null action becomes DETAIL, but a stored name with no matching constant makes valueOf
     * throw IllegalArgumentException.
     */
    fun toCardButton(): CardButton {
        return CardButton(
            title = title,
            action = CardActionType.valueOf(action ?: "DETAIL"),
            isHighlight = isHighlight,
            isOverCard = isOverCard,
            executorShow = executorShow,
            senderShow = senderShow,
            actionPerformed = actionPerformed,
            actionPaths = actionPaths?.map { it.toActionPath() },
            urlConfig = urlConfig?.toUrlConfig(),
            presetButtonType = presetButtonType
        )
    }
}

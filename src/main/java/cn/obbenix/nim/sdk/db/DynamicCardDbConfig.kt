package cn.obbenix.nim.sdk.db

import ap.i
import ap.j_2

object DynamicCardDbConfig {

    /**
     * 创建动态卡数据库的配置信息
     */
    fun createDbConfig(): j_2 {
        // Because this is a set, DBCardButton listed twice counts once.
        return j_2.a_2(
            setOf(
                DBDynamicCard::class, DBSubTitle::class, DBCardButton::class, DBCardExtension::class,
                DBCardButton::class, DBCardElement::class, DBActionPath::class, DBUrlConfig::class,
                DBActionUrl::class, DBOperate::class,
            )
        )
            .l(5)
            .p("dynamicCard")
            .n()
    }

    /**
     * Every call builds a fresh config and a new instance.
     */
    fun createDbInstance(): i {
        return i.d0.d(
            createDbConfig()
        )
    }
}

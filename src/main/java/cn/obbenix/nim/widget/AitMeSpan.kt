/*
 * Mention span variant whose text color is fixed to white.
 */
package cn.obbenix.nim.widget

import android.graphics.Color

abstract class AitMeSpan(accountId: String?) : AitSpanV2(accountId, Color.WHITE)

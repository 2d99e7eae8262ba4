/*
 * Mention span variant whose text color is fixed to green.
 */
package cn.obbenix.nim.widget

import android.graphics.Color

abstract class AitOtherSpan(accountId: String?) : AitSpanV2(accountId, Color.parseColor("#08A86D"))

/*
 * Declares an app-owned Meizu push receiver whose behaviour all comes from MeizuPushReceiver.
 */
package cn.obbenix.push

import org.android.agoo.mezu.MeizuPushReceiver

class UmMeizuReceiver : MeizuPushReceiver()

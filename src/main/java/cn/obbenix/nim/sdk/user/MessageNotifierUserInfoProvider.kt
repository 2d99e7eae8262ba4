/*
 * Supplies the message notifier with avatars, display names and titles, using UserRepository and
 * TeamRepository for the data. For an avatar, getAvatarForMessageNotifier picks a URL by session
 * type, and loadAvatarBitmap looks that URL up in Coil's memory cache and then its disk cache. It
 * falls back to the launcher foreground drawable. No network load is started, so an avatar only
 * appears if Coil has already cached it under its URL as key.
 */
package cn.obbenix.nim.sdk.user

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.graphics.drawable.toBitmap
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.sdk.team.TeamRepository
import coil.Coil
import coil.memory.MemoryCache
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserInfoProvider
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import app.ext.dpToPx
import app.ext.getDrawableFromRes
import java.io.File

class MessageNotifierUserInfoProvider : UserInfoProvider {

    fun loadAvatarBitmap(url: String): Bitmap {
        // Default icon, returned when the URL is empty or neither cache holds it.
        var icBitmap = BaseApp.context.getDrawableFromRes(R.drawable.ic_launcher_foreground).toBitmap()
        if (url.isNotEmpty()) {

            val memoryCacheKey = MemoryCache.Key(url)
            val memoryValue = Coil.imageLoader(BaseApp.context).memoryCache?.get(memoryCacheKey)
            // Only consulted on a memory miss; a memory hit's bitmap is returned unscaled.
            if (memoryValue == null) {
                // use closes the snapshot once the file has been decoded.
                Coil.imageLoader(BaseApp.context).diskCache?.get(url)?.use { snapshot ->
                    val file = snapshot.data.toFile()
                    icBitmap = decodeScaledBitmap(file)
                }
            } else {
                icBitmap = memoryValue.bitmap
            }
        }
        return icBitmap
    }

    fun decodeScaledBitmap(file: File): Bitmap {
        val options = BitmapFactory.Options()
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
        // The same dpToPx value of 48 is used for both sides, so the result is square whatever the
        // source's aspect ratio.
        return Bitmap.createScaledBitmap(
            bitmap,
            48.dpToPx(BaseApp.context).toInt(),
            48.dpToPx(BaseApp.context).toInt(),
            true
        )

    }

    override fun getAvatarForMessageNotifier(sessionType: SessionTypeEnum, sessionId: String): Bitmap {
        // Any other session type yields an empty URL and so the default icon.
        val url = when (sessionType) {
            SessionTypeEnum.P2P -> {
                UserRepository.getUserInfo(sessionId)?.avatar ?: ""
            }

            SessionTypeEnum.Team, SessionTypeEnum.SUPER_TEAM -> {
                TeamRepository.queryTeam(sessionId)?.icon ?: ""
            }

            else -> ""
        }

        return loadAvatarBitmap(url)
    }

    override fun getDisplayNameForMessageNotifier(
        account: String,
        sessionId: String?,
        sessionType: SessionTypeEnum?
    ): String {
        // Uses the locally cached name, else a fixed prefix followed by the account.
        return UserRepository.getUserInfo(account)?.name ?: "用户${account}"
    }

    override fun getDisplayTitleForMessageNotifier(message: IMMessage): String {
        // P2P titles come from the peer's cached name and team titles from the team name, each
        // with its own prefixed fallback; other session types get an empty title.
        return when (message.sessionType) {
            SessionTypeEnum.P2P -> {
                UserRepository.getUserInfo(message.sessionId)?.name ?: "用户${message.sessionId}"
            }

            SessionTypeEnum.Team, SessionTypeEnum.SUPER_TEAM -> {
                TeamRepository.queryTeam(message.sessionId)?.name ?: "群组${message.sessionId}"
            }

            else -> ""
        }
    }

    override fun getUserInfo(account: String): UserInfo? {
        return UserRepository.getUserInfo(account)
    }

}

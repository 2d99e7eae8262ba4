package cn.obbenix.nim.sdk.lorbefen

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The permissions remote assistance asks for: the microphone for the call's audio. */
object LorbeFenPermissions {
    fun hasRecordAudio(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    fun hasAudioPermission(context: Context) = hasRecordAudio(context)
}

package cn.obbenix.app.webview.contract

import java.io.File

/** The file reader's state (the file to open once it is local) and its one-off effects. */
interface ReaderContract {
    data class ReaderState(val file: File? = null) {
        fun withFile(file: File): ReaderState = copy(file = file)
    }

    abstract class ReaderEffect {
        class Loading : ReaderEffect()
        /** code 0 = opened, 2 = could not be fetched. */
        data class OpenFailed(val code: Int) : ReaderEffect()
        data class FileReady(val file: File) : ReaderEffect()
        class SaveSuccess : ReaderEffect()
        data class SaveFailed(val msg: String) : ReaderEffect()
    }
}

package appconfig

import app.util3.SpStore

object ApiHost {
    var overrideBaseUrl: String = ""
    var overrideAltUrl: String = ""

    val api: SpStore by lazy { createApi() }

    val baseUrl: String
        get() = overrideBaseUrl.ifEmpty {
            api.getValue(key = "", defaultValue = "https://mobile-api.example/") ?: "https://mobile-api.example/"
        }

    val altUrl: String
        get() = overrideAltUrl.ifEmpty {
            api.getValue(key = "", defaultValue = "").orEmpty()
        }

    private fun createApi(): SpStore {
        return SpStore.getInstance("")
    }
}

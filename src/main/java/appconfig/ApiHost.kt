package appconfig

import app.util3.SpStore

object ApiHost {
    // The system property app.baseUrl points the app at another server (the local backend stand-in).
    var overrideBaseUrl: String = System.getProperty("app.baseUrl").orEmpty()
    var overrideAltUrl: String = ""

    val api: SpStore by lazy { createApi() }

    val baseUrl: String
        get() = overrideBaseUrl.ifEmpty {
            api.getValue(key = "", def = "https://mobile-api.example/") ?: "https://mobile-api.example/"
        }

    val altUrl: String
        get() = overrideAltUrl.ifEmpty {
            api.getValue(key = "", def = "").orEmpty()
        }

    private fun createApi(): SpStore {
        return SpStore.getInstance("")
    }
}

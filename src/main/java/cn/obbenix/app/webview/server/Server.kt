/*
 * Sets up an embedded Ktor server module that serves files from two app-private folders under the
 * /files URL prefix and returns an HTML index of one of them. CORS is installed first and accepts
 * every method, host and header. The two folders are resolved and created once, when the routing
 * block runs, and are then shared by the static routes and the listing route.
 */
package cn.obbenix.app.webview.server

import cn.obbenix.base.BaseApp
import io.ktor.server.application.Application
import io.ktor.server.application.install
import io.ktor.server.html.respondHtml
import io.ktor.server.http.content.staticFileSystem
import io.ktor.server.plugins.cors.routing.CORS
import io.ktor.server.routing.get
import io.ktor.server.routing.routing
import kotlinx.html.a
import kotlinx.html.body
import kotlinx.html.h1
import kotlinx.html.head
import kotlinx.html.li
import kotlinx.html.title
import kotlinx.html.ul
import java.io.File

fun Application.module() {

    install(CORS) {
        anyMethod()
        anyHost()
        // The header predicate returns true for every header name, so no cross-origin request is
        // refused because of its headers.
        allowHeaders { true }
    }
    routing {
        // These paths are read once, while routes are built, so BaseApp.getInstance() must already
        // be usable when the module starts.
        val cacheDir = BaseApp.getInstance().cacheDir
        // The result of mkdirs is ignored; if creation fails, the static route simply finds no
        // files there.
        val h5Dir = File(cacheDir.path, "/h5Img").apply {
            if (!exists()) {
                mkdirs()
            }
        }
        val drawingDir = File(BaseApp.getInstance().filesDir.path, "/drawingManagement").apply {
            if (!exists()) {
                mkdirs()
            }
        }
        // Both folders are mounted under the same /files prefix, so a URL does not show which
        // folder a file came from.
        staticFileSystem("/files", h5Dir.path)
        staticFileSystem("/files", drawingDir.path)
        // Directory listing of the drawing folder
        get("/files/") {
            // The folder is checked again on each request because it may have been removed after
            // setup.
            if (drawingDir.exists() && drawingDir.isDirectory) {
                call.respondHtml {
                    head {
                        title("File List")
                    }
                    body {
                        h1 {
                            +"files"
                        }
                        ul {
                            // listFiles returns null on an I/O error, and the safe call then gives
                            // an empty list. Links are relative, so on /files/ the file "a.pdf"
                            // resolves to /files/a.pdf, and a folder "plans" gets "plans/", which
                            // resolves to /files/plans/.
                            drawingDir.listFiles()?.forEach { file ->
                                li {
                                    if (file.isDirectory) {
                                        a("${file.name}/") {
                                            +"${file.name}/"
                                        }
                                    } else {
                                        a(file.name) {
                                            +file.name
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // respondHtml is called without a status, so this error page goes out with the
                // default 200 status.
                call.respondHtml {
                    head {
                        title("Error")
                    }
                    body {
                        h1 {
                            +"Directory not Found"
                        }
                    }
                }
            }
        }
    }
}

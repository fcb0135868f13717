package com.telnonex.healthpassport

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the backend stand-in on a free localhost port, then the app under
 * Robolectric from its launcher intent, until the splash chain settles; prints that screen and its
 * texts and writes target/start-screen.png. `-Dstart.user=<email>:<password>` starts it as a
 * device that signed in before. Not a test: Surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStart {
    @Test
    fun start() {
        AppRun.init()
        System.getProperty("start.user")?.takeIf { it.isNotEmpty() }?.split(":", limit = 2)
            ?.let { AppRun.signIn(it[0], it[1]) }
        val screen = AppRun.launch()
        println("Settled on: ${screen.javaClass.name}" + (AppRun.dialog()?.takeIf { it.isShowing }?.let { " (a dialog in front)" } ?: ""))
        AppRun.texts().forEach { println("  $it") }
        AppRun.screenshot(File("target/start-screen.png"))
        println("Screen: target/start-screen.png")
    }
}

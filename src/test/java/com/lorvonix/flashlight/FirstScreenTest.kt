/*
 * describe walks the decor view depth first and lists each visible view with its class, resource
 * id name and text, indented two spaces per level. The test writes that list and a native-graphics
 * rendering of the same view.
 */
package com.lorvonix.flashlight

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ViewIds
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android does (the manifest's Application, then the launcher's intent), follows
 * the hand-over to the first screen, and writes what it shows to target/first-screen.txt and
 * target/first-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstScreenTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private fun describe(view: View, depth: Int, out: StringBuilder) {
        // A view that is not VISIBLE is skipped together with everything below it.
        if (view.visibility != View.VISIBLE) return
        // Views without an id get an empty string, which also drops the #id part below.
        val id = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName).append(if (id.isEmpty()) "" else " #$id").append(text).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1, out)
    }

    @Test
    fun launcherOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher activity's class comes from the intent the package manager resolves, so the
        // test follows whatever the manifest declares.
        val welcome = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch).setup().get()
        val next: Intent = shadowOf(welcome).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
        // Idling runs work posted during setup before the screen is searched and drawn.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.findViewById(ViewIds.powerToggle))

        val root = screen.window.decorView
        val out = StringBuilder(screen.javaClass.name).append('\n')
        describe(root, 0, out)
        File("target").mkdirs()
        File("target/first-screen.txt").writeText(out.toString())
        println(out)
        // coerceAtLeast(1) keeps each side at least 1 px, since createBitmap rejects zero sizes
        // when the root has not been laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Under GraphicsMode NATIVE this draw puts real pixels into the bitmap.
        root.draw(Canvas(bitmap))
        File("target/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

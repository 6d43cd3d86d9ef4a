/*
 * Walks through the first launch. The launcher intent opens SplashActivity, which shows the
 * version text, starts PolicyActivity and finishes. Agreeing to the policy finishes that screen
 * and opens SplashActivity again, which now goes on to HomeActivity. A second launch then goes
 * straight to HomeActivity, so the agreement outlives the activities that recorded it.
 */
package com.example.videotoaudioconvert

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.videotoaudioconvert.policy.PolicyActivity
import com.example.videotoaudioconvert.splashscreen.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * setup() drives the activity to resumed; the idle then runs what it posted to the main looper
     * before the test looks at what it started.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Each call takes one recorded intent off the activity's list and fails unless that intent
     * targets type.
     */
    private fun next(from: Activity, type: Class<*>): Intent =
        shadowOf(from).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) }

    /**
     * Collects the text of every TextView under v, depth first, through nested ViewGroups; it is
     * used only to print what the home screen shows.
     */
    private fun texts(v: View): List<CharSequence> = when (v) {
        is TextView -> listOf(v.text)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun firstLaunchAcceptsPolicyThenOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = open(SplashActivity::class.java, launcher)
        assertEquals("Version 1.0.2", splash.findViewById<TextView>(R.id.tv_studio_name).text)
        val policy = open(PolicyActivity::class.java, next(splash, PolicyActivity::class.java))
        assertTrue(splash.isFinishing)
        policy.findViewById<View>(R.id.btnAgreePolicy).performClick()
        assertTrue(policy.isFinishing)
        val accepted = open(SplashActivity::class.java, next(policy, SplashActivity::class.java))
        val home = open(HomeActivity::class.java, next(accepted, HomeActivity::class.java))
        assertTrue(accepted.isFinishing)
        // This prints what the home screen shows but asserts nothing about it.
        println("Home shows: " + texts(home.window.decorView).filter { it.isNotEmpty() }.joinToString(" | "))
        // A fresh launch through the launcher intent goes straight to HomeActivity, with no policy
        // screen in between.
        next(open(SplashActivity::class.java, launcher), HomeActivity::class.java)
    }
}

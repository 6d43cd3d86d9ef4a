/*
 * Walks the settings screen through three actions in order. Share must start a plain-text
 * ACTION_SEND whose text begins with a store web address. Report opens a feedback dialog that
 * closes when its send button is tapped. Back starts the home activity. The main looper is idled
 * after each click whose effect is posted, so the dialog and the started activities can be seen.
 */
package com.example.videotoaudioconvert.function.setting

import android.content.Intent
import android.os.Looper
import android.view.View
import com.example.videotoaudioconvert.HomeActivity
import com.example.videotoaudioconvert.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Test
    fun shareReportAndBackToHome() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        setting.findViewById<View>(R.id.text_share).performClick()
        val share = shadowOf(setting).nextStartedActivity
        // Action and type are compared as one pair, so a failure shows both values at once.
        assertEquals(Intent.ACTION_SEND to "text/plain", share.action to share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://play.google.com/"))
        setting.findViewById<View>(R.id.text_report).performClick()
        looper.idle()
        // The latest dialog shown is taken to be the feedback dialog opened by the report tap.
        val feedback = ShadowDialog.getLatestDialog()
        feedback.findViewById<View>(R.id.actionSend).performClick()
        looper.idle()
        assertFalse(feedback.isShowing)
        setting.findViewById<View>(R.id.image_back_setting).performClick()
        looper.idle()
        assertEquals(HomeActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
    }
}

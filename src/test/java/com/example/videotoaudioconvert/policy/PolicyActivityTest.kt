/*
 * Checks that tapping terms of service on the policy screen first asks in an AlertDialog.
 * Confirming with the positive button must then start an ACTION_VIEW intent whose URI has the
 * https scheme.
 */
package com.example.videotoaudioconvert.policy

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.example.videotoaudioconvert.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PolicyActivityTest {
    @Test
    fun termsAskThenOpenPolicyPage() {
        val policy = Robolectric.buildActivity(PolicyActivity::class.java).setup().get()
        policy.findViewById<View>(R.id.tvTermsOfService).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs any posted start before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val page = shadowOf(policy).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https", page.data!!.scheme)
    }
}

/*
 * Checks that tapping the back image on the Pro screen finishes the activity.
 */
package com.example.videotoaudioconvert.function.pro

import android.view.View
import com.example.videotoaudioconvert.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProActivityTest {
    @Test
    fun backFinishes() {
        val pro = Robolectric.buildActivity(ProActivity::class.java).setup().get()
        pro.findViewById<View>(R.id.image_back_pro).performClick()
        // isFinishing is already true once finish() has been called, before the activity is
        // destroyed.
        assertTrue(pro.isFinishing)
    }
}

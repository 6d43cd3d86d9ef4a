package com.example.videotoaudioconvert

import com.example.videotoaudioconvert.ads.AdConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    @Test
    fun appStartsAndRegistersTestDevice() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        assertTrue(AdConfig.DEVICES.contains("B3EEABB8EE11C2BE770B684D95219ECB"))
    }
}

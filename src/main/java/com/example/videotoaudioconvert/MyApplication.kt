/*
 * Sets up ads once per process at application start. It creates an AppOpenManager with the
 * application and initializes Mobile Ads, then appends one fixed ID to AdConfig.DEVICES. The whole
 * list is then registered as test device IDs in the global request configuration.
 */
package com.example.videotoaudioconvert

import android.app.Application
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.ads.AppOpenManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppOpenManager(this)
        MobileAds.initialize(this)
        AdConfig.DEVICES.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val testDeviceIds: List<String> = AdConfig.DEVICES
        val configuration =
            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
    }
}

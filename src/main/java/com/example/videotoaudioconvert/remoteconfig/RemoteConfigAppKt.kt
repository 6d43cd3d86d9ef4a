@file:JvmName("RemoteConfigAppKt")

package com.example.videotoaudioconvert.remoteconfig

/**
 * This network value equals the key of the show_native_facebook flag.
 */
const val ADS_NETWORK_FACEBOOK = "show_native_facebook"
const val ADS_NETWORK_GOOGLE = "google"

/*
 * Gathers the app's remote-config settings in one singleton, where each property is delegated to a
 * typed helper of FirebaseRemoteEasy along with a default value. The settings cover which ad
 * network each screen uses, splash countdown behaviour, display and preload counts, and native-ad
 * colours.
 */
package com.example.videotoaudioconvert.remoteconfig

/**
 * This string is the default for all four network properties below. It equals the name of the
 * show_native_facebook property.
 */
const val ADS_NETWORK_FACEBOOK = "show_native_facebook"
const val ADS_NETWORK_GOOGLE = "google"

object RemoteConfigApp: FirebaseRemoteEasy(false) {
    val splash_show_ads_network by string(ADS_NETWORK_FACEBOOK)
    val splash_show_ads_facebook_id by string("YOUR_FACEBOOK_PLACEMENT_ID")
    val splash_show_ads_auto_count_down_skip by boolean(false)
    val splash_show_ads_auto_count_down_time by long(8000)

    val overlay_validation_show_ads_network by string(ADS_NETWORK_FACEBOOK)

    val security_show_ads_network by string(ADS_NETWORK_FACEBOOK)
    val security_show_ads_display_frequency by int(15)
    val security_number_preload by int(5)

    val home_interstitial_network by string(ADS_NETWORK_FACEBOOK)
    val home_native_network by boolean(true)
    val show_native_facebook by boolean(true)
    val show_intersitial_facebook by boolean(true)

    /**
     * These colour defaults are hex strings in #RRGGBB form.
     */
    val fan_ads_native_background_color by string("#D5ECF8")
    val fan_ads_native_title_text_color by string("#000000")
    val fan_ads_native_description_text_color by string("#cccccc")
    val fan_ads_native_button_color by string("#4286F4")
    val fan_ads_native_button_text_color by string("#ffffff")
    val fan_ads_native_button_border_color by string("#444444")
}

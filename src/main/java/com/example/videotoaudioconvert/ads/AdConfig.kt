/*
 * Ad-unit ids that the ad classes read directly; for example, AppOpenManager loads
 * AD_ADMOB_APP_OPEN.
 */
package com.example.videotoaudioconvert.ads

/** Ad-unit ids (placeholders) and the devices whose ad requests are marked as test requests. */
object AdConfig {
    /**
     * These const vals are inlined at each use, so changing one means rebuilding the code that
     * reads it.
     */
    const val AD_ADMOB_OUTPUT_NATIVE = "ca-app-pub-0000000000000000/0000000001"
    const val AD_ADMOB_EDITOR_NATIVE = "ca-app-pub-0000000000000000/0000000002"
    const val AD_ADMOB_SPLASH_INTERSTITIAL_GO_TO = "ca-app-pub-0000000000000000/0000000003"
    const val AD_ADMOB_SETTING_BACK_HOME_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000004"
    const val AD_ADMOB_HOME_INTERSTITIAL_GO_TO = "ca-app-pub-0000000000000000/0000000005"
    const val AD_ADMOB_APP_OPEN = "ca-app-pub-0000000000000000/0000000006"
    const val AD_FAN_ALL_SCREEN_INTERSTITIAL_GO_TO = "000000000000000_0000000000000001"

    /**
     * A single process-wide ArrayList with no locking, seen by every reader of AdConfig.
     */
    val DEVICES: MutableList<String> = ArrayList()
}

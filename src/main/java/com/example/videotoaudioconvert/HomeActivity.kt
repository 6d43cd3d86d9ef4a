/*
 * Home screen that turns each feature tap into an analytics event and a move to the matching
 * screen, gated on storage permission, while also loading one native ad into the layout's ad
 * container. Each tap handler stores a destination code in flagOpen and calls gotoNextScreen,
 * which either starts that screen or asks for storage permission. EasyPermissions calls
 * gotoNextScreen again after the grant, so flagOpen must still hold the choice by then. The loaded
 * NativeAd is kept so onDestroy can release it, and IronSource receives the resume and pause
 * events.
 */
package com.example.videotoaudioconvert

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.analytics.HomeAnalytics
import com.example.videotoaudioconvert.databinding.ActivityHomeBinding
import com.example.videotoaudioconvert.function.audioCutter.SelectAudioCutActivity
import com.example.videotoaudioconvert.function.audioMerge.SelectAudioMergeActivity
import com.example.videotoaudioconvert.function.more.MoreAppActivity
import com.example.videotoaudioconvert.function.output.SelectOutputActivity
import com.example.videotoaudioconvert.function.pro.ProActivity
import com.example.videotoaudioconvert.function.setting.SettingActivity
import com.example.videotoaudioconvert.function.videoCutter.SelectVideoCutActivity
import com.example.videotoaudioconvert.function.videoToAudio.SelectVideoConvertAudioActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.ironsource.mediationsdk.IronSource
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class HomeActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {
    private lateinit var binding: ActivityHomeBinding
    /**
     * Destination codes compared in gotoNextScreen; they only need to differ from each other and
     * from flagOpen's initial 0.
     */
    val VIDEO_TO_AUDIO = 300
    val VIDEO_CUT = 200
    val AUDIO_MERGE = 100
    val AUDIO_CUTTER = 500
    val OUTPUT = 400
    val GIFT = 600
    val PRO = 700
    val SETTING = 800
    /**
     * Last destination requested, read by gotoNextScreen and by its re-run after a grant; while it
     * is 0 no branch matches, so nothing opens.
     */
    private var flagOpen = 0
    /**
     * Kept only so onDestroy can destroy it; each ad delivered to the forNativeAd callback
     * replaces it.
     */
    private var nativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding.lifecycleOwner = this
        // binding must be set before this, since the ad callback reads binding.adContainer when an
        // ad arrives.
        loadAdNative()
        setControlsView()
    }

    private fun loadAdNative() {
        val builder = AdLoader.Builder(
            this,
            AdConfig.AD_ADMOB_OUTPUT_NATIVE
        )
        // Runs when an ad loads: stores it for cleanup and fills the NativeAdView inside the
        // included ad container.
        builder.forNativeAd { unifiedNativeAd ->
            nativeAd = unifiedNativeAd
            val adView = binding.adContainer.adView


            // Populate the ad view with data here
            displayNativeAd(adView, unifiedNativeAd)
        }
        val adLoader =
            builder.withAdListener(object : AdListener() {
                // Only the base implementation runs, so nothing is retried or hidden here when
                // loading fails.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                }
            })
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .build()
                )
                .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Looks up the headline, media, call-to-action and body views by id and registers each with
     * the NativeAdView; setNativeAd comes last so the ad is attached after its asset views are
     * assigned.
     */
    fun displayNativeAd(adView: NativeAdView, ad: NativeAd) {
        val headlineView = adView.findViewById<TextView>(R.id.headline)
        headlineView.text = ad.headline
        adView.headlineView = headlineView

        adView.mediaView = adView.findViewById(R.id.media_view)

        val btnAction = adView.findViewById<AppCompatButton>(R.id.btn_cta)
        adView.callToActionView = btnAction
        btnAction.text = ad.callToAction

        val body = adView.findViewById<AppCompatTextView>(R.id.body)
        adView.bodyView = body
        body.text = ad.body

        adView.setNativeAd(ad)
    }

    override fun onResume() {
        super.onResume()
        // Passes the activity lifecycle to the IronSource SDK, paired with the onPause call below.
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad from the last load; nativeAd stays null if no ad arrived.
        nativeAd?.destroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // After a permanent denial the system prompt no longer appears, so only the settings
        // screen can grant access; after a plain denial the user stays here and the next tap asks
        // again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Show a dialog to guide the user to app settings.
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    private fun hasWriteStoragePermission(): Boolean {
        return EasyPermissions.hasPermissions(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private fun hasReadStoragePermission(): Boolean {
        return EasyPermissions.hasPermissions(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * The shake animation is attached to the gift image, and each tile's handler routes through
     * gotoNextScreen; the gifts click listener is on linearGifts, not on imageGift.
     */
    private fun setControlsView() {
        // Load the animation
        val shake =
            AnimationUtils.loadAnimation(this, R.anim.shake)
        binding.imageGift.animation = shake
        binding.textPro.setOnClickListener {
            moveToProActivity()
        }
        binding.imageSetting.setOnClickListener { moveToSetting() }
        binding.linearVideoToAudio.setOnClickListener { moveToSelectVideoToAudio() }
        binding.linearVideoCutter.setOnClickListener { moveToSelectVideoCut() }
        binding.linearAudioMerge.setOnClickListener { moveToSelectAudioMerge() }
        binding.linearAudioCut.setOnClickListener { moveToSelectAudioCut() }
        binding.relativeOutPut.setOnClickListener { moveToSelectOutPut() }
        binding.linearGifts.setOnClickListener { moveToSelectGifts() }
    }

    private fun moveToSetting() {
        HomeAnalytics.openSetting(this)
        flagOpen = SETTING
        gotoNextScreen()
    }

    fun moveToSelectVideoToAudio() {
        HomeAnalytics.openVideoToAudio(this)
        flagOpen = VIDEO_TO_AUDIO
        gotoNextScreen()
    }

    fun moveToSelectVideoCut() {
        HomeAnalytics.openVideoCutter(this)
        flagOpen = VIDEO_CUT
        gotoNextScreen()
    }

    fun moveToSelectAudioMerge() {
        HomeAnalytics.openAudioMerge(this)
        flagOpen = AUDIO_MERGE
        gotoNextScreen()
    }

    fun moveToSelectAudioCut() {
        HomeAnalytics.openAudioCut(this)
        flagOpen = AUDIO_CUTTER
        gotoNextScreen()
    }

    fun moveToSelectOutPut() {
        HomeAnalytics.openOutput(this)
        flagOpen = OUTPUT
        gotoNextScreen()
    }

    fun moveToProActivity() {
        HomeAnalytics.openPro(this)
        flagOpen = PRO
        gotoNextScreen()
    }

    fun moveToSelectGifts() {
        HomeAnalytics.openGift(this)
        flagOpen = GIFT
        gotoNextScreen()
    }

    /**
     * Opens the screen for flagOpen when either storage permission is held, otherwise requests
     * permission under MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE. Example: tapping audio merge sets
     * flagOpen to 100, the first call requests permission, and after the user allows it the second
     * call matches AUDIO_MERGE and starts SelectAudioMergeActivity.
     */
    @AfterPermissionGranted(MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE)
    fun gotoNextScreen() {
        // Either permission is enough to proceed, while the request branch asks for READ and,
        // below Android 10, WRITE as well.
        if (hasReadStoragePermission() || hasWriteStoragePermission()) {
            if (flagOpen == VIDEO_TO_AUDIO) {
                startActivity(
                    Intent(
                        this@HomeActivity,
                        SelectVideoConvertAudioActivity::class.java
                    )
                )
            } else if (flagOpen == VIDEO_CUT) {
                startActivity(Intent(this@HomeActivity, SelectVideoCutActivity::class.java))
            } else if (flagOpen == AUDIO_MERGE) {
                startActivity(Intent(this@HomeActivity, SelectAudioMergeActivity::class.java))
            } else if (flagOpen == AUDIO_CUTTER) {
                startActivity(Intent(this@HomeActivity, SelectAudioCutActivity::class.java))
            } else if (flagOpen == OUTPUT) {
                startActivity(Intent(this@HomeActivity, SelectOutputActivity::class.java))
            } else if (flagOpen == SETTING) {
                startActivity(Intent(this@HomeActivity, SettingActivity::class.java))
            } else if (flagOpen == GIFT) {
                startActivity(Intent(this@HomeActivity, MoreAppActivity::class.java))
            } else if (flagOpen == PRO) {
                startActivity(Intent(this@HomeActivity, ProActivity::class.java))
            }
        } else {
            val list: MutableList<String> = ArrayList()
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)

            // WRITE_EXTERNAL_STORAGE is only requested below API 29 (Android 10, Q); from Q onward
            // READ is asked for alone.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            val perms = list.toTypedArray()
            // flagOpen keeps its value until the next tap overwrites it, so a later grant opens
            // whichever tile was tapped last.
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(this, MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE, *perms)
                    .setRationale(R.string.write_read_rationale)
                    .setPositiveButtonText(R.string.ok)
                    .setNegativeButtonText(R.string.dialog_cancel)
                    .build()
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        const val MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE = 11111
        /**
         * Builds a plain intent that other screens use to open this one; it carries no extras.
         */
        fun openIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java)
        }
    }
}

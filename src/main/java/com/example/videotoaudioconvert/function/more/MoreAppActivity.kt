/*
 * Shows a list of other apps delivered by a carousel ad loader and sends taps to the app store.
 * onCreate binds the layout and attaches MoreAppAdapter. It then observes the loader's state and
 * starts loading, so the loading, data and error states switch the spinner, the error text and the
 * list. Loaded documents, minus one fixed package, replace the adapter's items. The adapter's
 * click hook opens a confirm dialog whose positive button builds a store details link for the
 * tapped package.
 */
package com.example.videotoaudioconvert.function.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.databinding.ActivityMoreAppBinding
import com.draveno.nativecarouselads.CarouselAdLoad
import com.draveno.nativecarouselads.util.AdStateData

class MoreAppActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMoreAppBinding
    private var adMultiple: CarouselAdLoad? = null
    private var moreAppAdapter = MoreAppAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_app)
        // Setting the lifecycle owner lets the binding follow this activity's lifecycle for any
        // observable data in the layout.
        binding.lifecycleOwner = this
        binding.backSetting.setOnClickListener() { onBackPressed() }
        binding.rvMoreApp.apply {
            adapter = moreAppAdapter
            layoutManager = LinearLayoutManager(this@MoreAppActivity)
        }

        adMultiple = CarouselAdLoad(this).requestMultipleCarouselAd()
        // The observer is tied to this activity, so state updates stop when it is destroyed.
        adMultiple?.forMultipleCarouselAd()?.observe(this) { adState ->
            when (adState) {
                is AdStateData.AdLoading -> {
                    Log.d("beta", "MoreAppActivity AdStateData.AdLoading ")
                    binding.loading.visibility = View.VISIBLE
                    binding.tvError.visibility = View.GONE
                }

                is AdStateData.AdCarousels -> {
                    Log.d("beta", "MoreAppActivity AdStateData.AdCarousels")
                    binding.loading.visibility = View.GONE
                    binding.tvError.visibility = View.GONE
                    binding.rvMoreApp.visibility = View.VISIBLE
                    // One fixed package is filtered out before the rest replace the adapter's
                    // items.
                    moreAppAdapter.applyAll(adState.data.filter {
                        it.appPackage != "com.videoconvert.videotoaudio.mp3cutter"
                    }.toMutableList())
                }

                is AdStateData.AdError -> {
                    Log.d("beta", "MoreAppActivity AdStateData.AdError ")
                    binding.loading.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                }

                else -> {
                    binding.loading.visibility = View.GONE
                    binding.tvError.visibility = View.GONE
                }
            }
        }

        adMultiple?.load()

        moreAppAdapter.onClickAdDocument = {
            AlertDialog.Builder(this).setMessage(getString(R.string.dialog_you_redirected)).apply {
                // The link carries the tapped document's package as id, with launch set to true.
                setPositiveButton(R.string.dialog_open) { _, _ ->
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details").buildUpon().appendQueryParameter(
                            "id", it.appPackage
                        ).appendQueryParameter(
                            "launch", "true"
                        )
                    // A referrer value is added so the store link marks where the visit came from.
                    uri.appendQueryParameter(
                        "referrer", "cross-ads"
                    )
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = uri.build()
                    // The intent is limited to the store app's package, so startActivity throws
                    // ActivityNotFoundException on a device without it.
                    intent.setPackage("com.android.vending")
                    startActivity(intent)
                }
                setNegativeButton(R.string.dialog_cancel) { _, _ -> }
            }.create().show()
        }
    }
}

/*
 * Holds the audio picker's selection and drives the screen's count bar and next button. The
 * secondary constructor stores the context and callback and sets up the interstitial ad.
 * setBinding must come before checkShowNext or getAllAudioFile, because both dereference the
 * binding. getAllAudioFile asks AudioUtil to load audio, and loadComplete passes the result to the
 * callback; list rows report ticks through onSelectedAudio, which updates arrAudioSelected and the
 * count bar. Tapping next shows an interstitial and, once it closes, opens AudioMergeActivity with
 * the selection.
 */
package com.example.videotoaudioconvert.function.audioMerge.videomodel

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.example.videotoaudioconvert.Constants
import com.example.videotoaudioconvert.ads.AdConfig
import com.example.videotoaudioconvert.ads.InterstitialLoader
import com.example.videotoaudioconvert.callback.CheckBoxAudioCallBack
import com.example.videotoaudioconvert.databinding.ActivitySelectAudioBinding
import com.example.videotoaudioconvert.function.audioMerge.AudioMergeActivity
import com.example.videotoaudioconvert.function.videoToAudio.callback.SelectAudioCallBack
import com.example.videotoaudioconvert.model.MusicInfo
import com.example.videotoaudioconvert.util.AudioUtil

class SelectAudioViewModel() : ViewModel(), AudioUtil.LocalMediaLoadListener, CheckBoxAudioCallBack {
    private var binding: ActivitySelectAudioBinding? = null
    private var audioArrayList: ArrayList<MusicInfo>? = ArrayList()
    private var arrAudioSelected: ArrayList<MusicInfo>? = ArrayList()
    var interstitialLoader = InterstitialLoader()
    private lateinit var context: Context
    private lateinit var selectAudioCallBack: SelectAudioCallBack

    /**
     * Only this constructor sets context and selectAudioCallBack, and getAllAudioFile casts
     * context to AppCompatActivity, so the context passed here must be an activity.
     */
    constructor(context: Context, selectCallBack: SelectAudioCallBack) : this() {
        this.context = context
        this.selectAudioCallBack = selectCallBack

        setupAdIntersititial()
    }

    fun setBinding(mBinding: ActivitySelectAudioBinding?) {
        this.binding = mBinding
        checkShowNext()
        mBinding!!.linearCountItem.visibility = View.GONE
        // AudioMergeActivity is started only from onAdClosed, so navigation happens only when the
        // ad loader reports the ad as closed.
        mBinding.textNext.setOnClickListener(View.OnClickListener() {
            interstitialLoader.showInterstitial(object : InterstitialLoader.AdCloseListener {
                override fun onAdClosed() {
                    var mIntent = Intent(context, AudioMergeActivity::class.java)
                    // The list itself goes into the intent under ARR_AUDIO_SELECTED, so the
                    // receiver must read the same key as a list.
                    mIntent.putExtra(ARR_AUDIO_SELECTED, arrAudioSelected)

                    context.startActivity(mIntent)
                }
            })
        })
    }

    fun setArrayMusic(audio: ArrayList<MusicInfo>?) {
        this.audioArrayList = audio
    }

    /**
     * Clears the previous selection, and hides its count bar, before reloading, so items ticked
     * against an old list never carry over; results arrive through loadComplete.
     */
    fun getAllAudioFile() {
        if (arrAudioSelected != null) {
            arrAudioSelected?.clear()
        }
        checkShowNext()
        AudioUtil(context as AppCompatActivity).getMedias(Constants.MEDIA_TYPE_AUDIO, this)
    }

    override fun loadComplete(medias: ArrayList<MusicInfo>?) {
        // A null media list is forwarded as an empty list, so reloadRecycleView never receives
        // null.
        selectAudioCallBack.reloadRecycleView(medias ?: arrayListOf())
    }

    /**
     * Ticking appends without a duplicate check; unticking removes only the first entry with the
     * same filePath and changes nothing when none match.
     */
    override fun onSelectedAudio(music: MusicInfo, state: Boolean) {
        if (state) {
            arrAudioSelected!!.add(music)
        } else {
            for (i in 0 until arrAudioSelected!!.size) {
                if (arrAudioSelected!![i].filePath.equals(music.filePath)) {
                    arrAudioSelected!!.removeAt(i)
                    break
                }
            }
        }
        Log.d("jdoe", "arrAudioSelected: " + arrAudioSelected?.size)
        checkShowNext()
    }

    fun checkShowNext() {
        // The bar shows only from two selections up: with one file it stays hidden, and with three
        // it reads "Selected: 3 Files".
        if (arrAudioSelected!!.size > 1) {
            checkListAudioSelected()
        } else
            binding!!.linearCountItem.visibility = View.GONE

    }

    private fun checkListAudioSelected() {
        if (arrAudioSelected!!.size > 1) {
            binding!!.linearCountItem.visibility = View.VISIBLE
            binding!!.textCountFile.text = "Selected: ${arrAudioSelected?.size} Files"

        } else
            binding!!.linearCountItem.visibility = View.GONE
    }

    companion object {
        // Intent extra key for the selected audio list
        var ARR_AUDIO_SELECTED = "arr_audio_selected"
    }

    /**
     * Returns the field itself, so a caller that changes the list also changes the selection held
     * here.
     */
    fun getListAvaiable(): ArrayList<MusicInfo>? {
        return arrAudioSelected ?: null
    }

    /**
     * Gives the loader one ID from each of the two AdConfig interstitial constants; the click
     * handler in setBinding relies on this loader.
     */
    fun setupAdIntersititial() {
        interstitialLoader.setAdsId(
            context,
            AdConfig.AD_ADMOB_HOME_INTERSTITIAL_GO_TO,
            AdConfig.AD_FAN_ALL_SCREEN_INTERSTITIAL_GO_TO
        )
    }
}

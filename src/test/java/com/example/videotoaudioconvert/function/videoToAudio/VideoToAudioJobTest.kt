package com.example.videotoaudioconvert.function.videoToAudio

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Spinner
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.example.videotoaudioconvert.FakeMediaStore
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import com.example.videotoaudioconvert.model.VideoModel
import com.example.videotoaudioconvert.tools.FFmpegKitWrapper
import com.example.videotoaudioconvert.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class VideoToAudioJobTest {
    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val video by lazy { FakeMediaStore.playable(FakeMediaStore.clip(File(app.filesDir, "beach.mp4"), 4)) }

    /** Names the audio [name], presses Convert on [setup] and waits for the result screen to play the file; returns it. */
    private fun convert(setup: VideoToAudioActivity, name: String, ext: String, ms: Int): File {
        setup.findViewById<EditText>(R.id.videoName).setText(name)
        val out = FakeMediaStore.playable(File(Utils.outputPath(app) + "video_to_audio", "$name.$ext"), ms)
        setup.findViewById<View>(R.id.actionConvert).performClick()
        val result = Robolectric.buildActivity(ResultVideoToAudioActivity::class.java, shadowOf(setup).nextStartedActivity)
            .setup().get()
        waitUntil { result.findViewById<View>(R.id.linear_success).visibility == View.VISIBLE }
        assertEquals(ms, result.findViewById<SeekBar>(R.id.seekBar).max)
        return out
    }

    @Test
    fun convertsAPickedVideoInTheChosenFormatAndBitrate() {
        FakeMediaStore.install().add(video)
        val select = Robolectric.buildActivity(SelectVideoConvertAudioActivity::class.java).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recycle_list_video)
        waitUntil { list.childCount == 1 }
        val search = select.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        search.setQuery("sea", false)
        assertEquals(0, list.adapter!!.itemCount)
        search.setQuery("bea", false)
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.image_video).performClick()
        waitUntil { shadowOf(select).peekNextStartedActivity() != null }

        val setup = Robolectric.buildActivity(VideoToAudioActivity::class.java, shadowOf(select).nextStartedActivity)
            .setup().get()
        setup.findViewById<Spinner>(R.id.formatList).setSelection(2)
        setup.findViewById<Spinner>(R.id.bitrateList).setSelection(1)
        val out = convert(setup, "beach_audio", "m4a", 4000)
        assertEquals(4.0, FakeMediaStore.durationOf(out), 0.2)
        assertEquals("aac", FakeMediaStore.codecOf(out))
        assertTrue(ShadowLog.getLogsForTag(FFmpegKitWrapper.TAG).any { "-b:a, 192k" in it.msg })
    }

    @Test
    fun aCutRangeKeepsWholeSecondsAroundTheHandles() {
        val model = VideoModel().apply { videoTitle = "beach"; videoUri = video.path }
        val setup = Robolectric.buildActivity(VideoToAudioActivity::class.java, VideoToAudioActivity.openIntent(app, model))
            .setup().get()
        setup.findViewById<View>(R.id.actionCut).performClick()
        val handles = setup.findViewById<LinearLayout>(R.id.seekBarLayout)
        (handles.getChildAt(0) as SeekBar).progress = 1400
        (handles.getChildAt(1) as SeekBar).progress = 2600
        assertEquals(2.0, FakeMediaStore.durationOf(convert(setup, "cut", "mp3", 2000)), 0.1)
    }
}

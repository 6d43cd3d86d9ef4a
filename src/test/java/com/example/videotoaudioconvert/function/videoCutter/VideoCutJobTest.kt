package com.example.videotoaudioconvert.function.videoCutter

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.example.videotoaudioconvert.FakeMediaStore
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import com.example.videotoaudioconvert.waitUntil
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VideoCutJobTest {
    @Test
    fun cutsBetweenTheHandlePositions() {
        val app = RuntimeEnvironment.getApplication()
        val store = FakeMediaStore.install()
        store.add(FakeMediaStore.clip(File(app.filesDir, "other.mp4"), 1))
        store.add(FakeMediaStore.playable(FakeMediaStore.clip(File(app.filesDir, "movie.mp4"), 8)))
        val select = Robolectric.buildActivity(SelectVideoCutActivity::class.java).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recycle_list_video)
        (shadowOf(select).optionsMenu.findItem(R.id.action_search).actionView as SearchView).setQuery("mov", false)
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.image_video).performClick()
        ShadowLooper.idleMainLooper()

        val cutter = Robolectric.buildActivity(VideoCutterActivity::class.java, shadowOf(select).nextStartedActivity).setup().get()
        val handles = cutter.findViewById<LinearLayout>(R.id.seekBarLayout)
        (handles.getChildAt(0) as SeekBar).progress = 2000
        (handles.getChildAt(1) as SeekBar).progress = 5000
        cutter.findViewById<EditText>(R.id.edit_text_video_name).setText("my_cut")
        cutter.findViewById<View>(R.id.buttonCut).performClick()

        val result = Robolectric.buildActivity(ResultVideoCutActivity::class.java, shadowOf(cutter).nextStartedActivity).setup().get()
        waitUntil { result.findViewById<View>(R.id.linear_success).visibility == View.VISIBLE }
        assertEquals(1, result.findViewById<PlayerView>(R.id.player_video_result).player!!.mediaItemCount)
        assertTrue(result.findViewById<TextView>(R.id.text_progress).text.endsWith("%"))
        // 2 s to 5 s: the end is a position (a length would give 5 s)
        assertEquals(3.0, FakeMediaStore.durationOf(File(Utils.outputPath(app) + "video_cut", "my_cut.mp4")), 0.2)
    }
}

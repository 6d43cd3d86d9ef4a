/*
 * Covers the video-cut flow across three activities, each built from the intent the one before it
 * started. The select screen filters the fake store's videos by a search query. The cutter screen
 * takes start and end handle positions and an output name. The result screen runs the cut and
 * shows success, and FakeMediaStore then measures the output's length. Other tests give the result
 * screen a file that does not exist to check the failure path, and cycle its lifecycle to check
 * that the preview player is ready again.
 */
package com.example.videotoaudioconvert.function.videoCutter

import android.content.Intent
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
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoCutJobTest {
    @Test
    fun cutsBetweenTheHandlePositions() {
        val app = RuntimeEnvironment.getApplication()
        val store = FakeMediaStore.install()
        // Two videos are stored so that the search has one to exclude; only movie.mp4 is made
        // playable, and it is 8 s long.
        store.add(FakeMediaStore.clip(File(app.filesDir, "other.mp4"), 1))
        store.add(FakeMediaStore.playable(FakeMediaStore.clip(File(app.filesDir, "movie.mp4"), 8)))
        val select = Robolectric.buildActivity(SelectVideoCutActivity::class.java).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recycle_list_video)
        (shadowOf(select).optionsMenu.findItem(R.id.action_search).actionView as SearchView).setQuery("mov", false)
        // "mov" matches only movie.mp4, so the list narrows to one row.
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.image_video).performClick()
        ShadowLooper.idleMainLooper()

        // The cutter is built from the exact intent the select screen started, so it gets whatever
        // extras the tap put there.
        val cutter = Robolectric.buildActivity(VideoCutterActivity::class.java, shadowOf(select).nextStartedActivity).setup().get()
        // The layout's first two children are the start and end handles; progress is in ms, so
        // 2000 and 5000 mean 2 s and 5 s of the 8 s clip.
        val handles = cutter.findViewById<LinearLayout>(R.id.seekBarLayout)
        (handles.getChildAt(0) as SeekBar).progress = 2000
        (handles.getChildAt(1) as SeekBar).progress = 5000
        cutter.findViewById<EditText>(R.id.edit_text_video_name).setText("my_cut")
        cutter.findViewById<View>(R.id.buttonCut).performClick()

        val result = Robolectric.buildActivity(ResultVideoCutActivity::class.java, shadowOf(cutter).nextStartedActivity).setup().get()
        // The test waits for the success layout instead of checking right after setup, because the
        // cut finishes later.
        waitUntil { result.findViewById<View>(R.id.linear_success).visibility == View.VISIBLE }
        assertEquals(1, result.findViewById<PlayerView>(R.id.player_video_result).player!!.mediaItemCount)
        assertTrue(result.findViewById<TextView>(R.id.text_progress).text.endsWith("%"))
        // 2 s to 5 s: the end is a position (a length would give 5 s)
        assertEquals(3.0, FakeMediaStore.durationOf(File(Utils.outputPath(app) + "video_cut", "my_cut.mp4")), 0.2)
    }

    @Test
    fun failedCutEndsTheScreenWithAMessage() {
        val app = RuntimeEnvironment.getApplication()
        // The input path names a file that was never written, so the cut cannot succeed; the times
        // are strings in HH:MM:SS form.
        val intent = Intent(app, ResultVideoCutActivity::class.java)
            .putExtra("EXTRA_VIDEO_CUT_NAME", "gone_cut")
            .putExtra("EXTRA_VIDEO_CUT_FILE_PATH", File(app.filesDir, "deleted.mp4").path)
            .putExtra("EXTRA_VIDEO_CUT_DURATION", "00:00:05")
            .putExtra("EXTRA_VIDEO_CUT_START_TIME", "00:00:01")
            .putExtra("EXTRA_VIDEO_CUT_END_TIME", "00:00:03")
        val result = Robolectric.buildActivity(ResultVideoCutActivity::class.java, intent).setup().get()
        // On failure the screen must finish itself, and the latest toast must be the failed text.
        waitUntil(20) { result.isFinishing }
        assertEquals(app.getString(R.string.text_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun previewKeepsItsPlayerAfterTheScreenComesBack() {
        val app = RuntimeEnvironment.getApplication()
        val done = FakeMediaStore.clip(File(app.filesDir, "done.mp4"), 1)
        // Only the file-path extra is given, as when an existing cut is opened for preview.
        val intent = Intent(app, ResultVideoCutActivity::class.java).putExtra("EXTRA_VIDEO_CUT_FILE_PATH", done.path)
        val controller = Robolectric.buildActivity(ResultVideoCutActivity::class.java, intent).setup()
        // A full pause, stop, restart and resume cycle; afterwards the player must have left
        // STATE_IDLE, meaning it was prepared again.
        controller.pause().stop().restart().start().resume()
        val player = controller.get().findViewById<PlayerView>(R.id.player_video_result).player!!
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
    }
}

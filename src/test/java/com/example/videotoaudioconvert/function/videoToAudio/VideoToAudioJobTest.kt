/*
 * Drives the video-to-audio flow: pick a video, choose a format and bitrate, convert, and check
 * the output on the result screen. convert() is the shared step. It names the output, registers
 * the expected output path as playable for ms milliseconds, presses Convert or runs a given
 * action, builds the result screen from the started intent, waits for success and checks that the
 * seek bar's max equals ms. Other tests cover cut ranges, conversion through the callback,
 * unreadable input, running in the background, preview edge cases, the list adapter and the
 * closing of the scan's cursor.
 */
package com.example.videotoaudioconvert.function.videoToAudio

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaPlayer
import android.net.Uri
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
import com.example.videotoaudioconvert.function.videoToAudio.adapter.ListVideoAdapter
import com.example.videotoaudioconvert.function.videoToAudio.callback.SelectVideoCallBack
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import com.example.videotoaudioconvert.function.videoToAudio.viewmodel.SelectVideoViewModel
import com.example.videotoaudioconvert.model.VideoModel
import com.example.videotoaudioconvert.tools.FFmpegKitWrapper
import com.example.videotoaudioconvert.waitUntil
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class VideoToAudioJobTest {
    private val app by lazy { RuntimeEnvironment.getApplication() }
    /**
     * A 4-second clip, beach.mp4, in the app's files folder and marked playable; created lazily in
     * each test that uses it.
     */
    private val video by lazy { FakeMediaStore.playable(FakeMediaStore.clip(File(app.filesDir, "beach.mp4"), 4)) }

    /** Names the audio [name], presses Convert on [setup] (or does [press]) and waits for the result screen to play the file; returns it. */
    private fun convert(
        setup: VideoToAudioActivity, name: String, ext: String, ms: Int,
        press: () -> Unit = { setup.findViewById<View>(R.id.actionConvert).performClick() }
    ): File {
        setup.findViewById<EditText>(R.id.videoName).setText(name)
        // Registered before the conversion runs, at the path the screen is expected to write: the
        // output folder's video_to_audio subfolder plus "$name.$ext".
        val out = FakeMediaStore.playable(File(Utils.outputPath(app) + "video_to_audio", "$name.$ext"), ms)
        press()
        val result = Robolectric.buildActivity(ResultVideoToAudioActivity::class.java, shadowOf(setup).nextStartedActivity)
            .setup().get()
        waitUntil { result.findViewById<View>(R.id.linear_success).visibility == View.VISIBLE }
        // The seek bar's max must equal the registered length, e.g. 4000 for the 4 s clip.
        assertEquals(ms, result.findViewById<SeekBar>(R.id.seekBar).max)
        return out
    }

    @Test
    fun convertsAPickedVideoInTheChosenFormatAndBitrate() {
        FakeMediaStore.install().add(video)
        val select = Robolectric.buildActivity(SelectVideoConvertAudioActivity::class.java).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recycle_list_video)
        // Waits for the scan to list the video before any search is made.
        waitUntil { list.childCount == 1 }
        val search = select.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        search.setQuery("sea", false)
        // Checked without waiting, so a filter that matches nothing ("sea" is not in "beach") must
        // take effect at once.
        assertEquals(0, list.adapter!!.itemCount)
        search.setQuery("bea", false)
        // "bea" matches beach again, so its row comes back.
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.image_video).performClick()
        // The tap's activity start may be posted, so this waits until an intent is queued.
        waitUntil { shadowOf(select).peekNextStartedActivity() != null }

        val setup = Robolectric.buildActivity(VideoToAudioActivity::class.java, shadowOf(select).nextStartedActivity)
            .setup().get()
        // Format index 2 and bitrate index 1 are the choices that the checks below tie to an aac
        // output and "-b:a, 192k" in the log.
        setup.findViewById<Spinner>(R.id.formatList).setSelection(2)
        setup.findViewById<Spinner>(R.id.bitrateList).setSelection(1)
        val out = convert(setup, "beach_audio", "m4a", 4000)
        assertEquals(4.0, FakeMediaStore.durationOf(out), 0.2)
        assertEquals("aac", FakeMediaStore.codecOf(out))
        // The log lines under FFmpegKitWrapper.TAG must show the bitrate pair "-b:a, 192k".
        assertTrue(ShadowLog.getLogsForTag(FFmpegKitWrapper.TAG).any { "-b:a, 192k" in it.msg })
    }

    @Test
    fun aCutRangeKeepsWholeSecondsAroundTheHandles() {
        val model = VideoModel().apply { videoTitle = "beach"; videoUri = video.path }
        // openIntent builds the start intent straight from a VideoModel, skipping the select
        // screen.
        val setup = Robolectric.buildActivity(VideoToAudioActivity::class.java, VideoToAudioActivity.openIntent(app, model))
            .setup().get()
        // Cut mode brings up the two range handles.
        setup.findViewById<View>(R.id.actionCut).performClick()
        val handles = setup.findViewById<LinearLayout>(R.id.seekBarLayout)
        (handles.getChildAt(0) as SeekBar).progress = 1400
        (handles.getChildAt(1) as SeekBar).progress = 2600
        // Handles at 1400 ms and 2600 ms widen to whole seconds, 1 s and 3 s, so the output is 2 s
        // long (within 0.1 s) rather than 1.2 s.
        assertEquals(2.0, FakeMediaStore.durationOf(convert(setup, "cut", "mp3", 2000)), 0.1)
    }

    @Test
    fun aCutFileHandedToTheConvertCallbackIsConvertedWhole() {
        val model = VideoModel().apply { videoTitle = "beach"; videoUri = video.path }
        val setup = Robolectric.buildActivity(VideoToAudioActivity::class.java, VideoToAudioActivity.openIntent(app, model))
            .setup().get()
        val cut = FakeMediaStore.playable(FakeMediaStore.clip(File(app.filesDir, "beach_cut.mp4"), 2))
        // onCallConvertVideo gets a 2 s clip in place of the Convert press; the output must be
        // that clip's full 2 s, not a range of the 4 s source.
        assertEquals(2.0, FakeMediaStore.durationOf(convert(setup, "from_cut", "mp3", 2000) { setup.onCallConvertVideo(cut) }), 0.1)
    }

    @Test
    fun aVideoFfmpegCannotReadEndsTheResultScreenWithAMessage() {
        // The file holds plain text, so ffmpeg cannot read it as a video.
        val broken = File(app.filesDir, "broken.mp4").apply { writeText("not a video") }
        val model = VideoModel().apply { videoTitle = "broken"; videoUri = broken.path }
        val setup = Robolectric.buildActivity(VideoToAudioActivity::class.java, VideoToAudioActivity.openIntent(app, model))
            .setup().get()
        setup.findViewById<View>(R.id.actionConvert).performClick()
        val result = Robolectric.buildActivity(ResultVideoToAudioActivity::class.java, shadowOf(setup).nextStartedActivity)
            .setup().get()
        // The result screen must finish itself and toast the failed text.
        waitUntil(30) { result.isFinishing }
        assertEquals(app.getString(R.string.text_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aConversionLeftToRunInTheBackgroundPlaysNothing() {
        val model = VideoModel().apply { videoTitle = "beach"; videoUri = video.path }
        val setup = Robolectric.buildActivity(VideoToAudioActivity::class.java, VideoToAudioActivity.openIntent(app, model))
            .setup().get()
        setup.findViewById<EditText>(R.id.videoName).setText("bg")
        // The output is registered before the conversion, as in convert().
        FakeMediaStore.playable(File(Utils.outputPath(app) + "video_to_audio", "bg.mp3"), 4000)
        setup.findViewById<View>(R.id.actionConvert).performClick()
        // only created, so the run in background comes before the conversion's end
        val result = Robolectric.buildActivity(ResultVideoToAudioActivity::class.java, shadowOf(setup).nextStartedActivity)
            .create().get()
        // Tapping run-in-background before the conversion ends must leave the screen without a
        // media player, even once success is shown.
        result.findViewById<View>(R.id.text_run_video_audio_background).performClick()
        waitUntil { result.findViewById<View>(R.id.linear_success).visibility == View.VISIBLE }
        // Reads the private field mediaPlayer by reflection; null means no player was created.
        assertNull(ReflectionHelpers.getField<MediaPlayer?>(result, "mediaPlayer"))
    }

    /** Opens the result screen on an existing [file], as the output lists do. */
    private fun preview(file: File) = Robolectric.buildActivity(ResultVideoToAudioActivity::class.java,
        Intent().putExtra("EXTRA_VIDEO_TO_AUDIO_FILE_PATH", file.path)).setup()

    @Test
    fun aFileThePlayerCannotOpenStillShowsItsResult() {
        // The file holds text, so the player cannot open it; the success layout must still show,
        // and the play tap must not throw, because the test has no check after it.
        val result = preview(File(app.filesDir, "broken.mp3").apply { writeText("not audio") }).get()
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.linear_success).visibility)
        result.findViewById<View>(R.id.image_play_pause).performClick()
    }

    @Test
    fun theSeekBarFollowsPlaybackAgainAfterTheScreenComesBack() {
        val screen = preview(FakeMediaStore.playable(File(app.filesDir, "song.mp3").apply { writeText("") }, 10000))
        // After a pause and resume, idling 4 s of looper time must move the seek bar to at least
        // 3000 of its 10000 ms, so progress updates are running again.
        screen.pause().resume()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertTrue(screen.get().findViewById<SeekBar>(R.id.seekBar).progress >= 3000)
    }

    @Test
    fun theVideoListKeepsItsRowsWhenHandedItsOwnList() {
        val videos = arrayListOf(VideoModel().apply { videoTitle = "beach" })
        val adapter = ListVideoAdapter(videos)
        // setData gets the very list the adapter already holds; clearing it and then refilling
        // from that same list would empty it, so the count must stay 1.
        adapter.setData(videos)
        assertEquals(1, adapter.itemCount)
    }

    @Test
    fun aSearchBeforeTheScanEndsFindsNothingYet() {
        val adapter = ListVideoAdapter(ArrayList())
        // Filtering an adapter whose list is still empty, as before the scan ends, must give 0
        // rows without failing.
        adapter.filter("bea")
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun theVideoScanClosesItsCursor() {
        // Registers OneVideo under the "media" authority, so the scan's queries reach it.
        val store = Robolectric.setupContentProvider(OneVideo::class.java, "media")
        SelectVideoViewModel(app, object : SelectVideoCallBack {
            override fun reloadRecycleView(videoModel: VideoModel) {}
        }).getAllVideoFile()
        // The scan must close the cursor it was handed.
        assertTrue(store.cursor!!.isClosed)
    }

    /** A media store holding one video; keeps the last cursor it handed out. */
    class OneVideo : ContentProvider() {
        /**
         * The last cursor query returned, or null before any query.
         */
        var cursor: Cursor? = null
        override fun onCreate() = true
        /**
         * Every query returns the same one row whatever the URI, projection or selection: beach,
         * 4000, id 1, /beach.mp4.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("title", "duration", "_id", "_data")).apply { addRow(arrayOf("beach", 4000, 1, "/beach.mp4")) }
                .also { cursor = it }

        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun getType(uri: Uri) = null
    }
}

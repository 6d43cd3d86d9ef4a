/*
 * Drives the audio cutter from start to end on files made by ffmpeg. A song is picked in
 * SelectAudioCutActivity, a range is dragged on CutMusicView in AudioCutActivity, and
 * ResultAudioCutActivity's output file, the logged ffmpeg arguments and the player's time label
 * are checked. Two more tests build the result screen straight from an intent, to cover a failed
 * cut and a cut left to run in the background. FakeMediaStore registers the clips and makes them
 * known to Robolectric's MediaPlayer and MediaMetadataRetriever shadows. waitUntil pumps the main
 * looper while work on other threads finishes.
 */
package com.example.videotoaudioconvert.function.audioCutter

import android.content.Intent
import android.media.MediaPlayer
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.videotoaudioconvert.FakeMediaStore
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.dialogs.AudioDialog
import com.example.videotoaudioconvert.function.audioMerge.AudioPlayer
import com.example.videotoaudioconvert.function.audioMerge.CutMusicView
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import com.example.videotoaudioconvert.model.MusicInfo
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AudioCutJobTest {
    /** Drags the nearer handle of [view] to [us] microseconds (plus 20 ms, against rounding down). */
    private fun drag(view: CutMusicView, us: Long) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE,
        MotionEvent.ACTION_UP).forEach {
        // x maps time linearly onto the view's width: width × (us + 20000) / maxDuration. If the
        // width were 600 and maxDuration 6,000,000, then 1,000,000 µs would give 600 × 1,020,000 /
        // 6,000,000 = 102. All three events land on that one point.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, view.width * (us + 20000f) / view.maxDuration, 1f, 0))
    }

    @Test
    fun cutsTheRangeChosenOnTheWaveform() {
        val app = RuntimeEnvironment.getApplication()
        // A 6-second mp3 is registered in the store and with the player shadows, so the picker
        // lists it and the players can open it.
        FakeMediaStore.install().add(FakeMediaStore.playable(FakeMediaStore.clip(File(app.filesDir, "song.mp3"), 6)))
        // 3000 ms is the length of the range dragged below, from 1 s to 4 s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) } // the cut, made later
        val select = Robolectric.buildActivity(SelectAudioCutActivity::class.java).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recycle_list_audio)
        // The picker loads its rows off the main thread, so the test waits until the one song
        // appears.
        waitUntil { list.childCount == 1 }
        // Tapping the row opens the preview dialog, found by AudioDialog.TAG; it is dismissed
        // before the song is chosen.
        list.getChildAt(0).findViewById<View>(R.id.relative_item).performClick()
        ShadowLooper.idleMainLooper()
        val preview = select.supportFragmentManager.findFragmentByTag(AudioDialog.TAG) as AudioDialog
        assertEquals("song", preview.dialog!!.findViewById<TextView>(R.id.audio_name).text.toString())
        preview.dismiss()
        // The select button starts AudioCutActivity, whose intent is taken from the shadow just
        // below.
        list.getChildAt(0).findViewById<View>(R.id.text_selected).performClick()

        val cut = Robolectric.buildActivity(AudioCutActivity::class.java, shadowOf(select).nextStartedActivity).setup().get()
        val wave = cut.findViewById<ImageView>(R.id.image_sound_wave)
        // The waveform is drawn in the background and saved as exactly one png under
        // filesDir/Image_sound.
        waitUntil { wave.drawable != null }
        assertEquals(1, File(app.filesDir, "Image_sound").listFiles()!!.count { it.extension == "png" })
        // Moves the main looper clock ahead by a second, so tasks posted with a delay run before
        // the view is dragged.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val range = cut.findViewById<CutMusicView>(R.id.select_music_cut_view)
        // The two drags set the range's ends to 1 s and 4 s; the logged ffmpeg arguments below
        // confirm exactly these positions.
        drag(range, 1000000)
        drag(range, 4000000)
        // Previewing the range plays it through the shared AudioPlayer instance.
        cut.findViewById<View>(R.id.select_music_use_btn).performClick()
        assertTrue(AudioPlayer.getInstance(app).isPlaying())
        // The text typed here becomes the output file name, my_cut.mp3.
        cut.findViewById<TextView>(R.id.audio_name).text = "my_cut"
        cut.findViewById<View>(R.id.button_cut).performClick()
        ShadowLooper.idleMainLooper()

        val result = Robolectric.buildActivity(ResultAudioCutActivity::class.java, shadowOf(cut).nextStartedActivity).setup().get()
        waitUntil { result.findViewById<View>(R.id.linear_success).visibility == View.VISIBLE }
        val out = File(Utils.outputPath(app) + "audio_cutter", "my_cut.mp3")
        assertEquals(out.name, result.findViewById<TextView>(R.id.text_name_audio_result).text.toString())
        // 4 s − 1 s = 3 s, allowing 0.2 s for the encoder.
        assertEquals(3.0, FakeMediaStore.durationOf(out), 0.2)
        // ffmpeg's arguments show up in the log joined by ", ", with the positions in HH:mm:ss;
        // the 20 ms drag margin falls below a whole second and is dropped.
        assertTrue(ShadowLog.getLogsForTag(FFmpegKitWrapper.TAG).any { "-ss, 00:00:01, -to, 00:00:04," in it.msg })
        result.findViewById<View>(R.id.image_play_pause).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // After one second of playback the label reads position/length, 00:00:01 of 00:00:03.
        assertEquals("00:00:01/00:00:03", result.findViewById<TextView>(R.id.text_duraion_audio_cut).text.toString())
    }

    /**
     * The result screen, cutting the first two seconds of [source] into "cut"; only created, so a
     * test acts before the cut's result can reach the main thread.
     */
    private fun cutResult(source: File): ResultAudioCutActivity {
        val music = MusicInfo("song", "artist", source.path, null, null, 3000000, 0, 2000000)
        // Casting to Parcelable picks the Parcelable overload of putExtra; the two keys are the
        // extras the result screen reads.
        val intent = Intent(RuntimeEnvironment.getApplication(), ResultAudioCutActivity::class.java)
            .putExtra("EXTRA_AUDIO_CUT_OBJECT", music as Parcelable).putExtra("EXTRA_AUDIO_CUT_NAME_FILE", "cut")
        return Robolectric.buildActivity(ResultAudioCutActivity::class.java, intent).create().get()
    }

    @Test
    fun failedCutShowsTheErrorAndBackCloses() {
        val app = RuntimeEnvironment.getApplication()
        // A text file named .mp3 makes ffmpeg fail on it.
        val result = cutResult(File(app.filesDir, "notes.mp3").apply { writeText("not audio") })
        waitUntil(20) { result.findViewById<View>(R.id.linear_error).visibility == View.VISIBLE }
        // On failure the progress bar is hidden, the error panel shows and a text_failed toast
        // appears; back then finishes the screen.
        assertEquals(View.GONE, result.findViewById<View>(R.id.progress_bar_convert).visibility)
        assertEquals(app.getString(R.string.text_failed), ShadowToast.getTextOfLatestToast())
        result.findViewById<View>(R.id.image_back).performClick()
        assertTrue(result.isFinishing)
    }

    @Test
    fun cutLeftToRunInTheBackgroundOpensNoPlayer() {
        val app = RuntimeEnvironment.getApplication()
        // 2000 ms is the two seconds being cut.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val result = cutResult(FakeMediaStore.clip(File(app.filesDir, "song.mp3"), 3))
        // The background option is picked before the cut's result can arrive, since the activity
        // was only created.
        result.findViewById<View>(R.id.text_run_audio_cut_background).performClick()
        waitUntil { result.findViewById<View>(R.id.linear_success).visibility == View.VISIBLE }
        // Reads the private mediaPlayer field by reflection; null means the screen never made a
        // player.
        assertNull(ReflectionHelpers.getField<MediaPlayer?>(result, "mediaPlayer"))
    }
}

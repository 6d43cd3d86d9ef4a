/*
 * Covers merging audio files. SelectAudioMergeActivity is used with its search filter, and
 * AudioMergeActivity's list is reordered and swiped through its ItemTouchHelper callback.
 * ResultAudioMergeActivity is checked for its output, a failure, a merge left to run in the
 * background and a stop and restart. Clips are made by ffmpeg into a TemporaryFolder and served by
 * FakeMediaStore. mergeResult builds the result screen straight from an intent, and waitUntil
 * pumps the main looper while the merge runs on other threads.
 */
package com.example.videotoaudioconvert.function.audioMerge

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.videotoaudioconvert.FakeMediaStore
import com.example.videotoaudioconvert.HomeActivity
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.dialogs.AudioDialog
import com.example.videotoaudioconvert.function.audioMerge.videomodel.SelectAudioViewModel
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import com.example.videotoaudioconvert.model.MusicInfo
import com.example.videotoaudioconvert.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AudioMergeTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setClass aims the intent at type, so both recorded intents and a bare Intent() can open the
     * screen.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recycle_list_audio)

    /** The callback the merge list's ItemTouchHelper hands drags and swipes to. */
    private fun touch(list: RecyclerView): ItemTouchHelper.Callback =
        ReflectionHelpers.getField(list.getItemDecorationAt(0) as ItemTouchHelper, "mCallback")

    /**
     * The !! fails if that adapter position has not been laid out as a row.
     */
    private fun row(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!

    /**
     * Runs ffmpeg's volumedetect over the first second and throws the audio away with "-f null -".
     * The report comes through the merged error stream, and the max_volume value is parsed from it
     * in dB.
     */
    private fun maxVolumeOfFirstSecond(file: File): Double {
        val out = ProcessBuilder("ffmpeg", "-t", "1", "-i", file.path, "-af", "volumedetect", "-f", "null", "-")
            .redirectErrorStream(true).start().inputStream.bufferedReader().readText()
        return Regex("max_volume: (\\S+) dB").find(out)!!.groupValues[1].toDouble()
    }

    @Test
    fun ticksTwoReordersAndMergesIntoOneMp3() {
        val store = FakeMediaStore.install()
        val quiet = FakeMediaStore.clip(tmp.newFile("quiet.mp3"), 2, 0) // 0 Hz: silence
        val tone = FakeMediaStore.clip(tmp.newFile("tone.mp3"), 3)
        // Both clips are registered as audio, so the picker lists two rows.
        store.add(quiet); store.add(tone)
        // 5000 ms is the sum of the two clips, 2 s + 3 s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Storage is granted, so the tile opens its screen instead of asking for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        home.findViewById<View>(R.id.linear_audio_merge).performClick()
        val select = open(SelectAudioMergeActivity::class.java, shadowOf(home).nextStartedActivity)
        val picker = rows(select)
        waitUntil { picker.childCount == 2 }
        // The SearchView is the action view of the toolbar's search item.
        val search = select.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        fun check(i: Int) = picker.getChildAt(i).findViewById<CheckBox>(R.id.check_selected)
        // With the filter on "tone" only that clip is left, at row 0, and it is ticked there.
        search.setQuery("tone", false)
        ShadowLooper.idleMainLooper()
        check(0).performClick()
        search.setQuery("ton", false) // rebinds the filtered row: its tick stays
        ShadowLooper.idleMainLooper()
        assertTrue(check(0).isChecked)
        // With the filter cleared, row 0 is the other clip, quiet; ticking it brings the selection
        // to two.
        search.setQuery("", false)
        ShadowLooper.idleMainLooper()
        check(0).performClick()
        // The count bar appears once files are ticked and shows how many are selected.
        assertEquals(View.VISIBLE, select.findViewById<View>(R.id.linear_count_item).visibility)
        assertEquals("Selected: 2 Files", select.findViewById<TextView>(R.id.text_count_file).text.toString())
        select.findViewById<View>(R.id.text_next).performClick()

        val merge = open(AudioMergeActivity::class.java, shadowOf(select).nextStartedActivity)
        val list = rows(merge)
        ShadowLooper.idleMainLooper()
        // Calls the callback's onMove directly, as a drag between the two rows would.
        touch(list).onMove(list, row(list, 1), row(list, 0)) // tone, quiet → quiet, tone
        ShadowLooper.idleMainLooper()
        // The preview opens quiet from row 0, which shows the move reached the data and not only
        // the views.
        row(list, 0).itemView.findViewById<View>(R.id.text_preview).performClick()
        assertEquals(quiet.path, AudioDialog.file.path)
        merge.findViewById<View>(R.id.button_merge).performClick()
        ShadowLooper.idleMainLooper()

        val result = open(ResultAudioMergeActivity::class.java, shadowOf(merge).nextStartedActivity)
        waitUntil { result.findViewById<View>(R.id.linear_success).visibility == View.VISIBLE }
        ShadowLooper.idleMainLooper()
        assertTrue(result.findViewById<SeekBar>(R.id.seekBar).progress > 0) // playing: the tick moves the bar
        // The merge writes exactly one file into the audio_merge output folder.
        val out = File(Utils.outputPath(app) + "audio_merge").listFiles()!!.single()
        // The name must be "merged_", eight digits, "_", six digits and ".mp3".
        assertTrue(out.name, out.name.matches(Regex("merged_\\d{8}_\\d{6}\\.mp3")))
        // 2 s + 3 s = 5 s, allowing 0.15 s.
        assertEquals(5.0, FakeMediaStore.durationOf(out), 0.15)
        // A first second below −80 dB means the silent clip comes first, so the new order reached
        // the output.
        assertTrue(maxVolumeOfFirstSecond(out) < -80)
    }

    @Test
    fun reloadOnReturnDropsTheSelectionAndItsCountBar() {
        val store = FakeMediaStore.install()
        store.add(FakeMediaStore.clip(tmp.newFile("a.mp3"), 1)); store.add(FakeMediaStore.clip(tmp.newFile("b.mp3"), 1))
        val select = Robolectric.buildActivity(SelectAudioMergeActivity::class.java).setup()
        val picker = rows(select.get())
        // The picker loads off the main thread; both rows are then ticked to bring up the count
        // bar.
        waitUntil { picker.childCount == 2 }
        (0..1).forEach { picker.getChildAt(it).findViewById<CheckBox>(R.id.check_selected).performClick() }
        val bar = select.get().findViewById<View>(R.id.linear_count_item)
        assertEquals(View.VISIBLE, bar.visibility)
        // Pausing and resuming reloads the list, which drops the ticks and hides the bar.
        select.pause().resume() // back from the merge screen: the list reloads, nothing ticked
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun swipedRowLeavesTheMergeAndOneLeftClosesTheResult() {
        // The paths need not exist: this test never runs a merge to its end. ArrayList(clips)
        // copies the mapped list into the ArrayList that putParcelableArrayListExtra requires.
        val clips = arrayListOf("a", "b").map { MusicInfo(it, "x", "/m/$it.mp3", null, null, 1000000, 0, 1000000) }
        val intent = Intent().putParcelableArrayListExtra(SelectAudioViewModel.ARR_AUDIO_SELECTED, ArrayList(clips))
        val merge = open(AudioMergeActivity::class.java, intent)
        val list = rows(merge)
        ShadowLooper.idleMainLooper()
        // Swiping row 0 ("a") removes it from the merge, so only "b" is passed on.
        touch(list).onSwiped(row(list, 0), ItemTouchHelper.END)
        merge.findViewById<View>(R.id.button_merge).performClick()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(merge).nextStartedActivity
        val left = next.getParcelableArrayListExtra<MusicInfo>("EXTRA_AUIDO_MERGE_ARR_AUDIO")!!
        assertEquals(listOf("/m/b.mp3"), left.map { it.filePath })
        // With only one clip the result screen finishes at once and shows the toast checked below.
        assertTrue(open(ResultAudioMergeActivity::class.java, next).isFinishing)
        assertEquals("Please select more audio for merge", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The result screen, merging [files] in order; only created, so a test acts before the merge's
     * result can reach the main thread.
     */
    private fun mergeResult(vararg files: File): ActivityController<ResultAudioMergeActivity> {
        // Each file becomes a one-second entry named after the file.
        val clips = files.map { MusicInfo(it.name, "x", it.path, null, null, 1000000, 0, 1000000) }
        val intent = Intent(app, ResultAudioMergeActivity::class.java)
            .putParcelableArrayListExtra("EXTRA_AUIDO_MERGE_ARR_AUDIO", ArrayList(clips))
        // Returns the controller so that a test can drive further lifecycle steps.
        return Robolectric.buildActivity(ResultAudioMergeActivity::class.java, intent).create()
    }

    @Test
    fun failedMergeTellsTheUserAndCloses() {
        // The first file is not audio, so the merge fails; the screen shows a text_failed toast
        // and finishes.
        val notAudio = tmp.newFile("notes.mp3").apply { writeText("not audio") }
        val result = mergeResult(notAudio, FakeMediaStore.clip(tmp.newFile("tone.mp3"), 1)).get()
        waitUntil(20) { result.isFinishing }
        assertEquals(app.getString(R.string.text_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mergeLeftToRunInTheBackgroundPlaysNothing() {
        // 2000 ms is the two one-second clips merged.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val result = mergeResult(FakeMediaStore.clip(tmp.newFile("a.mp3"), 1), FakeMediaStore.clip(tmp.newFile("b.mp3"), 1)).get()
        // The background option is picked before the merge's result can arrive, since the screen
        // was only created.
        result.findViewById<View>(R.id.text_run_audio_merge_background).performClick()
        waitUntil { result.findViewById<View>(R.id.linear_success).visibility == View.VISIBLE }
        assertNull(ReflectionHelpers.getField<MediaPlayer?>(result, "mediaPlayer"))
    }

    @Test
    fun playPauseAfterTheScreenComesBackDoesNotCrash() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        // a released player throws on use, as on a device
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT) }
        // Starting and resuming shows the screen fully before the merge's result arrives.
        val controller = mergeResult(FakeMediaStore.clip(tmp.newFile("a.mp3"), 1), FakeMediaStore.clip(tmp.newFile("b.mp3"), 1)).start().resume()
        waitUntil { controller.get().findViewById<View>(R.id.linear_success).visibility == View.VISIBLE }
        // The screen goes through pause, stop, restart, start and resume. Play/pause and seeking
        // afterwards must not use a released player, because the ASSERT behaviour set above makes
        // that throw.
        controller.pause().stop().restart().start().resume()
        controller.get().findViewById<View>(R.id.image_play_pause).performClick()
        // Calls the seek bar's listener directly with progress 500 and fromUser true, as a user's
        // drag would. The test passes if nothing throws.
        shadowOf(controller.get().findViewById<SeekBar>(R.id.seekBar)).onSeekBarChangeListener
            .onProgressChanged(controller.get().findViewById(R.id.seekBar), 500, true)
    }
}

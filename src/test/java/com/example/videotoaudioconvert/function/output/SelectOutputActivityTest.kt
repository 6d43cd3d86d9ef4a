/*
 * Exercises the output screen, a ViewPager of four tabs that each list one output subfolder
 * (video_to_audio, video_cut, audio_merge, audio_cutter) in a RecyclerView. Tests create files in
 * those folders and register them in the fake media store from FakeMediaStore.install(). They then
 * use pages() to select each tab in turn so its fragment has a view. They check the row names, the
 * empty-state text, that tapping a row starts the matching result activity with the file's path,
 * that all four lists return after recreation, and that a video with no stored duration is still
 * listed.
 */
package com.example.videotoaudioconvert.function.output

import android.content.ContentValues
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.example.videotoaudioconvert.FakeMediaStore
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.function.videoCutter.ResultVideoCutActivity
import com.example.videotoaudioconvert.function.videoToAudio.ResultVideoToAudioActivity
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SelectOutputActivityTest {
    /**
     * The four tabs' list ids in tab order, so index i here matches page i of pages().
     */
    private val lists = intArrayOf(R.id.recycle_list_video_output, R.id.recycle_list_video_cut_output,
        R.id.recycle_list_audio_merge, R.id.recycle_list_audio_cutter)

    /** Opens the screen and returns, per tab, the page's view once that tab is selected. */
    private fun pages(activity: SelectOutputActivity = Robolectric.buildActivity(SelectOutputActivity::class.java).setup().get()): List<View> {
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        // Setting currentItem and idling the main looper attaches that tab's fragment and lays it
        // out; without this, requireView() would throw for a tab never shown.
        return (0..3).map {
            pager.currentItem = it
            ShadowLooper.idleMainLooper()
            (pager.adapter as FragmentPagerAdapter).getItem(it).requireView()
        }
    }

    @Test
    fun listsEachFolderAndOpensTheTappedFile() {
        val store = FakeMediaStore.install()
        val out = Utils.outputPath(RuntimeEnvironment.getApplication())
        // Each file is made under the output folder with its parent folders, filled with a
        // 1-second clip and registered in the store, in the same tab order.
        val files = listOf("video_to_audio/v2a.mp3", "video_cut/cut.mp4", "audio_merge/merge.mp3", "audio_cutter/acut.mp3")
            .map { File(out, it).apply { parentFile!!.mkdirs(); FakeMediaStore.clip(this, 1); store.add(this) } }
        val pages = pages()
        val names = intArrayOf(R.id.text_music_name, R.id.text_name_video, R.id.text_music_name, R.id.text_music_name)
        for (i in 0..3) {
            val list = pages[i].findViewById<RecyclerView>(lists[i])
            assertEquals(1, list.childCount)
            // The video-cut tab (index 1) shows the name without extension, e.g. "cut"; the audio
            // tabs show the full name, e.g. "merge.mp3".
            val shown = if (i == 1) files[i].nameWithoutExtension else files[i].name
            assertEquals(shown, list.getChildAt(0).findViewById<TextView>(names[i]).text.toString())
        }
        // A tap on the first tab's row must open the audio result screen, and a tap on the second
        // tab's row the video-cut result screen, each carrying that file's path.
        pages[0].findViewById<View>(R.id.have_select_layout).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val audio = app.nextStartedActivity
        assertEquals(ResultVideoToAudioActivity::class.java.name, audio.component!!.className)
        assertEquals(files[0].path, audio.getStringExtra("EXTRA_VIDEO_TO_AUDIO_FILE_PATH"))
        pages[1].findViewById<View>(R.id.constaint_video).performClick()
        val video = app.nextStartedActivity
        assertEquals(ResultVideoCutActivity::class.java.name, video.component!!.className)
        assertEquals(files[1].path, video.getStringExtra("EXTRA_VIDEO_CUT_FILE_PATH"))
    }

    @Test
    fun emptyTabShowsNothingText() {
        // The store is installed but left empty, so every tab must show its nothing-text and hide
        // its list.
        FakeMediaStore.install()
        val nothing = intArrayOf(R.id.text_nothing_item_video_to_audio, R.id.text_nothing_item_video_cut,
            R.id.text_nothing_item_audio_merge, R.id.text_nothing_item_audio_cutter)
        pages().forEachIndexed { i, page ->
            assertEquals(View.VISIBLE, page.findViewById<View>(nothing[i]).visibility)
            assertEquals(View.GONE, page.findViewById<View>(lists[i]).visibility)
        }
    }

    @Test
    fun tabsComeBackWhenTheScreenIsRecreated() {
        val store = FakeMediaStore.install()
        val out = Utils.outputPath(RuntimeEnvironment.getApplication())
        listOf("video_to_audio/v2a.mp3", "video_cut/cut.mp4", "audio_merge/merge.mp3", "audio_cutter/acut.mp3")
            .forEach { File(out, it).apply { parentFile!!.mkdirs(); FakeMediaStore.clip(this, 1); store.add(this) } }
        val controller = Robolectric.buildActivity(SelectOutputActivity::class.java).setup()
        // every tab has been shown, so the fragment manager restores all four (as after a rotation)
        pages(controller.get())
        // recreate() destroys and rebuilds the activity; reselecting each tab checks that its list
        // is filled again with its one file.
        val pager = controller.recreate().get().findViewById<ViewPager>(R.id.view_pager)
        for (i in 0..3) {
            pager.currentItem = i
            ShadowLooper.idleMainLooper()
            assertEquals(1, pager.findViewById<RecyclerView>(lists[i]).childCount)
        }
    }

    @Test
    fun videoWithNoStoredDurationIsStillListed() {
        val store = FakeMediaStore.install()
        val cut = File(Utils.outputPath(RuntimeEnvironment.getApplication()), "video_cut/cut.mp4")
            .apply { parentFile!!.mkdirs(); FakeMediaStore.clip(this, 1) }
        // Inserted by hand with only a path, a title and media_type 3 (MediaStore's video type),
        // so the row has no duration value.
        store.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put("_data", cut.absolutePath); put("title", "cut"); put("media_type", 3)
        })
        val list = pages()[1].findViewById<RecyclerView>(lists[1])
        assertEquals(1, list.childCount)
        // The row shows the stored title "cut".
        assertEquals("cut", list.getChildAt(0).findViewById<TextView>(R.id.text_name_video).text.toString())
    }
}

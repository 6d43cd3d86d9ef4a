/*
 * Checks that the more-apps screen loads its ad list from a local mock HTTP server and shows only
 * the entry named Cutter, dropping the one named Self. The mock's URL is written into
 * Client.endpoint before the activity is built, so the screen's request reaches the mock. The test
 * then pumps the main looper until rows appear and checks the single row's title.
 */
package com.example.videotoaudioconvert.function.more

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draveno.nativecarouselads.adJson
import com.draveno.nativecarouselads.adsJson
import com.draveno.nativecarouselads.network.Client
import com.example.videotoaudioconvert.R
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreAppActivityTest {
    @Test
    fun listsOtherAppsOnly() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody(adsJson(
            adJson("Cutter", "com.example.cutter"), adJson("Self", "com.videoconvert.videotoaudio.mp3cutter")
        )))
        // Set before the activity is built, since the request is made while the screen starts up.
        Client.endpoint = server.url("/v1").toString()
        val list = Robolectric.buildActivity(MoreAppActivity::class.java).setup().get()
            .findViewById<RecyclerView>(R.id.rv_more_app)
        // Sleeps 10 ms of real time for the network reply and advances the looper 10 ms, up to 500
        // times, so it waits about 5 s at most; once a row exists the remaining passes do nothing.
        repeat(500) {
            if (list.childCount == 0) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            }
        }
        // Two ads were served, so a count of 1 means the Self entry was left out.
        assertEquals(1, list.childCount)
        assertEquals("Cutter", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text)
        server.shutdown()
    }
}

/*
 * Checks how CarouselAdLoad serves ads from a cache file and from a MockWebServer that
 * Client.endpoint is pointed at. Each test first seeds the cache file or queues server responses.
 * load() then observes the LiveData from forMultipleCarouselAd, calls load() and pumps the main
 * looper until a state arrives that is neither loading nor the value held before. setUp deletes
 * the cache so no test sees another's file, and tearDown shuts the server down.
 */
package com.draveno.nativecarouselads

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.draveno.nativecarouselads.exceptions.ErrorCarouselAdException
import com.draveno.nativecarouselads.network.Client
import com.draveno.nativecarouselads.util.AdStateData
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Builds one ad document as JSON; '${'$'}' puts a literal dollar sign into the raw string, so the
 * keys come out as "$id", "$collection" and "$permissions" rather than as string templates.
 */
fun adJson(name: String, appPackage: String) =
    """{"${'$'}id":"$name","${'$'}collection":"c","${'$'}permissions":{"read":[],"write":[]},"name":"$name","body":"b",""" +
        """"icon":"","is_media":false,"media_image":"","carousel_images":[],"is_carousel":false,"locale":"en","app_package":"$appPackage"}"""

/**
 * "sum" is the number of documents passed in; adsJson() with no arguments gives an empty documents
 * array, which failuresGiveTheirCodes expects to end in code 1000.
 */
fun adsJson(vararg ads: String) = """{"sum":${ads.size},"documents":[${ads.joinToString(",")}]}"""

@RunWith(RobolectricTestRunner::class)
class CarouselAdLoadTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The cache file the loader uses: expiredCacheIsRefetched finds the fetched body written here.
     */
    private val cache = File(app.cacheDir, "carouselads.tmp")
    private val server = MockWebServer()

    @Before
    fun setUp() {
        cache.delete()
        // Every request then goes to the mock server under "/v1", which is the prefix that
        // expiredCacheIsRefetched asserts.
        Client.endpoint = server.url("/v1").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The default argument builds a fresh loader; passing the same loader twice lets a test load
     * it a second time.
     */
    private fun load(ad: CarouselAdLoad = CarouselAdLoad(app).requestMultipleCarouselAd()): AdStateData<AdDocument> {
        val latch = CountDownLatch(1)
        var state: AdStateData<AdDocument>? = null
        // The value held before load() is kept so that a state left over from an earlier load is
        // not taken as the answer; the check below compares by identity, not equality.
        val before = ad.forMultipleCarouselAd().value
        ad.forMultipleCarouselAd().observeForever {
            if (it !is AdStateData.AdLoading && it !== before) state = it.also { latch.countDown() }
        }
        ad.load()
        // Waits for up to 500 rounds of 10 ms, about 5 s, and idles the main looper between rounds
        // so posted LiveData updates get delivered; if no state arrives, state!! throws.
        repeat(500) { if (!latch.await(10, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle() }
        return state!!
    }

    private fun names(ad: CarouselAdLoad = CarouselAdLoad(app).requestMultipleCarouselAd()) =
        (load(ad) as AdStateData.AdCarousels).data.map { it.name }

    /**
     * The casts throw if the load succeeded or failed with another exception type, so the test
     * fails with that error.
     */
    private fun errorCode() = ((load() as AdStateData.AdError).exception as ErrorCarouselAdException).code

    @Test
    fun freshCacheIsServedWithoutRequest() {
        // The cache file was just written, so its modification time is now and it counts as fresh:
        // the loader answers from it with zero requests.
        cache.writeText(adsJson(adJson("Cached", "a")))
        assertEquals(listOf("Cached"), names())
        assertEquals(0, server.requestCount)
    }

    @Test
    fun secondLoadDoesNotRepeatAds() {
        cache.writeText(adsJson(adJson("Cached", "a")))
        // The same loader is loaded twice, and the second load still gives the single ad, not a
        // list with the ad twice.
        val ad = CarouselAdLoad(app).requestMultipleCarouselAd()
        assertEquals(listOf("Cached"), names(ad))
        assertEquals(listOf("Cached"), names(ad))
    }

    @Test
    fun expiredCacheIsRefetched() {
        cache.writeText(adsJson(adJson("Cached", "a")))
        // Moves the file's modification time back by two days (2 × 86,400,000 ms), so the loader
        // treats the cache as expired and fetches instead.
        cache.setLastModified(System.currentTimeMillis() - 2 * 86400_000L)
        server.enqueue(MockResponse().setBody(adsJson(adJson("Fresh", "b"))))
        assertEquals(listOf("Fresh"), names())
        val request = server.takeRequest()
        assertEquals("/v1/database/collections/60d57f45b5186/documents", request.path)
        assertEquals("60d57a60bb178", request.getHeader("X-Project"))
        // The response body is written back to the cache file exactly as it was received.
        assertEquals(adsJson(adJson("Fresh", "b")), cache.readText())
    }

    @Test
    fun failuresGiveTheirCodes() {
        // An HTTP 404 with an error body comes back as code 1100.
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"message":"Not found","code":404}"""))
        assertEquals(1100, errorCode())
        // A successful response with no documents comes back as code 1000.
        server.enqueue(MockResponse().setBody(adsJson()))
        assertEquals(1000, errorCode())
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the result is code 1200, and no request is sent: the count stays
        // at the 2 made for the two queued responses.
        shadowOf(manager).setActiveNetworkInfo(null)
        assertEquals(1200, errorCode())
        assertEquals(2, server.requestCount)
    }
}

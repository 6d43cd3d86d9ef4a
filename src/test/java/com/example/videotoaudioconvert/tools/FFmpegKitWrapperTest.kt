/*
 * Runs FFmpegKitWrapper.execFFmpegBinary on an input that does not exist and checks that only the
 * failure callback fires, with a message containing "returnCode=". run() blocks on a latch that
 * either callback counts down, so the asserts see the values recorded by the listener.
 */
package com.example.videotoaudioconvert.tools

import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FFmpegKitWrapperTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private var finished: String? = null
    private var failure: String? = null

    private fun run(input: File, output: File) {
        // One count, so whichever callback comes first releases the wait.
        val done = CountDownLatch(1)
        val command = arrayOf<String?>("-i", input.path, "-vn", output.path)
        FFmpegKitWrapper.execFFmpegBinary(RuntimeEnvironment.getApplication(), command, input.path, output.path,
            object : FFmpegKitWrapper.FFmpegListener {
                override fun finished(fileOutputPath: String) { finished = fileOutputPath; done.countDown() }
                override fun onFailure(message: String) { failure = message; done.countDown() }
                override fun onProgress(progress: Int) {}
            })
        // The test fails if neither callback arrives within 60 s.
        assertTrue(done.await(60, TimeUnit.SECONDS))
    }

    @Test
    fun failingCommandReachesOnFailure() {
        run(File(tmp.root, "missing.wav"), File(tmp.root, "x.mp3"))
        assertNull(finished)
        // finished stayed null, so the failure message alone carries the return code.
        assertTrue(failure!!.contains("returnCode="))
    }
}

package com.example.videotoaudioconvert

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Test stand-in for the device's media store: a provider for the "media" authority over one
 * SQLite table of the files a test registers. Video and audio URIs see their own media type.
 */
class FakeMediaStore : ContentProvider() {
    /**
     * The table is in memory only and gone with the provider. Its column names are the MediaStore
     * ones the app queries.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, _display_name TEXT," +
                " artist TEXT, album TEXT, duration INTEGER, mime_type TEXT, media_type INTEGER," +
                " _size INTEGER, width INTEGER, height INTEGER, date_added INTEGER, album_id INTEGER)"
        )
    }

    override fun onCreate() = true

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?
    ): Cursor {
        val path = uri.path.orEmpty()
        // 3 and 2 are MediaStore's MEDIA_TYPE_VIDEO and MEDIA_TYPE_AUDIO.
        val type = when {
            "/video/" in path -> " AND media_type = 3"
            "/audio/" in path -> " AND media_type = 2"
            else -> ""
        }
        // The caller's selection is kept in parentheses so an OR in it cannot escape the type
        // filter. A null selection becomes "1", which matches every row.
        return db.query("files", projection, "(${selection ?: "1"})$type", args, null, null, sort)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, db.insert("files", null, values))

    override fun getType(uri: Uri): String? = null
    /**
     * Delete and update change nothing and report 0 rows.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    /** Registers [file] as the device's media scanner would, with its length from ffprobe; also [playable]. */
    fun add(file: File, artist: String = "artist") {
        // Only mp4 counts as video. Every other extension is stored as audio with mime type
        // "audio/<extension>".
        val video = file.extension == "mp4"
        insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("_data", file.absolutePath)
            put("title", file.nameWithoutExtension)
            put("_display_name", file.name)
            put("artist", artist)
            put("album", "album")
            // The duration is stored in milliseconds, e.g. 6.024 s becomes 6024.
            put("duration", (durationOf(file) * 1000).toLong())
            put("mime_type", if (video) "video/mp4" else "audio/" + file.extension)
            put("media_type", if (video) 3 else 2)
            put("_size", file.length())
        })
        playable(file)
    }

    companion object {
        /**
         * "media" is the MediaStore authority, so the app's queries reach this provider.
         */
        fun install(): FakeMediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")

        /** Runs ffmpeg with [args] (e.g. a lavfi source) and returns the [out] file it writes. */
        fun make(out: File, vararg args: String): File {
            // -y overwrites an existing file. The output path goes last, where ffmpeg expects it.
            run(listOf("ffmpeg", "-y", "-v", "error") + args + out.absolutePath)
            return out
        }

        /** A test clip: [seconds] of a sine tone at [hz], with a test picture when [out] is an mp4. */
        fun clip(out: File, seconds: Int, hz: Int = 440): File =
            if (out.extension == "mp4") make(
                out, "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=$seconds",
                "-f", "lavfi", "-i", "sine=frequency=$hz:duration=$seconds", "-shortest", "-pix_fmt", "yuv420p"
            ) else make(out, "-f", "lavfi", "-i", "sine=frequency=$hz:duration=$seconds")

        /**
         * Lets Robolectric's MediaPlayer open [file] (by its path or file:// URI) and its
         * MediaMetadataRetriever read its length; [ms] may be given for a file not written yet.
         */
        fun playable(file: File, ms: Int = (durationOf(file) * 1000).toInt()): File {
            ShadowMediaMetadataRetriever.addMetadata(
                DataSource.toDataSource(file.absolutePath), MediaMetadataRetriever.METADATA_KEY_DURATION, "$ms"
            )
            // The duration is in ms, and a preparation delay of 0 makes prepare finish at once.
            val info = ShadowMediaPlayer.MediaInfo(ms, 0)
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.absolutePath), info)
            ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(file)), info
            )
            return file
        }

        /** The length of [file] in seconds, as ffprobe reads it. */
        fun durationOf(file: File): Double =
            run(listOf("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.path))
                .trim().toDouble()

        /** ffprobe's name of the first audio codec in [file]. */
        fun codecOf(file: File): String = run(
            listOf("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries", "stream=codec_name",
                "-of", "csv=p=0", file.path)
        ).trim()

        private fun run(command: List<String>): String {
            // stderr is merged into stdout, so a failure message carries ffmpeg's errors.
            val process = ProcessBuilder(command).redirectErrorStream(true).start()
            // The output is read to the end before waiting, so a full pipe cannot stall the
            // process.
            val output = process.inputStream.bufferedReader().readText()
            // exitValue is read only after waitFor returns true. On a still-running process it
            // would throw.
            check(process.waitFor(60, TimeUnit.SECONDS) && process.exitValue() == 0) { output }
            return output
        }
    }
}

/** Idles the main looper until [done] holds: ffmpeg's and the loaders' results come from other threads. */
fun waitUntil(seconds: Int = 60, done: () -> Boolean) {
    // done() is checked first, so this returns at once if the condition already holds.
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

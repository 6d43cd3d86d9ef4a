/*
 * Tests the open-with, share, ringtone and contact-ringtone actions of the video-to-audio result
 * screen. The screen is opened lazily on an empty song.mp3 that FakeMediaStore marks as playable
 * for 2000 ms. tap() clicks a view, drains the looper and returns the next started intent.
 * Open-with and share must go through a chooser carrying a FileProvider URI and a read grant.
 * Setting the ringtone must first ask for the write-settings permission when it is denied. The
 * contact ringtone must be written into FakeContacts, a provider registered under the contacts
 * authority.
 */
package com.example.videotoaudioconvert.function.videoToAudio

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Process
import android.provider.ContactsContract
import android.provider.Settings
import android.view.View
import androidx.core.content.FileProvider
import com.example.videotoaudioconvert.FakeMediaStore
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.function.videoToAudio.callback.Utils
import com.example.videotoaudioconvert.permissiondialog.DialogUsageSetRingtoneDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The result screens' shared actions (Utils), on the video-to-audio result screen showing a finished file. */
@RunWith(RobolectricTestRunner::class)
class ResultActionsTest {
    /**
     * JUnit makes a new instance for each test, so these lazy values, and the file and screen
     * behind them, are built fresh in each test that uses them.
     */
    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val song by lazy { File(Utils.outputPath(app) + "video_to_audio", "song.mp3") }
    /**
     * On first use this creates the folder and the empty song file, registers it as playable, and
     * opens the result screen on its path.
     */
    private val screen by lazy {
        song.parentFile!!.mkdirs()
        song.writeText("")
        FakeMediaStore.playable(song, 2000)
        Robolectric.buildActivity(ResultVideoToAudioActivity::class.java,
            Intent().putExtra("EXTRA_VIDEO_TO_AUDIO_FILE_PATH", song.path)).setup().get()
    }

    /**
     * Returns null if the tap started no activity.
     */
    private fun tap(id: Int): Intent? {
        screen.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
        return shadowOf(screen).nextStartedActivity
    }

    /** Checks [chooser] offers [action] on a FileProvider URI of the song, with a read grant. */
    private fun assertOffersSong(chooser: Intent?, action: String, uri: (Intent) -> Uri?) {
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val target = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(action, target.action)
        // The URI must come from authority packageName + ".provider" for this same file; another
        // authority or path fails the match.
        assertEquals(FileProvider.getUriForFile(app, app.packageName + ".provider", song), uri(target))
        assertEquals("audio/mpeg", target.type)
        // A non-zero result means the read grant is set; without it the receiving app could not
        // open the content URI.
        assertNotEquals(0, target.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    @Test
    fun openWithAndShareHandTheFileToOtherApps() {
        assertOffersSong(tap(R.id.image_open_with), Intent.ACTION_VIEW) { it.data }
        // Share carries the URI in EXTRA_STREAM, while open-with carries it as the intent's data.
        assertOffersSong(tap(R.id.image_share_music), Intent.ACTION_SEND) { it.getParcelableExtra(Intent.EXTRA_STREAM) }
    }

    @Test
    fun shareWithoutAFileDoesNothing() {
        // Called directly with a null file; no chooser or other activity may start.
        Utils.shareMusic(screen, null)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun setAsRingtoneAsksForWriteSettingsFirst() {
        val ops = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // MODE_ERRORED makes the app appear unable to write system settings, so the ringtone tap
        // must show the permission sheet instead of setting anything.
        ops.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        tap(R.id.image_set_ringtone)
        // single() fails if no fragment, or more than one, is attached, so the sheet must be the
        // only one.
        val sheet = screen.supportFragmentManager.fragments.single() as DialogUsageSetRingtoneDialog
        sheet.requireView().findViewById<View>(R.id.action_allow).performClick()
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(screen).nextStartedActivity.action)

        // Once the mode is allowed, the same tap sets the song's file URI as the default ringtone.
        ops.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        tap(R.id.image_set_ringtone)
        assertEquals(Uri.fromFile(song), RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
    }

    /** Taps the contact action and picks Ann (7) from the device's [contacts]. */
    private fun pickAnn(contacts: FakeContacts): FakeContacts {
        // Granted up front, so the tap goes straight to the contact picker without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CONTACTS)
        screen.findViewById<View>(R.id.image_contact).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        // The pick is expected under request code 99 with ACTION_PICK.
        assertEquals(99, pick.requestCode)
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Returns data row 7 as the picked result, as the system picker would.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://com.android.contacts/data/7")))
        return contacts
    }

    @Test
    fun contactRingtoneIsWrittenForThePickedContact() {
        val contacts = pickAnn(Robolectric.setupContentProvider(FakeContacts::class.java, ContactsContract.AUTHORITY))
        // The update goes to the lookup URI built from key7 and id 7, and the ringtone written is
        // the song's file URI.
        assertEquals("content://com.android.contacts/contacts/lookup/key7/7 ${Uri.fromFile(song)}", contacts.written)
    }

    @Test
    fun aNumberNoContactIsStoredUnderSetsNothingAndSaysSo() {
        val contacts = Robolectric.setupContentProvider(FakeContacts::class.java, ContactsContract.AUTHORITY)
        // Phone lookups now return no rows, so the picked number matches no contact.
        contacts.numbersKnown = false
        pickAnn(contacts)
        // No update reached the provider, and the screen shows the failed text instead.
        assertNull(contacts.written)
        assertEquals(app.getString(R.string.text_failed), ShadowToast.getTextOfLatestToast())
    }

    /**
     * The device's contacts: one contact, 7 "Ann" with number 555, whatever is asked (a phone
     * lookup finds nothing unless [numbersKnown]); keeps the last update.
     */
    class FakeContacts : ContentProvider() {
        /**
         * "uri ringtone" from the last update, or null if no update has come.
         */
        var written: String? = null
        var numbersKnown = true
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_id", "lookup", "display_name", "data1")).apply {
                // Each query returns the same fixed row whatever the projection, except that
                // phone_lookup queries return none when numbersKnown is false.
                if (numbersKnown || "phone_lookup" !in uri.toString()) addRow(arrayOf(7, "key7", "Ann", "555"))
            }

        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?): Int {
            // values!! throws if an update arrives without values.
            written = "$uri ${values!!.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE)}"
            return 1
        }

        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun getType(uri: Uri) = null
    }
}

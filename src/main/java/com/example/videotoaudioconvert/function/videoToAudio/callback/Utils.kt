/*
 * Builds and manages the folder where converted audio is stored, and passes those files to other
 * apps for playing, sharing, or use as a ringtone. outputPath fixes the folder, which ends in
 * VideoToAudio. copyFileToExternalStorage and getConvertedFile build file paths under a folder,
 * and refreshGallery asks the media scanner to index a written file. The view, share and ringtone
 * helpers turn a File into a URI, either a FileProvider content URI or a plain file URI. Setting a
 * contact ringtone takes two steps: setRingtoneForNumberPhone only opens the contact picker with
 * request code 99, and setRingtoneForContact later writes the ringtone for a phone number.
 */
package com.example.videotoaudioconvert.function.videoToAudio.callback

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.ContactsContract
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.analytics.ResultAnalytics
import com.example.videotoaudioconvert.callback.IConvertBackground
import com.example.videotoaudioconvert.permissiondialog.DialogUsageAccessPermissionDialog
import com.example.videotoaudioconvert.permissiondialog.DialogUsageSetRingtoneDialog
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat

object Utils {
    /**
     * Process-wide mutable flag, since Utils is an object; it starts as true.
     */
    var isShowDialogRate: Boolean = true

    /**
     * Returns a folder path that ends with a separator, so callers can append a file name
     * directly. From Q onward it uses the app's own external Movies directory; below Q it uses the
     * shared public Movies directory.
     */
    fun outputPath(context: Context): String {
        val outputPath: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                .toString() + File.separator + "VideoToAudio" + File.separator)

        }else {
            (Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES
            )
                .toString() + File.separator + "VideoToAudio" + File.separator)
        }

        val file = File(outputPath)
        // The result of mkdirs is not checked, so the returned path can name a folder that could
        // not be created.
        if (!file.exists()) {
            file.mkdirs()
        }
        return outputPath
    }


    /**
     * Copies a raw resource into outputPath under resourceName. IO errors are only printed, and
     * the File is returned anyway, so it may be missing or only partly written.
     */
    fun copyFileToExternalStorage(resourceId: Int, resourceName: String, context: Context): File {
        val resPath = outputPath(context) + resourceName

        try {
            // use closes the resource stream, which toFile leaves open.
            context.resources.openRawResource(resourceId).use { it.toFile(resPath) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return File(resPath)
    }

    @Throws(IOException::class)
    fun InputStream.toFile(path: String) {
        val file = File(path)
        // use closes the output stream even when copyTo throws. The input stream is not closed
        // here; the caller closes it.
        FileOutputStream(file).use { output ->
            copyTo(output)
        }
    }

    /**
     * Creates the folder if needed but not the file; the returned File only names folder/fileName.
     */
    fun getConvertedFile(folder: String, fileName: String): File {
        val mediaStorageDir = File(folder)
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }
        return File(mediaStorageDir.path + File.separator + fileName)
    }

    /**
     * Sends a media scan broadcast with a file URI so the new file is indexed. Any exception is
     * printed and otherwise ignored.
     */
    fun refreshGallery(path: String, context: Context) {
        val imageFile = File(path)
        try {
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val contentUri = Uri.fromFile(imageFile)
            mediaScanIntent.data = contentUri
            context.sendBroadcast(mediaScanIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Formats a duration as [h:]m:ss, where only seconds are zero-padded. For example, 65,000 ms
     * gives hours 0, minutes 1 and seconds 5, so "1:05". 3,725,000 ms gives 1 hour, and the
     * 125,000 ms remainder gives 2 minutes and 5 seconds, so "1:2:05".
     */
    fun milliSecondsToTimer(milliseconds: Long): String {
        var finalTimerString = ""
        var secondsString = ""

        // Convert total duration into time
        val hours = (milliseconds / (1000 * 60 * 60)).toInt()
        val minutes = (milliseconds % (1000 * 60 * 60)).toInt() / (1000 * 60)
        val seconds = ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000).toInt()

        // Add hours if there
        if (hours > 0) {
            finalTimerString = "$hours:"
        }

        // Prepending 0 to seconds if it is one digit
        secondsString = if (seconds < 10) {
            "0$seconds"
        } else {
            "$seconds"
        }
        finalTimerString = "$finalTimerString$minutes:$secondsString"

        // return timer string
        return finalTimerString
    }

    /**
     * The click is logged even when fileConvert is null; in that case nothing else happens. The
     * authority packageName + ".provider" must match a FileProvider declared for this app. If no
     * app can handle the chooser, the failure is silently ignored.
     */
    fun openFileWith(context: Context, fileConvert: File?) {
        ResultAnalytics.clickOpenWith(context)
        fileConvert?.let { file ->
            val intent = Intent(Intent.ACTION_VIEW)
            val fileUri = FileProvider.getUriForFile(
                context, context.packageName + ".provider", file
            )
            // The MIME type comes from the provider for this URI, so the chooser only offers apps
            // for that type.
            intent.setDataAndType(fileUri, context.contentResolver.getType(fileUri))
            // The read grant goes on the target intent so the chosen app can open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                val finalIntent = Intent.createChooser(intent, "Play Music")
                context.startActivity(finalIntent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    /**
     * A null file returns right after the click is logged. Receivers get the content URI in
     * EXTRA_STREAM, readable through the grant flag.
     */
    fun shareMusic(context: Context, fileConvert: File?) {
        ResultAnalytics.clickshareWith(context)
        val value = FileProvider.getUriForFile(context, context.packageName + ".provider", fileConvert ?: return)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = context.contentResolver.getType(value)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, value)
        context.startActivity(Intent.createChooser(shareIntent, "Share Sound File"))
    }

    /**
     * Sets the file as the default phone ringtone using a file URI. From M onward this needs the
     * WRITE_SETTINGS grant. Without it, a dialog fragment is shown instead, which requires context
     * to be an AppCompatActivity.
     */
    fun setAsRingTone(context: Context, fileConvert: File?) {
        ResultAnalytics.clickSetRingTone(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val settingsCanWrite: Boolean = Settings.System.canWrite(context)
            if (settingsCanWrite) {
                val ringtoneUri = Uri.fromFile(fileConvert)
                RingtoneManager.setActualDefaultRingtoneUri(
                    context,
                    RingtoneManager.TYPE_RINGTONE,
                    ringtoneUri
                )
                Toast.makeText(context, context.getString(R.string.text_set_ringtone_success), Toast.LENGTH_SHORT)
                    .show()
            } else {
                DialogUsageSetRingtoneDialog(context).show(
                    (context as AppCompatActivity).supportFragmentManager,
                    ""
                )
            }
        } else {
            // Below M, WRITE_SETTINGS is granted at install, so the ringtone is set directly.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.fromFile(fileConvert))
            Toast.makeText(context, context.getString(R.string.text_set_ringtone_success), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Returns true only when WRITE_CONTACTS is granted. When it is not granted, the cast requires
     * context to be an Activity.
     */
    fun checkPermissionRuntime(context: Context): Boolean {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.shouldShowRequestPermissionRationale(
                context as Activity, Manifest.permission.WRITE_CONTACTS
            )
            return false
        }
        return true
    }
    /**
     * Opens a picker for contact phone-number rows with request code 99. At or below Lollipop it
     * opens with no permission check. From then on, if WRITE_CONTACTS is missing and the dialog
     * helper's own check returns false, it requests WRITE_CONTACTS and READ_CONTACTS with code 111
     * and does not open the picker.
     */
    fun setRingtoneForNumberPhone(context: Context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            val i = Intent(
                Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI
            )
            i.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            (context as AppCompatActivity).startActivityForResult(i, 99)
        }else{
            if(checkPermissionRuntime(context)) {
                val i = Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI
                )
                i.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                (context as AppCompatActivity).startActivityForResult(i, 99)
            }else{
                if (!DialogUsageAccessPermissionDialog.newInstance(context).checkPermissionRuntimeContact(context)) {
                    ActivityCompat.requestPermissions(
                        (context as Activity),
                        arrayOf(
                            Manifest.permission.WRITE_CONTACTS,
                            Manifest.permission.READ_CONTACTS
                        ),
                        111
                    )
                }
            }
        }
    }

    /**
     * Finds a contact by phone number through PhoneLookup and uses only the first match. It stores
     * the file URI string as that contact's CUSTOM_RINGTONE. name is used only in the success
     * message.
     */
    fun setRingtoneForContact(context: Context, num: String, fileConvert: File?, name: String) {
        ResultAnalytics.clickContact(context)
        val uri: Uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, num)
        val projection = arrayOf(
            ContactsContract.PhoneLookup._ID,
            ContactsContract.PhoneLookup.LOOKUP_KEY
        )
        val cursor: Cursor? = context.contentResolver.query(uri, projection, null, null, null)
        // If the lookup matches no contact (or gives no cursor), nothing is set and the user is
        // told so. The finally block closes the cursor either way.
        try {
            // A null cursor gives null here, which is not true, so that case also takes the
            // failure path.
            if (cursor?.moveToFirst() != true) { //Here Cursor is pointing to the first position of result set
                Toast.makeText(context, R.string.text_failed, Toast.LENGTH_SHORT).show()
                return
            }
            // Indexes 0 and 1 follow the projection order: _ID, then LOOKUP_KEY.
            val contactId: Long = cursor!!.getLong(0)
            val lookupKey: String = cursor.getString(1)
            val contactUri: Uri? = ContactsContract.Contacts.getLookupUri(contactId, lookupKey)


            // If no lookup URI can be built, nothing is updated and no message is shown.
            if (contactUri != null) {
                val ringtone: String = Uri.fromFile(fileConvert).toString()
                val values = ContentValues(1)
                values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, ringtone)
                context.getContentResolver().update(contactUri, values, null, null)
                Toast.makeText(context, "Set ringtone success for $name", Toast.LENGTH_LONG).show()
            }
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
    }

    /**
     * Case-insensitive check of the file extension against mp3, m4a, aac and flac. Null or empty
     * input gives false, and the shown paths never return null. For example, "Song.MP3" is
     * lowercased to "song.mp3" and gives true.
     */
    fun isSupport(path: String?): Boolean? {
        if (path == null || path.isEmpty()) return false
        if (path.lowercase().endsWith(".mp3")) return true
        if (path.lowercase().endsWith(".m4a")) return true
        if (path.lowercase().endsWith(".aac")) return true
        if (path.lowercase().endsWith(".flac")) return true
        return false
    }

    /**
     * "Yes" asks the callback to stop the background conversion. "No" finishes the host screen,
     * but only when context is an AppCompatActivity.
     */
    fun showAleartDialogWarning(context: Context,iConvertBackground: IConvertBackground){
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.text_warning))
            .setMessage(context.getString(R.string.text_warning_a_process_running))
            .setPositiveButton(android.R.string.yes, DialogInterface.OnClickListener { dialog, which ->
                iConvertBackground.onStopBackgroundConvert()
            })

            .setNegativeButton(android.R.string.no, DialogInterface.OnClickListener { dialog, which ->
                if (context is AppCompatActivity) {
                    context.finish()
                }
            })
            .show()
    }

    /**
     * Formats a byte count with 1024-based steps and two decimals, using the default locale's
     * number format. For example, 512 gives "0.50 Kb", and 1,572,864 is at least 1,048,576, so it
     * is divided by 1,048,576 to give "1.50 Mb". Sizes of 1024 Gb or more fall through to an empty
     * string.
     */
    fun convertFileLenght(size: Long):CharSequence{
        val dec = DecimalFormat("0.00")
        if (size.toFloat() < 1024 * 1024) {
            val Kb = size.toFloat() / 1024
            return "${dec.format(Kb)} Kb"
        } else if (size.toFloat() < 1024 * 1024 * 1024) {
            val Mb = size.toFloat() / (1024 * 1024)
            return "${dec.format(Mb)} Mb"
        } else if (size.toFloat() < 1024f * 1024 * 1024 * 1024) {
            val Gb = size.toFloat() / (1024 * 1024 * 1024)
            return "${dec.format(Gb)} Gb"
        }
        return  ""
    }
}

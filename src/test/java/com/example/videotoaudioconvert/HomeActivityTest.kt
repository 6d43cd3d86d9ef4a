/*
 * Checks the audio-cut tile while storage read is denied: the tile must request
 * READ_EXTERNAL_STORAGE under MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE instead of opening its screen.
 * A granted result must then start SelectAudioCutActivity.
 */
package com.example.videotoaudioconvert

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.example.videotoaudioconvert.function.audioCutter.SelectAudioCutActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun tileAsksForStorageThenOpensItsScreen() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val perms = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The permission is denied first, so the click has to ask for it rather than open the
        // screen straight away.
        shadowOf(home.application).denyPermissions(*perms)
        home.findViewById<View>(R.id.linear_audio_cut).performClick()
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(HomeActivity.MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE, request.requestCode)
        assertArrayEquals(perms, request.requestedPermissions)
        // Robolectric only records the request, so the test grants the permission and delivers the
        // result itself; granting first keeps the app's permission state in line with the result
        // passed in.
        shadowOf(home.application).grantPermissions(*perms)
        home.onRequestPermissionsResult(request.requestCode, perms, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(SelectAudioCutActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}

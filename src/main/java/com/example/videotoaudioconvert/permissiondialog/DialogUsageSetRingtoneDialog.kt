/*
 * Bottom sheet that, on Allow, opens the system screen where the user lets this app modify system
 * settings, then dismisses itself; Close only dismisses. mContext is set only by the context
 * constructor, which newInstance uses, and both the Allow path and checkPermissionRuntime read it.
 * The write-storage and write-contacts checks work as in DialogUsageAccessPermissionDialog.
 */
package com.example.videotoaudioconvert.permissiondialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.app.security.applocker.util.delegate.inflate
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.databinding.DialogUsageRingtonePermissionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogUsageSetRingtoneDialog() : BottomSheetDialogFragment(){
    private val binding: DialogUsageRingtonePermissionBinding by inflate(R.layout.dialog_usage_ringtone_permission)
    /**
     * Must be an AppCompatActivity for the Allow path and an Activity for checkPermissionRuntime
     * when the permission is missing.
     */
    private lateinit var mContext : Context
    private val MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE = 111
    var permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_MEDIA_LOCATION
    )

    /**
     * The only place mContext is assigned; build the dialog through this constructor or
     * newInstance.
     */
    constructor(context: Context) : this() {
        mContext = context
    }

    companion object {
        fun newInstance(context: Context): DialogUsageSetRingtoneDialog {
            return DialogUsageSetRingtoneDialog(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.actionAllow.setOnClickListener {
            // The settings screen is started with startActivity, so no result comes back to this
            // dialog; the grant has to be checked again later.
            requestRuntimePermission(mContext)
            dismiss()
        }
        binding.actionClose.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    private fun requestRuntimePermission(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        // The package URI opens the settings page for this app alone; the cast fails if mContext
        // is not an AppCompatActivity.
        intent.data = Uri.parse("package:" + (context as AppCompatActivity).packageName)
        // NEW_TASK starts the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is granted, checked against mContext rather
     * than the fragment's activity.
     */
    fun checkPermissionRuntime(): Boolean {
        if (ContextCompat.checkSelfPermission(
                mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mContext as Activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {

            }
            return false
        } else {
            return true
        }
    }
    /**
     * Same check for WRITE_CONTACTS on the given context, which must be an Activity when the
     * permission is missing, because of the cast.
     */
    fun checkPermissionRuntimeContact(context: Context): Boolean {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    context as Activity,
                    Manifest.permission.WRITE_CONTACTS
                )
            ) {
            }
            return false
        } else {
            return true
        }
    }
}

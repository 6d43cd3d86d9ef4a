/*
 * Bottom sheet that, on Allow, dismisses itself and asks for write-storage, read-storage and
 * media-location permissions in one request with code 111. Close only dismisses. The request goes
 * through the host activity, so that activity receives the result. Two helpers report whether
 * write-storage or write-contacts permission is already granted.
 */
package com.example.videotoaudioconvert.permissiondialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.app.security.applocker.util.delegate.inflate
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.databinding.DialogUsageAccessPermissionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DialogUsageAccessPermissionDialog() : BottomSheetDialogFragment() {
    private val binding: DialogUsageAccessPermissionBinding by inflate(R.layout.dialog_usage_access_permission)
    private val MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE = 111
    var permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_MEDIA_LOCATION
    )

    /**
     * The context is not kept; the dialog reaches its activity through requireActivity.
     */
    constructor(context: Context) : this()

    companion object {
        fun newInstance(context: Context): DialogUsageAccessPermissionDialog {
            return DialogUsageAccessPermissionDialog(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.actionAllow.setOnClickListener {
            dismiss()
            // The result of this request goes to the activity's onRequestPermissionsResult with
            // code 111, not to this fragment.
            requestRuntimePermission()
        }
        binding.actionClose.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    private fun requestRuntimePermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            permissions,
            MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is granted; needs the fragment attached to an
     * activity.
     */
    fun checkPermissionRuntime(): Boolean {
        if (ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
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

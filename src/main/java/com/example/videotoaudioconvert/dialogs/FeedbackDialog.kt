/*
 * Shows a bottom sheet built from the dialog_feedback layout, and both its send and close buttons
 * dismiss it. A Context can be passed in through newInstance, which goes through the secondary
 * constructor. The no-argument constructor is kept so the framework can recreate the fragment, and
 * in that case mContext stays null.
 */
package com.example.videotoaudioconvert.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.security.applocker.util.delegate.inflate
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.databinding.DialogFeedbackBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FeedbackDialog() : BottomSheetDialogFragment() {
    private val binding: DialogFeedbackBinding by inflate(R.layout.dialog_feedback)
    private var mContext: Context? = null


    companion object {

        fun newInstance(context: Context): FeedbackDialog {
            return FeedbackDialog(context)
        }
    }

    constructor(context: Context) : this() {
        this.mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Both listeners are attached before the root is returned, so they are in place as soon as
        // the sheet appears.
        binding.actionSend.setOnClickListener {

            dismiss()
        }
        binding.actionClose.setOnClickListener {

            dismiss()
        }
        return binding.root
    }


}

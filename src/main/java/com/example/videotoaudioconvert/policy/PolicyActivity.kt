/*
 * Shows the policy screen with two actions: a terms link that asks for confirmation before opening
 * the privacy policy web page, and an agree button that records consent through SplashReference
 * and then returns to SplashActivity.
 */
package com.example.videotoaudioconvert.policy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.splashscreen.SplashActivity
import com.example.videotoaudioconvert.splashscreen.SplashReference

class PolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)

        initView()
    }

    private fun initView() {
        findViewById<AppCompatTextView>(R.id.tvTermsOfService).setOnClickListener {
            // The browser opens only when the positive button is tapped; the cancel button has an
            // empty handler, so it just dismisses the dialog.
            val dialog = AlertDialog.Builder(this)
                .setMessage(getString(R.string.dialog_you_redirected_browser))
                .setPositiveButton(
                    R.string.dialog_open
                ) { _, _ ->
                    startActivity(privacyPolicyWebIntent().apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                }.setNegativeButton(
                    R.string.dialog_cancel
                ) { _, _ -> }.create()
            dialog.show()
        }

        findViewById<AppCompatButton>(R.id.btnAgreePolicy).setOnClickListener {
            val splashReference = SplashReference(this)
            // Consent is saved before gotoHome starts SplashActivity and finishes this screen.
            splashReference.setAgreePolicy()
            gotoHome()
        }

    }

    /**
     * This is an implicit view intent for a fixed web address, so the system chooses which
     * installed app opens it.
     */
    private fun privacyPolicyWebIntent(): Intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://studio-site.example/privacy-Policy")
    )

    /**
     * This activity is finished here, so it does not stay in the back stack under SplashActivity.
     */
    private fun gotoHome() {
        startActivity(Intent(this, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
        finish()
    }

}

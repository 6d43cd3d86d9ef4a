/*
 * Shows the pro screen through data binding and passes a fresh ProViewModel in as the layout's
 * viewmodel variable. Tapping the back image closes the screen.
 */
package com.example.videotoaudioconvert.function.pro

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.databinding.ActivityProBinding

class ProActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProBinding
    private lateinit var proViewModel: ProViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro)
        // Built directly rather than through a ViewModelProvider, so every onCreate, including
        // after rotation, makes a new instance.
        proViewModel = ProViewModel(this)
        binding.viewmodel = proViewModel
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.image_back_pro).setOnClickListener {
            this.finish()
        }
    }

}

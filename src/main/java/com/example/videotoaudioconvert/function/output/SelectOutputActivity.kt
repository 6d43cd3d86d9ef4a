/*
 * Sets the data-binding layout, creates the view model and gives it the binding, then connects the
 * ViewPager's adapter to the tab layout.
 */
package com.example.videotoaudioconvert.function.output

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.databinding.ActivityOutputBinding
import com.example.videotoaudioconvert.function.output.adapter.FragmentOutputAdapter
import com.example.videotoaudioconvert.function.output.viewmodel.SelectOutputViewModel
import com.google.android.material.tabs.TabLayout

/**
 * The output screen: the four tabs of FragmentOutputAdapter, one per feature's output folder.
 */
class SelectOutputActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOutputBinding
    private lateinit var selectOutputViewModel: SelectOutputViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_output)
        // Built directly with its constructor, so each onCreate, a rotation included, gets a new
        // instance.
        selectOutputViewModel = SelectOutputViewModel(this)
        selectOutputViewModel.binding = binding
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = FragmentOutputAdapter(supportFragmentManager, this)
        // setupWithViewPager fills the tabs from the adapter's pages and keeps the selected tab
        // and page in step.
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(viewPager)
    }
}

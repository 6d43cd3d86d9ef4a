/*
 * Supplies a view pager with four fixed tabs, each backed by a fragment built once in init from
 * the given context and returned by getItem for positions 0 to 3. Tab titles come from the string
 * resources in tabTitles, resolved through the stored context. NUM_ITEMS, tabTitles and the
 * getItem branches are kept in step by hand, so adding a tab means changing all three.
 */
package com.example.videotoaudioconvert.function.output.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.example.videotoaudioconvert.R
import com.example.videotoaudioconvert.function.output.fragment.AudioCutterFragment
import com.example.videotoaudioconvert.function.output.fragment.AudioMergeFragment
import com.example.videotoaudioconvert.function.output.fragment.VideoCutFragment
import com.example.videotoaudioconvert.function.output.fragment.VideoToAudioFragment

/**
 * fm must not be null: the !! throws before the pager adapter is built.
 */
class FragmentOutputAdapter(fm: FragmentManager?, context: Context) :
    FragmentPagerAdapter(fm!!) {
    private var fragmentManager: FragmentManager? = null

    private var fragmentVideoToAudio: VideoToAudioFragment
    private var fragmentVideoCut: VideoCutFragment
    private var fragmentAudioMerge: AudioMergeFragment
    private var fragmentAudioCutter: AudioCutterFragment
    private var mContext: Context
    override fun getPageTitle(position: Int): CharSequence {
        // A position outside 0..3 throws an index error here, while getItem falls back to the
        // first fragment.
        return mContext.getString(tabTitles[position])
    }

    companion object {
        private const val NUM_ITEMS = 4
        private val tabTitles = arrayOf(
            R.string.video_to_audio_convert,
            R.string.video_cutter,
            R.string.audio_merger,
            R.string.audio_cutter
        )
    }

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return fragmentVideoToAudio
            1 -> return fragmentVideoCut
            2 -> return fragmentAudioMerge
            3 -> return fragmentAudioCutter
        }
        return fragmentVideoToAudio
    }
    override fun getCount(): Int {
        return NUM_ITEMS
    }

    init {
        mContext = context
        fragmentVideoToAudio = VideoToAudioFragment.newInstance(context)
        fragmentVideoCut = VideoCutFragment.newInstance(context)
        fragmentAudioMerge = AudioMergeFragment.newInstance(context)
        fragmentAudioCutter = AudioCutterFragment.newInstance(context)
    }
}

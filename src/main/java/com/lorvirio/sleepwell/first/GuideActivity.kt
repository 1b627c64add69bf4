/*
 * Shows a three-page introduction in a pager that only the Next button moves. onCreate inflates
 * the binding, fills the adapter with three guide fragments, attaches the dot indicator and wires
 * both buttons. Skip, or Next on the last page, opens FirstSetActivity and finishes this activity.
 */
package com.lorvirio.sleepwell.first

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorvirio.sleepwell.R
import com.lorvirio.sleepwell.adapter.ViewPagerAdapter
import com.lorvirio.sleepwell.databinding.ActivityGuideBinding
import com.lorvirio.sleepwell.fragments.GuideFragment1
import com.lorvirio.sleepwell.fragments.GuideFragment2
import com.lorvirio.sleepwell.fragments.GuideFragment3

class GuideActivity : AppCompatActivity() {

    lateinit var binding: ActivityGuideBinding
    lateinit var pagerAdapter: ViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pagerAdapter = ViewPagerAdapter(this)
        val fragment1 = GuideFragment1()
        val fragment2 = GuideFragment2()
        val fragment3 = GuideFragment3()

        // Titles are strings counted from START_PAGE: with START_PAGE = 0 they are "0", "1" and
        // "2".
        pagerAdapter.addFragment(fragment1, START_PAGE.toString())
        pagerAdapter.addFragment(fragment2, (START_PAGE + 1).toString())
        pagerAdapter.addFragment(fragment3, (START_PAGE + 2).toString())

        binding.viewpager.setAdapter(pagerAdapter)
        // Swiping is disabled, so the page changes only through the Next button handler.
        binding.viewpager.isUserInputEnabled = false

        binding.dot1.attachTo(binding.viewpager)

        findViewById<View>(R.id.btnSkip)!!.setOnClickListener {

            val intent = Intent(this@GuideActivity, FirstSetActivity::class.java)
            startActivity(intent)
            // finish() removes the guide from the back stack, so pressing Back in FirstSetActivity
            // does not return here.
            finish()
        }
        findViewById<View>(R.id.btnNext)!!.setOnClickListener {

            // Each tap advances one page with smooth scrolling. On page 2 it leaves instead, and
            // any other index does nothing.
            if (binding.viewpager.currentItem == 0) {
                binding.viewpager.setCurrentItem(1, true)
            } else if (binding.viewpager.currentItem == 1) {
                binding.viewpager.setCurrentItem(2, true)
            } else if (binding.viewpager.currentItem == 2) {
                val intent = Intent(this@GuideActivity, FirstSetActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    companion object {
        const val START_PAGE = 0
    }
}

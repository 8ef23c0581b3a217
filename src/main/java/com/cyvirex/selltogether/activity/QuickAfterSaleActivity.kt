/*
 * Shows quick after-sale orders by hosting a single OrderFragment in a ViewPager through
 * IndexFragmentAdapter. The fragment receives an "index" argument of 6, which it reads to choose
 * which orders to show; the back button closes the screen.
 */
package com.cyvirex.selltogether.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.cyvirex.selltogether.R
import com.cyvirex.selltogether.adapter.IndexFragmentAdapter
import com.cyvirex.selltogether.databinding.ActivityQuickAfterSaleBinding
import com.cyvirex.selltogether.fragment.OrderFragment

class QuickAfterSaleActivity : BaseBindingActivity<ActivityQuickAfterSaleBinding>(), View.OnClickListener {
    private var adapter: IndexFragmentAdapter? = null
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding.setOnClick(this)

        binding.rootTitle.tvTitle.text = getString(R.string.activity_quick_after_sale)

        val oFragment = OrderFragment()
        val bundle1 = Bundle()
        // The fragment reads this value from its arguments; changing it changes which orders the
        // single page shows.
        bundle1.putInt("index", 6)
        oFragment.arguments = bundle1
        fragments.add(oFragment)

        adapter = IndexFragmentAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        // With only one fragment in the list there are no neighbouring pages, so this limit keeps
        // nothing extra alive.
        binding.viewPager.offscreenPageLimit = 1
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_quick_after_sale
}

package com.cyvirex.selltogether.activity

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvirex.selltogether.R
import com.cyvirex.selltogether.databinding.ActivitySupplierSettlementInfoBinding

class SupplierSettlementInfoActivity :
    BaseFullScreenBindingActivity<ActivitySupplierSettlementInfoBinding>(),
    View.OnClickListener {

    /**
     * Selects which "get code" button the countdown drives: 1 is market, 2 is factory, 3 is brand.
     * Any other value makes onTick and onFinish do nothing.
     */
    var mSettledType = 1
    private fun initLocationOption() {}

    fun locations() {}
    fun startLocations() {}
    override fun getLayoutId(): Int {
        return R.layout.activity_supplier_settlement_info
    }


    /**
     * 定时器
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // mSettledType is read again on every tick rather than captured when the timer starts.
            // Changing it mid-countdown moves the updates to another button and leaves the first
            // one disabled.
            when (mSettledType) {
                1 -> {
                    binding.tvMarketEntryGetCode.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.all_text9_color
                        )
                    )
                    // Disabled while counting so the code cannot be requested again before the
                    // timer ends.
                    binding.tvMarketEntryGetCode.isEnabled = false
                    // Integer division truncates, so 59999 ms left shows "59s". The final second
                    // shows "0s" until onFinish runs.
                    binding.tvMarketEntryGetCode.text = (millisUntilFinished / 1000).toString() + "s"
                }
                2 -> {
                    binding.tvFactoryEntryGetCode.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.all_text9_color
                        )
                    )
                    binding.tvFactoryEntryGetCode.isEnabled = false
                    binding.tvFactoryEntryGetCode.text =
                        (millisUntilFinished / 1000).toString() + "s"
                }
                3 -> {
                    binding.tvBrandEntryGetCode.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.all_text9_color
                        )
                    )
                    binding.tvBrandEntryGetCode.isEnabled = false
                    binding.tvBrandEntryGetCode.text = (millisUntilFinished / 1000).toString() + "s"
                }
            }
        }

        /**
         * Restores the active color and re-enables only the button selected by the current
         * mSettledType.
         */
        override fun onFinish() {
            when (mSettledType) {
                1 -> {
                    binding.tvMarketEntryGetCode.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.theme_assist_color_158CFB
                        )
                    )
                    binding.tvMarketEntryGetCode.isEnabled = true
                    binding.tvMarketEntryGetCode.text = "重新获取"
                }
                2 -> {
                    binding.tvFactoryEntryGetCode.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.theme_assist_color_158CFB
                        )
                    )
                    binding.tvFactoryEntryGetCode.isEnabled = true
                    binding.tvFactoryEntryGetCode.text = "重新获取"
                }
                3 -> {
                    binding.tvBrandEntryGetCode.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.theme_assist_color_158CFB
                        )
                    )
                    binding.tvBrandEntryGetCode.isEnabled = true
                    binding.tvBrandEntryGetCode.text = "重新获取"
                }
            }
        }
    }


}

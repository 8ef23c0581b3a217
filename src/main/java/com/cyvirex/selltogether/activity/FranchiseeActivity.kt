/*
 * Shows a brand marketing screen: a two-column grid of items beneath a header that holds a banner
 * carousel, two title images and a second "choice" list. initView reads MarketingType from the
 * intent, builds both adapters and the header, and picks the title. initData then starts one
 * request whose callback fills the banner, choice and grid lists. The callback uses the header
 * views, so initView must have run first. Each adapter keeps the same list instance this class
 * later appends to, so changes appear once the adapter is notified.
 */
package com.cyvirex.selltogether.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.cyvirex.selltogether.R
import com.cyvirex.selltogether.adapter.FranchiseeChoiceAdapter
import com.cyvirex.selltogether.adapter.FranchiseeStrengthAdapter
import com.cyvirex.selltogether.bean.BannerBean
import com.cyvirex.selltogether.bean.BaseResult
import com.cyvirex.selltogether.bean.BrandMarketingBaseBean
import com.cyvirex.selltogether.bean.BrandMarketingBean
import com.cyvirex.selltogether.databinding.ActivityFranchiseeBinding
import com.cyvirex.selltogether.network.JsonCallback
import com.cyvirex.selltogether.network.NetWorkRequest
import com.cyvirex.selltogether.util.ClickUtils
import com.cyvirex.selltogether.util.CommonUtilMJF
import com.cyvirex.selltogether.util.GlideImageLoader
import com.cyvirex.selltogether.view.CustomLinearLayoutManager
import com.lzy.okgo.model.Response
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

class FranchiseeActivity : BaseFullScreenBindingActivity<ActivityFranchiseeBinding>(),
    View.OnClickListener {
    private var mAdapter: FranchiseeStrengthAdapter? = null
    private var mChoiceAdapter: FranchiseeChoiceAdapter? = null
    private var banner: Banner? = null
    private var ivTitleBrand: ImageView? = null
    private var ivTitleJoin: ImageView? = null
    private var mRecyclerViewChoice: RecyclerView? = null
    /**
     * Grid data. FranchiseeStrengthAdapter holds this same list, so it must be changed in place,
     * never reassigned.
     */
    private var mDatas: MutableList<BrandMarketingBaseBean> = ArrayList()
    /**
     * Choice-list data, held in place by FranchiseeChoiceAdapter in the same way.
     */
    private var mChoiceDatas: MutableList<BrandMarketingBaseBean> = ArrayList()
    /**
     * Banner items kept for their route data; imgs holds their image URLs at the same indices.
     */
    private var mBannerDatas: MutableList<BannerBean> = ArrayList()
    private var imgs: MutableList<String> = ArrayList()
    /**
     * Starts at 1, replaced in initView by the intent extra, then sent to the request and the
     * choice adapter.
     */
    private var MarketingType = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.white).init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_franchisee
    }

    override fun initView() {
        binding.onClick = this
        // Has to be read before the choice adapter is built below, because the adapter receives
        // the value at construction.
        MarketingType = intent.getIntExtra("MarketingType", 1)
        binding.rootTitle.tvTitle.text = getString(R.string.activity_franchisee)

        //品牌加盟
        binding.recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        mAdapter = FranchiseeStrengthAdapter(mDatas)
        val headerTopView: View =
            LayoutInflater.from(this).inflate(R.layout.layout_franchisee_head, null, false)
        mAdapter!!.setHeaderView(headerTopView)
        banner = headerTopView.findViewById(R.id.banner)
        ivTitleBrand = headerTopView.findViewById(R.id.iv_title_brand)
        ivTitleJoin = headerTopView.findViewById(R.id.iv_title_join)
        mRecyclerViewChoice = headerTopView.findViewById(R.id.recycler_view_choice)
        // Takes the extra false argument, whose meaning lies in CustomLinearLayoutManager itself.
        mRecyclerViewChoice!!.layoutManager = CustomLinearLayoutManager(mContext, false)
        mChoiceAdapter = FranchiseeChoiceAdapter(mChoiceDatas,MarketingType)
        mRecyclerViewChoice!!.adapter = mChoiceAdapter
        //添加
        binding.recyclerView.adapter = mAdapter
        // Only types 2 and 8 get a different title and different header images; any other value
        // keeps the resource title and the layout's images.
        if (MarketingType == 2) {
            binding.rootTitle.tvTitle.text = "面料市场"
            ivTitleBrand!!.setImageResource(R.mipmap.icon_franchisee_title_choice_a)
            ivTitleJoin!!.setImageResource(R.mipmap.icon_franchisee_title_strength_a)
        } else if (MarketingType == 8) {
            binding.rootTitle.tvTitle.text = "辅料包装"
            ivTitleBrand!!.setImageResource(R.mipmap.icon_franchisee_title_choice_a)
            ivTitleJoin!!.setImageResource(R.mipmap.icon_franchisee_title_strength_a)
        }
        banner!!.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                if (ClickUtils.isFastDoubleClick()) return
                // Click positions index mBannerDatas. This works because imgs was filled from it
                // one item at a time, so with 3 banners, position 2 gives the third bean's route.
                if (imgs.size > 0) {
                    CommonUtilMJF.activityJump(
                        mContext, mBannerDatas[position].routeUrl,
                        mBannerDatas[position].routePara, false
                    )
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        getInfoData()
    }

    /**
     * Each of the three sections is filled only when its list is non-null. A missing section
     * leaves its views and title image untouched.
     */
    private fun getInfoData() {
        NetWorkRequest.getBrandMarketingList(
            this,
            MarketingType,
            object : JsonCallback<BaseResult<BrandMarketingBean>>(mContext, false, false) {
                override fun onSuccess(response: Response<BaseResult<BrandMarketingBean>>) {
                    val data = response.body().data
                    if (data != null) {
                        if (data.bannerList != null) {
                            // addAll appends to whatever is already held rather than replacing it.
                            mBannerDatas.addAll(data.bannerList)
                            for (bean in mBannerDatas) {
                                imgs.add(bean.imgUrl)
                            }
                            //设置图片加载器
                            banner!!.setImageLoader(GlideImageLoader())
                            //设置轮播时间
                            banner!!.setDelayTime(5000)
                            banner!!.setImages(imgs)
                            banner!!.start()
                            // The banner is made visible only after its images have been set.
                            banner!!.visibility = View.VISIBLE
                        }
                        if (data.vipList != null) {
                            mChoiceDatas.addAll(data.vipList)
                            mChoiceAdapter!!.notifyDataSetChanged()
                            // The title image is shown only when its list arrived, so an empty
                            // section has no heading.
                            ivTitleBrand!!.visibility = View.VISIBLE
                        }
                        if (data.baseList != null) {
                            mDatas.addAll(data.baseList)
                            mAdapter!!.notifyDataSetChanged()
                            ivTitleJoin!!.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }

    override fun onClick(v: View?) {
        // Only the back button is handled; clicks on other views bound to this listener do
        // nothing.
        if (v!!.id == R.id.iv_back) {
            finish()
        }
    }
}

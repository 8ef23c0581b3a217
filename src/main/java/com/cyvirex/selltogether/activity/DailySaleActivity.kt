/*
 * Shows a special-area page: it fetches the area info once, fills a horizontal strip of featured
 * goods and a two-level category bar, then pages through a goods list filtered by the chosen
 * category id. A tap on a category changes mCid and calls autoRefresh, whose onRefresh resets
 * paging to page 1 and calls getGoodsList. More pages are requested either by the refresh layout's
 * footer or by the list adapter's position callback, and isLoading and isNoMoreData guard both
 * paths. Each list request captures a sequence number, so only the newest reply changes mDatas,
 * pageNum or the flags. EventBus registration in onCreate is paired with unregistration in
 * onDestroy, and login events make both goods lists redraw.
 */
package com.cyvirex.selltogether.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.cyvirex.selltogether.R
import com.cyvirex.selltogether.adapter.DailySaleSubClassifyAdapter
import com.cyvirex.selltogether.adapter.DailySaleTopClassifyAdapter
import com.cyvirex.selltogether.adapter.DailySaleTopGoodsAdapter
import com.cyvirex.selltogether.adapter.GoodsDailySaleAdapter
import com.cyvirex.selltogether.bean.BaseResult
import com.cyvirex.selltogether.bean.CollectGoodsBean
import com.cyvirex.selltogether.bean.GoodsBean
import com.cyvirex.selltogether.bean.LoginBindingMsgBean
import com.cyvirex.selltogether.bean.LoginMsgBean
import com.cyvirex.selltogether.bean.NewSpecialAreaInfoBean
import com.cyvirex.selltogether.bean.SpecialAreaInfoBean
import com.cyvirex.selltogether.constant.Constant
import com.cyvirex.selltogether.databinding.ActivityDailySaleBinding
import com.cyvirex.selltogether.network.JsonCallback
import com.cyvirex.selltogether.network.NetWorkRequest
import com.cyvirex.selltogether.util.ScreenShotUtils
import com.cyvirex.selltogether.util.WXShareUtil
import com.cyvirex.selltogether.util.XDateUtils
import com.cyvirex.selltogether.view.AppBarStateChangeListener
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc 每日上新
 */
class DailySaleActivity : BaseFullScreenBindingActivity<ActivityDailySaleBinding>(), View.OnClickListener {
    /**
     * Built over mDatas in initView; the list is changed in place and then this adapter is
     * notified.
     */
    private var mAdapter: GoodsDailySaleAdapter? = null
    /**
     * Read from the "ObjectType" extra (default 1) and sent unchanged with every goods-list
     * request.
     */
    private var mObjectType = 1
    /**
     * Category id sent with each list request; set to the first top class when the area info
     * loads, then replaced by whichever top or sub class the user picks.
     */
    private var mCid = 0
    /**
     * Read from the "ObjectId" extra; it keys both the area-info and goods-list requests and is
     * also stored as the transition source id.
     */
    private var mObjectId = 0
    private var mSpecialAreaInfoBean: SpecialAreaInfoBean? = null
    private var mPanicBuyingAdapter: DailySaleTopGoodsAdapter? = null
    private var mPanicBuyingDatas: MutableList<GoodsBean> = ArrayList()
    private var mTopClassifyAdapter: DailySaleTopClassifyAdapter? = null
    private var mTopClassifyDatas: MutableList<NewSpecialAreaInfoBean.TopClassListBean> = ArrayList()
    private var mSubClassifyAdapter: DailySaleSubClassifyAdapter? = null
    private var mSubClassifyDatas: MutableList<NewSpecialAreaInfoBean.TopClassListBean.SubClassListBean> = ArrayList()
    private var mDatas: MutableList<GoodsBean> = ArrayList()
    /**
     * True from the start of getGoodsList until the newest request answers; both load-more paths
     * skip while it is set.
     */
    private var isLoading = false
    /**
     * Set once a page comes back short or empty after data exists; only onRefresh clears it.
     */
    private var isNoMoreData = false
    /**
     * Incremented for each list request; replies carrying an older id are ignored, so a slow page
     * for a previous category cannot be appended to the new one.
     */
    private var mRequestId = 0
    /**
     * One-based page index; raised before a load-more request, reset to 1 on refresh and lowered
     * again when a request fails.
     */
    private var pageNum = 1
    private val pageSize = 20
    override fun getLayoutId(): Int {
        return R.layout.activity_daily_sale
    }

    private var mStartBrowseTime: String? = null //浏览的开始时间
    private var mEndBrowseTime: String? = null //浏览的结束时间
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .init()
        EventBus.getDefault().register(this)
        // Recorded when the page opens, in the same "yyyy-MM-dd HH:mm:ss" form for later
        // comparison.
        mStartBrowseTime = XDateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss")
    }

    override fun initView() {
        binding.onClick = this
        mObjectType = intent.getIntExtra("ObjectType", 1)
        mObjectId = intent.getIntExtra("ObjectId", 0)
        //顶部上新
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerViewTopGoods.layoutManager = manager
        mPanicBuyingAdapter = DailySaleTopGoodsAdapter(mPanicBuyingDatas)
        binding.recyclerViewTopGoods.adapter = mPanicBuyingAdapter
        //顶部分类
        val manager2 = LinearLayoutManager(mContext)
        manager2.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerViewTopClassify.layoutManager = manager2
        mTopClassifyAdapter = DailySaleTopClassifyAdapter(mTopClassifyDatas)
        binding.recyclerViewTopClassify.adapter = mTopClassifyAdapter

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = GoodsDailySaleAdapter(mDatas)
        //空页面
        val view = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false)
        mAdapter!!.emptyView = view
        //子分类
        val manager3 = LinearLayoutManager(mContext)
        manager3.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerViewClassifySub.layoutManager = manager3
        mSubClassifyAdapter = DailySaleSubClassifyAdapter(mSubClassifyDatas)
        binding.recyclerViewClassifySub.adapter = mSubClassifyAdapter
        binding.recyclerView.adapter = mAdapter!!
        //点击事件
        mTopClassifyAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.lay_all) {
                // A top class tap filters the list by that top class and swaps the sub-class strip
                // for its children, all unselected, until a child is picked.
                mCid = mTopClassifyDatas[position].classID
                mSubClassifyDatas.clear()
                if (mTopClassifyDatas[position].subClassList != null) {
                    mSubClassifyDatas.addAll(mTopClassifyDatas[position].subClassList)
                    for (i in mSubClassifyDatas.indices) {
                        mSubClassifyDatas[i].isSelect = false
                    }
                    mSubClassifyAdapter!!.setNewData(mSubClassifyDatas)
                    binding.recyclerViewClassifySub.visibility = View.VISIBLE
                } else {
                    mSubClassifyDatas.clear()
                    mSubClassifyAdapter!!.setNewData(mSubClassifyDatas)
                    binding.recyclerViewClassifySub.visibility = View.GONE
                }
                // Single selection: every top class is cleared before the tapped one is marked.
                for (i in mTopClassifyAdapter!!.data.indices) {
                    mTopClassifyAdapter!!.data[i].isSelect = false
                }
                mTopClassifyAdapter!!.data[position].isSelect = true
                binding.recyclerView.scrollToPosition(0)
                mTopClassifyAdapter!!.notifyDataSetChanged()
                // autoRefresh runs onRefresh below, which resets paging and reloads with the new
                // mCid.
                binding.refreshLayout.autoRefresh()
            }
        }
        mSubClassifyAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.lay_all) {
                // Tapping the already selected sub class deselects it and falls back to the
                // selected top class; for example, with top class 5 and sub class 12 selected, a
                // second tap on 12 sets mCid back to 5.
                if (mSubClassifyAdapter!!.data[position].isSelect) {
                    for (i in mSubClassifyAdapter!!.data.indices) {
                        mSubClassifyAdapter!!.data[i].isSelect = false
                    }
                    for (i in mTopClassifyAdapter!!.data.indices) {
                        if (mTopClassifyAdapter!!.data[i].isSelect) {
                            mCid = mTopClassifyDatas[i].classID
                        }
                    }
                } else {
                    for (i in mSubClassifyAdapter!!.data.indices) {
                        mSubClassifyAdapter!!.data[i].isSelect = false
                    }
                    mSubClassifyAdapter!!.data[position].isSelect = true
                    mCid = mSubClassifyDatas[position].cid
                }
                binding.recyclerView.scrollToPosition(0)
                mSubClassifyAdapter!!.notifyDataSetChanged()
                binding.refreshLayout.autoRefresh()
            }
        }
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.lay_all) {
                // The detail screen receives the product's pro_ID under the "id" extra.
                startActivity(
                    Intent(mContext, GoodsDetailsActivity::class.java)
                        .putExtra("id", mDatas[position].pro_ID)
                )
            }
        }
        mAdapter!!.setOnCallBackListener(object : GoodsDailySaleAdapter.OnCallBack {
            override fun onCallBack(position: Int) {
                // Prefetches before the end is reached, but only once at least a full page is
                // loaded; with 20 items, binding position 10 or later (20 - 10) requests page 2.
                if (mDatas.size >= pageSize) {
                    if (position >= mDatas.size - 10) {
                        if (!isLoading && !isNoMoreData) {
                            pageNum++
                            getGoodsList()
                        }
                    }
                }
            }
        })
        binding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts at page 1 and re-enables the footer that an empty
                // result or a short page may have turned off.
                pageNum = 1
                refreshLayout.setEnableFooterFollowWhenNoMoreData(false)
                refreshLayout.resetNoMoreData()
                refreshLayout.setEnableLoadMore(true)
                isNoMoreData = false
                getGoodsList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (!isLoading) {
                    // Only isLoading is checked here; after a short page the footer has already
                    // been put into its no-more-data state by getGoodsList.
                    pageNum++
                    getGoodsList()
                }
            }
        })
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // When expanded, the compact title bar is hidden; when collapsed, the back-to-top
                // button appears; in between, the button is hidden and the title bar fades in.
                if (state === State.EXPANDED) {
                    binding.layTitles.visibility = View.INVISIBLE
                    binding.layTitles.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.title_hide))
                } else if (state === State.COLLAPSED) {
                    binding.ivTop.visibility = View.VISIBLE
                } else {
                    binding.ivTop.visibility = View.GONE
                    binding.layTitles.visibility = View.VISIBLE
                    binding.layTitles.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.title_show))
                }
            }
        })
        // Starts hidden to match the expanded app bar shown at first.
        binding.layTitles.visibility = View.INVISIBLE
    }

    override fun initData() {
        super.initData()
        // The goods list is not requested here; it first loads once the area info returns with a
        // topClassList.
        getSpecialAreaInfo()
    }

    /**
     * 查询专区详情
     */
    private fun getSpecialAreaInfo() {
        NetWorkRequest.getSpecialAreaInfo(
            this,
            mObjectId,
            object : JsonCallback<BaseResult<SpecialAreaInfoBean?>?>(mContext, false, false) {
                override fun onSuccess(response: Response<BaseResult<SpecialAreaInfoBean?>?>) {
                    mSpecialAreaInfoBean = response.body()!!.data
                    if (mSpecialAreaInfoBean != null) {
                        if (!TextUtils.isEmpty(mSpecialAreaInfoBean!!.templateName)) {
                            // The template name and area id go into shared Constant fields, with
                            // the source type set to 64, for code that reads them after this page.
                            Constant.TRANSITION_VARIABLE_VALUE = "H5专区-" + mSpecialAreaInfoBean!!.templateName
                            Constant.TRANSITION_SOURCE_ID = "" + mObjectId.toString()
                            Constant.TRANSITION_SOURCE_TYPE = 64
                        }
                        if (mSpecialAreaInfoBean!!.panicBuyingList != null) {
                            // Featured goods are appended as each entry's productInfo, without
                            // clearing the earlier entries.
                            for (bean in mSpecialAreaInfoBean!!.panicBuyingList) {
                                mPanicBuyingDatas.add(bean.productInfo)
                            }
                            mPanicBuyingAdapter!!.setNewData(mPanicBuyingDatas)
                        }
                        if (mSpecialAreaInfoBean!!.topClassList != null) {
                            mTopClassifyDatas.clear()
                            mTopClassifyDatas.addAll(mSpecialAreaInfoBean!!.topClassList)
                            // The first top class is preselected; its sub-class strip is shown
                            // only when it has children.
                            if (mTopClassifyDatas.size > 0) {
                                mSubClassifyDatas.clear()
                                if (mTopClassifyDatas[0].subClassList != null) {
                                    mSubClassifyDatas.addAll(mTopClassifyDatas[0].subClassList)
                                    mSubClassifyAdapter!!.setNewData(mSubClassifyDatas)
                                    binding.recyclerViewClassifySub.visibility = View.VISIBLE
                                } else {
                                    mSubClassifyDatas.clear()
                                    mSubClassifyAdapter!!.setNewData(mSubClassifyDatas)
                                    binding.recyclerViewClassifySub.visibility = View.GONE
                                }
                                mTopClassifyDatas[0].isSelect = true
                                mCid = mTopClassifyDatas[0].classID
                            }
                            mTopClassifyAdapter!!.setNewData(mTopClassifyDatas)
                            // The only first-load call; if topClassList is null, no list request
                            // is made.
                            getGoodsList()
                        }
                    }
                }
            }
        )
    }

    /**
     * 获取商品列表
     */
    private fun getGoodsList() {
        // Set before the request so that scrolling cannot start a second page request in the
        // meantime.
        isLoading = true
        // Captured in the callbacks and compared with the field on reply to spot stale responses.
        val requestId = ++mRequestId
        NetWorkRequest.getDailySaleGoodsList(
            this,
            pageNum,
            pageSize,
            mCid,
            mObjectId,
            mObjectType,
            object : JsonCallback<BaseResult<List<CollectGoodsBean>?>?>(mContext, false, false) {
                override fun onSuccess(response: Response<BaseResult<List<CollectGoodsBean>?>?>) {
                    // A stale reply leaves isLoading and pageNum as the newer request left them.
                    if (requestId != mRequestId) {
                        return
                    }
                    if (binding.refreshLayout == null) {
                        return
                    }
                    isLoading = false
                    binding.refreshLayout.closeHeaderOrFooter()
                    // Page 1 replaces the list, and later pages append to it.
                    if (pageNum == 1) {
                        mDatas.clear()
                        mAdapter!!.notifyDataSetChanged()
                    }
                    if (response.body()!!.items != null) {
                        for (bean in response.body()!!.items as List<CollectGoodsBean?>) {
                            mDatas.add(bean!!.productInfo)
                        }
                        mAdapter!!.notifyDataSetChanged()
                        // A short page ends paging: with pageSize 20, a reply of 7 items while
                        // mDatas is non-empty marks no more data and lets the footer follow the
                        // last item.
                        if ((response.body()!!.items as List<*>).size < pageSize && mDatas.size != 0) {
                            isNoMoreData = true
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
                        }
                    } else {
                        // A null item list means the end if goods are already shown; on an empty
                        // list, load-more is switched off instead.
                        if (mDatas.size != 0) {
                            isNoMoreData = true
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
                        } else {
                            // An empty first result turns load-more off until the next
                            // refresh.
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }

                override fun onError(response: Response<BaseResult<List<CollectGoodsBean>?>?>) {
                    super.onError(response)
                    if (requestId != mRequestId) {
                        return
                    }
                    if (binding.refreshLayout == null) {
                        return
                    }
                    isLoading = false
                    // Rolls back the increment so the next load-more asks for the same page again;
                    // a failed page 3 returns pageNum to 2, and the next attempt asks for 3 again.
                    if (pageNum > 1) {
                        pageNum--
                    }
                    binding.refreshLayout.closeHeaderOrFooter()
                }
            }
        )
    }

    /**
     * 分享
     */
    private var bitmap: Bitmap? = null
    /**
     * Does nothing until the area info has loaded. It enables the image view's drawing cache,
     * waits 100 ms on the main looper, reads the cached bitmap, saves it through ScreenShotUtils,
     * frees the cache and passes the saved path, shareDesc and landing URL to WXShareUtil.
     */
    private fun share() {
        if (mSpecialAreaInfoBean != null) {
            binding.ivShareImg.isDrawingCacheEnabled = true
            binding.ivShareImg.buildDrawingCache()
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    bitmap = binding.ivShareImg.drawingCache
                    val picPath = ScreenShotUtils.saveLayoutBitmaps(mContext, bitmap)
                    binding.ivShareImg.destroyDrawingCache()
                    WXShareUtil.shareCustom(
                        mContext,
                        picPath,
                        mSpecialAreaInfoBean!!.shareDesc,
                        mSpecialAreaInfoBean!!.mpMarketingTemplateLandUrl
                    )
                }
            }, 100)
        }
    }



    /**
     * 登录信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginMsgBean?) {
        // Null events and type 0 are ignored; any other type redraws both goods lists so
        // login-dependent parts bind again.
        if (event == null || event.type == 0) {
            return
        }
        mPanicBuyingAdapter!!.notifyDataSetChanged()
        mAdapter!!.notifyDataSetChanged()
    }

    /**
     * 登录绑定信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginBindingMsgBean?) {
        // Same rule as the login event: type 0 is ignored, and any other type redraws both lists.
        if (event == null || event.type == 0) {
            return
        }
        mPanicBuyingAdapter!!.notifyDataSetChanged()
        mAdapter!!.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onCreate so the bus stops delivering to a finished
        // activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(view: View) {
        // Each action has two ids, one for the title bar shown when the app bar is expanded and
        // one for the compact title bar.
        when (view.id) {
            R.id.iv_back, R.id.iv_backs -> finish()
            R.id.iv_search, R.id.iv_searchs -> startActivity(
                Intent(
                    mContext,
                    SearchActivity::class.java
                )
            )
            R.id.iv_share, R.id.iv_shares -> share()
            R.id.iv_top -> {
                // Expands the header as well as scrolling the list, so the page returns fully to
                // its top state.
                binding.appBarLayout.setExpanded(true)
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }
}

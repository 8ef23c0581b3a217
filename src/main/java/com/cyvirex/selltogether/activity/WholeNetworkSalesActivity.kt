/*
 * Shows a paged, pull-to-refresh ranking list of products, filtered by rank type (mIndex, from the
 * "rankType" extra or the navigation taps), sub-category, day or week period, and a three-way
 * choice held in mIndexHigh. Every filter change writes one of the shared fields (mIndex, mCid,
 * SubCatName, mListPeriod, mIndexHigh) and then calls autoRefresh, whose onRefresh resets pageNum
 * to 1 and calls getGoodsList, which reads those fields when it builds the request. A change of
 * rank type goes through getSpecialAreaInfo first, which reloads the category tree, preselects its
 * first sub-category and resets to the day period before it refreshes. The isLoading flag blocks
 * filter changes and load-more while a list request is in flight. The two dropdown popups are
 * dismissed on any touch of the app bar or coordinator layout and on every app bar state change.
 */
package com.cyvirex.selltogether.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.cyvirex.selltogether.R
import com.cyvirex.selltogether.adapter.WholeNetworkSalesAdapter
import com.cyvirex.selltogether.adapter.WholeNetworkSalesClassifyAdapter
import com.cyvirex.selltogether.adapter.WholeNetworkSalesClassifySubAdapter
import com.cyvirex.selltogether.bean.BannerBean
import com.cyvirex.selltogether.bean.BaseResult
import com.cyvirex.selltogether.bean.LoginBindingMsgBean
import com.cyvirex.selltogether.bean.LoginMsgBean
import com.cyvirex.selltogether.bean.QuickNavigationBean
import com.cyvirex.selltogether.bean.WholeNetworkSalesClassifyBean
import com.cyvirex.selltogether.bean.WholeNetworkSalesInfoBean
import com.cyvirex.selltogether.bean.WholeNetworkSalesItemBean
import com.cyvirex.selltogether.databinding.ActivityWholeNetworkSalesBinding
import com.cyvirex.selltogether.dialog.BasePopupWindow
import com.cyvirex.selltogether.dialog.QuickNavigationDialog
import com.cyvirex.selltogether.network.JsonCallback
import com.cyvirex.selltogether.network.NetWorkRequest
import com.cyvirex.selltogether.util.CommonUtilMJF
import com.cyvirex.selltogether.util.ScreenShotUtils
import com.cyvirex.selltogether.util.WXShareUtil
import com.cyvirex.selltogether.view.AppBarStateChangeListener
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Covers the deprecated drawing-cache calls and the no-argument Handler constructor used in share.
 */
@Suppress("DEPRECATION")
class WholeNetworkSalesActivity : BaseFullScreenBindingActivity<ActivityWholeNetworkSalesBinding>(), View.OnClickListener {

    /**
     * Created in initView over mDatas; setHighView and the event handlers use it with !!, so it
     * must exist before either runs.
     */
    private var mAdapter: WholeNetworkSalesAdapter? = null
    /**
     * Its data list is what the category callback indexes, so positions from the callback refer to
     * the list last passed to setNewData.
     */
    private var mPopupWindowClassifyAdapter: WholeNetworkSalesClassifyAdapter? = null

    /**
     * These live inside the ranking popup's layout and are set in initRankingPopupWindow; the
     * getSpecialAreaInfo callback restyles them, so that popup must be built before the first info
     * response arrives.
     */
    private var tvDayRanking: TextView? = null
    private var tvWeekRanking: TextView? = null

    /**
     * Both are non-null once initView has run, and the touch, scroll and click handlers all
     * dereference them with !!.
     */
    private var mClassifyPopupWindow: BasePopupWindow? = null
    private var mRankingPopupWindow: BasePopupWindow? = null

    /**
     * The same list instance is handed to the adapter, so rows change by clearing or appending
     * here and calling notifyDataSetChanged; assigning a new list would leave the adapter showing
     * the old one.
     */
    private var mDatas: MutableList<WholeNetworkSalesItemBean> = ArrayList()
    /**
     * Replaced as a whole by the server's root category list in getSpecialAreaInfo, and may become
     * null if the response has no list.
     */
    private var mPopupWindowClassifyDatas: List<WholeNetworkSalesClassifyBean>? = ArrayList()

    /**
     * Page numbers start at 1: onRefresh sets 1, onLoadMore adds 1, and onError takes back the
     * step on failure.
     */
    private var pageNum = 1
    /**
     * Also the last-page test: a response with fewer than 20 items ends load-more.
     */
    private val pageSize = 20

    /**
     * Sub-category id sent with every list request; it stays 0 until a category response or a
     * category tap sets it.
     */
    private var mCid: Long = 0
    private var SubCatName = ""//类目名称
    /**
     * Also picks the request path in getGoodsList and the styling in setNavigationView.
     */
    private var mIndex = 1//类型 1 淘宝 2 抖音 3 热搜
    /**
     * 1 for the day list and 2 for the week list, as set by the two ranking popup items.
     */
    private var mListPeriod = 1//列表周期

    /**
     * True from the start of getGoodsList until its success or error callback runs.
     */
    private var isLoading = false//数据加载标示
    /**
     * Nothing in this class assigns OrderType, so every request sends 0.
     */
    private var OrderType = 0//排序方式
    /**
     * Reset to 1 whenever a navigation tap changes mIndex.
     */
    private var mIndexHigh = 1//高价流量意向  1高价 2流量 3意向

    /**
     * Filled by getQuickNavigation; until it responds, the search dialog is built from these empty
     * lists.
     */
    private var mNavigationData: List<BannerBean> = ArrayList()
    private var mHotData: List<BannerBean> = ArrayList()

    /**
     * Holds the drawing cache read in share.
     */
    private var bitmap: Bitmap? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_whole_network_sales
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init()
        // Needed for the two @Subscribe handlers to receive events; paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this)

    }

    /**
     * Order matters here: the adapter must exist before setHighView, and both popups must exist
     * before setNavigationView and before any touch or offset listener can fire.
     */
    override fun initView() {
        binding.setOnClick(this)

        // Falls back to 1 when the extra is missing.
        mIndex = intent.getIntExtra("rankType", 1)

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = WholeNetworkSalesAdapter(mDatas)
        // Shown by the adapter whenever mDatas is empty.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false)
        mAdapter!!.setEmptyView(emptyView)
        binding.recyclerView.adapter = mAdapter
        mAdapter!!.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {

                else -> {
                }

            }
        }
        // Every autoRefresh call in this class lands in onRefresh, which makes it the single path
        // for reloading page 1.
        binding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                // Clears the no-more state and re-enables load-more, which a previous last page or
                // an empty result may have switched off.
                refreshLayout.setEnableFooterFollowWhenNoMoreData(false)//显示下拉加载更多时的没有更多数据
                refreshLayout.resetNoMoreData()
                refreshLayout.setEnableLoadMore(true)
                getGoodsList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // While a request is running the page number is not advanced, so the same page is
                // never requested twice.
                if (!isLoading) {
                    pageNum++
                    getGoodsList()
                }
            }
        })
        // Returning false lets the touch carry on to normal scrolling after the popups close.
        binding.appBarLayout.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (mRankingPopupWindow!!.isShowing)
                    mRankingPopupWindow!!.dismiss()
                if (mClassifyPopupWindow!!.isShowing)
                    mClassifyPopupWindow!!.dismiss()
                return false
            }
        })
        binding.coordinatorLayout.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (mRankingPopupWindow!!.isShowing)
                    mRankingPopupWindow!!.dismiss()
                if (mClassifyPopupWindow!!.isShowing)
                    mClassifyPopupWindow!!.dismiss()
                return false
            }
        })
        // Collapsed shows the back-to-top button and, for type 1, the navigation line; any other
        // non-expanded state hides them; expanded changes neither. The popups are dismissed on
        // every state change.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state != State.EXPANDED) {
                    //折叠时
                    if (state == State.COLLAPSED) {
                        binding.ivTop.visibility = View.VISIBLE
                        if (mIndex == 1) {
                            binding.ivNavigationLine.visibility = View.VISIBLE
                        }
                    } else {
                        binding.ivTop.visibility = View.GONE
                        if (mIndex == 1) {
                            binding.ivNavigationLine.visibility = View.GONE
                        }
                    }

                }
                if (mRankingPopupWindow!!.isShowing)
                    mRankingPopupWindow!!.dismiss()
                if (mClassifyPopupWindow!!.isShowing)
                    mClassifyPopupWindow!!.dismiss()
            }
        })

        setHighView()
        initClassifyPopupWindow()
        initRankingPopupWindow()
        setNavigationView()

    }

    /**
     * getSpecialAreaInfo triggers the first list load through its callback; the navigation request
     * passes 3.
     */
    override fun initData() {
        super.initData()
        getSpecialAreaInfo()
        getQuickNavigation(3)
    }

    //初始化排行榜弹窗
    private fun initRankingPopupWindow() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_whole_network_sales_ranking, null)//绑定布局
        val layPopupWindow = view.findViewById<LinearLayout>(R.id.lay_popupwindow)//父布局

        tvDayRanking = view.findViewById(R.id.tv_day_ranking)//日榜
        tvWeekRanking = view.findViewById(R.id.tv_week_ranking)//周榜

        // Sized to the full screen so the area around the content belongs to lay_popupwindow,
        // whose click closes the popup.
        mRankingPopupWindow = BasePopupWindow(view,CommonUtilMJF.getScreenWidth(this@WholeNetworkSalesActivity), CommonUtilMJF.getScreenHeight(this@WholeNetworkSalesActivity))
        mRankingPopupWindow!!.animationStyle = R.style.GuideScreenStyle
        // Restores the idle arrow that the tv_ranking click swapped for the active one.
        mRankingPopupWindow!!.setOnDismissListener {
            binding.tvRanking.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.bg_whole_network_sales_arrow), null)
        }
        layPopupWindow.setOnClickListener {
            //点击外部消失
            mRankingPopupWindow!!.dismiss()
        }
        // Sets the period before autoRefresh so the reload requests the day list;
        // getSpecialAreaInfo repeats this styling, so both places must change together.
        tvDayRanking!!.setOnClickListener {
            mListPeriod = 1
            binding.recyclerView.scrollToPosition(0)
            binding.refreshLayout.autoRefresh()
            tvDayRanking!!.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_8B40FF))
            tvWeekRanking!!.setTextColor(ContextCompat.getColor(mContext, R.color.black_2f))
            tvDayRanking!!.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_whole_network_sales_ranking_pw_select), null)
            tvWeekRanking!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.tvRanking.text = "日榜"
            mRankingPopupWindow!!.dismiss()
        }
        // Same as the day handler with period 2 and the styles swapped.
        tvWeekRanking!!.setOnClickListener {
            mListPeriod = 2
            binding.recyclerView.scrollToPosition(0)
            binding.refreshLayout.autoRefresh()
            tvDayRanking!!.setTextColor(ContextCompat.getColor(mContext, R.color.black_2f))
            tvWeekRanking!!.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_8B40FF))
            tvDayRanking!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tvWeekRanking!!.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_whole_network_sales_ranking_pw_select), null)
            binding.tvRanking.text = "周榜"
            mRankingPopupWindow!!.dismiss()
        }


    }


    //初始化分类弹窗
    private fun initClassifyPopupWindow() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_whole_network_sales_classify, null)//绑定布局
        val layPopupWindow = view.findViewById<LinearLayout>(R.id.lay_popupwindow)//父布局
        val recyclerViewClassify = view.findViewById<RecyclerView>(R.id.recycler_view_classify)


        mClassifyPopupWindow = BasePopupWindow(view,CommonUtilMJF.getScreenWidth(this@WholeNetworkSalesActivity), CommonUtilMJF.getScreenHeight(this@WholeNetworkSalesActivity))
        mClassifyPopupWindow!!.animationStyle = R.style.GuideScreenStyle
        // Restores the idle arrow set when tv_classify opened the popup.
        mClassifyPopupWindow!!.setOnDismissListener { //隐藏时显示下拉图片
            binding.tvClassify.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.bg_whole_network_sales_arrow), null)
        }
        layPopupWindow.setOnClickListener { //点击外部消失
            mClassifyPopupWindow!!.dismiss()
        }

        recyclerViewClassify.layoutManager = LinearLayoutManager(mContext)
        mPopupWindowClassifyAdapter = WholeNetworkSalesClassifyAdapter(mPopupWindowClassifyDatas)
        recyclerViewClassify.adapter = mPopupWindowClassifyAdapter

        // bigClassPosition is the root index and position the sub index; tapping the second
        // sub-category of the first root gives (0, 1). Every isSelect across all roots is cleared
        // first so only one sub-category stays marked, then the chosen one is marked and its id
        // and name become the filter. While a request is loading the tap changes nothing, but the
        // popup still closes.
        mPopupWindowClassifyAdapter!!.setCallBack(
                object : WholeNetworkSalesClassifySubAdapter.CallBack {
                    override fun onCallBack(bigClassPosition: Int, position: Int) {
                        if (!isLoading) {
                            for (i in 0 until mPopupWindowClassifyAdapter!!.data.size) {
                                val classify = mPopupWindowClassifyAdapter!!.data[i]
                                // Roots can arrive without a sub list, and those are skipped.
                                if (classify.subClassList != null) {
                                    for (j in 0 until (mPopupWindowClassifyAdapter!!.data[i]).subClassList.size) {
                                        classify.subClassList[j].isSelect = false
                                    }
                                }
                            }
                            (mPopupWindowClassifyAdapter!!.data[bigClassPosition]).subClassList[position].isSelect = true
                            mCid = (mPopupWindowClassifyAdapter!!.data[bigClassPosition]).subClassList[position].subClassId
                            SubCatName = (mPopupWindowClassifyAdapter!!.data[bigClassPosition]).subClassList[position].subClassName
                            // The label reads root name, a hyphen, then sub name, each passed
                            // through stringEmpty.
                            binding.tvClassify.text = "${CommonUtilMJF.stringEmpty(
                                    (mPopupWindowClassifyAdapter!!.data[bigClassPosition]).rootClassName)}-${CommonUtilMJF.stringEmpty((mPopupWindowClassifyAdapter!!.data[bigClassPosition]).subClassList[position].subClassName)}"
                            // Redraws the selection marks in the popup.
                            mPopupWindowClassifyAdapter!!.notifyDataSetChanged()
                            binding.recyclerView.scrollToPosition(0)
                            binding.refreshLayout.autoRefresh()
                        }
                        mClassifyPopupWindow!!.dismiss()
                    }

                }
        )
    }

    //获取列表顶部数据
    private fun getSpecialAreaInfo() {

        NetWorkRequest.getWholeNetworkSalesInfo(this, mIndex, object : JsonCallback<BaseResult<WholeNetworkSalesInfoBean>>(mContext, false, false) {
            override fun onSuccess(response: Response<BaseResult<WholeNetworkSalesInfoBean>>) {
                // When data is null nothing changes and no refresh is started, so the list keeps
                // its earlier rows.
                response.body().data?.let {
                    val classifyData = response.body().data!!
                    mPopupWindowClassifyDatas = classifyData.rootClassList
                    if (mPopupWindowClassifyDatas != null && mPopupWindowClassifyDatas!!.isNotEmpty()) {
                        // Preselects the first root and its first sub-category, so the first list
                        // after a type change is filtered by that sub-category. If there are no
                        // roots, or the first root has no subs, mCid and SubCatName keep their
                        // earlier values.
                        mPopupWindowClassifyDatas!![0].isSelect = true
                        if (mPopupWindowClassifyDatas!![0].subClassList != null && mPopupWindowClassifyDatas!![0].subClassList.isNotEmpty()) {
                            (mPopupWindowClassifyDatas!![0].subClassList)[0].isSelect = true
                            mCid = (mPopupWindowClassifyDatas!![0].subClassList)[0].subClassId
                            SubCatName = (mPopupWindowClassifyDatas!![0].subClassList)[0].subClassName
                            binding.tvClassify.text = "${CommonUtilMJF.stringEmpty(mPopupWindowClassifyDatas!![0].rootClassName)}-${CommonUtilMJF.stringEmpty((mPopupWindowClassifyDatas!![0].subClassList)[0].subClassName)}"
                        }
                    }
                    mPopupWindowClassifyAdapter!!.setNewData(mPopupWindowClassifyDatas)
                    binding.tvUpdateDate.text = "最近更新：${CommonUtilMJF.stringEmpty(classifyData.list_date)}"


                    // Every category reload also resets the period to day and restyles the ranking
                    // popup to match.
                    mListPeriod = 1
                    binding.tvRanking.text = "日榜"
                    tvDayRanking!!.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_8B40FF))
                    tvWeekRanking!!.setTextColor(ContextCompat.getColor(mContext, R.color.black_2f))
                    tvDayRanking!!.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_whole_network_sales_ranking_pw_select), null)
                    tvWeekRanking!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                    // The adapter learns the new type before the reload redraws rows.
                    mAdapter!!.setIndex(mIndex)
                    binding.recyclerView.scrollToPosition(0)
                    // Goes through onRefresh, which resets pageNum and calls getGoodsList.
                    binding.refreshLayout.autoRefresh()
                }
            }
        }
        )
    }
    private fun getQuickNavigation(index: Int) {

        NetWorkRequest.getQuickNavigation(this, index, object : JsonCallback<BaseResult<QuickNavigationBean>>(mContext, false, false) {
            override fun onSuccess(response: Response<BaseResult<QuickNavigationBean>>) {
                // On null data the previous menus are kept.
                if (response.body().data != null) {
                    mNavigationData = response.body().data!!.fastMenuList
                    mHotData = response.body().data!!.hotMenuList
                }

            }

        })
    }

    //数据加载
    private fun getGoodsList() {
        // Set before sending, so taps and load-more during the request are ignored.
        isLoading = true
        // Any mIndex other than 1, 2 or 3 gives an empty path.
        val path = if (mIndex == 1) "/server/Product/HotTaoBaoList" else if (mIndex == 2) "/server/Product/HotDouyinList" else if (mIndex == 3) "/server/Product/HotKeywordList" else ""
        // For type 2 the request sends 5 where the other types send mIndexHigh; every field is
        // read when this call is made, so values set just before autoRefresh apply.
        NetWorkRequest.getWholeNetworkSalesList(this, path, pageNum, pageSize, mCid, SubCatName, if (mIndex == 2) 5 else mIndexHigh, OrderType, mListPeriod, object : JsonCallback<BaseResult<List<WholeNetworkSalesItemBean>>>(mContext, false, false) {
            override fun onSuccess(response: Response<BaseResult<List<WholeNetworkSalesItemBean>>>) {
                // Stops early if the refresh layout is gone by the time the response arrives.
                if (binding.refreshLayout == null) return
                isLoading = false
                // Ends whichever animation, header or footer, started this request.
                binding.refreshLayout.closeHeaderOrFooter()
                // On page 1 the old rows are dropped, so a refresh replaces the list instead of
                // adding to it.
                if (pageNum == 1) {
                    mDatas.clear()
                    mAdapter!!.notifyDataSetChanged()
                }
                if (response.body().items != null) {
                    mDatas.addAll(response.body().items as List<WholeNetworkSalesItemBean>)
                    mAdapter!!.notifyDataSetChanged()
                    // A short page marks the end: with 20 requested and 13 returned, load-more
                    // stops and the footer shows. An empty first page has mDatas empty, so neither
                    // is done.
                    if ((response.body().items as List<*>).size < pageSize && mDatas.size != 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
                        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)//显示下拉加载更多时的没有更多数据
                    }

                } else {
                    // Null items with rows already shown end load-more; with no rows, load-more is
                    // turned off until the next onRefresh turns it back on.
                    if (mDatas.size != 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
                        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)//显示下拉加载更多时的没有更多数据
                    } else {

                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                }

            }

            override fun onError(response: Response<BaseResult<List<WholeNetworkSalesItemBean>>>?) {
                super.onError(response)
                if (binding.refreshLayout == null) return
                isLoading = false
                // onLoadMore advanced pageNum before the request; step back so the failed page is
                // asked for again.
                if (pageNum > 1) {
                    pageNum--
                }
                binding.refreshLayout.closeHeaderOrFooter()
            }
        })
    }

    //分享
    private fun share() {
        // The cache is turned on and built first so drawingCache holds a bitmap when the delayed
        // task reads it.
        binding.ivShareImg.isDrawingCacheEnabled = true
        binding.ivShareImg.buildDrawingCache()
        // The task runs 100 ms later on the calling thread's looper; the saved image goes to the
        // share call with a page path whose rankTab is the current mIndex.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                bitmap = binding.ivShareImg.drawingCache
                val img = ScreenShotUtils.saveLayoutBitmaps(mContext, bitmap)
                // Frees the cache once the image has been saved.
                binding.ivShareImg.destroyDrawingCache()
                WXShareUtil.shareCustom(mContext, img, "全网爆款商品排行榜，精准数据帮你了解市场行情！", "/pages/marketingGoodsList/hotSaleRank/main?rankTab=$mIndex")
            }
        }, 100)
    }

    //快捷导航跳转
    private fun quickNavigationJump(jumpType: String?, parameter: String?) {
        // "WeChatShare" is handled here with share(); every other jump type goes to activityJump
        // with the flag false.
        if (TextUtils.equals("WeChatShare", jumpType)) {
            share()
        } else {
            CommonUtilMJF.activityJump(mContext, jumpType, parameter, false)
        }
    }

    //设置渠道效果
    private fun setNavigationView() {
        // Open popups are closed first because their content belongs to the previous type.
        if (mClassifyPopupWindow!!.isShowing) mClassifyPopupWindow!!.dismiss()
        if (mRankingPopupWindow!!.isShowing) mRankingPopupWindow!!.dismiss()
        // Any other mIndex leaves the current styling as it is.
        when (mIndex) {
            1 -> {
                binding.ivSuspensionBg.setImageResource(R.mipmap.bg_whole_network_sales_navigation_bg2)
                binding.refreshLayout.setBackgroundResource(R.mipmap.bg_whole_network_sales_bottom2)
                binding.ivNavigationBg.setImageResource(R.mipmap.bg_whole_network_sales_navigation_tb)
                binding.layTbTag.visibility = View.VISIBLE
                // Starts hidden even for type 1; the app bar listener shows it only when
                // collapsed.
                binding.ivNavigationLine.visibility = View.GONE
            }
            2 -> {
                binding.ivSuspensionBg.setImageResource(R.mipmap.bg_whole_network_sales_navigation_bg1)
                binding.refreshLayout.setBackgroundResource(R.mipmap.bg_whole_network_sales_bottom1)
                binding.ivNavigationBg.setImageResource(R.mipmap.bg_whole_network_sales_navigation_dy)
                binding.layTbTag.visibility = View.GONE
                binding.ivNavigationLine.visibility = View.GONE
            }
            3 -> {
                binding.ivSuspensionBg.setImageResource(R.mipmap.bg_whole_network_sales_navigation_bg1)
                binding.refreshLayout.setBackgroundResource(R.mipmap.bg_whole_network_sales_bottom1)
                binding.ivNavigationBg.setImageResource(R.mipmap.bg_whole_network_sales_navigation_rs)
                binding.layTbTag.visibility = View.GONE
                binding.ivNavigationLine.visibility = View.GONE
            }
        }
    }

    //设置高价 流量 意向效果
    private fun setHighView() {
        // All three tabs are first set to their inactive icon, gray text and hidden tag, then only
        // the one matching mIndexHigh is activated; a value outside 1 to 3 leaves all three
        // inactive.
        mAdapter!!.setIndexHigh(mIndexHigh)
        binding.tvHighTrading.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_whole_network_sales_high_trading), null, null, null)
        binding.tvHighFlow.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_whole_network_sales_high_flow), null, null, null)
        binding.tvHighIntention.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_whole_network_sales_high_intention), null, null, null)

        binding.tvHighTrading.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_606060))
        binding.tvHighFlow.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_606060))
        binding.tvHighIntention.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_606060))

        binding.tagHighTrading.visibility = View.INVISIBLE
        binding.tagHighFlow.visibility = View.INVISIBLE
        binding.tagHighIntention.visibility = View.INVISIBLE

        when (mIndexHigh) {
            1 -> {
                binding.tvHighTrading.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_whole_network_sales_high_trading_a), null, null, null)
                binding.tvHighTrading.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_8B40FF))
                binding.tagHighTrading.visibility = View.VISIBLE
            }
            2 -> {
                binding.tvHighFlow.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_whole_network_sales_high_flow_a), null, null, null)
                binding.tvHighFlow.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_8B40FF))
                binding.tagHighFlow.visibility = View.VISIBLE
            }
            3 -> {
                binding.tvHighIntention.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_whole_network_sales_high_intention_a), null, null, null)
                binding.tvHighIntention.setTextColor(ContextCompat.getColor(mContext, R.color.theme_assist_color_8B40FF))

                binding.tagHighIntention.visibility = View.VISIBLE

            }
        }
    }

    /**
     * A null event or type 0 does nothing; any other type redraws the list rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    fun onMessageEvent(event: LoginMsgBean?) {
        event?.let {
            if (event.type != 0) {
                mAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Same rule as the handler above, for the binding event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    fun onMessageEvent(mLoginBindingMsgBean: LoginBindingMsgBean?) {
        mLoginBindingMsgBean?.let {
            if (mLoginBindingMsgBean.type != 0) {
                mAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    @Suppress("DEPRECATION")
    override fun onClick(v: View) {

        when (v.id) {

            R.id.iv_back -> {//左上角返回
                finish()
            }
            R.id.iv_top -> {//返回顶部
                // Expands the app bar and scrolls the list so both return to the top.
                binding.appBarLayout.setExpanded(true)
                binding.recyclerView.scrollToPosition(0)
            }
            R.id.iv_share -> {//右上角分享
                share()
            }

            R.id.iv_search -> {//搜索
                // The dialog takes whatever menus getQuickNavigation has loaded at tap time, and
                // its choice goes to quickNavigationJump.
                if (mNavigationData != null && mHotData != null) {
                    val quickNavigationDialog = QuickNavigationDialog(mContext, mNavigationData, mHotData)
                    quickNavigationDialog.setOnCallBackListener(object : QuickNavigationDialog.CallBack {
                        override fun onCallBack(jumpType: String?, parameter: String?) {
                            quickNavigationJump(jumpType, parameter)
                        }
                    })
                    quickNavigationDialog.show()

                }
            }
            // If the category popup is open, the first tap only closes it and a second tap opens
            // the ranking popup; a tap while the ranking popup is open closes it.
            R.id.tv_ranking -> {//排行榜
                if (mClassifyPopupWindow!!.isShowing) {
                    mClassifyPopupWindow!!.dismiss()
                } else if (mRankingPopupWindow!!.isShowing) {
                    mRankingPopupWindow!!.dismiss()
                } else {
                    mRankingPopupWindow!!.showAsDropDown(binding.tvRanking)
                    binding.tvRanking.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.bg_whole_network_sales_arrow_a), null)
                }

            }
            // Mirrors tv_ranking, with the roles of the two popups swapped.
            R.id.tv_classify -> {//分类
                if (mRankingPopupWindow!!.isShowing) {
                    mRankingPopupWindow!!.dismiss()
                } else if (mClassifyPopupWindow!!.isShowing) {
                    mClassifyPopupWindow!!.dismiss()
                } else {
                    mClassifyPopupWindow!!.showAsDropDown(binding.tvClassify)
                    binding.tvClassify.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.bg_whole_network_sales_arrow_a), null)
                }

            }
            // Ignored while loading; otherwise it stores the choice, restyles the tabs, and
            // reloads page 1 from the top.
            R.id.tv_high_trading -> {//高价
                if (isLoading) return
                mIndexHigh = 1
                setHighView()
                binding.recyclerView.scrollToPosition(0)
                binding.refreshLayout.autoRefresh()
            }
            R.id.tv_high_flow -> {//流量
                if (isLoading) return
                mIndexHigh = 2
                setHighView()
                binding.recyclerView.scrollToPosition(0)
                binding.refreshLayout.autoRefresh()
            }
            R.id.tv_high_intention -> {//意向
                if (isLoading) return
                mIndexHigh = 3
                setHighView()
                binding.recyclerView.scrollToPosition(0)
                binding.refreshLayout.autoRefresh()
            }

            // The list is not refreshed here: getSpecialAreaInfo reloads categories for the new
            // type, and its callback starts the refresh.
            R.id.iv_navigation_tb -> {//热销tb
                if (isLoading) return
                mIndex = 1
                mIndexHigh = 1
                setNavigationView()
                setHighView()
                getSpecialAreaInfo()
            }
            R.id.iv_navigation_dy -> {//热销抖音
                if (isLoading) return
                mIndex = 2
                mIndexHigh = 1
                setNavigationView()
                setHighView()
                getSpecialAreaInfo()
            }
            R.id.iv_navigation_rs -> {//热搜
                if (isLoading) return
                mIndex = 3
                mIndexHigh = 1
                setNavigationView()
                setHighView()
                getSpecialAreaInfo()
            }
        }
    }
}

/*
 * Shows one featured merchant's details, identified by the integer "id" extra, as a grid of goods
 * under a header view that holds an optional video, a rich-text introduction and section titles.
 * initView builds the header and adapter first, and getInfoData then hides every header section
 * and reveals only those the server response fills. Playback moves through play(), the player's
 * playing-state callback and the lifecycle hooks, which stop all videos on pause and on back.
 * Login events posted through EventBus make the grid redraw its items.
 */
package com.cyvirex.selltogether.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager

import cn.jzvd.Jzvd

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cyvirex.selltogether.MyApplication
import com.cyvirex.selltogether.R
import com.cyvirex.selltogether.adapter.GoodsGridAdapter
import com.cyvirex.selltogether.bean.BaseResult
import com.cyvirex.selltogether.bean.BrandMarketingInfoBean
import com.cyvirex.selltogether.bean.GoodsBean
import com.cyvirex.selltogether.bean.LoginBindingMsgBean
import com.cyvirex.selltogether.bean.LoginMsgBean
import com.cyvirex.selltogether.databinding.ActivityFranchiseeDetailsBinding
import com.cyvirex.selltogether.network.JsonCallback
import com.cyvirex.selltogether.network.NetWorkRequest
import com.cyvirex.selltogether.util.CommonUtilMJF
import com.cyvirex.selltogether.util.GlideUtil
import com.cyvirex.selltogether.util.JZMediaIjk
import com.cyvirex.selltogether.view.MyJzvdStd
import com.lzy.okgo.model.Response
import com.zzhoujay.richtext.RichText

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//金牌商家详情
class FranchiseeDetailsActivity : BaseFullScreenBindingActivity<ActivityFranchiseeDetailsBinding>(), View.OnClickListener {
    private var tvContent:TextView?=null
    private var ivImg: ImageView? = null
    private var mProgressbar: ProgressBar? = null
    private var ivPlay: ImageView? = null
    private var ivTitleVideo: ImageView? = null
    private var ivTitleBusiness: ImageView? = null
    private var ivTitleGoods: ImageView? = null
    private var jzVideo: MyJzvdStd? = null
    private var layVideo: CardView?=null
    private var mAdapter: GoodsGridAdapter? = null
    /**
     * This same list instance is handed to the adapter, so appending to it and then notifying the
     * adapter updates the grid.
     */
    private var mDatas:MutableList<GoodsBean>?=mutableListOf()
    private var mId: Int = 0
    /**
     * Both stay empty until a response supplies the video address and its cover image.
     */
    private var url:String=""
    private var imgUrl:String=""
    override fun initView() {
        binding.setOnClick(this)
        binding.rootTitle.tvTitle.text = "金牌商家"
        // A missing extra gives 0, and that value is still sent to the request.
        mId = intent.getIntExtra("id",0)
        binding.recyclerView.layoutManager = GridLayoutManager(mContext,2)
        mAdapter = GoodsGridAdapter(mDatas)
        // The header scrolls with the grid; every header view reference below comes from it, so
        // they stay null until initView runs.
        val headerView:View=LayoutInflater.from(this).inflate(R.layout.layout_franchisee_details_head,null,false)
        mAdapter!!.setHeaderView(headerView)
        ivImg=headerView.findViewById(R.id.iv_img)
        jzVideo=headerView.findViewById(R.id.jz_video)
        mProgressbar=headerView.findViewById(R.id.progressbar)
        ivPlay=headerView.findViewById(R.id.iv_play)
        ivTitleVideo=headerView.findViewById(R.id.iv_title_video)
        ivTitleBusiness=headerView.findViewById(R.id.iv_title_business)
        ivTitleGoods=headerView.findViewById(R.id.iv_title_goods)
        tvContent=headerView.findViewById(R.id.tv_content)
        layVideo=headerView.findViewById(R.id.lay_video)
        jzVideo!!.onStateAutoComplete()
        jzVideo!!.setStateListener(object :MyJzvdStd.OnStateListener{
            override fun onStatePlaying() {
                // The visibility check lets only the first playing callback hide the cover, play
                // button and progress bar; later callbacks change nothing.
                if (ivImg!!.visibility != View.GONE){
                    ivImg!!.visibility = View.GONE
                    ivPlay!!.visibility = View.GONE
                    mProgressbar!!.visibility = View.GONE
                }

            }
        })

        ivPlay!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                play() }
        })
        binding.recyclerView.adapter = mAdapter
        mAdapter!!.setOnItemChildClickListener{ adapter, view, position ->
            when (view.id) {
            // Opens the goods details screen with the product ID of the tapped item.
            R.id.lay_all->
                startActivity(Intent(mContext, GoodsDetailsActivity::class.java)
                    .putExtra("id", mDatas!![position].pro_ID))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_franchisee_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }
    override fun initData() {
        super.initData()
        getInfoData()
    }
    private fun getInfoData(){
        // imgUrl is still empty at this point, so only the placeholder shows.
        Glide.with(mContext).load(imgUrl).apply(RequestOptions().placeholder(R.mipmap.bg_goods_details_img_default)).into(ivImg!!)
        // Every section starts hidden, so a field missing from the response leaves its section out
        // of view.
        ivImg!!.visibility = View.GONE
        ivPlay!!.visibility = View.GONE
        mProgressbar!!.visibility = View.GONE
        ivTitleVideo!!.visibility = View.GONE
        ivTitleBusiness!!.visibility = View.GONE
        ivTitleGoods!!.visibility = View.GONE
        layVideo!!.visibility = View.GONE
        NetWorkRequest.getBrandMarketingInfo(this,mId,
            object : JsonCallback<BaseResult<BrandMarketingInfoBean>>(mContext,false,false){
                override fun onSuccess(response: Response<BaseResult<BrandMarketingInfoBean>>) {
                    // When data is null nothing is revealed, and the header stays fully hidden.
                    response.body()!!.data?.let {
                        binding.rootTitle.tvTitle.text = CommonUtilMJF.stringEmpty(response.body()!!.data!!.brandName)
                        url=response.body()!!.data!!.videoUrl
                        imgUrl=response.body()!!.data!!.videoBgImgUrl
                        Glide.with(mContext).load(imgUrl).apply(RequestOptions().placeholder(R.mipmap.bg_goods_details_img_default)).into(ivImg!!)
                        if(!TextUtils.isEmpty(url)) {
                            // Playback and the poster frame both use the proxied address, never
                            // the raw videoUrl.
                            val proxyUrl = MyApplication.getProxy(mContext).getProxyUrl(url)
                            //使用IjkPlayer播放视频
                                                jzVideo!!.setUp(proxyUrl, null, 0,
                                                        JZMediaIjk::class.java)
                            GlideUtil.loadVideoScreenshot(mContext, proxyUrl, jzVideo!!.posterImageView, 0)
                            // The video title, card, cover and play button appear only when a
                            // video address exists.
                            ivTitleVideo!!.visibility = View.VISIBLE
                            layVideo!!.visibility = View.VISIBLE
                            ivImg!!.visibility = View.VISIBLE
                            ivPlay!!.visibility = View.VISIBLE
                        }
                        if(!TextUtils.isEmpty(it.mobileIntroductionContent)) {
                            // Binding to the activity ties the rich text to it, and RichText.clear
                            // in onDestroy releases it.
                            RichText.from(it.mobileIntroductionContent).bind(this@FranchiseeDetailsActivity).into(tvContent)
                            ivTitleBusiness!!.visibility = View.VISIBLE
                        }
                        if (it.productList!=null){
                            // The products are appended rather than replacing the list, so each
                            // call adds them again.
                            mDatas!!.addAll(it.productList!!)
                            mAdapter!!.notifyDataSetChanged()
                            ivTitleGoods!!.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }
    fun play() {
        jzVideo!!.startVideo()
        ivPlay!!.visibility = View.GONE
        // The progress bar stays visible until the playing callback in initView hides it.
        mProgressbar!!.visibility = View.VISIBLE
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msgBean: LoginMsgBean?) {
        // Null events and events of type 0 are ignored; any other type rebinds all grid items.
        if (msgBean != null && msgBean.type != 0) {
            mAdapter!!.notifyDataSetChanged()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msgBean: LoginBindingMsgBean?) {
        if (msgBean != null && msgBean.type != 0) {
            mAdapter!!.notifyDataSetChanged()
        }
    }
    override fun onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }
    override fun onPause() {
        super.onPause()
        // Every video stops when the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }
    override fun onDestroy() {
        super.onDestroy()
        // The null check covers the case where initView never set the player.
        if (jzVideo!=null) {
            jzVideo!!.releaseTimerTimeCount()
        }
        RichText.clear(this)
        EventBus.getDefault().unregister(this)
    }
    /**
     * 单击
     */
    override fun onClick(v: View) {
        // Clicks from the binding arrive here, and only the back icon is handled.
        when (v.id) {
            R.id.iv_back -> finish()
        }
    }
}

/*
 * Shows one shop's detail page, with its service tags, score bars, delivery and return figures,
 * and contact rows, and lets the user follow or unfollow the shop. The shop id is read from the
 * "id" intent extra in initView, and every request in the class uses it. The details are fetched
 * once from initData, and getShopDetail fills both the data-bound layout and the tag list. The
 * follow state lives in isCollection. It is loaded on each resume for logged-in users and flipped
 * by getCollection, and collectionStateHandle redraws the follow icon from it. Long-pressing the
 * WeChat QR code captures its layout to an image through save.
 */
package com.cyvirex.selltogether.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.cyvirex.selltogether.R
import com.cyvirex.selltogether.adapter.GoodsDetailsTagAdapter
import com.cyvirex.selltogether.bean.BaseResult
import com.cyvirex.selltogether.bean.GoodsCollectionStateBean
import com.cyvirex.selltogether.bean.HomeTitleBean
import com.cyvirex.selltogether.bean.ShopBean
import com.cyvirex.selltogether.bean.ShopDetailsBean
import com.cyvirex.selltogether.databinding.ActivityShopInfoBinding
import com.cyvirex.selltogether.dialog.HintConfirmDialog
import com.cyvirex.selltogether.network.JsonCallback
import com.cyvirex.selltogether.network.NetWorkRequest
import com.cyvirex.selltogether.util.CommonUtilMJF
import com.cyvirex.selltogether.util.PermissionInterceptor
import com.cyvirex.selltogether.util.ScreenShotUtils
import com.cyvirex.selltogether.util.XDateUtils
import com.cyvirex.selltogether.util.XLog
import com.cyvirex.selltogether.util.XToast
import com.lzy.okgo.model.Response
import java.util.ArrayList

// 店铺详情
class ShopInfoActivity : BaseFullScreenBindingActivity<ActivityShopInfoBinding>(), View.OnClickListener {

    /**
     * 店铺id
     */
    var mShopId: Int = 0

    /**
     * 图片的bitmap
     */
    private var bitmap: Bitmap? = null

    /**
     *  是否关注 1 已关注
     */
    var isCollection = 0

    /**
     * mTagDatas is the same list object handed to the adapter here. getShopDetail appends to it
     * and then passes it back through setNewData.
     */
    var mTagAdapter: GoodsDetailsTagAdapter? = null
    var mTagDatas: MutableList<HomeTitleBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the follow icon is updated after returning from login or
        // another screen. Guests skip the request, and isCollection keeps its current value.
        val isLogin = CommonUtilMJF.isLogin(mContext, false)
        if (isLogin) {
            getCollectionState()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shop_info
    }

    override fun initView() {
        binding.onClick = this
        binding.rootTitle.tvTitle.text = getString(R.string.activity_shop_info)
        // If the extra is missing, the id stays 0 and every request is sent for shop 0.
        mShopId = intent.getIntExtra("id", 0)

        // 店铺标签列表设置适配器
        val linearLayoutManager = LinearLayoutManager(mContext).apply { orientation = LinearLayoutManager.HORIZONTAL }
        binding.recyclerViewTag.layoutManager = linearLayoutManager
        // The adapter must exist before getShopDetail completes, because the success callback
        // dereferences it with !!.
        mTagAdapter = GoodsDetailsTagAdapter(mTagDatas)
        binding.recyclerViewTag.adapter = mTagAdapter

    }

    override fun initData() {
        super.initData()
        // getShopDetail appends tags to mTagDatas without clearing the list, so it is called only
        // from here, once per activity instance.
        getShopDetail()
    }

    private fun getShopDetail() {
        NetWorkRequest.getShopDetail(this, mShopId, object : JsonCallback<BaseResult<ShopDetailsBean>>(mContext) {
            override fun onSuccess(response: Response<BaseResult<ShopDetailsBean>>) {
                // The body is assigned to the binding first so layout expressions update. If the
                // body carries no data, the callback returns before touching any view.
                binding.data = response.body().data
                val data: ShopDetailsBean = binding.data ?: return
                // it may be null. In that case the whole brand block below is skipped, and the
                // later rows read it through safe calls.
                val it = data.productBrandInfo

                if(it != null){
                    // Each flag equal to 1 appends one label, in this fixed order. For example,
                    // isSendFast=1 and isRefund=1 with every other flag 0 gives exactly two tags,
                    // shown in that order.
                    if(it.isRecommendProduct == 1) {
                        mTagDatas.add(HomeTitleBean("推广"))
                    }

                    if(it.isSendFast == 1){
                        mTagDatas.add(HomeTitleBean("闪电发货"))
                    }
                    if(it.isBigCargo == 1) {
                        mTagDatas.add(HomeTitleBean("大货专区"))
                    }
                    if(it.isCloudStorage == 1) {
                        mTagDatas.add(HomeTitleBean("云仓直发"))
                    }
                    // The gold and power labels are exclusive. When both flags are 1, only the
                    // gold label is added.
                    if(it.isGoldBrand == 1) {
                        mTagDatas.add(HomeTitleBean("金牌商家"))
                    }else if(it.isPowerBrand == 1) {
                        mTagDatas.add(HomeTitleBean("实力商家"))
                    }
                    if(it.isRefund == 1) {
                        mTagDatas.add(HomeTitleBean("8天包退"))
                    }
                    if(it.isFactory == 1) {
                        mTagDatas.add(HomeTitleBean("工厂认证"))
                    }
                    if(it.isOriginalImg == 1) {
                        mTagDatas.add(HomeTitleBean("原图保证"))
                    }
                    if(it.isSpecialOffer == 1) {
                        mTagDatas.add(HomeTitleBean("特价"))
                    }
                    if(it.isCloseouts == 1) {
                        mTagDatas.add(HomeTitleBean("清仓"))
                    }
                    if(it.isCooperationBrand == 1) {
                        mTagDatas.add(HomeTitleBean("合作"))
                    }
                    if(it.isChangeNoReturn == 1) {
                        mTagDatas.add(HomeTitleBean("只换不退"))
                    }
                    if(it.isNoChangeNoReturn == 1) {
                        mTagDatas.add(HomeTitleBean("不退不换"))
                    }
                    if(it.isNiceBigImg == 1) {
                        mTagDatas.add(HomeTitleBean("精修大图"))
                    }
                    mTagAdapter!!.setNewData(mTagDatas)

                    //发货速度
                    if (!TextUtils.isEmpty(it.sendDeliveryScore)) {
                        // The score string is scaled by 10 for the progress bar, so "4.7" becomes
                        // 47. A non-numeric value would throw NumberFormatException from toFloat.
                        // The text view below shows the raw string even when the bar is left
                        // untouched.
                        binding.pbDeliverySpeed.progress = (it.sendDeliveryScore.toFloat()*10).toInt() //发货
                    }
                    binding.tvDeliverySpeed.text = CommonUtilMJF.stringEmpty(it.sendDeliveryScore)
                    //配送速度
                    if (!TextUtils.isEmpty(it.deliveryScore)) {
                        binding.pbDistributionSpeed.progress = (it.deliveryScore.toFloat()*10).toInt()
                    }
                    binding.tvDistributionSpeed.text = CommonUtilMJF.stringEmpty(it.deliveryScore)
                    //商品质量
                    if (!TextUtils.isEmpty(it.qualityScore)) {
                        binding.pbGoodsQuality.progress = (it.qualityScore.toFloat()*10).toInt()
                    }
                    binding.tvGoodsQuality.text = CommonUtilMJF.stringEmpty(it.qualityScore)
                    //商品满意度
                    if (!TextUtils.isEmpty(it.proSatisfactionScore)) {
                        binding.pbGoodsAppraise.progress = (it.proSatisfactionScore.toFloat()*10).toInt()
                    }
                    binding.tvGoodsAppraise.text = CommonUtilMJF.stringEmpty(it.proSatisfactionScore)


                    binding.tvShopName.text = CommonUtilMJF.stringEmpty(it.name)

                    // 入驻时间
                    binding.tvTime.text = XDateUtils.timeStamp(it.checkInDate, "yyyy年MM月入驻")


                    // 开店时间
                    binding.tvShopYears.text = XDateUtils.getTimeDeviationYear(XDateUtils.timeStamp(it.checkInDate, "yyyy-MM-dd HH:mm:ss"), XDateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")).toString() + "年店"
                    binding.tvShopYears.visibility = View.VISIBLE
                    // 店铺分数
                    if (!TextUtils.isEmpty(it.combinedBrandScore)) {
                        // The rating and its label are only set when the combined score is
                        // non-empty. Otherwise both keep their layout defaults.
                        binding.rbShopScore.rating = it.combinedBrandScore.toFloat()
                        binding.tvShopScore.text = CommonUtilMJF.stringEmpty(it.combinedBrandScore)
                    }
                    // 主营品类
                    binding.tvMainCamp.text = CommonUtilMJF.stringEmpty(it.mainProduct)
                    binding.tvTheshop.text = CommonUtilMJF.stringEmpty(it.theShopName)
                    // 商品数量
                    binding.tvGoodsSum.text = it.productCount.toString() + "款"
                    binding.tvUpdateGoodsDate.text = XDateUtils.timeStamp(it.uploadDate, "yyyy-MM-dd")

                    // Each of these four rows follows the same rule. A lone dash stays a dash, an
                    // empty value becomes a dash, and anything else gets its unit appended. For
                    // example, "12.5" becomes "12.5%" and "36" becomes "36小时".
                    binding.tvDeliveryRate.text = if (TextUtils.equals(it.deliveryRate, "—")) "—" else if (!TextUtils.isEmpty(it.deliveryRate)) it.deliveryRate + "%" else "—"
                    binding.tvDeliveryTimeLimit.text = if (TextUtils.equals(it.dtC30Day_Hour, "—")) "—" else if (!TextUtils.isEmpty(it.dtC30Day_Hour)) it.dtC30Day_Hour + "小时" else "—"
                    binding.tvReturn.text = if (TextUtils.equals(it.returnRate1Year, "—")) "—" else if (!TextUtils.isEmpty(it.returnRate1Year)) it.returnRate1Year + "%" else "—"
                    binding.tvShortage.text = if (TextUtils.equals(it.lackRate7Day, "—")) "—" else if (!TextUtils.isEmpty(it.lackRate7Day)) it.lackRate7Day + "%" else "—"
                    // The return and shortage rates turn red only when they are strictly above 20.
                    // For example, "25" is coloured and "20" is not. The empty and dash checks run
                    // first, so toFloat only sees other strings.
                    if (!TextUtils.isEmpty(it.returnRate1Year)
                            && !TextUtils.equals(it.returnRate1Year, "—")
                            && it.returnRate1Year.toFloat() > 20) {
                        binding.tvReturn.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color))
                    }
                    if (!TextUtils.isEmpty(it.lackRate7Day)
                            && !TextUtils.equals(it.lackRate7Day, "—")
                            && it.lackRate7Day.toFloat() > 20) {
                        binding.tvShortage.setTextColor(ContextCompat.getColor(mContext, R.color.all_red_color))
                    }
                }

                // A value of 0 shows the information row, and any other value shows the enterprise
                // row. The two rows lead to different screens in onClick.
                if(data.isHaveCertificatesImage == 0) {
                    binding.layEnterprise.visibility = View.GONE
                    binding.layInformation.visibility = View.VISIBLE
                } else {
                    binding.layEnterprise.visibility = View.VISIBLE
                    binding.layInformation.visibility = View.GONE
                }

                // Only the first stall's address is shown. A null or empty list leaves the address
                // text unchanged.
                if(data.brandRefStallList != null){
                    if(data.brandRefStallList.size > 0){
                        binding.tvAddress.text = CommonUtilMJF.stringEmpty(data.brandRefStallList[0].fullAddress)
                    }
                }

                // A null brand info turns into an empty string here. The QQ icon is hidden when
                // the value is empty or "-", but the text is written either way.
                val openQQ = CommonUtilMJF.stringEmpty(it?.openQQ ?: "")
                if(TextUtils.isEmpty(openQQ) || TextUtils.equals(openQQ, "-")) {
                    binding.ivQq.visibility = View.GONE
                }

                binding.tvQq.text = openQQ

                // The QR row is only made visible when a code URL exists, and the long-press save
                // is attached only in that case.
                if (!TextUtils.isEmpty(it?.weChatQrCode)) {
                    binding.layWx.visibility = View.VISIBLE
                    Glide.with(mContext)
                            .load(it.weChatQrCode)
                            .apply(RequestOptions().placeholder(R.mipmap.bg_img_default))
                            .into(binding.ivWx)
                    binding.ivWx.setOnLongClickListener {
                        // On API 30 and above the image is saved without a permission request.
                        // Below that, XXPermissions asks for MANAGE_EXTERNAL_STORAGE behind an
                        // explanatory interceptor, and save runs only when every requested
                        // permission is granted. Returning true consumes the long press.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            save()
                        } else {
                            XXPermissions.with(mContext).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .interceptor(PermissionInterceptor(getString(R.string.PERMISSION_STORAGE_EXPLAIN)))
                                    .request(object : OnPermissionCallback {
                                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                            if (all) {
                                                save()
                                            }
                                        }
                                    })
                        }
                        true
                    }
                }

                // The phone row is hidden when there is no boss mobile. Otherwise it is shown with
                // the number filled in.
                if (TextUtils.isEmpty(it?.bossMobile)) {
                    binding.layPhone.visibility = View.GONE
                } else {
                    val mobile: String = it.bossMobile
                    binding.tvPhone.text = mobile
                    binding.layPhone.visibility = View.VISIBLE
                }
            }
        })
    }


    // 获取店铺的关注状态 0 未关注；1 已关注
    private fun getCollectionState() {
        val id = mShopId
        // The constant 1 is sent as the target type to both follow endpoints, and this request
        // passes false to the callback constructor.
        NetWorkRequest.getCollectionState(mContext, 1, id, object : JsonCallback<BaseResult<List<GoodsCollectionStateBean>>>(mContext, false) {
            override fun onSuccess(response: Response<BaseResult<List<GoodsCollectionStateBean>>>) {
                val data = response.body()
                // A null list resets the state to not followed, while an empty list leaves the
                // previous value. Only the first entry's isCollected is used.
                if (data.data != null) {
                    if (data.data!!.isNotEmpty()) {
                        isCollection = response.body().data!![0].isCollected
                    }
                } else {
                    isCollection = 0
                }
                collectionStateHandle()
            }
        })
    }


    private fun getCollection() {
        val id = mShopId
        NetWorkRequest.postChangeCollection(mContext, 1, id, object : JsonCallback<BaseResult<Boolean?>>(mContext) {
            override fun onSuccess(response: Response<BaseResult<Boolean?>>) {
                val data = response.body()

                // The local state is flipped only when the server answers true. For example, a
                // followed shop (1) becomes 0 and the icon redraws, while a false answer leaves
                // both unchanged.
                if (data.data!!) {
                    isCollection = if (isCollection == 1) {
                        0
                    } else {
                        1
                    }
                    collectionStateHandle()
                }
            }
        })
    }

    // 关注状态处理
    private fun collectionStateHandle() {
        // Any value other than 1 is drawn as not followed.
        if (isCollection == 1) {
            binding.ivFollow.setImageResource(R.mipmap.icon_shop_details_follows_e)
        } else {
            binding.ivFollow.setImageResource(R.mipmap.icon_shop_details_follows)
        }
    }

    //点击联系人信息
    private fun postShopShowContact() {
        // The server is only notified. The callback merely logs the result, and the view is not
        // updated from it.
        NetWorkRequest.postShopShowContact(this,mShopId,object : JsonCallback<BaseResult<Boolean?>>(mContext,false,false){
            override fun onSuccess(response: Response<BaseResult<Boolean?>>) {
                XLog.d(XLog.LOG_TAG,"店铺信息明文显示")
            }
        })
    }

    /**
     * 二维码保存图片
     */
    fun save() {
        // The drawing cache is built now and read after a 100 ms delay. Handler() with no argument
        // binds to the current thread's looper, so save must run on the UI thread, as both of its
        // callers here do.
        binding.layWxImg.setDrawingCacheEnabled(true)
        binding.layWxImg.buildDrawingCache()
        Handler().postDelayed({
            bitmap = binding.layWxImg.getDrawingCache()
            ScreenShotUtils.saveLayoutBitmap(mContext, bitmap)
            binding.layWxImg.destroyDrawingCache()
            XToast.toast(mContext, "保存成功")
        }, 100L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recycles the last captured bitmap when the screen is destroyed.
        bitmap?.let {
            it.recycle()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_follow -> {
                // Following requires login. The login check itself decides what happens for
                // guests.
                if (CommonUtilMJF.isLogin(mContext)) {
                    // An already followed shop asks for confirmation first, and the dialog's
                    // cancel listener dismisses it before toggling. A shop that is not followed is
                    // toggled immediately.
                    if (isCollection == 1) {
                        val confirmDialog = HintConfirmDialog(mContext, "取消订阅", "取消订阅后将\u2F46法收到档\u2F1D上新以及店铺活动提醒")
                        confirmDialog.setButtonText("取消订阅", "我再想想")
                        confirmDialog.show()
                        confirmDialog.setCancelListener { confirmDialog.dismiss();getCollection();}
                    } else {
                        getCollection()
                    }
                }

            }
            R.id.tv_wx_remarks -> {
                val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies a fixed string, not any value from the shop data.
                val mClipData = ClipData.newPlainText("text", "一起卖家纺")
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)

                if(cm.hasPrimaryClip()) {
                    val item = cm.getPrimaryClip()!!.getItemAt(0)
                    item.getText()
                }

                XToast.toast(mContext, "复制成功")
            }
            R.id.tv_address -> {
                val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies whatever address text is currently displayed, which may be the layout's
                // default when there are no stalls.
                val mClipData = ClipData.newPlainText("text", binding.tvAddress.text.toString())
                cm.setPrimaryClip(mClipData)

                if(cm.hasPrimaryClip()) {
                    val item = cm.getPrimaryClip()!!.getItemAt(0)
                    item.getText()
                }

                XToast.toast(mContext, "复制成功")
            }
            R.id.lay_enterprise -> {
                if (CommonUtilMJF.isLogin(mContext)) {
                    // Opening the enterprise screen requires login and forwards the shop id under
                    // the same "id" key.
                    startActivity(Intent(mContext, DrawVerifyCodeActivity::class.java).putExtra("id",mShopId))
                }
            }
            R.id.lay_information -> {
                startActivity(Intent(mContext, ShopInformationActivity::class.java))
            }
            R.id.lay_phone -> {
                if (binding.data == null){
                }else{
                    // Dials the boss mobile through CommonUtilMJF.CALL when it is non-empty, and
                    // refreshes the displayed number first.
                    val item : ShopBean = binding.data.productBrandInfo
                    if(!TextUtils.isEmpty(item.bossMobile)){
                        binding.tvPhone.text = CommonUtilMJF.stringEmpty(item.bossMobile)
                        CommonUtilMJF.CALL(mContext, CommonUtilMJF.stringEmpty(item.bossMobile))
                    }
                }
                // The contact-shown report is sent on every tap, even when no details have loaded.
                postShopShowContact()
            }
            R.id.lay_qq -> {
                // Shows the full QQ value, or an empty string without brand info, hides the icon,
                // and then reports that contact details were shown.
                val mQQ = CommonUtilMJF.stringEmpty(binding.data?.productBrandInfo?.openQQ ?: "")
                binding.tvQq.text = mQQ
                binding.ivQq.visibility = View.GONE
                postShopShowContact()
            }
        }
    }

}

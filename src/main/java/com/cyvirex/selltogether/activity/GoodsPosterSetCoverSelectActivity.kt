/*
 * Lets the user pick a replacement main picture for a goods poster from the goods' own images and
 * hands the choice back through EventBus. initView reads the goods id and the current picture URL
 * from the intent and sets up a two-column grid whose item taps move the single selection.
 * initData loads the goods detail, builds the picture list from the album and from images inside
 * the detail content, and marks the current picture. The confirm button posts the selected URL and
 * closes the screen, while back closes it without posting.
 */
package com.cyvirex.selltogether.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.cyvirex.selltogether.R
import com.cyvirex.selltogether.adapter.GoodsPosterSetCoverSelectAdapter
import com.cyvirex.selltogether.bean.BaseResult
import com.cyvirex.selltogether.bean.GoodsDetailBean
import com.cyvirex.selltogether.bean.GoodsPosterSetMsgBean
import com.cyvirex.selltogether.bean.PictureDownloadBean
import com.cyvirex.selltogether.databinding.ActivityGoodsPosterSetCoverSelectBinding
import com.cyvirex.selltogether.network.JsonCallback
import com.cyvirex.selltogether.network.NetWorkRequest
import com.cyvirex.selltogether.util.CommonUtilMJF
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus

class GoodsPosterSetCoverSelectActivity : BaseBindingActivity<ActivityGoodsPosterSetCoverSelectBinding>(),
    View.OnClickListener {
    /**
     * Created in initView and dereferenced with !! in the click listener and in the network
     * callback, so it must exist before any tap or response reaches them.
     */
    private var mAdapter: GoodsPosterSetCoverSelectAdapter? = null

    private var goodsId = 0
    private var mGoodsData: GoodsDetailBean? = null
    /**
     * Holds the selected picture URL: first the one passed in, then each tapped item's URL;
     * tv_confirm posts whatever it holds.
     */
    private var imgUrl = ""

    private var mDatas: MutableList<PictureDownloadBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        goodsId = intent.getIntExtra("goodsId", 0)
        // When the extra is absent, toString on the null yields the text "null", which matches no
        // picture URL, so no item starts selected.
        imgUrl = intent.getStringExtra("imgUrl").toString()

        binding.setOnClick(this)

        binding.rootTitle.tvTitle.text = "替换主图"

        binding.recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        mAdapter = GoodsPosterSetCoverSelectAdapter(mDatas)

        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null, false)
        mAdapter!!.setEmptyView(emptyView)

        binding.recyclerView.adapter = mAdapter

        // Keeps exactly one item selected: with three pictures, tapping position 1 stores its URL,
        // clears all three flags, then sets only index 1, and the full refresh redraws every tile.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.lay_all -> {
                    imgUrl = mAdapter!!.data[position].imgUrl
                    for (i in 0 until mAdapter!!.data.size) {
                        mAdapter!!.data[i].isSelect = false
                    }
                    mAdapter!!.data[position].isSelect = true
                    mAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initData() {
        NetWorkRequest.getGoodsDetail(this, goodsId, object :
            JsonCallback<BaseResult<GoodsDetailBean>>(mContext, false, false) {
            override fun onSuccess(response: Response<BaseResult<GoodsDetailBean>>) {
                mGoodsData = response.body().data

                // Only album entries whose isSpecialspecificationsSign is 0 become candidates; the
                // list may be null, which adds nothing.
                if (mGoodsData!!.productAlbumList != null) {
                    for (bean in mGoodsData!!.productAlbumList) {
                        if (bean.isSpecialspecificationsSign == 0) {
                            mDatas.add(PictureDownloadBean(bean.originalAddress, 0))
                        }
                    }
                }

                if (mGoodsData!!.productContent != null && !TextUtils.isEmpty(mGoodsData!!.productContent.content)) {
                    // Extracts image URLs from the detail content string and appends them after
                    // the album pictures, so album images come first in the grid.
                    val list = CommonUtilMJF.filterImages(mGoodsData!!.productContent.content)
                    for (url in list) {
                        mDatas.add(PictureDownloadBean(url, 0))
                    }
                }

                // Marks every entry whose URL equals the incoming one, so a picture present both
                // in the album and in the content is marked twice.
                for (bean in mDatas) {
                    if (TextUtils.equals(bean.imgUrl, imgUrl)) {
                        bean.isSelect = true
                    }
                }

                mAdapter!!.setNewData(mDatas)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_back -> finish()
            R.id.tv_confirm -> {
                EventBus.getDefault().post(GoodsPosterSetMsgBean(imgUrl))
                finish()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_goods_poster_set_cover_select
}

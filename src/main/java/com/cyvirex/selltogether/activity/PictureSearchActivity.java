/*
 * Runs a picture search and shows the matches in a two-column grid. initView loads the query
 * picture, sets up the grid over mDatas and adds a pull-to-refresh that reruns the search;
 * initData starts the first request. getGoodsList fills mSameDatas and mSimilarDatas from one
 * answer. setTabView then copies whichever list isSame selects into mDatas, so switching tabs
 * needs no new request. isSame changes when a tab is tapped, and also when no same goods come back
 * and the code jumps to the similar tab.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.GoodsGridAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.bean.GoodsPictureSearchBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 以图搜款：与一张图片相同或相似的商品。
 * <p>
 * Extra "url": the picture (an uploaded photo's full url or a goods' original image). The answer
 * of /server/Search/ProductSimilarListGet holds the same goods and the similar goods; a tab picks
 * which list the grid shows.
 */
public class PictureSearchActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivImg;
    private TextView tvSame;
    private TextView tvSimilar;
    private View tagSame;
    private View tagSimilar;
    private SmartRefreshLayout refreshLayout;

    private GoodsGridAdapter mAdapter;
    /**
     * The adapter's data, changed only by setTabView, which refills it from one of the two lists
     * below.
     */
    private List<GoodsBean> mDatas = new ArrayList<>();
    /**
     * Hold the last search answer, kept apart so a tab switch can refill the grid without asking
     * the server again.
     */
    private List<GoodsBean> mSameDatas = new ArrayList<>();
    private List<GoodsBean> mSimilarDatas = new ArrayList<>();

    private String mUrl = "";
    private boolean isSame = true; //当前显示相同商品

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_search;
    }

    @Override
    protected void initView() {
        // May be null when the extra is missing; it is still loaded by Glide and sent as ImgUrl.
        mUrl = getIntent().getStringExtra("url");

        ((TextView) findViewById(R.id.tv_title)).setText("以图搜款");
        ivImg = findViewById(R.id.iv_img);
        tvSame = findViewById(R.id.tv_same);
        tvSimilar = findViewById(R.id.tv_similar);
        tagSame = findViewById(R.id.tag_same);
        tagSimilar = findViewById(R.id.tag_similar);
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.lay_same).setOnClickListener(this);
        findViewById(R.id.lay_similar).setOnClickListener(this);

        Glide.with(mContext).load(mUrl).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(ivImg);

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new GoodsGridAdapter(mDatas);
        // The adapter shows this when the selected tab has no goods, for example after a search
        // that finds neither same nor similar goods.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty_hint)).setText("没有找到相关商品");
        mAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lay_all:
                        // position indexes mDatas, which holds the selected tab's goods, so the
                        // detail page opens with the tapped goods' Pro_ID.
                        startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                                .putExtra("id", mDatas.get(position).getPro_ID()));
                        break;
                    default:
                        break;
                }
            }
        });

        // The answer is not paged, so only pull-to-refresh is offered, and it repeats the whole
        // search.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getGoodsList();
            }
        });

        // Renders before the answer arrives: both tabs show (0), the same tab is selected and the
        // grid shows the empty view.
        setTabView();
    }

    @Override
    public void initData() {
        getGoodsList();
    }

    private void getGoodsList() {
        HttpParams params = new HttpParams();
        params.put("ImgUrl", mUrl, new boolean[0]); //图片地址
        params.put("IsSameProductNo", 3, new boolean[0]); //1相同商品编码 2相同商品图片 3相同或者相似商品图片
        OkGo.<BaseResult<GoodsPictureSearchBean>>post(Api.getUrlFilter("/server/Search/ProductSimilarListGet"))
                .tag(this)
                .params(params)
                .execute(new JsonCallback<BaseResult<GoodsPictureSearchBean>>(mContext, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<GoodsPictureSearchBean>> response) {
                        if (refreshLayout == null) return;
                        refreshLayout.closeHeaderOrFooter();
                        // Both lists are cleared first so a refresh replaces the earlier answer. A
                        // null data body or a null list leaves that tab empty.
                        mSameDatas.clear();
                        mSimilarDatas.clear();
                        GoodsPictureSearchBean data = response.body().getData();
                        if (data != null) {
                            if (data.getSameList() != null) {
                                mSameDatas.addAll(data.getSameList());
                            }
                            if (data.getSimilarList() != null) {
                                mSimilarDatas.addAll(data.getSimilarList());
                            }
                        }
                        // Without same goods the similar goods are shown first.
                        if (mSameDatas.isEmpty() && !mSimilarDatas.isEmpty()) {
                            // Only a tap on the same tab sets isSame back to true. If a later
                            // refresh does return same goods, the similar tab stays selected. When
                            // both lists are empty, the current tab is kept.
                            isSame = false;
                        }
                        setTabView();
                    }

                    @Override
                    public void onError(Response<BaseResult<GoodsPictureSearchBean>> response) {
                        super.onError(response);
                        if (refreshLayout == null) return;
                        // On error only the refresh indicator closes; the lists, counts and grid
                        // keep the previous answer.
                        refreshLayout.closeHeaderOrFooter();
                    }
                });
    }

    /**
     * Both tab counts come from the two lists whichever tab is chosen; 2 same and 7 similar goods
     * read 相同商品(2) and 相似商品(7). The chosen tab is red with its marker visible. The other marker is
     * INVISIBLE rather than GONE, so it keeps its space and the tabs do not shift.
     */
    private void setTabView() {
        tvSame.setText("相同商品(" + mSameDatas.size() + ")");
        tvSimilar.setText("相似商品(" + mSimilarDatas.size() + ")");
        tvSame.setTextColor(ContextCompat.getColor(mContext, isSame ? R.color.all_red_color : R.color.all_text3_color));
        tvSimilar.setTextColor(ContextCompat.getColor(mContext, isSame ? R.color.all_text3_color : R.color.all_red_color));
        tagSame.setVisibility(isSame ? View.VISIBLE : View.INVISIBLE);
        tagSimilar.setVisibility(isSame ? View.INVISIBLE : View.VISIBLE);

        mDatas.clear();
        mDatas.addAll(isSame ? mSameDatas : mSimilarDatas);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_same:
                // Tab taps only switch the displayed list; the server is not asked again.
                isSame = true;
                setTabView();
                break;
            case R.id.lay_similar:
                isSame = false;
                setTabView();
                break;
            default:
                break;
        }
    }
}

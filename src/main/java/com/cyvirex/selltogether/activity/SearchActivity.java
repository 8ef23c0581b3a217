/*
 * Search entry screen for goods or shops: while the input is empty it shows the saved history, hot
 * keywords and a ranking list filtered by goods source, and once text is typed it swaps that
 * content for server keyword suggestions. Every chosen keyword, whether typed, tapped in history,
 * a hot tag or a suggestion, goes through search, which trims it, saves it to the history of the
 * current type in SharedPreferences and opens the results screen for a result. mSearchType is the
 * shared switch read by setSearchTypeView, historyKey, getRecommendList and keywordChanged, so the
 * type popup reruns all of them after changing it. A keyword returned from the results screen is
 * put back into the input for editing.
 */
package com.cyvirex.selltogether.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.SearchAdapter;
import com.cyvirex.selltogether.adapter.SearchGoodsRecommendAdapter;
import com.cyvirex.selltogether.adapter.SearchGoodsSynthesizeAdapter;
import com.cyvirex.selltogether.adapter.SearchHistoryAdapter;
import com.cyvirex.selltogether.adapter.SearchHotAdapter;
import com.cyvirex.selltogether.adapter.SearchShopRecommendAdapter;
import com.cyvirex.selltogether.adapter.SearchTitleAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.ClearanceBean;
import com.cyvirex.selltogether.bean.CurrencyScreenBean;
import com.cyvirex.selltogether.bean.HomeCutLocationBean;
import com.cyvirex.selltogether.bean.SearchBean;
import com.cyvirex.selltogether.bean.SearchHotGoodsBean;
import com.cyvirex.selltogether.bean.ShopCommendBean;
import com.cyvirex.selltogether.network.Api;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.SPUtils;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomFlexboxLayoutManager;
import com.cyvirex.selltogether.view.CustomLinearLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;
import com.xujiaji.happybubble.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索：商品或店铺关键词搜索入口（搜索历史、热门搜索、关键词联想、推荐榜单）。
 * <p>
 * Extra "SearchType": 0 goods (default), 1 shops. A keyword opens GoodsSearchActivity(type 0, key)
 * or ShopSearchActivity(key) for a result; their search bar hands the keyword back under "key",
 * which is put back into the input here.
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for both results screens; onActivityResult acts only on replies carrying it.
     */
    private static final int REQUEST_SEARCH = 100;
    /**
     * SharedPreferences keys of the history lists (JSON string arrays, newest first), one per type
     */
    private static final String KEY_HISTORY_GOODS = "search_history_goods";
    private static final String KEY_HISTORY_SHOP = "search_history_shop";
    /**
     * Cap on stored history entries; saveHistory drops the oldest beyond it.
     */
    private static final int HISTORY_MAX = 20;
    /**
     * Folded history shows this many entries before the "展开" control
     */
    private static final int HISTORY_FOLD_COUNT = 8;
    /**
     * These labels are added to mHistoryDatas after the keywords, and the history click handler
     * tells them apart from keywords by comparing text.
     */
    private static final String HISTORY_OPEN = "展开";
    private static final String HISTORY_CLOSE = "收起";

    private TextView tvSearchType;
    private EditText etSearch;
    private ImageView ivClear;
    private NestedScrollView layDefault;
    private LinearLayout layHistory;
    private LinearLayout layHot;
    private TextView tvRecommendTitle;
    private RecyclerView mRecyclerViewRecommend;
    private RecyclerView mRecyclerViewSearch;

    private int mSearchType = 0; //0商品 1店铺
    private int mTheShopId = 0; //推荐榜单的货源地
    private boolean isHistoryOpen = false;

    /**
     * Full saved history of the current type, newest first; mHistoryDatas is the folded view of it
     * that the adapter displays.
     */
    private List<String> mHistory = new ArrayList<>();
    private SearchHistoryAdapter mHistoryAdapter;
    private List<String> mHistoryDatas = new ArrayList<>();
    private SearchHotAdapter mHotAdapter;
    private List<SearchHotGoodsBean> mHotDatas = new ArrayList<>();
    private SearchTitleAdapter mTitleAdapter;
    private List<HomeCutLocationBean> mTitleDatas = new ArrayList<>();
    private SearchGoodsRecommendAdapter mGoodsRecommendAdapter;
    private List<ClearanceBean.ClearanceProductListBean> mGoodsRecommendDatas = new ArrayList<>();
    private SearchShopRecommendAdapter mShopRecommendAdapter;
    private List<ShopCommendBean> mShopRecommendDatas = new ArrayList<>();
    private SearchAdapter mSearchAdapter;
    private List<SearchBean> mSearchDatas = new ArrayList<>();
    /**
     * Options of the type popup; their select flags are kept equal to mSearchType when the type
     * changes.
     */
    private List<CurrencyScreenBean> mTypeDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // Any extra other than 1, including a missing one, means goods, so mSearchType is only
        // ever 0 or 1.
        mSearchType = getIntent().getIntExtra("SearchType", 0) == 1 ? 1 : 0;

        tvSearchType = findViewById(R.id.tv_search_type);
        etSearch = findViewById(R.id.et_search);
        ivClear = findViewById(R.id.iv_clear);
        layDefault = findViewById(R.id.lay_default);
        layHistory = findViewById(R.id.lay_history);
        layHot = findViewById(R.id.lay_hot);
        tvRecommendTitle = findViewById(R.id.tv_recommend_title);
        mRecyclerViewRecommend = findViewById(R.id.recycler_view_recommend);
        mRecyclerViewSearch = findViewById(R.id.recycler_view_search);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.lay_search_type).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        findViewById(R.id.tv_history_clean).setOnClickListener(this);
        ivClear.setOnClickListener(this);

        // The third argument marks the option matching the starting type as selected.
        mTypeDatas.add(new CurrencyScreenBean("商品", 0, mSearchType == 0));
        mTypeDatas.add(new CurrencyScreenBean("店铺", 1, mSearchType == 1));

        //搜索历史
        RecyclerView recyclerViewHistory = findViewById(R.id.recycler_view_history);
        recyclerViewHistory.setLayoutManager(new CustomFlexboxLayoutManager(mContext, false));
        mHistoryAdapter = new SearchHistoryAdapter(mHistoryDatas);
        recyclerViewHistory.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String item = mHistoryDatas.get(position);
                if (TextUtils.equals(item, HISTORY_OPEN) || TextUtils.equals(item, HISTORY_CLOSE)) {
                    // The open label sets isHistoryOpen to true and the close label sets it to
                    // false; showHistory then rebuilds the list.
                    isHistoryOpen = TextUtils.equals(item, HISTORY_OPEN);
                    showHistory();
                } else {
                    search(item);
                }
            }
        });

        //热门搜索
        RecyclerView recyclerViewHot = findViewById(R.id.recycler_view_hot);
        recyclerViewHot.setLayoutManager(new CustomFlexboxLayoutManager(mContext, false));
        mHotAdapter = new SearchHotAdapter(mHotDatas);
        recyclerViewHot.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                search(mHotDatas.get(position).getName());
            }
        });

        //推荐榜单货源地
        RecyclerView recyclerViewTitle = findViewById(R.id.recycler_view_title);
        LinearLayoutManager titleManager = new LinearLayoutManager(mContext);
        titleManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTitle.setLayoutManager(titleManager);
        mTitleAdapter = new SearchTitleAdapter(mTitleDatas);
        recyclerViewTitle.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selected source, stores its id in mTheShopId and reloads the
                // ranking list of the current type for it.
                for (HomeCutLocationBean bean : mTitleDatas) {
                    bean.setSelect(false);
                }
                mTitleDatas.get(position).setSelect(true);
                mTitleAdapter.notifyDataSetChanged();
                mTheShopId = mTitleDatas.get(position).getId();
                getRecommendList();
            }
        });

        //推荐榜单
        mRecyclerViewRecommend.setLayoutManager(new CustomLinearLayoutManager(mContext, false));
        // Neither ranking adapter is attached here; setSearchTypeView attaches the one matching
        // mSearchType.
        mGoodsRecommendAdapter = new SearchGoodsRecommendAdapter(mGoodsRecommendDatas);
        mGoodsRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                        .putExtra("id", mGoodsRecommendDatas.get(position).getId()));
            }
        });
        mShopRecommendAdapter = new SearchShopRecommendAdapter(mShopRecommendDatas);
        mShopRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getRecommendList keeps only shops that have product brand info, so
                // getProductBrandInfo is set for every row here.
                startActivity(new Intent(mContext, ShopDetailsActivity.class)
                        .putExtra("id", mShopRecommendDatas.get(position).getProductBrandInfo().getBid()));
            }
        });

        //关键词联想
        mRecyclerViewSearch.setLayoutManager(new LinearLayoutManager(mContext));
        mSearchAdapter = new SearchAdapter(mSearchDatas);
        mRecyclerViewSearch.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                search(mSearchDatas.get(position).getName());
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for each edit, including the setText calls in search, onActivityResult and
                // the clear button, so those also refresh the suggestions.
                keywordChanged();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action behaves like the search button; other actions are
                // left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // Must run after all adapters and views exist, since it attaches the ranking adapter, sets
        // the suggestion type and redraws the history.
        setSearchTypeView();
    }

    @Override
    public void initData() {
        // The hot keywords and sources do not depend on the type; the first ranking request uses
        // mTheShopId 0, matching the preselected "全部" entry.
        getHotKeywords();
        getGoodsSource();
        getRecommendList();
    }

    /**
     * Switches history, hint, suggestion tags and the ranking list to the current search type.
     */
    private void setSearchTypeView() {
        tvSearchType.setText(mSearchType == 1 ? "店铺" : "商品");
        etSearch.setHint(mSearchType == 1 ? "搜索店铺名称" : "搜索商品名称/货号");
        tvRecommendTitle.setText(mSearchType == 1 ? "热门店铺" : "热搜商品");
        // Switching adapters swaps the ranking list between goods and shops without reloading;
        // getRecommendList fills the attached one.
        mRecyclerViewRecommend.setAdapter(mSearchType == 1 ? mShopRecommendAdapter : mGoodsRecommendAdapter);
        mSearchAdapter.setSearchType(mSearchType);
        // A type change always starts with the history folded.
        isHistoryOpen = false;
        // Loads the saved history of the new type from its own key, replacing the list of the
        // previous type.
        mHistory = readHistory();
        showHistory();
    }

    private String historyKey() {
        // Separate keys keep goods history and shop history apart.
        return mSearchType == 1 ? KEY_HISTORY_SHOP : KEY_HISTORY_GOODS;
    }

    private List<String> readHistory() {
        // A missing value or the empty string written by cleanHistory yields an empty list.
        String json = SPUtils.getPrefString(mContext, historyKey(), "");
        List<String> list = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                list = new Gson().fromJson(json, new TypeToken<List<String>>() {
                }.getType());
            } catch (Exception e) {
                list = null;
            }
        }
        return list == null ? new ArrayList<String>() : list;
    }

    /**
     * Puts the keyword first (once) and keeps the newest HISTORY_MAX entries.
     */
    private void saveHistory(String key) {
        // Removing first keeps each keyword once: history [a, b, c] and keyword b gives [b, a, c];
        // with 20 entries a new keyword makes 21 and the oldest, last one is dropped.
        mHistory.remove(key);
        mHistory.add(0, key);
        while (mHistory.size() > HISTORY_MAX) {
            mHistory.remove(mHistory.size() - 1);
        }
        // The whole list is rewritten as a JSON array under the key of the current type.
        SPUtils.setPrefString(mContext, historyKey(), new Gson().toJson(mHistory));
        showHistory();
    }

    /**
     * Folded, a long history shows its first entries and the "展开" control; open, it shows all
     * entries and "收起".
     */
    private void showHistory() {
        mHistoryDatas.clear();
        // With 12 entries, folded shows the first 8 plus "展开" (9 items) and open shows all 12 plus
        // "收起"; 8 or fewer entries are shown in full without a control.
        if (mHistory.size() > HISTORY_FOLD_COUNT) {
            if (isHistoryOpen) {
                mHistoryDatas.addAll(mHistory);
                mHistoryDatas.add(HISTORY_CLOSE);
            } else {
                mHistoryDatas.addAll(mHistory.subList(0, HISTORY_FOLD_COUNT));
                mHistoryDatas.add(HISTORY_OPEN);
            }
        } else {
            mHistoryDatas.addAll(mHistory);
        }
        mHistoryAdapter.notifyDataSetChanged();
        // Visibility follows the saved history, not the displayed list, so the section is hidden
        // only when nothing is stored.
        layHistory.setVisibility(mHistory.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void cleanHistory() {
        mHistory.clear();
        // Stores an empty string, which readHistory reads back as an empty list.
        SPUtils.setPrefString(mContext, historyKey(), "");
        showHistory();
    }

    private void getHotKeywords() {
        OkGo.<BaseResult<List<SearchHotGoodsBean>>>post(Api.getUrlFilter("/server/Advertising/HotKeywordsList"))
                .tag(this)
                .execute(new JsonCallback<BaseResult<List<SearchHotGoodsBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<SearchHotGoodsBean>>> response) {
                        mHotDatas.clear();
                        // A null item list leaves the hot list empty, and the section is hidden
                        // below.
                        if (response.body().getItems() != null) {
                            mHotDatas.addAll(response.body().getItems());
                        }
                        mHotAdapter.notifyDataSetChanged();
                        layHot.setVisibility(mHotDatas.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });
    }

    private void getGoodsSource() {
        NetWorkRequest.getGoodsSource(this, new JsonCallback<BaseResult<List<HomeCutLocationBean>>>(mContext, false, false) {
            @Override
            public void onSuccess(Response<BaseResult<List<HomeCutLocationBean>>> response) {
                mTitleDatas.clear();
                // The "全部" entry with id 0 always comes first and starts selected, matching the
                // initial mTheShopId.
                mTitleDatas.add(new HomeCutLocationBean("全部", 0, true));
                if (response.body().getData() != null) {
                    mTitleDatas.addAll(response.body().getData());
                }
                mTitleAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Goods type: recommended goods of the chosen source; shop type: hot shops of that source.
     */
    private void getRecommendList() {
        if (mSearchType == 1) {
            OkGo.<BaseResult<List<ShopCommendBean>>>post(Api.getUrlFilter("/server/Advertising/HotBrandList"))
                    .tag(this)
                    .params("TheShopId", mTheShopId, new boolean[0])
                    .execute(new JsonCallback<BaseResult<List<ShopCommendBean>>>(mContext, false, false) {
                        @Override
                        public void onSuccess(Response<BaseResult<List<ShopCommendBean>>> response) {
                            mShopRecommendDatas.clear();
                            if (response.body().getItems() != null) {
                                for (ShopCommendBean bean : response.body().getItems()) {
                                    // Entries without product brand info are dropped because the
                                    // shop row click reads its bid.
                                    if (bean.getProductBrandInfo() != null) {
                                        mShopRecommendDatas.add(bean);
                                    }
                                }
                            }
                            mShopRecommendAdapter.notifyDataSetChanged();
                        }
                    });
        } else {
            NetWorkRequest.getSearchRecommendGoodsList(this, mTheShopId, 1, 10,
                    new JsonCallback<BaseResult<List<ClearanceBean.ClearanceProductListBean>>>(mContext, false, false) {
                        @Override
                        public void onSuccess(Response<BaseResult<List<ClearanceBean.ClearanceProductListBean>>> response) {
                            mGoodsRecommendDatas.clear();
                            if (response.body().getItems() != null) {
                                mGoodsRecommendDatas.addAll(response.body().getItems());
                            }
                            mGoodsRecommendAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * With text the suggestions replace the default content; an empty input brings it back.
     */
    private void keywordChanged() {
        // The trimmed text decides the content, so input of only spaces counts as empty and brings
        // back the default views, while the clear icon follows the raw text and still shows.
        final String key = etSearch.getText().toString().trim();
        ivClear.setVisibility(TextUtils.isEmpty(etSearch.getText()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(key)) {
            mSearchDatas.clear();
            mSearchAdapter.notifyDataSetChanged();
            mRecyclerViewSearch.setVisibility(View.GONE);
            layDefault.setVisibility(View.VISIBLE);
            return;
        }
        mRecyclerViewSearch.setVisibility(View.VISIBLE);
        layDefault.setVisibility(View.GONE);
        // Key and type are captured for this request so that the callback can recognise a stale
        // answer: typing "a" then "ab" sends two requests, and if the "a" reply arrives last it no
        // longer matches the input and is dropped.
        final int searchType = mSearchType;
        OkGo.<BaseResult<List<SearchBean>>>post(Api.getUrlFilter("/server/Search/SearchKeyword"))
                .tag(this)
                .params("SelectKeyword", key, new boolean[0])
                .params("SearchType", searchType, new boolean[0])
                .execute(new JsonCallback<BaseResult<List<SearchBean>>>(mContext, false, false) {
                    @Override
                    public void onSuccess(Response<BaseResult<List<SearchBean>>> response) {
                        // An answer for an older input or type is dropped.
                        if (!TextUtils.equals(key, etSearch.getText().toString().trim()) || searchType != mSearchType) {
                            return;
                        }
                        mSearchDatas.clear();
                        if (response.body().getItems() != null) {
                            mSearchDatas.addAll(response.body().getItems());
                        }
                        mSearchAdapter.setSearchKey(key);
                    }
                });
    }

    /**
     * Records the keyword and opens the goods or shop results for it.
     */
    private void search(String keyword) {
        // A null or blank keyword only shows the toast; nothing is saved or opened.
        String key = keyword == null ? "" : keyword.trim();
        if (TextUtils.isEmpty(key)) {
            XToast.toast(mContext, "请输入搜索关键词");
            return;
        }
        // A keyword picked from history, hot tags or suggestions is copied into the input with the
        // cursor at its end; this text change also reruns keywordChanged.
        if (!TextUtils.equals(etSearch.getText().toString(), key)) {
            etSearch.setText(key);
            etSearch.setSelection(key.length());
        }
        hideKeyboard();
        // History is saved before the results screen opens, so it is already updated when the user
        // comes back.
        saveHistory(key);
        // Shop results receive only the key; goods results also receive type 0.
        if (mSearchType == 1) {
            startActivityForResult(new Intent(mContext, ShopSearchActivity.class)
                    .putExtra("key", key), REQUEST_SEARCH);
        } else {
            startActivityForResult(new Intent(mContext, GoodsSearchActivity.class)
                    .putExtra("type", 0)
                    .putExtra("key", key), REQUEST_SEARCH);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        }
    }

    /**
     * 切换搜索类型（商品/店铺）
     */
    private void cutSearchType(View clickedView) {
        // The popup and its adapter are built afresh on each tap, listing mTypeDatas with their
        // current select flags.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_classify_goods_search_cut, null);
        RecyclerView recyclerViewCut = inflate.findViewById(R.id.recycler_view_cut);
        recyclerViewCut.setLayoutManager(new LinearLayoutManager(mContext));
        SearchGoodsSynthesizeAdapter cutAdapter = new SearchGoodsSynthesizeAdapter(mTypeDatas);
        recyclerViewCut.setAdapter(cutAdapter);

        BubbleLayout bubbleLayout = new BubbleLayout(mContext);
        bubbleLayout.setLookLength(Util.dpToPx(mContext, 12));
        bubbleLayout.setLookWidth(Util.dpToPx(mContext, 15));
        bubbleLayout.setBubbleColor(ContextCompat.getColor(mContext, R.color.white));
        bubbleLayout.setShadowColor(ContextCompat.getColor(mContext, R.color.dialog_cut_search_type_color_bg));

        final BubbleDialog bubbleDialog = new BubbleDialog(mContext);
        bubbleDialog.setPosition(BubbleDialog.Position.BOTTOM);
        bubbleDialog.setTransParentBackground();
        bubbleDialog.addContentView(inflate);
        bubbleDialog.setClickedView(clickedView);
        bubbleDialog.setBubbleLayout(bubbleLayout);
        bubbleDialog.setOffsetY(-15);
        bubbleDialog.show();

        cutAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup closes for any pick; picking the type already in use changes nothing
                // else.
                bubbleDialog.dismiss();
                int type = mTypeDatas.get(position).getValue();
                if (type == mSearchType) {
                    return;
                }
                // Flags and mSearchType are updated first because setSearchTypeView,
                // getRecommendList and keywordChanged all read mSearchType; keywordChanged
                // requests suggestions for the current input under the new type, and replies still
                // arriving for the old type fail its type check.
                for (CurrencyScreenBean bean : mTypeDatas) {
                    bean.setSelect(bean.getValue() == type);
                }
                mSearchType = type;
                setSearchTypeView();
                getRecommendList();
                keywordChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The results screen's search bar returns its keyword for editing.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK && data != null) {
            String key = data.getStringExtra("key");
            if (!TextUtils.isEmpty(key)) {
                etSearch.setText(key);
                etSearch.setSelection(key.length());
            }
            // Focus returns to the input for editing, also when the reply carries no keyword.
            etSearch.requestFocus();
        }
    }

    @Override
    public void onClick(View view) {
        // Repeated taps within the ClickUtils interval are ignored.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_search_type:
                cutSearchType(view);
                break;
            case R.id.iv_clear:
                // Clearing the text goes through the text watcher, which hides the suggestions and
                // shows the default content again.
                etSearch.setText("");
                break;
            case R.id.tv_search:
                search(etSearch.getText().toString());
                break;
            case R.id.tv_history_clean:
                cleanHistory();
                break;
            default:
                break;
        }
    }
}

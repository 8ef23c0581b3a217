/*
 * Lets the user pick which files of one goods item to download. initView builds two three-column
 * grids over mPictureDatas and mVideoDatas, with one shared callback so a tick in either grid
 * reruns updateSelectState. initData fetches the goods detail and refills both lists in place.
 * updateSelectState and getSelectUrls read the selection straight from the beans' isSelect flags,
 * so there is no separate selection set to keep in step. The download button hands the ticked
 * addresses to DownloadPictureDialog, and VideoDownloadBean makes a video entry download its video
 * rather than its cover.
 */
package com.cyvirex.selltogether.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.adapter.PictureDownloadAdapter;
import com.cyvirex.selltogether.bean.BaseResult;
import com.cyvirex.selltogether.bean.GoodsAlbumBean;
import com.cyvirex.selltogether.bean.GoodsDetailBean;
import com.cyvirex.selltogether.bean.PictureDownloadBean;
import com.cyvirex.selltogether.dialog.DownloadPictureDialog;
import com.cyvirex.selltogether.network.JsonCallback;
import com.cyvirex.selltogether.network.NetWorkRequest;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;
import com.cyvirex.selltogether.view.CustomGridLayoutManager;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture download page of one goods item (extra "id"): its video and its album and description
 * pictures in grids to tick, "select all", and a download of the ticked files into Downloads.
 * Tapping a picture opens the gallery, tapping the video plays it (VideoPayActivity).
 */
public class PictureDownloadActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvPictureTitle;
    private TextView tvVideoTitle;
    private TextView tvSelectAll;
    private TextView tvDownload;
    private View layVideo;
    private PictureDownloadAdapter mPictureAdapter;
    private PictureDownloadAdapter mVideoAdapter;
    /**
     * Cleared and refilled in place on each successful load and never reassigned; the grids are
     * redrawn with notifyDataSetChanged afterwards.
     */
    private List<PictureDownloadBean> mPictureDatas = new ArrayList<>();
    private List<PictureDownloadBean> mVideoDatas = new ArrayList<>();
    /**
     * Falls back to 0 when the extra is missing, and the detail request is still sent with that
     * id.
     */
    private int goodsId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_download;
    }

    @Override
    protected void initView() {
        goodsId = getIntent().getIntExtra("id", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("图片下载");
        tvPictureTitle = findViewById(R.id.tv_picture_title);
        tvVideoTitle = findViewById(R.id.tv_video_title);
        tvSelectAll = findViewById(R.id.tv_select_all);
        tvDownload = findViewById(R.id.tv_download);
        layVideo = findViewById(R.id.lay_video);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvSelectAll.setOnClickListener(this);
        tvDownload.setOnClickListener(this);

        PictureDownloadAdapter.CallBack selectCallBack = new PictureDownloadAdapter.CallBack() {
            @Override
            public void onCallBack() {
                updateSelectState();
            }
        };
        RecyclerView mRecyclerViewPicture = findViewById(R.id.recycler_view_picture);
        mRecyclerViewPicture.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        mPictureAdapter = new PictureDownloadAdapter(mPictureDatas);
        mPictureAdapter.setOnCallBackListener(selectCallBack);
        mRecyclerViewPicture.setAdapter(mPictureAdapter);

        RecyclerView mRecyclerViewVideo = findViewById(R.id.recycler_view_video);
        mRecyclerViewVideo.setLayoutManager(new CustomGridLayoutManager(mContext, 3, false));
        // The video grid's adapter gets the extra argument 1, the same type 1 that
        // VideoDownloadBean passes for its entries, while pictures are created with type 0.
        mVideoAdapter = new PictureDownloadAdapter(mVideoDatas, 1);
        mVideoAdapter.setOnCallBackListener(selectCallBack);
        mRecyclerViewVideo.setAdapter(mVideoAdapter);

        // Runs once before any data arrives: both titles read (0), the video section is hidden and
        // the download button shows no count.
        updateSelectState();
    }

    @Override
    public void initData() {
        NetWorkRequest.getGoodsDetail(this, goodsId, new JsonCallback<BaseResult<GoodsDetailBean>>(mContext, true, false) {
            @Override
            public void onSuccess(Response<BaseResult<GoodsDetailBean>> response) {
                GoodsDetailBean data = response.body().getData();
                if (data == null) {
                    // A null body leaves the lists and grids as they were.
                    return;
                }
                mPictureDatas.clear();
                mVideoDatas.clear();
                if (data.getProductAlbumList() != null) {
                    for (GoodsAlbumBean bean : data.getProductAlbumList()) {
                        // An album picture counts only when its special-specification sign is 0
                        // and it has an original address; the rest are skipped.
                        if (bean.getIsSpecialspecificationsSign() == 0 && !TextUtils.isEmpty(bean.getOriginalAddress())) {
                            mPictureDatas.add(new PictureDownloadBean(bean.getOriginalAddress(), 0));
                        }
                    }
                }
                if (data.getProductContent() != null && !TextUtils.isEmpty(data.getProductContent().getContent())) {
                    // Pictures that filterImages finds in the description content are appended
                    // after the album pictures, so the grid lists album pictures first and
                    // description pictures second.
                    for (String url : CommonUtilMJF.filterImages(data.getProductContent().getContent())) {
                        mPictureDatas.add(new PictureDownloadBean(url, 0));
                    }
                }
                if (data.getProductVideo() != null && !TextUtils.isEmpty(data.getProductVideo().getVideoUrl())) {
                    // At most one video entry is made, and only when a video address exists. The
                    // cover comes from the first-frame address, which is not checked for
                    // emptiness.
                    mVideoDatas.add(new VideoDownloadBean(data.getProductVideo().getFirstFrameUrl(), data.getProductVideo().getVideoUrl()));
                }
                mPictureAdapter.notifyDataSetChanged();
                mVideoAdapter.notifyDataSetChanged();
                updateSelectState();
            }
        });
    }

    /**
     * Refreshes the section counts, the "select all" tick and the download button's count.
     */
    private void updateSelectState() {
        tvPictureTitle.setText("图片(" + mPictureDatas.size() + ")");
        tvVideoTitle.setText("视频(" + mVideoDatas.size() + ")");
        layVideo.setVisibility(mVideoDatas.size() > 0 ? View.VISIBLE : View.GONE);
        int selectCount = getSelectUrls().size();
        int total = mPictureDatas.size() + mVideoDatas.size();
        tvDownload.setText(selectCount > 0 ? "下载(" + selectCount + ")" : "下载");
        // The tick shows only when there is at least one file and every one is selected. With 5
        // pictures and 1 video, 6 ticked gives icon_select_a and 5 ticked gives icon_select_b. An
        // empty page shows icon_select_b.
        tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(
                total > 0 && selectCount == total ? R.mipmap.icon_select_a : R.mipmap.icon_select_b), null, null, null);
    }

    /**
     * Address of every ticked file: the video itself for a video, the picture otherwise.
     */
    private List<String> getSelectUrls() {
        List<String> urls = new ArrayList<>();
        // The video list goes first, so a ticked video's address leads the returned list, followed
        // by the pictures in grid order.
        List<PictureDownloadBean> all = new ArrayList<>(mVideoDatas);
        all.addAll(mPictureDatas);
        for (PictureDownloadBean bean : all) {
            if (bean.isSelect()) {
                // An empty download address falls back to the picture address. A VideoDownloadBean
                // returns its video here, which initData only creates when it is non-empty.
                urls.add(TextUtils.isEmpty(bean.getDownloadUrl()) ? bean.getImgUrl() : bean.getDownloadUrl());
            }
        }
        return urls;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_all: {
                int total = mPictureDatas.size() + mVideoDatas.size();
                // Toggles the whole page: if any file is unticked, all get ticked; otherwise all
                // get cleared. With 4 files and 3 ticked, 3 < 4, so all four become ticked, and
                // pressing again with 4 of 4 clears them. With no files, 0 < 0 is false and
                // nothing changes.
                boolean isSelect = getSelectUrls().size() < total;
                for (PictureDownloadBean bean : mPictureDatas) {
                    bean.setSelect(isSelect);
                }
                for (PictureDownloadBean bean : mVideoDatas) {
                    bean.setSelect(isSelect);
                }
                mPictureAdapter.notifyDataSetChanged();
                mVideoAdapter.notifyDataSetChanged();
                updateSelectState();
                break;
            }
            case R.id.tv_download: {
                // Quick repeated taps are ignored here so one download does not open two dialogs.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                List<String> urls = getSelectUrls();
                if (urls.size() == 0) {
                    XToast.toast(mContext, "请选择要下载的图片或视频");
                    return;
                }
                // The download itself is left to DownloadPictureDialog, which gets the addresses
                // from getSelectUrls and is opened with setCancelables(false).
                new DownloadPictureDialog(mContext, urls).setCancelables(false).show();
                break;
            }
            default:
                break;
        }
    }

    /**
     * A video entry: its cover is the picture shown, and the video is what it plays and
     * downloads.
     */
    private static class VideoDownloadBean extends PictureDownloadBean {
        private final String videoUrl;

        VideoDownloadBean(String coverUrl, String videoUrl) {
            super(coverUrl, 1);
            this.videoUrl = videoUrl;
        }

        @Override
        public String getVideoUrl() {
            return videoUrl;
        }

        @Override
        public String getDownloadUrl() {
            return videoUrl;
        }
    }
}

package com.cyvirex.selltogether.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvirex.selltogether.MyApplication;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.JZMediaIjk;
import com.cyvirex.selltogether.view.MyJzvdStd;

import cn.jzvd.Jzvd;

/**
 * Plays one video full screen width: extras "videoUrl" (played through the video cache proxy)
 * and "imgUrl" (the cover shown before playback). Playback starts at once.
 */
public class VideoPayActivity extends BaseFullScreenActivity {

    private MyJzvdStd jzVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_pay;
    }

    @Override
    protected void initView() {
        jzVideo = findViewById(R.id.jz_video);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Square player as wide as the screen, like the goods-detail video page.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) jzVideo.getLayoutParams();
        params.height = CommonUtilMJF.getScreenWidth(mContext);
        jzVideo.setLayoutParams(params);
    }

    @Override
    public void initData() {
        String imgUrl = getIntent().getStringExtra("imgUrl");
        String videoUrl = getIntent().getStringExtra("videoUrl");
        Glide.with(mContext).load(imgUrl).apply(new RequestOptions().placeholder(R.mipmap.bg_goods_details_img_default)).into(jzVideo.posterImageView);
        if (!TextUtils.isEmpty(videoUrl)) {
            String proxyUrl = MyApplication.getProxy(mContext).getProxyUrl(videoUrl);
            jzVideo.setUp(proxyUrl, null, Jzvd.SCREEN_NORMAL, JZMediaIjk.class);
            jzVideo.startVideo();
        }
    }

    @Override
    public void onBackPressed() {
        // The player handles back itself while in full screen.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (jzVideo != null) {
            jzVideo.releaseTimerTimeCount();
        }
    }
}

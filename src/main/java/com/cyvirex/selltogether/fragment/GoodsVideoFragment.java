/*
 * Shows a product video at a height equal to the screen width, with a cover image and a play
 * button over it. initView reads the video and cover URLs from the arguments and sizes the player.
 * initData loads the cover and, when a video URL exists, prepares the player with a proxied URL
 * and a poster frame. Tapping play starts playback and shows a spinner; the player's playing
 * callback then hides the cover, the button and the spinner. EventBus messages pause playback
 * (type 0) or pause and stop listening (type 1).
 */
package com.cyvirex.selltogether.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvirex.selltogether.MyApplication;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsVideoMsgBean;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.GlideUtil;
import com.cyvirex.selltogether.util.JZMediaIjk;
import com.cyvirex.selltogether.view.MyJzvdStd;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsVideoFragment extends BaseFragment {


    @BindView(R.id.jz_video)
    MyJzvdStd jzVideo;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;

    /**
     * When this stays empty, the player is never set up and play returns without doing anything.
     */
    private String url = "";
    private String imgUrl = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers in onCreate. Unregistering happens in onDestroy or on a type 1 message.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_video;
    }

    @Override
    protected void initView() {
        url = getArguments().getString("url");
        imgUrl = getArguments().getString("imgUrl");
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) jzVideo.getLayoutParams();
        params.height = CommonUtilMJF.getScreenWidth(mContext);
        jzVideo.setLayoutParams(params);
        jzVideo.onStateAutoComplete();

        jzVideo.setStateListener(new MyJzvdStd.OnStateListener() {
            @Override
            public void onStatePlaying() {
                //播放状态
                if (ivImg.getVisibility() != View.GONE) {
                    ivImg.setVisibility(View.GONE);
                    ivPlay.setVisibility(View.GONE);
                    mProgressbar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(imgUrl).apply(new RequestOptions().placeholder(R.mipmap.bg_goods_details_img_default)).into(ivImg);
        ivImg.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            // The player and the poster loader both use the proxied address rather than url
            // itself.
            String videoUrl = MyApplication.getProxy(mContext).getProxyUrl(url);
            jzVideo.setUp(videoUrl, null, Jzvd.SCREEN_NORMAL, JZMediaIjk.class);

            // Loads the frame at time 0 of the video as the player's poster.
            GlideUtil.loadVideoScreenshot(mContext, videoUrl, jzVideo.posterImageView, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    @Override
    public void onPause() {
        super.onPause();
    }

    public void play() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The spinner shown next stays visible until onStatePlaying hides it.
        jzVideo.startVideo();
        ivPlay.setVisibility(View.GONE);
        mProgressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (jzVideo != null) {
            // Skipped when the view field is already null.
            jzVideo.releaseTimerTimeCount();
        }
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoodsVideoMsgBean msg) {
        if (msg != null) {
            switch (msg.getType()) {
                case 0:
                    try {
                        //暂停播放
                        if (jzVideo != null && jzVideo.state == Jzvd.STATE_PLAYING) {
                            Jzvd.goOnPlayOnPause();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        //暂停播放
                        if (jzVideo != null && jzVideo.state == Jzvd.STATE_PLAYING) {
                            Jzvd.goOnPlayOnPause();
                        }
                        if (jzVideo != null) {
                            jzVideo.releaseTimerTimeCount();
                        }
                        // After a type 1 message this fragment receives no more video messages.
                        EventBus.getDefault().unregister(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @OnClick(R.id.iv_play)
    public void onViewClicked(View view) {
        // Fast repeated taps on the play button are ignored.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_play:
                play();
                break;
        }
    }
}

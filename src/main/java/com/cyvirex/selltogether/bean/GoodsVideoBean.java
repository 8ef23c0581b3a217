/*
 * Carries the video media of one product: its id, the first-frame size and image, and separate
 * video and gif addresses for a main, a vertical and a default variant. Implementing Serializable
 * lets an instance travel through Java serialization, which works because every field is an int or
 * a String. Nothing checks that the addresses are present, so any URL getter returns null until
 * its setter has been called.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;

public class GoodsVideoBean implements Serializable {
    /**
     * 商品id
     */
    private int ProductId;


    /**
     * 视频的第一帧
     */
    private int FirstFrame_Width;
    /**
     * Width and height are stored as separate ints and stay 0 when unset. A caller computing an
     * aspect ratio from them must guard against dividing by zero.
     */
    private int FirstFrame_Height;
    /**
     * 视频
     */
    private String VideoUrl;
    /**
     * 视频第一帧
     */
    private String FirstFrameUrl;


    /**
     * 横版视频
     */
    private String MainVideoUrl;
    /**
     * 竖版视频
     */
    private String VerticalVideoUrl;
    /**
     * 横版gif
     */
    private String GifUrl_Main;

    /**
     * 竖版gif
     */
    private String GifUrl_Vertical;

    /**
     * gif
     */
    private String GifUrl;

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public int getFirstFrame_Width() {
        return FirstFrame_Width;
    }

    public void setFirstFrame_Width(int firstFrame_Width) {
        FirstFrame_Width = firstFrame_Width;
    }

    public int getFirstFrame_Height() {
        return FirstFrame_Height;
    }

    public void setFirstFrame_Height(int firstFrame_Height) {
        FirstFrame_Height = firstFrame_Height;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public String getFirstFrameUrl() {
        return FirstFrameUrl;
    }

    public void setFirstFrameUrl(String firstFrameUrl) {
        FirstFrameUrl = firstFrameUrl;
    }


    public String getMainVideoUrl() {
        return MainVideoUrl;
    }

    public void setMainVideoUrl(String mainVideoUrl) {
        MainVideoUrl = mainVideoUrl;
    }

    public String getVerticalVideoUrl() {
        return VerticalVideoUrl;
    }

    public void setVerticalVideoUrl(String verticalVideoUrl) {
        VerticalVideoUrl = verticalVideoUrl;
    }

    /**
     * The accessors are not in field order: the plain gif pair comes before the main and vertical
     * gif pairs, so search by name when editing.
     */
    public String getGifUrl() {
        return GifUrl;
    }

    public void setGifUrl(String gifUrl) {
        GifUrl = gifUrl;
    }

    public String getGifUrl_Main() {
        return GifUrl_Main;
    }

    public void setGifUrl_Main(String gifUrl_Main) {
        GifUrl_Main = gifUrl_Main;
    }

    public String getGifUrl_Vertical() {
        return GifUrl_Vertical;
    }

    public void setGifUrl_Vertical(String gifUrl_Vertical) {
        GifUrl_Vertical = gifUrl_Vertical;
    }
}

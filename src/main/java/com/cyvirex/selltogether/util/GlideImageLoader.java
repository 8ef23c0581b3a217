package com.cyvirex.selltogether.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvirex.selltogether.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner pages loaded with Glide; path is whatever Glide accepts (usually an image URL).
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().placeholder(R.mipmap.bg_loading_banner))
                .into(imageView);
    }
}

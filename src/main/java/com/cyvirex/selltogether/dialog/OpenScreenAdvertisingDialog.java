/*
 * Shows a full-screen advertising image loaded from a URL with Glide and sizes the image view to
 * fit the screen width. setImgUrl starts an asynchronous load. When the bitmap arrives, the view
 * receives the bitmap along with a width and height computed from it. Taps on the close icon or
 * the outer layout dismiss the dialog, and setContentListener lets the caller react to taps on the
 * image itself.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.CommonUtilMJF;

public class OpenScreenAdvertisingDialog extends Dialog {
    private Context mContext;
    private ImageView ivImg;
    private ImageView ivClose;
    private FrameLayout layAll;
    private String imgUrl;

    public OpenScreenAdvertisingDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_open_screen_advertising);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ivImg = findViewById(R.id.iv_img);
        ivClose = findViewById(R.id.iv_close);
        layAll = findViewById(R.id.lay_all);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenScreenAdvertisingDialog.this.dismiss();
            }
        });

        layAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenScreenAdvertisingDialog.this.dismiss();
            }
        });
    }

    public void setImgUrl(String url) {
        imgUrl = url;
        // Loads into a Bitmap target rather than straight into the view so the pixel size is known
        // before the view is resized.
        Glide.with(mContext).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Returns without touching the view when either the context or the bitmap is null.
                if (mContext == null || resource == null)
                    return;
                ivImg.setImageBitmap(resource);
                int currentWidth;
                int currentHeight;
                int screenWidth = CommonUtilMJF.getScreenWidth(mContext);
                // Images at least as wide as the screen are scaled to the screen width, keeping
                // aspect ratio: screen 1080 and bitmap 2160x1200 give 1080x600. Narrower images
                // keep their native size, so 540x300 stays 540x300. The height is multiplied
                // before dividing so integer division loses less.
                if (resource.getWidth() >= screenWidth) {
                    currentWidth = screenWidth;
                    currentHeight = resource.getHeight() * screenWidth / resource.getWidth();
                } else {
                    currentWidth = resource.getWidth();
                    currentHeight = resource.getHeight();
                }

                // This cast requires ivImg's parent in dialog_open_screen_advertising to be a
                // LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivImg.getLayoutParams();
                layoutParams.width = currentWidth;
                layoutParams.height = currentHeight;
                ivImg.setLayoutParams(layoutParams);
            }
        });
    }

    //广告点击监听
    public OpenScreenAdvertisingDialog setContentListener(View.OnClickListener listener) {
        // Attaches the listener to the image only; the close icon and the outer layout keep
        // dismissing. Returns this for chaining.
        if (ivImg != null) {
            ivImg.setOnClickListener(listener);
        }
        return this;
    }
}

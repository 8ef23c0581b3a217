// Stand-in for the RichText library (com.zzhoujay.richtext, not served): only the members this app calls.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows HTML in a TextView. Images are loaded with Glide and drawn at the TextView's width.
 */
public class RichText {

    private static final Map<Object, List<RichText>> sBound = new HashMap<>();

    private final RichTextConfig mConfig;
    private final TextView mTextView;
    private final List<CustomTarget<Bitmap>> mTargets = new ArrayList<>();

    RichText(RichTextConfig config, TextView textView) {
        mConfig = config;
        mTextView = textView;
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /**
     * Glide keeps the image cache, so there is nothing to set up.
     */
    public static void initCacheDir(Context context) {
    }

    /**
     * Glide keeps the image cache, so there is nothing to set up.
     */
    public static void initCacheDir(File cacheDir) {
    }

    /**
     * Stops the image loads of every text bound to tag.
     */
    public static void clear(Object tag) {
        List<RichText> list = sBound.remove(tag);
        if (list != null) {
            for (RichText richText : list) {
                richText.cancel();
            }
        }
    }

    /**
     * Stops all image loads.
     */
    public static void recycle() {
        for (Object tag : new ArrayList<>(sBound.keySet())) {
            clear(tag);
        }
    }

    void generateAndSet() {
        if (mConfig.tag != null) {
            List<RichText> list = sBound.get(mConfig.tag);
            if (list == null) {
                list = new ArrayList<>();
                sBound.put(mConfig.tag, list);
            }
            list.add(this);
        }
        String source = mConfig.source == null ? "" : mConfig.source;
        mTextView.setText(Html.fromHtml(source, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String url) {
                return loadImage(url);
            }
        }, null));
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Unlike RichText, which shows a placeholder while an image loads, this stub returns a
     * drawable that draws nothing and takes no room until the bitmap arrives. The image is then
     * scaled to the text width: a 600x300 bitmap in a text area 300 px wide after padding is drawn
     * at 300x150 (300 * 300 / 600 = 150).
     */
    private Drawable loadImage(String url) {
        final ImageDrawable holder = new ImageDrawable();
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
                if (width <= 0) {
                    width = mTextView.getResources().getDisplayMetrics().widthPixels;
                }
                int height = resource.getHeight() * width / Math.max(1, resource.getWidth());
                holder.setImage(new BitmapDrawable(mTextView.getResources(), resource), width, height);
                // Set the text again so the layout picks up the image's new size.
                mTextView.setText(mTextView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                holder.setImage(null, 0, 0);
            }
        };
        mTargets.add(target);
        Glide.with(mTextView.getContext().getApplicationContext()).asBitmap().load(url).into(target);
        return holder;
    }

    private void cancel() {
        for (CustomTarget<Bitmap> target : mTargets) {
            Glide.with(mTextView.getContext().getApplicationContext()).clear(target);
        }
        mTargets.clear();
    }

    /**
     * Empty until its image arrives, then draws it at the given size.
     */
    private static class ImageDrawable extends Drawable {

        private Drawable mImage;

        void setImage(Drawable image, int width, int height) {
            mImage = image;
            if (image != null) {
                image.setBounds(0, 0, width, height);
            }
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (mImage != null) {
                mImage.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

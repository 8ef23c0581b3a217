/*
 * Builds the whole layout in code when the dialog is created: a vertical panel holding a spinner
 * over a caption, sized from the screen density, inside a see-through window so only the rounded
 * panel shows.
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small modal loading indicator: a spinner with "加载中..." on a dark rounded panel. The back key
 * does not close it, so it stays until the request that opened it calls dismiss.
 */
public class SpotsDialog extends Dialog {

    public SpotsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView below, because requesting a window feature after
        // content has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        // Every size scales with density. At density 2.0 the padding is 32 px, giving 64 px left
        // and right, 32 px top and bottom, a 72 px spinner, 16 px corners and a 16 px gap above
        // the caption.
        int padding = (int) (16 * density);

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        // ARGB black with alpha 0xCC, roughly 80 percent opaque, so the content behind shows
        // faintly through the panel.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(getContext());
        layout.addView(progressBar, new LinearLayout.LayoutParams((int) (36 * density), (int) (36 * density)));
        TextView textView = new TextView(getContext());
        textView.setText("加载中...");
        textView.setTextColor(Color.WHITE);
        // setTextSize(float) takes scaled pixels, so the caption follows the user's font-size
        // setting.
        textView.setTextSize(13);
        textView.setPadding(0, padding / 2, 0, 0);
        layout.addView(textView);

        setContentView(layout);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background and zero dim leave only the rounded panel visible;
            // the screen behind is neither covered nor darkened.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }
}

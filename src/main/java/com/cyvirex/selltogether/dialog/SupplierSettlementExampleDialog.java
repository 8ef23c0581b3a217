package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvirex.selltogether.R;

/**
 * 入驻资料示例弹窗
 * <p>
 * Shows an example picture of a document the entry form asks for, with an optional hint below it.
 * A tap outside the card or on the button closes it.
 */
public class SupplierSettlementExampleDialog extends Dialog {

    private Context mContext;

    private FrameLayout layAll;
    private ImageView ivImg;
    private TextView tvHint;
    private TextView tvOk;

    /**
     * @param hint shown under the picture; an empty hint hides the line
     */
    public SupplierSettlementExampleDialog(Context context, String imgUrl, String hint) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_supplier_settlement_example);
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        layAll = findViewById(R.id.lay_all);
        ivImg = findViewById(R.id.iv_img);
        tvHint = findViewById(R.id.tv_hint);
        tvOk = findViewById(R.id.tv_ok);

        Glide.with(mContext).load(imgUrl).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into(ivImg);
        if (!TextUtils.isEmpty(hint)) {
            tvHint.setText(hint);
            tvHint.setVisibility(View.VISIBLE);
        }

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        };
        layAll.setOnClickListener(close);
        tvOk.setOnClickListener(close);
    }
}

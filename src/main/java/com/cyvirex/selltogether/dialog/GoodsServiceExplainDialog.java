/*
 * Shows one picture, loaded from the given URL, in a title-less dialog four fifths of the screen
 * wide with a close icon; the constructor inflates, sizes and wires everything, so the caller only
 * calls show().
 */
package com.cyvirex.selltogether.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.CommonUtilMJF;

/**
 * 商品服务说明：居中显示一张说明图片，点关闭按钮收起。
 */
public class GoodsServiceExplainDialog extends Dialog {

    public GoodsServiceExplainDialog(Context context, String imgUrl) {
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_goods_service_explain, null);
        setContentView(view);
        // Integer arithmetic on the screen width, e.g. 1080 px gives 1080 * 4 / 5 = 864 px; the
        // height wraps the picture.
        getWindow().setLayout(CommonUtilMJF.getScreenWidth(context) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The default image shows until the picture arrives.
        Glide.with(context).load(imgUrl)
                .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                .into((ImageView) view.findViewById(R.id.iv_img));

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

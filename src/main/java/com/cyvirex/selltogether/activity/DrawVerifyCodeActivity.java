/*
 * Draws a random four-character code into a bitmap, checks the user's typed entry against it and,
 * on a match, opens ShopEnterpriseActivity with the shop id, the code and that drawing's UUID
 * token. drawCode renews mCode and mToken together at start, on a tap on the image or the change
 * link, and after each wrong entry, so the token passed on always belongs to the code last shown.
 * Every click first passes through ClickUtils.isFastDoubleClick.
 */
package com.cyvirex.selltogether.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.util.ClickUtils;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XToast;

import java.util.Random;
import java.util.UUID;

/**
 * 图形验证码：shows a code drawn on the device; a correct entry opens the shop's enterprise
 * information (ShopEnterpriseActivity) with the code and the token of that drawing.
 */
public class DrawVerifyCodeActivity extends BaseActivity implements View.OnClickListener {
    private static final String CODE_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final int CODE_LENGTH = 4;

    private EditText etCode;
    private ImageView ivCode;

    private int shopId = 0;//店铺id
    private String mCode = "";
    /**
     * Renewed with every drawing, so it names the code the user was shown.
     */
    private String mToken = "";
    private final Random mRandom = new Random();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_verify_code;
    }

    @Override
    protected void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        etCode = findViewById(R.id.et_code);
        ivCode = findViewById(R.id.iv_code);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_change).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        ivCode.setOnClickListener(this);

        tvTitle.setText(getString(R.string.activity_draw_verify_code));
        // Defaults to 0 when the caller passes no "id". The value is only forwarded to
        // ShopEnterpriseActivity.
        shopId = getIntent().getIntExtra("id", 0);
        drawCode();
    }

    /**
     * 生成并绘制新的验证码
     */
    private void drawCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Each of the four characters is picked on its own, so repeats such as "AA7A" can
            // occur.
            code.append(CODE_CHARS.charAt(mRandom.nextInt(CODE_CHARS.length())));
        }
        mCode = code.toString();
        mToken = UUID.randomUUID().toString();

        int width = CommonUtilMJF.dip2px(mContext, 100);
        int height = CommonUtilMJF.dip2px(mContext, 40);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(height * 0.6f);
        paint.setFakeBoldText(true);
        // Splits the width into CODE_LENGTH + 1 columns and places character i at step * (i +
        // 0.6). For a 300 px wide bitmap, step is 60 and the characters start at 36, 96, 156 and
        // 216, which leaves room on the right for the last glyph.
        float step = width / (float) (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            float x = step * (i + 0.6f);
            // The baseline sits at 70% of the height plus up to a sixth more, e.g. 84 to 103 px
            // for a 120 px high bitmap. The rotation below is a whole number of degrees from -20
            // to 19 around that point.
            float y = height * 0.7f + mRandom.nextInt(height / 6);
            // save/restore keeps each rotation local to its character; without it the turns would
            // add up across the four letters.
            canvas.save();
            canvas.rotate(mRandom.nextInt(40) - 20, x, y);
            canvas.drawText(String.valueOf(mCode.charAt(i)), x, y, paint);
            canvas.restore();
        }
        // 干扰线
        paint.setStrokeWidth(CommonUtilMJF.dip2px(mContext, 1));
        // Four lines in random colours over the text, each between two random points inside the
        // bitmap.
        for (int i = 0; i < 4; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(mRandom.nextInt(width), mRandom.nextInt(height),
                    mRandom.nextInt(width), mRandom.nextInt(height), paint);
        }
        ivCode.setImageBitmap(bitmap);
    }

    private int randomColor() {
        // Each channel stays under 160, well below the 238 grey of the background.
        return Color.rgb(mRandom.nextInt(160), mRandom.nextInt(160), mRandom.nextInt(160));
    }

    /**
     * 校验输入；错误时清空输入并换一张
     */
    private void submit() {
        String input = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            XToast.toast(mContext, "请输入验证码");
            return;
        }
        // The compare ignores case, so "ab3k" matches "AB3K". A wrong entry clears the field and
        // draws a new code, which also renews mToken.
        if (!input.equalsIgnoreCase(mCode)) {
            XToast.toast(mContext, "验证码错误，请重新输入");
            etCode.setText("");
            drawCode();
            return;
        }
        startActivity(new Intent(mContext, ShopEnterpriseActivity.class)
                .putExtra("id", shopId)
                .putExtra("CheckCode", mCode)
                .putExtra("CheckToken", mToken));
        finish();
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_code:
            case R.id.tv_change:
                drawCode();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }
}

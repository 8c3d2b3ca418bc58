/*
 * A picture-code view. refresh picks four characters from CHARS and redraws, a tap calls refresh,
 * and getCode returns the current code for the caller to check against input. The constructor
 * calls refresh, so code is never null.
 */
package com.fenrelia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * 图形验证码：画出随机四位字符，点击换一个
 */
public class ValidationCode extends View {

    private static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String code;

    public ValidationCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(22 * getResources().getDisplayMetrics().density);
        refresh();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }

    public void refresh() {
        code = "";
        for (int i = 0; i < 4; i++) code += CHARS.charAt(random.nextInt(CHARS.length()));
        invalidate();
    }

    public String getCode() {
        return code;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.LTGRAY);
        float w = getWidth() / 4f;
        for (int i = 0; i < 4; i++) {
            // Colours are picked anew in every onDraw, so they change on any redraw, while the
            // characters change only in refresh. Each channel stays below 150.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            // Each character sits a quarter of the way into its own quarter of the width. A width
            // of 200 gives slots of 50 and x = 12.5, 62.5, 112.5 and 162.5. The baseline is at 70%
            // of the height.
            canvas.drawText(code.substring(i, i + 1), w * i + w / 4, getHeight() * 0.7f, paint);
        }
    }
}

// Stand-in for ezy BadgeButton: a Button that draws a red badge with text at its top-right corner.
package ezy.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

public class BadgeButton extends Button {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String badgeText;
    private boolean badgeVisible = true;

    public BadgeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setBadgeText(String text) {
        badgeText = text;
        invalidate();
    }

    public void setBadgeVisible(boolean visible) {
        badgeVisible = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!badgeVisible || badgeText == null) return;
        float r = getTextSize() * 0.6f, x = getWidth() - r;
        paint.setColor(Color.RED);
        canvas.drawCircle(x, r, r, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(r * 1.2f);
        canvas.drawText(badgeText, x, r * 1.4f, paint);
    }
}

/*
 * Lays children out left to right and starts a new row when the next child would pass the right
 * edge. Rows are apart by space, which is 8dp. onMeasure and onLayout walk the children with the
 * same wrapping rule, so the measured height matches where the children are placed.
 */
package com.fenrelia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

//流式布局：子控件一行放不下就换行
public class FlowLayout extends ViewGroup {
    private final int space = (int) (8 * getResources().getDisplayMetrics().density);

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The previous child's trailing space counts here. With max 300, space 8 and three
            // 100px children, x is 216 before the third child, and 216 + 100 > 300, so it wraps.
            // Because of the x > 0 test, a child wider than max sits alone on its row.
            if (x > 0 && x + w > max) {
                x = 0;
                y += rowH + space;
                rowH = 0;
            }
            x += w + space;
            rowH = Math.max(rowH, h);
        }
        // The width is always the spec size, even for wrap_content. The height is the rows plus
        // the padding, fitted to the spec by resolveSize.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(y + rowH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int max = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > max) {
                x = getPaddingLeft();
                y += rowH + space;
                rowH = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + space;
            rowH = Math.max(rowH, h);
        }
    }
}

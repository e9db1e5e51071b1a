// Small stand-in written for this project for the wheel view library, which is not served in the Maven registry.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

/**
 * Vertical picker: the current item sits in the middle between two divider lines. Drags move by
 * whole items, taps above or below the middle step one item.
 */
public class WheelView extends View {

    public enum DividerType { FILL, WRAP }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private ArrayWheelAdapter<?> adapter;
    private int current;
    private int visibleCount = 5;
    private float lineSpacing = 2f;
    private boolean cyclic;
    private DividerType dividerType = DividerType.FILL;
    private int dividerColor, centerColor, outColor;
    private float downY, lastY;
    private boolean dragged;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerColor = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        outColor = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
        requestLayout();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    // Stored as given: it may be set before the adapter.
    public void setCurrentItem(int index) {
        current = index;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacing;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    // Maps an index into the list, wrapping when cyclic; -1 when outside it.
    private int index(int i) {
        int n = count();
        if (cyclic && n > 0) return (i % n + n) % n;
        return i >= 0 && i < n ? i : -1;
    }

    /**
     * Jumps at once by whole items, with no fling or smooth scroll, and without cycling clamps to
     * 0..n-1: current 3 with 5 items and 4 steps gives 4. The library's WheelView scrolls by
     * pixels with inertia and then settles on an item.
     */
    private void move(int steps) {
        int n = count();
        if (n == 0) return;
        int i = current + steps;
        current = cyclic ? index(i) : Math.max(0, Math.min(i, n - 1));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (visibleCount * itemHeight());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        for (int k = -(visibleCount - 1) / 2; k <= visibleCount / 2; k++) {
            int i = index(current + k);
            if (i < 0) continue;
            paint.setColor(k == 0 ? centerColor : outColor);
            canvas.drawText(String.valueOf(adapter.getItem(i)), cx, cy + k * h + baseline, paint);
        }
        int i = index(current);
        float w = dividerType == DividerType.FILL || i < 0 ? getWidth()
                : paint.measureText(String.valueOf(adapter.getItem(i)));
        paint.setColor(dividerColor);
        canvas.drawLine(cx - w / 2, cy - h / 2, cx + w / 2, cy - h / 2, paint);
        canvas.drawLine(cx - w / 2, cy + h / 2, cx + w / 2, cy + h / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = lastY = y;
            dragged = false;
            return true;
        }
        if (action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) return true;
        float h = itemHeight();
        if (Math.abs(y - downY) > touchSlop) dragged = true;
        if (dragged) {
            // Finger up shows later items.
            int steps = (int) ((lastY - y) / h);
            if (steps != 0) {
                move(steps);
                lastY -= steps * h;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            float cy = getHeight() / 2f;
            if (y < cy - h / 2) {
                move(-1);
            } else if (y > cy + h / 2) {
                move(1);
            }
        }
        return true;
    }
}

// Stand-in for FreedomStar (ratingstar.yueleng.com.freedomstar_master.Star), a rating view that no
// registry serves. Written from this app's callers; only the members they use.
package ratingstar.yueleng.com.freedomstar_master;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars showing a mark from 0 to 5 (partly filled for fractions). Touching sets the mark by
 * the x position (the left edge is 0, the right edge 5, so the middle of the third star is 2.5)
 * and reports it to the listener; callers round it.
 */
public class Star extends View {
    private static final int STARS = 5;

    public interface OnStarChangeListener {
        void onStarChange(Float mark);
    }

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float mark;
    private OnStarChangeListener listener;

    public Star(Context context) {
        this(context, null);
    }

    public Star(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(0xFFDDDDDD);
        fullPaint.setColor(0xFFFFB300);
    }

    public void setMark(float mark) {
        this.mark = Math.max(0, Math.min(STARS, mark));
        invalidate();
    }

    public float getMark() {
        return mark;
    }

    public void setStarChangeLister(OnStarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float newMark = Math.max(0, Math.min(STARS, event.getX() * STARS / getWidth()));
            if (newMark != mark) {
                setMark(newMark);
                if (listener != null) {
                    listener.onStarChange(mark);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / STARS;
        float radius = Math.min(cell, getHeight()) / 2 * 0.9f;
        for (int i = 0; i < STARS; i++) {
            starPath(cell * i + cell / 2, getHeight() / 2f, radius);
            canvas.drawPath(star, emptyPaint);
            float fill = Math.max(0, Math.min(1, mark - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(cell * i, 0, cell * i + cell * fill, getHeight());
                canvas.drawPath(star, fullPaint);
                canvas.restore();
            }
        }
    }

    private void starPath(float cx, float cy, float radius) {
        star.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? radius : radius * 0.45f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}

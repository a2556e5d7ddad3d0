/*
 * Index bar that draws 29 labels in equal rows and maps the y position of a touch to a row. On a
 * down or move into a new row, it stores the row in choose, reports the label, shows it in the
 * overlay TextView and redraws with that row highlighted. Any other action clears the choice and
 * hides the overlay. Drawing and hit-testing both divide getHeight() by LETTERS.length, so they
 * stay aligned.
 */
package com.talteto.app_user.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.tamsiree.rxui.view.wavesidebar.WaveSideBarView;

/**
 * 城市列表右侧的字母索引条：按下/滑动时回调手指下的字母，并在 overlay 中放大显示
 */
public class SideLetterBar extends WaveSideBarView {

    /**
     * Sets the row order for both drawing and touch lookup; reordering it changes which label each
     * strip of the height reports.
     */
    private static final String[] LETTERS = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no row is selected; otherwise it holds the index of the highlighted row.
     */
    private int choose = -1;
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 11 scaled pixels, so the labels follow the user's font size setting.
        paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#217CF6") : Color.parseColor("#888888"));
            float x = (getWidth() - paint.measureText(LETTERS[i])) / 2;
            // Centres the text vertically in its row. Example: with itemHeight 20, ascent -9 and
            // descent 3, y = 20i + (20 + 9 - 3) / 2 = 20i + 13.
            float y = itemHeight * i + (itemHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Truncating the scaled y picks the row. Example: with height 580 and y 150, 150 / 580 *
        // 29 = 7.5 gives row 7, label F. The range check below ignores indices outside 0 to 28.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener runs only when the row changes, so sliding within one row reports
                // it once.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(LETTERS[index]);
                    }
                    if (overlay != null) {
                        overlay.setText(LETTERS[index]);
                        overlay.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                break;
            // UP, CANCEL and every other action end the selection.
            default:
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                invalidate();
                break;
        }
        // Consuming every event keeps the later MOVE and UP events of the gesture coming to this
        // view.
        return true;
    }
}

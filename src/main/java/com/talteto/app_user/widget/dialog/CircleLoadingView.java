/*
 * Round progress view. setValue clamps the value to 0..maxValue and turns it into a fraction, and
 * a ValueAnimator moves percent from its current fraction to that target, redrawing on each frame.
 * onDraw draws a full background arc and a coloured arc in the largest centred square; the
 * coloured arc sweeps the full angle times percent. It then writes maxValue times percent, rounded
 * and followed by the unit, with the hint below. Start angle, sweep, sizes and duration come from
 * Constant.
 */
package com.talteto.app_user.widget.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talteto.app_user.bean.Constant;

/**
 * Round progress of an upload (item_upload_video): an arc from the top that turns clockwise to
 * value / maxValue of a full circle, with "value + unit" in the middle and the hint under it.
 * Each setValue animates the arc from where it is to the new value.
 */
public class CircleLoadingView extends View {

    private final Paint bgPaint = new Paint(Constant.ANTI_ALIAS ? Paint.ANTI_ALIAS_FLAG : 0);
    private final Paint arcPaint = new Paint(Constant.ANTI_ALIAS ? Paint.ANTI_ALIAS_FLAG : 0);
    private final Paint valuePaint = new Paint(Constant.ANTI_ALIAS ? Paint.ANTI_ALIAS_FLAG : 0);
    private final Paint hintPaint = new Paint(Constant.ANTI_ALIAS ? Paint.ANTI_ALIAS_FLAG : 0);
    private final RectF arcRect = new RectF();
    private final float density;

    private float maxValue = Constant.DEFAULT_MAX_VALUE;
    // Fraction of the circle drawn now; follows setValue through the animation.
    private float percent = Constant.DEFAULT_VALUE;
    private String hint;
    private String unit;
    private ValueAnimator animator;

    public CircleLoadingView(Context context) {
        this(context, null);
    }

    public CircleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        // The stroke is half of DEFAULT_ARC_WIDTH, converted from dp to pixels.
        float arcWidth = Constant.DEFAULT_ARC_WIDTH * density / 2;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(arcWidth);
        bgPaint.setColor(Color.parseColor("#EEEEEE"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#3F7CF6"));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(Constant.DEFAULT_VALUE_SIZE);
        valuePaint.setColor(Color.parseColor("#333333"));
        hintPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setTextSize(Constant.DEFAULT_HINT_SIZE);
        hintPaint.setColor(Color.parseColor("#999999"));
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setHint(String hint) {
        this.hint = hint;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setValue(float value) {
        // Example: with maxValue 100, a value of 130 clamps to a target of 1 and a value of -5
        // gives 0. If maxValue is 0 or less, the target is always 0 and no division by zero
        // happens.
        float target = maxValue > 0 ? Math.max(0, Math.min(value, maxValue)) / maxValue : 0;
        if (animator != null) {
            // Cancelling the running animator first stops two animators from writing percent. The
            // new animator starts from whatever fraction is on screen.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(percent, target);
        animator.setDuration(Constant.DEFAULT_ANIM_TIME);
        animator.addUpdateListener(a -> {
            percent = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Back to an empty circle at 0, for the next upload.
     */
    public void reset() {
        if (animator != null) {
            animator.cancel();
        }
        // Cancelling alone would leave percent at its mid-animation value, so it is set back here.
        percent = Constant.DEFAULT_VALUE;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // DEFAULT_SIZE is in dp. resolveSize uses it unless the parent gives an EXACTLY size or a
        // smaller AT_MOST limit.
        int size = (int) (Constant.DEFAULT_SIZE * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by half the stroke so the outer edge of the arc stays inside the view. Example: a
        // 200 x 240 view with stroke 8 gives side 200 and an arc rect of 4, 24, 196, 216, a
        // centred circle.
        float inset = arcPaint.getStrokeWidth() / 2;
        float side = Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2 + inset;
        float top = (getHeight() - side) / 2 + inset;
        arcRect.set(left, top, left + side - 2 * inset, top + side - 2 * inset);
        canvas.drawArc(arcRect, Constant.DEFAULT_START_ANGLE, Constant.DEFAULT_SWEEP_ANGLE, false, bgPaint);
        canvas.drawArc(arcRect, Constant.DEFAULT_START_ANGLE, Constant.DEFAULT_SWEEP_ANGLE * percent, false, arcPaint);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The number follows the animation: with maxValue 100 and percent 0.456 it reads 46 plus
        // the unit.
        String text = Math.round(maxValue * percent) + (unit == null ? "" : unit);
        // cy is the text baseline, so the value text sits just above the exact centre.
        canvas.drawText(text, cx, cy, valuePaint);
        if (hint != null) {
            // The baseline of the hint sits 1.4 hint text sizes below the centre.
            canvas.drawText(hint, cx, cy + hintPaint.getTextSize() * 1.4f, hintPaint);
        }
    }
}

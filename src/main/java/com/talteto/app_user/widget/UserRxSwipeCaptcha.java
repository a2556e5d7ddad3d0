/*
 * Slider captcha drawn over an image. resetCaptcha picks a random square gap. onDraw darkens the
 * gap and draws the image pixels from under it at the horizontal offset set by
 * setCurrentSwipeValue. matchCaptcha compares that offset with the x of the gap. The offset and
 * gapX use the same pixel scale, from 0 to getMaxSwipeValue. Every size change resets the gap, so
 * all positions use the current dimensions.
 */
package com.talteto.app_user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Random;

/**
 * 滑块验证码：图片上随机挖一个缺口，滑块从左边按拖动距离平移，松手时比较滑块位置和缺口位置
 */
public class UserRxSwipeCaptcha extends AppCompatImageView {

    private final Random random = new Random();
    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Side of the square piece in pixels. It stays 0 until the first size change, and onDraw skips
     * the overlay while it is 0.
     */
    private int pieceSize;
    private int gapX;
    private int gapY;
    /**
     * Left edge of the sliding piece in pixels.
     */
    private int currentSwipeValue;
    private OnCaptchaMatchCallback onCaptchaMatchCallback;

    public interface OnCaptchaMatchCallback {
        void matchSuccess(UserRxSwipeCaptcha rxSwipeCaptcha);

        void matchFailed(UserRxSwipeCaptcha rxSwipeCaptcha);
    }

    public UserRxSwipeCaptcha(Context context) {
        this(context, null);
    }

    public UserRxSwipeCaptcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        gapPaint.setColor(0x99000000);
        piecePaint.setColor(Color.parseColor("#CCFFFFFF"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
    }

    public void setOnCaptchaMatchCallback(OnCaptchaMatchCallback onCaptchaMatchCallback) {
        this.onCaptchaMatchCallback = onCaptchaMatchCallback;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetCaptcha();
    }

    /**
     * 重新随机缺口位置（在图片右侧 2/3 内），滑块回到最左边
     */
    public void resetCaptcha() {
        // Example: a 600 x 300 view gives pieceSize 75, minX 200, gapX in 200..524 and gapY in
        // 0..224. Math.max(1, …) keeps the nextInt bound positive on a tiny view, which puts the
        // gap at minX and row 0.
        pieceSize = Math.min(getWidth(), getHeight()) / 4;
        int minX = getWidth() / 3;
        gapX = minX + random.nextInt(Math.max(1, getWidth() - pieceSize - minX));
        gapY = random.nextInt(Math.max(1, getHeight() - pieceSize));
        currentSwipeValue = 0;
        invalidate();
    }

    public void setCurrentSwipeValue(int value) {
        currentSwipeValue = value;
        invalidate();
    }

    /**
     * 滑块可平移的最大距离（像素），拖动条的 max 与它一一对应
     */
    public int getMaxSwipeValue() {
        return getWidth() - pieceSize;
    }

    /**
     * 滑块与缺口相差不超过 4dp 算验证通过
     */
    public void matchCaptcha() {
        if (onCaptchaMatchCallback == null) {
            return;
        }
        // The tolerance is 4 dp converted to pixels. At density 3, offsets within 12 px of gapX
        // pass, so a piece at 515 matches a gap at 524.
        if (Math.abs(currentSwipeValue - gapX) <= 4 * density) {
            onCaptchaMatchCallback.matchSuccess(this);
        } else {
            onCaptchaMatchCallback.matchFailed(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips the overlay until a size change has set pieceSize.
        if (pieceSize == 0) {
            return;
        }
        canvas.drawRect(gapX, gapY, gapX + pieceSize, gapY + pieceSize, gapPaint);
        // 滑块：把缺口处的那块图平移到当前滑动位置；没有图片时画一个白块
        canvas.save();
        // Clips to the piece square at the current offset, then shifts the image by offset minus
        // gapX, so the pixels from under the gap land inside the clip.
        canvas.clipRect(currentSwipeValue, gapY, currentSwipeValue + pieceSize, gapY + pieceSize);
        if (getDrawable() != null) {
            canvas.translate(currentSwipeValue - gapX, 0);
            super.onDraw(canvas);
        } else {
            canvas.drawPaint(piecePaint);
        }
        // restore drops the clip and the shift before the border is drawn at the piece position.
        canvas.restore();
        canvas.drawRect(currentSwipeValue, gapY, currentSwipeValue + pieceSize, gapY + pieceSize, borderPaint);
    }
}

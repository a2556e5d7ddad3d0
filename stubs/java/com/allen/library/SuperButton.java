package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Stand-in for SuperTextView's SuperButton (com.allen.library): a button whose background shape is
 * set in code. The chained setShape* calls collect a solid colour or a gradient; setUseShape()
 * applies them as a GradientDrawable (keeping the corners of a GradientDrawable background the
 * layout gave it).
 */
public class SuperButton extends AppCompatButton {

    private int solidColor;
    private int gradientStartColor;
    private int gradientEndColor;
    private int gradientAngle;
    private boolean gradient;

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton setShapeSolidColor(int color) {
        solidColor = color;
        gradient = false;
        return this;
    }

    public SuperButton setShapeGradientStartColor(int color) {
        gradientStartColor = color;
        gradient = true;
        return this;
    }

    public SuperButton setShapeGradientEndColor(int color) {
        gradientEndColor = color;
        gradient = true;
        return this;
    }

    /** Angle in degrees, a multiple of 45; 0 runs left to right, 90 bottom to top. */
    public SuperButton setShapeGradientAngle(int angle) {
        gradientAngle = angle;
        return this;
    }

    public SuperButton setUseShape() {
        Drawable background = getBackground();
        GradientDrawable shape = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        if (gradient) {
            shape.setColors(new int[]{gradientStartColor, gradientEndColor});
            int step = ((6 - gradientAngle / 45) % 8 + 8) % 8;
            shape.setOrientation(GradientDrawable.Orientation.values()[step]);
        } else {
            shape.setColor(solidColor);
        }
        setBackground(shape);
        return this;
    }
}

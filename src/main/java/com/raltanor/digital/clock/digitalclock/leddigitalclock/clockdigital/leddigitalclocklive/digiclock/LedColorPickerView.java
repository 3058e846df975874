/*
 * A touch colour picker that keeps the current colour both as an int and as hue, saturation and
 * value. The left 85% is a square in which x gives saturation and y gives value for the current
 * hue; the right 15% is a hue strip. setColor and touches both update this state, redraw, and
 * report the new colour to the listener.
 */
package com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.digiclock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A saturation/value square for the current hue, with a hue strip on its right. Touching either
 * picks the colour at that place and reports it to the listener.
 */
public class LedColorPickerView extends View {

    private static final float HUE_STRIP_FRACTION = 0.15f;
    /**
     * Hue is in degrees 0..360, saturation and value in 0..1. A touch on the square keeps the hue,
     * and a touch on the strip keeps the other two.
     */
    private final float[] mHsv = {0f, 0f, 0f};
    private int mColor;
    private final Paint mPaint = new Paint();
    private LedColorPickerDialog.OnColorChangedListener mListener;

    public LedColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangedListener(LedColorPickerDialog.OnColorChangedListener listener) {
        mListener = listener;
    }

    public int getColor() {
        return mColor;
    }

    /** Takes the colour as it is; the square and the strip show its hue, saturation and value. */
    public void setColor(int color) {
        // Kept as given, alpha included, until a touch replaces it with an opaque colour built
        // from mHsv.
        mColor = color;
        Color.colorToHSV(color, mHsv);
        changed();
    }

    private float squareWidth() {
        return getWidth() * (1 - HUE_STRIP_FRACTION);
    }

    private void changed() {
        invalidate();
        if (mListener != null) {
            mListener.onColorChanged(mColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float square = squareWidth();
        int hue = Color.HSVToColor(new float[]{mHsv[0], 1f, 1f});
        // Multiplying a top-to-bottom white-to-black gradient by a left-to-right white-to-hue one
        // gives white at the top left, the pure hue at the top right, and black along the bottom.
        Shader value = new LinearGradient(0, 0, 0, getHeight(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        Shader saturation = new LinearGradient(0, 0, square, 0, Color.WHITE, hue, Shader.TileMode.CLAMP);
        mPaint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(0, 0, square, getHeight(), mPaint);

        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            // Seven stops from 360 down to 0 degrees in steps of 60, matching the touch mapping in
            // which the top of the strip is hue 360.
            hues[i] = Color.HSVToColor(new float[]{360f - i * 60f, 1f, 1f});
        }
        mPaint.setShader(new LinearGradient(0, 0, 0, getHeight(), hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(square, 0, getWidth(), getHeight(), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = Math.max(0, Math.min(event.getX(), getWidth()));
        // Both coordinates are clamped into the view, so a drag past an edge picks the edge
        // colour; y becomes a fraction of the height.
        float y = Math.max(0, Math.min(event.getY(), getHeight())) / getHeight();
        if (x >= squareWidth()) {
            // Example on a 100-pixel-high view: a touch at y 50 gives hue 360 - 0.5 * 360 = 180.
            mHsv[0] = 360f - y * 360f;
        } else {
            // Example on a 200-pixel-wide view, whose square is 170 wide: a touch at 85, 25 on a
            // 100-pixel height gives saturation 0.5 and value 0.75.
            mHsv[1] = x / squareWidth();
            mHsv[2] = 1f - y;
        }
        mColor = Color.HSVToColor(mHsv);
        changed();
        // Returning true claims the gesture, so moves keep arriving and each one picks again.
        return true;
    }
}

/*
 * Draws in two steps: grey over the whole view, then mColor inside a clip inset by BORDER, which
 * leaves a grey frame. setColor stores the colour and requests a redraw, and getColor returns it
 * for callers that read the choice back.
 */
package com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.digiclock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows one colour, inside a thin grey border so that black still shows.
 */
public class LedColorPickerPanelView extends View {

    /**
     * Measured in pixels, not density-independent units.
     */
    private static final int BORDER = 2;
    private int mColor = Color.BLACK;

    public LedColorPickerPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        mColor = color;
        invalidate();
    }

    public int getColor() {
        return mColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.GRAY);
        canvas.clipRect(BORDER, BORDER, getWidth() - BORDER, getHeight() - BORDER);
        canvas.drawColor(mColor);
    }
}

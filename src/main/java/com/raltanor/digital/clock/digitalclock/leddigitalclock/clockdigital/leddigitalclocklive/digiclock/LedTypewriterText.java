/*
 * Reveals text step by step. animateText stores the text and schedules characterAdder, which
 * widens the shown prefix by one character each delay and stops once mIndex reaches the text's
 * length.
 */
package com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.digiclock;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that types its text: animateText shows one more character every character delay.
 */
public class LedTypewriterText extends AppCompatTextView {

    private CharSequence mText;
    private int mIndex;
    private long mDelay = 150;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            setText(mText.subSequence(0, ++mIndex));
            if (mIndex < mText.length()) {
                mHandler.postDelayed(characterAdder, mDelay);
            }
        }
    };

    public LedTypewriterText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        mText = text;
        mIndex = 0;
        setText("");
        // Dropping any pending step restarts the animation instead of running two chains over the
        // same index.
        mHandler.removeCallbacks(characterAdder);
        // The first character appears after one delay: at 150 ms, "ABC" reads "A" at 150, "AB" at
        // 300 and "ABC" at 450.
        mHandler.postDelayed(characterAdder, mDelay);
    }

    public void setCharacterDelay(long millis) {
        // Takes effect from the next scheduled character.
        mDelay = millis;
    }
}

/*
 * A dialog for choosing a colour. LedColorPickerView does the picking, and the new-colour panel
 * and the hex field follow each change through its listener. Tapping the new panel passes the
 * colour to the listener set through setOnColorChangedListener and closes the dialog. The old
 * panel keeps showing the starting colour for comparison.
 */
package com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.digiclock;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive.R;

/**
 * Picks a colour, starting from the initial one. Tapping the new colour's panel reports it to the
 * listener and closes the dialog. A hex value typed into the text field is taken when it parses.
 */
public class LedColorPickerDialog extends Dialog {

    private final LedColorPickerView mColorPicker;
    /**
     * May stay null; a tap on the new panel then only closes the dialog.
     */
    private OnColorChangedListener mListener;

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public LedColorPickerDialog(Context context, int initialColor) {
        super(context);
        setTitle(R.string.dialog_color_picker);
        setContentView(R.layout.dialog_color_picker);

        mColorPicker = findViewById(R.id.color_picker_view);
        final LedColorPickerPanelView newColor = findViewById(R.id.new_color_panel);
        final EditText hexVal = findViewById(R.id.hex_val);
        ((LedColorPickerPanelView) findViewById(R.id.old_color_panel)).setColor(initialColor);

        mColorPicker.setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                newColor.setColor(color);
                // The alpha byte is masked off, so the field always shows six hex digits:
                // 0xFF123456 is written as #123456.
                hexVal.setText(String.format("#%06X", color & 0xFFFFFF));
            }
        });
        hexVal.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    // Any '#' typed is removed and one is put back, so "FF8800" and "#FF8800" both
                    // parse. A valid colour goes through setColor, which also updates the new
                    // panel and rewrites this field.
                    mColorPicker.setColor(Color.parseColor("#" + v.getText().toString().replace("#", "")));
                } catch (IllegalArgumentException e) {
                    // Not a colour: the picked colour stays.
                }
                // Returning false leaves the action to its default handling as well.
                return false;
            }
        });
        newColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onColorChanged(mColorPicker.getColor());
                }
                dismiss();
            }
        });
        // Called after the picker's listener is attached, so the new panel and the hex field also
        // start out showing the initial colour.
        mColorPicker.setColor(initialColor);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }
}

// Stand-in for Borja Bravo's ReadMoreTextView (com.borjabravo.readmoretextview, not served): a text view that shows a few lines until tapped, then all of them.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ReadMoreTextView extends AppCompatTextView {

    private static final int TRIM_LINES = 2;
    private boolean trimmed = true;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(TRIM_LINES);
        setOnClickListener(v -> {
            trimmed = !trimmed;
            setMaxLines(trimmed ? TRIM_LINES : Integer.MAX_VALUE);
        });
    }
}

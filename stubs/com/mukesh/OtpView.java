// Stand-in for Mukesh's OtpView (com.mukesh, not served): a digits field that reports the code once all its cells are filled.
package com.mukesh;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    /**
     * Fixed at 4 here; OtpView reads the cell count from a layout attribute.
     */
    private int itemCount = 4;
    private int lineColor;
    private OnOtpCompletionListener onOtpCompletionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(itemCount)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == itemCount && onOtpCompletionListener != null) {
                    onOtpCompletionListener.onOtpCompleted(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        onOtpCompletionListener = listener;
    }

    /**
     * Here only the highlight colour; OtpView draws its cell lines in it.
     */
    public void setLineColor(int color) {
        lineColor = color;
        setHighlightColor(color);
    }

    public int getLineColor() {
        return lineColor;
    }

    public interface OnOtpCompletionListener {
        void onOtpCompleted(String otp);
    }
}

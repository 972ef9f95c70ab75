// Stand-in for cdflynn's CheckView (cdflynn.android.library.checkview, not served): a check mark that appears when checked.
package cdflynn.android.library.checkview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CheckView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(Color.rgb(76, 175, 80));
    }

    /**
     * The mark appears whole on the next draw, without the stroke animation that the library's
     * CheckView plays when checked.
     */
    public void check() {
        checked = true;
        invalidate();
    }

    public void uncheck() {
        checked = false;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!checked) return;
        float w = getWidth(), h = getHeight();
        Path path = new Path();
        path.moveTo(w * 0.2f, h * 0.5f);
        path.lineTo(w * 0.45f, h * 0.75f);
        path.lineTo(w * 0.8f, h * 0.25f);
        canvas.drawPath(path, paint);
    }
}

// Stand-in for the circular progress library, which no registry serves here: a view that holds a
// progress out of a maximum and draws it as an arc around a circle, with its text (by default
// the progress itself, or what the text adapter makes of it) in the middle.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {

    public interface ProgressTextAdapter {
        String formatText(double currentProgress);
    }

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ProgressTextAdapter textAdapter = String::valueOf;
    private double progress;
    private double maxProgress = 100;

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    /**
     * Reads none of the library's own XML attributes, such as colours, stroke widths or text size;
     * attrs only reaches View, unlike the library, which styles the indicator from them.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(8 * density);
        track.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(8 * density);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        label.setTextAlign(Paint.Align.CENTER);
        label.setTextSize(18 * density);
        label.setColor(Color.DKGRAY);
    }

    public void setProgress(double current, double max) {
        maxProgress = max;
        progress = Math.min(current, max);
        invalidate();
    }


    public String getProgressText() {
        return textAdapter.formatText(progress);
    }

    public void setProgressTextAdapter(ProgressTextAdapter adapter) {
        textAdapter = adapter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = arc.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        bounds.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(bounds, 0, 360, false, track);
        float sweep = maxProgress > 0 ? (float) (360 * progress / maxProgress) : 0;
        canvas.drawArc(bounds, -90, sweep, false, arc);
        float y = size / 2 - (label.descent() + label.ascent()) / 2;
        canvas.drawText(getProgressText(), size / 2, y, label);
    }
}

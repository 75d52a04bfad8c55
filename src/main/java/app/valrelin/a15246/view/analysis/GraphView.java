/*
 * Draws a line chart of WeidianAnalysisBean values. onMeasure gives each point a fixed-width slot,
 * and pointX and pointY place each point. topValue scales every height against the larger of
 * defaultTopValue and the largest value, so the tallest point reaches the top of the plot. The
 * setters store state and redraw; setData also requests a new layout, because the width depends on
 * the number of points. A tap makes the slot under the finger the current index.
 */
package app.valrelin.a15246.view.analysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.valrelin.a15246.model.javabean.analysis.WeidianAnalysisBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The K-store analysis chart: one point a day, joined by a line, with the day under each point.
 * The scale's top is the largest value, or the default top when every value is below it. The
 * current point (set, or tapped) shows its value above it; -1 shows none. Type 2 values are
 * amounts with two decimals, the others whole counts.
 */
public class GraphView extends View {
    /**
     * The width of one point's slot in dp; it is multiplied by density to get pixels.
     */
    private static final float POINT_SPACING_DP = 56f;
    /**
     * Height kept free under the plot for the day labels.
     */
    private static final float LABEL_HEIGHT_DP = 24f;
    /**
     * Height kept free above the plot for the current point's value.
     */
    private static final float VALUE_HEIGHT_DP = 24f;

    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Never null: setData turns null into an empty list, so the measure, draw and touch code need
     * no null check.
     */
    private List<WeidianAnalysisBean> data = new ArrayList<>();
    private int analysisType;
    /**
     * Acts as a floor for the scale: with values 20 and 40 the top stays 100, so 40 is drawn at 40
     * percent of the plot height.
     */
    private int defaultTopValue = 100;
    private int currentIndex = -1;

    public GraphView(Context context) {
        this(context, null);
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels per dp, read once and used for every size below.
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#FE3D61"));
        linePaint.setStrokeWidth(2 * density);
        pointPaint.setColor(Color.parseColor("#FE3D61"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDefaultTopValue(int defaultTopValue) {
        this.defaultTopValue = defaultTopValue;
        invalidate();
    }

    public void setData(List<WeidianAnalysisBean> data, int analysisType) {
        this.data = data == null ? new ArrayList<WeidianAnalysisBean>() : data;
        this.analysisType = analysisType;
        // A new layout is needed because the measured width grows with the number of points.
        requestLayout();
        invalidate();
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Wide enough for every point, and never narrower than the screen.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 10 points at density 2 want 10 × 56 × 2 = 1120 px plus the padding.
        int wanted = (int) (data.size() * POINT_SPACING_DP * density) + getPaddingLeft() + getPaddingRight();
        // Short data still fills the screen width, so a few points do not bunch up at the left.
        wanted = Math.max(wanted, getResources().getDisplayMetrics().widthPixels);
        // An exact width from the parent wins; every other mode takes the wanted width.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : wanted;
        // With no height limit the view uses 180 dp, which is 360 px at density 2.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (180 * density) : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private double topValue() {
        double top = defaultTopValue;
        for (WeidianAnalysisBean bean : data) {
            top = Math.max(top, bean.getData());
        }
        // Keeps pointY from dividing by zero: a top of 0 or less, as with a default of 0 and all
        // values 0, becomes 1.
        return top <= 0 ? 1 : top;
    }

    float pointX(int index) {
        // Centers each point in its slot: index 0 sits at 28 dp and index 1 at 84 dp from the left
        // padding.
        return getPaddingLeft() + (index + 0.5f) * POINT_SPACING_DP * density;
    }

    float pointY(int index) {
        float chartTop = getPaddingTop() + VALUE_HEIGHT_DP * density;
        float chartBottom = getHeight() - getPaddingBottom() - LABEL_HEIGHT_DP * density;
        // Maps linearly from chartBottom at value 0 to chartTop at the top value. For example,
        // with a top of 100, a value of 25 and a plot 200 px tall, the point sits 50 px above
        // chartBottom.
        return chartBottom - (float) (data.get(index).getData() / topValue()) * (chartBottom - chartTop);
    }

    String formatValue(double value) {
        // Type 2 turns 12.5 into "12.50"; other types cut off the fraction, so 12.9 becomes "12".
        return analysisType == 2 ? decimalFormat.format(value) : String.valueOf((int) value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The label baseline sits a third of the label band above the bottom padding.
        float labelY = getHeight() - getPaddingBottom() - LABEL_HEIGHT_DP * density / 3;
        for (int i = 0; i < data.size(); i++) {
            float x = pointX(i);
            float y = pointY(i);
            if (i > 0) {
                // Each segment joins the previous point to this one and is drawn before this
                // point's dot, so the dot lies on top of the line.
                canvas.drawLine(pointX(i - 1), pointY(i - 1), x, y, linePaint);
            }
            // The current point gets a 5 dp radius and the others 3 dp.
            canvas.drawCircle(x, y, (i == currentIndex ? 5 : 3) * density, pointPaint);
            String time = data.get(i).getTime();
            // A null day draws as an empty label instead of failing.
            canvas.drawText(time == null ? "" : time, x, labelY, textPaint);
            if (i == currentIndex) {
                // The value is drawn 8 dp above the current point.
                canvas.drawText(formatValue(data.get(i).getData()), x, y - 8 * density, textPaint);
            }
        }
    }

    /**
     * A tap selects the nearest point.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no points, touches fall back to View's default handling.
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Finds the slot under the finger. For example, at x = 150 px with no padding and
            // density 2, the slot width is 112 px and 150 / 112 truncates to slot 1.
            int index = (int) ((event.getX() - getPaddingLeft()) / (POINT_SPACING_DP * density));
            // The clamp maps taps left of the first slot or past the last slot onto the nearest
            // real point.
            setCurrentIndex(Math.max(0, Math.min(data.size() - 1, index)));
        }
        // Every event is consumed, including the down, so the matching ACTION_UP reaches this
        // view.
        return true;
    }
}

/*
 * Circular progress view that draws a full ring, then a progress arc or filled wedge sized by
 * progress/max, with an optional centred percentage. Its look comes from XML attributes read once
 * in the constructor and from setters. setMax and setProgress are synchronized, and setProgress
 * asks for a redraw through postInvalidate, so progress can be set from any thread. onDraw reuses
 * one Paint and one RectF, changing paint settings step by step for the ring, the text and the
 * arc.
 */
package app.valrelin.a15246.view.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import app.valrelin.a15246.R;

public class RoundProgressBarTextView extends View {
    /**
     * 画笔对象
     */
    private Paint paint = new Paint();

    /**
     * 圆环的颜色
     */
    private int circleColor;

    /**
     * 圆环进度的颜色
     */
    private int circleProgressColor;

    /**
     * 中间进度百分比的字符串的颜色
     */
    private int textColor;

    /**
     * 中间进度百分比的字符串的字体
     */
    private float textSize;

    /**
     * 圆环的宽度
     */
    private float roundWidth;

    /**
     * 最大进度
     */
    private int max;

    /**
     * 当前进度
     */
    private int progress;

    /**
     * 是否显示中间的进度
     */
    private boolean textDisplayable;

    /**
     * 进度的风格，实心或者空心
     */
    private int style;

    /**
     * Values for the style attribute: a ring arc with text, or a filled pie wedge without text.
     */
    public static final int STYLE_STROKE = 0;
    public static final int STYLE_FILL = 1;

    public RoundProgressBarTextView(Context context) {
        this(context, null);
    }

    public RoundProgressBarTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so attributes are read however the view is created.
     */
    public RoundProgressBarTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RoundProgressBar);

        //获取自定义属性和默认值
        circleColor = mTypedArray.getColor(R.styleable.RoundProgressBar_rpbCircleColor, Color.RED);
        circleProgressColor = mTypedArray.getColor(R.styleable.RoundProgressBar_rpbCircleProgressColor, Color.GREEN);
        textColor = mTypedArray.getColor(R.styleable.RoundProgressBar_rpbTextColor, Color.GREEN);
        // Both dimension defaults are raw pixels, since getDimension returns its default value
        // unscaled.
        textSize = mTypedArray.getDimension(R.styleable.RoundProgressBar_rpbTextSize, 15);
        roundWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_rpbRoundWidth, 5);
        max = mTypedArray.getInteger(R.styleable.RoundProgressBar_rpbMax, 100);
        textDisplayable = mTypedArray.getBoolean(R.styleable.RoundProgressBar_rpbTextIsDisplayable, true);
        style = mTypedArray.getInt(R.styleable.RoundProgressBar_rpbStyle, STYLE_STROKE);

        mTypedArray.recycle();
        // Allocated once here so onDraw does not create a new rectangle on every frame.
        arcRect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /**
         * 画最外层的大圆环
         */
        int centre = getWidth() / 2; //获取圆心的x坐标
        // Half the stroke is subtracted so the ring stays inside the view: width 100 and
        // roundWidth 10 give centre 50 and radius 45, so the stroke spans 40 to 50 from the
        // centre. Both centre coordinates come from the width.
        int radius = (int) (centre - roundWidth / 2); //圆环的半径
        paint.setColor(circleColor); //设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); //设置空心
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setAntiAlias(true);  //消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); //画出圆环


        // Stroke width is reset to 0 so the percentage text is drawn without an outline.
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD); //设置字体

        // With progress 30 and max 100 this gives 30; with max 0 and progress 0, 0f/0f is NaN and
        // the int cast turns it into 0.
        int percent = (int) (((float) progress / (float) max) * 100);  //中间的进度百分比，先转换成float在进行除法运算，不然都为0
        float textWidth = paint.measureText(percent + "%");   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间

        if (textDisplayable && style == STYLE_STROKE) {
            // The baseline at centre plus half the text size centres the text roughly vertically,
            // and shifting left by half its measured width centres it horizontally.
            canvas.drawText(percent + "%", centre - textWidth / 2, centre + textSize / 2, paint); //画出进度百分比
        }
        /**
         * 画圆弧 ，画圆环的进度
         */
        //设置进度是实心还是空心
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setColor(circleProgressColor);  //设置进度的颜色
        paint.setAntiAlias(true);
        // Both branches use the same square around the ring, so the arc or wedge follows the
        // ring's outline.
        switch (style) {
            case STYLE_STROKE: {
                paint.setStyle(Paint.Style.STROKE);

                arcRect.set(centre - radius, centre - radius, centre + radius, centre + radius);

                // Starts at -90, the top, and sweeps clockwise. The sweep uses int math, so
                // progress 25 of 100 gives 90 degrees and 1 of 3 gives 120; max 0 draws nothing.
                canvas.drawArc(arcRect, -90, max == 0 ? 0 : 360 * progress / max, false, paint);  //根据进度画圆弧
                break;
            }
            case STYLE_FILL: {
                // FILL_AND_STROKE with useCenter true draws a pie wedge starting at 0 degrees, the
                // right side, instead of a ring arc.
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                arcRect.set(centre - radius, centre - radius, centre + radius, centre + radius);
                if (progress != 0 && max != 0)
                    canvas.drawArc(arcRect, 0, 360 * progress / max, true, paint);  //根据进度画圆弧
                break;
            }
            default:
                break;
        }

    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * 设置进度的最大值
     *
     * @param max
     */
    public synchronized void setMax(int max) {
        // Only negative values are refused; this only stores the value, without clamping the
        // current progress or redrawing.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 获取进度.需要同步
     *
     * @return
     */
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped: with max 100, setProgress(150) stores 100.
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            // postInvalidate lets this be called off the UI thread.
            postInvalidate();
        }
    }

    public int getCircleColor() {
        return circleColor;
    }

    /**
     * The colour, text size and ring width setters only store the value; it shows on the next
     * draw.
     */
    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public int getCircleProgressColor() {
        return circleProgressColor;
    }

    public void setCircleProgressColor(int circleProgressColor) {
        this.circleProgressColor = circleProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    private RectF arcRect;

}

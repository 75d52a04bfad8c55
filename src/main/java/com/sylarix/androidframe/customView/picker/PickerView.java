/*
 * A vertical wheel view that draws a list of strings around its middle, with the centered item
 * largest and most opaque, and lets the user drag it. A drag shifts scrollOffset; once it passes
 * half an item spacing, the list itself is rotated by one, so the selected index stays fixed while
 * the item under it changes. On release, a Timer task posts ticks to ScrollHandler, which eases
 * scrollOffset back to zero and then reports the centered item to the OnSelectListener. The list
 * given to setData is kept and rotated in place.
 */
package com.sylarix.androidframe.customView.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 具有滚动效果的选择器组件View。
 */
public class PickerView extends View {

    public static final String TAG = "PickerView";

    // text之间间距和minTextSize之比
    public static final float ITEM_SPACING_RATIO = 2.8f;

    public static final float DEFAULT_SCALE = 2f;

    private List<String> items;

    /**
     * -1 means no separate selected color; since -1 is also opaque white as a color int, that
     * color is read as unset.
     */
    @ColorInt
    private int selectedTextColor = -1;

    // 选择改变事件监听器
    private OnSelectListener selectListener;

    // 绘制text的Paint
    private Paint paint;

    // 字体最大最小尺寸
    private float maxTextSize = 60;
    private float minTextSize = 40;

    // 字体的透明度
    private float maxAlpha = 255;
    private float minAlpha = 120;

    // 控件宽高
    private int viewWidth;
    private int viewHeight;

    // 字体颜色
    private int textColor = 0x484848;
    /**
     * Index of the centered item; it stays the same during a drag while the list rotates
     * underneath it.
     */
    private int selectedIndex;

    private Timer timer;
    ScrollTask scrollTask;
    /**
     * Pixel shift of the centered item from the vertical middle, positive downward; a drag keeps
     * it within half a spacing of zero.
     */
    float scrollOffset = 0;

    private boolean measured = false;
    private float lastTouchY;

    /**
     * Created with no looper argument, so it runs on the thread that builds the view; ScrollTask's
     * timer thread only posts messages to it.
     */
    Handler handler = new ScrollHandler(this);

    public interface OnSelectListener {
        void onItemSelected(String item);
    }

    public PickerView(Context context) {
        super(context);
        init();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setSelectedTextColor(@ColorInt int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Needs a non-empty list, as it reads the item at selectedIndex; it is called by setSelected
     * and when a snap finishes.
     */
    final void notifySelected() {
        if (selectListener != null) {
            selectListener.onItemSelected(items.get(selectedIndex));
        }
    }

    public void setData(List<String> items) {
        this.items = items;

        // Centers the middle item without notifying the listener: 48 items select index 24, and 5
        // items select index 2.
        selectedIndex = items.size() / 2;

        invalidate();
    }

    public void setSelected(int index) {
        // The index must lie within the list, and the listener is told at once rather than after a
        // scroll.
        selectedIndex = index;
        notifySelected();
        invalidate();
    }

    public int getCurrentSelected() {
        return selectedIndex;
    }

    /**
     * The text of the selected item.
     */
    public String getSelectedText() {
        return items.get(selectedIndex);
    }

    /**
     * With selectedIndex fixed, rotating [a, b, c] to [b, c, a] moves the center from b to c, the
     * next item; moveLastToFront does the reverse.
     */
    private void moveFirstToEnd() {
        String first = items.get(0);
        items.remove(0);
        items.add(first);
    }

    private void moveLastToFront() {
        String last = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, last);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();

        // Sizes follow the measured height: 600px gives a max text size of 100 and a min of 50, so
        // items are 2.8 × 50 = 140px apart.
        maxTextSize = viewHeight / 6.0f;
        minTextSize = maxTextSize / 2f;

        measured = true;


        invalidate();
    }

    private void init() {
        timer = new Timer();

        items = new ArrayList<>();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measured && !items.isEmpty()) {
            drawItems(canvas);
        }
    }

    private void drawItems(Canvas canvas) {
        // the scale drops to 0 at a distance of viewHeight/4 from the center
        float scale = computeScale(viewHeight / 4.0f, scrollOffset);
        float itemTextSize = minTextSize + (maxTextSize - minTextSize) * scale;
        paint.setTextSize(itemTextSize);
        paint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));

        // text居中绘制，注意baseline的计算才能达到居中，y值是text中心坐标
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        float baseline = (float) (y - (fm.bottom / 2.0 + fm.top / 2.0));

        // setColor replaces the whole color, including the alpha just set, and textColor is
        // restored before the neighbors are drawn.
        if (selectedTextColor != -1) {
            paint.setColor(selectedTextColor);
        }
        canvas.drawText(items.get(selectedIndex), x, baseline, paint);

        if (selectedTextColor != -1) {
            paint.setColor(textColor);
        }
        // 绘制上方data
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }
        // 绘制下方data
        for (int i = 1; (selectedIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    private void drawItem(Canvas canvas, int i, int direction) {
        // Distance of the i-th neighbor from the middle: above (direction -1) the offset is
        // subtracted and below it is added, so a downward drag brings the upper item closer.
        float d = ITEM_SPACING_RATIO * minTextSize * i + direction * scrollOffset;
        // With a height of 600 the ruler is 150: the first neighbor at 140px gets scale 1 -
        // (140/150)^2 ≈ 0.13, text ≈ 56.5 and alpha ≈ 137, while the second, at 280px, clamps to
        // 0.
        float scale = computeScale(viewHeight / 4.0f, d);
        float textSize = minTextSize + (maxTextSize - minTextSize) * scale;
        paint.setTextSize(textSize);
        paint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));

        float y = (float) (viewHeight / 2.0 + direction * d);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        float baseline = (float) (y - (fm.bottom / 2.0 + fm.top / 2.0));
        canvas.drawText(items.get(selectedIndex + direction * i), (float) (viewWidth / 2.0), baseline, paint);
    }

    // 根据当前的Y值，和求出text的缩放比例
    private float computeScale(float ruler, float y) {
        float x = (float) (1 - Math.pow(y / ruler, 2));
        return x < 0 ? 0 : x;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            default:
                break;
        }
        return true;
    }

    private void onTouchDown(MotionEvent event) {
        // A new touch stops any running snap, so the finger takes over from the current offset.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    private void onTouchMove(MotionEvent event) {
        scrollOffset += event.getY() - lastTouchY;

        // 当滚动大于上方item的一半，将最后一个item移到头部
        if (scrollOffset > ITEM_SPACING_RATIO * minTextSize / 2) {
            moveLastToFront();
            // Shifting by a full spacing after the rotation keeps the text at the same screen
            // spot: with a spacing of 140, an offset of 75 becomes -65.
            scrollOffset -= ITEM_SPACING_RATIO * minTextSize;
        } else if (scrollOffset < -ITEM_SPACING_RATIO * minTextSize / 2) {
            // 当滚动大于下方item的一半，将头部item移到最后
            moveFirstToEnd();
            scrollOffset += ITEM_SPACING_RATIO * minTextSize;
        }

        lastTouchY = event.getY();

        // 刷新
        invalidate();
    }

    private void onTouchUp(MotionEvent event) {
        // A release with no net offset ends without a snap, so the listener is not called.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
        } else {
            if (scrollTask != null) {
                scrollTask.cancel();
                scrollTask = null;
            }
            scrollTask = new ScrollTask(handler);
            // Ticks every 10 ms with no initial delay until ScrollHandler cancels the task; any
            // older task is cancelled first, so only one runs.
            timer.schedule(scrollTask, 0, 10);
        }
    }


    /**
     * Runs on the Timer's own thread and only posts an empty message, leaving changes to view
     * state to the handler's thread.
     */
    class ScrollTask extends TimerTask {
        Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

}

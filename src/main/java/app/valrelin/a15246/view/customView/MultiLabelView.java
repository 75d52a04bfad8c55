/*
 * Flow layout that shows a list of strings as wrapping label chips, optionally cut after a number
 * of lines with a trailing "..." chip. setLabels replaces all children with one text view per
 * label and, when a line limit and showMore apply, adds a "..." view tagged 1 at the end.
 * onMeasure walks the children to count lines and records in truncateIndex the last label that
 * fits. onLayout reads that index and the tags to hide what does not fit and places the rest left
 * to right, wrapping rows.
 */
package app.valrelin.a15246.view.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.valrelin.a15246.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class MultiLabelView extends ViewGroup {
    private int maxLines;
    /**
     * -1 means nothing is cut; onMeasure sets it to the index of the last label that fits before
     * the "..." chip.
     */
    private int truncateIndex;      //标签需要截断显示的位置索引
    private int textColor;
    private float textSize;
    private int backgroundRes;
    private int horizontalSpacing;
    private int verticalSpacing;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private Context context;
    private boolean showMore;
    /**
     * Forces the next onLayout to run even when the bounds did not change, because a new label set
     * can arrive without a size change.
     */
    private boolean needsLayout;

    public MultiLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultipleStyle);
        this.context = context;
        textColor = a.getColor(R.styleable.MultipleStyle_mlTextColor, 0xff666666);
        // Read as pixels and turned back into sp, because TextView.setTextSize(float) takes sp;
        // the default is 10sp.
        textSize = a.getDimensionPixelSize(R.styleable.MultipleStyle_mlTextSize, SizeUtils.sp2px(10));
        textSize = SizeUtils.px2sp(textSize);
        backgroundRes = a.getResourceId(R.styleable.MultipleStyle_mlLabelBackground, R.drawable.bg_solid_f4f4f4_corners_10);
        horizontalSpacing = a.getDimensionPixelSize(R.styleable.MultipleStyle_mlHorizontalSpacing, 0
        );
        verticalSpacing = a.getDimensionPixelSize(R.styleable.MultipleStyle_mlVerticalSpacing, 0);
        paddingLeft = a.getDimensionPixelSize(R.styleable.MultipleStyle_mlLabelPaddingLeft, 0);
        paddingRight = a.getDimensionPixelSize(R.styleable.MultipleStyle_mlLabelPaddingRight, 0);
        paddingTop = a.getDimensionPixelSize(R.styleable.MultipleStyle_mlLabelPaddingTop, 0);
        paddingBottom = a.getDimensionPixelSize(R.styleable.MultipleStyle_mlLabelPaddingBottom, 0);
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Skipped when neither the bounds nor the label set changed, so children keep the
        // positions from the previous pass.
        if (!changed && !needsLayout) {
            return;
        }
        needsLayout = false;
        int childCount = getChildCount();
        if (childCount <= 0) {
            return;
        }
        int cl = 0, ct = 0, cr = 0, cb = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            Integer tag = (Integer) childView.getTag();
            // Past the cut point every plain label is hidden, while the "..." chip (tag 1) is
            // still placed after the last visible label.
            if (truncateIndex >= 0
                    && i > truncateIndex
                    && tag != 1) {
                childView.setVisibility(GONE);
                continue;
            }

            // With a line limit but no cut, the "..." chip is not needed and is hidden.
            if (maxLines > 0
                    && truncateIndex < 0
                    && tag == 1) {
                childView.setVisibility(GONE);
                continue;
            }
            // 如果超出范围换行
            if (childView.getMeasuredWidth() + cl + horizontalSpacing > getWidth()) {
                cl = 0;
                ct = childView.getMeasuredHeight() + ct + verticalSpacing;
            }
            cr = childView.getMeasuredWidth() + cl;
            cb = childView.getMeasuredHeight() + ct;
            childView.layout(cl, ct, cr, cb);
            // The next chip starts after this one plus the horizontal gap.
            cl = childView.getMeasuredWidth() + cl + horizontalSpacing;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Lets the default measurement fix this view's width from the spec; only the height is
        // computed below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        int height = 0;
        if (count > 0) {
            int currentHeight = 0;
            int currentWidth = 0;
            int currentLines = 1;


            int seeMoreViewWidth = 0;
            // The "..." chip is the last child; its width is reserved on the final allowed line so
            // it still fits after the cut.
            if (maxLines > 0 && showMore) {
                View seeMoreView = getChildAt(count - 1);
                measureChild(seeMoreView, widthMeasureSpec, heightMeasureSpec);
                seeMoreViewWidth = seeMoreView.getMeasuredWidth();
            }

            for (int index = 0; index < count; index++) {
                if (maxLines > 0 && showMore) {
                    // The "..." chip itself is not counted as a label.
                    if (index == count - 1) {
                        break;
                    }
                }

                View child = getChildAt(index);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);

                // The running row width includes a trailing gap after each chip, so a row fits
                // only while the chip widths plus one gap per chip stay within the width.
                currentWidth += child.getMeasuredWidth() + horizontalSpacing;

                boolean areaExceed = false;
                if (currentLines == maxLines) {
                    if (currentWidth > getMeasuredWidth() - seeMoreViewWidth) {
                        areaExceed = true;
                    }
                } else if (currentWidth > getMeasuredWidth()) {
                    areaExceed = true;
                }

                //最后一行超出范围
                if (areaExceed) {
                    // On the last allowed line an overflow cuts this chip and every later one, so
                    // the previous index is the last label shown.
                    if (currentLines == maxLines) {
                        truncateIndex = index - 1;
                        break;
                    }

                    currentLines++;
                    currentWidth = child.getMeasuredWidth() + horizontalSpacing;
                    currentHeight += child.getMeasuredHeight() + verticalSpacing;
                }

                // Height is the top of the current row plus this child's height, so it ends at the
                // bottom of the last measured row.
                height = currentHeight + child.getMeasuredHeight();
            }
        }

        setMeasuredDimension(getMeasuredWidth(), height);
    }

    public void setLabels(List<String> labels, int maxLines) {
        setLabels(labels, maxLines, true);
    }

    public void setLabels(List<String> labels, int maxLines, boolean showMore) {
        // Old chips are dropped first, so an empty or null list leaves the view blank.
        removeAllViews();
        if (labels == null || labels.size() == 0) {
            return;
        }

        // Reset before the next measure pass decides on a new cut point.
        truncateIndex = -1;
        this.maxLines = maxLines;
        this.showMore = showMore;

        for (String label : labels) {
            TextView tv = createLabelView(label);
            // Tag 0 marks an ordinary label; onLayout reads the tags to tell labels from the "..."
            // chip.
            tv.setTag(0);
        }
        if (maxLines > 0 && showMore) {
            TextView seeMoreTv = createLabelView("...");
            seeMoreTv.setTag(1);
        }

        needsLayout = true;
        postInvalidate();
    }

    private TextView createLabelView(String label) {
        TextView tv = new TextView(context);
        tv.setText(label);
        tv.setTextSize(textSize);
        tv.setTextColor(textColor);
        tv.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        tv.setBackgroundResource(backgroundRes);
        // Each chip is added to this group as it is created, so the children keep the order of the
        // list.
        addView(tv);
        return tv;
    }
}

/*
 * Draws a barcode viewfinder whose scan frame is moved to a set vertical offset before it paints
 * the mask, the result image or an animated laser, and the candidate points. On each draw both
 * frame rects are shifted by the same amount so their top lands at topDistance. Without a result
 * bitmap, the view schedules its own redraw every 80 ms.
 */
package app.valrelin.guider.view.store;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.sylarix.module.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomFinderView extends ViewfinderView {
    private static final String TAG = "CustomFinderView";
    /**
     * Target y for the frame's top; it is 0 until setTopDistance is called.
     */
    private int topDistance;
    
    public CustomFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        if (framingRect == null || previewFramingRect == null) {
            return;
        }
        // Shift both frames so the framing rect starts at topDistance
        int distance = framingRect.top - topDistance;
        // E.g. a top of 500 and a topDistance of 200 give a distance of 300, so a frame spanning
        // 500 to 900 becomes 200 to 600.
        framingRect.top = framingRect.top - distance;
        framingRect.bottom = framingRect.bottom - distance;
        previewFramingRect.top = previewFramingRect.top - distance;
        previewFramingRect.bottom = previewFramingRect.bottom - distance;
        Rect frame = framingRect;
        Rect previewFrame = previewFramingRect;
        
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        
        LogUtil.debug(TAG, "framingRect top11=" + framingRect.top + ";bottom=" + framingRect.bottom
                + "top22=" + previewFramingRect.top + ";bottom=" + previewFramingRect.bottom);
        
        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four strips mask everything outside the frame; the +1 offsets make them meet the frame's
        // bottom and right edges without covering them.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
        
        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            
            paint.setColor(laserColor);
            // The alpha steps through SCANNER_ALPHA once per draw and wraps back to the start via the
            // modulo.
            paint.setAlpha(SCANNER_ALPHA[scannerAlpha]);
            scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.length;
            int middle = frame.height() / 2 + frame.top;
            // The laser is a 3-pixel bar through the frame's middle, inset 100 pixels from each
            // side.
            canvas.drawRect(frame.left + 100, middle - 1, frame.right - 100, middle + 2, paint);
            
            
            // Points are in preview-frame coordinates; e.g. a 600-wide frame over a 300-wide
            // preview gives a scaleX of 2, so x 50 is drawn at frame.left + 100.
            float scaleX = frame.width() / (float) previewFrame.width();
            float scaleY = frame.height() / (float) previewFrame.height();
            
            // New points are drawn as 6-pixel circles and become the previous set, while a fresh
            // list gathers the next batch; when there are no new points, the previous set is
            // cleared.
            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastPossibleResultPoints;
            int frameLeft = frame.left;
            int frameTop = frame.top;
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                possibleResultPoints = new ArrayList<>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(160);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY), 6.0f, paint);
                }
            }
            // The prior set is redrawn smaller and fainter, so each point shows on two consecutive
            // draws.
            if (currentLast != null) {
                paint.setAlpha(80);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY), 3.0f, paint);
                }
            }
            // Request another update, repainting only the area around the frame
            postInvalidateDelayed(80L, frame.left - 6,
                    frame.top - 6, frame.right + 6,
                    frame.bottom + 6);
        }
    }
    
    /**
     * Takes effect on the next onDraw; no redraw is requested here.
     */
    public void setTopDistance(int topDistance) {
        this.topDistance = topDistance;
    }
}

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
    private int topDistance;
    
    public CustomFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        a();
        // Nothing is drawn until both rects exist, because the shift below reads both of them.
        if (q == null || r == null) {
            return;
        }
        // Shift both frames so the framing rect starts at topDistance
        int distance = q.top - topDistance;
        q.top = q.top - distance;
        q.bottom = q.bottom - distance;
        r.top = r.top - distance;
        r.bottom = r.bottom - distance;
        Rect frame = q;
        Rect previewFrame = r;
        
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        
        LogUtil.debug(TAG, "framingRect top11=" + q.top + ";bottom=" + q.bottom
                + "top22=" + r.top + ";bottom=" + r.bottom);
        
        // Draw the exterior (i.e. outside the framing rect) darkened
        g.setColor(h != null ? j : i);
        // The four bands cover everything outside the frame. The +1 makes the side and bottom
        // bands start just past the frame's inclusive right and bottom edges.
        canvas.drawRect(0, 0, width, frame.top, g);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, g);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, g);
        canvas.drawRect(0, frame.bottom + 1, width, height, g);
        
        if (h != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            g.setAlpha(160);
            canvas.drawBitmap(h, null, frame, g);
        } else {
            
            g.setColor(k);
            // The alpha steps through b_3 once per draw and wraps back to the start via the
            // modulo.
            g.setAlpha(b_3[m]);
            m = (m + 1) % b_3.length;
            int middle = frame.height() / 2 + frame.top;
            // The line is inset 100 px on each side and is 3 px tall, running from middle-1 to
            // middle+2.
            canvas.drawRect(frame.left + 100, middle - 1, frame.right - 100, middle + 2, g);
            
            
            // Maps point coordinates from the preview size to the frame size. For example, a 600
            // px frame over a 300 px preview gives a scale of 2.0.
            float scaleX = frame.width() / (float) previewFrame.width();
            float scaleY = frame.height() / (float) previewFrame.height();
            
            List<ResultPoint> currentPossible = n;
            List<ResultPoint> currentLast = o;
            int frameLeft = frame.left;
            int frameTop = frame.top;
            // Points gathered since the last draw are drawn large, then become the set drawn small
            // on the next draw. When nothing new arrives, the old dots are cleared after one more
            // draw.
            if (currentPossible.isEmpty()) {
                o = null;
            } else {
                n = new ArrayList<>(5);
                o = currentPossible;
                g.setAlpha(160);
                g.setColor(l);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY), 6.0f, g);
                }
            }
            if (currentLast != null) {
                g.setAlpha(80);
                g.setColor(l);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY), 3.0f, g);
                }
            }
            // Request another update, repainting only the area around the frame
            postInvalidateDelayed(80L, frame.left - 6,
                    frame.top - 6, frame.right + 6,
                    frame.bottom + 6);
        }
    }
    
    public void setTopDistance(int topDistance) {
        this.topDistance = topDistance;
    }
}

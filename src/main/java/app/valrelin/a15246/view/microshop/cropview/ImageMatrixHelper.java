/*
 * Holds a private copy of nine matrix values. The constructor and getValues both clone the array,
 * so outside code cannot change an instance. inverse builds a new instance from the adjugate
 * divided by the determinant.
 */
package app.valrelin.a15246.view.microshop.cropview;

/**
 * A 3x3 matrix in the row-major order of android.graphics.Matrix values (scale, skew, translate,
 * perspective), used to map a crop rectangle from view coordinates back onto the bitmap.
 */
public class ImageMatrixHelper {

    /**
     * Holds nine entries, all of which inverse reads.
     */
    private final float[] values;

    public ImageMatrixHelper(float[] values) {
        this.values = values.clone();
    }

    public float[] getValues() {
        return values.clone();
    }

    /**
     * The inverse matrix. A matrix that can't be inverted (determinant 0) gives the identity.
     */
    public ImageMatrixHelper inverse() {
        float a = values[0], b = values[1], c = values[2];
        float d = values[3], e = values[4], f = values[5];
        float g = values[6], h = values[7], i = values[8];
        // Cofactors of the first row. They give the determinant and also form the inverse's first
        // column.
        float co0 = e * i - f * h;
        float co1 = f * g - d * i;
        float co2 = d * h - e * g;
        float det = a * co0 + b * co1 + c * co2;
        // Only an exact zero falls back to the identity; a nearly singular matrix is still divided
        // through.
        if (det == 0) {
            return new ImageMatrixHelper(new float[]{1, 0, 0, 0, 1, 0, 0, 0, 1});
        }
        // Each entry is a transposed cofactor over det. For example, {2,0,10, 0,2,0, 0,0,1} has
        // det 4 and inverts to {0.5,0,-5, 0,0.5,0, 0,0,1}.
        float[] inv = new float[]{
                co0 / det, (c * h - b * i) / det, (b * f - c * e) / det,
                co1 / det, (a * i - c * g) / det, (c * d - a * f) / det,
                co2 / det, (b * g - a * h) / det, (a * e - b * d) / det};
        return new ImageMatrixHelper(inv);
    }
}

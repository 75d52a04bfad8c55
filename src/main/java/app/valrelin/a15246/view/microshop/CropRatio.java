/*
 * Holds a crop tab's label together with the aspect value handed to the crop view, plus an index
 * field.
 */
package app.valrelin.a15246.view.microshop;

public class CropRatio {
    private String label;
    /**
     * Width over height, e.g. 2/3f ≈ 0.667 for "2:3"; the free-form entry uses -1f.
     */
    private Float ratio;
    private int index;

    public CropRatio(String label, Float ratio) {
        this.label = label;
        this.ratio = ratio;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Float getRatio() {
        return ratio;
    }

    public void setRatio(Float ratio) {
        this.ratio = ratio;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

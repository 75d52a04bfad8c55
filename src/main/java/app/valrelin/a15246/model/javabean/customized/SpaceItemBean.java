/*
 * Holds the spacer's height and colour as Strings; neither is parsed or validated here.
 */
package app.valrelin.a15246.model.javabean.customized;

/**
 * The spacer module: its height (in 750-wide design units) and colour.
 */
public class SpaceItemBean {

    /**
     * Because the height is text, it must be parsed before scaling by the 750-wide unit: "20" on a
     * 1080-wide screen gives 20 × 1080 / 750 = 28.8.
     */
    private String spacingHeight;
    private String spacingColor;

    public String getSpacingHeight() {
        return spacingHeight;
    }

    public void setSpacingHeight(String spacingHeight) {
        this.spacingHeight = spacingHeight;
    }

    public String getSpacingColor() {
        return spacingColor;
    }

    public void setSpacingColor(String spacingColor) {
        this.spacingColor = spacingColor;
    }
}

/*
 * Holds one brand's id, name and logo URL together with the ticked state that a brand filter
 * flips.
 */
package app.valrelin.a15246.model.javabean.store;

/**
 * A brand of the brand filter, and whether it is ticked.
 */
public class GoodsAllBrandBean {

    private String brandId;
    private String brandName;
    private String brandLogo;
    private boolean checked;

    /**
     * Flips the same field that setChecked writes, so two calls restore the start state; a new
     * bean starts unticked, since the boolean defaults to false.
     */
    public void toggle() {
        checked = !checked;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

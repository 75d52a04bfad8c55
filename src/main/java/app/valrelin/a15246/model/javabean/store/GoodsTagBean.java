/*
 * Holds the settings of two goods badges and converts their stored dp sizes to pixels for the
 * current screen. Each size has two getters: the one taking a Context returns pixels through toPx,
 * while the one without returns the raw stored number, so picking the wrong overload mixes units.
 */
package app.valrelin.a15246.model.javabean.store;

import android.content.Context;

/**
 * The direct-mail and bonded goods badges: whether each shows, its picture and size (dp).
 */
public class GoodsTagBean {

    private boolean showDirectMailIcon;
    private String directMailIconUrl;
    private int directMailIconWidth;
    private int directMailIconHeight;
    private boolean showBondedIcon;
    private String bondedIconUrl;
    private int bondedIconWidth;
    private int bondedIconHeight;

    public int getDirectMailIconWidth(Context context) {
        return toPx(context, directMailIconWidth);
    }

    public int getDirectMailIconHeight(Context context) {
        return toPx(context, directMailIconHeight);
    }

    public int getBondedIconWidth(Context context) {
        return toPx(context, bondedIconWidth);
    }

    public int getBondedIconHeight(Context context) {
        return toPx(context, bondedIconHeight);
    }

    /**
     * Multiplies by the display density and rounds to the nearest int. For example, 24 dp at
     * density 2.75 gives 66 px, and 15 dp at density 1.5 gives 22.5, which Math.round lifts to 23.
     * A zero size stays 0 at any density, and a null context throws NullPointerException.
     */
    private static int toPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public boolean isShowDirectMailIcon() {
        return showDirectMailIcon;
    }

    public void setShowDirectMailIcon(boolean showDirectMailIcon) {
        this.showDirectMailIcon = showDirectMailIcon;
    }

    public String getDirectMailIconUrl() {
        return directMailIconUrl;
    }

    public void setDirectMailIconUrl(String directMailIconUrl) {
        this.directMailIconUrl = directMailIconUrl;
    }

    /**
     * Returns the stored number as is, in dp, unlike the Context overload above.
     */
    public int getDirectMailIconWidth() {
        return directMailIconWidth;
    }

    public void setDirectMailIconWidth(int directMailIconWidth) {
        this.directMailIconWidth = directMailIconWidth;
    }

    public int getDirectMailIconHeight() {
        return directMailIconHeight;
    }

    public void setDirectMailIconHeight(int directMailIconHeight) {
        this.directMailIconHeight = directMailIconHeight;
    }

    public boolean isShowBondedIcon() {
        return showBondedIcon;
    }

    public void setShowBondedIcon(boolean showBondedIcon) {
        this.showBondedIcon = showBondedIcon;
    }

    public String getBondedIconUrl() {
        return bondedIconUrl;
    }

    public void setBondedIconUrl(String bondedIconUrl) {
        this.bondedIconUrl = bondedIconUrl;
    }

    public int getBondedIconWidth() {
        return bondedIconWidth;
    }

    public void setBondedIconWidth(int bondedIconWidth) {
        this.bondedIconWidth = bondedIconWidth;
    }

    public int getBondedIconHeight() {
        return bondedIconHeight;
    }

    public void setBondedIconHeight(int bondedIconHeight) {
        this.bondedIconHeight = bondedIconHeight;
    }
}

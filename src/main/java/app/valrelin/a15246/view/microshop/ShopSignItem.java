/*
 * Holds one shop sign entry: a label, a drawable resource id and an optional class. The class
 * stays null when the two-argument constructor is used.
 */
package app.valrelin.a15246.view.microshop;

public class ShopSignItem {

    String text = "";
    @android.support.annotation.DrawableRes int iconRes = 0;
    Class clazz = null;

    public ShopSignItem(String text, @android.support.annotation.DrawableRes int iconRes) {
        this.text = text;
        this.iconRes = iconRes;
    }

    public ShopSignItem(String text, @android.support.annotation.DrawableRes int iconRes, Class clazz) {
        this.text = text;
        this.iconRes = iconRes;
        this.clazz = clazz;
    }

    public String getText() {
        return text;
    }

    public int getIconRes() {
        return iconRes;
    }

    public Class getClazz() {
        return clazz;
    }

}

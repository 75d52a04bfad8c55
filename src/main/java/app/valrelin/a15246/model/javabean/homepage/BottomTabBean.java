/*
 * Holds a bottom tab's title and two int icon ids, set once through the constructor. With no
 * setters, the values are fixed after creation, so changing a tab means building a new instance.
 */
package app.valrelin.a15246.model.javabean.homepage;

/**
 * A tab of the main screen's bottom bar: its text and icons.
 */
public class BottomTabBean {

    private String title;
    private int normalIcon;
    private int selectedIcon;

    public BottomTabBean(String title, int normalIcon, int selectedIcon) {
        this.title = title;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
    }

    public String getTitle() {
        return title;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }
}

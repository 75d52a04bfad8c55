/*
 * Describes one menu row: an int type code, an icon resource id, title, hint, message text and a
 * selected flag, all freely mutable.
 */
package app.valrelin.a15246.model.javabean.homepage;

/**
 * A menu entry: its type, icon, title, hint and message count.
 */
public class MenuBean {

    private int type;
    private int resId;
    private String title;
    private String hint;
    /**
     * Text rather than a number, so a count shown from it is whatever string was set, such as
     * "12".
     */
    private String message;
    /**
     * False until setSelect(true) is called.
     */
    private boolean select;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

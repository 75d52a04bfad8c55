/*
 * Holds one search tab's choice as a plain mutable pair: an int sort type and the search text,
 * read and written only through accessors.
 */
package app.valrelin.a15246.model.javabean;

/**
 * The search tab picked: its sort type and the text searched.
 */
public class TabItemBean {

    private int type;
    private String info;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}

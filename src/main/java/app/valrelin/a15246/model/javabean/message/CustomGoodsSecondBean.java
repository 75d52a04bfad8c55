/*
 * One second-level goods type with its own check flag and a back-reference to its parent type.
 */
package app.valrelin.a15246.model.javabean.message;

public class CustomGoodsSecondBean {

    private String id;
    private String name;
    /**
     * firstId and firstPosition point at the parent by id and by index in oneTypes; both are set
     * from outside, nothing checks them, and reordering oneTypes leaves firstPosition pointing at
     * the old index.
     */
    private String firstId;
    private int firstPosition;
    private boolean check;

    /**
     * Flips only this flag; the parent's check is not updated.
     */
    public void toggle() {
        check = !check;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstId() {
        return firstId;
    }

    public void setFirstId(String firstId) {
        this.firstId = firstId;
    }

    public int getFirstPosition() {
        return firstPosition;
    }

    public void setFirstPosition(int firstPosition) {
        this.firstPosition = firstPosition;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

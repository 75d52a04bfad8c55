/*
 * One first-level goods type with a check flag for selection and its second-level types in
 * twoTypes, which is null when absent.
 */
package app.valrelin.a15246.model.javabean.message;

import java.util.List;

public class CustomGoodsFirstBean {

    private String id;
    private String name;
    private boolean check;
    private List<CustomGoodsSecondBean> twoTypes;

    /**
     * Flips only this entry's flag; the check flags inside twoTypes are untouched, so a parent and
     * its children can disagree.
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<CustomGoodsSecondBean> getTwoTypes() {
        return twoTypes;
    }

    public void setTwoTypes(List<CustomGoodsSecondBean> twoTypes) {
        this.twoTypes = twoTypes;
    }
}

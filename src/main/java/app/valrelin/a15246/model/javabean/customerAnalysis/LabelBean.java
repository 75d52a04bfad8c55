/*
 * Keeps every tag field as a String but exposes type, id and customer count as int. The setters
 * convert with Integer.toString and the getters parse back. Equality and hashCode depend only on
 * tagId.
 */
package app.valrelin.a15246.model.javabean.customerAnalysis;

import java.util.Objects;

public class LabelBean {

    /**
     * Prints the raw strings, so unset fields show as null instead of throwing.
     */
    @Override
    public String toString() {
        return "LabelBean{" +
                "tagId=" + tagId +
                ", tagName='" + tagName + '\'' +
                ", tagCustNum=" + tagCustNum +
                ", selected=" + selected +
                ", tagType=" + tagType +
                '}';
    }

    private String tagType;
    private String tagId;
    private String tagName;
    private String tagCustNum;
    private String selected;

    /**
     * Integer.parseInt throws NumberFormatException when the value was never set; after
     * setTagType(3) it returns 3.
     */
    public int getTagType() {
        return Integer.parseInt(tagType);
    }

    public void setTagType(int tagType) {
        this.tagType = Integer.toString(tagType);
    }

    public int getTagId() {
        return Integer.parseInt(tagId);
    }

    public void setTagId(int tagId) {
        this.tagId = Integer.toString(tagId);
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getTagCustNum() {
        return Integer.parseInt(tagCustNum);
    }

    public void setTagCustNum(int tagCustNum) {
        this.tagCustNum = Integer.toString(tagCustNum);
    }



    /**
     * Beans with equal tagId are equal whatever their names, and two unset ids also match. This
     * agrees with hashCode.
     */
    @Override
    public boolean equals(Object object) {
        boolean res = false;
        if (object != null) {
            if (object == this) {
                res = true;
            } else if (object instanceof LabelBean) {
               res = Objects.equals(((LabelBean) object).tagId, this.tagId);
            }
        }
        return res;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(tagId);
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case; null or "1" give
     * false.
     */
    public boolean isSelected() {
        return Boolean.parseBoolean(selected);
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    /**
     * Overload, not override: used only when the argument's static type is LabelBean, and it
     * throws NullPointerException on null.
     */
    public boolean equals(LabelBean test) {
        return Objects.equals(test.tagId, this.tagId);
    }


}

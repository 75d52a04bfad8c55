/*
 * Splits tags into two lists, noHasTagList and hasTagList, each holding nested Tag items. Each Tag
 * carries id, name and type strings plus two boolean flags, ischecked and lastItem. Nothing here
 * moves a tag from one list to the other or keeps the lists in step; callers fill both through the
 * setters.
 */
package app.valrelin.a15246.model.javabean.customer;

import java.io.Serializable;
import java.util.List;

public class NewCustomerTagBean implements Serializable{

    /**
     * Both lists are null until set, and the getters hand back the stored list itself, so changes
     * made through it show in this bean.
     */
    private List<Tag> noHasTagList;
    private List<Tag> hasTagList;

    public List<Tag> getNoHasTagList() {

        return noHasTagList;
    }

    public void setNoHasTagList(List<Tag> noHasTagList) {

        this.noHasTagList = noHasTagList;
    }

    public List<Tag> getHasTagList() {

        return hasTagList;
    }

    public void setHasTagList(List<Tag> hasTagList) {

        this.hasTagList = hasTagList;
    }

    /**
     * Tag implements Serializable, as the outer class does, so the outer bean can be serialized
     * with non-empty tag lists.
     */
    public static class Tag implements Serializable {

        private String shopTagId;
        private String tagName;
        private String tagType;
        private boolean ischecked;
        private boolean lastItem;

        /**
         * Returns the checked flag, which is false until setIschecked(true) is called.
         */
        public boolean ischecked() {
            return ischecked;
        }

        public void setIschecked(boolean ischecked) {

            this.ischecked = ischecked;
        }

        public String getShopTagId() {

            return shopTagId;
        }

        public void setShopTagId(String shopTagId) {

            this.shopTagId = shopTagId;
        }

        public String getTagName() {

            return tagName;
        }

        public void setTagName(String tagName) {

            this.tagName = tagName;
        }

        public String getTagType() {

            return tagType;
        }

        public void setTagType(String tagType) {

            this.tagType = tagType;
        }

        /**
         * Like ischecked, lastItem starts false and changes only through its setter.
         */
        public boolean isLastItem() {
            return lastItem;
        }

        public void setLastItem(boolean lastItem) {
            this.lastItem = lastItem;
        }
    }
}

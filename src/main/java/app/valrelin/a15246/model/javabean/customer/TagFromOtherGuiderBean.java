/*
 * Wraps a list of SubGuiderBean entries, each a pair of shopTagId and tagName strings. The list
 * and both strings stay null until set, and they are stored and returned exactly as given.
 */
package app.valrelin.a15246.model.javabean.customer;

import java.util.List;

public class TagFromOtherGuiderBean {

    private List<SubGuiderBean> tagList;

    public List<SubGuiderBean> getTagList() {

        return tagList;
    }

    public void setTagList(List<SubGuiderBean> tagList) {

        this.tagList = tagList;
    }

    public static class SubGuiderBean {

        private String shopTagId;
        private String tagName;

        public String getTagName() {

            return tagName;
        }

        public void setTagName(String tagName) {

            this.tagName = tagName;
        }

        public String getShopTagId() {

            return shopTagId;
        }

        public void setShopTagId(String shopTagId) {

            this.shopTagId = shopTagId;
        }
    }
}

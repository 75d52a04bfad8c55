/*
 * Carries a list of FAQ rows, each a title with its shopFaqId, along with a total kept as text.
 */
package app.valrelin.a15246.model.javabean.homepage;

import java.util.List;

public class QuestionListBean {

    /**
     * A String, so it can be compared with rows.size() only after parsing; both may be null when
     * unset, and nothing keeps them consistent.
     */
    private String total;
    private List<QuestionBean> rows;

    public static class QuestionBean {

        private String title;
        private String shopFaqId;

        public String getShopFaqId() {
            return shopFaqId;
        }

        public void setShopFaqId(String shopFaqId) {
            this.shopFaqId = shopFaqId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<QuestionBean> getRows() {
        return rows;
    }

    public void setRows(List<QuestionBean> rows) {
        this.rows = rows;
    }
}

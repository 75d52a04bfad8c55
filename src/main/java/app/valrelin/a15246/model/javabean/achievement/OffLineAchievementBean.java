package app.valrelin.a15246.model.javabean.achievement;

import java.util.List;

public class OffLineAchievementBean {

    private int total;
    private String totalOutlineAmount;
    private List<StoreOrderBean> storeOrderList;

    public static class StoreOrderBean {

        private String topFloatStr;
        private List<OrderItemBean> itemList;

        public static class OrderItemBean {

            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public String getTopFloatStr() {
            return topFloatStr;
        }

        public void setTopFloatStr(String topFloatStr) {
            this.topFloatStr = topFloatStr;
        }

        public List<OrderItemBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<OrderItemBean> itemList) {
            this.itemList = itemList;
        }
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTotalOutlineAmount() {
        return totalOutlineAmount;
    }

    public void setTotalOutlineAmount(String totalOutlineAmount) {
        this.totalOutlineAmount = totalOutlineAmount;
    }

    public List<StoreOrderBean> getStoreOrderList() {
        return storeOrderList;
    }

    public void setStoreOrderList(List<StoreOrderBean> storeOrderList) {
        this.storeOrderList = storeOrderList;
    }
}

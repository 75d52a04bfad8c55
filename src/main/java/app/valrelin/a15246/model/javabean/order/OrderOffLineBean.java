/*
 * Holds one offline order and doubles as a row of a multi-type list. It implements the adapter
 * library's MultiItemEntity, so the adapter reads getItemType to pick a head, goods or foot
 * layout. OrderOfflineListBean.expandMore calls asRow to turn each order into several copies that
 * differ only in their row type and the goods array they carry. The type has no setter, so outside
 * asRow every bean reports the default foot type.
 */
package app.valrelin.a15246.model.javabean.order;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An offline (store) order; the list shows each as a head row, one row per goods and a foot row.
 */
public class OrderOffLineBean implements MultiItemEntity {

    private String recordId;
    private String customerId;
    private String customerName;
    private String svipLabel;
    private String storeName;
    private String time;
    private String smallTicket;
    private String consumpMoney;
    private String useCouponInfo;
    private double serverCommission;
    private double spreadCommission;
    private OrderGoodsBean[] itemList;
    /** Return-goods and refund numbers of the order's after-sale, empty when there is none. */
    private String goodsId;
    private String moneyId;

    /** Row types of the expanded list: head, one goods, foot. */
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_GOODS = 2;
    public static final int TYPE_FOOT = 3;

    /**
     * Defaults to TYPE_FOOT, so a bean filled through its setters or by deserialization reports
     * the foot type until asRow builds a row with another type.
     */
    private int itemType = TYPE_FOOT;

    @Override
    public int getItemType() {
        return itemType;
    }

    /** This order as a row of the given type showing the given goods. */
    OrderOffLineBean asRow(int type, OrderGoodsBean[] items) {
        // Builds a new bean rather than changing this one, so the source order keeps its own type
        // and goods array; being package-private, it is reached from OrderOfflineListBean in this
        // package.
        OrderOffLineBean row = new OrderOffLineBean();
        row.recordId = recordId;
        row.customerId = customerId;
        row.customerName = customerName;
        row.svipLabel = svipLabel;
        row.storeName = storeName;
        row.time = time;
        row.smallTicket = smallTicket;
        row.consumpMoney = consumpMoney;
        row.useCouponInfo = useCouponInfo;
        row.serverCommission = serverCommission;
        row.spreadCommission = spreadCommission;
        // Every field must be copied here by hand: a field added to the class but not to this list
        // comes out null or zero on every expanded row.
        row.goodsId = goodsId;
        row.moneyId = moneyId;
        // The array is kept by reference, not copied; for head and foot rows expandMore passes the
        // order's own array, so those rows share it and its goods objects with the source order.
        row.itemList = items;
        row.itemType = type;
        return row;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getSvipLabel() {
        return svipLabel;
    }

    public void setSvipLabel(String svipLabel) {
        this.svipLabel = svipLabel;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSmallTicket() {
        return smallTicket;
    }

    public void setSmallTicket(String smallTicket) {
        this.smallTicket = smallTicket;
    }

    public String getConsumpMoney() {
        return consumpMoney;
    }

    public void setConsumpMoney(String consumpMoney) {
        this.consumpMoney = consumpMoney;
    }

    public String getUseCouponInfo() {
        return useCouponInfo;
    }

    public void setUseCouponInfo(String useCouponInfo) {
        this.useCouponInfo = useCouponInfo;
    }

    public double getServerCommission() {
        return serverCommission;
    }

    public void setServerCommission(double serverCommission) {
        this.serverCommission = serverCommission;
    }

    public double getSpreadCommission() {
        return spreadCommission;
    }

    public void setSpreadCommission(double spreadCommission) {
        this.spreadCommission = spreadCommission;
    }

    public OrderGoodsBean[] getItemList() {
        return itemList;
    }

    public void setItemList(OrderGoodsBean[] itemList) {
        this.itemList = itemList;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getMoneyId() {
        return moneyId;
    }

    public void setMoneyId(String moneyId) {
        this.moneyId = moneyId;
    }
}

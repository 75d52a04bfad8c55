/*
 * Holds one order row in all its forms, a normal order, a refund or a return, with identifiers,
 * status, customer, goods, payment, delivery, after-sale and commission values. Each field group
 * covers certain kinds of order, and any field not set stays null, 0 or false. Serializable lets
 * the whole order be written out with Java serialization; the nested PackageBean is Serializable
 * too, and every element type held must be for that to succeed. Nothing here computes or
 * cross-checks values, so counts, money and flags are returned exactly as set.
 */
package app.valrelin.a15246.model.javabean.order;

import java.io.Serializable;
import java.util.List;

/**
 * An order (online, offline, refund or return) with its goods, money, delivery and commission.
 */
public class OrderBean implements Serializable {

    /**
     * The identifiers sit side by side as independent strings; none is derived from another, so
     * each is filled on its own.
     */
    private String tid;
    private String taobaoTradeId;
    private String recordId;
    private String goodsId;
    private String goodsNo;
    private String moneyId;
    private String moneyNo;
    /**
     * status is text and orderStatus an int code; neither is derived from the other, so code that
     * uses both updates both.
     */
    private String status;
    private int orderStatus;
    private String orderFrom;
    /**
     * Creation and application times are text and are never parsed here.
     */
    private String createDate;
    private String applyTime;
    private String topFloatStr;
    private String customerId;
    private String customerName;
    private String logo;
    private String svipLabel;
    private String guiderName;
    private String storeName;
    /**
     * An array, so its length is fixed once set, and null when absent; totalItemNum is stored
     * separately and not counted from it, so the two can differ.
     */
    private OrderGoodsBean[] itemList;
    private int totalItemNum;
    /**
     * An int code that reads 0 when absent.
     */
    private int itemTradeType;
    /**
     * Money such as payment, refundMoney, backMoney, archiveMent and two of the commissions is
     * held as double, so 0.1 + 0.2 yields 0.30000000000000004; format amounts before display.
     */
    private double payment;
    /**
     * A string while payment is a double, so subtracting a coupon from a payment means parsing it
     * first.
     */
    private String couponValue;
    private String orderExplain;
    private String expressName;
    private String expressNo;
    /**
     * The tips text and package list arrive separately; multiPackageList is null when absent, and
     * nothing ties the tips to the list's size.
     */
    private String multiPackageTips;
    private List<PackageBean> multiPackageList;
    private String cityDeliveryStatusTip;
    private String receiverName;
    private String receiverMobile;
    private String receiverAddress;
    /**
     * After-sale type, refund status and return status are unchecked int codes that each read 0
     * when absent.
     */
    private int afterSaleOrderType;
    private int refundStatus;
    private double refundMoney;
    private String refundReason;
    private String refundRejectReason;
    private int returnGoodsStatus;
    private double backMoney;
    private String backReason;
    private String backRemark;
    private String backExplain;
    /**
     * Null when absent; each element is passed through unchanged.
     */
    private String[] picInfoList;
    /**
     * Independent of the integralOrder flag below; neither is derived from the other.
     */
    private int integralOrderNum;
    private double archiveMent;
    /**
     * commissionType is an int code while incomeStatus is text.
     */
    private int commissionType;
    private String incomeStatus;
    private double serverCommission;
    private double spreadCommission;
    /**
     * These two commissions are strings while serverCommission and spreadCommission are doubles,
     * so a sum of all four requires parsing these first.
     */
    private String inviteCommission;
    private String manageCommission;
    /**
     * Every flag defaults to false when absent, so false cannot be told apart from missing.
     */
    private boolean cashOnDelivery;
    private boolean cardOrder;
    private boolean storePicked;
    private boolean integralOrder;
    private boolean selfPurchaseOrder;

    /**
     * Static nested and Serializable, because serializing an OrderBean also writes every
     * PackageBean in multiPackageList.
     */
    public static class PackageBean implements Serializable {

        /**
         * No equals is defined, so two packages with the same packageId are still different
         * objects, for example to List.contains.
         */
        private String packageId;

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTaobaoTradeId() {
        return taobaoTradeId;
    }

    public void setTaobaoTradeId(String taobaoTradeId) {
        this.taobaoTradeId = taobaoTradeId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getMoneyId() {
        return moneyId;
    }

    public void setMoneyId(String moneyId) {
        this.moneyId = moneyId;
    }

    public String getMoneyNo() {
        return moneyNo;
    }

    public void setMoneyNo(String moneyNo) {
        this.moneyNo = moneyNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getTopFloatStr() {
        return topFloatStr;
    }

    public void setTopFloatStr(String topFloatStr) {
        this.topFloatStr = topFloatStr;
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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSvipLabel() {
        return svipLabel;
    }

    public void setSvipLabel(String svipLabel) {
        this.svipLabel = svipLabel;
    }

    public String getGuiderName() {
        return guiderName;
    }

    public void setGuiderName(String guiderName) {
        this.guiderName = guiderName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Returns the stored array itself, so writing into the result changes this order's goods.
     */
    public OrderGoodsBean[] getItemList() {
        return itemList;
    }

    /**
     * Keeps the caller's array rather than a copy, so later writes to that array show through
     * getItemList.
     */
    public void setItemList(OrderGoodsBean[] itemList) {
        this.itemList = itemList;
    }

    public int getTotalItemNum() {
        return totalItemNum;
    }

    public void setTotalItemNum(int totalItemNum) {
        this.totalItemNum = totalItemNum;
    }

    public int getItemTradeType() {
        return itemTradeType;
    }

    public void setItemTradeType(int itemTradeType) {
        this.itemTradeType = itemTradeType;
    }

    public double getPayment() {
        return payment;
    }

    public void setPayment(double payment) {
        this.payment = payment;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getOrderExplain() {
        return orderExplain;
    }

    public void setOrderExplain(String orderExplain) {
        this.orderExplain = orderExplain;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getMultiPackageTips() {
        return multiPackageTips;
    }

    public void setMultiPackageTips(String multiPackageTips) {
        this.multiPackageTips = multiPackageTips;
    }

    /**
     * Returns the stored list itself; adding or removing through it changes this order.
     */
    public List<PackageBean> getMultiPackageList() {
        return multiPackageList;
    }

    /**
     * Stores the given list itself, so changes the caller makes to it later are visible here.
     */
    public void setMultiPackageList(List<PackageBean> multiPackageList) {
        this.multiPackageList = multiPackageList;
    }

    public String getCityDeliveryStatusTip() {
        return cityDeliveryStatusTip;
    }

    public void setCityDeliveryStatusTip(String cityDeliveryStatusTip) {
        this.cityDeliveryStatusTip = cityDeliveryStatusTip;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public int getAfterSaleOrderType() {
        return afterSaleOrderType;
    }

    public void setAfterSaleOrderType(int afterSaleOrderType) {
        this.afterSaleOrderType = afterSaleOrderType;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public double getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundRejectReason() {
        return refundRejectReason;
    }

    public void setRefundRejectReason(String refundRejectReason) {
        this.refundRejectReason = refundRejectReason;
    }

    public int getReturnGoodsStatus() {
        return returnGoodsStatus;
    }

    public void setReturnGoodsStatus(int returnGoodsStatus) {
        this.returnGoodsStatus = returnGoodsStatus;
    }

    public double getBackMoney() {
        return backMoney;
    }

    public void setBackMoney(double backMoney) {
        this.backMoney = backMoney;
    }

    public String getBackReason() {
        return backReason;
    }

    public void setBackReason(String backReason) {
        this.backReason = backReason;
    }

    public String getBackRemark() {
        return backRemark;
    }

    public void setBackRemark(String backRemark) {
        this.backRemark = backRemark;
    }

    public String getBackExplain() {
        return backExplain;
    }

    public void setBackExplain(String backExplain) {
        this.backExplain = backExplain;
    }

    /**
     * Returns the stored array itself, so replacing an element changes the order's pictures.
     */
    public String[] getPicInfoList() {
        return picInfoList;
    }

    /**
     * Keeps the caller's array, not a copy, so later changes to it are seen here.
     */
    public void setPicInfoList(String[] picInfoList) {
        this.picInfoList = picInfoList;
    }

    public int getIntegralOrderNum() {
        return integralOrderNum;
    }

    public void setIntegralOrderNum(int integralOrderNum) {
        this.integralOrderNum = integralOrderNum;
    }

    public double getArchiveMent() {
        return archiveMent;
    }

    public void setArchiveMent(double archiveMent) {
        this.archiveMent = archiveMent;
    }

    public int getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(int commissionType) {
        this.commissionType = commissionType;
    }

    public String getIncomeStatus() {
        return incomeStatus;
    }

    public void setIncomeStatus(String incomeStatus) {
        this.incomeStatus = incomeStatus;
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

    public String getInviteCommission() {
        return inviteCommission;
    }

    public void setInviteCommission(String inviteCommission) {
        this.inviteCommission = inviteCommission;
    }

    public String getManageCommission() {
        return manageCommission;
    }

    public void setManageCommission(String manageCommission) {
        this.manageCommission = manageCommission;
    }

    public boolean isCashOnDelivery() {
        return cashOnDelivery;
    }

    public void setCashOnDelivery(boolean cashOnDelivery) {
        this.cashOnDelivery = cashOnDelivery;
    }

    public boolean isCardOrder() {
        return cardOrder;
    }

    public void setCardOrder(boolean cardOrder) {
        this.cardOrder = cardOrder;
    }

    public boolean isStorePicked() {
        return storePicked;
    }

    public void setStorePicked(boolean storePicked) {
        this.storePicked = storePicked;
    }

    public boolean isIntegralOrder() {
        return integralOrder;
    }

    public void setIntegralOrder(boolean integralOrder) {
        this.integralOrder = integralOrder;
    }

    public boolean isSelfPurchaseOrder() {
        return selfPurchaseOrder;
    }

    public void setSelfPurchaseOrder(boolean selfPurchaseOrder) {
        this.selfPurchaseOrder = selfPurchaseOrder;
    }
}

/*
 * Maps the integer status codes of refunds and of goods returns to the Chinese labels the screens
 * show. A code outside a method's range gives an empty string rather than an error.
 */
package app.valrelin.a15246.presenter.order;

/**
 * The text of a refund's or a goods return's status.
 */
public class RefundStatusFormatter {

    /** Refund: 0 and 4-10 pending, 1 refunded, 2 cancelled, 3 waiting for the shop. */
    public static String formatRefundStatus(int status) {
        switch (status) {
            case 0:
                return "待退款";
            case 1:
                return "已退款";
            case 2:
                return "已取消";
            case 3:
                return "等待商家处理";
            // Codes 4 to 10 all fall through to the same in-progress label.
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return "退款中";
            default:
                return "";
        }
    }

    /** Goods return: 0 applied, 1 agreed, 2 goods sent back, 3 cancelled, 4 done. */
    public static String formatStatus(int status) {
        switch (status) {
            case 0:
                return "待审核";
            case 1:
                return "待退货";
            case 2:
                return "已退货";
            case 3:
                return "已取消";
            case 4:
                return "退货完成";
            // An unknown code such as 5 returns "", so the screen shows a blank label.
            default:
                return "";
        }
    }
}

/*
 * Totals over an order's goods: returned amount, returned quantity and ordered amount, each
 * returning zero for a null or empty array.
 */
package app.valrelin.a15246.presenter;

import app.valrelin.a15246.model.javabean.order.OrderGoodsBean;

public class OrderGoodsAmounts {

    public static double totalReturnAmount(OrderGoodsBean[] products) {
        double amount = 0.0D;

        if ((products != null) && (products.length > 0)) {
            for (int i = 0; i < products.length; i++) {
                OrderGoodsBean product = products[i];
                // Each line adds its return count times its unit price; e.g. counts 2 and 1 at
                // prices 10.5 and 3 give 24.0. A null element would throw.
                amount += product.getReturnNum() * product.getProductPrice();
            }
        }
        return amount;
    }

    public static int totalReturnNum(OrderGoodsBean[] products) {
        int amount = 0;

        if ((products != null) && (products.length > 0)) {
            for (int i = 0; i < products.length; i++) {
                OrderGoodsBean product = products[i];
                amount += product.getReturnNum();
            }
        }

        return amount;
    }

    public static double totalOrderAmount(OrderGoodsBean[] products) {
        double amount = 0.0D;

        if ((products != null) && (products.length > 0)) {
            for (int i = 0; i < products.length; i++) {
                OrderGoodsBean product = products[i];
                // Same sum as totalReturnAmount but with the ordered count instead of the returned
                // count.
                amount += product.getNum() * product.getProductPrice();
            }
        }
        return amount;
    }
}

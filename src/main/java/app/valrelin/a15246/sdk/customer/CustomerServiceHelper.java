/*
 * Process-wide holder of the customer service type. Its field is volatile, so a write on one
 * thread is seen by readers on other threads.
 */
package app.valrelin.a15246.sdk.customer;

/**
 * 导购的客服类型，登录与刷新导购信息时由服务器下发
 */
public final class CustomerServiceHelper {
    private static volatile String serviceType = "";

    private CustomerServiceHelper() {
    }

    public static void setServiceType(String type) {
        // Null is stored as "", so getServiceType never returns null.
        serviceType = type == null ? "" : type;
    }

    public static String getServiceType() {
        return serviceType;
    }
}

package com.sylarix.udesk;

import java.util.List;

/**
 * 客服会话的配置：选商品的回调由打开客服会话的一方设置
 */
public class UdeskConfig {

    /**
     * 在客服会话中选好商品后的回调
     */
    public interface ProductSelectCallBack {
        void selectGoods(List<UdeskProduct> products);
    }

    public ProductSelectCallBack udeskProductSelectCallBack;
}

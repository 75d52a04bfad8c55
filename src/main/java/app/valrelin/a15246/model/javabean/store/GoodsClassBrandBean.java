/*
 * Nests BrandList inside GoodsBrandBean inside GoodsClassBrandBean; only BrandList holds data, a
 * single brand id, and both nested levels are static, so they can be used without an outer
 * instance.
 */
package app.valrelin.a15246.model.javabean.store;

import java.io.Serializable;
import java.util.List;

public class GoodsClassBrandBean {

    public static class GoodsBrandBean implements Serializable {

        public static class BrandList implements Serializable {

            private String brandId;

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }
        }
    }
}

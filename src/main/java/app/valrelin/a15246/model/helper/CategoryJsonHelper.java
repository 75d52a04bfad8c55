/*
 * Builds the JSON text by hand with a StringBuilder, one object per category in list order, with
 * "0" in place of any missing level.
 */
package app.valrelin.a15246.model.helper;

import app.valrelin.a15246.model.javabean.coupon.CouponDetailBean;

import java.util.List;

/**
 * Writes a coupon's applicable categories as the goods list request's category filter:
 * {"CategoryInfo":[{"FirstCategoryId":"1","SecondCategoryId":"2","ThirdCategoryId":"3"}]}.
 */
public class CategoryJsonHelper {

    /** "" when there are no categories. */
    public String toJson(List categories) {
        // Null and empty input both give "", not an empty CategoryInfo array.
        if (categories == null || categories.isEmpty()) {
            return "";
        }
        StringBuilder json = new StringBuilder("{\"CategoryInfo\":[");
        for (int i = 0; i < categories.size(); i++) {
            // Elements must be ApplicableCategory; anything else throws ClassCastException.
            CouponDetailBean.ApplicableCategory category = (CouponDetailBean.ApplicableCategory) categories.get(i);
            // The comma goes before every element but the first, so two categories give
            // {"CategoryInfo":[{...},{...}]}.
            if (i > 0) {
                json.append(',');
            }
            json.append("{\"FirstCategoryId\":\"").append(idOf(category.getFirstCategoryId()))
                    .append("\",\"SecondCategoryId\":\"").append(idOf(category.getSecondCategoryId()))
                    .append("\",\"ThirdCategoryId\":\"").append(idOf(category.getThirdCategoryId()))
                    .append("\"}");
        }
        return json.append("]}").toString();
    }

    /** A category level that is not given stands for all: "0". */
    private static String idOf(String id) {
        // Example: first "12", second null and third "" give 12, 0 and 0.
        return id == null || id.length() == 0 ? "0" : id;
    }
}

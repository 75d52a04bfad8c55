/*
 * Joins customer tag names into one display string, separated by "、".
 */
package app.valrelin.a15246.presenter.tag;

import app.valrelin.a15246.model.javabean.customer.CustomerTagBean;

import java.util.List;

/**
 * <p/>
 * 类描述：客户标签格式化工具
 */
public class CustomerTagFormatter {


    public static String joinTagNames(List<CustomerTagBean> customerTagBeans) {
        StringBuffer tagBuffer = new StringBuffer();
        String result = "";
        // Null or empty input yields the empty string.
        if (customerTagBeans == null || customerTagBeans.size() == 0)
            return result;
        for (CustomerTagBean tagBean : customerTagBeans) {
            tagBuffer.append(tagBean.getTagName());
            tagBuffer.append("、");
        }
        // Drops the trailing separator. For example, tags A and B build "A、B、" of length 4, so
        // subSequence(0, 3) gives "A、B".
        result = tagBuffer.subSequence(0, tagBuffer.toString().trim().length() - 1).toString();
        return result;
    }
}

/*
 * Parses one page of followers. The base class reads the answer, and the constructor turns the
 * guiderCustomerList string into CustomerBean objects with fastjson. The total comes from the
 * inherited getTotal.
 */
package app.valrelin.a15246.model.result;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.model.response.ResultResponse;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the public account's followers (or members): the customers in Result's
 * guiderCustomerList, and the total.
 */
public class FocusCustomerResult extends ResultResponse {

    private final List<CustomerBean> list;

    public FocusCustomerResult(JSONObject json) {
        super(json);
        List<CustomerBean> parsed = null;
        String customers = getString("guiderCustomerList");
        // Empty text and a null parse both leave an empty list, so getList never returns null.
        if (customers.length() > 0) {
            parsed = JSON.parseArray(customers, CustomerBean.class);
        }
        list = parsed != null ? parsed : new ArrayList<CustomerBean>();
    }

    public List<CustomerBean> getList() {
        return list;
    }
}

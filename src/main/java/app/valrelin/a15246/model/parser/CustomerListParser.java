/*
 * Reads a customer list answer: the constructor parses the guiderCustomerList string of the
 * HttpResult into CustomerBean objects with fastjson and keeps it next to the server's total.
 * Callers then read that same list as a List, as an array or as a count.
 */
package app.valrelin.a15246.model.parser;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import com.alibaba.fastjson.JSON;
import com.sylarix.module.http.HttpResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The guider's customers of a customer list answer (Result's guiderCustomerList) and its total.
 */
public class CustomerListParser {

    private final List<CustomerBean> customerList;
    private final int total;

    public CustomerListParser(HttpResult result) {
        List<CustomerBean> parsed = null;
        String customers = result.getValue("guiderCustomerList");
        // An empty value skips parsing. This case and a null from parseArray both end in an empty
        // list, so getCount gives 0 and the getters never hand out null.
        if (customers.length() > 0) {
            parsed = JSON.parseArray(customers, CustomerBean.class);
        }
        customerList = parsed != null ? parsed : new ArrayList<CustomerBean>();
        total = result.getTotal();
    }

    /** How many customers this answer holds. */
    public int getCount() {
        return customerList.size();
    }

    public List<CustomerBean> getCustomerList() {
        return customerList;
    }

    public CustomerBean[] getCustomerArray() {
        return customerList.toArray(new CustomerBean[customerList.size()]);
    }

    /** The total count of customers on the server, over all pages. */
    public int getTotal() {
        return total;
    }
}

/*
 * Holds the list of home modules. Because the list uses the raw HomeDataBean type, getData yields
 * Object and any cast to a module bean is unchecked.
 */
package app.valrelin.a15246.model.javabean.storeDecorate;

import java.util.List;

/**
 * The guider's micro shop with its decorated home modules.
 */
public class MicroShopBean {

    private List<HomeDataBean> homeDataList;

    public List<HomeDataBean> getHomeDataList() {
        return homeDataList;
    }

    public void setHomeDataList(List<HomeDataBean> homeDataList) {
        this.homeDataList = homeDataList;
    }
}

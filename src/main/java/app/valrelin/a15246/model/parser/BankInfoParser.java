/*
 * Reads a bank list answer once, in the constructor, into ready lists and maps that the getters
 * then hand out. Banks are parsed first. Then the nested province, city and district arrays are
 * walked in order, filling a province list, a flat city list, and two insertion-ordered maps:
 * province to cities, and city to districts. The getters return the parser's own collections, so a
 * change one caller makes is seen by every other caller.
 */
package app.valrelin.a15246.model.parser;

import app.valrelin.a15246.model.javabean.commission.BankBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sylarix.module.http.HttpResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The bank list answer: the banks (bankList) and the places a card can be opened in
 * (provinceList: [{"name", "cityList": [{"name", "districtList": ["..."]}]}]).
 */
public class BankInfoParser {

    private final List<BankBean> bankList = new ArrayList<>();
    private final List<String> provinces = new ArrayList<>();
    private final List<String> cities = new ArrayList<>();
    private final Map<String, List<String>> cityMap = new LinkedHashMap<>();
    private final Map<String, List<String>> districtMap = new LinkedHashMap<>();

    public BankInfoParser(HttpResult result) {
        // result and both getValue answers must be non-null, because length() is called on them.
        // An empty string skips that part.
        String banks = result.getValue("bankList");
        if (banks.length() > 0) {
            List<BankBean> parsed = JSON.parseArray(banks, BankBean.class);
            if (parsed != null) {
                bankList.addAll(parsed);
            }
        }
        // Banks are parsed before this point, so when the province list is absent the early return
        // keeps them.
        String places = result.getValue("provinceList");
        JSONArray provinceArray = places.length() > 0 ? JSON.parseArray(places) : null;
        if (provinceArray == null) {
            return;
        }
        for (int i = 0; i < provinceArray.size(); i++) {
            JSONObject province = provinceArray.getJSONObject(i);
            String provinceName = province.getString("name");
            // A missing name gives null, which is still added to the lists and used as a map key.
            provinces.add(provinceName);
            List<String> provinceCities = new ArrayList<>();
            JSONArray cityArray = province.getJSONArray("cityList");
            // A province without cityList maps to an empty list; for example, {"name":"A"} gives
            // cityMap {A=[]}.
            for (int j = 0; cityArray != null && j < cityArray.size(); j++) {
                JSONObject city = cityArray.getJSONObject(j);
                String cityName = city.getString("name");
                provinceCities.add(cityName);
                cities.add(cityName);
                List<String> districts = new ArrayList<>();
                JSONArray districtArray = city.getJSONArray("districtList");
                for (int k = 0; districtArray != null && k < districtArray.size(); k++) {
                    districts.add(districtArray.getString(k));
                }
                // A city name seen twice keeps both entries in cities but only the later district
                // list here. A repeated province name behaves the same way in cityMap.
                districtMap.put(cityName, districts);
            }
            cityMap.put(provinceName, provinceCities);
        }
    }

    public List<BankBean> getBankList() {
        return bankList;
    }

    public List<String> getProvinces() {
        return provinces;
    }

    /** Every city, of all provinces. */
    public List<String> getCities() {
        return cities;
    }

    /** The cities of each province. */
    public Map<String, List<String>> getCityMap() {
        return cityMap;
    }

    /** The districts of each city. */
    public Map<String, List<String>> getDistrictMap() {
        return districtMap;
    }
}

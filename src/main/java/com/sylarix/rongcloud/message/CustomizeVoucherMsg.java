package com.sylarix.rongcloud.message;

import java.nio.charset.Charset;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 优惠券（代金券）消息
 */
@MessageTag(value = "UC:CouponMessage", flag = MessageTag.ISCOUNTED)
public class CustomizeVoucherMsg extends MessageContent {
    private String couponId;
    private String couponName;
    private String couponType;
    private String couponValue;
    private String useRangeTips;

    public CustomizeVoucherMsg() {
    }

    public CustomizeVoucherMsg(byte[] data) {
        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(new String(data, Charset.forName("UTF-8")));
        this.couponId = json.getString("couponId");
        this.couponName = json.getString("couponName");
        this.couponType = json.getString("couponType");
        this.couponValue = json.getString("couponValue");
        this.useRangeTips = json.getString("useRangeTips");
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getUseRangeTips() {
        return useRangeTips;
    }

    public void setUseRangeTips(String useRangeTips) {
        this.useRangeTips = useRangeTips;
    }

    /**
     * 消息体的JSON文本
     */
    @Override
    public byte[] encode() {
        return com.alibaba.fastjson.JSON.toJSONString(this).getBytes(Charset.forName("UTF-8"));
    }
}

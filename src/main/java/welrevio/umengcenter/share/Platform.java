package welrevio.umengcenter.share;

/**
 * 分享平台
 */
public enum Platform {
    /** 微信好友 */
    WEIXIN,
    /** 微信朋友圈 */
    WEIXIN_CIRCLE,
    /** 微信小程序卡片 */
    WECHAT_MINIPROGRAM,
    /** 微信多图 */
    WECHAT_MULTI,
    QQ,
    QZONE,
    /** 新浪微博 */
    SINA,
    /** 短信 */
    SMS,
    /** 复制链接 */
    COPY_URL,
    /** 二维码 */
    QRCODE,
    /** 海报 */
    QR_POSTER,
    /** 商品海报 */
    QR_K_POSTER
}

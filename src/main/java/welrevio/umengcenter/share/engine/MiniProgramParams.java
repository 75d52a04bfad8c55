package welrevio.umengcenter.share.engine;

/**
 * 微信小程序分享参数
 */
public class MiniProgramParams {
    /** 小程序原始id */
    private String userName;
    /** 小程序页面路径 */
    private String path;
    /** 商品小程序码地址 */
    private String shareCodeUrl;
    /** 店铺小程序码地址 */
    private String shopCodeUrl;
    /** 小程序二维码地址 */
    private String qrCode;
    /** 海报地址 */
    private String posterUrl;
    /** 卡片缩略图地址 */
    private String thumbUrl;
    /** 海报标题 */
    private String title;
    /** 海报说明 */
    private String description;
    /** 海报图片地址 */
    private String imageUrl;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getShareCodeUrl() {
        return shareCodeUrl;
    }

    public void setShareCodeUrl(String shareCodeUrl) {
        this.shareCodeUrl = shareCodeUrl;
    }

    public String getShopCodeUrl() {
        return shopCodeUrl;
    }

    public void setShopCodeUrl(String shopCodeUrl) {
        this.shopCodeUrl = shopCodeUrl;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The share panel's kind for SharePlatformProvider.getPlatforms; a mini program's default is 9,
     * the mini program in place of WeChat friends, led by the poster.
     */
    private int type = 9;
    /** The mini program's name, for the kinds (9, 18) that offer it; the user name unless set. */
    private String target;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTarget() {
        return target != null ? target : userName;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}

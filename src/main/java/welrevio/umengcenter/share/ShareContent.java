/*
 * Mutable holder of share parameters, passed from callers through ShareCenter to the engines and
 * the interceptor; most members are plain accessors. Both image callbacks write into this same
 * object, replacing imageDesc and blanking targetUrl, title and content. A caller that reuses an
 * instance after an image share sees those changes.
 */
package welrevio.umengcenter.share;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import welrevio.umengcenter.share.engine.MiniProgramParams;

public class ShareContent {

    private String pageUrl;

    /**
     * 标题.
     */
    private String title;

    /**
     * 内容.
     */
    private String content;
    private boolean silent;

    /**
     * 目标地址.
     */
    private String targetUrl;

    private String shortUrl;

    /**
     * The shop's logo shown with the share.
     */
    private String logoUrl;

    /**
     * 图片描述.
     */
    private String imageDesc;
    /**
     * Stays null until the first addExtra call, so getExtras can return null.
     */
    private List<Object> extras;
    /**
     * 内容类型.
     */
    private int contentType;
    private boolean localOnly;
    private boolean useBitmap;
    private MiniProgramParams media;
    private boolean showLoading;
    private Bitmap bitmap;
    /**
     * When set, the six image-capable platforms are routed through it instead of sharing at once.
     */
    private PlatformShareHandler interceptor;
    private String miniProgramId;
    private String miniProgramPath;
    private String thumbPath;
    private String miniProgramUserName;
    private int miniProgramType;
    private int styleType;
    private int shareMode;
    private String imageUrl;
    private String videoUrl;
    private String qrCodeUrl;

    /**
     * Zero counts as unset: the first read stores and returns 2. For example, fresh content gives
     * 2; setShareMode(5) gives 5; setShareMode(0) reads back as 2 again.
     */
    public int getShareMode() {
        // 未设置时默认为 2
        if (shareMode == 0) {
            shareMode = 2;
        }
        return shareMode;
    }

    public void setShareMode(int shareMode) {
        this.shareMode = shareMode;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    public MiniProgramParams getMedia() {
        return media;
    }

    public void setMedia(MiniProgramParams media) {
        this.media = media;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getMiniProgramUserName() {
        return miniProgramUserName;
    }

    public void setMiniProgramUserName(String miniProgramUserName) {
        this.miniProgramUserName = miniProgramUserName;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public PlatformShareHandler getInterceptor() {
        return interceptor;
    }

    public void setInterceptor(PlatformShareHandler interceptor) {
        this.interceptor = interceptor;
    }

    public List<Object> getExtras() {
        return extras;
    }

    /**
     * Creates the list lazily; ArrayList appends duplicates and nulls as given.
     */
    public void addExtra(Object object) {
        if (extras == null) {
            extras = new ArrayList<>();
        }
        extras.add(object);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSilent() {
        return this.silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public String getTargetUrl() {
        return this.targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getImageDesc() {
        return this.imageDesc;
    }

    /**
     * The annotation is not enforced at runtime; the callbacks pass only a non-empty string here.
     */
    public void setImageDesc(@NonNull String imageDesc) {
        this.imageDesc = imageDesc;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public boolean isLocalOnly() {
        return this.localOnly;
    }

    public void setLocalOnly(boolean localOnly) {
        this.localOnly = localOnly;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public boolean isUseBitmap() {
        return useBitmap;
    }

    public void setUseBitmap(boolean useBitmap) {
        this.useBitmap = useBitmap;
    }

    public int getMiniProgramType() {
        return miniProgramType;
    }

    public void setMiniProgramType(int miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    @Override
    public String toString() {
        // Only these four fields are printed; a null field shows as "null" through String.format.
        return String.format("title:%s;content:%s;targetUrl:%s;imageDesc:%s", this.title, this.content, this.targetUrl, this.imageDesc);
    }
}

package welrevio.umengcenter.share.executor;

import java.util.EnumMap;
import java.util.Map;

import welrevio.umengcenter.share.Platform;

/**
 * 分享面板的界面配置：面板标题，各平台的名称与图标
 */
public class ShareUiConfig {
    private String title = "分享到";
    private final Map<Platform, String> names = new EnumMap<>(Platform.class);
    private final Map<Platform, Integer> icons = new EnumMap<>(Platform.class);

    public ShareUiConfig() {
        names.put(Platform.WEIXIN, "微信");
        names.put(Platform.WEIXIN_CIRCLE, "朋友圈");
        names.put(Platform.WECHAT_MINIPROGRAM, "小程序");
        names.put(Platform.WECHAT_MULTI, "多图分享");
        names.put(Platform.QQ, "QQ");
        names.put(Platform.QZONE, "QQ空间");
        names.put(Platform.SINA, "微博");
        names.put(Platform.SMS, "短信");
        names.put(Platform.COPY_URL, "复制链接");
        names.put(Platform.QRCODE, "二维码");
        names.put(Platform.QR_POSTER, "海报");
        names.put(Platform.QR_K_POSTER, "商品海报");
        icons.put(Platform.SMS, android.R.drawable.sym_action_email);
        icons.put(Platform.COPY_URL, android.R.drawable.ic_menu_edit);
        icons.put(Platform.QRCODE, android.R.drawable.ic_menu_gallery);
        icons.put(Platform.QR_POSTER, android.R.drawable.ic_menu_gallery);
        icons.put(Platform.QR_K_POSTER, android.R.drawable.ic_menu_gallery);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName(Platform platform) {
        return names.get(platform);
    }

    public void setName(Platform platform, String name) {
        names.put(platform, name);
    }

    /**
     * 平台图标，未配置时为系统的分享图标
     */
    public int getIcon(Platform platform) {
        Integer icon = icons.get(platform);
        return icon != null ? icon : android.R.drawable.ic_menu_share;
    }

    public void setIcon(Platform platform, int iconRes) {
        icons.put(platform, iconRes);
    }
}

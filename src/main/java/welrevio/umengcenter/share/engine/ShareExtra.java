package welrevio.umengcenter.share.engine;

/**
 * 多图分享的附加内容：图片地址与文字，放在 ShareContent 的 extras 中
 */
public class ShareExtra {
    public String[] imageUrls;
    public String title;
}

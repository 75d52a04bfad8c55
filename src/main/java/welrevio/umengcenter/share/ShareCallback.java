package welrevio.umengcenter.share;

/**
 * 分享结果回调
 */
public interface ShareCallback {
    /**
     * @param result   0 成功，1 失败，2 取消，3 链接已复制，5 短信已打开，6 已选平台（分享未结束），
     *                 8 海报，9 商品海报
     * @param platform 分享平台，未知时为 null
     */
    void onShareResult(int result, Platform platform);
}

package welrevio.umengcenter.share.executor;

import welrevio.umengcenter.share.Platform;

/**
 * 分享面板上选中平台的监听
 */
public interface PlatformClickListener {
    void onPlatformClick(Platform platform);
}

package welrevio.umengcenter.share.executor;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareContent;

/**
 * 分享面板：把可分享的平台排成选项展示出来，选中的平台交给点击监听
 */
public abstract class ShareExecutor {

    /**
     * 面板上的一个平台选项
     */
    public static class Item {
        public String name;
        public int iconRes;
        public Drawable icon;
        public Platform platform;
    }

    protected ShareUiConfig config;
    protected ShareContent shareContent;
    private PlatformClickListener clickListener;

    protected ShareExecutor() {
        this(new ShareUiConfig());
    }

    protected ShareExecutor(ShareUiConfig config) {
        this.config = config == null ? new ShareUiConfig() : config;
    }

    public void setClickListener(PlatformClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 按平台顺序生成选项并展示面板
     */
    public void execute(Platform[] platforms, ShareContent content) {
        this.shareContent = content;
        List<Item> items = new ArrayList<>();
        for (Platform platform : platforms) {
            Item item = new Item();
            item.platform = platform;
            item.name = config.getName(platform);
            item.iconRes = config.getIcon(platform);
            items.add(item);
        }
        buildItems(items);
        show();
    }

    /**
     * 选中一个平台
     */
    public void share(Platform platform) {
        if (clickListener != null) {
            clickListener.onPlatformClick(platform);
        }
    }

    protected abstract void buildItems(List<Item> items);

    protected abstract void show();
}

/*
 * Application base that sets up logging on request, keeps the layout id used for the no-network
 * view, and stores a footer background color in preferences. Logging stays unconfigured until
 * initLogger runs, and setLogMethodCount depends on that.
 */
package com.sylarix.module.base;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Settings;
import com.sylarix.module.R;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.util.PreferenceUtil;

import org.litepal.LitePalApplication;

public class BaseApplication extends LitePalApplication {
    public final static String footerBgColorKey = "FOOTER_BG_COLOR";
    private static final String enablePgyKey = "EXTRA_ENABLE_PGY";

    private Settings loggerSettings;
    private int noNetLayout = R.layout.layout_no_net_connection;

    public int getNoNetLayout() {
        return noNetLayout;
    }

    public void setNoNetLayout(int noNetLayout) {
        this.noNetLayout = noNetLayout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 保存Footer的背景颜色
     */
    public void setFooterBgColor(int colorResId) {
        // Stores the resolved color value, not the resource id, under footerBgColorKey.
        PreferenceUtil.put(this, footerBgColorKey, getResources().getColor(colorResId));
    }


    /**
     * 日志记录必须调用该方法，否则日志无法被记录，该方法并不会主动随着Application创建初始化
     *
     * @param tag     日志记录的标签，和其他应用区分开来
     * @param isDebug 是否处于Debug模式
     */
    public void initLogger(String tag, boolean isDebug) {
        // Debug mode logs everything, and non-debug disables logging; thread info is hidden in
        // both.
        LogLevel logLevel = isDebug ? LogLevel.FULL : LogLevel.NONE;
        loggerSettings = Logger.init(tag);
        loggerSettings.logLevel(logLevel).hideThreadInfo();
    }


    /**
     * 设置日志中显示的方法调用栈数量
     *
     * @param count 显示的方法数量
     */
    public void setLogMethodCount(int count) {
        // Settings exist only after initLogger; before that, an error is logged and the count is
        // not applied.
        if (loggerSettings != null) {
            loggerSettings.methodCount(count);
        } else {
            LogUtil.error("logSettings is empty, cause of without initLogger");
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }


}

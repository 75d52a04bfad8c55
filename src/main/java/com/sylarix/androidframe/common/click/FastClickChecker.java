/*
 * Throttles clicks by time. isFastClick lets a click through when none has passed yet or when
 * interval milliseconds have elapsed since the last allowed click, and it records that click's
 * time. isLimited and isThrottled are other names for it.
 */
package com.sylarix.androidframe.common.click;

import android.os.SystemClock;

/**
 * 防重复点击：上一次放行后 interval 毫秒内的点击算作快速点击。
 * 用法：{@code if (checker.isFastClick()) return;}
 */
public class FastClickChecker {

    /** 默认间隔（毫秒） */
    public static final long DEFAULT_INTERVAL = 1000L;

    private final long interval;
    private long lastTime;
    /**
     * False until the first allowed click, so the very first call is never blocked even though
     * lastTime starts at 0.
     */
    private boolean clicked;

    public FastClickChecker() {
        this(DEFAULT_INTERVAL);
    }

    public FastClickChecker(long interval) {
        this.interval = interval;
    }

    /** 这次点击距上一次放行不足间隔时返回 true（不放行）；否则记下这次并返回 false */
    public synchronized boolean isFastClick() {
        // elapsedRealtime does not follow wall-clock changes, so setting the device clock does not
        // affect the interval.
        long now = SystemClock.elapsedRealtime();
        // Blocked clicks leave lastTime as it is, e.g. with 1000 ms, clicks at 0, 600 and 1100 let
        // the first and third through.
        if (clicked && now - lastTime < interval) {
            return true;
        }
        clicked = true;
        lastTime = now;
        return false;
    }

    public boolean isLimited() {
        return isFastClick();
    }

    public boolean isThrottled() {
        return isFastClick();
    }
}

/*
 * Runs one share session at a time through a singleton. A session stores a weak context, the
 * content and a weak external callback. It then either shows a platform panel through a
 * ShareExecutor, whose taps go to PlatformSelectListener, or shares straight to one platform
 * through shareOnPlatform, with engines looked up in a Platform-to-ShareEngine map. Every result
 * passes through CenterCallback, which cancels the timeout and either forwards to the caller's
 * listener or posts ResultToastTask to toast and reset.
 */
package welrevio.umengcenter.share;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sylarix.module.common.LogUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import welrevio.umengcenter.share.dialog.ShareDialog;
import welrevio.umengcenter.share.executor.PlatformClickListener;
import welrevio.umengcenter.share.executor.ShareExecutor;
import welrevio.umengcenter.share.executor.ShareUiConfig;
import welrevio.umengcenter.share.engine.CopyShareEngine;
import welrevio.umengcenter.share.engine.MultiImageShareEngine;
import welrevio.umengcenter.share.engine.QQShareEngine;
import welrevio.umengcenter.share.engine.QZoneShareEngine;
import welrevio.umengcenter.share.engine.QrKPosterEngine;
import welrevio.umengcenter.share.engine.QrPosterShareEngine;
import welrevio.umengcenter.share.engine.QrShareEngine;
import welrevio.umengcenter.share.engine.ShareEngine;
import welrevio.umengcenter.share.engine.SinaShareEngine;
import welrevio.umengcenter.share.engine.SmsShareEngine;
import welrevio.umengcenter.share.engine.WeChatCircleShareEngine;
import welrevio.umengcenter.share.engine.WeChatMiniProShareEngine;
import welrevio.umengcenter.share.engine.WeixinEngine;

/**
 * 分享框架.
 */

public class ShareCenter {
    /**
     * 分享的超时检查间隔为5分钟.
     */
    static final Long TIMEOUT_MS = 1000 * 60 * 5L;
    private static final String TAG = "ShareCenter";
    private static ShareCenter instance;
    /**
     * Held weakly so a pending share does not keep the page alive. It is null after reset, and the
     * callbacks read it when they run.
     */
    WeakReference<Context> contextRef;
    /**
     * Set only by shareWithPlatforms; shareOnPlatform leaves it untouched.
     */
    ShareContent shareContent;
    /**
     * A single runnable instance, so removeCallbacks cancels every pending post of it, even after
     * several starts.
     */
    Runnable timeoutTask = new TimeoutTask(this);
    /**
     * Weak: if the caller keeps no other reference, the listener may be collected and results fall
     * back to toasts.
     */
    private WeakReference<ShareCallback> listenerRef;
    private PlatformClickListener clickListener = new PlatformSelectListener(this);
    /**
     * Main-looper handler, so timeout checks and result toasts run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Engines and this class report here rather than to the caller's listener directly.
     */
    ShareCallback callbackListener = new CenterCallback();

    /**
     * 实例.
     *
     * @return instance
     */
    public static ShareCenter getInstance() {
        // Lazy creation under the class lock. All sessions share these fields, so a new share
        // overwrites the previous session's state.
        synchronized (ShareCenter.class) {
            if (instance == null) {
                instance = new ShareCenter();
            }
        }
        return instance;
    }

    private ShareCenter() {
        // Default registry; registerEngine can replace any entry later because HashMap.put
        // overwrites.
        engines.put(Platform.WECHAT_MULTI, new MultiImageShareEngine());
        engines.put(Platform.QQ, new QQShareEngine());
        engines.put(Platform.QZONE, new QZoneShareEngine());
        engines.put(Platform.WECHAT_MINIPROGRAM, new WeChatMiniProShareEngine());
        engines.put(Platform.WEIXIN, new WeixinEngine());
        engines.put(Platform.WEIXIN_CIRCLE, new WeChatCircleShareEngine());
        engines.put(Platform.QRCODE, new QrShareEngine());
        engines.put(Platform.SINA, new SinaShareEngine());
        engines.put(Platform.SMS, new SmsShareEngine());
        engines.put(Platform.COPY_URL, new CopyShareEngine());
        engines.put(Platform.QR_POSTER, new QrPosterShareEngine());
        engines.put(Platform.QR_K_POSTER, new QrKPosterEngine());
    }

    private ShareCallback getListener() {
        return listenerRef != null && listenerRef.get() != null ? listenerRef.get() : null;
    }

    private void setListener(ShareCallback listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    Map<Platform, ShareEngine> engines = new HashMap<>();

    /**
     * Returns the live map, so callers can change the registry directly.
     */
    public Map<Platform, ShareEngine> getEngines() {
        return engines;
    }

    /**
     * Called by ResultToastTask for final codes and by TimeoutTask; it neither cancels the timeout
     * nor touches the engine map. When an external listener is set, CenterCallback forwards
     * results without reaching this, so state stays until the next share or the timeout check.
     */
    final void reset() {
        if (this.contextRef != null) {
            contextRef.clear();
        }
        this.contextRef = null;
        this.shareContent = null;
        this.listenerRef = null;
    }

    /**
     * 注册引擎.
     * @param key    key
     * @param engine engine
     */
    public void registerEngine(Platform key, ShareEngine engine) {
        engines.put(key, engine);
    }

    /**
     * 分享入口(使用默认的分享平台列表).
     * @param shareContent shareContent
     */
    public void share(Context context, ShareContent shareContent, ShareCallback callback) {
        shareWithPlatforms(context, shareContent, SharePlatforms.getLegacyDefaultPlatforms(), null, callback);
    }

    /**
     * 分享入口.
     */
    public void shareWithDefaults(Context context, ShareContent shareContent, ShareCallback callback) {
        shareWithPlatforms(context, shareContent, SharePlatforms.getDefaultPlatformList(), null, callback);
    }

    /**
     * 分享入口(除去excluded的平台,其他的平台全部展示).
     * @param shareContent shareContent
     */
    public void shareExcluding(Context context, ShareContent shareContent, Platform[] excluded, ShareExecutor shareExecutor, ShareCallback callback) {
        // Keeps every Platform constant not in excluded, in declaration order, with no switch or
        // install filtering. The array is sized as the constant count minus excluded.length.
        // Excluding {SMS} yields every other constant, including WECHAT_MULTI and both poster
        // entries.
        Platform[] allPlatforms = Platform.values();
        Platform[] validPlatforms = new Platform[allPlatforms.length - excluded.length];
        int index = 0;
        for (Platform platform : allPlatforms) {
            boolean valid = true;
            for (Platform ex : excluded) {
                if (ex == platform) {
                    valid = false;
                    break;
                }
            }
            if (valid) {
                validPlatforms[index++] = platform;
                // Stops once every slot is filled, so later constants are not examined.
                if (index == validPlatforms.length) {
                    break;
                }
            }
        }
        shareWithPlatforms(context, shareContent, validPlatforms, shareExecutor, callback);
    }

    /**
     * 分享.
     */
    public void shareExcluding(Context context, ShareContent shareContent, Platform[] excluded, ShareCallback callback) {
        shareExcluding(context, shareContent, excluded, null, callback);
    }

    /**
     * 分享入口 指定platforms和执行器.
     *
     * @param context   context
     * @param shareContent shareContent
     * @param platforms executor需要用到的platform参数
     * @param executor  执行器默认为DefaultShareExecutor
     * @param callback  对外回调
     */
    public void shareWithPlatforms(Context context, ShareContent shareContent, Platform[] platforms,
                                       ShareExecutor executor, ShareCallback callback) {
        // Posted before the list is checked, so even the empty-list failure schedules it;
        // CenterCallback then removes it at once.
        handler.postDelayed(timeoutTask, TIMEOUT_MS); // 启动超时检查任务
        this.contextRef = new WeakReference<>(context);
        this.shareContent = shareContent;
        setListener(callback);
        if (platforms != null && platforms.length != 0) {
            // A null executor falls back to a ShareDialog with a default ShareUiConfig. The click
            // listener is set before execute so taps reach PlatformSelectListener.
            if (executor == null) {
                executor = new ShareDialog(context, new ShareUiConfig());
            }
            executor.setClickListener(clickListener);
            executor.execute(platforms, shareContent);
        } else {
            LogUtil.error(ShareCenter.class.getSimpleName(), "没有可分享的平台");
            // Goes through CenterCallback with a null platform, so with no listener the failure
            // toast shows and the session resets.
            callbackListener.onShareResult(1, null);
        }
    }


    public void shareOnPlatform(Context context, Platform platform, ShareContent shareContent, ShareCallback listener) {
        handler.postDelayed(timeoutTask, TIMEOUT_MS); // 启动超时检查任务
        ShareEngine engine = engines.get(platform);
        setListener(listener);
        // shareContent stays unset here, so the interceptor path carries context and content in
        // InterceptedShareCallback instead.
        contextRef = new WeakReference<>(context);
        if (engine != null) {
            boolean isNeedViewToBitmap = false;
            if (platform.equals(Platform.QQ)
                    || platform.equals(Platform.QZONE)
                    || platform.equals(Platform.SINA)
                    || platform.equals(Platform.WEIXIN)
                    || platform.equals(Platform.WEIXIN_CIRCLE)
                    || platform.equals(Platform.WECHAT_MINIPROGRAM)) {
                isNeedViewToBitmap = true;
            }
            if (isNeedViewToBitmap && shareContent.getInterceptor() != null) {
                shareContent.getInterceptor().handlePlatform(platform);
                shareContent.getInterceptor().setCallback(new InterceptedShareCallback(this, engine, context, shareContent));
            } else {
                engine.share(context, shareContent, callbackListener);
            }
        } else {
            LogUtil.error(ShareCenter.class.getSimpleName(), "没找到对应的分享引擎");
            callbackListener.onShareResult(1, platform);
        }
    }

    final class CenterCallback implements ShareCallback {
        private CenterCallback() {
        }

        @Override
        public void onShareResult(int result, Platform platform) {
            // Runs for every code, including the non-final 6 sent before image generation.
            handler.removeCallbacks(timeoutTask); // 到这里说明分享已经结束，移除超时任务
            // Read fresh on each result, so a listener collected mid-share sends later results to
            // the toast path.
            if (getListener() != null) {
                ShareCenter.this.getListener().onShareResult(result, platform);
            } else {//没有注册监听器，直接弹出toast
                handler.post(new ResultToastTask(this, result));
            }
        }
    }
}

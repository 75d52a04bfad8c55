/*
 * Posted to the main thread by CenterCallback when no external listener is present. Codes 0, 1, 2
 * and 3 each show their own toast while the share context is still alive.
 */
package welrevio.umengcenter.share;

import com.sylarix.androidframe.common.toast.ToastUtil;

class ResultToastTask implements Runnable {
    final ShareCenter.CenterCallback owner;
    final int resultCode;

    ResultToastTask(ShareCenter.CenterCallback owner, int result) {
        this.owner = owner;
        this.resultCode = result;
    }

    @Override
    public void run() {
        // Any other code shows nothing, and a collected context skips the toast, but the reset
        // below still runs for every code except 6.
        if (resultCode == 0
                && ShareCenter.getInstance().contextRef.get() != null) {
            ToastUtil.show(ShareCenter.getInstance().contextRef.get(), "分享成功");
        } else if (resultCode == 2
                && ShareCenter.getInstance().contextRef.get() != null) {
            ToastUtil.show(ShareCenter.getInstance().contextRef.get(), "取消分享");
        } else if (resultCode == 1
                && ShareCenter.getInstance().contextRef.get() != null) {
            ToastUtil.show(ShareCenter.getInstance().contextRef.get(), "分享失败");
        } else if (resultCode == 3
                && ShareCenter.getInstance().contextRef.get() != null) {
            ToastUtil.show(ShareCenter.getInstance().contextRef.get(), "链接已复制");
        }
        // 结果码6不是最终结果，其余结果都会结束本次分享
        if (resultCode != 6) {
            ShareCenter.getInstance().reset();
        }
    }
}

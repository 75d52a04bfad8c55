/*
 * Runs on a fresh thread started by PushManager.addAliasAsync and registers an alias with the push
 * agent. Any exception is logged and swallowed, so the thread simply ends.
 */
package welrevio.umengcenter.push;

import com.sylarix.module.common.LogUtil;

class AliasSetTask implements Runnable {
    final String alias;
    final String aliasType;
    final PushManager pushManager;

    AliasSetTask(PushManager pushManager, String alias, String aliasType) {
        this.pushManager = pushManager;
        this.alias = alias;
        this.aliasType = aliasType;
    }

    @Override
    public void run() {
        try {
            LogUtil.debug("", " alias:" + alias + " -- aliasType:" + aliasType);
            // The outcome arrives later through AliasTrackCallback, not from this call.
            pushManager.pushAgent.addAlias(alias, aliasType, new AliasTrackCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error("", "", e);
        }
    }
}

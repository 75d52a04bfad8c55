/*
 * Picks a display name for a guider: nickname first, then real name, then mobile number. One
 * method reads the cached guider in AppPrefs; the other works on values passed in.
 */
package app.valrelin.a15246.presenter;

import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.common.text.StringUtils;

public class GuiderNameHelper {

    public static String guiderDisplayName() {
        return !StringUtils.isEmpty(AppPrefs.cachedGuider.getGuiderNick()) ? AppPrefs.cachedGuider.getGuiderNick()
                : !StringUtils.isEmpty(AppPrefs.cachedGuider.getGuiderRealName()) ? AppPrefs.cachedGuider.getGuiderRealName()
                : AppPrefs.cachedGuider.getMobile();
    }

    /**
     * Unlike guiderDisplayName, this falls back to "" when all three are empty; e.g. ("", "R",
     * "M") gives "R".
     */
    public static String firstNonEmpty(String nick, String realName, String mobile) {
        if (StringUtils.isEmpty(nick)) {
            if (!StringUtils.isEmpty(realName)) {
                nick = realName;
            } else if (!StringUtils.isEmpty(mobile)) {
                nick = mobile;
            } else {
                nick = "";
            }
        }
        return nick;
    }
}

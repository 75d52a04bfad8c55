/*
 * Holds one static lookup that reads three GuiderBean fields in a fixed order of preference.
 */
package app.valrelin.a15246.helper;

import app.valrelin.a15246.model.javabean.login.GuiderBean;

import com.sylarix.androidframe.common.text.StringUtils;

/**
 * 该辅助类用于获取导购名字
 */
public final class GuiderNames {

    /**
     * 如果导购昵称存在则显示昵称，不存在则显示真实姓名；
     * 如果昵称和真实姓名都不存在，则显示导购手机号
     *
     * @param bean 导购信息
     * @return 需要显示的导购名字
     */
    public static String getGuiderDisplayName(GuiderBean bean) {
        // Only a null bean yields ""; if nickname and real name are both empty, whatever getMobile
        // returns is passed through unchecked, even if it is empty.
        String name = "";
        if (bean != null) {
            name = bean.getGuiderNick();
            if (StringUtils.isEmpty(name)) {
                name = bean.getGuiderRealName();
            }
            if (StringUtils.isEmpty(name)) {
                name = bean.getMobile();
            }
        }
        return name;
    }

}

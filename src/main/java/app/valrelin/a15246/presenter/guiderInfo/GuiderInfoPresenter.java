/*
 * Fetches the guider's detail and saves a fetched detail bean into app preferences. The listener
 * passed in goes straight to GuiderDetailRepository, which receives the fetch started by loadData.
 * saveGuiderInfo is called with a GuiderDetailInfoBean and writes the alias, the customer service
 * type, a reduced GuiderBean, several single preference keys and, last, the whole bean.
 */
package app.valrelin.a15246.presenter.guiderInfo;

import android.content.Context;

import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.repository.guiderDetail.GuiderDetailRepository;
import app.valrelin.a15246.model.javabean.homepage.GuiderDetailInfoBean;
import app.valrelin.a15246.model.javabean.login.GuiderBean;

import com.sylarix.androidframe.common.prefs.PreferencesUtils;

public class GuiderInfoPresenter {
    private GuiderDetailRepository.GuiderDetailListener listener;
    private Context context;
    private GuiderDetailRepository model;

    public GuiderInfoPresenter(Context context, GuiderDetailRepository.GuiderDetailListener listener) {
        this.context = context;
        model = new GuiderDetailRepository(context, listener);
    }

    public void loadData() {
        model.loadGuiderDetail();
    }

    public void saveGuiderInfo(GuiderDetailInfoBean bean) {

        AppPrefs.setGuiderAlias(context, bean.getGuiderAlias());

        // Prefixing an empty string turns the service type into text whatever its type; for
        // example, a type of 2 is passed on as "2".
        String customerServiceType = "" + bean.getCustomerServiceType();
        app.valrelin.a15246.sdk.customer.CustomerServiceHelper.setServiceType(customerServiceType);

        // Only the app type and logo are set on this GuiderBean. AppPrefs.loadGuider runs right
        // after AppPrefs.saveGuider has stored it.
        GuiderBean guiderInfo = new GuiderBean();
        guiderInfo.setAppType(bean.getAppType());
        guiderInfo.setAppLogo(bean.getAppLogo());
        AppPrefs.saveGuider(guiderInfo);
        AppPrefs.loadGuider();

        PreferencesUtils.save(context, "appType", bean.getAppType());
        PreferencesUtils.save(context, "appName", bean.getAppName());
        PreferencesUtils.save(context, "storeName", bean.getStoreName());
        PreferencesUtils.save(context, "majorBusines", bean.getMajorBusines());
        PreferencesUtils.save(context, "appDownloadUrl", bean.getAppDownloadUrl());
        PreferencesUtils.save(context, "appLogo", bean.getAppLogo());
        // isSelfOrderTrade is always written as 1, whatever the bean holds.
        PreferencesUtils.save(context, "isSelfOrderTrade",1);

        // The whole bean is stored after the individual keys.
        AppPrefs.saveGuiderInfo(bean);

    }
}

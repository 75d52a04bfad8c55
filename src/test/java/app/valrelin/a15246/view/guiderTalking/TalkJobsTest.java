package app.valrelin.a15246.view.guiderTalking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.model.login.LoginInfoSaver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The guider's posts (areas 2.21), each job reached as the program reaches it. */
@RunWith(RobolectricTestRunner.class)
public class TalkJobsTest {

    private ShopStandIn shop;

    /** Logs the guider in the way the login screen stores a login answer. */
    @Before
    public void logIn() throws Exception {
        shop = ShopStandIn.get();
        LoginInfoSaver.saveLoginInfo(RuntimeEnvironment.getApplication(), "{\"guiderId\":31,\"guiderShopId\":5,"
                + "\"guiderCode\":\"G31\",\"guiderShopLogo\":\"\",\"guiderShopName\":\"Lin's\",\"guiderShopNotice\":\"\","
                + "\"guiderShopBack\":\"\",\"guiderRealName\":\"Lin Mei\",\"guiderNick\":\"Mei\",\"guiderLogo\":\"\","
                + "\"businessId\":9,\"businessName\":\"North Store\",\"businessCode\":\"B9\",\"bussinessInfo\":\"\","
                + "\"businessLogo\":\"\",\"appKey\":\"k\",\"nick\":\"Mei\",\"isBindMobile\":1,\"mobile\":\"13800000000\","
                + "\"storeId\":4,\"storeName\":\"North\"}", "13800000000");
    }

    private static void waitFor(Activity screen, String text) throws Exception {
        Screen.until(() -> Screen.texts(screen).contains(text));
    }

    /** Taps the view showing text in the dialog over the screen. */
    private static void tapDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = Screen.withText(dialog.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screen.run(0);
    }

    private static final String POSTS = "{\"total\":2,\"guiderDynamicList\":["
            + "{\"dynamicId\":\"d1\",\"dynamicTitle\":\"New spring coats are in\",\"created\":\"2026-03-01 10:00\",\"viewCount\":12,"
            + "\"commentTotal\":2,\"praiseNum\":3,\"isTop\":0,\"picUrlList\":[{\"picUrl\":\"http://img.shop.example/1.png\"}]},"
            + "{\"dynamicId\":\"d2\",\"dynamicTitle\":\"Scarves on sale\",\"created\":\"2026-02-20 09:00\",\"viewCount\":5,"
            + "\"commentTotal\":0,\"praiseNum\":0,\"isTop\":1,\"picUrlList\":[]}]}";

    @Test
    public void browsePosts() throws Exception {
        shop.result("ShopSupport.GetGuiderDynamicList", POSTS);
        shop.result("ShopSupport.GetGuiderPrivateInfo", "{\"guiderNick\":\"Mei\",\"guiderSignature\":\"Ask me about coats\"}");
        Activity talk = Screen.open(GuiderTalkingActivity.class, new Intent());
        Screen.run(3000); Dump8.tree(talk.getWindow().getDecorView(), "");
        waitFor(talk, "Scarves on sale");
        System.out.println(Screen.texts(talk));
        for (ShopStandIn.Call c : shop.calls()) System.out.println(c.method + " " + c.fields);
    }
}

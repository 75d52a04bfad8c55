/*
 * Robolectric tests drive the group-buy module editor and its activity picker against ShopStandIn,
 * which answers each server method with the JSON set by shop.result and records every call for
 * shop.last to return. Each test starts a screen with the intent extras its real caller sets, taps
 * by visible text through Screen, and waits on Screen.until or Screen.run for the asynchronous
 * answers. It then checks what was shown and the Params string that was sent. Answers must be
 * registered before a screen opens, because the screens load on start.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.valrelin.a15246.Guiders;
import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Group-buy modules of the decorated shop: GroupBuyEditActivity as the decoration
 * list's insert opens it, and the picker it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class GroupBuyJobsTest {
    /**
     * Three activities in a fixed order, so picker rows 0, 1 and 2 stand for groupIds 71, 72 and
     * 73; the tests tap rows by position and depend on that order.
     */
    static final String GROUPS = "{\"total\":\"3\",\"groupList\":["
            + "{\"groupId\":\"71\",\"title\":\"Tea set\",\"groupNum\":\"3\",\"groupPrice\":59.0,\"price\":99.0},"
            + "{\"groupId\":\"72\",\"title\":\"Rice cooker\",\"groupNum\":\"2\",\"groupPrice\":199.0,\"price\":259.0},"
            + "{\"groupId\":\"73\",\"title\":\"Desk lamp\",\"groupNum\":\"5\",\"groupPrice\":39.0,\"price\":69.0}]}";

    ShopStandIn shop;

    @Before
    public void login() throws Exception {
        Screen.clearLeftovers();
        shop = ShopStandIn.get();
        Guiders.signIn(Guiders.FANG);
    }

    /**
     * Clicks the list row and then runs 100 ms, so the selection and the button label are updated
     * before the next tap or assertion.
     */
    static void tapRow(Activity activity, int position) {
        Screen.row(activity, R.id.recycler_view, position).performClick();
        Screen.run(100);
    }

    /**
     * Opens the editor as the decoration list's insert does: isNewModular true sends the save
     * through AddGroupModularData, and belowModularId "12" reaches the request as BelowModularId.
     */
    GroupBuyEditActivity openNewModule() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupBuyEditActivity.class)
                .putExtra("isNewModular", true).putExtra("belowModularId", "12");
        return Screen.open(GroupBuyEditActivity.class, intent);
    }

    @Test
    public void aNewGroupBuyModuleTakesThePickedActivitiesAndIsSaved() throws Exception {
        shop.result("ShopSupport.GetGuiderGroupActivityList", GROUPS);
        shop.result("ShopSupport.AddGroupModularData", "{\"modularId\":\"23\",\"modularType\":\"3\",\"modularStyle\":\"1\",\"modularDataList\":[{\"groupId\":\"72\",\"title\":\"Rice cooker\"}]}");
        GroupBuyEditActivity edit = openNewModule();
        // With no activities added yet, 完成 only shows a toast and makes no save call.
        Screen.tap(edit, "完成");
        assertEquals("请先添加拼团活动", ShadowToast.getTextOfLatestToast());
        Screen.tap(edit, "添加");
        final Activity select = Screen.follow(edit);
        Screen.until(() -> Screen.texts(select).contains("Desk lamp"));
        // Rows 1 and 2 are Rice cooker and Desk lamp, and the add button counts the picks, so
        // after two taps its label reads 添加(2).
        tapRow(select, 1);
        tapRow(select, 2);
        Screen.tap(select, "添加(2)");
        Screen.run(300);
        assertTrue(select.isFinishing());
        assertTrue(Screen.texts(edit).containsAll(java.util.Arrays.asList("Rice cooker", "Desk lamp")));
        assertFalse(Screen.texts(edit).contains("Tea set"));
        Screen.tap(edit, "完成");
        Screen.until(() -> shop.last("ShopSupport.AddGroupModularData") != null);
        Screen.run(300);
        String params = shop.last("ShopSupport.AddGroupModularData").get("Params");
        // The module's data list travels as a JSON string inside Params, so its quotes arrive
        // escaped; only the groupIds are sent, in picking order 72 then 73.
        assertTrue(params, params.contains("[{\\\"groupId\\\":\\\"72\\\"},{\\\"groupId\\\":\\\"73\\\"}]")
                && params.contains("\"BelowModularId\":\"12\""));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void thePickerStopsAtFiftyActivitiesInTheModule() throws Exception {
        shop.result("ShopSupport.GetGuiderGroupActivityList", GROUPS);
        // size 49 is the number already in the module, and groupId "61" is forwarded to the list
        // request as SelectedGoupId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupBuySelectActivity.class)
                .putExtra("groupId", "61").putExtra("type", GroupBuyEditActivity.MODE_ADD).putExtra("size", 49)
                .putExtra("isNewModular", false).putExtra("belowModularId", "13");
        final Activity select = Screen.open(GroupBuySelectActivity.class, intent);
        Screen.until(() -> Screen.texts(select).contains("Desk lamp"));
        tapRow(select, 0);
        tapRow(select, 1);
        // 49 are in the module already: one more may be picked, the second is refused.
        assertEquals("最多添加1个拼团活动", ShadowToast.getTextOfLatestToast());
        // The refused second tap leaves the count at one.
        assertTrue(Screen.texts(select).contains("添加(1)"));
        assertTrue(shop.last("ShopSupport.GetGuiderGroupActivityList").get("Params").contains("\"SelectedGoupId\":\"61\""));
    }
    @Test
    public void aModulesActivitiesAreMovedUpAndRemovedAndTheModuleSaved() throws Exception {
        shop.result("ShopSupport.GetMicroShopList", "{\"homeDataList\":[{\"modularId\":\"13\",\"modularType\":3,\"modularStyle\":\"1\","
                + "\"modularTitle\":\"Team deals\",\"modularDataList\":[{\"groupId\":\"71\",\"title\":\"Tea set\",\"groupNum\":\"3\",\"groupPrice\":59.0,\"price\":99.0},"
                + "{\"groupId\":\"72\",\"title\":\"Rice cooker\",\"groupNum\":\"2\",\"groupPrice\":199.0,\"price\":259.0},"
                + "{\"groupId\":\"73\",\"title\":\"Desk lamp\",\"groupNum\":\"5\",\"groupPrice\":39.0,\"price\":69.0}]}]}");
        shop.result("ShopSupport.ModifyGroupModularData", "{\"modularId\":\"13\",\"modularType\":\"3\",\"modularStyle\":\"1\",\"modularDataList\":[{\"groupId\":\"73\",\"title\":\"Desk lamp\"},{\"groupId\":\"72\",\"title\":\"Rice cooker\"}]}");
        // As the decoration list's edit button opens it.
        final Activity home = Screen.open(app.valrelin.a15246.view.microshop.decorate.DecorateHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), app.valrelin.a15246.view.microshop.decorate.DecorateHomeActivity.class));
        Screen.until(() -> Screen.texts(home).contains("Desk lamp"));
        // Row 0 is the only module in the home list, and its tv_edit control opens the editor for
        // it.
        Screen.row(home, R.id.recycler_view, 0).findViewById(R.id.tv_edit).performClick();
        Screen.run(100);
        final Activity edit = Screen.follow(home);
        Screen.run(300);
        // Position 2 is Desk lamp; moving it up one place gives Tea set, Desk lamp, Rice cooker,
        // which the next assertion checks.
        Screen.row(edit, R.id.recycler_view, 2).findViewById(R.id.tv_item_move).performClick();
        Screen.run(300);
        java.util.List<String> texts = Screen.texts(edit);
        assertTrue(texts.toString(), texts.indexOf("Desk lamp") < texts.indexOf("Rice cooker") && texts.indexOf("Tea set") < texts.indexOf("Desk lamp"));
        // Position 0 is now Tea set, so this removes it and leaves Desk lamp then Rice cooker.
        Screen.row(edit, R.id.recycler_view, 0).findViewById(R.id.tv_item_delete).performClick();
        Screen.run(300);
        assertFalse(Screen.texts(edit).contains("Tea set"));
        Screen.tap(edit, "完成");
        Screen.until(() -> shop.last("ShopSupport.ModifyGroupModularData") != null);
        String params = shop.last("ShopSupport.ModifyGroupModularData").get("Params");
        // An existing module is saved through ModifyGroupModularData under its own ModularId 13,
        // with the new order 73, 72.
        assertTrue(params, params.contains("[{\\\"groupId\\\":\\\"73\\\"},{\\\"groupId\\\":\\\"72\\\"}]") && params.contains("\"ModularId\":\"13\""));
        // The editor may finish only after the save's answer arrives, so the test waits for it
        // instead of asserting at once.
        Screen.until(edit::isFinishing);
    }
}

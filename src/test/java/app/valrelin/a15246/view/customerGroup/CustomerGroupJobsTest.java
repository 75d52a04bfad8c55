package app.valrelin.a15246.view.customerGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.valrelin.a15246.R;
import app.valrelin.a15246.Screen;
import app.valrelin.a15246.ShopStandIn;
import app.valrelin.a15246.view.customer.customerscreens.CustomerListJobsTest;
import app.valrelin.a15246.view.customer.customerscreens.MyCustomerListHeadView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Customer groups and the customer feature analysis, each screen started the way its caller
 * starts it, against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CustomerGroupJobsTest {
    static final String GROUPS = "{\"total\":\"2\",\"groupList\":[{\"groupId\":\"51\",\"groupName\":\"Weekend shoppers\",\"groupType\":0,"
            + "\"groupCustomerNum\":3},{\"groupId\":\"52\",\"groupName\":\"Big spenders\",\"groupType\":1,\"groupCustomerNum\":5,"
            + "\"groupConditionList\":[\"消费金额 500-9999 元\"]}]}";

    ShopStandIn shop;

    @Before
    public void setUp() throws Exception {
        CustomerListJobsTest.forgetEarlierScreens();
        shop = ShopStandIn.get();
        CustomerListJobsTest.logIn();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static Intent started(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    /** The group list as the customer tab's 分组 row opens it. */
    CustomerGroupActivity openGroups() throws Exception {
        shop.result("ShopSupport.GetGuiderGroupList", GROUPS);
        Activity host = Screen.open(Activity.class, new Intent());
        host.setContentView(new MyCustomerListHeadView(host));
        Screen.tap(host, "分组");
        CustomerGroupActivity screen = Screen.open(CustomerGroupActivity.class, started(host));
        Screen.until(() -> Screen.texts(screen).contains("Big spenders"));
        return screen;
    }

    @Test
    public void groupsAreListedRenamedAndDeleted() throws Exception {
        CustomerGroupActivity screen = openGroups();
        List<String> shown = Screen.texts(screen);
        assertTrue(shown.toString(), shown.contains("3位顾客") && shown.contains("自定义分组") && shown.contains("智能分组"));

        Screen.tap(screen, "修改");
        Screen.tap(screen, "确定");
        assertEquals("分组名已经存在！", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.et_new_group_name)).setText("Saturday shoppers");
        Screen.tap(screen, "确定");
        Screen.until(() -> !dialog().isShowing());
        assertTrue(Screen.texts(screen).contains("Saturday shoppers"));
        String sent = shop.last("ShopSupport.DelModifyGroup").get("Params");
        assertTrue(sent, sent.contains("\"OperateType\":1") && sent.contains("\"GroupId\":\"51\"")
                && sent.contains("\"GroupName\":\"Saturday shoppers\""));

        View secondRow = (View) Screen.withText(screen.rcvCustomerGroup, "Big spenders").getParent();
        click(secondRow.findViewById(R.id.delete_tv));
        Screen.tap(screen, "确认删除");
        Screen.until(() -> !Screen.texts(screen).contains("Big spenders"));
        sent = shop.last("ShopSupport.DelModifyGroup").get("Params");
        assertTrue(sent, sent.contains("\"OperateType\":0") && sent.contains("\"GroupId\":\"52\""));
    }

    @Test
    public void aGroupOpensItsCustomersWhoCanBeRemoved() throws Exception {
        CustomerGroupActivity screen = openGroups();
        shop.result("ShopSupport.GetCustomerListWithGroupId", "{\"total\":1,\"guiderCustomerList\":[{\"customerId\":\"102\","
                + "\"customerName\":\"Wu Qing\"}]}");
        Screen.tap(screen, "分组");
        Intent open = started(screen);
        app.valrelin.a15246.view.customer.customerscreens.CustomerManagerActivity manager = Screen.open(
                app.valrelin.a15246.view.customer.customerscreens.CustomerManagerActivity.class, open);
        Screen.until(() -> Screen.texts(manager).contains("Wu Qing"));
        assertTrue(shop.last("ShopSupport.GetCustomerListWithGroupId").get("Params").contains("\"GroupId\":\"51\""));
        Screen.tap(manager, "编辑");
        Screen.tap(manager, "查看");
        click(manager.findViewById(R.id.delete_tv));
        click(dialog().findViewById(R.id.tv_del_del));
        Screen.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        String sent = shop.last("ShopSupport.DelGoupCustomer").get("Params");
        assertTrue(sent, sent.contains("\"GroupId\":\"51\"") && sent.contains("\"CustomerIds\":\"102\""));
    }

    @Test
    public void aSmartGroupIsDefinedByConditionsThenNamed() throws Exception {
        CustomerGroupActivity screen = openGroups();
        click(screen.findViewById(R.id.toolbar_right_iv));
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapIn(popup.getContentView(), "智能分组");
        RequirementActivity conditions = Screen.open(RequirementActivity.class, started(screen));
        Screen.tap(conditions, "等级");
        tapIn(dialog().getWindow().getDecorView(), "确定");
        RequirementSelectorActivity chosen = Screen.open(RequirementSelectorActivity.class, started(conditions));
        assertTrue(Screen.texts(chosen).toString(), Screen.texts(chosen).contains("会员等级 1 级"));
        Screen.tap(chosen, "完成");
        tapIn(dialog().getWindow().getDecorView(), "确定");
        assertEquals("请输入分组名", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.dialog_edit_et)).setText("VIP Gold");
        tapIn(dialog().getWindow().getDecorView(), "确定");
        Screen.until(chosen::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        String sent = shop.last("ShopSupport.AddDynamicGroup").get("Params");
        assertTrue(sent, sent.contains("\"GroupName\":\"VIP Gold\"") && sent.contains("\"VIPLevel\":1")
                && sent.contains("\"CousumeMoney\":\"0\""));
        // The group list reloads when the new group is added.
        Screen.until(() -> shop.calls().stream().filter(c -> c.method.equals("ShopSupport.GetGuiderGroupList")).count() == 2);
    }

    @Test
    public void aSmartGroupNeedsACondition() throws Exception {
        RequirementSelectorActivity chosen = Screen.open(RequirementSelectorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RequirementSelectorActivity.class));
        Screen.tap(chosen, "完成");
        assertEquals("您还没有添加条件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void explore() throws Exception {
        CustomerGroupActivity screen = openGroups();
        System.out.println("GROUPS: " + Screen.texts(screen));
        for (ShopStandIn.Call c : shop.calls()) System.out.println("CALL " + c.method + " " + c.fields);
    }

    /** Taps the view under root that shows text, as Screen.tap does in a window. */
    static void tapIn(View root, String text) {
        View view = Screen.withText(root, text);
        assertNotNull("no " + text + " in " + root, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }
}

/*
 * Drives the customer-group screens and the customer feature analysis under Robolectric, opening
 * each activity with the Intent its caller would start. It checks both what the screens show and
 * the parameters that ShopStandIn logged. Each test queues answers with shop.result, or a failure
 * with shop.answer, before the screen that requests them opens. It then taps labels through Screen
 * and waits with Screen.until for asynchronous loads before asserting. Dialogs, popups and toasts
 * are read from Robolectric's latest-shown records, so each check must follow directly after the
 * action that raised it.
 */
package app.valrelin.a15246.view.customerGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
    /**
     * Two groups: 51 with groupType 0 and three customers, and 52 with groupType 1 and a condition
     * list. openGroups waits for the second name so that both rows are drawn. The groupCustomerNum
     * of 3 is what groupsAreListedRenamedAndDeleted expects to see as "3位顾客".
     */
    static final String GROUPS = "{\"total\":\"2\",\"groupList\":[{\"groupId\":\"51\",\"groupName\":\"Weekend shoppers\",\"groupType\":0,"
            + "\"groupCustomerNum\":3},{\"groupId\":\"52\",\"groupName\":\"Big spenders\",\"groupType\":1,\"groupCustomerNum\":5,"
            + "\"groupConditionList\":[\"消费金额 500-9999 元\"]}]}";

    /**
     * Set anew in setUp; its queued answers and call log are what the assertions read through
     * last(method).get("Params").
     */
    ShopStandIn shop;

    @Before
    public void setUp() throws Exception {
        // Screen.clearLeftovers runs before the shop is fetched and the login happens, so the new
        // test starts from it.
        Screen.clearLeftovers();
        shop = ShopStandIn.get();
        CustomerListJobsTest.logIn();
    }

    /**
     * This is the latest dialog in the whole run, so callers must use it right after the tap that
     * opened the dialog they mean.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The group list as the customer tab's 分组 row opens it. */
    CustomerGroupActivity openGroups() throws Exception {
        // Queued before any screen opens, because the group screen asks for its list as soon as it
        // starts.
        shop.result("ShopSupport.GetGuiderGroupList", GROUPS);
        // A bare Activity hosts MyCustomerListHeadView so that its 分组 row can be tapped as on the
        // customer tab. The Intent that tap starts, read with Screen.started, is the one that
        // opens CustomerGroupActivity.
        Activity host = Screen.open(Activity.class, new Intent());
        host.setContentView(new MyCustomerListHeadView(host));
        Screen.tap(host, "分组");
        CustomerGroupActivity screen = Screen.open(CustomerGroupActivity.class, Screen.started(host));
        // The wait is for the second group's name, so both rows of GROUPS are on screen before the
        // caller inspects them.
        Screen.until(() -> Screen.texts(screen).contains("Big spenders"));
        return screen;
    }

    @Test
    public void groupsAreListedRenamedAndDeleted() throws Exception {
        CustomerGroupActivity screen = openGroups();
        List<String> shown = Screen.texts(screen);
        // "3位顾客" comes from groupCustomerNum 3. The two kind labels come from groupType 0 and 1 in
        // GROUPS.
        assertTrue(shown.toString(), shown.contains("3位顾客") && shown.contains("自定义分组") && shown.contains("智能分组"));

        // 修改 on the first row opens the rename dialog holding the current name. Confirming it
        // unchanged hits a name that already exists and is refused with the toast below.
        Screen.tap(screen, "修改");
        Screen.tap(screen, "确定");
        assertEquals("分组名已经存在！", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.et_new_group_name)).setText("Saturday shoppers");
        Screen.tap(screen, "确定");
        // The dialog closing is the sign that the rename went through, and only then is the new
        // name in the list.
        Screen.until(() -> !dialog().isShowing());
        assertTrue(Screen.texts(screen).contains("Saturday shoppers"));
        // The DelModifyGroup call asserted here carries OperateType 1 for a rename of group 51.
        String sent = shop.last("ShopSupport.DelModifyGroup").get("Params");
        assertTrue(sent, sent.contains("\"OperateType\":1") && sent.contains("\"GroupId\":\"51\"")
                && sent.contains("\"GroupName\":\"Saturday shoppers\""));

        // The parent of the text view is the row that holds that group's own delete_tv, so the
        // delete targets group 52 and not the first row.
        View secondRow = (View) Screen.withText(screen.rcvCustomerGroup, "Big spenders").getParent();
        Screen.click(secondRow.findViewById(R.id.delete_tv));
        Screen.tap(screen, "确认删除");
        Screen.until(() -> !Screen.texts(screen).contains("Big spenders"));
        sent = shop.last("ShopSupport.DelModifyGroup").get("Params");
        // The same DelModifyGroup method, now with OperateType 0 for deleting group 52.
        assertTrue(sent, sent.contains("\"OperateType\":0") && sent.contains("\"GroupId\":\"52\""));
    }

    @Test
    public void aGroupOpensItsCustomersWhoCanBeRemoved() throws Exception {
        CustomerGroupActivity screen = openGroups();
        // Queued after the group list has loaded; it answers the customer list that the manager
        // screen requests for the tapped group.
        shop.result("ShopSupport.GetCustomerListWithGroupId", "{\"total\":1,\"guiderCustomerList\":[{\"customerId\":\"102\","
                + "\"customerName\":\"Wu Qing\"}]}");
        // The first view showing 分组 belongs to the first group, which is why the request below
        // carries GroupId 51.
        Screen.tap(screen, "分组");
        Intent open = Screen.started(screen);
        app.valrelin.a15246.view.customer.customerscreens.CustomerManagerActivity manager = Screen.open(
                app.valrelin.a15246.view.customer.customerscreens.CustomerManagerActivity.class, open);
        Screen.until(() -> Screen.texts(manager).contains("Wu Qing"));
        assertTrue(shop.last("ShopSupport.GetCustomerListWithGroupId").get("Params").contains("\"GroupId\":\"51\""));
        // A custom group's rows offer neither details nor removal.
        List<String> rows = Screen.texts(manager);
        // Per the comment above, a custom group's rows show neither 详情 nor 移除.
        assertTrue(rows.toString(), !rows.contains("详情") && !rows.contains("移除"));
        // 编辑 and then 查看 put the list into the mode where delete_tv appears. tv_del_del in the
        // following dialog confirms the removal.
        Screen.tap(manager, "编辑");
        Screen.tap(manager, "查看");
        Screen.click(manager.findViewById(R.id.delete_tv));
        Screen.click(dialog().findViewById(R.id.tv_del_del));
        Screen.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        String sent = shop.last("ShopSupport.DelGoupCustomer").get("Params");
        // The removal names the group and a comma-joined customer id list, here the single
        // customer 102.
        assertTrue(sent, sent.contains("\"GroupId\":\"51\"") && sent.contains("\"CustomerIds\":\"102\""));
    }

    @Test
    public void aSmartGroupIsDefinedByConditionsThenNamed() throws Exception {
        CustomerGroupActivity screen = openGroups();
        // The toolbar plus icon opens a PopupWindow rather than a dialog, so its content is read
        // from the application shadow's latest popup.
        Screen.click(screen.findViewById(R.id.toolbar_right_iv));
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screen.tapIn(popup.getContentView(), "智能分组");
        RequirementActivity conditions = Screen.open(RequirementActivity.class, Screen.started(screen));
        // Picking the 等级 condition and confirming its dialog starts RequirementSelectorActivity,
        // which lists the chosen condition as "会员等级 1 级".
        Screen.tap(conditions, "等级");
        Screen.tapIn(dialog().getWindow().getDecorView(), "确定");
        RequirementSelectorActivity chosen = Screen.open(RequirementSelectorActivity.class, Screen.started(conditions));
        assertTrue(Screen.texts(chosen).toString(), Screen.texts(chosen).contains("会员等级 1 级"));
        // 完成 opens a naming dialog. Confirming it empty is refused with "请输入分组名" before the name
        // is typed.
        Screen.tap(chosen, "完成");
        Screen.tapIn(dialog().getWindow().getDecorView(), "确定");
        assertEquals("请输入分组名", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.dialog_edit_et)).setText("VIP Gold");
        Screen.tapIn(dialog().getWindow().getDecorView(), "确定");
        Screen.until(chosen::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        String sent = shop.last("ShopSupport.AddDynamicGroup").get("Params");
        // The level chosen above travels as VIPLevel 1, and the money condition that was left
        // unset goes as the string "0".
        assertTrue(sent, sent.contains("\"GroupName\":\"VIP Gold\"") && sent.contains("\"VIPLevel\":1")
                && sent.contains("\"CousumeMoney\":\"0\""));
        // The group list reloads when the new group is added.
        Screen.until(() -> shop.calls().stream().filter(c -> c.method.equals("ShopSupport.GetGuiderGroupList")).count() >= 2);
    }

    @Test
    public void aCustomGroupIsCreatedFromThePlusMenu() throws Exception {
        CustomerGroupActivity screen = openGroups();
        Screen.click(screen.findViewById(R.id.toolbar_right_iv));
        Screen.tapIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "自定义分组");
        // Nobody to pick (a row of customers is drawn with a hidden colour), so the group starts empty.
        shop.result("ShopSupport.GetFilterCustomerListWithGroupId", "{\"total\":0,\"guiderCustomerList\":[]}");
        CustomersAddActivity pick = Screen.open(CustomersAddActivity.class, Screen.started(screen));
        Screen.until(() -> shop.last("ShopSupport.GetFilterCustomerListWithGroupId") != null);
        // Screen.run(300) lets the empty answer be applied before the right-hand button is
        // clicked.
        Screen.run(300);
        Screen.click(pick.findViewById(R.id.tv_rightBtn));
        Screen.click(dialog().findViewById(R.id.dialog_edit_confirm_btn));
        assertEquals("请输入分组名", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.dialog_edit_et)).setText("Browsers");
        Screen.click(dialog().findViewById(R.id.dialog_edit_confirm_btn));
        Screen.until(pick::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        String sent = shop.last("ShopSupport.AddCustomerToStaticGroup").get("Params");
        // GroupId "0" marks a group that does not exist yet; the name travels with it.
        assertTrue(sent, sent.contains("\"GroupId\":\"0\"") && sent.contains("\"GroupName\":\"Browsers\""));
        // The group list reloads.
        Screen.until(() -> shop.calls().stream().filter(c -> c.method.equals("ShopSupport.GetGuiderGroupList")).count() >= 2);
    }

    @Test
    public void aSmartGroupNeedsACondition() throws Exception {
        // Opened with a bare Intent, so no conditions exist, and 完成 is refused with the toast.
        RequirementSelectorActivity chosen = Screen.open(RequirementSelectorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RequirementSelectorActivity.class));
        Screen.tap(chosen, "完成");
        assertEquals("您还没有添加条件", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Customer 101 has only a nickName, while 102 also has a remark. openNameList waits for "Wu
     * Qing", the remark, so the remark is what the row shows for 102.
     */
    static final String NAMED = "{\"total\":2,\"guiderCustomerList\":[{\"customerId\":\"101\",\"nickName\":\"Yan\","
            + "\"tagList\":[{\"tagName\":\"Runners\"}]},{\"customerId\":\"102\",\"nickName\":\"Qing\",\"remark\":\"Wu Qing\"}]}";

    /** The customers of tags 31 and 32, as the feature analysis opens them. */
    CustomerNameListActivity openNameList() throws Exception {
        shop.result("ShopSupport.GetCustomerListWithTagIds", NAMED);
        // The tagIds extra "31,32" is passed on unchanged as TagIds in the request, as
        // taggedCustomersJoinAnExistingGroup asserts.
        CustomerNameListActivity list = Screen.open(CustomerNameListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomerNameListActivity.class).putExtra("tagIds", "31,32"));
        Screen.until(() -> Screen.texts(list).contains("Wu Qing"));
        return list;
    }

    @Test
    public void taggedCustomersJoinAnExistingGroup() throws Exception {
        CustomerNameListActivity list = openNameList();
        // The count shown is total 2 from NAMED.
        assertTrue(Screen.texts(list).contains("当前顾客数:2"));
        assertTrue(shop.last("ShopSupport.GetCustomerListWithTagIds").get("Params").contains("\"TagIds\":\"31,32\""));
        Screen.tap(list, "加入分组");
        Intent join = Screen.started(list);
        // The customer ids are joined in list order, 101 then 102, into the one extra that the
        // group screen receives.
        assertEquals("101,102", join.getStringExtra("customerIds"));
        shop.result("ShopSupport.GetGuiderGroupList", GROUPS);
        CustomerGroupActivity groups = Screen.open(CustomerGroupActivity.class, join);
        Screen.until(() -> Screen.texts(groups).contains("Weekend shoppers"));
        // Joining asks for the groups of the other kind of page, and hides renaming and deleting.
        assertTrue(shop.last("ShopSupport.GetGuiderGroupList").get("Params").contains("\"Type\":1"));
        assertTrue(!Screen.texts(groups).contains("修改"));
        Screen.tap(groups, "分组");
        // Tapping a group in this mode asks for confirmation instead of opening the group's
        // customers.
        assertTrue(Screen.texts(groups).contains("确定加入该分组？"));
        Screen.tap(groups, "确定");
        Screen.until(() -> shop.last("ShopSupport.AddCustomerToStaticGroup") != null);
        String sent = shop.last("ShopSupport.AddCustomerToStaticGroup").get("Params");
        // Both tagged customers are added to group 51 in one AddCustomerToStaticGroup call.
        assertTrue(sent, sent.contains("\"GroupId\":\"51\"") && sent.contains("\"CustomerIds\":\"101,102\""));
    }

    @Test
    public void taggedCustomersAreGroupMessaged() throws Exception {
        CustomerNameListActivity list = openNameList();
        Screen.click(list.findViewById(R.id.iv_send_all));
        Activity sending = Screen.follow(list);
        assertTrue(Screen.texts(sending).contains("当前群发人数：2"));
        sending.findViewById(R.id.iv_send_text).performClick();
        Activity text = Screen.follow(sending);
        Screen.type(text, R.id.et_content, "Members' evening on Friday");
        Screen.tap(text, "发送");
        Screen.until(text::isFinishing);
        String sent = shop.sent("ShopSupport.SendNewGroupMsg");
        assertTrue(sent, sent.contains("\"Type\":\"0\",\"ToUsers\":\"31,32\"") && sent.contains("Members' evening on Friday"));
    }

    @Test
    public void taggedCustomersMakeANewGroup() throws Exception {
        CustomerNameListActivity list = openNameList();
        Screen.tap(list, "加入分组");
        shop.result("ShopSupport.GetGuiderGroupList", GROUPS);
        CustomerGroupActivity groups = Screen.open(CustomerGroupActivity.class, Screen.started(list));
        Screen.until(() -> Screen.texts(groups).contains("Weekend shoppers"));
        Screen.click(groups.findViewById(R.id.toolbar_right_iv));
        // In join mode the plus icon starts SetCustomerGroupNameActivity directly, where from the
        // customer tab it opened a popup.
        SetCustomerGroupNameActivity name = Screen.open(SetCustomerGroupNameActivity.class, Screen.started(groups));
        assertTrue(Screen.texts(name).contains("创建完分组后，顾客将自动添加到新的分组当中"));
        Screen.tap(name, "完成");
        assertEquals("请输入分组名", ShadowToast.getTextOfLatestToast());
        // isExist 0 lets the name through to the add. The groupId 53 answered by the add is what
        // the next screen is opened with.
        shop.result("ShopSupport.IsExistGoupName", "{\"isExist\":0,\"maxVIPLevel\":5}");
        shop.result("ShopSupport.AddCustomerToStaticGroup", "{\"groupId\":\"53\"}");
        Screen.type(name, R.id.et_groupName, "Runners club");
        Screen.tap(name, "完成");
        Screen.until(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shop.last("ShopSupport.IsExistGoupName").get("Params").contains("\"GroupName\":\"Runners club\""));
        String sent = shop.last("ShopSupport.AddCustomerToStaticGroup").get("Params");
        assertTrue(sent, sent.contains("\"GroupId\":\"0\"") && sent.contains("\"CustomerIds\":\"101,102\"")
                && sent.contains("\"GroupName\":\"Runners club\""));
        // The new group opens, and the group list closes.
        Intent opened = Screen.started(name);
        // The opened group is the one the add answered with: 53, not the "0" that was sent.
        assertEquals("53", ((app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupBean) opened.getSerializableExtra("CustomerGroupBean")).getGroupId());
        // The group list that started the naming screen is closed once the new group opens.
        assertTrue(groups.isFinishing());
    }

    @Test
    public void aTakenGroupNameIsRefused() throws Exception {
        // isExist 1 makes the name check fail.
        shop.result("ShopSupport.IsExistGoupName", "{\"isExist\":1,\"maxVIPLevel\":5}");
        SetCustomerGroupNameActivity name = Screen.open(SetCustomerGroupNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetCustomerGroupNameActivity.class)
                        .putExtra("type", "staticByFeatureAnalysis").putExtra("customerIds", "101"));
        Screen.type(name, R.id.et_groupName, "Weekend shoppers");
        Screen.tap(name, "完成");
        Screen.until(() -> "分组名已经存在！".equals(ShadowToast.getTextOfLatestToast()));
        // A taken name stops the flow before any AddCustomerToStaticGroup request is made.
        assertTrue(shop.last("ShopSupport.AddCustomerToStaticGroup") == null);
    }

    @Test
    public void featureAnalysisOfChosenTagsLeadsToTheirCustomers() throws Exception {
        // Each tag's label in the picker is built as tagName(tagCustNum), for example
        // "Runners(4)".
        shop.result("ShopSupport.GetCustomerTagInfo", "[{\"tagId\":\"31\",\"tagName\":\"Runners\",\"tagCustNum\":\"4\"},"
                + "{\"tagId\":\"32\",\"tagName\":\"Swimmers\",\"tagCustNum\":\"2\"}]");
        // tagNum 4 and custNumPercent 25 produce "顾客标签4人，占总人数25%", and consumePercent 40 is shown
        // as "40%".
        shop.result("ShopSupport.GetCustomerCharacterAnalysis", "{\"consumePercent\":\"40\",\"consumeMoney\":\"3200.00\","
                + "\"custNumPercent\":\"25\",\"tagNum\":\"4\",\"customerList\":[{\"customerLogo\":\"\"}]}");
        app.valrelin.a15246.view.customerAnalysis.NewCustomerFeatureAnalysisActivity screen = Screen.open(
                app.valrelin.a15246.view.customerAnalysis.NewCustomerFeatureAnalysisActivity.class, new Intent());
        Screen.until(() -> shop.last("ShopSupport.GetCustomerTagInfo") != null);
        // Screen.run(300) gives the tag list time to reach the screen before the picker is opened.
        Screen.run(300);
        Screen.tap(screen, "选择顾客标签");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screen.tapIn(popup, "Runners(4)");
        Screen.tapIn(popup, "确定");
        Screen.until(() -> Screen.texts(screen).contains("顾客标签4人，占总人数25%"));
        List<String> shown = Screen.texts(screen);
        assertTrue(shown.toString(), shown.contains("40%") && shown.contains("3200.00") && shown.contains("顾客营销"));
        // Only the tag ticked in the popup, 31, is sent, not every tag the shop returned.
        assertTrue(shop.last("ShopSupport.GetCustomerCharacterAnalysis").get("Params").contains("\"TagIds\":\"31\""));
        Thread.sleep(1100); // the button takes one tap a second
        Screen.tap(screen, "顾客营销");
        Intent names = Screen.started(screen);
        assertEquals(CustomerNameListActivity.class.getName(), names.getComponent().getClassName());
        // The marketing button passes the selected tag ids on as the tagIds extra of
        // CustomerNameListActivity.
        assertEquals("31", names.getStringExtra("tagIds"));
    }

    /** Tags the shop cannot give do not leave the analysis loading. */
    @Test
    public void featureAnalysisWhoseTagsFailToLoadEndsTheLoading() throws Exception {
        // "down" makes the tag request fail, which is the case under test.
        shop.answer("ShopSupport.GetCustomerTagInfo", "down");
        app.valrelin.a15246.view.customerAnalysis.NewCustomerFeatureAnalysisActivity screen = Screen.open(
                app.valrelin.a15246.view.customerAnalysis.NewCustomerFeatureAnalysisActivity.class, new Intent());
        // The loading bar is looked up in the window, so it is found even though it sits outside
        // the activity's content view.
        View bar = screen.getWindow().findViewById(R.id.loadings);
        Screen.until(() -> shop.last("ShopSupport.GetCustomerTagInfo") != null);
        // The bar must leave the VISIBLE state even though no tags arrived, and the picker label
        // is still shown.
        Screen.until(() -> bar.getVisibility() != View.VISIBLE);
        assertTrue(Screen.texts(screen).contains("选择顾客标签"));
    }

    /** An analysis the shop cannot give does not leave the screen loading. */
    @Test
    public void featureAnalysisThatFailsToLoadEndsTheLoading() throws Exception {
        // A single tag is enough to reach the analysis request, whose answer is made to fail next.
        shop.result("ShopSupport.GetCustomerTagInfo", "[{\"tagId\":\"33\",\"tagName\":\"Walkers\",\"tagCustNum\":\"3\"}]");
        shop.answer("ShopSupport.GetCustomerCharacterAnalysis", "down");
        app.valrelin.a15246.view.customerAnalysis.NewCustomerFeatureAnalysisActivity screen = Screen.open(
                app.valrelin.a15246.view.customerAnalysis.NewCustomerFeatureAnalysisActivity.class, new Intent());
        View bar = screen.getWindow().findViewById(R.id.loadings);
        // The first wait lets the successful tag load finish, so the later check concerns the
        // failed analysis alone.
        Screen.until(() -> shop.last("ShopSupport.GetCustomerTagInfo") != null && bar.getVisibility() != View.VISIBLE);
        Screen.tap(screen, "选择顾客标签");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screen.tapIn(popup, "Walkers(3)");
        Screen.tapIn(popup, "确定");
        Screen.until(() -> shop.last("ShopSupport.GetCustomerCharacterAnalysis") != null);
        Screen.until(() -> bar.getVisibility() != View.VISIBLE);
        // After the failure, the chosen tag stays shown as "Walkers(3)".
        assertTrue(Screen.texts(screen).contains("Walkers(3)"));
    }

    @Test
    public void thePickerSaysWhenNobodyCanBePicked() throws Exception {
        shop.result("ShopSupport.GetFilterCustomerListWithGroupId", "{\"total\":0,\"guiderCustomerList\":[]}");
        // As the tag screen opens it to pick a new tag's customers.
        CustomersAddActivity pick = Screen.open(CustomersAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomersAddActivity.class).putExtra("pageType", 1));
        Screen.until(() -> shop.last("ShopSupport.GetFilterCustomerListWithGroupId") != null);
        Screen.run(300);
        // With no customers at all the picker shows this invitation text, not a search-miss
        // message.
        assertTrue(Screen.texts(pick).contains("还没有任何顾客\n赶紧去邀请吧~"));
        Screen.click(pick.findViewById(R.id.tv_rightBtn));
        // With nobody selected, the right-hand button refuses with this toast.
        assertEquals("请选择要加入该标签的顾客！", ShadowToast.getTextOfLatestToast());

        Screen.type(pick, R.id.et_search, "Zhao");
        // The search runs on the editor's IME_ACTION_SEND, and its keyword goes to the same filter
        // request as Keyword.
        pick.searchEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        Screen.until(() -> shop.last("ShopSupport.GetFilterCustomerListWithGroupId").get("Params").contains("\"Keyword\":\"Zhao\""));
        // After a keyword search, an empty result shows "暂无该顾客~" instead of the invitation text.
        Screen.until(() -> Screen.texts(pick).contains("暂无该顾客~"));
    }
}

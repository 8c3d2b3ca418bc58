/*
 * Robolectric tests cover the personal centre: the me tab logged out and logged in, balance,
 * binding, replacing and unbinding a phone, messages, sharing, feedback and the about-us pages.
 * setUp copies the API's about_us record into the local DB and sets HttpCom.qunkey from it, so
 * screens that read either source see the same values. Checks go through eq(), which re-reads a
 * value up to 50 more times with 200 ms settles in between, so assertions wait for delayed
 * updates. tap, find, vis, see, type and text accept either an Activity or a Dialog.
 */
package com.fenrelia;

import static com.fenrelia.R.id.*;
import static com.fenrelia.AppHost.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.fenrelia.Tools.*;
import com.fenrelia.activity.MainActivity;
import com.fenrelia.activity.five.*;
import com.fenrelia.activity.five.AboutUsActivity;
import com.fenrelia.activity.four.*;
import com.fenrelia.bean.AboutUsDBean;
import com.fenrelia.http.HttpCom;
import com.fenrelia.view.*;
import com.google.gson.Gson;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.Objects;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startApi();
        // The record is parsed from the API's db, so the local copy matches what the server
        // returns; it is saved with id 2 so saveOrUpdate keeps a single row.
        AboutUsDBean about = new Gson().fromJson(AppHost.api.db.get("about_us"), AboutUsDBean.class);
        about.id = 2;
        DbUtils.getDB().saveOrUpdate(about);
        HttpCom.qunkey = about.group_key;
    }

    /** me tab logged out, logged in (head, every entry), logout */
    @Test
    public void meTab() {
        MainActivity main = me();
        // In vis calls, 0 is View.VISIBLE and 8 is View.GONE.
        vis(main, ll_personal_center_unlogin, 0);
        tap(main, rl_personal_balance);
        // Balance while logged out asks for login.
        ok(() -> dialog() instanceof DialogGoLogin);
        tap(main, tv_personal_center_register);
        started(RegisterActivity.class);
        tap(main, tv_personal_center_login);
        ok(() -> main.getFragmentManager().findFragmentByTag("WoDe") instanceof DialogLoginActivity);

        // login() waits until the stored user is test01 before the profile is read.
        login("test01");
        see(main, tv_personal_center_already_nickname, "玩家一号");
        see(main, tv_personal_center_uid, "UID：10001");
        see(main, tv_personal_center_already_bind_phone, "138****8000");
        // Only the prefix of the points label is checked.
        ok(() -> text(main, tv_hint_point).startsWith("积分：500"));
        // ids and to are parallel arrays: tapping ids[i] must start to[i], and each started()
        // takes one intent.
        int[] ids = {rl_personal_pay, rl_personal_balance, rl_personal_center_real_name, rl_personal_center_change_password,
                rl_personal_center_package, rl_personal_center_collect, rl_personal_center_contact_us, img_personal_center_message};
        Class<?>[] to = {PayActivity.class, BalanceActivity.class, RealNameActivity.class, ChangePasswordActivity.class,
                MyGiftActivity.class, MyCollectionActivity.class, AboutUsActivity.class, UserMessageCenterActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(main, ids[i]);
            started(to[i]);
        }
        // With a phone bound, this entry opens the unbind/replace dialog instead of an activity.
        tap(main, rl_personal_center_bind_phone);
        ok(() -> dialog() instanceof DialogIsUnbindPhone);
        tap(main, rl_personal_center_address);
        ok(() -> dialog() instanceof DialogAddressInformation);
        tap(main, btn_personal_already_sign);
        see(main, btn_personal_already_sign, "已签到");
        tap(main, img_personal_center_login_out);
        // Logout clears the stored user; eq waits for the change.
        eq(null, () -> Utils.getLoginUser());
        vis(main, ll_personal_center_unlogin, 0);
    }

    /** balance tabs; BangDingActivity */
    @Test
    public void balance() {
        login("test01");
        BalanceActivity a = open(BalanceActivity.class);
        see(a, tv_balance_ptb, "平台币余额：12.00");
        tap(a, tv_balance_tab_bind_ptb);
        // The bound-coins tab lists two entries from the API data.
        eq(2, () -> ((RecyclerView) find(a, lv_balance_bind_ptb_list)).getAdapter().getItemCount());
        tap(a, tv_balance_tab_score);
        // The score tab reuses the same label view with the points text.
        see(a, tv_balance_ptb, "我的积分：500");
        tap(a, btn_balance_ptb_pay);
        // The pay button on the balance page finishes it.
        ok(() -> a.isFinishing());
        BangDingActivity b = open(BangDingActivity.class);
        eq(2, () -> ((ListView) find(b, listview)).getAdapter().getCount());
    }

    /** bind phone: invalid number, countdown, taken phone, wrong code, success with the mission's points */
    @Test
    public void bindPhone() {
        login("test02");
        BindPhoneActivity a = open(BindPhoneActivity.class);
        type(a, edt_bind_phone_mobile, "12345");
        tap(a, tv_bind_phone_get_verification);
        eq("请输入正确的手机号", () -> toast());
        String phone = "13900001111";
        type(a, edt_bind_phone_mobile, phone);
        tap(a, tv_bind_phone_get_verification);
        eq("验证码已发送", () -> toast());
        // While the countdown runs, the send button is gone (8); it shows again after 61 seconds
        // on the main looper.
        vis(a, tv_bind_phone_get_verification, 8);
        see(a, tv_bind_phone_get_verification_already_second, "60s后重发");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        vis(a, tv_bind_phone_get_verification, 0);

        type(a, edt_bind_phone_verification_code, "x");
        // submit() taps submit, waits for a dialog whose tv_phone shows the text, and checks the
        // dialog's class.
        submit(a, DialogBindPhoneFailed.class, "验证码错误");
        type(a, edt_bind_phone_mobile, "13800138000");
        // The code is still the wrong "x", yet the taken-phone message appears, so the phone check
        // comes before the code check.
        submit(a, DialogBindPhoneFailed.class, "该手机号已被其他账号绑定");
        type(a, edt_bind_phone_mobile, phone);
        type(a, edt_bind_phone_verification_code, code(phone));
        // The success dialog shows the masked number; closing it finishes the activity.
        tap(submit(a, DialogBindPhoneSuccess.class, "139****1111"), img_bind_phone_success_close);
        eq(phone, () -> Utils.getLoginUser().phone);
        ok(() -> a.isFinishing());
        // 绑定手机任务的积分：20 + 20
        see(open(HomeStoreMissionActivity.class), tv_home_store_score_mission_mine_score, "40");
    }

    /** bound phone -> replace chain and unbind chain */
    @Test
    public void boundPhoneChain() {
        login("test01");
        MainActivity main = me();
        tap(main, rl_personal_center_bind_phone);
        // The dialog shows the bound phone masked.
        see(dialog(), tv_unbind_phone, "当前绑定手机：138****8000");
        tap(dialog(), tv_unbind_replace);
        started(CheckOriginalPhoneActivity.class);
        // started() only checks the intent, so the activity is then built directly.
        CheckOriginalPhoneActivity c = open(CheckOriginalPhoneActivity.class);
        tap(c, tv_replace_phone_get_verification_code);
        type(c, edt_replace_phone_verification_code, "x");
        tap(c, tv_replace_phone_next);
        // Errors on this page go to tv_error rather than a toast.
        see(c, tv_error, "验证码错误");
        type(c, edt_replace_phone_verification_code, code("13800138000"));
        tap(c, tv_replace_phone_next);
        started(ReplacePhoneActivity.class);

        ReplacePhoneActivity r = open(ReplacePhoneActivity.class);
        see(r, title, "更换手机号");
        // Entering the phone that is already bound makes get-code show DialogBindPhoneIsSame.
        type(r, edt_bind_phone_mobile, "13800138000");
        tap(r, tv_bind_phone_get_verification);
        ok(() -> dialog() instanceof DialogBindPhoneIsSame);

        // The earlier me tab is still open, and its dialog now leads into the unbind chain.
        tap(main, rl_personal_center_bind_phone);
        tap(dialog(), tv_unbind_unbind);
        started(VerificationPhoneActivity.class);
        VerificationPhoneActivity v = open(VerificationPhoneActivity.class);
        // The first tap on next sends the code and shows the 60-second counter.
        tap(v, tv_next);
        vis(v, zhong, 0);
        see(v, miao, "60");
        type(v, edt_yzm, "x");
        tap(v, tv_next);
        eq("验证码错误", () -> toast());
        type(v, edt_yzm, code("13800138000"));
        tap(v, tv_next);
        started(BangdingPhoneActivity.class);
        // A correct code clears the phone to an empty string and starts BangdingPhoneActivity,
        // which in turn starts BindPhoneActivity.
        eq("", () -> Utils.getLoginUser().phone);
        open(BangdingPhoneActivity.class);
        started(BindPhoneActivity.class);
    }

    /** messages, share, none; feedback */
    @Test
    public void messagesAndFeedback() {
        login("test01");
        UserMessageCenterActivity m = open(UserMessageCenterActivity.class);
        // test01 has three messages; the share entry opens ShareActivity, whose link text is
        // checked.
        eq(3, () -> ((RecyclerView) find(m, rc_user_message_list)).getAdapter().getItemCount());
        tap(m, share);
        started(ShareActivity.class);
        ShareActivity s = open(ShareActivity.class);
        ok(() -> text(s, tv_share_url).endsWith("http://localhost/download"));
        login("test02");
        // test02 has no messages, so the no-data view shows.
        Activity none = open(UserMessageCenterActivity.class);
        vis(none, ll_user_message_no_data, 0);

        FeedbackActivity f = open(FeedbackActivity.class);
        // An empty subject and content give the toast; filled ones hide weitijiao and show
        // tijiao_ok.
        tap(f, tijiao);
        eq("请填写反馈主题和内容", () -> toast());
        type(f, zhuti, "闪退");
        type(f, con, "进入游戏后闪退");
        tap(f, tijiao);
        vis(f, tijiao_ok, 0);
        vis(f, weitijiao, 8);
    }

    /** about us: labels, QQ, group, dial, pages, version check */
    @Test
    public void aboutUs() throws Exception {
        AboutUsActivity a = open(AboutUsActivity.class);
        // Values come from the about_us record stored in setUp.
        see(a, tv_qq_custom_service, "客服：800012345");
        tap(a, rl_about_us_version);
        eq("当前已经是最新版本!", () -> toast());
        tap(a, rl_about_us_custom_phone);
        // The phone, QQ and group entries each start an intent whose data string is checked;
        // nextStarted takes each one.
        eq("tel:400-800-1234", () -> AppHost.nextStarted().getDataString());
        tap(a, rl_about_us_custom_service_qq);
        ok(() -> AppHost.nextStarted().getDataString().endsWith("uin=800012345"));
        tap(a, rl_about_us_player_group);
        ok(() -> AppHost.nextStarted().getDataString().endsWith("qk123456"));
        tap(a, rl_about_us_user_agreement);
        eq("http://localhost/agreement", () -> started(SignWebActivity.class).getStringExtra("url"));
        AboutUsDBean about = Utils.getPersistentAboutUsDBean();
        // Raising APP_NEW_VERSION makes the same version tap show UpDateDialog, whose button
        // starts the download intent.
        about.APP_NEW_VERSION = "2";
        DbUtils.getDB().saveOrUpdate(about);
        tap(a, rl_about_us_version);
        ok(() -> dialog() instanceof UpDateDialog);
        tap(dialog(), tv_update_now);
        eq("http://localhost/download", () -> AppHost.nextStarted().getDataString());

        // A second AboutUsActivity, from activity.four, with its own phone label and site link.
        Activity b = open(com.fenrelia.activity.four.AboutUsActivity.class);
        see(b, tv_dianhua, "客服电话：400-800-1234");
        tap(b, layout_wangzhan);
        eq("http://localhost/site", () -> started(SignWebActivity.class).getStringExtra("url"));
    }

    static void login(String account) {
        // Logs in with the password stored in the API's db.
        AppHost.login(account, AppHost.api.find("users", "account", account).get("password").getAsString());
        // The null check lets eq keep polling while no user is stored yet.
        eq(account, () -> Utils.getLoginUser() == null ? null : Utils.getLoginUser().account);
    }

    static MainActivity me() {
        MainActivity main = open(MainActivity.class);
        // Taps the me radio button to show the personal centre.
        tap(main, rb_main_me);
        return main;
    }

    static <T extends Activity> T open(Class<T> cls) {
        T a = Robolectric.buildActivity(cls).setup().get();
        // After the settle, most checks still poll through eq.
        settle(500);
        return a;
    }

    static void eq(Object want, Supplier<Object> got) {
        Object v = got.get();
        // Re-reads up to 50 times with a 200 ms settle before each read (at most 10 s of settles),
        // then asserts the last value, so a failure shows the real value.
        for (int i = 0; i < 50 && !Objects.equals(want, v); i++, v = got.get()) settle(200);
        assertEquals(want, v);
    }

    static void ok(Supplier<Object> got) {
        // Waits until got returns Boolean.TRUE.
        eq(true, got);
    }

    static Intent started(Class<?> cls) {
        // Waits for an intent to appear before taking it, so starts that come late are still
        // caught.
        ok(() -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        Intent next = AppHost.nextStarted();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    static Dialog submit(Activity a, Class<?> dialog, String shown) {
        tap(a, tv_bind_phone_submit);
        // Polls until the latest dialog shows the text in tv_phone; it reads null while there is
        // no dialog yet.
        eq(shown, () -> dialog() == null ? null : text(dialog(), tv_phone));
        assertEquals(dialog, dialog().getClass());
        return dialog();
    }

    static String code(String phone) {
        // Waits until the API has stored a code for the phone.
        ok(() -> AppHost.api.db.getAsJsonObject("sms_codes").has(phone));
        return AppHost.api.db.getAsJsonObject("sms_codes").get(phone).getAsString();
    }

    static View find(Object o, int id) {
        // Anything that is not an Activity is cast to Dialog; other types throw
        // ClassCastException.
        return o instanceof Activity ? ((Activity) o).findViewById(id) : ((Dialog) o).findViewById(id);
    }

    static void tap(Object o, int id) {
        AppHost.click(find(o, id));
    }

    static void vis(Object o, int id, int want) {
        eq(want, () -> find(o, id).getVisibility());
    }

    static void see(Object o, int id, String want) {
        eq(want, () -> text(o, id));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void type(Object o, int id, String s) {
        ((TextView) find(o, id)).setText(s);
    }

    static String text(Object o, int id) {
        return ((TextView) find(o, id)).getText().toString();
    }
}

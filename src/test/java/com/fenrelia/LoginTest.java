/*
 * Robolectric tests cover login, visitor login, registration, forgotten and retrieved passwords
 * and password change. They drive screens by tapping views and reading the latest toast or error
 * text. Most steps go through tap(), which clicks, settles and returns the latest toast, so
 * expected messages are compared directly. Verification codes and stored passwords are read back
 * from AppHost.api.db, so a test can enter the real code and check that a change reached the
 * server. MainActivity.whereIm is reset to 1 before each test; it is expected to be 3 while the
 * forgot-password page is open and 1 after it closes.
 */
package com.fenrelia;

import static org.junit.Assert.*;
import static com.fenrelia.R.id.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrelia.Tools.DbUtils;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.MainActivity;
import com.fenrelia.activity.five.*;
import com.fenrelia.activity.four.*;
import com.fenrelia.bean.AboutUsDBean;
import com.fenrelia.fragment.fragment_wode.*;
import com.fenrelia.view.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startApi();
        // whereIm is static and survives between tests in the same JVM, so it is reset here;
        // closed() expects 1 again.
        MainActivity.whereIm = 1;
    }

    /** home login dialog; success stores the user, closes */
    @Test
    public void loginFromHomeDialog() {
        MainActivity main = open(MainActivity.class);
        View d = openLogin(main);
        fill(d, et_login_account, "test01", et_login_password, "123456");
        tap(d, tv_login);
        // Success stores test01's user id, hides the home login button and removes the WoDe dialog
        // fragment.
        assertEquals("10001", Utils.LoginUser());
        assertEquals(View.GONE, main.findViewById(btn_home_login).getVisibility());
        assertNull(dlg(main));
    }

    /** login rules: empty fields, wrong password; register; close */
    @Test
    public void loginRejectsWrongPassword() {
        MainActivity main = open(MainActivity.class);
        View d = openLogin(main);
        // With both fields empty the toast comes before any request is made.
        assertEquals("账号或密码不能为空", tap(d, tv_login));
        fill(d, et_login_account, "test01", et_login_password, "1234567");
        assertEquals("账号或密码错误", tap(d, tv_login));
        // A wrong password leaves no user stored.
        assertNull(Utils.getLoginUser());
        tap(d, tv_login_register);
        started(RegisterActivity.class);
        // Close removes the WoDe fragment, so dlg() returns null.
        tap(d, img_login_close);
        assertNull(dlg(main));
    }

    /** visitor login via LoginActivity; go bind */
    @Test
    public void visitorLogin() {
        LoginActivity la = open(LoginActivity.class);
        // LoginActivity hosts the same WoDe dialog; visitor login creates an account and shows its
        // credentials in a new dialog.
        tap(dlg(la), tv_visitor_login);
        Dialog d = ShadowDialog.getLatestDialog();
        View w = d.getWindow().getDecorView();
        String account = Utils.getLoginUser().account;
        assertEquals("账号：" + account, text(w, tv_visitor_login_account));
        // The shown password must equal the one the API stored for the generated account.
        assertEquals("密码：" + pw(account), text(w, tv_visitor_login_password));
        tap(w, tv_visitor_login_go_bind);
        started(BindPhoneActivity.class);
        // Going to bind also finishes LoginActivity.
        assertTrue(la.isFinishing());
    }

    /** register by phone; agreement */
    @Test
    public void registerByPhone() {
        RegisterActivity ra = open(RegisterActivity.class);
        // RegisterActivity's fragment 0 is phone registration; fragment 1 is account registration.
        View v = page(ra, 0);
        tap(v, xieyi);
        started(XieYiActivity.class);
        fill(v, et_phone, "13912345678");
        assertEquals("验证码已发送", tap(v, getyanzhegnma));
        // After sending, the code button shows the countdown text.
        assertEquals("60秒", text(v, getyanzhegnma));
        // code() reads the code the API stored for this number, so registration passes its check.
        fill(v, et_yzm, code("13912345678"), et_password, "abc123");
        tap(v, tv_register);
        assertEquals("13912345678", Utils.getLoginUser().phone);
        assertTrue(ra.isFinishing());
    }

    /** register rules, then register by account */
    @Test
    public void registerRules() {
        RegisterActivity ra = open(RegisterActivity.class);
        View v = page(ra, 0);
        fill(v, et_phone, "1391234");
        tap(v, getyanzhegnma);
        // A seven-digit number fails locally and the message goes to error_text, not a toast.
        assertEquals("输入手机号有误", text(v, error_text));

        AppHost.click(ra.findViewById(rg_account_register));
        v = page(ra, 1);
        // Account registration checks against a local ValidationCode, whose current code is read
        // directly.
        ValidationCode vc = v.findViewById(getyanzhegnma);
        fill(v, et_phone, "test01", et_password, "12345", et_yzm, vc.getCode());
        assertEquals("密码长度不得小于六位", reg(v));
        String old = vc.getCode();
        fill(v, et_password, "abc123", et_yzm, "1");
        assertEquals("验证码错误", reg(v));
        // A wrong code regenerates the code, so the next fill must read getCode() again.
        assertNotEquals(old, vc.getCode());
        fill(v, et_yzm, vc.getCode());
        // Checks come in order: password length, code, agreement box, and only then the server's
        // duplicate-account answer for test01.
        tap(v, cb_tongyi);
        assertEquals("请先阅读并同意用户协议", reg(v));
        tap(v, cb_tongyi);
        assertEquals("该账号已存在", reg(v));
        fill(v, et_phone, "newuser1");
        tap(v, tv_register);
        assertEquals("newuser1", Utils.getLoginUser().account);
    }

    /** WjMiMa from the dialog, four steps, done */
    @Test
    public void forgotPasswordWjMiMa() throws Exception {
        // Saves an about-us row under id 2 whose QQ number the forgot page must show.
        AboutUsDBean about = new AboutUsDBean();
        about.id = 2;
        about.PC_SET_SERVER_QQ = "800123";
        DbUtils.getDB().saveOrUpdate(about);
        MainActivity main = open(MainActivity.class);
        View v = openWjMiMa(main);
        assertTrue(text(v, kefuqq).contains("800123"));
        fill(v, et_find_qrzhtj, "13800138000");
        tap(v, btn_find_qrzhtj);
        // The account's bound phone is shown masked, with the middle four digits hidden.
        assertEquals("138****8000", text(v, yzaqsz_sjhm));
        assertEquals("验证码获取成功", tap(v, yzaqsz_hqyzm));
        fill(v, et_hqyzm, code("13800138000"));
        tap(v, btn_tijiao_yanzhengma);
        fill(v, et_stpassword, "newpass1", et_setpassword_agi, "newpass1");
        tap(v, czmitj);
        // Each step is a view, and the visible one is the current step; re_wc is the finished
        // step.
        step(v, re_wc);
        // The new password reached the API's users table.
        assertEquals("newpass1", pw("test01"));
        tap(v, upsucToLogin);
        closed(main);
    }

    /** forgot-password rules: checks, countdown, back per step */
    @Test
    public void wjMiMaStepsAndBack() {
        MainActivity main = open(MainActivity.class);
        View v = openWjMiMa(main);
        // Opening the forgot page sets whereIm to 3.
        assertEquals(3, MainActivity.whereIm);
        fill(v, et_find_qrzhtj, "12345");
        assertEquals("输入手机号有误", tap(v, btn_find_qrzhtj));
        fill(v, et_find_qrzhtj, "13800138000");
        tap(v, btn_find_qrzhtj);
        tap(v, yzaqsz_hqyzm);
        assertEquals("60秒", text(v, yzaqsz_hqyzm));
        assertFalse(v.findViewById(yzaqsz_hqyzm).isClickable());
        // Moving the main looper past 60 seconds ends the countdown and restores the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新验证", text(v, yzaqsz_hqyzm));
        assertEquals("验证码不能为空", tap(v, btn_tijiao_yanzhengma));
        // Any non-empty code passes this step; the code is checked only on the final submit, which
        // gives the wrong-code toast after the password checks pass.
        fill(v, et_hqyzm, "1");
        tap(v, btn_tijiao_yanzhengma);
        fill(v, et_stpassword, "12345");
        assertEquals("密码长度不得小于六位", tap(v, czmitj));
        fill(v, et_stpassword, "abcdef", et_setpassword_agi, "abcdeg");
        assertEquals("两次密码输入不一致", tap(v, czmitj));
        fill(v, et_setpassword_agi, "abcdef");
        assertEquals("验证码错误", tap(v, czmitj));
        // The wrong code keeps the page on the password step.
        step(v, re_cz1);
        // Each back tap moves one step earlier: password, then verify, then account.
        tap(v, re_forgetPassword_back);
        step(v, re_yz);
        tap(v, re_forgetPassword_back);
        step(v, re_qr);
        tap(v, btn_find_qrzhtj);
        fill(v, et_hqyzm, code("13800138000"));
        tap(v, btn_tijiao_yanzhengma);
        tap(v, czmitj);
        // After a correct submit, back returns to the password step.
        tap(v, re_forgetPassword_back);
        step(v, re_cz1);
        // The activity's back key closes the forgot page; idle() runs the queued removal before
        // closed() checks it.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        closed(main);
    }

    /** RetrievePasswordActivity, two steps */
    @Test
    public void retrievePasswordTwoSteps() {
        RetrievePasswordActivity ra = open(RetrievePasswordActivity.class);
        // This activity has no dialog, so views are searched from the window's decor view.
        View v = ra.getWindow().getDecorView();
        fill(v, et_phone, "13800138000");
        assertEquals("验证码已发送", tap(v, getyanzhegnma));
        fill(v, et_yzm, code("13800138000"));
        tap(v, tv_next);
        // A valid code shows step two; back returns to step one, and next goes forward again
        // without a new code.
        step(v, zhaohui_twe);
        tap(v, back);
        step(v, zhaohui_one);
        tap(v, tv_next);
        fill(v, et_new_pass, "abcdef1", et_twe_pass, "abcdef2");
        assertEquals("两次密码输入不一致", tap(v, tv_tijiao));
        fill(v, et_twe_pass, "abcdef1");
        tap(v, tv_tijiao);
        assertTrue(ra.isFinishing());
        assertEquals("abcdef1", pw("test01"));
    }

    /** change password, success dialog */
    @Test
    public void changePassword() {
        // The first call logs in and opens ChangePasswordActivity; later calls reuse it.
        submit("123456", "qwerty1", "qwerty1");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof DialogChangePwdSuccess);
        AppHost.click(d.findViewById(tv_change_pwd_success_confirm));
        // Confirming the success dialog finishes the activity.
        assertTrue(ca.isFinishing());
        assertEquals("qwerty1", pw("test01"));
    }

    /** change-password rules; show and clear toggles */
    @Test
    public void changePasswordRules() {
        // Rules are checked on the same activity in order: empty old password, short new one,
        // mismatch, and then the server's wrong-old-password answer.
        assertEquals("请输入原密码", submit("", "", ""));
        assertEquals("密码长度不得小于六位", submit("000000", "qwert", "qwert"));
        assertEquals("两次密码输入不一致", submit("000000", "qwerty1", "qwerty2"));
        assertEquals("原密码错误", submit("000000", "qwerty1", "qwerty1"));
        View v = ca.getWindow().getDecorView();
        tap(v, cb_modify_new_show_password);
        // The show toggle removes the password masking from the new-password field.
        assertFalse(((EditText) v.findViewById(edt_modify_new_paswword)).getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(v, img_modify_clear_new_password);
        assertEquals("", text(v, edt_modify_new_paswword));
    }

    /**
     * Shared by submit() within one test; JUnit creates a new instance for each test, so each test
     * starts with null.
     */
    private ChangePasswordActivity ca;

    /** ChangePasswordActivity (logged in): fill, submit, toast */
    private String submit(String old, String pass, String again) {
        // Logs in and opens the activity only on first use.
        if (ca == null) {
            AppHost.login("test01", "123456");
            ca = open(ChangePasswordActivity.class);
        }
        View v = ca.getWindow().getDecorView();
        fill(v, edt_modify_original_paswword, old, edt_modify_new_paswword, pass, edt_modify_confirm_paswword, again);
        return tap(v, tv_modify_submit_paswword);
    }

    /** no login sub-page left */
    private static void closed(MainActivity main) {
        // No fragment is left in fl_main_login and whereIm is back to 1.
        assertNull(main.getSupportFragmentManager().findFragmentById(fl_main_login));
        assertEquals(1, MainActivity.whereIm);
    }

    private static View openLogin(MainActivity main) {
        AppHost.click(main.findViewById(btn_home_login));
        return dlg(main);
    }

    /** login dialog view or null */
    private static View dlg(Activity a) {
        // Returning the dialog fragment's view, or null, lets tests both use the dialog and check
        // that it was removed.
        Fragment f = a.getFragmentManager().findFragmentByTag("WoDe");
        return f == null ? null : f.getView();
    }

    private static View openWjMiMa(MainActivity main) {
        tap(openLogin(main), tv_forget_password);
        // The forgot link puts a WjMiMa support fragment into fl_main_login.
        return ((WjMiMa) main.getSupportFragmentManager().findFragmentById(fl_main_login)).getView();
    }

    private static View page(RegisterActivity ra, int i) {
        return ra.getSupportFragmentManager().getFragments().get(i).getView();
    }

    private static void fill(View root, Object... idText) {
        // Arguments come in pairs of view id and text; an odd-length list throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < idText.length; i += 2) ((EditText) root.findViewById((Integer) idText[i])).setText((String) idText[i + 1]);
    }

    private static String tap(View root, int id) {
        // The returned toast may come from an earlier tap if this one showed none.
        AppHost.click(root.findViewById(id));
        AppHost.settle(500);
        return toast();
    }

    private static void step(View root, int id) {
        assertEquals(View.VISIBLE, root.findViewById(id).getVisibility());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String reg(View v) {
        tap(v, tv_register);
        // Registration errors go to error_text rather than a toast.
        return text(v, error_text);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void started(Class<?> c) {
        assertEquals(c.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    private static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    private static String pw(String account) {
        // The password the API stores for the account, used to check that changes reached the
        // server.
        return AppHost.api.find("users", "account", account).get("password").getAsString();
    }

    private static String code(String phone) {
        // The API keeps the last code sent to each phone in sms_codes; if none was sent, get
        // returns null and this throws.
        return AppHost.api.db.getAsJsonObject("sms_codes").get(phone).getAsString();
    }
}

/*
 * Drives the account screens end to end under Robolectric: each test opens an activity with the
 * AccountSteps helpers, fills fields, clicks, and follows the screen it starts with next. Results
 * are checked on both sides: the records on the server behind AppDriver (users, SMS codes, request
 * counts) and the session the app saved through SpUtil. Between phases a test calls
 * SpUtil.clear(), so the next login starts with no session. loggedIn at the end of a flow confirms
 * that the credentials just set really work.
 */
package com.seltano.jkxr.account;

import static com.seltano.jkxr.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.CodeLoginActivity;
import com.seltano.jkxr.activity.ForgetPassword2Activity;
import com.seltano.jkxr.activity.ForgetPasswordActivity;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.MainActivity;
import com.seltano.jkxr.activity.PerfectActivity;
import com.seltano.jkxr.activity.RegisterActivity;
import com.seltano.jkxr.activity.ThreeCheckPhoneActivity;
import com.seltano.jkxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/** Register, log in (password, SMS code, third party), reset the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void registeringWithTheSmsCodeCreatesTheUserWhoThenLogsIn() {
        // Null extras open the screen the way a plain launch would, with no intent data.
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.tv_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_phone, "13900006101");
        type(register, R.id.et_password, "newpass1");
        // The SMS code is requested for the same number typed above, so registration is checked
        // against a code issued for this phone.
        type(register, R.id.et_code, smsCode(register, "13900006101"));
        click(register, R.id.tv_login);
        // Registration completes asynchronously; the screen finishing is the sign that the server
        // accepted it, so the user lookup below only runs after that.
        AppDriver.waitFor("registration", register::isFinishing);
        JsonObject user = user("13900006101");
        assertNotNull(user);
        // The token kept locally must be the one the server stored for the new user, which shows
        // the app saved that user's session and not some earlier one.
        assertEquals(user.get("userToken").getAsString(), SpUtil.getString("userToken"));
        // Clearing the session first makes loggedIn perform a real password login rather than
        // reuse the registration session.
        SpUtil.clear();
        loggedIn("13900006101", "newpass1");
    }

    @Test
    public void passwordLoginAndSmsCodeLoginOpenTheMainScreenWithTheUsersSession() {
        loggedIn("13800006001", "abc12345");
        // real_name comes from the server profile of the seeded account, so it shows that the
        // login stored the profile along with the token.
        assertEquals("李四", SpUtil.getString("real_name"));
        // Without this clear, the SMS login below could pass on the session left by the password
        // login.
        SpUtil.clear();

        CodeLoginActivity codeLogin = open(CodeLoginActivity.class, null);
        type(codeLogin, R.id.et_phone, "13800006001");
        type(codeLogin, R.id.et_code, smsCode(codeLogin, "13800006001"));
        click(codeLogin, R.id.tv_login);
        AppDriver.waitFor("SMS login", codeLogin::isFinishing);
        // The SMS login must yield the same token as the password login for this account, so both
        // paths end in the same session.
        assertEquals("token-g-6001", SpUtil.getString("userToken"));
    }

    @Test
    public void anUnboundWechatAccountBindsANewPhoneThenLogsInDirectly() {
        // Sets the identity the WeChat login will return; openid wx-6201 is bound to no phone yet,
        // so the login must go to the phone check screen.
        ShareSDK.setPlatformUser(Wechat.NAME, "wx-6201", "微信小明", AppDriver.server().url + "img/wx.png", "m");
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.iv_wei_char);
        AppDriver.waitFor("the phone check screen", login::isFinishing);
        ThreeCheckPhoneActivity check = next(login, ThreeCheckPhoneActivity.class);
        type(check, R.id.et_phone, "13900006201");
        click(check, R.id.tv_right);
        AppDriver.waitFor("the bind screen", check::isFinishing);
        PerfectActivity perfect = next(check, PerfectActivity.class);
        // The password field is shown because this number has no account yet, so binding creates
        // one; compare the GONE check in aRegisteredPhoneIsBoundWithoutAPassword.
        assertEquals(View.VISIBLE, perfect.findViewById(R.id.et_password).getVisibility());
        // The real code is fetched before the deliberate wrong attempt, so it can be typed on the
        // second try.
        String code = smsCode(perfect, "13900006201");
        type(perfect, R.id.et_name, "小明");
        type(perfect, R.id.et_password, "xiaoming1");
        // a mistyped code first: the second try still binds a man
        type(perfect, R.id.et_code, "000000");
        // The wrong code is refused with a toast and the screen stays open, so the same form is
        // retried with the real code.
        click(perfect, R.id.tv_login);
        waitForToast("验证码错误");
        type(perfect, R.id.et_code, code);
        click(perfect, R.id.tv_login);
        AppDriver.waitFor("binding", perfect::isFinishing);
        JsonObject user = user("13900006201");
        assertEquals("小明", user.get("realName").getAsString());
        // The "m" sex given to setPlatformUser is expected to be stored as gender "1".
        assertEquals("1", user.get("gender").getAsString());
        assertEquals(user.get("userToken").getAsString(), SpUtil.getString("userToken"));

        SpUtil.clear();
        // A second WeChat login with the now-bound openid must skip the phone check and open
        // MainActivity directly.
        login = open(LoginActivity.class, null);
        click(login, R.id.iv_wei_char);
        AppDriver.waitFor("third-party login", login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(user.get("userToken").getAsString(), SpUtil.getString("userToken"));
        // The password typed while binding must also work for an ordinary password login.
        loggedIn("13900006201", "xiaoming1");
    }

    @Test
    public void aRegisteredPhoneIsBoundWithoutAPassword() {
        // This openid is paired with the phone of an existing account, and the avatar URL is left
        // empty.
        ShareSDK.setPlatformUser(Wechat.NAME, "wx-6001", "微信李四", "", "m");
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.iv_wei_char);
        AppDriver.waitFor("the phone check screen", login::isFinishing);
        ThreeCheckPhoneActivity check = next(login, ThreeCheckPhoneActivity.class);
        type(check, R.id.et_phone, "13800006001");
        click(check, R.id.tv_right);
        AppDriver.waitFor("the bind screen", check::isFinishing);
        PerfectActivity perfect = next(check, PerfectActivity.class);
        // The password field is hidden because the phone already has an account, so only the code
        // and name are asked for.
        assertEquals(View.GONE, perfect.findViewById(R.id.et_password).getVisibility());
        type(perfect, R.id.et_code, smsCode(perfect, "13800006001"));
        type(perfect, R.id.et_name, "李四");
        click(perfect, R.id.tv_login);
        AppDriver.waitFor("binding", perfect::isFinishing);
        // The token is the one of the existing account, so the WeChat identity was joined to that
        // account and no new account was created.
        assertEquals("token-g-6001", SpUtil.getString("userToken"));
    }

    @Test
    public void afterAResetTheNewPasswordLogsInAndTheOldOneIsRefused() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.tv_forget);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.et_phone, "13800006003");
        type(forget, R.id.et_code, smsCode(forget, "13800006003"));
        // Step 1 moves to step 2 with no wait, so next can read the started screen right away.
        click(forget, R.id.tv_next);
        ForgetPassword2Activity reset = next(forget, ForgetPassword2Activity.class);
        type(reset, R.id.et_password, "zhao+new2");
        click(reset, R.id.tv_ok);
        AppDriver.waitFor("the reset", reset::isFinishing);
        // The success toast is read only after the reset screen has finished.
        assertEquals("修改成功", toast());

        // login only types and submits; the refusal arrives later, hence waitForToast.
        LoginActivity old = login("13800006003", "zhao+old1");
        waitForToast("手机号或密码错误");
        assertFalse(old.isFinishing());
        // A refused login must leave the screen open and must not set is_login.
        assertFalse(SpUtil.getBoolean("is_login"));
        loggedIn("13800006003", "zhao+new2");
    }

    @Test
    public void theFormsAndTheStandInRefuseBadInput() {
        // the agreement must be ticked: nothing is sent
        int logins = requests("user/login");
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_username, "13800006001");
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.tv_login);
        assertEquals(logins, requests("user/login"));
        // a bad number never reaches the stand-in
        LoginActivity bad = login("1380000600", "abc12345");
        assertEquals("请输入正确的手机号码", toast());
        assertFalse(bad.isFinishing());

        // a registered number gets no register code
        RegisterActivity register = open(RegisterActivity.class, null);
        type(register, R.id.et_phone, "13800006001");
        click(register, R.id.tv_code);
        waitForToast("此手机号已注册");
        // a wrong code is refused
        CodeLoginActivity codeLogin = open(CodeLoginActivity.class, null);
        type(codeLogin, R.id.et_phone, "13800006001");
        String code = smsCode(codeLogin, "13800006001");
        // Picks a code that is sure to differ from the real one: if the real code happens to be
        // 000000, 111111 is typed instead.
        type(codeLogin, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(codeLogin, R.id.tv_login);
        waitForToast("验证码错误");
        assertFalse(SpUtil.getBoolean("is_login"));
        // a reset for a number nobody registered stops at step 1
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, null);
        type(forget, R.id.et_phone, "13900006999");
        click(forget, R.id.tv_code);
        waitForToast("此手机号尚未注册");
        // No code was sent to the unregistered number and no user was created for it.
        assertEquals(0, smsCount("13900006999"));
        assertNull(user("13900006999"));
    }

    @Test
    public void bindingANewPhoneNeedsAValidPassword() {
        // Opens the bind screen directly, with the extras the phone check would pass, for an
        // unregistered number, so the password field is shown.
        android.os.Bundle extras = new android.os.Bundle();
        for (String[] kv : new String[][]{{"phone", "13900006301"}, {"type", "2"}, {"openid", "qq-6301"}, {"name", "Q友"},
                {"headSrc", ""}, {"sex", "f"}, {"reg_type", "0"}}) extras.putString(kv[0], kv[1]);
        PerfectActivity perfect = open(PerfectActivity.class, extras);
        type(perfect, R.id.et_name, "Q友");
        // A password containing a space is refused on the device: the toast is read with no wait.
        type(perfect, R.id.et_password, "12 3");
        // 123456 was never issued, so after a valid password the server refuses the code and no
        // user is created.
        type(perfect, R.id.et_code, "123456");
        click(perfect, R.id.tv_login);
        assertEquals("密码错误，请重新输入", toast());
        type(perfect, R.id.et_password, "qqpass12");
        click(perfect, R.id.tv_login);
        waitForToast("验证码错误");
        assertTrue(!perfect.isFinishing() && user("13900006301") == null);
    }
}

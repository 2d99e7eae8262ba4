package cn.obbenix.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.login.state.LoginEvent;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import stubs.server.Backend;
import stubs.server.BackendTestRunner;

/** Phone + SMS code login through the login page's view model, against the backend stand-in. */
@RunWith(BackendTestRunner.class)
public class LoginBySmsTest {

    private static String code(List<LoginEvent> sent) {
        for (LoginEvent e : sent) if (e instanceof LoginEvent.SmsCode) return ((LoginEvent.SmsCode) e).getCode();
        throw new AssertionError("no code: " + sent);
    }

    @Test
    public void theSentCodeLogsTheNumberIn() {
        LoginBySmsSteps steps = new LoginBySmsSteps();
        String code = code(steps.sendCode("13800138000"));
        assertEquals(6, code.length());
        List<LoginEvent> login = steps.login("13800138000", code);
        assertTrue(login.toString(), login.get(login.size() - 1) instanceof LoginEvent.LoginSuccess);
        LoginEvent.LoginInfo2 info = (LoginEvent.LoginInfo2) login.stream().filter(e -> e instanceof LoginEvent.LoginInfo2).findFirst().get();
        assertEquals("13800138000", info.getAccount().getPhoneNumber());
        // The token that the backend handed out is what the user services keep and what the header sends.
        String jwt = steps.jwtToken();
        assertEquals("13800138000", Backend.shared().accounts.byToken(jwt).phone);
    }

    @Test
    public void aLoginReplyWithoutATokenSignsNobodyIn() {
        LoginBySmsSteps steps = new LoginBySmsSteps();
        steps.login("13800138000", code(steps.sendCode("13800138000")));
        String code = code(steps.sendCode("13700137000"));
        // The reply is a success whose data holds no accessToken.
        Backend.shared().route("*", "/pudge/webApi/oauth/login", r -> Map.of("expiresIn", 7200));
        try {
            List<LoginEvent> login = steps.loginUntilLoadingHides("13700137000", code);
            // Nobody is signed in: not the number that asked, nor the one signed in before.
            assertTrue(login.toString(), login.stream().noneMatch(e -> e instanceof LoginEvent.LoginInfo2 || e instanceof LoginEvent.LoginSuccess));
        } finally {
            Backend.shared().reset();
        }
    }

    @Test
    public void aWrongCodeFailsAndKeepsTheCodePanel() {
        LoginBySmsSteps steps = new LoginBySmsSteps();
        int code = Integer.parseInt(code(steps.sendCode("13900139000")));
        List<LoginEvent> login = steps.login("13900139000", String.format("%06d", (code + 1) % 1_000_000));
        assertTrue(login.toString(), login.contains(new LoginEvent.ShowToast("验证码错误")));
        assertTrue(login.toString(), login.contains(new LoginEvent.LoginFailed(1)));
    }

    @Test
    public void aBadPhoneIsRefusedBeforeAnyRequest() {
        assertEquals(List.of(LoginEvent.HiddenLoading.INSTANCE, new LoginEvent.ShowToast("请输入正确的手机号")),
                new LoginBySmsSteps().sendCode("12345"));
    }
}

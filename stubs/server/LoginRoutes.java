/*
 * Backend stand-in, login part: SMS codes, phone + code login, the account of a token, and the
 * user's selected organisation. Codes are kept in memory per phone number; a login consumes its
 * code. The stand-in has no SMS gateway: the send call hands the code back in its data, as a test
 * environment does, and the app fills it in on non-production builds.
 */
package stubs.server;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LoginRoutes implements Backend.Part {
    /** How long a code stays valid. */
    static final long CODE_TTL_MILLIS = 5 * 60 * 1000L;

    private static final class Code {
        final String value;
        final long sentAt;

        Code(String value, long sentAt) {
            this.value = value;
            this.sentAt = sentAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    /** The last code sent to each phone number. */
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    /** The organisation each user chose (user id to the role's fields); absent until one is chosen. */
    public final Map<Long, Map<String, Object>> selectedRoles = new ConcurrentHashMap<>();
    private Backend backend;

    @Override
    public void register(Backend b) {
        backend = b;
        b.route("*", "/pudge/webApi/sms/send", r -> send(r, "phoneNumber"));
        b.route("*", "/pudge/webApi/sms/captcha/send", r -> send(r, "phone"));
        b.route("*", "/pudge/webApi/sms/login", r -> token(login(r.str("phoneNumber"), r.str("code"), r.str("terminal"))));
        b.route("*", "/pudge/webApi/oauth/login", this::oauthLogin);
        b.route("*", "/pudge/webApi/axzoUser/info", r -> r.user(backend).info);
        b.route("*", "/yoke/webApi/user/org/cooperation/selected/get", r -> selectedRoles.get(r.user(backend).id));
        b.route("*", "/yoke/webApi/workspace/productVersionConfig", r -> {
            r.user(backend);
            return null;
        });
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** Sends a new six-digit code to the phone; the previous one stops working. */
    private Object send(Backend.Request r, String phoneParam) {
        String phone = r.str(phoneParam);
        if (!isPhoneNumber(phone)) throw new Backend.ApiError(400, "请输入正确的手机号");
        if (r.str("type") == null) throw new Backend.ApiError(400, "type不能为空");
        String value = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new Code(value, System.currentTimeMillis()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", value);
        return data;
    }

    /** The form login of LoginApi: grant_type sms (phoneNumber + code) or flash (one-key token). */
    private Object oauthLogin(Backend.Request r) {
        String grant = r.required("grant_type");
        if ("sms".equals(grant)) {
            return token(login(r.str("phoneNumber"), r.str("code"), r.str("terminal")));
        }
        if ("flash".equals(grant)) {
            // One-key tokens come from the carrier's service, which has no stand-in that issues any.
            r.required("token");
            throw new Backend.ApiError(400, "一键登录token无效");
        }
        throw new Backend.ApiError(400, "不支持的登录方式: " + grant);
    }

    /** Checks the code against the last one sent to the phone and signs the user in (registering a new one). */
    Backend.Accounts.User login(String phone, String code, String terminal) {
        if (!isPhoneNumber(phone)) throw new Backend.ApiError(400, "请输入正确的手机号");
        if (code == null) throw new Backend.ApiError(400, "请输入验证码");
        Code sent = codes.get(phone);
        if (sent == null || System.currentTimeMillis() - sent.sentAt > CODE_TTL_MILLIS) {
            throw new Backend.ApiError(400, "验证码已失效，请重新获取");
        }
        if (!sent.value.equals(code)) throw new Backend.ApiError(400, "验证码错误");
        codes.remove(phone, sent);
        return backend.accounts.register(phone, terminal);
    }

    private Object token(Backend.Accounts.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessToken", backend.accounts.login(user));
        data.put("userId", user.id);
        return data;
    }
}

/*
 * Backend stand-in, setting part: signing out, which ends the session of the token the call carries.
 * For a run of the start command, -Dsetting.seed=PHONE makes PHONE real-name verified (王小明, ID number
 * 11010519491231002X, born 1949-12-31), as real-name auth would: its real-name page has something to show, and its
 * phone number can be changed (the change moves the account verified with that ID number).
 */
package stubs.server;

public final class SettingRoutes implements Backend.Part {
    @Override
    public void register(Backend b) {
        b.route("*", "/pudge/webApi/saas/signOut", r -> {
            r.user(b);
            return b.accounts.logout(r.header("Authorization"));
        });
        String seed = System.getProperty("setting.seed");
        if (seed != null && !seed.isEmpty()) {
            Backend.Accounts.User u = b.accounts.register(seed, "APP");
            String num = "11010519491231002X";
            b.part(LoginRoutes.class).realNames.put(num, u);
            u.info.put("realName", "王小明");
            u.info.put("cardNumber", num);
            u.info.put("birthday", Backend.Accounts.User.birthday(num));
            u.info.put("verifiedStatus", 2);
        }
    }
}

/*
 * Backend stand-in, setting part: signing out, which ends the session of the token the call carries.
 */
package stubs.server;

public final class SettingRoutes implements Backend.Part {
    @Override
    public void register(Backend b) {
        b.route("*", "/pudge/webApi/saas/signOut", r -> {
            r.user(b);
            return b.accounts.logout(r.header("Authorization"));
        });
    }
}

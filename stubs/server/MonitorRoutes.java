/*
 * Backend stand-in, monitor part: complaints and suggestions. A suggestion is kept, with its author,
 * in the order it came.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MonitorRoutes implements Backend.Part {
    /** Suggestions as sent: author id and text. */
    public final List<Map<String, Object>> advice = new ArrayList<>();

    @Override
    public void register(Backend b) {
        b.route("POST", "/pudge/webApi/sys/advice/sendEmail", r -> {
            Backend.Accounts.User u = r.user(b);
            String text = r.required("text");
            synchronized (advice) {
                advice.add(Map.of("userId", u.id, "text", text));
            }
            return true;
        });
    }
}

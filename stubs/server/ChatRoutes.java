/*
 * Backend stand-in, chat part: the IM account that the app server hands out with the user info
 * (imAccountList), which the app's IM login uses. The IM cloud itself is the SDK stand-in
 * (com.netease.nimlib.sdk.ImCloud), inside the app's sandbox. For a run of the start command
 * (-Dchat.seed=PHONE): PHONE's account gets the IM account cm_PHONE, which the IM cloud stand-in puts
 * in a chat group (the app has no screen that creates one yet).
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatRoutes implements Backend.Part {

    @Override
    public void register(Backend b) {
        String seed = System.getProperty("chat.seed");
        if (seed != null && !seed.isEmpty()) giveImAccount(b.accounts.register(seed, "APP"));
    }

    /** Gives the user the worker client's IM account ("cm"), named after the phone number. */
    public static void giveImAccount(Backend.Accounts.User u) {
        Map<String, Object> im = new LinkedHashMap<>();
        im.put("imAccount", "cm_" + u.phone);
        im.put("token", "tk-" + u.phone);
        im.put("appType", "cm");
        List<Object> list = new ArrayList<>();
        list.add(im);
        u.info.put("imAccountList", list);
    }
}

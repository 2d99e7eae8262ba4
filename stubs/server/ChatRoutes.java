/*
 * Backend stand-in, chat part: the IM account that the app server hands out with the user info
 * (imAccountList), which the app's IM login uses. The IM cloud itself is the SDK stand-in
 * (com.netease.nimlib.sdk.ImCloud), inside the app's sandbox. For a run of the start command
 * (-Dchat.seed=PHONE): PHONE's account gets the IM account cm_PHONE, which the IM cloud stand-in puts
 * in a chat group (the app has no screen that creates one yet), and that group (9001) gets two
 * messages in its record.
 * The app server's side of the chat: complaints about a chat, and each group's message record
 * (the copy of the group's messages that the server keeps), read page by page, newest first.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatRoutes implements Backend.Part {
    /** Complaints as sent: complaintContent, type (PRIVATE/GROUP), taccId, fromId, and the user's id. */
    public final List<Map<String, Object>> complaints = Collections.synchronizedList(new ArrayList<>());
    /** Each group's message record, oldest first. */
    private final Map<Long, List<Map<String, Object>>> records = new LinkedHashMap<>();

    @Override
    public void register(Backend b) {
        String seed = System.getProperty("chat.seed");
        if (seed != null && !seed.isEmpty()) {
            giveImAccount(b.accounts.register(seed, "APP"));
            record(9001, "cm_13900000011", "王班长", "TEXT", "明天早上七点到工地集合");
            record(9001, "cm_13900000012", "赵师傅", "TEXT", "收到");
        }
        b.route("POST", "/yoke/webApi/im/complaint/create", r -> complain(r.user(b), r));
        b.route("POST", "/yoke/webApi/im-center/api/im/group/pageQueryMessages", r -> {
            r.user(b);
            return page(Long.parseLong(r.required("tid")), Integer.parseInt(r.required("page")),
                    Integer.parseInt(r.required("pageSize")));
        });
    }

    private Object complain(Backend.Accounts.User u, Backend.Request r) {
        Map<String, Object> c = new LinkedHashMap<>();
        for (String k : new String[] {"complaintContent", "type", "taccId", "fromId"}) c.put(k, r.required(k));
        c.put("userId", u.id);
        complaints.add(c);
        return true;
    }

    /** Adds a message to a group's record: text (msg) or a voice/file/... message (msg: its url). */
    public synchronized Map<String, Object> record(long tid, String fromAccount, String fromName, String type, String msg) {
        List<Map<String, Object>> list = records.computeIfAbsent(tid, k -> new ArrayList<>());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put(type.equals("TEXT") ? "msg" : "url", msg);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tid", tid);
        m.put("messageId", tid + "-" + (list.size() + 1));
        m.put("fromAccount", fromAccount);
        m.put("fromPersonName", fromName);
        m.put("messageType", type);
        m.put("sendTime", System.currentTimeMillis() + list.size());
        m.put("body", body);
        list.add(m);
        return m;
    }

    /** Page (from 1) of a group's record, newest first. */
    private synchronized Map<String, Object> page(long tid, int page, int pageSize) {
        List<Map<String, Object>> all = new ArrayList<>(records.getOrDefault(tid, List.of()));
        Collections.reverse(all);
        int from = Math.min(all.size(), Math.max(0, (page - 1) * pageSize));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", all.subList(from, Math.min(all.size(), from + pageSize)));
        out.put("page", page);
        out.put("pageSize", pageSize);
        out.put("totalCount", all.size());
        return out;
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

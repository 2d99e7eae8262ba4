package cn.obbenix.app_services.services;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

/** Written from its implementation AppUriSchemaServiceImpl and its callers. */
public interface AppUriSchemaService {
    void handlerJumpPath(Activity activity, String path, boolean needFinish);
    void handlerJumpPathWithContext(Context context, String path);
    void handlerJumpUri(Activity activity, Uri uri, boolean needFinish);
}

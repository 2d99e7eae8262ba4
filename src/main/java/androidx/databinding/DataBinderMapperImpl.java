package androidx.databinding;

/**
 * The app's binding mapper, the class DataBindingUtil creates: it hands each layout on to the
 * mapper of the module that owns the layout. Each module's mapper is named by its package and
 * loaded the first time a layout finds no mapper, so a module that is not in the build is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("cn.obbenix.app.login");
        addMapper("cn.obbenix.app.webview");
        addMapper("cn.obbenix.app_env");
        addMapper("cn.obbenix.app_services");
        addMapper("cn.obbenix.applets_services");
        addMapper("cn.obbenix.base");
        addMapper("cn.obbenix.book_keeping");
        addMapper("cn.obbenix.book_keeping_services");
        addMapper("cn.obbenix.camerax");
        addMapper("cn.obbenix.camerax_services");
        addMapper("cn.obbenix.common_services");
        addMapper("cn.obbenix.community");
        addMapper("cn.obbenix.community_services");
        addMapper("cn.obbenix.device_monitor");
        addMapper("cn.obbenix.device_monitor_services");
        addMapper("cn.obbenix.feedback");
        addMapper("cn.obbenix.facelib_services");
        addMapper("cn.obbenix.frame_services");
        addMapper("cn.obbenix.growingio_services");
        addMapper("cn.obbenix.home");
        addMapper("cn.obbenix.home_services");
        addMapper("cn.obbenix.job_hunting");
        addMapper("cn.obbenix.labour");
        addMapper("cn.obbenix.labour_services");
        addMapper("cn.obbenix.login_services");
        addMapper("cn.obbenix.map");
        addMapper("cn.obbenix.map_services");
        addMapper("cn.obbenix.nim");
        addMapper("cn.obbenix.nim_services");
        addMapper("cn.obbenix.oss_services");
        addMapper("cn.obbenix.panelbusiness_service");
        addMapper("cn.obbenix.pay");
        addMapper("cn.obbenix.pay_services");
        addMapper("cn.obbenix.resources");
        addMapper("cn.obbenix.resume");
        addMapper("cn.obbenix.resume_services");
        addMapper("cn.obbenix.setting");
        addMapper("cn.obbenix.setting_services");
        addMapper("cn.obbenix.smart_robot");
        addMapper("cn.obbenix.splash");
        addMapper("cn.obbenix.splash_services");
        addMapper("cn.obbenix.startup");
        addMapper("cn.obbenix.startup_services");
        addMapper("cn.obbenix.team");
        addMapper("cn.obbenix.team_services");
        addMapper("cn.obbenix.user");
        addMapper("cn.obbenix.user_service");
        addMapper("cn.obbenix.webview_services");
        addMapper("com.alroto");
    }
}

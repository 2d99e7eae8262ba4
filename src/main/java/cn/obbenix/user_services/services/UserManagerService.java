package cn.obbenix.user_services.services;

import androidx.lifecycle.LiveData;
import cn.obbenix.user_services.pojo.Account;
import cn.obbenix.user_services.pojo.ImAccount;
import cn.obbenix.user_services.pojo.Profession;
import cn.obbenix.user_services.pojo.User;

/** Written from its implementation UserManagerServiceImpl and its callers. */
public interface UserManagerService {
    void clear();
    void clearUser();
    String faceUrl();
    Account getAccount();
    long getAcctId();
    String getAge();
    String getCustomerServicePath();
    int getIdentityType();
    ImAccount getImAccountBean();
    String getJWToken();
    LiveData<User> getLiveUser();
    String getPermissionsTag();
    long getPersonId();
    long getPersonalId();
    String getPhone();
    String getRole();
    String getRoleTag();
    String getRoleText();
    java.util.List<String> getSkillTypes();
    java.util.List<Profession> getSkillTypesWithCode();
    String getToken();
    User getUser();
    long getUserId();
    long getUserTeamId();
    int getVerifiedStatus();
    boolean haveRole();
    /** Whether the user has told where they want to work (their job wish). */
    default boolean hasExpectFlag() {
        User user = getUser();
        return user != null && user.getWishPlace() != null && !user.getWishPlace().isEmpty();
    }
    boolean isAccountVerified();
    boolean isAddressTip();
    boolean isAllowPrivacy();
    int isGroupLeader();
    boolean isImAvailable();
    boolean isLeader();
    boolean isLogin();
    boolean isManager();
    boolean isNeedChooseProfession();
    boolean isTeamGPLeader();
    boolean isTeamManager();
    boolean isTeamMangerFirstLogin();
    boolean isVerified();
    boolean isWorker();
    boolean isWorkerFirstLogin();
    boolean isWorkerHomeSimpleStyle();
    int needAuth();
    void saveUser(User user);
    void setAllowPrivacy(boolean allow);
    void setIsAddressTip(boolean allow);
    void setTeamMangerFirstLogin(boolean isFirstLogin);
    void setUserNoticeUpdate(boolean userNoticeUpdate);
    void setWorkerFirstLogin(boolean isFirstLogin);
    Long teamId();
    void updateAccount(String accountJson);
    void updateToken(String token);
    boolean userAvailable();
    boolean userNoticeUpdate();
}

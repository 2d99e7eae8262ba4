package cn.obbenix.user_services.services;


/** Written from its implementation UserResServiceImpl and its callers. */
public interface UserResService {
    int getAuthedTagRes();
    int getUserInfoBgRes();
}

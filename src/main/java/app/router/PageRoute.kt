package app.router

/**
 * Native pages that an app deep link (axzoPath) opens, with the router path of each (pagePath).
 * The links have the shape the app's own links use, scheme, module and page
 * ("axzo://cn.obbenix.team/PersonnelVerificationActivity"); the labour certification link is the
 * one LabourRouterReplaceStartUp names. The router paths are the route maps' and those that the
 * home and common code navigate to.
 */
enum class PageRoute(val axzoPath: String, val pagePath: String) {
    WATERMARK_CAMERA("axzo://cn.obbenix.camerax/WatermarkCameraActivity", "/camera/WatermarkCameraActivity"),
    TALLY_EDIT("axzo://cn.obbenix.book_keeping/TallyEditActivity", "/bookKeeping/TallyEditActivity"),
    TALLY_HOME("axzo://cn.obbenix.book_keeping/BookKeepingActivity", "/bookKeeping/BookKeepingActivity"),
    LABOUR_PUBLISH("axzo://cn.obbenix.labour/PublishLabourActivity", "/labour/PublishLabourActivity"),
    LABOUR_CERTIFY_SUCCESS("axzo://labourCertifySuccess", "/labour/ApplySuccessActivity"),
    LABOUR_LIST("axzo://cn.obbenix.labour/LabourListActivity", "/labour/LabourListActivity"),
    ADDRESS_BOOK_ORG_TREE("axzo://cn.obbenix.manager/OrganizationActivity", "/frame/OrganizationActivity"),
    ADDRESS_BOOK_ENT_ORG("axzo://cn.obbenix.manager/EntOrgStructActivity", "/frame/EntOrgStructActivity"),
    ADDRESS_BOOK_PROJ_ORG("axzo://cn.obbenix.manager/projectListActivity", "/frame/projectListActivity"),
}

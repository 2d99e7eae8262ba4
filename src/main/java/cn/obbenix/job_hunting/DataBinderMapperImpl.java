/*
 * Resolves data-binding objects for the layouts of this module. A layout resource id is turned
 * into a small local number from 1 to 136 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that number, checks the root view's tag string and constructs the matching binding
 * class. getLayoutId runs the other way, from a tag string to a layout resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names the ten bindable property ids held in
 * InnerBrLookup. All three tables are static, filled once in static initializers and afterwards
 * only read. collectDependencies returns thirteen other mapper instances that the data binding
 * library can consult alongside this one.
 */
package cn.obbenix.job_hunting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.databinding.ActivityAddPreviewVideoBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivityAttentionListBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivityBargainTeamDetailsBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivityFindTeamBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivityImagePreviewBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivityInputPersonalInfoBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivityJobDetailsBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivityJobTemplateBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivityLookingWorkerBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivityModifyRecruitBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivityPerfectFindJobInfoBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivityPlatformPublishBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivityPreviewEditInfoBySelfBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivityPublishSuccessBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivitySearchJobBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivitySelectHistoryJobsBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivitySelectRecruitModelBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivityTeamDetailsBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivityTeamExperienceBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivityTransferRecruitBindingImpl;
import cn.obbenix.job_hunting.databinding.ActivityWorkerCardBindingImpl;
import cn.obbenix.job_hunting.databinding.BannerCardBrgBindingImpl;
import cn.obbenix.job_hunting.databinding.BottomSelectImgBindingImpl;
import cn.obbenix.job_hunting.databinding.DialogAttentionTeamBindingImpl;
import cn.obbenix.job_hunting.databinding.DialogAxScoreInstructionBindingImpl;
import cn.obbenix.job_hunting.databinding.DialogDictionaryBindingImpl;
import cn.obbenix.job_hunting.databinding.DialogJobFiltrateBindingImpl;
import cn.obbenix.job_hunting.databinding.DialogJobStateBindingImpl;
import cn.obbenix.job_hunting.databinding.DialogModifyRecruitNumberBindingImpl;
import cn.obbenix.job_hunting.databinding.DialogOpenRecruitBindingImpl;
import cn.obbenix.job_hunting.databinding.DialogProjectBindingImpl;
import cn.obbenix.job_hunting.databinding.DialogSelectJobsBindingImpl;
import cn.obbenix.job_hunting.databinding.DialogSelectVideoBindingImpl;
import cn.obbenix.job_hunting.databinding.DialogSendingJobsBindingImpl;
import cn.obbenix.job_hunting.databinding.DialogTelephoneCommunicationBindingImpl;
import cn.obbenix.job_hunting.databinding.EditFindInfoLayoutBindingImpl;
import cn.obbenix.job_hunting.databinding.FragmentImagePreviewBindingImpl;
import cn.obbenix.job_hunting.databinding.FragmentLookingJobBindingImpl;
import cn.obbenix.job_hunting.databinding.FragmentPublishRecruitBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemBannerBrgBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemBasicInfoAndTaskListBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemCerificatBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemDesiredJobTypeBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemEditMultiLineBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemEditSingleLineBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemExperienceSkillBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemExperienceSkillChildBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemFormLabelSelectionTitleBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemJobEditTextBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemJobFillrateBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemJobLookingBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemJobRealNameAuthBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemJobRecommendLookingBrgBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemJobStateBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemJobTypeAndShillsBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemJonCertificatImgBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemPlatformPublishRecommendSkillBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemProfessionOrSalaryBrgBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemRecruitWorkTypeBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemSelectHistoryJobsBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemSendJobBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemSkillExperinceBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemSkillTypeBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemSkillTypeDetailBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemSkillTypeDetailGrayBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemSkillTypeTagBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemSkillTypeV3BindingImpl;
import cn.obbenix.job_hunting.databinding.ItemTeamExperienceBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemTeamExperienceChildBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemTeamGroupBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemTeamGroupPersonBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemTeamIntroBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemTeamPersonBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemTeamTagListBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemWorkerCardEmptyBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemWorkerCardInfoBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemWorkerInfoBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemWorkerInterviewVideoBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemWorkerJobInfoBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemWorkerLookingBrgBindingImpl;
import cn.obbenix.job_hunting.databinding.ItemWorkerOtherListBindingImpl;
import cn.obbenix.job_hunting.databinding.JobAddCertificatLayoutBindingImpl;
import cn.obbenix.job_hunting.databinding.JobAddWorkInfoLayoutBindingImpl;
import cn.obbenix.job_hunting.databinding.JobCardLayoutBindingImpl;
import cn.obbenix.job_hunting.databinding.JobCertificatItemBindingImpl;
import cn.obbenix.job_hunting.databinding.JobCertificatLayoutBindingImpl;
import cn.obbenix.job_hunting.databinding.JobDetailsBossInfoBindingImpl;
import cn.obbenix.job_hunting.databinding.JobDetailsInformationBindingImpl;
import cn.obbenix.job_hunting.databinding.JobDetailsOtherBindingImpl;
import cn.obbenix.job_hunting.databinding.JobDetailsProjectBindingImpl;
import cn.obbenix.job_hunting.databinding.JobDetailsProjectIamgeItemBindingImpl;
import cn.obbenix.job_hunting.databinding.JobDetailsQuoteListItemBindingImpl;
import cn.obbenix.job_hunting.databinding.JobDetailsRecommendListBindingImpl;
import cn.obbenix.job_hunting.databinding.JobDetailsRecruitWelfareItemBindingImpl;
import cn.obbenix.job_hunting.databinding.JobDetailsTaskListBindingImpl;
import cn.obbenix.job_hunting.databinding.JobDetailsWorkAddressBindingImpl;
import cn.obbenix.job_hunting.databinding.JobExperienceLayoutBindingImpl;
import cn.obbenix.job_hunting.databinding.JobExperienceLitemBindingImpl;
import cn.obbenix.job_hunting.databinding.JobFindLayoutBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHomeEmptyViewBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingActivityAddPricingBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingActivityBargainBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingActivityInputProjectInfoBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingActivityMyRecruitBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingActivityPublishRecruitBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingActivityRecruitInfoBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingAddJobRequirementBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingDialogAddRequirementBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingDialogBargainBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingDialogBargainRejectBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingDialogSelectBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingDialogWelfareBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingFragmentCommonRecruitInfoBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingFragmentPricingBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingFragmentSeparatePricingBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingItemBargainBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingItemBargainExpandBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingItemBargainHeaderBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingItemJobRequirementChildBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingItemJobRequirementContentBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingItemLabelSelectionBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingItemMultiSelectBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingItemMyRecruitBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingItemPicBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingItemRecommendWorkTypeBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingItemSelectBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingItemTagBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingItemWelfareFooterBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingSkillLabelBindingImpl;
import cn.obbenix.job_hunting.databinding.JobHuntingWorkTypeBindingImpl;
import cn.obbenix.job_hunting.databinding.JobItemSearchHistoryBindingImpl;
import cn.obbenix.job_hunting.databinding.LayoutMineBusinessCardBindingImpl;
import cn.obbenix.job_hunting.databinding.LayoutPlatformPublishSuccessBindingImpl;
import cn.obbenix.job_hunting.databinding.LayoutSendJobEmptyBindingImpl;
import cn.obbenix.job_hunting.databinding.LayoutSortByGroupBindingImpl;
import cn.obbenix.job_hunting.databinding.LayoutVideoPreviewViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its five lookup methods. Every
 * table lives in static fields, so all instances share the same maps and the class keeps no
 * per-instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Takes no arguments and sets nothing, because there is no instance state to prepare;
   * collectDependencies builds its sibling mappers the same way, with a plain no-argument new.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Local ids start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, so 0
   * must stay free to mean "not a layout of this module". Giving any constant the value 0 would
   * make getDataBinder treat that layout as unknown and return null for it.
   */
  private final static int LAYOUT_ACTIVITYADDPREVIEWVIDEO = 1;

  /**
   * Each constant must differ from all the others because they serve as case labels in the
   * getDataBinder switch, and Java rejects duplicate labels at compile time. The 136 values run
   * from 1 to 136 with no gaps, and they rise with the alphabetical order of the constant names.
   */
  private final static int LAYOUT_ACTIVITYATTENTIONLIST = 2;

  /**
   * Value 3 belongs to the third activity name in alphabetical order. It is looked up only after
   * INTERNAL_LAYOUT_ID_LOOKUP maps R.layout.activity_bargain_team_details to it.
   */
  private final static int LAYOUT_ACTIVITYBARGAINTEAMDETAILS = 3;

  /**
   * Worked example: R.layout.activity_find_team is stored against this value 4. getDataBinder
   * therefore jumps to case LAYOUT_ACTIVITYFINDTEAM for that resource id.
   */
  private final static int LAYOUT_ACTIVITYFINDTEAM = 4;

  /**
   * The name says activity image preview, but INTERNAL_LAYOUT_ID_LOOKUP pairs this value with
   * R.layout.job_hunting_activity_image_preview. The matching case also expects the tag built from
   * that job_hunting_ resource name, so the constant name and the resource name do not line up
   * here.
   */
  private final static int LAYOUT_ACTIVITYIMAGEPREVIEW = 5;

  private final static int LAYOUT_ACTIVITYINPUTPERSONALINFO = 6;

  private final static int LAYOUT_ACTIVITYJOBDETAILS = 7;

  /**
   * Values 7 and 8 differ only after the shared JOB prefix. Their order, DETAILS before TEMPLATE,
   * again follows the alphabetical ordering of the names.
   */
  private final static int LAYOUT_ACTIVITYJOBTEMPLATE = 8;

  private final static int LAYOUT_ACTIVITYLOOKINGWORKER = 9;

  private final static int LAYOUT_ACTIVITYMODIFYRECRUIT = 10;

  private final static int LAYOUT_ACTIVITYPERFECTFINDJOBINFO = 11;

  private final static int LAYOUT_ACTIVITYPLATFORMPUBLISH = 12;

  private final static int LAYOUT_ACTIVITYPREVIEWEDITINFOBYSELF = 13;

  private final static int LAYOUT_ACTIVITYPUBLISHSUCCESS = 14;

  private final static int LAYOUT_ACTIVITYSEARCHJOB = 15;

  /**
   * Values 16 and 17 both start with ACTIVITYSELECT. HISTORY sorts before RECRUIT, which fixes
   * their order.
   */
  private final static int LAYOUT_ACTIVITYSELECTHISTORYJOBS = 16;

  private final static int LAYOUT_ACTIVITYSELECTRECRUITMODEL = 17;

  private final static int LAYOUT_ACTIVITYTEAMDETAILS = 18;

  private final static int LAYOUT_ACTIVITYTEAMEXPERIENCE = 19;

  private final static int LAYOUT_ACTIVITYTRANSFERRECRUIT = 20;

  /**
   * Value 21 is the last of the activity group, which covers 1 through 21. Values 22 and 23 follow
   * for the two layouts whose resource names start with banner_ and bottom_.
   */
  private final static int LAYOUT_ACTIVITYWORKERCARD = 21;

  private final static int LAYOUT_BANNERCARDBRG = 22;

  private final static int LAYOUT_BOTTOMSELECTIMG = 23;

  /**
   * The dialog_ layouts take 24 through 35. In this range each constant name is the resource name
   * upper-cased with its underscores removed.
   */
  private final static int LAYOUT_DIALOGATTENTIONTEAM = 24;

  /**
   * ATTENTIONTEAM comes before AXSCOREINSTRUCTION because the ordering is alphabetical on the
   * whole constant name, and T sorts before X.
   */
  private final static int LAYOUT_DIALOGAXSCOREINSTRUCTION = 25;

  private final static int LAYOUT_DIALOGDICTIONARY = 26;

  private final static int LAYOUT_DIALOGJOBFILTRATE = 27;

  private final static int LAYOUT_DIALOGJOBSTATE = 28;

  private final static int LAYOUT_DIALOGMODIFYRECRUITNUMBER = 29;

  private final static int LAYOUT_DIALOGOPENRECRUIT = 30;

  private final static int LAYOUT_DIALOGPROJECT = 31;

  private final static int LAYOUT_DIALOGSELECTJOBS = 32;

  private final static int LAYOUT_DIALOGSELECTVIDEO = 33;

  private final static int LAYOUT_DIALOGSENDINGJOBS = 34;

  /**
   * Value 35 closes the dialog range. Value 36 goes to the single resource that starts with edit_.
   */
  private final static int LAYOUT_DIALOGTELEPHONECOMMUNICATION = 35;

  private final static int LAYOUT_EDITFINDINFOLAYOUT = 36;

  /**
   * Like value 5, this name drops a prefix that the resource carries. INTERNAL_LAYOUT_ID_LOOKUP
   * stores R.layout.job_hunting_fragment_image_preview against it, and its case checks for the
   * job_hunting_ tag.
   */
  private final static int LAYOUT_FRAGMENTIMAGEPREVIEW = 37;

  /**
   * Values 37 to 39 form the fragment group. Value 37 sorts first because FRAGMENTIMAGEPREVIEW
   * comes before FRAGMENTLOOKINGJOB alphabetically, whatever the prefix of its resource name.
   */
  private final static int LAYOUT_FRAGMENTLOOKINGJOB = 38;

  private final static int LAYOUT_FRAGMENTPUBLISHRECRUIT = 39;

  /**
   * The item_ layouts take 40 through 81, which makes this the largest block of consecutive values
   * in the table: 42 layouts.
   */
  private final static int LAYOUT_ITEMBANNERBRG = 40;

  private final static int LAYOUT_ITEMBASICINFOANDTASKLIST = 41;

  private final static int LAYOUT_ITEMCERIFICAT = 42;

  private final static int LAYOUT_ITEMDESIREDJOBTYPE = 43;

  private final static int LAYOUT_ITEMEDITMULTILINE = 44;

  private final static int LAYOUT_ITEMEDITSINGLELINE = 45;

  private final static int LAYOUT_ITEMEXPERIENCESKILL = 46;

  private final static int LAYOUT_ITEMEXPERIENCESKILLCHILD = 47;

  private final static int LAYOUT_ITEMFORMLABELSELECTIONTITLE = 48;

  private final static int LAYOUT_ITEMJOBEDITTEXT = 49;

  /**
   * The item_job_ names share a long prefix and are numbered by what follows it. EDITTEXT,
   * FILLRATE, LOOKING, REALNAMEAUTH, RECOMMEND and STATE take 49 to 54 in that order.
   */
  private final static int LAYOUT_ITEMJOBFILLRATE = 50;

  private final static int LAYOUT_ITEMJOBLOOKING = 51;

  private final static int LAYOUT_ITEMJOBREALNAMEAUTH = 52;

  private final static int LAYOUT_ITEMJOBRECOMMENDLOOKINGBRG = 53;

  private final static int LAYOUT_ITEMJOBSTATE = 54;

  private final static int LAYOUT_ITEMJOBTYPEANDSHILLS = 55;

  /**
   * Value 56 follows ITEMJOBTYPEANDSHILLS at 55 because JON sorts after JOB. The two names differ
   * in a single letter, so a mix-up between them would not show at a glance.
   */
  private final static int LAYOUT_ITEMJONCERTIFICATIMG = 56;

  private final static int LAYOUT_ITEMPLATFORMPUBLISHRECOMMENDSKILL = 57;

  private final static int LAYOUT_ITEMPROFESSIONORSALARYBRG = 58;

  private final static int LAYOUT_ITEMRECRUITWORKTYPE = 59;

  private final static int LAYOUT_ITEMSELECTHISTORYJOBS = 60;

  private final static int LAYOUT_ITEMSENDJOB = 61;

  private final static int LAYOUT_ITEMSKILLEXPERINCE = 62;

  private final static int LAYOUT_ITEMSKILLTYPE = 63;

  private final static int LAYOUT_ITEMSKILLTYPEDETAIL = 64;

  private final static int LAYOUT_ITEMSKILLTYPEDETAILGRAY = 65;

  private final static int LAYOUT_ITEMSKILLTYPETAG = 66;

  /**
   * Value 67 sits after ITEMSKILLTYPETAG because V sorts after T. All five ITEMSKILLTYPE names, 63
   * to 67, stay together.
   */
  private final static int LAYOUT_ITEMSKILLTYPEV3 = 67;

  private final static int LAYOUT_ITEMTEAMEXPERIENCE = 68;

  private final static int LAYOUT_ITEMTEAMEXPERIENCECHILD = 69;

  private final static int LAYOUT_ITEMTEAMGROUP = 70;

  private final static int LAYOUT_ITEMTEAMGROUPPERSON = 71;

  private final static int LAYOUT_ITEMTEAMINTRO = 72;

  private final static int LAYOUT_ITEMTEAMPERSON = 73;

  private final static int LAYOUT_ITEMTEAMTAGLIST = 74;

  /**
   * Values 75 to 81 hold the seven item_worker_ layouts. Value 81 closes the item_ range.
   */
  private final static int LAYOUT_ITEMWORKERCARDEMPTY = 75;

  private final static int LAYOUT_ITEMWORKERCARDINFO = 76;

  private final static int LAYOUT_ITEMWORKERINFO = 77;

  private final static int LAYOUT_ITEMWORKERINTERVIEWVIDEO = 78;

  private final static int LAYOUT_ITEMWORKERJOBINFO = 79;

  private final static int LAYOUT_ITEMWORKERLOOKINGBRG = 80;

  private final static int LAYOUT_ITEMWORKEROTHERLIST = 81;

  /**
   * The job_ layouts that lack the job_hunting_ prefix take 82 through 100, together with value
   * 131 further down.
   */
  private final static int LAYOUT_JOBADDCERTIFICATLAYOUT = 82;

  private final static int LAYOUT_JOBADDWORKINFOLAYOUT = 83;

  private final static int LAYOUT_JOBCARDLAYOUT = 84;

  private final static int LAYOUT_JOBCERTIFICATITEM = 85;

  private final static int LAYOUT_JOBCERTIFICATLAYOUT = 86;

  private final static int LAYOUT_JOBDETAILSBOSSINFO = 87;

  private final static int LAYOUT_JOBDETAILSINFORMATION = 88;

  private final static int LAYOUT_JOBDETAILSOTHER = 89;

  private final static int LAYOUT_JOBDETAILSPROJECT = 90;

  /**
   * Value 91 follows value 90 because the longer name with the same JOBDETAILSPROJECT prefix sorts
   * after the shorter one.
   */
  private final static int LAYOUT_JOBDETAILSPROJECTIAMGEITEM = 91;

  private final static int LAYOUT_JOBDETAILSQUOTELISTITEM = 92;

  private final static int LAYOUT_JOBDETAILSRECOMMENDLIST = 93;

  private final static int LAYOUT_JOBDETAILSRECRUITWELFAREITEM = 94;

  private final static int LAYOUT_JOBDETAILSTASKLIST = 95;

  private final static int LAYOUT_JOBDETAILSWORKADDRESS = 96;

  private final static int LAYOUT_JOBEXPERIENCELAYOUT = 97;

  private final static int LAYOUT_JOBEXPERIENCELITEM = 98;

  private final static int LAYOUT_JOBFINDLAYOUT = 99;

  /**
   * Value 100 is the last job_ value before the job_hunting_ block. HOME sorts before HUNTING
   * because O comes before U.
   */
  private final static int LAYOUT_JOBHOMEEMPTYVIEW = 100;

  /**
   * The job_hunting_ layouts take 101 through 130. All ACTIVITY names come first, then ADD,
   * DIALOG, FRAGMENT, ITEM, SKILL and WORK, because AC sorts before AD.
   */
  private final static int LAYOUT_JOBHUNTINGACTIVITYADDPRICING = 101;

  private final static int LAYOUT_JOBHUNTINGACTIVITYBARGAIN = 102;

  private final static int LAYOUT_JOBHUNTINGACTIVITYINPUTPROJECTINFO = 103;

  private final static int LAYOUT_JOBHUNTINGACTIVITYMYRECRUIT = 104;

  private final static int LAYOUT_JOBHUNTINGACTIVITYPUBLISHRECRUIT = 105;

  private final static int LAYOUT_JOBHUNTINGACTIVITYRECRUITINFO = 106;

  /**
   * Value 107 comes after every JOBHUNTINGACTIVITY name although ADD looks like it should sort
   * first. The comparison falls on the second letter, C before D.
   */
  private final static int LAYOUT_JOBHUNTINGADDJOBREQUIREMENT = 107;

  private final static int LAYOUT_JOBHUNTINGDIALOGADDREQUIREMENT = 108;

  private final static int LAYOUT_JOBHUNTINGDIALOGBARGAIN = 109;

  private final static int LAYOUT_JOBHUNTINGDIALOGBARGAINREJECT = 110;

  private final static int LAYOUT_JOBHUNTINGDIALOGSELECT = 111;

  private final static int LAYOUT_JOBHUNTINGDIALOGWELFARE = 112;

  private final static int LAYOUT_JOBHUNTINGFRAGMENTCOMMONRECRUITINFO = 113;

  private final static int LAYOUT_JOBHUNTINGFRAGMENTPRICING = 114;

  private final static int LAYOUT_JOBHUNTINGFRAGMENTSEPARATEPRICING = 115;

  /**
   * Values 116 to 128 are the thirteen JOBHUNTINGITEM layouts, ending with WELFAREFOOTER.
   */
  private final static int LAYOUT_JOBHUNTINGITEMBARGAIN = 116;

  private final static int LAYOUT_JOBHUNTINGITEMBARGAINEXPAND = 117;

  private final static int LAYOUT_JOBHUNTINGITEMBARGAINHEADER = 118;

  private final static int LAYOUT_JOBHUNTINGITEMJOBREQUIREMENTCHILD = 119;

  private final static int LAYOUT_JOBHUNTINGITEMJOBREQUIREMENTCONTENT = 120;

  private final static int LAYOUT_JOBHUNTINGITEMLABELSELECTION = 121;

  private final static int LAYOUT_JOBHUNTINGITEMMULTISELECT = 122;

  private final static int LAYOUT_JOBHUNTINGITEMMYRECRUIT = 123;

  private final static int LAYOUT_JOBHUNTINGITEMPIC = 124;

  private final static int LAYOUT_JOBHUNTINGITEMRECOMMENDWORKTYPE = 125;

  private final static int LAYOUT_JOBHUNTINGITEMSELECT = 126;

  private final static int LAYOUT_JOBHUNTINGITEMTAG = 127;

  private final static int LAYOUT_JOBHUNTINGITEMWELFAREFOOTER = 128;

  private final static int LAYOUT_JOBHUNTINGSKILLLABEL = 129;

  private final static int LAYOUT_JOBHUNTINGWORKTYPE = 130;

  /**
   * Value 131 is a job_ resource that sorts after the whole job_hunting_ block, because JOBITEM
   * comes after JOBHUNTING alphabetically.
   */
  private final static int LAYOUT_JOBITEMSEARCHHISTORY = 131;

  /**
   * The five layout_ resources take 132 through 136.
   */
  private final static int LAYOUT_LAYOUTMINEBUSINESSCARD = 132;

  private final static int LAYOUT_LAYOUTPLATFORMPUBLISHSUCCESS = 133;

  private final static int LAYOUT_LAYOUTSENDJOBEMPTY = 134;

  private final static int LAYOUT_LAYOUTSORTBYGROUP = 135;

  /**
   * Value 136, the highest local id, equals the number of entries put into
   * INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout takes four coordinated edits here: a new constant,
   * a put line, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private final static int LAYOUT_LAYOUTVIDEOPREVIEWVIEW = 136;

  /**
   * Maps an R.layout resource id to the local constant for that layout. The argument 136 is an
   * initial capacity matching the exact number of put calls in the static block, so filling the
   * map needs no array growth. The map is public and static, so it is shared by every instance and
   * visible to callers outside the class.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(136);

  static {
    // This static block runs once, when the class is initialized, and must stay below the field
    // declaration. Static initializers execute in textual order, so the map exists before the
    // first put. SparseIntArray keeps its keys sorted and finds them by binary search, so the
    // order of these put lines has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_preview_video, LAYOUT_ACTIVITYADDPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attention_list, LAYOUT_ACTIVITYATTENTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bargain_team_details, LAYOUT_ACTIVITYBARGAINTEAMDETAILS);
    // Worked trace: getDataBinder(component, view, R.layout.activity_find_team) reads 4 from this
    // entry and enters case LAYOUT_ACTIVITYFINDTEAM. Only a root tag equal to
    // "layout/activity_find_team_0" then yields an ActivityFindTeamBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_team, LAYOUT_ACTIVITYFINDTEAM);
    // The key is R.layout.job_hunting_activity_image_preview, not an activity_ resource, even
    // though the value is LAYOUT_ACTIVITYIMAGEPREVIEW. Renaming either side means keeping this
    // pair, the matching switch case and the tag entry in InnerLayoutIdLookup in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    // A resource id may appear only once as a key. SparseIntArray.put replaces the value of an
    // existing key, so a repeated key would silently leave one of the two layouts unreachable
    // through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_personal_info, LAYOUT_ACTIVITYINPUTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_details, LAYOUT_ACTIVITYJOBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_template, LAYOUT_ACTIVITYJOBTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_looking_worker, LAYOUT_ACTIVITYLOOKINGWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_recruit, LAYOUT_ACTIVITYMODIFYRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_find_job_info, LAYOUT_ACTIVITYPERFECTFINDJOBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_platform_publish, LAYOUT_ACTIVITYPLATFORMPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_edit_info_by_self, LAYOUT_ACTIVITYPREVIEWEDITINFOBYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_success, LAYOUT_ACTIVITYPUBLISHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_job, LAYOUT_ACTIVITYSEARCHJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_history_jobs, LAYOUT_ACTIVITYSELECTHISTORYJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_recruit_model, LAYOUT_ACTIVITYSELECTRECRUITMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_details, LAYOUT_ACTIVITYTEAMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_experience, LAYOUT_ACTIVITYTEAMEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_recruit, LAYOUT_ACTIVITYTRANSFERRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_worker_card, LAYOUT_ACTIVITYWORKERCARD);
    // From here the entries for values 22 and 23 are added. Like the rest, they pair a resource id
    // with its local value one for one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_card_brg, LAYOUT_BANNERCARDBRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_select_img, LAYOUT_BOTTOMSELECTIMG);
    // The twelve dialog entries follow. Each value here must equal the label of a case that checks
    // the same layout's tag, or the switch would build the wrong binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_attention_team, LAYOUT_DIALOGATTENTIONTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ax_score_instruction, LAYOUT_DIALOGAXSCOREINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dictionary, LAYOUT_DIALOGDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_job_filtrate, LAYOUT_DIALOGJOBFILTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_job_state, LAYOUT_DIALOGJOBSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_recruit_number, LAYOUT_DIALOGMODIFYRECRUITNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_recruit, LAYOUT_DIALOGOPENRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_project, LAYOUT_DIALOGPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_jobs, LAYOUT_DIALOGSELECTJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_video, LAYOUT_DIALOGSELECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sending_jobs, LAYOUT_DIALOGSENDINGJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_telephone_communication, LAYOUT_DIALOGTELEPHONECOMMUNICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_find_info_layout, LAYOUT_EDITFINDINFOLAYOUT);
    // This is the second entry whose key carries the job_hunting_ prefix while its constant name
    // does not. The value 37 places it in the fragment group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_fragment_image_preview, LAYOUT_FRAGMENTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_looking_job, LAYOUT_FRAGMENTLOOKINGJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_recruit, LAYOUT_FRAGMENTPUBLISHRECRUIT);
    // The 42 item_ entries, values 40 to 81, start here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_brg, LAYOUT_ITEMBANNERBRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_info_and_task_list, LAYOUT_ITEMBASICINFOANDTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cerificat, LAYOUT_ITEMCERIFICAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_desired_job_type, LAYOUT_ITEMDESIREDJOBTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_multi_line, LAYOUT_ITEMEDITMULTILINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_single_line, LAYOUT_ITEMEDITSINGLELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_experience_skill, LAYOUT_ITEMEXPERIENCESKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_experience_skill_child, LAYOUT_ITEMEXPERIENCESKILLCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_label_selection_title, LAYOUT_ITEMFORMLABELSELECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_edit_text, LAYOUT_ITEMJOBEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_fillrate, LAYOUT_ITEMJOBFILLRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_looking, LAYOUT_ITEMJOBLOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_real_name_auth, LAYOUT_ITEMJOBREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_recommend_looking_brg, LAYOUT_ITEMJOBRECOMMENDLOOKINGBRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_state, LAYOUT_ITEMJOBSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_type_and_shills, LAYOUT_ITEMJOBTYPEANDSHILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jon_certificat_img, LAYOUT_ITEMJONCERTIFICATIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_platform_publish_recommend_skill, LAYOUT_ITEMPLATFORMPUBLISHRECOMMENDSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profession_or_salary_brg, LAYOUT_ITEMPROFESSIONORSALARYBRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recruit_work_type, LAYOUT_ITEMRECRUITWORKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_history_jobs, LAYOUT_ITEMSELECTHISTORYJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_job, LAYOUT_ITEMSENDJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_experince, LAYOUT_ITEMSKILLEXPERINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_type, LAYOUT_ITEMSKILLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_type_detail, LAYOUT_ITEMSKILLTYPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_type_detail_gray, LAYOUT_ITEMSKILLTYPEDETAILGRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_type_tag, LAYOUT_ITEMSKILLTYPETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_type_v3, LAYOUT_ITEMSKILLTYPEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_experience, LAYOUT_ITEMTEAMEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_experience_child, LAYOUT_ITEMTEAMEXPERIENCECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_group, LAYOUT_ITEMTEAMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_group_person, LAYOUT_ITEMTEAMGROUPPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_intro, LAYOUT_ITEMTEAMINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_person, LAYOUT_ITEMTEAMPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_tag_list, LAYOUT_ITEMTEAMTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worker_card_empty, LAYOUT_ITEMWORKERCARDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worker_card_info, LAYOUT_ITEMWORKERCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worker_info, LAYOUT_ITEMWORKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worker_interview_video, LAYOUT_ITEMWORKERINTERVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worker_job_info, LAYOUT_ITEMWORKERJOBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worker_looking_brg, LAYOUT_ITEMWORKERLOOKINGBRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worker_other_list, LAYOUT_ITEMWORKEROTHERLIST);
    // Entries for the job_ resources without the job_hunting_ prefix begin here and run up to
    // value 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_add_certificat_layout, LAYOUT_JOBADDCERTIFICATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_add_work_info_layout, LAYOUT_JOBADDWORKINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_card_layout, LAYOUT_JOBCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_certificat_item, LAYOUT_JOBCERTIFICATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_certificat_layout, LAYOUT_JOBCERTIFICATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_boss_info, LAYOUT_JOBDETAILSBOSSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_information, LAYOUT_JOBDETAILSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_other, LAYOUT_JOBDETAILSOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_project, LAYOUT_JOBDETAILSPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_project_iamge_item, LAYOUT_JOBDETAILSPROJECTIAMGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_quote_list_item, LAYOUT_JOBDETAILSQUOTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_recommend_list, LAYOUT_JOBDETAILSRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_recruit_welfare_item, LAYOUT_JOBDETAILSRECRUITWELFAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_task_list, LAYOUT_JOBDETAILSTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_details_work_address, LAYOUT_JOBDETAILSWORKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_experience_layout, LAYOUT_JOBEXPERIENCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_experience_litem, LAYOUT_JOBEXPERIENCELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_find_layout, LAYOUT_JOBFINDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_home_empty_view, LAYOUT_JOBHOMEEMPTYVIEW);
    // The thirty job_hunting_ entries, values 101 to 130, start here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_activity_add_pricing, LAYOUT_JOBHUNTINGACTIVITYADDPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_activity_bargain, LAYOUT_JOBHUNTINGACTIVITYBARGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_activity_input_project_info, LAYOUT_JOBHUNTINGACTIVITYINPUTPROJECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_activity_my_recruit, LAYOUT_JOBHUNTINGACTIVITYMYRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_activity_publish_recruit, LAYOUT_JOBHUNTINGACTIVITYPUBLISHRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_activity_recruit_info, LAYOUT_JOBHUNTINGACTIVITYRECRUITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_add_job_requirement, LAYOUT_JOBHUNTINGADDJOBREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_dialog_add_requirement, LAYOUT_JOBHUNTINGDIALOGADDREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_dialog_bargain, LAYOUT_JOBHUNTINGDIALOGBARGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_dialog_bargain_reject, LAYOUT_JOBHUNTINGDIALOGBARGAINREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_dialog_select, LAYOUT_JOBHUNTINGDIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_dialog_welfare, LAYOUT_JOBHUNTINGDIALOGWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_fragment_common_recruit_info, LAYOUT_JOBHUNTINGFRAGMENTCOMMONRECRUITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_fragment_pricing, LAYOUT_JOBHUNTINGFRAGMENTPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_fragment_separate_pricing, LAYOUT_JOBHUNTINGFRAGMENTSEPARATEPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_item_bargain, LAYOUT_JOBHUNTINGITEMBARGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_item_bargain_expand, LAYOUT_JOBHUNTINGITEMBARGAINEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_item_bargain_header, LAYOUT_JOBHUNTINGITEMBARGAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_item_job_requirement_child, LAYOUT_JOBHUNTINGITEMJOBREQUIREMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_item_job_requirement_content, LAYOUT_JOBHUNTINGITEMJOBREQUIREMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_item_label_selection, LAYOUT_JOBHUNTINGITEMLABELSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_item_multi_select, LAYOUT_JOBHUNTINGITEMMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_item_my_recruit, LAYOUT_JOBHUNTINGITEMMYRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_item_pic, LAYOUT_JOBHUNTINGITEMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_item_recommend_work_type, LAYOUT_JOBHUNTINGITEMRECOMMENDWORKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_item_select, LAYOUT_JOBHUNTINGITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_item_tag, LAYOUT_JOBHUNTINGITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_item_welfare_footer, LAYOUT_JOBHUNTINGITEMWELFAREFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_skill_label, LAYOUT_JOBHUNTINGSKILLLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_hunting_work_type, LAYOUT_JOBHUNTINGWORKTYPE);
    // Value 131 is added between the job_hunting_ block and the layout_ block, matching its place
    // in the constant numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_item_search_history, LAYOUT_JOBITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_business_card, LAYOUT_LAYOUTMINEBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_platform_publish_success, LAYOUT_LAYOUTPLATFORMPUBLISHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_job_empty, LAYOUT_LAYOUTSENDJOBEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sort_by_group, LAYOUT_LAYOUTSORTBYGROUP);
    // This final put brings the map to 136 entries, the same count as the constants and the switch
    // cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_preview_view, LAYOUT_LAYOUTVIDEOPREVIEWVIEW);
  }

  /**
   * Builds the binding object for a layout inflated as a single root view. The resource id is
   * first turned into a local number. The number 0 means the id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, and the method then returns null without reading the view, leaving
   * the layout to another mapper. For a known id, the root view's tag must equal the one accepted
   * string for that layout, and a match constructs the binding from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, which is why every local constant is at least
    // 1. An id from another module, or any arbitrary integer, arrives here as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive result goes on. The guard also skips the tag read for unknown ids, so an
    // untagged view passed with a foreign layout id causes no exception.
    if(localizedLayoutId > 0) {
      // The tag is read as an Object and later compared with String.equals on the literal. A tag
      // of any other type therefore fails every comparison and is reported as invalid, instead of
      // raising a ClassCastException.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, since every case needs one to compare
      // against. This path throws a plain RuntimeException, while a present but wrong tag throws
      // IllegalArgumentException, so the exception type tells the two failures apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag with one string, returns a new binding
      // on a match and otherwise throws IllegalArgumentException naming the layout and the tag
      // received. No case falls through, because each ends in a return or a throw, and each case
      // body sits in its own braces.
      switch(localizedLayoutId) {
        // Worked example: a root tagged "layout/activity_add_preview_video_0" yields
        // ActivityAddPreviewVideoBindingImpl. A root tagged "layout/activity_attention_list_0" but
        // passed with this layout id fails the comparison and reaches the throw, with that tag in
        // the message.
        case  LAYOUT_ACTIVITYADDPREVIEWVIDEO: {
          if ("layout/activity_add_preview_video_0".equals(tag)) {
            // A new binding object is created on every matching call, and nothing is cached in
            // this class. Two calls with the same view therefore produce two distinct objects.
            return new ActivityAddPreviewVideoBindingImpl(component, view);
          }
          // The message names the layout resource and appends the received tag through string
          // concatenation, which uses the tag's toString. A tag of a different type still yields a
          // readable message.
          throw new IllegalArgumentException("The tag for activity_add_preview_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENTIONLIST: {
          if ("layout/activity_attention_list_0".equals(tag)) {
            return new ActivityAttentionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attention_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARGAINTEAMDETAILS: {
          if ("layout/activity_bargain_team_details_0".equals(tag)) {
            return new ActivityBargainTeamDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bargain_team_details is invalid. Received: " + tag);
        }
        // Local value 4 lands here. The accepted string is "layout/", then the resource name, then
        // "_0", and equals compares it character for character, so case or spacing differences are
        // rejected.
        case  LAYOUT_ACTIVITYFINDTEAM: {
          if ("layout/activity_find_team_0".equals(tag)) {
            return new ActivityFindTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_team is invalid. Received: " + tag);
        }
        // This case accepts only the tag built from job_hunting_activity_image_preview, the
        // resource paired with value 5 in the lookup table, and its error message names that
        // resource. The binding class, though, is ActivityImagePreviewBindingImpl, without the
        // prefix.
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/job_hunting_activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTPERSONALINFO: {
          if ("layout/activity_input_personal_info_0".equals(tag)) {
            return new ActivityInputPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBDETAILS: {
          if ("layout/activity_job_details_0".equals(tag)) {
            return new ActivityJobDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBTEMPLATE: {
          if ("layout/activity_job_template_0".equals(tag)) {
            return new ActivityJobTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKINGWORKER: {
          if ("layout/activity_looking_worker_0".equals(tag)) {
            return new ActivityLookingWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_looking_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYRECRUIT: {
          if ("layout/activity_modify_recruit_0".equals(tag)) {
            return new ActivityModifyRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTFINDJOBINFO: {
          if ("layout/activity_perfect_find_job_info_0".equals(tag)) {
            return new ActivityPerfectFindJobInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_find_job_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLATFORMPUBLISH: {
          if ("layout/activity_platform_publish_0".equals(tag)) {
            return new ActivityPlatformPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_platform_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWEDITINFOBYSELF: {
          if ("layout/activity_preview_edit_info_by_self_0".equals(tag)) {
            return new ActivityPreviewEditInfoBySelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_edit_info_by_self is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHSUCCESS: {
          if ("layout/activity_publish_success_0".equals(tag)) {
            return new ActivityPublishSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHJOB: {
          if ("layout/activity_search_job_0".equals(tag)) {
            return new ActivitySearchJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTHISTORYJOBS: {
          if ("layout/activity_select_history_jobs_0".equals(tag)) {
            return new ActivitySelectHistoryJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_history_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTRECRUITMODEL: {
          if ("layout/activity_select_recruit_model_0".equals(tag)) {
            return new ActivitySelectRecruitModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_recruit_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMDETAILS: {
          if ("layout/activity_team_details_0".equals(tag)) {
            return new ActivityTeamDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMEXPERIENCE: {
          if ("layout/activity_team_experience_0".equals(tag)) {
            return new ActivityTeamExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERRECRUIT: {
          if ("layout/activity_transfer_recruit_0".equals(tag)) {
            return new ActivityTransferRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKERCARD: {
          if ("layout/activity_worker_card_0".equals(tag)) {
            return new ActivityWorkerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker_card is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERCARDBRG: {
          if ("layout/banner_card_brg_0".equals(tag)) {
            return new BannerCardBrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_card_brg is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSELECTIMG: {
          if ("layout/bottom_select_img_0".equals(tag)) {
            return new BottomSelectImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_select_img is invalid. Received: " + tag);
        }
        // The first of the dialog cases, values 24 to 35. Each builds a Dialog...BindingImpl only
        // when the root tag names the same dialog_ resource.
        case  LAYOUT_DIALOGATTENTIONTEAM: {
          if ("layout/dialog_attention_team_0".equals(tag)) {
            return new DialogAttentionTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_attention_team is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAXSCOREINSTRUCTION: {
          if ("layout/dialog_ax_score_instruction_0".equals(tag)) {
            return new DialogAxScoreInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ax_score_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDICTIONARY: {
          if ("layout/dialog_dictionary_0".equals(tag)) {
            return new DialogDictionaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dictionary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJOBFILTRATE: {
          if ("layout/dialog_job_filtrate_0".equals(tag)) {
            return new DialogJobFiltrateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_job_filtrate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJOBSTATE: {
          if ("layout/dialog_job_state_0".equals(tag)) {
            return new DialogJobStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_job_state is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMODIFYRECRUITNUMBER: {
          if ("layout/dialog_modify_recruit_number_0".equals(tag)) {
            return new DialogModifyRecruitNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_modify_recruit_number is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENRECRUIT: {
          if ("layout/dialog_open_recruit_0".equals(tag)) {
            return new DialogOpenRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROJECT: {
          if ("layout/dialog_project_0".equals(tag)) {
            return new DialogProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_project is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTJOBS: {
          if ("layout/dialog_select_jobs_0".equals(tag)) {
            return new DialogSelectJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTVIDEO: {
          if ("layout/dialog_select_video_0".equals(tag)) {
            return new DialogSelectVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDINGJOBS: {
          if ("layout/dialog_sending_jobs_0".equals(tag)) {
            return new DialogSendingJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sending_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTELEPHONECOMMUNICATION: {
          if ("layout/dialog_telephone_communication_0".equals(tag)) {
            return new DialogTelephoneCommunicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_telephone_communication is invalid. Received: " + tag);
        }
        // The single edit_ layout, value 36, follows the same check-then-construct pattern as the
        // dialog cases above it.
        case  LAYOUT_EDITFINDINFOLAYOUT: {
          if ("layout/edit_find_info_layout_0".equals(tag)) {
            return new EditFindInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_find_info_layout is invalid. Received: " + tag);
        }
        // This case checks for "layout/job_hunting_fragment_image_preview_0" and constructs
        // FragmentImagePreviewBindingImpl. It is the second place where the binding class name
        // drops the job_hunting_ prefix that the resource and tag carry.
        case  LAYOUT_FRAGMENTIMAGEPREVIEW: {
          if ("layout/job_hunting_fragment_image_preview_0".equals(tag)) {
            return new FragmentImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_fragment_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKINGJOB: {
          if ("layout/fragment_looking_job_0".equals(tag)) {
            return new FragmentLookingJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_looking_job is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHRECRUIT: {
          if ("layout/fragment_publish_recruit_0".equals(tag)) {
            return new FragmentPublishRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_recruit is invalid. Received: " + tag);
        }
        // The item_ cases, values 40 to 81, start here. Each one returns a binding class named
        // after its layout with an Item prefix and a BindingImpl suffix.
        case  LAYOUT_ITEMBANNERBRG: {
          if ("layout/item_banner_brg_0".equals(tag)) {
            return new ItemBannerBrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_brg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASICINFOANDTASKLIST: {
          if ("layout/item_basic_info_and_task_list_0".equals(tag)) {
            return new ItemBasicInfoAndTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_info_and_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCERIFICAT: {
          if ("layout/item_cerificat_0".equals(tag)) {
            return new ItemCerificatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cerificat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDESIREDJOBTYPE: {
          if ("layout/item_desired_job_type_0".equals(tag)) {
            return new ItemDesiredJobTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_desired_job_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITMULTILINE: {
          if ("layout/item_edit_multi_line_0".equals(tag)) {
            return new ItemEditMultiLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_multi_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITSINGLELINE: {
          if ("layout/item_edit_single_line_0".equals(tag)) {
            return new ItemEditSingleLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_single_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPERIENCESKILL: {
          if ("layout/item_experience_skill_0".equals(tag)) {
            return new ItemExperienceSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_experience_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPERIENCESKILLCHILD: {
          if ("layout/item_experience_skill_child_0".equals(tag)) {
            return new ItemExperienceSkillChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_experience_skill_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMLABELSELECTIONTITLE: {
          if ("layout/item_form_label_selection_title_0".equals(tag)) {
            return new ItemFormLabelSelectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_label_selection_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBEDITTEXT: {
          if ("layout/item_job_edit_text_0".equals(tag)) {
            return new ItemJobEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBFILLRATE: {
          if ("layout/item_job_fillrate_0".equals(tag)) {
            return new ItemJobFillrateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_fillrate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBLOOKING: {
          if ("layout/item_job_looking_0".equals(tag)) {
            return new ItemJobLookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_looking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBREALNAMEAUTH: {
          if ("layout/item_job_real_name_auth_0".equals(tag)) {
            return new ItemJobRealNameAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_real_name_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBRECOMMENDLOOKINGBRG: {
          if ("layout/item_job_recommend_looking_brg_0".equals(tag)) {
            return new ItemJobRecommendLookingBrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_recommend_looking_brg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBSTATE: {
          if ("layout/item_job_state_0".equals(tag)) {
            return new ItemJobStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_state is invalid. Received: " + tag);
        }
        // The layout and class names here read "shills"; the case checks that exact spelling in
        // the tag, so the spelling has to match the resource name as it stands.
        case  LAYOUT_ITEMJOBTYPEANDSHILLS: {
          if ("layout/item_job_type_and_shills_0".equals(tag)) {
            return new ItemJobTypeAndShillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_type_and_shills is invalid. Received: " + tag);
        }
        // Value 56 uses "jon" where value 55 uses "job". A tag from one of these two layouts
        // passed with the other's id fails the comparison and throws.
        case  LAYOUT_ITEMJONCERTIFICATIMG: {
          if ("layout/item_jon_certificat_img_0".equals(tag)) {
            return new ItemJonCertificatImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jon_certificat_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATFORMPUBLISHRECOMMENDSKILL: {
          if ("layout/item_platform_publish_recommend_skill_0".equals(tag)) {
            return new ItemPlatformPublishRecommendSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform_publish_recommend_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFESSIONORSALARYBRG: {
          if ("layout/item_profession_or_salary_brg_0".equals(tag)) {
            return new ItemProfessionOrSalaryBrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profession_or_salary_brg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECRUITWORKTYPE: {
          if ("layout/item_recruit_work_type_0".equals(tag)) {
            return new ItemRecruitWorkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recruit_work_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTHISTORYJOBS: {
          if ("layout/item_select_history_jobs_0".equals(tag)) {
            return new ItemSelectHistoryJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_history_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDJOB: {
          if ("layout/item_send_job_0".equals(tag)) {
            return new ItemSendJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKILLEXPERINCE: {
          if ("layout/item_skill_experince_0".equals(tag)) {
            return new ItemSkillExperinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_experince is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKILLTYPE: {
          if ("layout/item_skill_type_0".equals(tag)) {
            return new ItemSkillTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKILLTYPEDETAIL: {
          if ("layout/item_skill_type_detail_0".equals(tag)) {
            return new ItemSkillTypeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_type_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKILLTYPEDETAILGRAY: {
          if ("layout/item_skill_type_detail_gray_0".equals(tag)) {
            return new ItemSkillTypeDetailGrayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_type_detail_gray is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKILLTYPETAG: {
          if ("layout/item_skill_type_tag_0".equals(tag)) {
            return new ItemSkillTypeTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_type_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKILLTYPEV3: {
          if ("layout/item_skill_type_v3_0".equals(tag)) {
            return new ItemSkillTypeV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_type_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMEXPERIENCE: {
          if ("layout/item_team_experience_0".equals(tag)) {
            return new ItemTeamExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMEXPERIENCECHILD: {
          if ("layout/item_team_experience_child_0".equals(tag)) {
            return new ItemTeamExperienceChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_experience_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMGROUP: {
          if ("layout/item_team_group_0".equals(tag)) {
            return new ItemTeamGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMGROUPPERSON: {
          if ("layout/item_team_group_person_0".equals(tag)) {
            return new ItemTeamGroupPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_group_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMINTRO: {
          if ("layout/item_team_intro_0".equals(tag)) {
            return new ItemTeamIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMPERSON: {
          if ("layout/item_team_person_0".equals(tag)) {
            return new ItemTeamPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMTAGLIST: {
          if ("layout/item_team_tag_list_0".equals(tag)) {
            return new ItemTeamTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_tag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKERCARDEMPTY: {
          if ("layout/item_worker_card_empty_0".equals(tag)) {
            return new ItemWorkerCardEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_card_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKERCARDINFO: {
          if ("layout/item_worker_card_info_0".equals(tag)) {
            return new ItemWorkerCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKERINFO: {
          if ("layout/item_worker_info_0".equals(tag)) {
            return new ItemWorkerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKERINTERVIEWVIDEO: {
          if ("layout/item_worker_interview_video_0".equals(tag)) {
            return new ItemWorkerInterviewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_interview_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKERJOBINFO: {
          if ("layout/item_worker_job_info_0".equals(tag)) {
            return new ItemWorkerJobInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_job_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKERLOOKINGBRG: {
          if ("layout/item_worker_looking_brg_0".equals(tag)) {
            return new ItemWorkerLookingBrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_looking_brg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKEROTHERLIST: {
          if ("layout/item_worker_other_list_0".equals(tag)) {
            return new ItemWorkerOtherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_other_list is invalid. Received: " + tag);
        }
        // The job_ cases for values 82 to 100 start here. Their binding classes begin with Job
        // rather than JobHunting.
        case  LAYOUT_JOBADDCERTIFICATLAYOUT: {
          if ("layout/job_add_certificat_layout_0".equals(tag)) {
            return new JobAddCertificatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_add_certificat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBADDWORKINFOLAYOUT: {
          if ("layout/job_add_work_info_layout_0".equals(tag)) {
            return new JobAddWorkInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_add_work_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBCARDLAYOUT: {
          if ("layout/job_card_layout_0".equals(tag)) {
            return new JobCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBCERTIFICATITEM: {
          if ("layout/job_certificat_item_0".equals(tag)) {
            return new JobCertificatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_certificat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBCERTIFICATLAYOUT: {
          if ("layout/job_certificat_layout_0".equals(tag)) {
            return new JobCertificatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_certificat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBDETAILSBOSSINFO: {
          if ("layout/job_details_boss_info_0".equals(tag)) {
            return new JobDetailsBossInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_boss_info is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBDETAILSINFORMATION: {
          if ("layout/job_details_information_0".equals(tag)) {
            return new JobDetailsInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_information is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBDETAILSOTHER: {
          if ("layout/job_details_other_0".equals(tag)) {
            return new JobDetailsOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_other is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBDETAILSPROJECT: {
          if ("layout/job_details_project_0".equals(tag)) {
            return new JobDetailsProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_project is invalid. Received: " + tag);
        }
        // The tag and the class both use the spelling "iamge". Matching is exact, so the tag
        // string, the resource name and the lookup entry must keep that spelling together.
        case  LAYOUT_JOBDETAILSPROJECTIAMGEITEM: {
          if ("layout/job_details_project_iamge_item_0".equals(tag)) {
            return new JobDetailsProjectIamgeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_project_iamge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBDETAILSQUOTELISTITEM: {
          if ("layout/job_details_quote_list_item_0".equals(tag)) {
            return new JobDetailsQuoteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_quote_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBDETAILSRECOMMENDLIST: {
          if ("layout/job_details_recommend_list_0".equals(tag)) {
            return new JobDetailsRecommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_recommend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBDETAILSRECRUITWELFAREITEM: {
          if ("layout/job_details_recruit_welfare_item_0".equals(tag)) {
            return new JobDetailsRecruitWelfareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_recruit_welfare_item is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBDETAILSTASKLIST: {
          if ("layout/job_details_task_list_0".equals(tag)) {
            return new JobDetailsTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBDETAILSWORKADDRESS: {
          if ("layout/job_details_work_address_0".equals(tag)) {
            return new JobDetailsWorkAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_details_work_address is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBEXPERIENCELAYOUT: {
          if ("layout/job_experience_layout_0".equals(tag)) {
            return new JobExperienceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_experience_layout is invalid. Received: " + tag);
        }
        // "litem" is the spelling in the resource name, the tag and the class name alike. Changing
        // only one of them would break the match for value 98.
        case  LAYOUT_JOBEXPERIENCELITEM: {
          if ("layout/job_experience_litem_0".equals(tag)) {
            return new JobExperienceLitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_experience_litem is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBFINDLAYOUT: {
          if ("layout/job_find_layout_0".equals(tag)) {
            return new JobFindLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_find_layout is invalid. Received: " + tag);
        }
        // Value 100 is the last of the plain job_ cases before the thirty job_hunting_ cases, 101
        // to 130.
        case  LAYOUT_JOBHOMEEMPTYVIEW: {
          if ("layout/job_home_empty_view_0".equals(tag)) {
            return new JobHomeEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_home_empty_view is invalid. Received: " + tag);
        }
        // The job_hunting_ cases start here. Their tags keep the full job_hunting_ prefix, and
        // their binding classes keep it as JobHunting.
        case  LAYOUT_JOBHUNTINGACTIVITYADDPRICING: {
          if ("layout/job_hunting_activity_add_pricing_0".equals(tag)) {
            return new JobHuntingActivityAddPricingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_activity_add_pricing is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGACTIVITYBARGAIN: {
          if ("layout/job_hunting_activity_bargain_0".equals(tag)) {
            return new JobHuntingActivityBargainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_activity_bargain is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGACTIVITYINPUTPROJECTINFO: {
          if ("layout/job_hunting_activity_input_project_info_0".equals(tag)) {
            return new JobHuntingActivityInputProjectInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_activity_input_project_info is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGACTIVITYMYRECRUIT: {
          if ("layout/job_hunting_activity_my_recruit_0".equals(tag)) {
            return new JobHuntingActivityMyRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_activity_my_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGACTIVITYPUBLISHRECRUIT: {
          if ("layout/job_hunting_activity_publish_recruit_0".equals(tag)) {
            return new JobHuntingActivityPublishRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_activity_publish_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGACTIVITYRECRUITINFO: {
          if ("layout/job_hunting_activity_recruit_info_0".equals(tag)) {
            return new JobHuntingActivityRecruitInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_activity_recruit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGADDJOBREQUIREMENT: {
          if ("layout/job_hunting_add_job_requirement_0".equals(tag)) {
            return new JobHuntingAddJobRequirementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_add_job_requirement is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGDIALOGADDREQUIREMENT: {
          if ("layout/job_hunting_dialog_add_requirement_0".equals(tag)) {
            return new JobHuntingDialogAddRequirementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_dialog_add_requirement is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGDIALOGBARGAIN: {
          if ("layout/job_hunting_dialog_bargain_0".equals(tag)) {
            return new JobHuntingDialogBargainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_dialog_bargain is invalid. Received: " + tag);
        }
        // Values 109 and 110 share a prefix. The tag for 109 ends right after "bargain" with "_0",
        // so a tag from the reject layout does not match it.
        case  LAYOUT_JOBHUNTINGDIALOGBARGAINREJECT: {
          if ("layout/job_hunting_dialog_bargain_reject_0".equals(tag)) {
            return new JobHuntingDialogBargainRejectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_dialog_bargain_reject is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGDIALOGSELECT: {
          if ("layout/job_hunting_dialog_select_0".equals(tag)) {
            return new JobHuntingDialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGDIALOGWELFARE: {
          if ("layout/job_hunting_dialog_welfare_0".equals(tag)) {
            return new JobHuntingDialogWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_dialog_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGFRAGMENTCOMMONRECRUITINFO: {
          if ("layout/job_hunting_fragment_common_recruit_info_0".equals(tag)) {
            return new JobHuntingFragmentCommonRecruitInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_fragment_common_recruit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGFRAGMENTPRICING: {
          if ("layout/job_hunting_fragment_pricing_0".equals(tag)) {
            return new JobHuntingFragmentPricingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_fragment_pricing is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGFRAGMENTSEPARATEPRICING: {
          if ("layout/job_hunting_fragment_separate_pricing_0".equals(tag)) {
            return new JobHuntingFragmentSeparatePricingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_fragment_separate_pricing is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGITEMBARGAIN: {
          if ("layout/job_hunting_item_bargain_0".equals(tag)) {
            return new JobHuntingItemBargainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_item_bargain is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGITEMBARGAINEXPAND: {
          if ("layout/job_hunting_item_bargain_expand_0".equals(tag)) {
            return new JobHuntingItemBargainExpandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_item_bargain_expand is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGITEMBARGAINHEADER: {
          if ("layout/job_hunting_item_bargain_header_0".equals(tag)) {
            return new JobHuntingItemBargainHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_item_bargain_header is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGITEMJOBREQUIREMENTCHILD: {
          if ("layout/job_hunting_item_job_requirement_child_0".equals(tag)) {
            return new JobHuntingItemJobRequirementChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_item_job_requirement_child is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGITEMJOBREQUIREMENTCONTENT: {
          if ("layout/job_hunting_item_job_requirement_content_0".equals(tag)) {
            return new JobHuntingItemJobRequirementContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_item_job_requirement_content is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGITEMLABELSELECTION: {
          if ("layout/job_hunting_item_label_selection_0".equals(tag)) {
            return new JobHuntingItemLabelSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_item_label_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGITEMMULTISELECT: {
          if ("layout/job_hunting_item_multi_select_0".equals(tag)) {
            return new JobHuntingItemMultiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_item_multi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGITEMMYRECRUIT: {
          if ("layout/job_hunting_item_my_recruit_0".equals(tag)) {
            return new JobHuntingItemMyRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_item_my_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGITEMPIC: {
          if ("layout/job_hunting_item_pic_0".equals(tag)) {
            return new JobHuntingItemPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_item_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGITEMRECOMMENDWORKTYPE: {
          if ("layout/job_hunting_item_recommend_work_type_0".equals(tag)) {
            return new JobHuntingItemRecommendWorkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_item_recommend_work_type is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGITEMSELECT: {
          if ("layout/job_hunting_item_select_0".equals(tag)) {
            return new JobHuntingItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGITEMTAG: {
          if ("layout/job_hunting_item_tag_0".equals(tag)) {
            return new JobHuntingItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGITEMWELFAREFOOTER: {
          if ("layout/job_hunting_item_welfare_footer_0".equals(tag)) {
            return new JobHuntingItemWelfareFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_item_welfare_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGSKILLLABEL: {
          if ("layout/job_hunting_skill_label_0".equals(tag)) {
            return new JobHuntingSkillLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_skill_label is invalid. Received: " + tag);
        }
        case  LAYOUT_JOBHUNTINGWORKTYPE: {
          if ("layout/job_hunting_work_type_0".equals(tag)) {
            return new JobHuntingWorkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_hunting_work_type is invalid. Received: " + tag);
        }
        // Value 131 is the job_ layout that sorts after the job_hunting_ block. Its case follows
        // the same single-string check.
        case  LAYOUT_JOBITEMSEARCHHISTORY: {
          if ("layout/job_item_search_history_0".equals(tag)) {
            return new JobItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_item_search_history is invalid. Received: " + tag);
        }
        // The five layout_ cases, values 132 to 136, close the switch. Their tags begin
        // "layout/layout_" because the resource names themselves start with layout_.
        case  LAYOUT_LAYOUTMINEBUSINESSCARD: {
          if ("layout/layout_mine_business_card_0".equals(tag)) {
            return new LayoutMineBusinessCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_business_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLATFORMPUBLISHSUCCESS: {
          if ("layout/layout_platform_publish_success_0".equals(tag)) {
            return new LayoutPlatformPublishSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_platform_publish_success is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENDJOBEMPTY: {
          if ("layout/layout_send_job_empty_0".equals(tag)) {
            return new LayoutSendJobEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_send_job_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSORTBYGROUP: {
          if ("layout/layout_sort_by_group_0".equals(tag)) {
            return new LayoutSortByGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sort_by_group is invalid. Received: " + tag);
        }
        // The case for the highest local id, 136. Any positive value read from
        // INTERNAL_LAYOUT_ID_LOOKUP has a case in this switch.
        case  LAYOUT_LAYOUTVIDEOPREVIEWVIEW: {
          if ("layout/layout_video_preview_view_0".equals(tag)) {
            return new LayoutVideoPreviewViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_preview_view is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the local id is 0. Every case above returns or throws, and
    // every value stored in the lookup table has its case. A null result tells the caller that
    // this mapper has no binding for the layout.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. A null or empty array gives null at
   * once. Otherwise the id is looked up as in the single-view method, and the first view's tag
   * must be present. The switch below has no cases, so every layout that reaches it falls out to
   * null, and only a missing tag can make this method throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before the views[0] access. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table and the same 0-for-missing rule as in the single-view method decide whether
    // the layout belongs here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The other views in the array are not examined by
      // this method.
      final Object tag = views[0].getTag();
      // A known layout id with an untagged first view throws a RuntimeException here, even though
      // the switch below could not produce a binding anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so none of the 136 layouts is built through this method and
      // execution continues to the null return.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown ids and, given the empty switch, also for known ids once their first
    // view has a tag.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout resource id through InnerLayoutIdLookup,
   * returning 0 for a null or unknown tag. Example: "layout/dialog_project_0" gives
   * R.layout.dialog_project, while "dialog_project", without the prefix and suffix, gives 0,
   * because keys must match the whole string.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before any lookup. HashMap.get would also return null for a null key
    // that was never stored, which would lead to the same 0.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is initialized on the first access to its static field, as Java
    // initializes a class on first use. In this class that access happens only here, so the
    // 136-entry map is filled on the first call of getLayoutId.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is null for a tag that is not in the map. Returning 0 in that case avoids
    // the NullPointerException that unboxing null would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup. Ids 0 through 9 are present,
   * so 6 gives "model" and 0 gives "_all". Any other id gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No range check is needed, since negative or large ids simply miss in the SparseArray. As
    // with the layout table, InnerBrLookup is filled the first time its sKeys is read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a list of thirteen other mappers. Each call creates a fresh list and fresh mapper
   * instances, so callers never share one result. The ArrayList capacity of 13 equals the number
   * of add calls, so it never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The first entry is the data binding library's mapper for its base adapters. The twelve that
    // follow are the mappers of the other app packages, listed in alphabetical order of package
    // name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_env.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.base.DataBinderMapperImpl());
    result.add(new cn.obbenix.common_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.job_hunting_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.login_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.map_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.oss_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.resources.DataBinderMapperImpl());
    result.add(new cn.obbenix.startup_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.team_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.user_service.DataBinderMapperImpl());
    // The list is returned as an ArrayList behind the List interface, so the caller can modify it
    // without affecting later calls.
    return result;
  }

  /**
   * Maps each bindable property id to its name for convertBrIdToString. It holds ten entries with
   * keys 0 to 9, and the capacity argument 10 sizes the SparseArray for exactly those.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Key 0 is "_all". Keys 1 to 9 carry the property names in alphabetical order, from
      // "contentLabel" to "taskQuoteInformation".
      sKeys.put(0, "_all");
      sKeys.put(1, "contentLabel");
      sKeys.put(2, "data");
      sKeys.put(3, "hintLabel");
      sKeys.put(4, "isSelected");
      sKeys.put(5, "isShowNum");
      sKeys.put(6, "model");
      sKeys.put(7, "phoneNumber");
      sKeys.put(8, "recruitPerson");
      sKeys.put(9, "taskQuoteInformation");
    }
  }

  /**
   * Reverse table for getLayoutId. Each key is the exact root tag string that getDataBinder
   * accepts for a layout, and each value is that layout's R.layout id. It holds 136 entries, one
   * for one with INTERNAL_LAYOUT_ID_LOOKUP, and 136 is only the initial capacity of the HashMap.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(136);

    static {
      // Each key must be identical to the string in the matching switch case. If the two drift
      // apart, getLayoutId would report a layout whose tag getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/activity_add_preview_video_0", R.layout.activity_add_preview_video);
      sKeys.put("layout/activity_attention_list_0", R.layout.activity_attention_list);
      sKeys.put("layout/activity_bargain_team_details_0", R.layout.activity_bargain_team_details);
      sKeys.put("layout/activity_find_team_0", R.layout.activity_find_team);
      // Like the switch case for value 5, this key uses the job_hunting_activity_image_preview
      // resource name, and it maps to that resource's id.
      sKeys.put("layout/job_hunting_activity_image_preview_0", R.layout.job_hunting_activity_image_preview);
      sKeys.put("layout/activity_input_personal_info_0", R.layout.activity_input_personal_info);
      sKeys.put("layout/activity_job_details_0", R.layout.activity_job_details);
      sKeys.put("layout/activity_job_template_0", R.layout.activity_job_template);
      sKeys.put("layout/activity_looking_worker_0", R.layout.activity_looking_worker);
      sKeys.put("layout/activity_modify_recruit_0", R.layout.activity_modify_recruit);
      sKeys.put("layout/activity_perfect_find_job_info_0", R.layout.activity_perfect_find_job_info);
      sKeys.put("layout/activity_platform_publish_0", R.layout.activity_platform_publish);
      sKeys.put("layout/activity_preview_edit_info_by_self_0", R.layout.activity_preview_edit_info_by_self);
      sKeys.put("layout/activity_publish_success_0", R.layout.activity_publish_success);
      sKeys.put("layout/activity_search_job_0", R.layout.activity_search_job);
      sKeys.put("layout/activity_select_history_jobs_0", R.layout.activity_select_history_jobs);
      sKeys.put("layout/activity_select_recruit_model_0", R.layout.activity_select_recruit_model);
      sKeys.put("layout/activity_team_details_0", R.layout.activity_team_details);
      sKeys.put("layout/activity_team_experience_0", R.layout.activity_team_experience);
      sKeys.put("layout/activity_transfer_recruit_0", R.layout.activity_transfer_recruit);
      sKeys.put("layout/activity_worker_card_0", R.layout.activity_worker_card);
      sKeys.put("layout/banner_card_brg_0", R.layout.banner_card_brg);
      sKeys.put("layout/bottom_select_img_0", R.layout.bottom_select_img);
      sKeys.put("layout/dialog_attention_team_0", R.layout.dialog_attention_team);
      sKeys.put("layout/dialog_ax_score_instruction_0", R.layout.dialog_ax_score_instruction);
      sKeys.put("layout/dialog_dictionary_0", R.layout.dialog_dictionary);
      sKeys.put("layout/dialog_job_filtrate_0", R.layout.dialog_job_filtrate);
      sKeys.put("layout/dialog_job_state_0", R.layout.dialog_job_state);
      sKeys.put("layout/dialog_modify_recruit_number_0", R.layout.dialog_modify_recruit_number);
      sKeys.put("layout/dialog_open_recruit_0", R.layout.dialog_open_recruit);
      sKeys.put("layout/dialog_project_0", R.layout.dialog_project);
      sKeys.put("layout/dialog_select_jobs_0", R.layout.dialog_select_jobs);
      sKeys.put("layout/dialog_select_video_0", R.layout.dialog_select_video);
      sKeys.put("layout/dialog_sending_jobs_0", R.layout.dialog_sending_jobs);
      sKeys.put("layout/dialog_telephone_communication_0", R.layout.dialog_telephone_communication);
      sKeys.put("layout/edit_find_info_layout_0", R.layout.edit_find_info_layout);
      // This key likewise uses the job_hunting_ resource name that the fragment image preview case
      // checks for.
      sKeys.put("layout/job_hunting_fragment_image_preview_0", R.layout.job_hunting_fragment_image_preview);
      sKeys.put("layout/fragment_looking_job_0", R.layout.fragment_looking_job);
      sKeys.put("layout/fragment_publish_recruit_0", R.layout.fragment_publish_recruit);
      sKeys.put("layout/item_banner_brg_0", R.layout.item_banner_brg);
      sKeys.put("layout/item_basic_info_and_task_list_0", R.layout.item_basic_info_and_task_list);
      sKeys.put("layout/item_cerificat_0", R.layout.item_cerificat);
      sKeys.put("layout/item_desired_job_type_0", R.layout.item_desired_job_type);
      sKeys.put("layout/item_edit_multi_line_0", R.layout.item_edit_multi_line);
      sKeys.put("layout/item_edit_single_line_0", R.layout.item_edit_single_line);
      sKeys.put("layout/item_experience_skill_0", R.layout.item_experience_skill);
      sKeys.put("layout/item_experience_skill_child_0", R.layout.item_experience_skill_child);
      sKeys.put("layout/item_form_label_selection_title_0", R.layout.item_form_label_selection_title);
      sKeys.put("layout/item_job_edit_text_0", R.layout.item_job_edit_text);
      sKeys.put("layout/item_job_fillrate_0", R.layout.item_job_fillrate);
      sKeys.put("layout/item_job_looking_0", R.layout.item_job_looking);
      sKeys.put("layout/item_job_real_name_auth_0", R.layout.item_job_real_name_auth);
      sKeys.put("layout/item_job_recommend_looking_brg_0", R.layout.item_job_recommend_looking_brg);
      sKeys.put("layout/item_job_state_0", R.layout.item_job_state);
      // The key keeps the "shills" spelling of the resource, so a lookup with any other spelling
      // of that word returns 0.
      sKeys.put("layout/item_job_type_and_shills_0", R.layout.item_job_type_and_shills);
      sKeys.put("layout/item_jon_certificat_img_0", R.layout.item_jon_certificat_img);
      sKeys.put("layout/item_platform_publish_recommend_skill_0", R.layout.item_platform_publish_recommend_skill);
      sKeys.put("layout/item_profession_or_salary_brg_0", R.layout.item_profession_or_salary_brg);
      sKeys.put("layout/item_recruit_work_type_0", R.layout.item_recruit_work_type);
      sKeys.put("layout/item_select_history_jobs_0", R.layout.item_select_history_jobs);
      sKeys.put("layout/item_send_job_0", R.layout.item_send_job);
      sKeys.put("layout/item_skill_experince_0", R.layout.item_skill_experince);
      sKeys.put("layout/item_skill_type_0", R.layout.item_skill_type);
      sKeys.put("layout/item_skill_type_detail_0", R.layout.item_skill_type_detail);
      sKeys.put("layout/item_skill_type_detail_gray_0", R.layout.item_skill_type_detail_gray);
      sKeys.put("layout/item_skill_type_tag_0", R.layout.item_skill_type_tag);
      sKeys.put("layout/item_skill_type_v3_0", R.layout.item_skill_type_v3);
      sKeys.put("layout/item_team_experience_0", R.layout.item_team_experience);
      sKeys.put("layout/item_team_experience_child_0", R.layout.item_team_experience_child);
      sKeys.put("layout/item_team_group_0", R.layout.item_team_group);
      sKeys.put("layout/item_team_group_person_0", R.layout.item_team_group_person);
      sKeys.put("layout/item_team_intro_0", R.layout.item_team_intro);
      sKeys.put("layout/item_team_person_0", R.layout.item_team_person);
      sKeys.put("layout/item_team_tag_list_0", R.layout.item_team_tag_list);
      sKeys.put("layout/item_worker_card_empty_0", R.layout.item_worker_card_empty);
      sKeys.put("layout/item_worker_card_info_0", R.layout.item_worker_card_info);
      sKeys.put("layout/item_worker_info_0", R.layout.item_worker_info);
      sKeys.put("layout/item_worker_interview_video_0", R.layout.item_worker_interview_video);
      sKeys.put("layout/item_worker_job_info_0", R.layout.item_worker_job_info);
      sKeys.put("layout/item_worker_looking_brg_0", R.layout.item_worker_looking_brg);
      sKeys.put("layout/item_worker_other_list_0", R.layout.item_worker_other_list);
      sKeys.put("layout/job_add_certificat_layout_0", R.layout.job_add_certificat_layout);
      sKeys.put("layout/job_add_work_info_layout_0", R.layout.job_add_work_info_layout);
      sKeys.put("layout/job_card_layout_0", R.layout.job_card_layout);
      sKeys.put("layout/job_certificat_item_0", R.layout.job_certificat_item);
      sKeys.put("layout/job_certificat_layout_0", R.layout.job_certificat_layout);
      sKeys.put("layout/job_details_boss_info_0", R.layout.job_details_boss_info);
      sKeys.put("layout/job_details_information_0", R.layout.job_details_information);
      sKeys.put("layout/job_details_other_0", R.layout.job_details_other);
      sKeys.put("layout/job_details_project_0", R.layout.job_details_project);
      // HashMap keys are compared with equals, so each tag string needs its own entry. A repeated
      // key would overwrite the earlier value rather than add a second one.
      sKeys.put("layout/job_details_project_iamge_item_0", R.layout.job_details_project_iamge_item);
      sKeys.put("layout/job_details_quote_list_item_0", R.layout.job_details_quote_list_item);
      sKeys.put("layout/job_details_recommend_list_0", R.layout.job_details_recommend_list);
      sKeys.put("layout/job_details_recruit_welfare_item_0", R.layout.job_details_recruit_welfare_item);
      sKeys.put("layout/job_details_task_list_0", R.layout.job_details_task_list);
      sKeys.put("layout/job_details_work_address_0", R.layout.job_details_work_address);
      sKeys.put("layout/job_experience_layout_0", R.layout.job_experience_layout);
      sKeys.put("layout/job_experience_litem_0", R.layout.job_experience_litem);
      sKeys.put("layout/job_find_layout_0", R.layout.job_find_layout);
      sKeys.put("layout/job_home_empty_view_0", R.layout.job_home_empty_view);
      sKeys.put("layout/job_hunting_activity_add_pricing_0", R.layout.job_hunting_activity_add_pricing);
      sKeys.put("layout/job_hunting_activity_bargain_0", R.layout.job_hunting_activity_bargain);
      sKeys.put("layout/job_hunting_activity_input_project_info_0", R.layout.job_hunting_activity_input_project_info);
      sKeys.put("layout/job_hunting_activity_my_recruit_0", R.layout.job_hunting_activity_my_recruit);
      sKeys.put("layout/job_hunting_activity_publish_recruit_0", R.layout.job_hunting_activity_publish_recruit);
      sKeys.put("layout/job_hunting_activity_recruit_info_0", R.layout.job_hunting_activity_recruit_info);
      sKeys.put("layout/job_hunting_add_job_requirement_0", R.layout.job_hunting_add_job_requirement);
      sKeys.put("layout/job_hunting_dialog_add_requirement_0", R.layout.job_hunting_dialog_add_requirement);
      sKeys.put("layout/job_hunting_dialog_bargain_0", R.layout.job_hunting_dialog_bargain);
      sKeys.put("layout/job_hunting_dialog_bargain_reject_0", R.layout.job_hunting_dialog_bargain_reject);
      sKeys.put("layout/job_hunting_dialog_select_0", R.layout.job_hunting_dialog_select);
      sKeys.put("layout/job_hunting_dialog_welfare_0", R.layout.job_hunting_dialog_welfare);
      sKeys.put("layout/job_hunting_fragment_common_recruit_info_0", R.layout.job_hunting_fragment_common_recruit_info);
      sKeys.put("layout/job_hunting_fragment_pricing_0", R.layout.job_hunting_fragment_pricing);
      sKeys.put("layout/job_hunting_fragment_separate_pricing_0", R.layout.job_hunting_fragment_separate_pricing);
      sKeys.put("layout/job_hunting_item_bargain_0", R.layout.job_hunting_item_bargain);
      sKeys.put("layout/job_hunting_item_bargain_expand_0", R.layout.job_hunting_item_bargain_expand);
      sKeys.put("layout/job_hunting_item_bargain_header_0", R.layout.job_hunting_item_bargain_header);
      sKeys.put("layout/job_hunting_item_job_requirement_child_0", R.layout.job_hunting_item_job_requirement_child);
      sKeys.put("layout/job_hunting_item_job_requirement_content_0", R.layout.job_hunting_item_job_requirement_content);
      sKeys.put("layout/job_hunting_item_label_selection_0", R.layout.job_hunting_item_label_selection);
      sKeys.put("layout/job_hunting_item_multi_select_0", R.layout.job_hunting_item_multi_select);
      sKeys.put("layout/job_hunting_item_my_recruit_0", R.layout.job_hunting_item_my_recruit);
      sKeys.put("layout/job_hunting_item_pic_0", R.layout.job_hunting_item_pic);
      sKeys.put("layout/job_hunting_item_recommend_work_type_0", R.layout.job_hunting_item_recommend_work_type);
      sKeys.put("layout/job_hunting_item_select_0", R.layout.job_hunting_item_select);
      sKeys.put("layout/job_hunting_item_tag_0", R.layout.job_hunting_item_tag);
      sKeys.put("layout/job_hunting_item_welfare_footer_0", R.layout.job_hunting_item_welfare_footer);
      sKeys.put("layout/job_hunting_skill_label_0", R.layout.job_hunting_skill_label);
      sKeys.put("layout/job_hunting_work_type_0", R.layout.job_hunting_work_type);
      sKeys.put("layout/job_item_search_history_0", R.layout.job_item_search_history);
      sKeys.put("layout/layout_mine_business_card_0", R.layout.layout_mine_business_card);
      sKeys.put("layout/layout_platform_publish_success_0", R.layout.layout_platform_publish_success);
      sKeys.put("layout/layout_send_job_empty_0", R.layout.layout_send_job_empty);
      sKeys.put("layout/layout_sort_by_group_0", R.layout.layout_sort_by_group);
      // The last of the 136 tag entries. It matches the last put in INTERNAL_LAYOUT_ID_LOOKUP and
      // the last case in getDataBinder.
      sKeys.put("layout/layout_video_preview_view_0", R.layout.layout_video_preview_view);
    }
  }
}

/*
 * Maps layout resource ids to data-binding classes for 153 layouts, so that a view inflated from
 * one of them can be wrapped in its matching binding object. getDataBinder turns a resource id
 * into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP. It then splits that number into
 * blocks of fifty to pick one of four internalGetViewDataBinding methods, each of which checks the
 * root view's tag string before it builds the binding. InnerLayoutIdLookup is the reverse table,
 * turning such a tag back into a resource id for getLayoutId, and InnerBrLookup names the single
 * bindable-property id. All three tables are filled once in static initializers and are only read
 * afterwards.
 */
package com.seltano.jkxr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.databinding.ActivityAboutBindingImpl;
import com.seltano.jkxr.databinding.ActivityAccreditedInstitutionBindingImpl;
import com.seltano.jkxr.databinding.ActivityApplyLiveBindingImpl;
import com.seltano.jkxr.databinding.ActivityAskQuestionsBindingImpl;
import com.seltano.jkxr.databinding.ActivityChannelMoreBindingImpl;
import com.seltano.jkxr.databinding.ActivityChooseDpBindingImpl;
import com.seltano.jkxr.databinding.ActivityCityLifeDetailBindingImpl;
import com.seltano.jkxr.databinding.ActivityCitylifeBindingImpl;
import com.seltano.jkxr.databinding.ActivityCodeLoginBindingImpl;
import com.seltano.jkxr.databinding.ActivityColumnBindingImpl;
import com.seltano.jkxr.databinding.ActivityColumnXdsactivityBindingImpl;
import com.seltano.jkxr.databinding.ActivityCommentBindingImpl;
import com.seltano.jkxr.databinding.ActivityCountryDetailBindingImpl;
import com.seltano.jkxr.databinding.ActivityCouponBindingImpl;
import com.seltano.jkxr.databinding.ActivityCouponCodeBindingImpl;
import com.seltano.jkxr.databinding.ActivityCouponDetailBindingImpl;
import com.seltano.jkxr.databinding.ActivityCouponDetailsBindingImpl;
import com.seltano.jkxr.databinding.ActivityCunNewsBindingImpl;
import com.seltano.jkxr.databinding.ActivityDotMarkBindingImpl;
import com.seltano.jkxr.databinding.ActivityEnterpriseBindingImpl;
import com.seltano.jkxr.databinding.ActivityFeedbackBindingImpl;
import com.seltano.jkxr.databinding.ActivityFoodStampsBindingImpl;
import com.seltano.jkxr.databinding.ActivityForgetPassword2BindingImpl;
import com.seltano.jkxr.databinding.ActivityForgetPasswordBindingImpl;
import com.seltano.jkxr.databinding.ActivityGovernmentBindingImpl;
import com.seltano.jkxr.databinding.ActivityHotPeopleListBindingImpl;
import com.seltano.jkxr.databinding.ActivityHuoDongBindingImpl;
import com.seltano.jkxr.databinding.ActivityHuoDongDetailBindingImpl;
import com.seltano.jkxr.databinding.ActivityImgColumnBindingImpl;
import com.seltano.jkxr.databinding.ActivityIntegralRulesBindingImpl;
import com.seltano.jkxr.databinding.ActivityInvitationBindingImpl;
import com.seltano.jkxr.databinding.ActivityLifeCircleDetailBindingImpl;
import com.seltano.jkxr.databinding.ActivityLifeVideoPlayBindingImpl;
import com.seltano.jkxr.databinding.ActivityLiveBindingImpl;
import com.seltano.jkxr.databinding.ActivityLiveListBindingImpl;
import com.seltano.jkxr.databinding.ActivityLiveLookBackBindingImpl;
import com.seltano.jkxr.databinding.ActivityLivePlayBindingImpl;
import com.seltano.jkxr.databinding.ActivityLiveVideoBindingImpl;
import com.seltano.jkxr.databinding.ActivityLoginBindingImpl;
import com.seltano.jkxr.databinding.ActivityMainBindingImpl;
import com.seltano.jkxr.databinding.ActivityMoreLiveBindingImpl;
import com.seltano.jkxr.databinding.ActivityMoreMediaBindingImpl;
import com.seltano.jkxr.databinding.ActivityMoreServiceBindingImpl;
import com.seltano.jkxr.databinding.ActivityMovieBindingImpl;
import com.seltano.jkxr.databinding.ActivityMusicListBindingImpl;
import com.seltano.jkxr.databinding.ActivityMyBigphotoBindingImpl;
import com.seltano.jkxr.databinding.ActivityMyBindingImpl;
import com.seltano.jkxr.databinding.ActivityMyCollectBindingImpl;
import com.seltano.jkxr.databinding.ActivityMyCouponsBindingImpl;
import com.seltano.jkxr.databinding.ActivityMyFansBindingImpl;
import com.seltano.jkxr.databinding.ActivityMyFollowsBindingImpl;
import com.seltano.jkxr.databinding.ActivityMyLikeBindingImpl;
import com.seltano.jkxr.databinding.ActivityMyLiveListBindingImpl;
import com.seltano.jkxr.databinding.ActivityMyPhotoListBindingImpl;
import com.seltano.jkxr.databinding.ActivityNewsBindingImpl;
import com.seltano.jkxr.databinding.ActivityNewsColumBindingImpl;
import com.seltano.jkxr.databinding.ActivityOfficialPeopleDetailsBindingImpl;
import com.seltano.jkxr.databinding.ActivityOnDemandBindingImpl;
import com.seltano.jkxr.databinding.ActivityOrganBindingImpl;
import com.seltano.jkxr.databinding.ActivityOutherBindingImpl;
import com.seltano.jkxr.databinding.ActivityPaperListBindingImpl;
import com.seltano.jkxr.databinding.ActivityPeopleQueryBindingImpl;
import com.seltano.jkxr.databinding.ActivityPerfectBindingImpl;
import com.seltano.jkxr.databinding.ActivityPoiMapBindingImpl;
import com.seltano.jkxr.databinding.ActivityPracticeBindingImpl;
import com.seltano.jkxr.databinding.ActivityProsperityBindingImpl;
import com.seltano.jkxr.databinding.ActivityPublicBlogBindingImpl;
import com.seltano.jkxr.databinding.ActivityPublishCircleBindingImpl;
import com.seltano.jkxr.databinding.ActivityPushCityLifeBindingImpl;
import com.seltano.jkxr.databinding.ActivityPushListBindingImpl;
import com.seltano.jkxr.databinding.ActivityPushLiveBindingImpl;
import com.seltano.jkxr.databinding.ActivityPushShotBindingImpl;
import com.seltano.jkxr.databinding.ActivityQuestionsBindingImpl;
import com.seltano.jkxr.databinding.ActivityRadioPlayBindingImpl;
import com.seltano.jkxr.databinding.ActivityRankingBindingImpl;
import com.seltano.jkxr.databinding.ActivityRealNameConfirmBindingImpl;
import com.seltano.jkxr.databinding.ActivityRegisterBindingImpl;
import com.seltano.jkxr.databinding.ActivityRegisterVolunteersBindingImpl;
import com.seltano.jkxr.databinding.ActivityRejectedBindingImpl;
import com.seltano.jkxr.databinding.ActivityReviewBindingImpl;
import com.seltano.jkxr.databinding.ActivitySearchBindingImpl;
import com.seltano.jkxr.databinding.ActivitySetupBindingImpl;
import com.seltano.jkxr.databinding.ActivityShoppingMallBindingImpl;
import com.seltano.jkxr.databinding.ActivityShortVideoPlayBindingImpl;
import com.seltano.jkxr.databinding.ActivityShotBindingImpl;
import com.seltano.jkxr.databinding.ActivityShotDetailBindingImpl;
import com.seltano.jkxr.databinding.ActivitySixPlatformsBindingImpl;
import com.seltano.jkxr.databinding.ActivitySmallVideoBindingImpl;
import com.seltano.jkxr.databinding.ActivitySpeakBindingImpl;
import com.seltano.jkxr.databinding.ActivitySpecialBindingImpl;
import com.seltano.jkxr.databinding.ActivitySubscribeListBindingImpl;
import com.seltano.jkxr.databinding.ActivitySuggestionDetailBindingImpl;
import com.seltano.jkxr.databinding.ActivityTaskCenterBindingImpl;
import com.seltano.jkxr.databinding.ActivityThreeCheckPhoneBindingImpl;
import com.seltano.jkxr.databinding.ActivityTimeShiftBindingImpl;
import com.seltano.jkxr.databinding.ActivityTravelFoodBindingImpl;
import com.seltano.jkxr.databinding.ActivityTvPlayBindingImpl;
import com.seltano.jkxr.databinding.ActivityTvseriesBindingImpl;
import com.seltano.jkxr.databinding.ActivityUserAgreementBindingImpl;
import com.seltano.jkxr.databinding.ActivityUserInfoBindingImpl;
import com.seltano.jkxr.databinding.ActivityVideoDetailBindingImpl;
import com.seltano.jkxr.databinding.ActivityVideoListBindingImpl;
import com.seltano.jkxr.databinding.ActivityVideoWebViewBindingImpl;
import com.seltano.jkxr.databinding.ActivityVillageNewsBindingImpl;
import com.seltano.jkxr.databinding.ActivityVillagesAndTownsBindingImpl;
import com.seltano.jkxr.databinding.ActivityVoteBindingImpl;
import com.seltano.jkxr.databinding.ActivityWebViewBindingImpl;
import com.seltano.jkxr.databinding.ActivityWebshopBindingImpl;
import com.seltano.jkxr.databinding.ActivityWonderfulCityBindingImpl;
import com.seltano.jkxr.databinding.ActivityZtDetailBindingImpl;
import com.seltano.jkxr.databinding.FragmentActivityBindingImpl;
import com.seltano.jkxr.databinding.FragmentBannerBindingImpl;
import com.seltano.jkxr.databinding.FragmentBusinessBindingImpl;
import com.seltano.jkxr.databinding.FragmentCityLifeBindingImpl;
import com.seltano.jkxr.databinding.FragmentClumnImgBindingImpl;
import com.seltano.jkxr.databinding.FragmentCountryBindingImpl;
import com.seltano.jkxr.databinding.FragmentCountyBindingImpl;
import com.seltano.jkxr.databinding.FragmentCountyOtherBindingImpl;
import com.seltano.jkxr.databinding.FragmentDepartmentBindingImpl;
import com.seltano.jkxr.databinding.FragmentFoodBindingImpl;
import com.seltano.jkxr.databinding.FragmentGovernmentBindingImpl;
import com.seltano.jkxr.databinding.FragmentHomeBindingImpl;
import com.seltano.jkxr.databinding.FragmentIndexBindingImpl;
import com.seltano.jkxr.databinding.FragmentLearningHistoryBindingImpl;
import com.seltano.jkxr.databinding.FragmentMediaBindingImpl;
import com.seltano.jkxr.databinding.FragmentMovieBindingImpl;
import com.seltano.jkxr.databinding.FragmentMusicBindingImpl;
import com.seltano.jkxr.databinding.FragmentMusicOperaBindingImpl;
import com.seltano.jkxr.databinding.FragmentMyBindingImpl;
import com.seltano.jkxr.databinding.FragmentNetMediaBindingImpl;
import com.seltano.jkxr.databinding.FragmentNewBindingImpl;
import com.seltano.jkxr.databinding.FragmentNewImgBindingImpl;
import com.seltano.jkxr.databinding.FragmentNoticeBindingImpl;
import com.seltano.jkxr.databinding.FragmentOfficialPeopleBindingImpl;
import com.seltano.jkxr.databinding.FragmentPolicyBindingImpl;
import com.seltano.jkxr.databinding.FragmentServiceBindingImpl;
import com.seltano.jkxr.databinding.FragmentShortVideoBindingImpl;
import com.seltano.jkxr.databinding.FragmentSuggestioneBindingImpl;
import com.seltano.jkxr.databinding.FragmentTownshipBindingImpl;
import com.seltano.jkxr.databinding.FragmentTownshipGovernmentBindingImpl;
import com.seltano.jkxr.databinding.FragmentVoteBindingImpl;
import com.seltano.jkxr.databinding.FragmentVoteRankingBindingImpl;
import com.seltano.jkxr.databinding.FragmentVoteRulesBindingImpl;
import com.seltano.jkxr.databinding.FragmentWorkTelBindingImpl;
import com.seltano.jkxr.databinding.HomeTopIncoldBindingImpl;
import com.seltano.jkxr.databinding.LayoutTitleBarBackBindingImpl;
import com.seltano.jkxr.databinding.LayoutTitleBarTextBindingImpl;
import com.seltano.jkxr.databinding.LayoutTitleBindingImpl;
import com.seltano.jkxr.databinding.LayoutTitleRightBindingImpl;
import com.seltano.jkxr.databinding.LayoutTitleShareBindingImpl;
import com.seltano.jkxr.databinding.LayoutTitleThemeBindingImpl;
import com.seltano.jkxr.databinding.LayoutTitleWebBindingImpl;
import com.seltano.jkxr.databinding.TopIncoldBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields of their own and every lookup goes through static tables. Any number of
 * instances therefore behave the same and share the tables built at class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 153 without gaps, one per layout. They are given out in the
   * order of the layout resource names sorted as plain strings. Zero is never used, because
   * getDataBinder reads a zero from INTERNAL_LAYOUT_ID_LOOKUP as "layout not registered here".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCREDITEDINSTITUTION = 2;

  private static final int LAYOUT_ACTIVITYAPPLYLIVE = 3;

  private static final int LAYOUT_ACTIVITYASKQUESTIONS = 4;

  private static final int LAYOUT_ACTIVITYCHANNELMORE = 5;

  private static final int LAYOUT_ACTIVITYCHOOSEDP = 6;

  private static final int LAYOUT_ACTIVITYCITYLIFEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCITYLIFE = 8;

  private static final int LAYOUT_ACTIVITYCODELOGIN = 9;

  /**
   * activity_column gets 10 and activity_column_xdsactivity gets 11 because a name that is a
   * prefix of another sorts first. The same rule places activity_live before activity_live_list
   * and activity_my before every activity_my_* layout.
   */
  private static final int LAYOUT_ACTIVITYCOLUMN = 10;

  private static final int LAYOUT_ACTIVITYCOLUMNXDSACTIVITY = 11;

  private static final int LAYOUT_ACTIVITYCOMMENT = 12;

  private static final int LAYOUT_ACTIVITYCOUNTRYDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCOUPON = 14;

  private static final int LAYOUT_ACTIVITYCOUPONCODE = 15;

  private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 16;

  private static final int LAYOUT_ACTIVITYCOUPONDETAILS = 17;

  private static final int LAYOUT_ACTIVITYCUNNEWS = 18;

  private static final int LAYOUT_ACTIVITYDOTMARK = 19;

  private static final int LAYOUT_ACTIVITYENTERPRISE = 20;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 21;

  private static final int LAYOUT_ACTIVITYFOODSTAMPS = 22;

  /**
   * FORGETPASSWORD takes 23 and FORGETPASSWORD2 takes 24 because the numbers follow the layout
   * names, and activity_forget_password sorts before activity_forget_password2. The import list
   * orders the class names the other way, so it cannot be used to predict a number.
   */
  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD2 = 24;

  private static final int LAYOUT_ACTIVITYGOVERNMENT = 25;

  private static final int LAYOUT_ACTIVITYHOTPEOPLELIST = 26;

  private static final int LAYOUT_ACTIVITYHUODONG = 27;

  private static final int LAYOUT_ACTIVITYHUODONGDETAIL = 28;

  private static final int LAYOUT_ACTIVITYIMGCOLUMN = 29;

  private static final int LAYOUT_ACTIVITYINTEGRALRULES = 30;

  private static final int LAYOUT_ACTIVITYINVITATION = 31;

  private static final int LAYOUT_ACTIVITYLIFECIRCLEDETAIL = 32;

  private static final int LAYOUT_ACTIVITYLIFEVIDEOPLAY = 33;

  private static final int LAYOUT_ACTIVITYLIVE = 34;

  private static final int LAYOUT_ACTIVITYLIVELIST = 35;

  private static final int LAYOUT_ACTIVITYLIVELOOKBACK = 36;

  private static final int LAYOUT_ACTIVITYLIVEPLAY = 37;

  private static final int LAYOUT_ACTIVITYLIVEVIDEO = 38;

  private static final int LAYOUT_ACTIVITYLOGIN = 39;

  /**
   * activity_main is number 40, and (40 - 1) / 50 = 0 sends it to internalGetViewDataBinding0 like
   * every number up to 50.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 40;

  private static final int LAYOUT_ACTIVITYMORELIVE = 41;

  private static final int LAYOUT_ACTIVITYMOREMEDIA = 42;

  private static final int LAYOUT_ACTIVITYMORESERVICE = 43;

  private static final int LAYOUT_ACTIVITYMOVIE = 44;

  private static final int LAYOUT_ACTIVITYMUSICLIST = 45;

  /**
   * Number 46 goes to activity_my. Since 46 is below 51, this layout and the activity_my_* layouts
   * up to activity_my_fans are built in the first lookup method, while activity_my_follows and
   * later ones are built in the second.
   */
  private static final int LAYOUT_ACTIVITYMY = 46;

  private static final int LAYOUT_ACTIVITYMYBIGPHOTO = 47;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 48;

  private static final int LAYOUT_ACTIVITYMYCOUPONS = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0, so activity_my_fans is resolved
   * by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMYFANS = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 sends activity_my_follows to
   * internalGetViewDataBinding1. If renumbering moves a layout across this boundary, its case has
   * to move to the other method as well.
   */
  private static final int LAYOUT_ACTIVITYMYFOLLOWS = 51;

  private static final int LAYOUT_ACTIVITYMYLIKE = 52;

  private static final int LAYOUT_ACTIVITYMYLIVELIST = 53;

  private static final int LAYOUT_ACTIVITYMYPHOTOLIST = 54;

  private static final int LAYOUT_ACTIVITYNEWS = 55;

  private static final int LAYOUT_ACTIVITYNEWSCOLUM = 56;

  private static final int LAYOUT_ACTIVITYOFFICIALPEOPLEDETAILS = 57;

  private static final int LAYOUT_ACTIVITYONDEMAND = 58;

  private static final int LAYOUT_ACTIVITYORGAN = 59;

  private static final int LAYOUT_ACTIVITYOUTHER = 60;

  private static final int LAYOUT_ACTIVITYPAPERLIST = 61;

  private static final int LAYOUT_ACTIVITYPEOPLEQUERY = 62;

  private static final int LAYOUT_ACTIVITYPERFECT = 63;

  private static final int LAYOUT_ACTIVITYPOIMAP = 64;

  private static final int LAYOUT_ACTIVITYPRACTICE = 65;

  private static final int LAYOUT_ACTIVITYPROSPERITY = 66;

  private static final int LAYOUT_ACTIVITYPUBLICBLOG = 67;

  private static final int LAYOUT_ACTIVITYPUBLISHCIRCLE = 68;

  private static final int LAYOUT_ACTIVITYPUSHCITYLIFE = 69;

  private static final int LAYOUT_ACTIVITYPUSHLIST = 70;

  private static final int LAYOUT_ACTIVITYPUSHLIVE = 71;

  private static final int LAYOUT_ACTIVITYPUSHSHOT = 72;

  private static final int LAYOUT_ACTIVITYQUESTIONS = 73;

  private static final int LAYOUT_ACTIVITYRADIOPLAY = 74;

  private static final int LAYOUT_ACTIVITYRANKING = 75;

  private static final int LAYOUT_ACTIVITYREALNAMECONFIRM = 76;

  private static final int LAYOUT_ACTIVITYREGISTER = 77;

  private static final int LAYOUT_ACTIVITYREGISTERVOLUNTEERS = 78;

  private static final int LAYOUT_ACTIVITYREJECTED = 79;

  private static final int LAYOUT_ACTIVITYREVIEW = 80;

  private static final int LAYOUT_ACTIVITYSEARCH = 81;

  private static final int LAYOUT_ACTIVITYSETUP = 82;

  private static final int LAYOUT_ACTIVITYSHOPPINGMALL = 83;

  private static final int LAYOUT_ACTIVITYSHORTVIDEOPLAY = 84;

  private static final int LAYOUT_ACTIVITYSHOT = 85;

  private static final int LAYOUT_ACTIVITYSHOTDETAIL = 86;

  private static final int LAYOUT_ACTIVITYSIXPLATFORMS = 87;

  private static final int LAYOUT_ACTIVITYSMALLVIDEO = 88;

  private static final int LAYOUT_ACTIVITYSPEAK = 89;

  private static final int LAYOUT_ACTIVITYSPECIAL = 90;

  private static final int LAYOUT_ACTIVITYSUBSCRIBELIST = 91;

  private static final int LAYOUT_ACTIVITYSUGGESTIONDETAIL = 92;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 93;

  private static final int LAYOUT_ACTIVITYTHREECHECKPHONE = 94;

  private static final int LAYOUT_ACTIVITYTIMESHIFT = 95;

  private static final int LAYOUT_ACTIVITYTRAVELFOOD = 96;

  private static final int LAYOUT_ACTIVITYTVPLAY = 97;

  private static final int LAYOUT_ACTIVITYTVSERIES = 98;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 99;

  /**
   * 100 closes the second block, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYUSERINFO = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, so activity_video_detail and everything up to
   * 150 go to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 101;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 102;

  private static final int LAYOUT_ACTIVITYVIDEOWEBVIEW = 103;

  private static final int LAYOUT_ACTIVITYVILLAGENEWS = 104;

  private static final int LAYOUT_ACTIVITYVILLAGESANDTOWNS = 105;

  private static final int LAYOUT_ACTIVITYVOTE = 106;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 107;

  private static final int LAYOUT_ACTIVITYWEBSHOP = 108;

  private static final int LAYOUT_ACTIVITYWONDERFULCITY = 109;

  private static final int LAYOUT_ACTIVITYZTDETAIL = 110;

  /**
   * Fragment layouts continue the same sequence at 111 instead of starting a separate range.
   * Activity and fragment layouts therefore share one number space, one table and one set of
   * lookup methods.
   */
  private static final int LAYOUT_FRAGMENTACTIVITY = 111;

  private static final int LAYOUT_FRAGMENTBANNER = 112;

  private static final int LAYOUT_FRAGMENTBUSINESS = 113;

  private static final int LAYOUT_FRAGMENTCITYLIFE = 114;

  private static final int LAYOUT_FRAGMENTCLUMNIMG = 115;

  private static final int LAYOUT_FRAGMENTCOUNTRY = 116;

  private static final int LAYOUT_FRAGMENTCOUNTY = 117;

  private static final int LAYOUT_FRAGMENTCOUNTYOTHER = 118;

  private static final int LAYOUT_FRAGMENTDEPARTMENT = 119;

  private static final int LAYOUT_FRAGMENTFOOD = 120;

  private static final int LAYOUT_FRAGMENTGOVERNMENT = 121;

  private static final int LAYOUT_FRAGMENTHOME = 122;

  private static final int LAYOUT_FRAGMENTINDEX = 123;

  private static final int LAYOUT_FRAGMENTLEARNINGHISTORY = 124;

  private static final int LAYOUT_FRAGMENTMEDIA = 125;

  private static final int LAYOUT_FRAGMENTMOVIE = 126;

  private static final int LAYOUT_FRAGMENTMUSIC = 127;

  private static final int LAYOUT_FRAGMENTMUSICOPERA = 128;

  private static final int LAYOUT_FRAGMENTMY = 129;

  private static final int LAYOUT_FRAGMENTNETMEDIA = 130;

  private static final int LAYOUT_FRAGMENTNEW = 131;

  private static final int LAYOUT_FRAGMENTNEWIMG = 132;

  private static final int LAYOUT_FRAGMENTNOTICE = 133;

  private static final int LAYOUT_FRAGMENTOFFICIALPEOPLE = 134;

  private static final int LAYOUT_FRAGMENTPOLICY = 135;

  private static final int LAYOUT_FRAGMENTSERVICE = 136;

  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 137;

  private static final int LAYOUT_FRAGMENTSUGGESTIONE = 138;

  private static final int LAYOUT_FRAGMENTTOWNSHIP = 139;

  private static final int LAYOUT_FRAGMENTTOWNSHIPGOVERNMENT = 140;

  private static final int LAYOUT_FRAGMENTVOTE = 141;

  private static final int LAYOUT_FRAGMENTVOTERANKING = 142;

  private static final int LAYOUT_FRAGMENTVOTERULES = 143;

  private static final int LAYOUT_FRAGMENTWORKTEL = 144;

  /**
   * home_top_incold takes 145. It sorts after every fragment_ name and before every layout_ name,
   * which places it between the fragment block and the title layouts.
   */
  private static final int LAYOUT_HOMETOPINCOLD = 145;

  /**
   * layout_title gets 146, ahead of layout_title_bar_back and layout_title_bar_text, because it is
   * a prefix of both.
   */
  private static final int LAYOUT_LAYOUTTITLE = 146;

  private static final int LAYOUT_LAYOUTTITLEBARBACK = 147;

  private static final int LAYOUT_LAYOUTTITLEBARTEXT = 148;

  private static final int LAYOUT_LAYOUTTITLERIGHT = 149;

  /**
   * 150 is the last number handled by internalGetViewDataBinding2, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTTITLESHARE = 150;

  /**
   * 151 starts the fourth and final block: (151 - 1) / 50 = 3, so layout_title_theme is resolved
   * by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTTITLETHEME = 151;

  private static final int LAYOUT_LAYOUTTITLEWEB = 152;

  /**
   * 153 is the highest number, so the fourth block holds only 151 to 153. A layout numbered 154 to
   * 200 would still land in block 3, while 201 or more gives (201 - 1) / 50 = 4 and would need a
   * fifth method and a case 4 in getDataBinder.
   */
  private static final int LAYOUT_TOPINCOLD = 153;

  /**
   * Translates a platform resource id from R.layout into the local number 1 to 153.
   * SparseIntArray.get returns 0 for a key that was never put, which is why the local numbers
   * start at 1. The initial capacity of 153 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(153);

  static {
    // The static block runs once when the class is initialized, before any getDataBinder call can
    // read the table. Each put pairs one resource id with one local number; if the same key were
    // put twice, the later number would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accredited_institution, LAYOUT_ACTIVITYACCREDITEDINSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_live, LAYOUT_ACTIVITYAPPLYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_questions, LAYOUT_ACTIVITYASKQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_more, LAYOUT_ACTIVITYCHANNELMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_dp, LAYOUT_ACTIVITYCHOOSEDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_life_detail, LAYOUT_ACTIVITYCITYLIFEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_citylife, LAYOUT_ACTIVITYCITYLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_login, LAYOUT_ACTIVITYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_column, LAYOUT_ACTIVITYCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_column_xdsactivity, LAYOUT_ACTIVITYCOLUMNXDSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_detail, LAYOUT_ACTIVITYCOUNTRYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_code, LAYOUT_ACTIVITYCOUPONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_details, LAYOUT_ACTIVITYCOUPONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cun_news, LAYOUT_ACTIVITYCUNNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dot_mark, LAYOUT_ACTIVITYDOTMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise, LAYOUT_ACTIVITYENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_stamps, LAYOUT_ACTIVITYFOODSTAMPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password2, LAYOUT_ACTIVITYFORGETPASSWORD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_government, LAYOUT_ACTIVITYGOVERNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_people_list, LAYOUT_ACTIVITYHOTPEOPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huo_dong, LAYOUT_ACTIVITYHUODONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huo_dong_detail, LAYOUT_ACTIVITYHUODONGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_column, LAYOUT_ACTIVITYIMGCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_rules, LAYOUT_ACTIVITYINTEGRALRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_circle_detail, LAYOUT_ACTIVITYLIFECIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_video_play, LAYOUT_ACTIVITYLIFEVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_list, LAYOUT_ACTIVITYLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_look_back, LAYOUT_ACTIVITYLIVELOOKBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_play, LAYOUT_ACTIVITYLIVEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_video, LAYOUT_ACTIVITYLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // For example, R.layout.activity_main is stored with 40, which later selects block 0 and the
    // case that compares the tag with "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_live, LAYOUT_ACTIVITYMORELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_media, LAYOUT_ACTIVITYMOREMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_service, LAYOUT_ACTIVITYMORESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie, LAYOUT_ACTIVITYMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_list, LAYOUT_ACTIVITYMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bigphoto, LAYOUT_ACTIVITYMYBIGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupons, LAYOUT_ACTIVITYMYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_fans, LAYOUT_ACTIVITYMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_follows, LAYOUT_ACTIVITYMYFOLLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_like, LAYOUT_ACTIVITYMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_live_list, LAYOUT_ACTIVITYMYLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_photo_list, LAYOUT_ACTIVITYMYPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_colum, LAYOUT_ACTIVITYNEWSCOLUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_official_people_details, LAYOUT_ACTIVITYOFFICIALPEOPLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_demand, LAYOUT_ACTIVITYONDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organ, LAYOUT_ACTIVITYORGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outher, LAYOUT_ACTIVITYOUTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_list, LAYOUT_ACTIVITYPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_people_query, LAYOUT_ACTIVITYPEOPLEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect, LAYOUT_ACTIVITYPERFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_map, LAYOUT_ACTIVITYPOIMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practice, LAYOUT_ACTIVITYPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prosperity, LAYOUT_ACTIVITYPROSPERITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_blog, LAYOUT_ACTIVITYPUBLICBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_circle, LAYOUT_ACTIVITYPUBLISHCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_city_life, LAYOUT_ACTIVITYPUSHCITYLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_list, LAYOUT_ACTIVITYPUSHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_live, LAYOUT_ACTIVITYPUSHLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_shot, LAYOUT_ACTIVITYPUSHSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questions, LAYOUT_ACTIVITYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radio_play, LAYOUT_ACTIVITYRADIOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_confirm, LAYOUT_ACTIVITYREALNAMECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_volunteers, LAYOUT_ACTIVITYREGISTERVOLUNTEERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rejected, LAYOUT_ACTIVITYREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_mall, LAYOUT_ACTIVITYSHOPPINGMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video_play, LAYOUT_ACTIVITYSHORTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shot, LAYOUT_ACTIVITYSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shot_detail, LAYOUT_ACTIVITYSHOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_six_platforms, LAYOUT_ACTIVITYSIXPLATFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_video, LAYOUT_ACTIVITYSMALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak, LAYOUT_ACTIVITYSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special, LAYOUT_ACTIVITYSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_list, LAYOUT_ACTIVITYSUBSCRIBELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_detail, LAYOUT_ACTIVITYSUGGESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_three_check_phone, LAYOUT_ACTIVITYTHREECHECKPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_shift, LAYOUT_ACTIVITYTIMESHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_food, LAYOUT_ACTIVITYTRAVELFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv_play, LAYOUT_ACTIVITYTVPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tvseries, LAYOUT_ACTIVITYTVSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_web_view, LAYOUT_ACTIVITYVIDEOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_village_news, LAYOUT_ACTIVITYVILLAGENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_villages_and_towns, LAYOUT_ACTIVITYVILLAGESANDTOWNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote, LAYOUT_ACTIVITYVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webshop, LAYOUT_ACTIVITYWEBSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wonderful_city, LAYOUT_ACTIVITYWONDERFULCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zt_detail, LAYOUT_ACTIVITYZTDETAIL);
    // From here the keys are fragment layouts. Their local numbers, 111 to 144, all fall between
    // 101 and 150, so every fragment binding is built in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business, LAYOUT_FRAGMENTBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_life, LAYOUT_FRAGMENTCITYLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clumn_img, LAYOUT_FRAGMENTCLUMNIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country, LAYOUT_FRAGMENTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_county, LAYOUT_FRAGMENTCOUNTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_county_other, LAYOUT_FRAGMENTCOUNTYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_department, LAYOUT_FRAGMENTDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food, LAYOUT_FRAGMENTFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_government, LAYOUT_FRAGMENTGOVERNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learning_history, LAYOUT_FRAGMENTLEARNINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie, LAYOUT_FRAGMENTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_opera, LAYOUT_FRAGMENTMUSICOPERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net_media, LAYOUT_FRAGMENTNETMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new, LAYOUT_FRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_img, LAYOUT_FRAGMENTNEWIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_official_people, LAYOUT_FRAGMENTOFFICIALPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video, LAYOUT_FRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggestione, LAYOUT_FRAGMENTSUGGESTIONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_township, LAYOUT_FRAGMENTTOWNSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_township_government, LAYOUT_FRAGMENTTOWNSHIPGOVERNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote, LAYOUT_FRAGMENTVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote_ranking, LAYOUT_FRAGMENTVOTERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote_rules, LAYOUT_FRAGMENTVOTERULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_tel, LAYOUT_FRAGMENTWORKTEL);
    // home_top_incold, the seven layout_title layouts and top_incold close the table with numbers
    // 145 to 153. These straddle the 150/151 boundary between the third and fourth blocks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_top_incold, LAYOUT_HOMETOPINCOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar_back, LAYOUT_LAYOUTTITLEBARBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar_text, LAYOUT_LAYOUTTITLEBARTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_right, LAYOUT_LAYOUTTITLERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_share, LAYOUT_LAYOUTTITLESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_theme, LAYOUT_LAYOUTTITLETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_web, LAYOUT_LAYOUTTITLEWEB);
    // top_incold is the last entry and maps to 153, the highest local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_incold, LAYOUT_TOPINCOLD);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. For an unregistered layout
   * it returns null. For a registered one it returns a new binding object, or throws if the root
   * tag is missing or names a different layout. For example, R.layout.fragment_home reads as 122,
   * (122 - 1) / 50 = 2 picks internalGetViewDataBinding2, and that method compares the tag with
   * "layout/fragment_home_0" and returns a new FragmentHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is absent from the table reads as 0 here and skips straight to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values were ever put into the table, so this test is the same as "layoutId was
    // found".
    if(localizedLayoutId > 0) {
      // The lookup methods expect this tag to be the exact string "layout/<name>_0" for the layout
      // that layoutId names. Reading it once here lets all four methods share the null check
      // below.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is treated as an error, not as a miss, so this
      // throws instead of returning null. Unregistered layouts never reach this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division gives the block. Local number 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0,
      // 51 gives 1, and 153 gives 152 / 50 = 3. Because the table only holds 1 to 153, the index
      // is 0 to 3 and one of the four cases below matches.
      switch(methodIndex) {
        case 0: {
          // Local numbers 1 to 50: activity_about through activity_my_fans.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Local numbers 51 to 100: activity_my_follows through activity_user_info.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Local numbers 101 to 150: the remaining activity layouts, all fragment layouts,
          // home_top_incold and the first five layout_title layouts.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Local numbers 151 to 153: layout_title_theme, layout_title_web and top_incold.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for an unregistered layoutId, because for a registered one every case above
    // either returns a binding or throws inside the lookup method.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts only its own layout's tag string and then
   * builds that layout's binding class from component and view. Any other tag, including the tag
   * of another registered layout, throws IllegalArgumentException naming the expected layout and
   * echoing the received tag. tag is non-null here because getDataBinder has already rejected
   * null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases are keyed by the LAYOUT_ constants, so a renumbered constant still matches its own
    // case, but only if the new number stays in 1 to 50. A number outside that range matches
    // nothing here and falls through to return null.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // equals is called on the string literal, so the comparison works for any tag object, and
        // a tag that is not a String simply fails to match.
        if ("layout/activity_about_0".equals(tag)) {
          // A new binding is created on every call; this mapper keeps no cache of bindings.
          return new ActivityAboutBindingImpl(component, view);
        }
        // For example, a root tagged "layout/activity_login_0" passed with R.layout.activity_about
        // ends here, with a message that names activity_about and shows the login tag.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCREDITEDINSTITUTION: {
        if ("layout/activity_accredited_institution_0".equals(tag)) {
          return new ActivityAccreditedInstitutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accredited_institution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYLIVE: {
        if ("layout/activity_apply_live_0".equals(tag)) {
          return new ActivityApplyLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKQUESTIONS: {
        if ("layout/activity_ask_questions_0".equals(tag)) {
          return new ActivityAskQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELMORE: {
        if ("layout/activity_channel_more_0".equals(tag)) {
          return new ActivityChannelMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEDP: {
        if ("layout/activity_choose_dp_0".equals(tag)) {
          return new ActivityChooseDpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_dp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYLIFEDETAIL: {
        if ("layout/activity_city_life_detail_0".equals(tag)) {
          return new ActivityCityLifeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_life_detail is invalid. Received: " + tag);
      }
      // activity_citylife and activity_city_life_detail (case 7 above) are separate layouts with
      // separate tags. The underscores in each tag must match its layout name exactly, or the view
      // is rejected.
      case  LAYOUT_ACTIVITYCITYLIFE: {
        if ("layout/activity_citylife_0".equals(tag)) {
          return new ActivityCitylifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_citylife is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCODELOGIN: {
        if ("layout/activity_code_login_0".equals(tag)) {
          return new ActivityCodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_code_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLUMN: {
        if ("layout/activity_column_0".equals(tag)) {
          return new ActivityColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLUMNXDSACTIVITY: {
        if ("layout/activity_column_xdsactivity_0".equals(tag)) {
          return new ActivityColumnXdsactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_column_xdsactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNTRYDETAIL: {
        if ("layout/activity_country_detail_0".equals(tag)) {
          return new ActivityCountryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONCODE: {
        if ("layout/activity_coupon_code_0".equals(tag)) {
          return new ActivityCouponCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONDETAIL: {
        if ("layout/activity_coupon_detail_0".equals(tag)) {
          return new ActivityCouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONDETAILS: {
        if ("layout/activity_coupon_details_0".equals(tag)) {
          return new ActivityCouponDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUNNEWS: {
        if ("layout/activity_cun_news_0".equals(tag)) {
          return new ActivityCunNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cun_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOTMARK: {
        if ("layout/activity_dot_mark_0".equals(tag)) {
          return new ActivityDotMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dot_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPRISE: {
        if ("layout/activity_enterprise_0".equals(tag)) {
          return new ActivityEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODSTAMPS: {
        if ("layout/activity_food_stamps_0".equals(tag)) {
          return new ActivityFoodStampsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_stamps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      // The digit stays inside the name part of the tag, ahead of the _0 suffix:
      // "layout/activity_forget_password2_0".
      case  LAYOUT_ACTIVITYFORGETPASSWORD2: {
        if ("layout/activity_forget_password2_0".equals(tag)) {
          return new ActivityForgetPassword2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOVERNMENT: {
        if ("layout/activity_government_0".equals(tag)) {
          return new ActivityGovernmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_government is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTPEOPLELIST: {
        if ("layout/activity_hot_people_list_0".equals(tag)) {
          return new ActivityHotPeopleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_people_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHUODONG: {
        if ("layout/activity_huo_dong_0".equals(tag)) {
          return new ActivityHuoDongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_huo_dong is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHUODONGDETAIL: {
        if ("layout/activity_huo_dong_detail_0".equals(tag)) {
          return new ActivityHuoDongDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_huo_dong_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMGCOLUMN: {
        if ("layout/activity_img_column_0".equals(tag)) {
          return new ActivityImgColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_img_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALRULES: {
        if ("layout/activity_integral_rules_0".equals(tag)) {
          return new ActivityIntegralRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATION: {
        if ("layout/activity_invitation_0".equals(tag)) {
          return new ActivityInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFECIRCLEDETAIL: {
        if ("layout/activity_life_circle_detail_0".equals(tag)) {
          return new ActivityLifeCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_circle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEVIDEOPLAY: {
        if ("layout/activity_life_video_play_0".equals(tag)) {
          return new ActivityLifeVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVE: {
        if ("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVELIST: {
        if ("layout/activity_live_list_0".equals(tag)) {
          return new ActivityLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVELOOKBACK: {
        if ("layout/activity_live_look_back_0".equals(tag)) {
          return new ActivityLiveLookBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_look_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEPLAY: {
        if ("layout/activity_live_play_0".equals(tag)) {
          return new ActivityLivePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEVIDEO: {
        if ("layout/activity_live_video_0".equals(tag)) {
          return new ActivityLiveVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORELIVE: {
        if ("layout/activity_more_live_0".equals(tag)) {
          return new ActivityMoreLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOREMEDIA: {
        if ("layout/activity_more_media_0".equals(tag)) {
          return new ActivityMoreMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORESERVICE: {
        if ("layout/activity_more_service_0".equals(tag)) {
          return new ActivityMoreServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVIE: {
        if ("layout/activity_movie_0".equals(tag)) {
          return new ActivityMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSICLIST: {
        if ("layout/activity_music_list_0".equals(tag)) {
          return new ActivityMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_list is invalid. Received: " + tag);
      }
      // "layout/activity_my_0" differs from every activity_my_* tag, so the exact-match test never
      // mixes it up with, say, activity_my_fans.
      case  LAYOUT_ACTIVITYMY: {
        if ("layout/activity_my_0".equals(tag)) {
          return new ActivityMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBIGPHOTO: {
        if ("layout/activity_my_bigphoto_0".equals(tag)) {
          return new ActivityMyBigphotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bigphoto is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECT: {
        if ("layout/activity_my_collect_0".equals(tag)) {
          return new ActivityMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOUPONS: {
        if ("layout/activity_my_coupons_0".equals(tag)) {
          return new ActivityMyCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupons is invalid. Received: " + tag);
      }
      // Case 50 is the last one in this method. A change that pushes activity_my_fans past 50 must
      // also move this case into internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYMYFANS: {
        if ("layout/activity_my_fans_0".equals(tag)) {
          return new ActivityMyFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_fans is invalid. Received: " + tag);
      }
    }
    // Not reached for numbers 1 to 50, each of which has a case here that returns or throws. It
    // returns null only if the block split in getDataBinder and this case list disagree.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 with the same tag rule as the first block. It holds fifty
   * cases, from activity_my_follows (51) to activity_user_info (100).
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // A number below 51 or above 100 that reached this switch would return null instead of
    // throwing. A case placed in the wrong method therefore shows up as a null binding, not as an
    // exception.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMYFOLLOWS: {
        // Any other tag, such as one from a different layout, fails this test and throws on the
        // next line.
        if ("layout/activity_my_follows_0".equals(tag)) {
          return new ActivityMyFollowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_follows is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYLIKE: {
        if ("layout/activity_my_like_0".equals(tag)) {
          return new ActivityMyLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYLIVELIST: {
        if ("layout/activity_my_live_list_0".equals(tag)) {
          return new ActivityMyLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_live_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPHOTOLIST: {
        if ("layout/activity_my_photo_list_0".equals(tag)) {
          return new ActivityMyPhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_photo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSCOLUM: {
        if ("layout/activity_news_colum_0".equals(tag)) {
          return new ActivityNewsColumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_colum is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICIALPEOPLEDETAILS: {
        if ("layout/activity_official_people_details_0".equals(tag)) {
          return new ActivityOfficialPeopleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_people_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONDEMAND: {
        if ("layout/activity_on_demand_0".equals(tag)) {
          return new ActivityOnDemandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_demand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORGAN: {
        if ("layout/activity_organ_0".equals(tag)) {
          return new ActivityOrganBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_organ is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTHER: {
        if ("layout/activity_outher_0".equals(tag)) {
          return new ActivityOutherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERLIST: {
        if ("layout/activity_paper_list_0".equals(tag)) {
          return new ActivityPaperListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPEOPLEQUERY: {
        if ("layout/activity_people_query_0".equals(tag)) {
          return new ActivityPeopleQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_people_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERFECT: {
        if ("layout/activity_perfect_0".equals(tag)) {
          return new ActivityPerfectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_perfect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOIMAP: {
        if ("layout/activity_poi_map_0".equals(tag)) {
          return new ActivityPoiMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poi_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRACTICE: {
        if ("layout/activity_practice_0".equals(tag)) {
          return new ActivityPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROSPERITY: {
        if ("layout/activity_prosperity_0".equals(tag)) {
          return new ActivityProsperityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prosperity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLICBLOG: {
        if ("layout/activity_public_blog_0".equals(tag)) {
          return new ActivityPublicBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHCIRCLE: {
        if ("layout/activity_publish_circle_0".equals(tag)) {
          return new ActivityPublishCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHCITYLIFE: {
        if ("layout/activity_push_city_life_0".equals(tag)) {
          return new ActivityPushCityLifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_city_life is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHLIST: {
        if ("layout/activity_push_list_0".equals(tag)) {
          return new ActivityPushListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHLIVE: {
        if ("layout/activity_push_live_0".equals(tag)) {
          return new ActivityPushLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHSHOT: {
        if ("layout/activity_push_shot_0".equals(tag)) {
          return new ActivityPushShotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_shot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONS: {
        if ("layout/activity_questions_0".equals(tag)) {
          return new ActivityQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRADIOPLAY: {
        if ("layout/activity_radio_play_0".equals(tag)) {
          return new ActivityRadioPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_radio_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKING: {
        if ("layout/activity_ranking_0".equals(tag)) {
          return new ActivityRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMECONFIRM: {
        if ("layout/activity_real_name_confirm_0".equals(tag)) {
          return new ActivityRealNameConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_confirm is invalid. Received: " + tag);
      }
      // activity_register (77) and activity_register_volunteers (78) sit in adjacent cases. Their
      // tags share a prefix and differ only in the name ending, and comparing the whole string
      // keeps the two bindings apart.
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERVOLUNTEERS: {
        if ("layout/activity_register_volunteers_0".equals(tag)) {
          return new ActivityRegisterVolunteersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_volunteers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREJECTED: {
        if ("layout/activity_rejected_0".equals(tag)) {
          return new ActivityRejectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rejected is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEW: {
        if ("layout/activity_review_0".equals(tag)) {
          return new ActivityReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETUP: {
        if ("layout/activity_setup_0".equals(tag)) {
          return new ActivitySetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGMALL: {
        if ("layout/activity_shopping_mall_0".equals(tag)) {
          return new ActivityShoppingMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHORTVIDEOPLAY: {
        if ("layout/activity_short_video_play_0".equals(tag)) {
          return new ActivityShortVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_short_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOT: {
        if ("layout/activity_shot_0".equals(tag)) {
          return new ActivityShotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOTDETAIL: {
        if ("layout/activity_shot_detail_0".equals(tag)) {
          return new ActivityShotDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shot_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIXPLATFORMS: {
        if ("layout/activity_six_platforms_0".equals(tag)) {
          return new ActivitySixPlatformsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_six_platforms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMALLVIDEO: {
        if ("layout/activity_small_video_0".equals(tag)) {
          return new ActivitySmallVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPEAK: {
        if ("layout/activity_speak_0".equals(tag)) {
          return new ActivitySpeakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speak is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIAL: {
        if ("layout/activity_special_0".equals(tag)) {
          return new ActivitySpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIBELIST: {
        if ("layout/activity_subscribe_list_0".equals(tag)) {
          return new ActivitySubscribeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTIONDETAIL: {
        if ("layout/activity_suggestion_detail_0".equals(tag)) {
          return new ActivitySuggestionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKCENTER: {
        if ("layout/activity_task_center_0".equals(tag)) {
          return new ActivityTaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHREECHECKPHONE: {
        if ("layout/activity_three_check_phone_0".equals(tag)) {
          return new ActivityThreeCheckPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_three_check_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMESHIFT: {
        if ("layout/activity_time_shift_0".equals(tag)) {
          return new ActivityTimeShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELFOOD: {
        if ("layout/activity_travel_food_0".equals(tag)) {
          return new ActivityTravelFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTVPLAY: {
        if ("layout/activity_tv_play_0".equals(tag)) {
          return new ActivityTvPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tv_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTVSERIES: {
        if ("layout/activity_tvseries_0".equals(tag)) {
          return new ActivityTvseriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tvseries is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAGREEMENT: {
        if ("layout/activity_user_agreement_0".equals(tag)) {
          return new ActivityUserAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
      }
      // Case 100 is the last case of this method's block.
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
    }
    // Returns null for a number outside 51 to 100, which getDataBinder does not send here.
    return null;
  }

  /**
   * Handles local numbers 101 to 150, the one block that mixes activity, fragment and title
   * layouts. It uses the same tag rule as the other blocks.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYVIDEODETAIL: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOLIST: {
        if ("layout/activity_video_list_0".equals(tag)) {
          return new ActivityVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOWEBVIEW: {
        if ("layout/activity_video_web_view_0".equals(tag)) {
          return new ActivityVideoWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVILLAGENEWS: {
        if ("layout/activity_village_news_0".equals(tag)) {
          return new ActivityVillageNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVILLAGESANDTOWNS: {
        if ("layout/activity_villages_and_towns_0".equals(tag)) {
          return new ActivityVillagesAndTownsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_villages_and_towns is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOTE: {
        if ("layout/activity_vote_0".equals(tag)) {
          return new ActivityVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBSHOP: {
        if ("layout/activity_webshop_0".equals(tag)) {
          return new ActivityWebshopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webshop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWONDERFULCITY: {
        if ("layout/activity_wonderful_city_0".equals(tag)) {
          return new ActivityWonderfulCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wonderful_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZTDETAIL: {
        if ("layout/activity_zt_detail_0".equals(tag)) {
          return new ActivityZtDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zt_detail is invalid. Received: " + tag);
      }
      // First fragment case, number 111. From here through case 144 every case compares against a
      // "layout/fragment_..." tag and builds a Fragment...BindingImpl.
      case  LAYOUT_FRAGMENTACTIVITY: {
        if ("layout/fragment_activity_0".equals(tag)) {
          return new FragmentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANNER: {
        if ("layout/fragment_banner_0".equals(tag)) {
          return new FragmentBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESS: {
        if ("layout/fragment_business_0".equals(tag)) {
          return new FragmentBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITYLIFE: {
        if ("layout/fragment_city_life_0".equals(tag)) {
          return new FragmentCityLifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_life is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLUMNIMG: {
        if ("layout/fragment_clumn_img_0".equals(tag)) {
          return new FragmentClumnImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clumn_img is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRY: {
        if ("layout/fragment_country_0".equals(tag)) {
          return new FragmentCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
      }
      // fragment_county (117) and fragment_country (116) differ by one letter. Comparing the whole
      // tag is what keeps each binding class tied to its own layout.
      case  LAYOUT_FRAGMENTCOUNTY: {
        if ("layout/fragment_county_0".equals(tag)) {
          return new FragmentCountyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_county is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTYOTHER: {
        if ("layout/fragment_county_other_0".equals(tag)) {
          return new FragmentCountyOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_county_other is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPARTMENT: {
        if ("layout/fragment_department_0".equals(tag)) {
          return new FragmentDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_department is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOOD: {
        if ("layout/fragment_food_0".equals(tag)) {
          return new FragmentFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_food is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOVERNMENT: {
        if ("layout/fragment_government_0".equals(tag)) {
          return new FragmentGovernmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_government is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDEX: {
        if ("layout/fragment_index_0".equals(tag)) {
          return new FragmentIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNINGHISTORY: {
        if ("layout/fragment_learning_history_0".equals(tag)) {
          return new FragmentLearningHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learning_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIA: {
        if ("layout/fragment_media_0".equals(tag)) {
          return new FragmentMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVIE: {
        if ("layout/fragment_movie_0".equals(tag)) {
          return new FragmentMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSIC: {
        if ("layout/fragment_music_0".equals(tag)) {
          return new FragmentMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICOPERA: {
        if ("layout/fragment_music_opera_0".equals(tag)) {
          return new FragmentMusicOperaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_opera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETMEDIA: {
        if ("layout/fragment_net_media_0".equals(tag)) {
          return new FragmentNetMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_net_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEW: {
        if ("layout/fragment_new_0".equals(tag)) {
          return new FragmentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWIMG: {
        if ("layout/fragment_new_img_0".equals(tag)) {
          return new FragmentNewImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_img is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICE: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFICIALPEOPLE: {
        if ("layout/fragment_official_people_0".equals(tag)) {
          return new FragmentOfficialPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_official_people is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICY: {
        if ("layout/fragment_policy_0".equals(tag)) {
          return new FragmentPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTVIDEO: {
        if ("layout/fragment_short_video_0".equals(tag)) {
          return new FragmentShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUGGESTIONE: {
        if ("layout/fragment_suggestione_0".equals(tag)) {
          return new FragmentSuggestioneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggestione is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOWNSHIP: {
        if ("layout/fragment_township_0".equals(tag)) {
          return new FragmentTownshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_township is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOWNSHIPGOVERNMENT: {
        if ("layout/fragment_township_government_0".equals(tag)) {
          return new FragmentTownshipGovernmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_township_government is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOTE: {
        if ("layout/fragment_vote_0".equals(tag)) {
          return new FragmentVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOTERANKING: {
        if ("layout/fragment_vote_ranking_0".equals(tag)) {
          return new FragmentVoteRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOTERULES: {
        if ("layout/fragment_vote_rules_0".equals(tag)) {
          return new FragmentVoteRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vote_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKTEL: {
        if ("layout/fragment_work_tel_0".equals(tag)) {
          return new FragmentWorkTelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_tel is invalid. Received: " + tag);
      }
      // Case 145 builds HomeTopIncoldBindingImpl. The separate top_incold layout, with its own
      // tag, is handled as 153 in internalGetViewDataBinding3.
      case  LAYOUT_HOMETOPINCOLD: {
        if ("layout/home_top_incold_0".equals(tag)) {
          return new HomeTopIncoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_top_incold is invalid. Received: " + tag);
      }
      // layout_title (146) is the first of seven layout_title layouts. Five of them fall in this
      // method; the last two, theme and web, are numbered above 150 and are handled in
      // internalGetViewDataBinding3.
      case  LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new LayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEBARBACK: {
        if ("layout/layout_title_bar_back_0".equals(tag)) {
          return new LayoutTitleBarBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_bar_back is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEBARTEXT: {
        if ("layout/layout_title_bar_text_0".equals(tag)) {
          return new LayoutTitleBarTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_bar_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLERIGHT: {
        if ("layout/layout_title_right_0".equals(tag)) {
          return new LayoutTitleRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_right is invalid. Received: " + tag);
      }
      // Case 150 is the final case here.
      case  LAYOUT_LAYOUTTITLESHARE: {
        if ("layout/layout_title_share_0".equals(tag)) {
          return new LayoutTitleShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_share is invalid. Received: " + tag);
      }
    }
    // Returns null for a number outside 101 to 150, which the block split never sends here.
    return null;
  }

  /**
   * Holds only three cases because the numbering stops at 153. A partly filled block is dispatched
   * the same way as a full one.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_LAYOUTTITLETHEME: {
        if ("layout/layout_title_theme_0".equals(tag)) {
          return new LayoutTitleThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEWEB: {
        if ("layout/layout_title_web_0".equals(tag)) {
          return new LayoutTitleWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_web is invalid. Received: " + tag);
      }
      // Case 153 is the highest local number. Its tag "layout/top_incold_0" is distinct from
      // "layout/home_top_incold_0", so the two layouts are never mistaken for each other.
      case  LAYOUT_TOPINCOLD: {
        if ("layout/top_incold_0".equals(tag)) {
          return new TopIncoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_incold is invalid. Received: " + tag);
      }
    }
    // Returns null for any number other than 151, 152 or 153.
    return null;
  }

  /**
   * Variant for a binding whose root is given as an array of views. For a registered layout it
   * checks that the first view carries a tag and throws if not, but it builds no binding object
   * for any layout, so it returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always refers to an
    // existing element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view getDataBinder: 0 means the layout is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As with a single view, a missing tag on a registered layout is an error, not a miss.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw, including registered layouts with a tagged
    // first view.
    return null;
  }

  /**
   * Turns a root-view tag such as "layout/activity_login_0" back into its R.layout id, the inverse
   * of the tag check in the lookup methods. Returns 0 for a null tag and for any tag not in the
   * map, including a registered layout name with a different suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // null gets the same answer as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup, so it initializes that nested class and
    // fills its map. The 153 puts therefore run on the first getLayoutId call, not when
    // DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a bindable-property id. Only id 0 is known, and it yields "_all".
   * SparseArray.get returns null for any other id, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and builds its one-entry table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: a single instance of the DataBinderMapperImpl
   * from the data binding library's baseAdapters package. A new list and a new mapper instance are
   * created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id names. As a nested static class, its table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry; every other id reads as null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag checks: maps each accepted tag string to the R.layout id it belongs to. Its
   * keys are the same 153 strings that the lookup methods compare against, so a tag that
   * getLayoutId resolves leads back, through INTERNAL_LAYOUT_ID_LOOKUP, to the case that accepts
   * that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 153 matches the number of puts in the block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(153);

    static {
      // Keys use the same "layout/<name>_0" form as the lookup methods. If a key here were spelled
      // differently from its matching case, getLayoutId could succeed for a view while
      // getDataBinder threw for that same view.
      sKeys.put("layout/activity_about_0", com.seltano.jkxr.R.layout.activity_about);
      sKeys.put("layout/activity_accredited_institution_0", com.seltano.jkxr.R.layout.activity_accredited_institution);
      sKeys.put("layout/activity_apply_live_0", com.seltano.jkxr.R.layout.activity_apply_live);
      sKeys.put("layout/activity_ask_questions_0", com.seltano.jkxr.R.layout.activity_ask_questions);
      sKeys.put("layout/activity_channel_more_0", com.seltano.jkxr.R.layout.activity_channel_more);
      sKeys.put("layout/activity_choose_dp_0", com.seltano.jkxr.R.layout.activity_choose_dp);
      sKeys.put("layout/activity_city_life_detail_0", com.seltano.jkxr.R.layout.activity_city_life_detail);
      sKeys.put("layout/activity_citylife_0", com.seltano.jkxr.R.layout.activity_citylife);
      sKeys.put("layout/activity_code_login_0", com.seltano.jkxr.R.layout.activity_code_login);
      sKeys.put("layout/activity_column_0", com.seltano.jkxr.R.layout.activity_column);
      sKeys.put("layout/activity_column_xdsactivity_0", com.seltano.jkxr.R.layout.activity_column_xdsactivity);
      sKeys.put("layout/activity_comment_0", com.seltano.jkxr.R.layout.activity_comment);
      sKeys.put("layout/activity_country_detail_0", com.seltano.jkxr.R.layout.activity_country_detail);
      sKeys.put("layout/activity_coupon_0", com.seltano.jkxr.R.layout.activity_coupon);
      sKeys.put("layout/activity_coupon_code_0", com.seltano.jkxr.R.layout.activity_coupon_code);
      sKeys.put("layout/activity_coupon_detail_0", com.seltano.jkxr.R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_coupon_details_0", com.seltano.jkxr.R.layout.activity_coupon_details);
      sKeys.put("layout/activity_cun_news_0", com.seltano.jkxr.R.layout.activity_cun_news);
      sKeys.put("layout/activity_dot_mark_0", com.seltano.jkxr.R.layout.activity_dot_mark);
      sKeys.put("layout/activity_enterprise_0", com.seltano.jkxr.R.layout.activity_enterprise);
      sKeys.put("layout/activity_feedback_0", com.seltano.jkxr.R.layout.activity_feedback);
      sKeys.put("layout/activity_food_stamps_0", com.seltano.jkxr.R.layout.activity_food_stamps);
      sKeys.put("layout/activity_forget_password_0", com.seltano.jkxr.R.layout.activity_forget_password);
      sKeys.put("layout/activity_forget_password2_0", com.seltano.jkxr.R.layout.activity_forget_password2);
      sKeys.put("layout/activity_government_0", com.seltano.jkxr.R.layout.activity_government);
      sKeys.put("layout/activity_hot_people_list_0", com.seltano.jkxr.R.layout.activity_hot_people_list);
      sKeys.put("layout/activity_huo_dong_0", com.seltano.jkxr.R.layout.activity_huo_dong);
      sKeys.put("layout/activity_huo_dong_detail_0", com.seltano.jkxr.R.layout.activity_huo_dong_detail);
      sKeys.put("layout/activity_img_column_0", com.seltano.jkxr.R.layout.activity_img_column);
      sKeys.put("layout/activity_integral_rules_0", com.seltano.jkxr.R.layout.activity_integral_rules);
      sKeys.put("layout/activity_invitation_0", com.seltano.jkxr.R.layout.activity_invitation);
      sKeys.put("layout/activity_life_circle_detail_0", com.seltano.jkxr.R.layout.activity_life_circle_detail);
      sKeys.put("layout/activity_life_video_play_0", com.seltano.jkxr.R.layout.activity_life_video_play);
      sKeys.put("layout/activity_live_0", com.seltano.jkxr.R.layout.activity_live);
      sKeys.put("layout/activity_live_list_0", com.seltano.jkxr.R.layout.activity_live_list);
      sKeys.put("layout/activity_live_look_back_0", com.seltano.jkxr.R.layout.activity_live_look_back);
      sKeys.put("layout/activity_live_play_0", com.seltano.jkxr.R.layout.activity_live_play);
      sKeys.put("layout/activity_live_video_0", com.seltano.jkxr.R.layout.activity_live_video);
      sKeys.put("layout/activity_login_0", com.seltano.jkxr.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.seltano.jkxr.R.layout.activity_main);
      sKeys.put("layout/activity_more_live_0", com.seltano.jkxr.R.layout.activity_more_live);
      sKeys.put("layout/activity_more_media_0", com.seltano.jkxr.R.layout.activity_more_media);
      sKeys.put("layout/activity_more_service_0", com.seltano.jkxr.R.layout.activity_more_service);
      sKeys.put("layout/activity_movie_0", com.seltano.jkxr.R.layout.activity_movie);
      sKeys.put("layout/activity_music_list_0", com.seltano.jkxr.R.layout.activity_music_list);
      sKeys.put("layout/activity_my_0", com.seltano.jkxr.R.layout.activity_my);
      sKeys.put("layout/activity_my_bigphoto_0", com.seltano.jkxr.R.layout.activity_my_bigphoto);
      sKeys.put("layout/activity_my_collect_0", com.seltano.jkxr.R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_coupons_0", com.seltano.jkxr.R.layout.activity_my_coupons);
      sKeys.put("layout/activity_my_fans_0", com.seltano.jkxr.R.layout.activity_my_fans);
      sKeys.put("layout/activity_my_follows_0", com.seltano.jkxr.R.layout.activity_my_follows);
      sKeys.put("layout/activity_my_like_0", com.seltano.jkxr.R.layout.activity_my_like);
      sKeys.put("layout/activity_my_live_list_0", com.seltano.jkxr.R.layout.activity_my_live_list);
      sKeys.put("layout/activity_my_photo_list_0", com.seltano.jkxr.R.layout.activity_my_photo_list);
      sKeys.put("layout/activity_news_0", com.seltano.jkxr.R.layout.activity_news);
      sKeys.put("layout/activity_news_colum_0", com.seltano.jkxr.R.layout.activity_news_colum);
      sKeys.put("layout/activity_official_people_details_0", com.seltano.jkxr.R.layout.activity_official_people_details);
      sKeys.put("layout/activity_on_demand_0", com.seltano.jkxr.R.layout.activity_on_demand);
      sKeys.put("layout/activity_organ_0", com.seltano.jkxr.R.layout.activity_organ);
      sKeys.put("layout/activity_outher_0", com.seltano.jkxr.R.layout.activity_outher);
      sKeys.put("layout/activity_paper_list_0", com.seltano.jkxr.R.layout.activity_paper_list);
      sKeys.put("layout/activity_people_query_0", com.seltano.jkxr.R.layout.activity_people_query);
      sKeys.put("layout/activity_perfect_0", com.seltano.jkxr.R.layout.activity_perfect);
      sKeys.put("layout/activity_poi_map_0", com.seltano.jkxr.R.layout.activity_poi_map);
      sKeys.put("layout/activity_practice_0", com.seltano.jkxr.R.layout.activity_practice);
      sKeys.put("layout/activity_prosperity_0", com.seltano.jkxr.R.layout.activity_prosperity);
      sKeys.put("layout/activity_public_blog_0", com.seltano.jkxr.R.layout.activity_public_blog);
      sKeys.put("layout/activity_publish_circle_0", com.seltano.jkxr.R.layout.activity_publish_circle);
      sKeys.put("layout/activity_push_city_life_0", com.seltano.jkxr.R.layout.activity_push_city_life);
      sKeys.put("layout/activity_push_list_0", com.seltano.jkxr.R.layout.activity_push_list);
      sKeys.put("layout/activity_push_live_0", com.seltano.jkxr.R.layout.activity_push_live);
      sKeys.put("layout/activity_push_shot_0", com.seltano.jkxr.R.layout.activity_push_shot);
      sKeys.put("layout/activity_questions_0", com.seltano.jkxr.R.layout.activity_questions);
      sKeys.put("layout/activity_radio_play_0", com.seltano.jkxr.R.layout.activity_radio_play);
      sKeys.put("layout/activity_ranking_0", com.seltano.jkxr.R.layout.activity_ranking);
      sKeys.put("layout/activity_real_name_confirm_0", com.seltano.jkxr.R.layout.activity_real_name_confirm);
      sKeys.put("layout/activity_register_0", com.seltano.jkxr.R.layout.activity_register);
      sKeys.put("layout/activity_register_volunteers_0", com.seltano.jkxr.R.layout.activity_register_volunteers);
      sKeys.put("layout/activity_rejected_0", com.seltano.jkxr.R.layout.activity_rejected);
      sKeys.put("layout/activity_review_0", com.seltano.jkxr.R.layout.activity_review);
      sKeys.put("layout/activity_search_0", com.seltano.jkxr.R.layout.activity_search);
      sKeys.put("layout/activity_setup_0", com.seltano.jkxr.R.layout.activity_setup);
      sKeys.put("layout/activity_shopping_mall_0", com.seltano.jkxr.R.layout.activity_shopping_mall);
      sKeys.put("layout/activity_short_video_play_0", com.seltano.jkxr.R.layout.activity_short_video_play);
      sKeys.put("layout/activity_shot_0", com.seltano.jkxr.R.layout.activity_shot);
      sKeys.put("layout/activity_shot_detail_0", com.seltano.jkxr.R.layout.activity_shot_detail);
      sKeys.put("layout/activity_six_platforms_0", com.seltano.jkxr.R.layout.activity_six_platforms);
      sKeys.put("layout/activity_small_video_0", com.seltano.jkxr.R.layout.activity_small_video);
      sKeys.put("layout/activity_speak_0", com.seltano.jkxr.R.layout.activity_speak);
      sKeys.put("layout/activity_special_0", com.seltano.jkxr.R.layout.activity_special);
      sKeys.put("layout/activity_subscribe_list_0", com.seltano.jkxr.R.layout.activity_subscribe_list);
      sKeys.put("layout/activity_suggestion_detail_0", com.seltano.jkxr.R.layout.activity_suggestion_detail);
      sKeys.put("layout/activity_task_center_0", com.seltano.jkxr.R.layout.activity_task_center);
      sKeys.put("layout/activity_three_check_phone_0", com.seltano.jkxr.R.layout.activity_three_check_phone);
      sKeys.put("layout/activity_time_shift_0", com.seltano.jkxr.R.layout.activity_time_shift);
      sKeys.put("layout/activity_travel_food_0", com.seltano.jkxr.R.layout.activity_travel_food);
      sKeys.put("layout/activity_tv_play_0", com.seltano.jkxr.R.layout.activity_tv_play);
      sKeys.put("layout/activity_tvseries_0", com.seltano.jkxr.R.layout.activity_tvseries);
      sKeys.put("layout/activity_user_agreement_0", com.seltano.jkxr.R.layout.activity_user_agreement);
      sKeys.put("layout/activity_user_info_0", com.seltano.jkxr.R.layout.activity_user_info);
      sKeys.put("layout/activity_video_detail_0", com.seltano.jkxr.R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_list_0", com.seltano.jkxr.R.layout.activity_video_list);
      sKeys.put("layout/activity_video_web_view_0", com.seltano.jkxr.R.layout.activity_video_web_view);
      sKeys.put("layout/activity_village_news_0", com.seltano.jkxr.R.layout.activity_village_news);
      sKeys.put("layout/activity_villages_and_towns_0", com.seltano.jkxr.R.layout.activity_villages_and_towns);
      sKeys.put("layout/activity_vote_0", com.seltano.jkxr.R.layout.activity_vote);
      sKeys.put("layout/activity_web_view_0", com.seltano.jkxr.R.layout.activity_web_view);
      sKeys.put("layout/activity_webshop_0", com.seltano.jkxr.R.layout.activity_webshop);
      sKeys.put("layout/activity_wonderful_city_0", com.seltano.jkxr.R.layout.activity_wonderful_city);
      sKeys.put("layout/activity_zt_detail_0", com.seltano.jkxr.R.layout.activity_zt_detail);
      // Fragment tags follow directly and use the same format, so one getLayoutId call serves
      // activity and fragment roots alike.
      sKeys.put("layout/fragment_activity_0", com.seltano.jkxr.R.layout.fragment_activity);
      sKeys.put("layout/fragment_banner_0", com.seltano.jkxr.R.layout.fragment_banner);
      sKeys.put("layout/fragment_business_0", com.seltano.jkxr.R.layout.fragment_business);
      sKeys.put("layout/fragment_city_life_0", com.seltano.jkxr.R.layout.fragment_city_life);
      sKeys.put("layout/fragment_clumn_img_0", com.seltano.jkxr.R.layout.fragment_clumn_img);
      sKeys.put("layout/fragment_country_0", com.seltano.jkxr.R.layout.fragment_country);
      sKeys.put("layout/fragment_county_0", com.seltano.jkxr.R.layout.fragment_county);
      sKeys.put("layout/fragment_county_other_0", com.seltano.jkxr.R.layout.fragment_county_other);
      sKeys.put("layout/fragment_department_0", com.seltano.jkxr.R.layout.fragment_department);
      sKeys.put("layout/fragment_food_0", com.seltano.jkxr.R.layout.fragment_food);
      sKeys.put("layout/fragment_government_0", com.seltano.jkxr.R.layout.fragment_government);
      sKeys.put("layout/fragment_home_0", com.seltano.jkxr.R.layout.fragment_home);
      sKeys.put("layout/fragment_index_0", com.seltano.jkxr.R.layout.fragment_index);
      sKeys.put("layout/fragment_learning_history_0", com.seltano.jkxr.R.layout.fragment_learning_history);
      sKeys.put("layout/fragment_media_0", com.seltano.jkxr.R.layout.fragment_media);
      sKeys.put("layout/fragment_movie_0", com.seltano.jkxr.R.layout.fragment_movie);
      sKeys.put("layout/fragment_music_0", com.seltano.jkxr.R.layout.fragment_music);
      sKeys.put("layout/fragment_music_opera_0", com.seltano.jkxr.R.layout.fragment_music_opera);
      sKeys.put("layout/fragment_my_0", com.seltano.jkxr.R.layout.fragment_my);
      sKeys.put("layout/fragment_net_media_0", com.seltano.jkxr.R.layout.fragment_net_media);
      sKeys.put("layout/fragment_new_0", com.seltano.jkxr.R.layout.fragment_new);
      sKeys.put("layout/fragment_new_img_0", com.seltano.jkxr.R.layout.fragment_new_img);
      sKeys.put("layout/fragment_notice_0", com.seltano.jkxr.R.layout.fragment_notice);
      sKeys.put("layout/fragment_official_people_0", com.seltano.jkxr.R.layout.fragment_official_people);
      sKeys.put("layout/fragment_policy_0", com.seltano.jkxr.R.layout.fragment_policy);
      sKeys.put("layout/fragment_service_0", com.seltano.jkxr.R.layout.fragment_service);
      sKeys.put("layout/fragment_short_video_0", com.seltano.jkxr.R.layout.fragment_short_video);
      sKeys.put("layout/fragment_suggestione_0", com.seltano.jkxr.R.layout.fragment_suggestione);
      sKeys.put("layout/fragment_township_0", com.seltano.jkxr.R.layout.fragment_township);
      sKeys.put("layout/fragment_township_government_0", com.seltano.jkxr.R.layout.fragment_township_government);
      sKeys.put("layout/fragment_vote_0", com.seltano.jkxr.R.layout.fragment_vote);
      sKeys.put("layout/fragment_vote_ranking_0", com.seltano.jkxr.R.layout.fragment_vote_ranking);
      sKeys.put("layout/fragment_vote_rules_0", com.seltano.jkxr.R.layout.fragment_vote_rules);
      sKeys.put("layout/fragment_work_tel_0", com.seltano.jkxr.R.layout.fragment_work_tel);
      sKeys.put("layout/home_top_incold_0", com.seltano.jkxr.R.layout.home_top_incold);
      sKeys.put("layout/layout_title_0", com.seltano.jkxr.R.layout.layout_title);
      sKeys.put("layout/layout_title_bar_back_0", com.seltano.jkxr.R.layout.layout_title_bar_back);
      sKeys.put("layout/layout_title_bar_text_0", com.seltano.jkxr.R.layout.layout_title_bar_text);
      sKeys.put("layout/layout_title_right_0", com.seltano.jkxr.R.layout.layout_title_right);
      sKeys.put("layout/layout_title_share_0", com.seltano.jkxr.R.layout.layout_title_share);
      sKeys.put("layout/layout_title_theme_0", com.seltano.jkxr.R.layout.layout_title_theme);
      sKeys.put("layout/layout_title_web_0", com.seltano.jkxr.R.layout.layout_title_web);
      // Last entry; with it the map holds all 153 tags.
      sKeys.put("layout/top_incold_0", com.seltano.jkxr.R.layout.top_incold);
    }
  }
}

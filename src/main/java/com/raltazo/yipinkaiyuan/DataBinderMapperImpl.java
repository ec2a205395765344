/*
 * Turns Android layout resource ids and root-view tags into the data binding objects for this
 * module's 72 layouts, and names three further mappers for layouts it does not handle itself.
 * getDataBinder first maps a layout id to a dense internal number from 1 to 72 through a static
 * SparseIntArray. It then checks that the view carries a tag and picks one of two switch methods
 * by integer division: numbers 1–50 go to the first and 51–72 to the second. Each switch case
 * accepts only the exact "layout/<name>_0" tag of its layout before building the matching
 * BindingImpl. Two holder classes, built on first use, hold the reverse lookups: tag string to
 * layout id, and binding-variable id to its name. Every table is filled in a static initializer
 * and the shown code only reads it afterwards.
 */
package com.raltazo.yipinkaiyuan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.databinding.ActivityAboutBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityAboutDetailsBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityChallengeDescriptionBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityChallengeDetailsBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityChallengeEndBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityChangePswactivityBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityClassDetailsBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityContentBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityCourseListBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityFansBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityFocusBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityHotBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityHotTopicBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityInputPswactivityBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityInvitationCodeBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityLoginBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityMainBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityMemberDetailsBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityMessageBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityMessageDetailsBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityMineChangePswactivityBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityMineInformationBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityMoreCommentsBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityOfficialComBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityPhoneBindingBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityPicListBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityPraiseAndCommentBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityPswloginBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityPubBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityPushBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityPushSelectTypeBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityRegisteredBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivitySearchBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivitySearchDetailsBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityServiceBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivitySetBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivitySetPswactivityBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivitySignBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivitySignDescriptionBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivitySourceDetailsBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityStudyGuideBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivitySysMsgdetailsBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivitySystemDynamicsBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityTitleBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityVerifiedIdactivityBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityVideoDetailsBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityWeChatBindingBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ActivityWrongReviewBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentBlankBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentClassCommentBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentClassroomBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentCommentBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentCoursewareBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentEssenceBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentFabulousBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentFansBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentFollowBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentHomeBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentHomeChildBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentIntroductionBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentMineBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentPicListBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentSearchContentBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentSearchUserBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentSourceBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentSourceChildBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.FragmentSystemMSGBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ItemHeadChildViewBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ItemPhoneCodeLayoutBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ItemPhonePwsLayoutBindingImpl;
import com.raltazo.yipinkaiyuan.databinding.ItemTowPswLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here answers only for this module's own layouts. For a layout, tag or variable id
 * it does not know, it returns null or 0 rather than throwing. It throws only when a layout it
 * does know arrives with a missing or mismatched tag. collectDependencies lists the other mappers
 * that cover the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and rise by one per layout, in resource-name order, with no gaps.
   * The start at 1 matters because 0 is what INTERNAL_LAYOUT_ID_LOOKUP.get returns for an
   * unregistered layout, and getDataBinder treats any value not above 0 as foreign. A new layout
   * needs the next free number, an entry in the static block, a switch case in the method for its
   * group, and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYABOUTDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCHALLENGEDESCRIPTION = 3;

  private static final int LAYOUT_ACTIVITYCHALLENGEDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCHALLENGEEND = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPSWACTIVITY = 6;

  private static final int LAYOUT_ACTIVITYCLASSDETAILS = 7;

  private static final int LAYOUT_ACTIVITYCONTENT = 8;

  private static final int LAYOUT_ACTIVITYCOURSELIST = 9;

  private static final int LAYOUT_ACTIVITYFANS = 10;

  private static final int LAYOUT_ACTIVITYFOCUS = 11;

  private static final int LAYOUT_ACTIVITYHOT = 12;

  private static final int LAYOUT_ACTIVITYHOTTOPIC = 13;

  private static final int LAYOUT_ACTIVITYINPUTPSWACTIVITY = 14;

  private static final int LAYOUT_ACTIVITYINVITATIONCODE = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMEMBERDETAILS = 18;

  private static final int LAYOUT_ACTIVITYMESSAGE = 19;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 20;

  private static final int LAYOUT_ACTIVITYMINECHANGEPSWACTIVITY = 21;

  private static final int LAYOUT_ACTIVITYMINEINFORMATION = 22;

  private static final int LAYOUT_ACTIVITYMORECOMMENTS = 23;

  private static final int LAYOUT_ACTIVITYOFFICIALCOM = 24;

  private static final int LAYOUT_ACTIVITYPHONEBINDING = 25;

  private static final int LAYOUT_ACTIVITYPICLIST = 26;

  private static final int LAYOUT_ACTIVITYPRAISEANDCOMMENT = 27;

  private static final int LAYOUT_ACTIVITYPSWLOGIN = 28;

  private static final int LAYOUT_ACTIVITYPUB = 29;

  private static final int LAYOUT_ACTIVITYPUSH = 30;

  private static final int LAYOUT_ACTIVITYPUSHSELECTTYPE = 31;

  private static final int LAYOUT_ACTIVITYREGISTERED = 32;

  private static final int LAYOUT_ACTIVITYSEARCH = 33;

  private static final int LAYOUT_ACTIVITYSEARCHDETAILS = 34;

  private static final int LAYOUT_ACTIVITYSERVICE = 35;

  private static final int LAYOUT_ACTIVITYSET = 36;

  private static final int LAYOUT_ACTIVITYSETPSWACTIVITY = 37;

  private static final int LAYOUT_ACTIVITYSIGN = 38;

  private static final int LAYOUT_ACTIVITYSIGNDESCRIPTION = 39;

  private static final int LAYOUT_ACTIVITYSOURCEDETAILS = 40;

  private static final int LAYOUT_ACTIVITYSTUDYGUIDE = 41;

  private static final int LAYOUT_ACTIVITYSYSMSGDETAILS = 42;

  private static final int LAYOUT_ACTIVITYSYSTEMDYNAMICS = 43;

  private static final int LAYOUT_ACTIVITYTITLE = 44;

  private static final int LAYOUT_ACTIVITYVERIFIEDIDACTIVITY = 45;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 46;

  private static final int LAYOUT_ACTIVITYWECHATBINDING = 47;

  private static final int LAYOUT_ACTIVITYWRONGREVIEW = 48;

  private static final int LAYOUT_FRAGMENTBLANK = 49;

  /**
   * Value 50 is the last number handled by internalGetViewDataBinding0, since getDataBinder
   * computes (50 - 1) / 50 = 0 for it.
   */
  private static final int LAYOUT_FRAGMENTCLASSCOMMENT = 50;

  /**
   * Value 51 is the first number handled by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTCLASSROOM = 51;

  private static final int LAYOUT_FRAGMENTCOMMENT = 52;

  private static final int LAYOUT_FRAGMENTCOURSEWARE = 53;

  private static final int LAYOUT_FRAGMENTESSENCE = 54;

  private static final int LAYOUT_FRAGMENTFABULOUS = 55;

  private static final int LAYOUT_FRAGMENTFANS = 56;

  private static final int LAYOUT_FRAGMENTFOLLOW = 57;

  private static final int LAYOUT_FRAGMENTHOME = 58;

  private static final int LAYOUT_FRAGMENTHOMECHILD = 59;

  private static final int LAYOUT_FRAGMENTINTRODUCTION = 60;

  private static final int LAYOUT_FRAGMENTMINE = 61;

  private static final int LAYOUT_FRAGMENTPICLIST = 62;

  private static final int LAYOUT_FRAGMENTSEARCHCONTENT = 63;

  private static final int LAYOUT_FRAGMENTSEARCHUSER = 64;

  private static final int LAYOUT_FRAGMENTSOURCE = 65;

  private static final int LAYOUT_FRAGMENTSOURCECHILD = 66;

  private static final int LAYOUT_FRAGMENTSYSTEMMSG = 67;

  private static final int LAYOUT_ITEMHEADAC = 68;

  private static final int LAYOUT_ITEMHEADCHILDVIEW = 69;

  private static final int LAYOUT_ITEMPHONECODELAYOUT = 70;

  private static final int LAYOUT_ITEMPHONEPWSLAYOUT = 71;

  /**
   * Value 72 is the highest internal number, and (72 - 1) / 50 = 1 still selects the second switch
   * method. The dispatch in getDataBinder covers groups 0 and 1, that is numbers 1 to 100. A
   * number of 101 or more would compute group 2, match no case and fall through to null.
   */
  private static final int LAYOUT_ITEMTOWPSWLAYOUT = 72;

  /**
   * Maps the arbitrary, widely spread R.layout resource ids onto the dense range 1–72 that the
   * switch methods use. The capacity of 72 equals the number of entries put below.
   * SparseIntArray.get returns 0 for a missing key, and that 0 doubles as the "not one of ours"
   * answer.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. Each resource id must be put only once, because a second put for the same
    // key would silently replace the earlier internal number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_details, LAYOUT_ACTIVITYABOUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_description, LAYOUT_ACTIVITYCHALLENGEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_details, LAYOUT_ACTIVITYCHALLENGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_end, LAYOUT_ACTIVITYCHALLENGEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pswactivity, LAYOUT_ACTIVITYCHANGEPSWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_details, LAYOUT_ACTIVITYCLASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content, LAYOUT_ACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans, LAYOUT_ACTIVITYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_focus, LAYOUT_ACTIVITYFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot, LAYOUT_ACTIVITYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_topic, LAYOUT_ACTIVITYHOTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_pswactivity, LAYOUT_ACTIVITYINPUTPSWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_details, LAYOUT_ACTIVITYMEMBERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_change_pswactivity, LAYOUT_ACTIVITYMINECHANGEPSWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_information, LAYOUT_ACTIVITYMINEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_comments, LAYOUT_ACTIVITYMORECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_official_com, LAYOUT_ACTIVITYOFFICIALCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_binding, LAYOUT_ACTIVITYPHONEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_list, LAYOUT_ACTIVITYPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_praise_and_comment, LAYOUT_ACTIVITYPRAISEANDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pswlogin, LAYOUT_ACTIVITYPSWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pub, LAYOUT_ACTIVITYPUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push, LAYOUT_ACTIVITYPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_select_type, LAYOUT_ACTIVITYPUSHSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registered, LAYOUT_ACTIVITYREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_details, LAYOUT_ACTIVITYSEARCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pswactivity, LAYOUT_ACTIVITYSETPSWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_description, LAYOUT_ACTIVITYSIGNDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_source_details, LAYOUT_ACTIVITYSOURCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_guide, LAYOUT_ACTIVITYSTUDYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sys_msgdetails, LAYOUT_ACTIVITYSYSMSGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_dynamics, LAYOUT_ACTIVITYSYSTEMDYNAMICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title, LAYOUT_ACTIVITYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verified_idactivity, LAYOUT_ACTIVITYVERIFIEDIDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_we_chat_binding, LAYOUT_ACTIVITYWECHATBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrong_review, LAYOUT_ACTIVITYWRONGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank, LAYOUT_FRAGMENTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_comment, LAYOUT_FRAGMENTCLASSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classroom, LAYOUT_FRAGMENTCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_courseware, LAYOUT_FRAGMENTCOURSEWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_essence, LAYOUT_FRAGMENTESSENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabulous, LAYOUT_FRAGMENTFABULOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans, LAYOUT_FRAGMENTFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child, LAYOUT_FRAGMENTHOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduction, LAYOUT_FRAGMENTINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_list, LAYOUT_FRAGMENTPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_content, LAYOUT_FRAGMENTSEARCHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user, LAYOUT_FRAGMENTSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_source, LAYOUT_FRAGMENTSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_source_child, LAYOUT_FRAGMENTSOURCECHILD);
    // The resource name keeps its underscored form fragment_system_m_s_g. The tag literal in its
    // switch case and the key in InnerLayoutIdLookup use the same spelling, and all three must
    // stay identical for lookups in either direction to succeed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_m_s_g, LAYOUT_FRAGMENTSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_ac, LAYOUT_ITEMHEADAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_child_view, LAYOUT_ITEMHEADCHILDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_code_layout, LAYOUT_ITEMPHONECODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_pws_layout, LAYOUT_ITEMPHONEPWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tow_psw_layout, LAYOUT_ITEMTOWPSWLAYOUT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the view's tag with the
   * one literal "layout/<name>_0" expected for its layout. A match constructs that layout's
   * BindingImpl with the given component and view, and a mismatch throws. Because equals is called
   * on the literal, a null tag would simply fail the comparison, although getDataBinder rejects
   * null tags before calling here. For example, internal number 16 with tag
   * "layout/activity_login_0" returns a new ActivityLoginBindingImpl. The same number with tag
   * "layout/activity_main_0" throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case body either returns a binding or throws, so no case falls through into the next
    // one.
    switch(internalId) {
      // The tag check makes sure the view's root really came from the requested layout. Building a
      // binding for one layout over the view tree of another would bind the wrong set of views.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // A wrong tag for a known layout raises an error instead of returning null. Null is the
        // value that tells callers the layout is not handled here, so a mismatch stays separate
        // from that case. The message includes the received tag, which can be null or a tag from a
        // different layout.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUTDETAILS: {
        if ("layout/activity_about_details_0".equals(tag)) {
          return new ActivityAboutDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGEDESCRIPTION: {
        if ("layout/activity_challenge_description_0".equals(tag)) {
          return new ActivityChallengeDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGEDETAILS: {
        if ("layout/activity_challenge_details_0".equals(tag)) {
          return new ActivityChallengeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGEEND: {
        if ("layout/activity_challenge_end_0".equals(tag)) {
          return new ActivityChallengeEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPSWACTIVITY: {
        if ("layout/activity_change_pswactivity_0".equals(tag)) {
          return new ActivityChangePswactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pswactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSDETAILS: {
        if ("layout/activity_class_details_0".equals(tag)) {
          return new ActivityClassDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTENT: {
        if ("layout/activity_content_0".equals(tag)) {
          return new ActivityContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSELIST: {
        if ("layout/activity_course_list_0".equals(tag)) {
          return new ActivityCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANS: {
        if ("layout/activity_fans_0".equals(tag)) {
          return new ActivityFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOCUS: {
        if ("layout/activity_focus_0".equals(tag)) {
          return new ActivityFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOT: {
        if ("layout/activity_hot_0".equals(tag)) {
          return new ActivityHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTTOPIC: {
        if ("layout/activity_hot_topic_0".equals(tag)) {
          return new ActivityHotTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTPSWACTIVITY: {
        if ("layout/activity_input_pswactivity_0".equals(tag)) {
          return new ActivityInputPswactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_pswactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONCODE: {
        if ("layout/activity_invitation_code_0".equals(tag)) {
          return new ActivityInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYMEMBERDETAILS: {
        if ("layout/activity_member_details_0".equals(tag)) {
          return new ActivityMemberDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
        if ("layout/activity_message_details_0".equals(tag)) {
          return new ActivityMessageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECHANGEPSWACTIVITY: {
        if ("layout/activity_mine_change_pswactivity_0".equals(tag)) {
          return new ActivityMineChangePswactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_change_pswactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEINFORMATION: {
        if ("layout/activity_mine_information_0".equals(tag)) {
          return new ActivityMineInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORECOMMENTS: {
        if ("layout/activity_more_comments_0".equals(tag)) {
          return new ActivityMoreCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICIALCOM: {
        if ("layout/activity_official_com_0".equals(tag)) {
          return new ActivityOfficialComBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_com is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEBINDING: {
        if ("layout/activity_phone_binding_0".equals(tag)) {
          return new ActivityPhoneBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICLIST: {
        if ("layout/activity_pic_list_0".equals(tag)) {
          return new ActivityPicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRAISEANDCOMMENT: {
        if ("layout/activity_praise_and_comment_0".equals(tag)) {
          return new ActivityPraiseAndCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_praise_and_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPSWLOGIN: {
        if ("layout/activity_pswlogin_0".equals(tag)) {
          return new ActivityPswloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pswlogin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUB: {
        if ("layout/activity_pub_0".equals(tag)) {
          return new ActivityPubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pub is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSH: {
        if ("layout/activity_push_0".equals(tag)) {
          return new ActivityPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHSELECTTYPE: {
        if ("layout/activity_push_select_type_0".equals(tag)) {
          return new ActivityPushSelectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_select_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERED: {
        if ("layout/activity_registered_0".equals(tag)) {
          return new ActivityRegisteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registered is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHDETAILS: {
        if ("layout/activity_search_details_0".equals(tag)) {
          return new ActivitySearchDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICE: {
        if ("layout/activity_service_0".equals(tag)) {
          return new ActivityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPSWACTIVITY: {
        if ("layout/activity_set_pswactivity_0".equals(tag)) {
          return new ActivitySetPswactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pswactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGN: {
        if ("layout/activity_sign_0".equals(tag)) {
          return new ActivitySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNDESCRIPTION: {
        if ("layout/activity_sign_description_0".equals(tag)) {
          return new ActivitySignDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOURCEDETAILS: {
        if ("layout/activity_source_details_0".equals(tag)) {
          return new ActivitySourceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_source_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYGUIDE: {
        if ("layout/activity_study_guide_0".equals(tag)) {
          return new ActivityStudyGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSMSGDETAILS: {
        if ("layout/activity_sys_msgdetails_0".equals(tag)) {
          return new ActivitySysMsgdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sys_msgdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMDYNAMICS: {
        if ("layout/activity_system_dynamics_0".equals(tag)) {
          return new ActivitySystemDynamicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_dynamics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTITLE: {
        if ("layout/activity_title_0".equals(tag)) {
          return new ActivityTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFIEDIDACTIVITY: {
        if ("layout/activity_verified_idactivity_0".equals(tag)) {
          return new ActivityVerifiedIdactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verified_idactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAILS: {
        if ("layout/activity_video_details_0".equals(tag)) {
          return new ActivityVideoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWECHATBINDING: {
        if ("layout/activity_we_chat_binding_0".equals(tag)) {
          return new ActivityWeChatBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_we_chat_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRONGREVIEW: {
        if ("layout/activity_wrong_review_0".equals(tag)) {
          return new ActivityWrongReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wrong_review is invalid. Received: " + tag);
      }
      // Internal number 49. Together with number 50 in the next case, this is the last of the
      // first group of fifty.
      case  LAYOUT_FRAGMENTBLANK: {
        if ("layout/fragment_blank_0".equals(tag)) {
          return new FragmentBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSCOMMENT: {
        if ("layout/fragment_class_comment_0".equals(tag)) {
          return new FragmentClassCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_comment is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal number outside 1–50, since every case above ends in a return or
    // a throw. getDataBinder never routes such a number here, because its division sends numbers
    // above 50 to the second method.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for internal numbers 51 to 72. The layout ids
   * registered at numbers 51 and above reach only this method, by way of the (internalId - 1) / 50
   * = 1 dispatch in getDataBinder. Each case returns a new BindingImpl on an exact tag match and
   * throws IllegalArgumentException otherwise. Numbers outside 51–72 reach the final null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal number 51, the first case of the second group. For example, fragment_classroom
      // gives (51 - 1) / 50 = 1 and lands here.
      case  LAYOUT_FRAGMENTCLASSROOM: {
        if ("layout/fragment_classroom_0".equals(tag)) {
          return new FragmentClassroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classroom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENT: {
        if ("layout/fragment_comment_0".equals(tag)) {
          return new FragmentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEWARE: {
        if ("layout/fragment_courseware_0".equals(tag)) {
          return new FragmentCoursewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_courseware is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTESSENCE: {
        if ("layout/fragment_essence_0".equals(tag)) {
          return new FragmentEssenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_essence is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABULOUS: {
        if ("layout/fragment_fabulous_0".equals(tag)) {
          return new FragmentFabulousBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabulous is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANS: {
        if ("layout/fragment_fans_0".equals(tag)) {
          return new FragmentFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOW: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECHILD: {
        if ("layout/fragment_home_child_0".equals(tag)) {
          return new FragmentHomeChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRODUCTION: {
        if ("layout/fragment_introduction_0".equals(tag)) {
          return new FragmentIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICLIST: {
        if ("layout/fragment_pic_list_0".equals(tag)) {
          return new FragmentPicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCONTENT: {
        if ("layout/fragment_search_content_0".equals(tag)) {
          return new FragmentSearchContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHUSER: {
        if ("layout/fragment_search_user_0".equals(tag)) {
          return new FragmentSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOURCE: {
        if ("layout/fragment_source_0".equals(tag)) {
          return new FragmentSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_source is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOURCECHILD: {
        if ("layout/fragment_source_child_0".equals(tag)) {
          return new FragmentSourceChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_source_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSTEMMSG: {
        // The expected tag keeps the underscored layout name; "layout/fragmentsystemmsg_0" or any
        // other spelling would be rejected.
        if ("layout/fragment_system_m_s_g_0".equals(tag)) {
          return new FragmentSystemMSGBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_m_s_g is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADAC: {
        if ("layout/item_head_ac_0".equals(tag)) {
          return new ItemHeadAcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_ac is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADCHILDVIEW: {
        if ("layout/item_head_child_view_0".equals(tag)) {
          return new ItemHeadChildViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_child_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHONECODELAYOUT: {
        if ("layout/item_phone_code_layout_0".equals(tag)) {
          return new ItemPhoneCodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_code_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHONEPWSLAYOUT: {
        if ("layout/item_phone_pws_layout_0".equals(tag)) {
          return new ItemPhonePwsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_pws_layout is invalid. Received: " + tag);
      }
      // Internal number 72, the last registered layout. A layout added after it takes number 73,
      // which still falls in this method's group because (73 - 1) / 50 = 1.
      case  LAYOUT_ITEMTOWPSWLAYOUT: {
        if ("layout/item_tow_psw_layout_0".equals(tag)) {
          return new ItemTowPswLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tow_psw_layout is invalid. Received: " + tag);
      }
    }
    // Returned only for internal numbers this switch does not list; every listed case has already
    // returned or thrown.
    return null;
  }

  /**
   * Resolves a binding for one inflated root view. The layout id is turned into an internal
   * number. A result of 0 means the layout belongs to another mapper, and null is returned so the
   * caller can look elsewhere. For a known layout, the view must carry a tag, and the internal
   * number then picks the switch method. For example, R.layout.fragment_home maps to 58, (58 - 1)
   * / 50 = 1 selects internalGetViewDataBinding1, and its tag must equal "layout/fragment_home_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id yields 0, the SparseIntArray default for a missing key, not an
    // exception.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers start at 1, so this test separates this module's layouts from all others.
    if(internalId > 0) {
      // The tag is read once and passed down, so the switch methods compare against the same value
      // that was checked here.
      Object tag = view.getTag();
      // A known layout whose root view has no tag is reported as an error rather than as an
      // unknown layout. Without this check the switch methods would throw their less specific "tag
      // is invalid" message with a null value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Groups the numbers fifty at a time into the two switch methods. Subtracting 1 first keeps
      // number 50 in group 0: (50 - 1) / 50 = 0. Without the subtraction, 50 / 50 = 1 would send
      // it to the second method, which has no case 50 and would return null.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for foreign layout ids and for any group value other than 0 or 1.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. Null or empty input returns null
   * straight away. For a layout registered here, the first view must carry a tag, otherwise a
   * RuntimeException is thrown. This method constructs no binding in any path, so after those
   * checks the result is null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before views[0] is read, so an empty array returns null instead of raising an
    // index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. A null tag or an unregistered one
   * gives 0, the same "not found" value that the forward lookup uses. For example,
   * "layout/activity_login_0" returns R.layout.activity_login. "layout/activity_login_1" returns
   * 0, because only the "_0" form of each tag is registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early also avoids touching InnerLayoutIdLookup, so its table is not built just to
    // answer a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer under normal Java
    // class initialisation, so the 72-entry map is built on the first call and reused afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because converting a null Integer to int would
    // throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only ids 0 and 1 are
   * registered. Any other id gets null, the SparseArray.get default, rather than an exception, so
   * callers must allow for a null result.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises the InnerBrLookup holder class and builds its two-entry table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding fresh instances of the three mappers added below.
   * The capacity of 3 matches the number of adds, so the list never grows while being filled.
   * Layouts and variable ids that these dependency mappers cover are not handled by any method in
   * this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // ArrayList is used so the list can be returned directly as the List<DataBinderMapper> that
    // the override declares.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.raltazo.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the binding-variable name table. Its static initializer runs only when sKeys
   * is first read, which happens in convertBrIdToString. The capacity of 2 matches the two ids
   * registered below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all" and id 1 "model". Any other id has no entry, so convertBrIdToString
      // returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Holder for the tag-to-layout-id table used by getLayoutId, the reverse of the forward path
   * through INTERNAL_LAYOUT_ID_LOOKUP. It is built lazily on the first read of sKeys. Each key
   * must match, character for character, the tag literal in that layout's switch case. Otherwise
   * getLayoutId and getDataBinder would disagree about which tags are valid. HashMap(72) rounds
   * its table up to 128 buckets, with a resize threshold of 96 at the default load factor of 0.75,
   * so all 72 entries fit without resizing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Keys use the "layout/<resource name>_0" form, and only the "_0" suffix is ever registered.
      // Putting the same key twice would replace its earlier layout id, leaving one tag for two
      // layouts.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_about_details_0", R.layout.activity_about_details);
      sKeys.put("layout/activity_challenge_description_0", R.layout.activity_challenge_description);
      sKeys.put("layout/activity_challenge_details_0", R.layout.activity_challenge_details);
      sKeys.put("layout/activity_challenge_end_0", R.layout.activity_challenge_end);
      sKeys.put("layout/activity_change_pswactivity_0", R.layout.activity_change_pswactivity);
      sKeys.put("layout/activity_class_details_0", R.layout.activity_class_details);
      sKeys.put("layout/activity_content_0", R.layout.activity_content);
      sKeys.put("layout/activity_course_list_0", R.layout.activity_course_list);
      sKeys.put("layout/activity_fans_0", R.layout.activity_fans);
      sKeys.put("layout/activity_focus_0", R.layout.activity_focus);
      sKeys.put("layout/activity_hot_0", R.layout.activity_hot);
      sKeys.put("layout/activity_hot_topic_0", R.layout.activity_hot_topic);
      sKeys.put("layout/activity_input_pswactivity_0", R.layout.activity_input_pswactivity);
      sKeys.put("layout/activity_invitation_code_0", R.layout.activity_invitation_code);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_details_0", R.layout.activity_member_details);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_details_0", R.layout.activity_message_details);
      sKeys.put("layout/activity_mine_change_pswactivity_0", R.layout.activity_mine_change_pswactivity);
      sKeys.put("layout/activity_mine_information_0", R.layout.activity_mine_information);
      sKeys.put("layout/activity_more_comments_0", R.layout.activity_more_comments);
      sKeys.put("layout/activity_official_com_0", R.layout.activity_official_com);
      sKeys.put("layout/activity_phone_binding_0", R.layout.activity_phone_binding);
      sKeys.put("layout/activity_pic_list_0", R.layout.activity_pic_list);
      sKeys.put("layout/activity_praise_and_comment_0", R.layout.activity_praise_and_comment);
      sKeys.put("layout/activity_pswlogin_0", R.layout.activity_pswlogin);
      sKeys.put("layout/activity_pub_0", R.layout.activity_pub);
      sKeys.put("layout/activity_push_0", R.layout.activity_push);
      sKeys.put("layout/activity_push_select_type_0", R.layout.activity_push_select_type);
      sKeys.put("layout/activity_registered_0", R.layout.activity_registered);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_details_0", R.layout.activity_search_details);
      sKeys.put("layout/activity_service_0", R.layout.activity_service);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_set_pswactivity_0", R.layout.activity_set_pswactivity);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_sign_description_0", R.layout.activity_sign_description);
      sKeys.put("layout/activity_source_details_0", R.layout.activity_source_details);
      sKeys.put("layout/activity_study_guide_0", R.layout.activity_study_guide);
      sKeys.put("layout/activity_sys_msgdetails_0", R.layout.activity_sys_msgdetails);
      sKeys.put("layout/activity_system_dynamics_0", R.layout.activity_system_dynamics);
      sKeys.put("layout/activity_title_0", R.layout.activity_title);
      sKeys.put("layout/activity_verified_idactivity_0", R.layout.activity_verified_idactivity);
      sKeys.put("layout/activity_video_details_0", R.layout.activity_video_details);
      sKeys.put("layout/activity_we_chat_binding_0", R.layout.activity_we_chat_binding);
      sKeys.put("layout/activity_wrong_review_0", R.layout.activity_wrong_review);
      sKeys.put("layout/fragment_blank_0", R.layout.fragment_blank);
      sKeys.put("layout/fragment_class_comment_0", R.layout.fragment_class_comment);
      sKeys.put("layout/fragment_classroom_0", R.layout.fragment_classroom);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_courseware_0", R.layout.fragment_courseware);
      sKeys.put("layout/fragment_essence_0", R.layout.fragment_essence);
      sKeys.put("layout/fragment_fabulous_0", R.layout.fragment_fabulous);
      sKeys.put("layout/fragment_fans_0", R.layout.fragment_fans);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_child_0", R.layout.fragment_home_child);
      sKeys.put("layout/fragment_introduction_0", R.layout.fragment_introduction);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_pic_list_0", R.layout.fragment_pic_list);
      sKeys.put("layout/fragment_search_content_0", R.layout.fragment_search_content);
      sKeys.put("layout/fragment_search_user_0", R.layout.fragment_search_user);
      sKeys.put("layout/fragment_source_0", R.layout.fragment_source);
      sKeys.put("layout/fragment_source_child_0", R.layout.fragment_source_child);
      sKeys.put("layout/fragment_system_m_s_g_0", R.layout.fragment_system_m_s_g);
      sKeys.put("layout/item_head_ac_0", R.layout.item_head_ac);
      sKeys.put("layout/item_head_child_view_0", R.layout.item_head_child_view);
      sKeys.put("layout/item_phone_code_layout_0", R.layout.item_phone_code_layout);
      sKeys.put("layout/item_phone_pws_layout_0", R.layout.item_phone_pws_layout);
      // Last of the 72 entries, keeping this table the same size as INTERNAL_LAYOUT_ID_LOOKUP and
      // the switch cases.
      sKeys.put("layout/item_tow_psw_layout_0", R.layout.item_tow_psw_layout);
    }
  }
}

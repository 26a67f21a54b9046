/*
 * Maps Android layout resource ids and view tag strings to the data-binding classes of this
 * module's layouts, and names two other mappers this one depends on. A layout resource id is first
 * turned into a small local number from 1 to 94 through INTERNAL_LAYOUT_ID_LOOKUP. That number
 * picks a switch case, which checks the root view's tag and builds the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string back to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads the one-entry table in InnerBrLookup. The
 * constants, both tables and the switch describe the same 94 layouts, so a layout change must
 * touch all four together.
 */
package com.zalvetro.homeschoolinteraction;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding library's DataBinderMapper. Instances hold no fields of their own:
 * every lookup reads static tables shared by all instances, and those tables are filled only in
 * static initializers and only read afterwards in the shown code.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 94 with no gaps, and 0 is never used. SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder treats 0 as "not one of this module's
   * layouts". Each value must also be unique, because the switch in getDataBinder uses these
   * constants as case labels and Java rejects duplicate case labels at compile time.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;
  private static final int LAYOUT_ACTIVITYMAIN = 2;
  private static final int LAYOUT_ACTIVITYSPLASH = 3;
  private static final int LAYOUT_CAMPUSHEAD = 4;
  private static final int LAYOUT_CLASSLEAVEFRAGMENT = 5;
  private static final int LAYOUT_CLASSMODERECYCLERVIEW = 6;
  private static final int LAYOUT_FRAGMENTABOUTUS = 7;
  private static final int LAYOUT_FRAGMENTADDCREDIT = 8;
  private static final int LAYOUT_FRAGMENTAGREEMENT = 9;
  private static final int LAYOUT_FRAGMENTBODY = 10;
  /**
   * The numbers follow the character order of the layout names. That is why fragment_c_user gets
   * 11 and fragment_campus_elegant_demeanour gets 12: '_' sorts before 'a'. Nothing in the lookups
   * depends on this order; only uniqueness and a value above 0 matter.
   */
  private static final int LAYOUT_FRAGMENTCUSER = 11;
  private static final int LAYOUT_FRAGMENTCAMPUSELEGANTDEMEANOUR = 12;
  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 13;
  private static final int LAYOUT_FRAGMENTCHOOSEEQUIP = 14;
  private static final int LAYOUT_FRAGMENTCLASSALARMADD = 15;
  private static final int LAYOUT_FRAGMENTCLASSMODEADD = 16;
  private static final int LAYOUT_FRAGMENTCLOCK = 17;
  private static final int LAYOUT_FRAGMENTCOOKMENU = 18;
  private static final int LAYOUT_FRAGMENTEQUPOWER = 19;
  private static final int LAYOUT_FRAGMENTEQUIP = 20;
  private static final int LAYOUT_FRAGMENTEQUIPUNBIND = 21;
  private static final int LAYOUT_FRAGMENTFKYJ = 22;
  private static final int LAYOUT_FRAGMENTFKYJDETAILS = 23;
  private static final int LAYOUT_FRAGMENTFKYJLIST = 24;
  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 25;
  private static final int LAYOUT_FRAGMENTGEOFENCE = 26;
  private static final int LAYOUT_FRAGMENTHELP = 27;
  private static final int LAYOUT_FRAGMENTHELPDETAILS = 28;
  private static final int LAYOUT_FRAGMENTHOMECLASSNEW = 29;
  /**
   * Layouts with and without a _new suffix, such as fragment_home_message (30) and
   * fragment_home_message_new (31), are separate entries. Each has its own number, tag literal and
   * binding class, and nothing in this mapper links one to the other.
   */
  private static final int LAYOUT_FRAGMENTHOMEMESSAGE = 30;
  private static final int LAYOUT_FRAGMENTHOMEMESSAGENEW = 31;
  private static final int LAYOUT_FRAGMENTHOMEMINE = 32;
  private static final int LAYOUT_FRAGMENTHOMEMINENEW = 33;
  private static final int LAYOUT_FRAGMENTHOMEWORK = 34;
  private static final int LAYOUT_FRAGMENTHOMEWORKRESULTDETAILS = 35;
  private static final int LAYOUT_FRAGMENTHOMEWORKSEND = 36;
  private static final int LAYOUT_FRAGMENTINTERACTION = 37;
  private static final int LAYOUT_FRAGMENTINTERACTIONADD = 38;
  private static final int LAYOUT_FRAGMENTLEAVESEND = 39;
  private static final int LAYOUT_FRAGMENTLOCATION = 40;
  private static final int LAYOUT_FRAGMENTLOCATIONSWITCH = 41;
  private static final int LAYOUT_FRAGMENTLOCATIONTEACHER = 42;
  private static final int LAYOUT_FRAGMENTQUESTIONDETAILS = 43;
  private static final int LAYOUT_FRAGMENTQUESTIONSEND = 44;
  private static final int LAYOUT_FRAGMENTQUSETIONANSWER = 45;
  private static final int LAYOUT_FRAGMENTSIGNDETAILS = 46;
  private static final int LAYOUT_FRAGMENTSTUDENTANSWER = 47;
  private static final int LAYOUT_FRAGMENTSTUDENTSURVEY = 48;
  private static final int LAYOUT_FRAGMENTSTUDENTSURVEYDETAILS = 49;
  /**
   * fragment_studentnumber gets 50, after fragment_student_survey_details at 49, because '_' sorts
   * before 'n'. A new layout can take any unused positive number, such as 95. Its value only has
   * to differ from the others; it does not have to keep the alphabetical sequence.
   */
  private static final int LAYOUT_FRAGMENTSTUDENTNUMBER = 50;
  private static final int LAYOUT_FRAGMENTSTYLEDETAILS = 51;
  private static final int LAYOUT_FRAGMENTSURVEY = 52;
  private static final int LAYOUT_FRAGMENTSURVEYDETAILS = 53;
  private static final int LAYOUT_FRAGMENTSURVEYRESULTDETAILS = 54;
  private static final int LAYOUT_FRAGMENTSYSTEMMESSAGEDETAIL = 55;
  private static final int LAYOUT_FRAGMENTTEMPERATUREHISTORY = 56;
  private static final int LAYOUT_FRAGMENTTIMETABLE = 57;
  private static final int LAYOUT_FRAGMENTTIMETABLENEW = 58;
  private static final int LAYOUT_FRAGMENTVISION = 59;
  private static final int LAYOUT_FRAGMENTWALK = 60;
  private static final int LAYOUT_ITEMBODY = 61;
  private static final int LAYOUT_ITEMDZWLNAME = 62;
  private static final int LAYOUT_ITEMHOMECLASS = 63;
  private static final int LAYOUT_ITEMLOCATIONSWITCH = 64;
  private static final int LAYOUT_ITEMSTUDENTNUM = 65;
  private static final int LAYOUT_ITEMVISION = 66;
  private static final int LAYOUT_LAYOUTCLASSMODEMODIFY = 67;
  private static final int LAYOUT_LAYOUTDIALOGINTERACTIONEDIT = 68;
  private static final int LAYOUT_LAYOUTINTERACTIONADDSELECTUSER = 69;
  private static final int LAYOUT_LAYOUTPULLDOWNREFRESHHEADER = 70;
  private static final int LAYOUT_LAYOUTPULLRECYCLERVIEW = 71;
  private static final int LAYOUT_LAYOUTPULLUPLOADFOOTER = 72;
  private static final int LAYOUT_POWERITEM = 73;
  private static final int LAYOUT_RECVITEMATTENDCLASSMODEMODIFY = 74;
  private static final int LAYOUT_RECVITEMCLASS = 75;
  private static final int LAYOUT_RECVITEMCLASSHEAD = 76;
  private static final int LAYOUT_RECVITEMCLASSMODE = 77;
  private static final int LAYOUT_RECVITEMCLASSOPERATE = 78;
  private static final int LAYOUT_RECVITEMCLASSPEOPLE = 79;
  private static final int LAYOUT_RECVITEMCLASSTITLE = 80;
  private static final int LAYOUT_RECVITEMCLOCKINFO = 81;
  private static final int LAYOUT_RECVITEMCLOCKRESULT = 82;
  private static final int LAYOUT_RECVITEMIMAGE = 83;
  private static final int LAYOUT_RECVITEMINTERACTIONTITLE = 84;
  private static final int LAYOUT_RECVITEMMINEHEAD = 85;
  private static final int LAYOUT_RECVITEMMINESETTING = 86;
  private static final int LAYOUT_RECVITEMMINESPACE = 87;
  private static final int LAYOUT_RECVITEMSTUDENTSTATUS = 88;
  private static final int LAYOUT_RECVITEMSTUDENTLISTMODEMODIFY = 89;
  private static final int LAYOUT_RECVITEMSYSTEMMESSAGE = 90;
  private static final int LAYOUT_RECVITEMTEXTHEAD = 91;
  private static final int LAYOUT_RECVITEMWALKSTUDENTLISTMODEMODIFY = 92;
  /**
   * report_card_fragment sorts after every recv_item_* name and so gets 93. Its binding class,
   * ReportCardFragmentBindingImpl, follows the same name-to-class pattern used in every case of
   * the switch.
   */
  private static final int LAYOUT_REPORTCARDFRAGMENT = 93;
  /**
   * 94 is the highest local number and also the count of layouts this mapper binds. The initial
   * capacities of INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys use the same count.
   */
  private static final int LAYOUT_REPORTCARDITEM = 94;
  /**
   * Keyed by R.layout resource id, with the local number above as the value. Its initial capacity
   * of 94 matches the 94 puts below. Looking up an id that was never put, including any layout id
   * from another module, returns the SparseIntArray default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);
  static {
    // Runs once, when the class is initialised. SparseIntArray.put overwrites the value of an
    // existing key. If two entries ever shared a resource id, only the later local number would
    // remain, and the earlier layout's case could no longer be reached through this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.campus_head, LAYOUT_CAMPUSHEAD);
    // Worked trace: whatever int R.layout.class_leave_fragment holds, get on that int yields 5.
    // That selects the LAYOUT_CLASSLEAVEFRAGMENT case, which accepts only the tag
    // "layout/class_leave_fragment_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.class_leave_fragment, LAYOUT_CLASSLEAVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.class_mode_recycler_view, LAYOUT_CLASSMODERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_add_credit, LAYOUT_FRAGMENTADDCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_agreement, LAYOUT_FRAGMENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_body, LAYOUT_FRAGMENTBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_c_user, LAYOUT_FRAGMENTCUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_campus_elegant_demeanour, LAYOUT_FRAGMENTCAMPUSELEGANTDEMEANOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_choose_equip, LAYOUT_FRAGMENTCHOOSEEQUIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_class_alarm_add, LAYOUT_FRAGMENTCLASSALARMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_class_mode_add, LAYOUT_FRAGMENTCLASSMODEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_clock, LAYOUT_FRAGMENTCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_cookmenu, LAYOUT_FRAGMENTCOOKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_equ_power, LAYOUT_FRAGMENTEQUPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_equip, LAYOUT_FRAGMENTEQUIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_equip_unbind, LAYOUT_FRAGMENTEQUIPUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_fkyj, LAYOUT_FRAGMENTFKYJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_fkyj_details, LAYOUT_FRAGMENTFKYJDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_fkyj_list, LAYOUT_FRAGMENTFKYJLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_geo_fence, LAYOUT_FRAGMENTGEOFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_help_details, LAYOUT_FRAGMENTHELPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_home_class_new, LAYOUT_FRAGMENTHOMECLASSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_home_message, LAYOUT_FRAGMENTHOMEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_home_message_new, LAYOUT_FRAGMENTHOMEMESSAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_home_mine, LAYOUT_FRAGMENTHOMEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_home_mine_new, LAYOUT_FRAGMENTHOMEMINENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_homework, LAYOUT_FRAGMENTHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_homework_result_details, LAYOUT_FRAGMENTHOMEWORKRESULTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_homework_send, LAYOUT_FRAGMENTHOMEWORKSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_interaction, LAYOUT_FRAGMENTINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_interaction_add, LAYOUT_FRAGMENTINTERACTIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_leave_send, LAYOUT_FRAGMENTLEAVESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_location_switch, LAYOUT_FRAGMENTLOCATIONSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_location_teacher, LAYOUT_FRAGMENTLOCATIONTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_question_details, LAYOUT_FRAGMENTQUESTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_question_send, LAYOUT_FRAGMENTQUESTIONSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_qusetion_answer, LAYOUT_FRAGMENTQUSETIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_sign_details, LAYOUT_FRAGMENTSIGNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_student_answer, LAYOUT_FRAGMENTSTUDENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_student_survey, LAYOUT_FRAGMENTSTUDENTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_student_survey_details, LAYOUT_FRAGMENTSTUDENTSURVEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_studentnumber, LAYOUT_FRAGMENTSTUDENTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_style_details, LAYOUT_FRAGMENTSTYLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_survey, LAYOUT_FRAGMENTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_survey_details, LAYOUT_FRAGMENTSURVEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_survey_result_details, LAYOUT_FRAGMENTSURVEYRESULTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_system_message_detail, LAYOUT_FRAGMENTSYSTEMMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_temperature_history, LAYOUT_FRAGMENTTEMPERATUREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_timetable, LAYOUT_FRAGMENTTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_timetable_new, LAYOUT_FRAGMENTTIMETABLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_vision, LAYOUT_FRAGMENTVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.fragment_walk, LAYOUT_FRAGMENTWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.item_body, LAYOUT_ITEMBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.item_dzwl_name, LAYOUT_ITEMDZWLNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.item_home_class, LAYOUT_ITEMHOMECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.item_location_switch, LAYOUT_ITEMLOCATIONSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.item_student_num, LAYOUT_ITEMSTUDENTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.item_vision, LAYOUT_ITEMVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.layout_classmode_modify, LAYOUT_LAYOUTCLASSMODEMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.layout_dialog_interaction_edit, LAYOUT_LAYOUTDIALOGINTERACTIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.layout_interaction_add_select_user, LAYOUT_LAYOUTINTERACTIONADDSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.layout_pull_down_refresh_header, LAYOUT_LAYOUTPULLDOWNREFRESHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.layout_pull_recycler_view, LAYOUT_LAYOUTPULLRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.layout_pull_up_load_footer, LAYOUT_LAYOUTPULLUPLOADFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.power_item, LAYOUT_POWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_attendclass_mode_modify, LAYOUT_RECVITEMATTENDCLASSMODEMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_class, LAYOUT_RECVITEMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_class_head, LAYOUT_RECVITEMCLASSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_class_mode, LAYOUT_RECVITEMCLASSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_class_operate, LAYOUT_RECVITEMCLASSOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_class_people, LAYOUT_RECVITEMCLASSPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_class_title, LAYOUT_RECVITEMCLASSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_clock_info, LAYOUT_RECVITEMCLOCKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_clock_result, LAYOUT_RECVITEMCLOCKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_image, LAYOUT_RECVITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_interaction_title, LAYOUT_RECVITEMINTERACTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_mine_head, LAYOUT_RECVITEMMINEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_mine_setting, LAYOUT_RECVITEMMINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_mine_space, LAYOUT_RECVITEMMINESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_student_status, LAYOUT_RECVITEMSTUDENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_studentlist_mode_modify, LAYOUT_RECVITEMSTUDENTLISTMODEMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_system_message, LAYOUT_RECVITEMSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_text_head, LAYOUT_RECVITEMTEXTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.recv_item_walk_studentlist_mode_modify, LAYOUT_RECVITEMWALKSTUDENTLISTMODEMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.report_card_fragment, LAYOUT_REPORTCARDFRAGMENT);
    // This is the 94th and last entry. A layout added to this module needs a constant, a put here,
    // a switch case and a tag entry in InnerLayoutIdLookup. Without the put, getDataBinder returns
    // null for the new id and never reaches its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvetro.homeschoolinteraction.R.layout.report_card_item, LAYOUT_REPORTCARDITEM);
  }
  /**
   * Builds the binding for a single inflated root view. When layoutId belongs to this module, the
   * view's tag must equal the one literal expected for that layout, and a new BindingImpl is built
   * around component and view. Any other id yields null without the view being examined. Nothing
   * is cached, so each successful call returns a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into the local number 1 to 94, or 0 when the id is not in the table.
    // Example: an id from another module's R class is absent here, so get returns 0, the block
    // below is skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results stand for local layouts. The table holds only 1 to 94, so in practice
    // the test separates "found" from the 0 that means "not found".
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local. A view with no tag is therefore
      // accepted, with null returned, when the layout is foreign. It is rejected just below only
      // when this mapper is expected to bind it.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a wrong tag raises
        // IllegalArgumentException in the cases below. A handler written only for
        // IllegalArgumentException catches the second kind but not the first.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Each of the 94 local numbers in the table has a case here, and
      // each case either returns or throws. So an id that passed the > 0 check never falls out of
      // the switch. A constant given a table entry but no case would instead drop through to the
      // final return null.
      switch(localizedLayoutId) {
        // Each case has the same shape. equals is called on the expected string literal, so
        // String.equals decides the match. A tag that is not a String, or a String that differs in
        // any character, fails. Example: a root tagged "layout/activity_main_0" passed with the
        // activity_login id reaches this case and throws an IllegalArgumentException ending
        // "Received: layout/activity_main_0".
        case  LAYOUT_ACTIVITYLOGIN: {
          // The comparison is exact and case-sensitive. Because equals is called on the literal, a
          // null tag could not cause a NullPointerException here, although null is already
          // rejected above.
          if ("layout/activity_login_0".equals(tag)) {
            // component and view go straight to the constructor. This method neither checks nor
            // keeps them; whatever the binding does with them happens inside the BindingImpl
            // class.
            return new com.zalvetro.homeschoolinteraction.databinding.ActivityLoginBindingImpl(component, view);
          }
          // Reached only with a non-null tag that differs from the expected literal. String
          // concatenation calls toString on the tag, so a non-String tag still shows up readably
          // in the message.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(c, root, R.layout.activity_main) reads local number 2,
        // passes the null-tag check, matches "layout/activity_main_0" and returns a new
        // ActivityMainBindingImpl. Calling it again with the same root builds a second, separate
        // instance.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMPUSHEAD: {
          if ("layout/campus_head_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.CampusHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for campus_head is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSLEAVEFRAGMENT: {
          if ("layout/class_leave_fragment_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.ClassLeaveFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_leave_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSMODERECYCLERVIEW: {
          if ("layout/class_mode_recycler_view_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.ClassModeRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_mode_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCREDIT: {
          if ("layout/fragment_add_credit_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentAddCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGREEMENT: {
          if ("layout/fragment_agreement_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBODY: {
          if ("layout/fragment_body_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_body is invalid. Received: " + tag);
        }
        // fragment_c_user, local number 11. The literal keeps the underscore between c and user
        // exactly as the resource name spells it, so a root tagged "layout/fragment_cuser_0" would
        // be rejected with IllegalArgumentException.
        case  LAYOUT_FRAGMENTCUSER: {
          if ("layout/fragment_c_user_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentCUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_c_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMPUSELEGANTDEMEANOUR: {
          if ("layout/fragment_campus_elegant_demeanour_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentCampusElegantDemeanourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campus_elegant_demeanour is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEEQUIP: {
          if ("layout/fragment_choose_equip_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentChooseEquipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_equip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSALARMADD: {
          if ("layout/fragment_class_alarm_add_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentClassAlarmAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_alarm_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSMODEADD: {
          if ("layout/fragment_class_mode_add_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentClassModeAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_mode_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOCK: {
          if ("layout/fragment_clock_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOKMENU: {
          if ("layout/fragment_cookmenu_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentCookmenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cookmenu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUPOWER: {
          if ("layout/fragment_equ_power_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentEquPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equ_power is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIP: {
          if ("layout/fragment_equip_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentEquipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPUNBIND: {
          if ("layout/fragment_equip_unbind_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentEquipUnbindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equip_unbind is invalid. Received: " + tag);
        }
        // fragment_fkyj (22), fragment_fkyj_details (23) and fragment_fkyj_list (24) each require
        // their own tag. A root tagged "layout/fragment_fkyj_list_0" but passed with the
        // fragment_fkyj id throws here, because the literals differ after "fkyj".
        case  LAYOUT_FRAGMENTFKYJ: {
          if ("layout/fragment_fkyj_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentFkyjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fkyj is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFKYJDETAILS: {
          if ("layout/fragment_fkyj_details_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentFkyjDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fkyj_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFKYJLIST: {
          if ("layout/fragment_fkyj_list_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentFkyjListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fkyj_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGEOFENCE: {
          if ("layout/fragment_geo_fence_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentGeoFenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_geo_fence is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPDETAILS: {
          if ("layout/fragment_help_details_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentHelpDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_details is invalid. Received: " + tag);
        }
        // Local number 29. The tag literal, the layout name in the message and the
        // InnerLayoutIdLookup key all use the same spelling, "fragment_home_class_new". A rename
        // must update all three together with the R reference.
        case  LAYOUT_FRAGMENTHOMECLASSNEW: {
          if ("layout/fragment_home_class_new_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentHomeClassNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_class_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMESSAGE: {
          if ("layout/fragment_home_message_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentHomeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMESSAGENEW: {
          if ("layout/fragment_home_message_new_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentHomeMessageNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_message_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMINE: {
          if ("layout/fragment_home_mine_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentHomeMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMINENEW: {
          if ("layout/fragment_home_mine_new_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentHomeMineNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_mine_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEWORK: {
          if ("layout/fragment_homework_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentHomeworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homework is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEWORKRESULTDETAILS: {
          if ("layout/fragment_homework_result_details_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentHomeworkResultDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homework_result_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEWORKSEND: {
          if ("layout/fragment_homework_send_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentHomeworkSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homework_send is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERACTION: {
          if ("layout/fragment_interaction_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERACTIONADD: {
          if ("layout/fragment_interaction_add_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentInteractionAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interaction_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAVESEND: {
          if ("layout/fragment_leave_send_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentLeaveSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leave_send is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONSWITCH: {
          if ("layout/fragment_location_switch_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentLocationSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONTEACHER: {
          if ("layout/fragment_location_teacher_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentLocationTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONDETAILS: {
          if ("layout/fragment_question_details_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentQuestionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONSEND: {
          if ("layout/fragment_question_send_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentQuestionSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_send is invalid. Received: " + tag);
        }
        // The literal repeats the layout name exactly as the resource spells it, "qusetion"
        // included, and is compared character for character. Renaming the layout file means
        // changing the R reference, this literal, the message text and the matching
        // InnerLayoutIdLookup key together.
        case  LAYOUT_FRAGMENTQUSETIONANSWER: {
          if ("layout/fragment_qusetion_answer_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentQusetionAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qusetion_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNDETAILS: {
          if ("layout/fragment_sign_details_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentSignDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTANSWER: {
          if ("layout/fragment_student_answer_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentStudentAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTSURVEY: {
          if ("layout/fragment_student_survey_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentStudentSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTSURVEYDETAILS: {
          if ("layout/fragment_student_survey_details_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentStudentSurveyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_survey_details is invalid. Received: " + tag);
        }
        // Local number 50. The literal has no underscore inside "studentnumber".
        // fragment_student_answer (47) and fragment_student_survey (48) use underscores, so each
        // of these three layouts accepts only its own spelling.
        case  LAYOUT_FRAGMENTSTUDENTNUMBER: {
          if ("layout/fragment_studentnumber_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentStudentnumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_studentnumber is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTYLEDETAILS: {
          if ("layout/fragment_style_details_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentStyleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEY: {
          if ("layout/fragment_survey_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYDETAILS: {
          if ("layout/fragment_survey_details_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentSurveyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYRESULTDETAILS: {
          if ("layout/fragment_survey_result_details_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentSurveyResultDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_result_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMMESSAGEDETAIL: {
          if ("layout/fragment_system_message_detail_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentSystemMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPERATUREHISTORY: {
          if ("layout/fragment_temperature_history_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentTemperatureHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temperature_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMETABLE: {
          if ("layout/fragment_timetable_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timetable is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMETABLENEW: {
          if ("layout/fragment_timetable_new_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentTimetableNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timetable_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISION: {
          if ("layout/fragment_vision_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentVisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vision is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALK: {
          if ("layout/fragment_walk_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.FragmentWalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk is invalid. Received: " + tag);
        }
        // Local number 61 belongs to item_body, which is a different layout from fragment_body
        // (10). Sharing the word body gives them no shared number, tag or binding class.
        case  LAYOUT_ITEMBODY: {
          if ("layout/item_body_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.ItemBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_body is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDZWLNAME: {
          if ("layout/item_dzwl_name_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.ItemDzwlNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dzwl_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECLASS: {
          if ("layout/item_home_class_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.ItemHomeClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONSWITCH: {
          if ("layout/item_location_switch_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.ItemLocationSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDENTNUM: {
          if ("layout/item_student_num_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.ItemStudentNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_student_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISION: {
          if ("layout/item_vision_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.ItemVisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vision is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLASSMODEMODIFY: {
          if ("layout/layout_classmode_modify_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.LayoutClassmodeModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_classmode_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGINTERACTIONEDIT: {
          if ("layout/layout_dialog_interaction_edit_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.LayoutDialogInteractionEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_interaction_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINTERACTIONADDSELECTUSER: {
          if ("layout/layout_interaction_add_select_user_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.LayoutInteractionAddSelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_interaction_add_select_user is invalid. Received: " + tag);
        }
        // The three pull-related layouts, local numbers 70 to 72, are ordinary entries like every
        // other. Each builds its own binding class from its own tag, and none gets special
        // handling in this mapper.
        case  LAYOUT_LAYOUTPULLDOWNREFRESHHEADER: {
          if ("layout/layout_pull_down_refresh_header_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.LayoutPullDownRefreshHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pull_down_refresh_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPULLRECYCLERVIEW: {
          if ("layout/layout_pull_recycler_view_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pull_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPULLUPLOADFOOTER: {
          if ("layout/layout_pull_up_load_footer_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.LayoutPullUpLoadFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pull_up_load_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_POWERITEM: {
          if ("layout/power_item_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.PowerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for power_item is invalid. Received: " + tag);
        }
        // Local number 74. The literal keeps "attendclass" as one word, unlike
        // recv_item_class_mode (77), which separates its words with underscores. Tags must match
        // that spelling exactly.
        case  LAYOUT_RECVITEMATTENDCLASSMODEMODIFY: {
          if ("layout/recv_item_attendclass_mode_modify_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemAttendclassModeModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_attendclass_mode_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVITEMCLASS: {
          if ("layout/recv_item_class_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_class is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVITEMCLASSHEAD: {
          if ("layout/recv_item_class_head_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemClassHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_class_head is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVITEMCLASSMODE: {
          if ("layout/recv_item_class_mode_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemClassModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_class_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVITEMCLASSOPERATE: {
          if ("layout/recv_item_class_operate_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemClassOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_class_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVITEMCLASSPEOPLE: {
          if ("layout/recv_item_class_people_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemClassPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_class_people is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVITEMCLASSTITLE: {
          if ("layout/recv_item_class_title_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemClassTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_class_title is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVITEMCLOCKINFO: {
          if ("layout/recv_item_clock_info_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemClockInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_clock_info is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVITEMCLOCKRESULT: {
          if ("layout/recv_item_clock_result_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemClockResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_clock_result is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVITEMIMAGE: {
          if ("layout/recv_item_image_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVITEMINTERACTIONTITLE: {
          if ("layout/recv_item_interaction_title_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemInteractionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_interaction_title is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVITEMMINEHEAD: {
          if ("layout/recv_item_mine_head_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemMineHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_mine_head is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVITEMMINESETTING: {
          if ("layout/recv_item_mine_setting_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemMineSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_mine_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVITEMMINESPACE: {
          if ("layout/recv_item_mine_space_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemMineSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_mine_space is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVITEMSTUDENTSTATUS: {
          if ("layout/recv_item_student_status_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemStudentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_student_status is invalid. Received: " + tag);
        }
        // recv_item_studentlist_mode_modify (89) and recv_item_walk_studentlist_mode_modify (92)
        // differ only by the "walk_" prefix. A root tagged for one but passed with the other's id
        // throws here rather than building the wrong binding.
        case  LAYOUT_RECVITEMSTUDENTLISTMODEMODIFY: {
          if ("layout/recv_item_studentlist_mode_modify_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemStudentlistModeModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_studentlist_mode_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVITEMSYSTEMMESSAGE: {
          if ("layout/recv_item_system_message_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemSystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVITEMTEXTHEAD: {
          if ("layout/recv_item_text_head_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemTextHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_text_head is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVITEMWALKSTUDENTLISTMODEMODIFY: {
          if ("layout/recv_item_walk_studentlist_mode_modify_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.RecvItemWalkStudentlistModeModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recv_item_walk_studentlist_mode_modify is invalid. Received: " + tag);
        }
        // Local number 93. As in every case, the only way to reach this constructor is a table hit
        // on R.layout.report_card_fragment followed by an exact tag match.
        case  LAYOUT_REPORTCARDFRAGMENT: {
          if ("layout/report_card_fragment_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.ReportCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_card_fragment is invalid. Received: " + tag);
        }
        // The last case, local number 94. Together with the 93 cases above, it covers every value
        // stored in INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_REPORTCARDITEM: {
          if ("layout/report_card_item_0".equals(tag)) {
            return new com.zalvetro.homeschoolinteraction.databinding.ReportCardItemBindingImpl(component, view);
          }
          // A throw is the final statement of every case block. No case falls through to the next
          // label, even though none of them uses break.
          throw new IllegalArgumentException("The tag for report_card_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, when layoutId is not one of this module's
    // 94 layouts.
    return null;
  }

  /**
   * Overload for a layout whose root is an array of views. A null or empty array gives null at
   * once. For an id of this module, the first view must carry a tag or a RuntimeException is
   * thrown. Every path that does not throw returns null, for this module's ids and foreign ids
   * alike.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, which would otherwise throw NullPointerException on a null
    // array and ArrayIndexOutOfBoundsException on an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: a local number 1 to 94, or 0 for an id this
    // module does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is examined; tags on views[1] and later are never read. No string
      // comparison follows, so any non-null tag passes.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached after a passed tag check and for every foreign id. No switch is run in this
    // overload, so no BindingImpl is built here.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Example: "layout/fragment_walk_0"
   * returns R.layout.fragment_walk, while "layout/fragment_walk_1" or any other unknown string
   * returns 0. That 0 matches the not-found value INTERNAL_LAYOUT_ID_LOOKUP uses in the other
   * direction.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key, so a null tag would only miss. The early return for null also
    // avoids touching InnerLayoutIdLookup at all, so that class is not initialised for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer. The map of
    // 94 entries is therefore built on the first non-null call, not when DataBinderMapperImpl
    // loads. The JVM runs that initializer only once, even if several threads reach it together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Values are Integer objects. Checking for null before returning avoids the
    // NullPointerException that auto-unboxing a missing value would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name stored for a numeric id in InnerBrLookup. Only id 0 is present and gives
   * "_all". Any other id, for example 5, gives null, which is what SparseArray.get returns for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // There is no fallback value: an unknown id reaches the caller as null. The first call also
    // triggers InnerBrLookup's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding new instances of two other mappers. The
   * base-adapters mapper is added first and the easydev mapper second. The list is created with
   * capacity 2, matching the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Named with its full package because that class has the same simple name,
    // DataBinderMapperImpl, as this class. The unqualified name would refer to this class instead.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.zalvetro.easydev module. Layouts defined there are resolved by it, not by the
    // switch above.
    result.add(new com.zalvetro.easydev.DataBinderMapperImpl());
    // The caller receives a fresh ArrayList that is not kept anywhere in this class. Changing it
    // affects no later call.
    return result;
  }

  /**
   * Holder class: its table is created on the first read of sKeys, which in the shown code happens
   * only from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Created with capacity 2 and given one entry. Keys are ints, so lookups need no boxing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 maps to "_all". No other key is stored, so convertBrIdToString returns a non-null
      // name only for 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-id map. Being a nested class, it is initialised only when
   * getLayoutId first reads sKeys, not together with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys equal the tag literals tested in getDataBinder, and values are the same R.layout ids
     * keyed in INTERNAL_LAYOUT_ID_LOOKUP. As a result, getLayoutId(tag) followed by getDataBinder
     * with that id lands in the case that accepts that same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // HashMap.put replaces the value of an existing key. If two layouts ever shared a tag
      // string, only the id put later would be returned by getLayoutId.
      sKeys.put("layout/activity_login_0", com.zalvetro.homeschoolinteraction.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.zalvetro.homeschoolinteraction.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.zalvetro.homeschoolinteraction.R.layout.activity_splash);
      sKeys.put("layout/campus_head_0", com.zalvetro.homeschoolinteraction.R.layout.campus_head);
      sKeys.put("layout/class_leave_fragment_0", com.zalvetro.homeschoolinteraction.R.layout.class_leave_fragment);
      sKeys.put("layout/class_mode_recycler_view_0", com.zalvetro.homeschoolinteraction.R.layout.class_mode_recycler_view);
      sKeys.put("layout/fragment_about_us_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_add_credit_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_add_credit);
      sKeys.put("layout/fragment_agreement_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_agreement);
      sKeys.put("layout/fragment_body_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_body);
      sKeys.put("layout/fragment_c_user_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_c_user);
      sKeys.put("layout/fragment_campus_elegant_demeanour_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_campus_elegant_demeanour);
      sKeys.put("layout/fragment_change_password_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_choose_equip_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_choose_equip);
      sKeys.put("layout/fragment_class_alarm_add_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_class_alarm_add);
      sKeys.put("layout/fragment_class_mode_add_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_class_mode_add);
      sKeys.put("layout/fragment_clock_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_clock);
      sKeys.put("layout/fragment_cookmenu_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_cookmenu);
      sKeys.put("layout/fragment_equ_power_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_equ_power);
      sKeys.put("layout/fragment_equip_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_equip);
      sKeys.put("layout/fragment_equip_unbind_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_equip_unbind);
      sKeys.put("layout/fragment_fkyj_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_fkyj);
      sKeys.put("layout/fragment_fkyj_details_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_fkyj_details);
      sKeys.put("layout/fragment_fkyj_list_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_fkyj_list);
      sKeys.put("layout/fragment_forget_password_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_geo_fence_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_geo_fence);
      sKeys.put("layout/fragment_help_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_help);
      sKeys.put("layout/fragment_help_details_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_help_details);
      sKeys.put("layout/fragment_home_class_new_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_home_class_new);
      sKeys.put("layout/fragment_home_message_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_home_message);
      sKeys.put("layout/fragment_home_message_new_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_home_message_new);
      sKeys.put("layout/fragment_home_mine_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_home_mine);
      sKeys.put("layout/fragment_home_mine_new_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_home_mine_new);
      sKeys.put("layout/fragment_homework_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_homework);
      sKeys.put("layout/fragment_homework_result_details_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_homework_result_details);
      sKeys.put("layout/fragment_homework_send_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_homework_send);
      sKeys.put("layout/fragment_interaction_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_interaction);
      sKeys.put("layout/fragment_interaction_add_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_interaction_add);
      sKeys.put("layout/fragment_leave_send_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_leave_send);
      sKeys.put("layout/fragment_location_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_location);
      sKeys.put("layout/fragment_location_switch_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_location_switch);
      sKeys.put("layout/fragment_location_teacher_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_location_teacher);
      sKeys.put("layout/fragment_question_details_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_question_details);
      sKeys.put("layout/fragment_question_send_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_question_send);
      // Round trip: getLayoutId("layout/fragment_qusetion_answer_0") returns
      // R.layout.fragment_qusetion_answer. Passing that id to getDataBinder gives local number 45,
      // whose case accepts exactly this key as the tag.
      sKeys.put("layout/fragment_qusetion_answer_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_qusetion_answer);
      sKeys.put("layout/fragment_sign_details_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_sign_details);
      sKeys.put("layout/fragment_student_answer_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_student_answer);
      sKeys.put("layout/fragment_student_survey_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_student_survey);
      sKeys.put("layout/fragment_student_survey_details_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_student_survey_details);
      sKeys.put("layout/fragment_studentnumber_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_studentnumber);
      sKeys.put("layout/fragment_style_details_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_style_details);
      sKeys.put("layout/fragment_survey_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_survey);
      sKeys.put("layout/fragment_survey_details_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_survey_details);
      sKeys.put("layout/fragment_survey_result_details_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_survey_result_details);
      sKeys.put("layout/fragment_system_message_detail_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_system_message_detail);
      sKeys.put("layout/fragment_temperature_history_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_temperature_history);
      sKeys.put("layout/fragment_timetable_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_timetable);
      sKeys.put("layout/fragment_timetable_new_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_timetable_new);
      sKeys.put("layout/fragment_vision_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_vision);
      sKeys.put("layout/fragment_walk_0", com.zalvetro.homeschoolinteraction.R.layout.fragment_walk);
      // Round trip: "layout/item_body_0" gives R.layout.item_body, which INTERNAL_LAYOUT_ID_LOOKUP
      // maps to 61. That is the LAYOUT_ITEMBODY case, which builds ItemBodyBindingImpl.
      sKeys.put("layout/item_body_0", com.zalvetro.homeschoolinteraction.R.layout.item_body);
      sKeys.put("layout/item_dzwl_name_0", com.zalvetro.homeschoolinteraction.R.layout.item_dzwl_name);
      sKeys.put("layout/item_home_class_0", com.zalvetro.homeschoolinteraction.R.layout.item_home_class);
      sKeys.put("layout/item_location_switch_0", com.zalvetro.homeschoolinteraction.R.layout.item_location_switch);
      sKeys.put("layout/item_student_num_0", com.zalvetro.homeschoolinteraction.R.layout.item_student_num);
      sKeys.put("layout/item_vision_0", com.zalvetro.homeschoolinteraction.R.layout.item_vision);
      sKeys.put("layout/layout_classmode_modify_0", com.zalvetro.homeschoolinteraction.R.layout.layout_classmode_modify);
      sKeys.put("layout/layout_dialog_interaction_edit_0", com.zalvetro.homeschoolinteraction.R.layout.layout_dialog_interaction_edit);
      sKeys.put("layout/layout_interaction_add_select_user_0", com.zalvetro.homeschoolinteraction.R.layout.layout_interaction_add_select_user);
      sKeys.put("layout/layout_pull_down_refresh_header_0", com.zalvetro.homeschoolinteraction.R.layout.layout_pull_down_refresh_header);
      sKeys.put("layout/layout_pull_recycler_view_0", com.zalvetro.homeschoolinteraction.R.layout.layout_pull_recycler_view);
      sKeys.put("layout/layout_pull_up_load_footer_0", com.zalvetro.homeschoolinteraction.R.layout.layout_pull_up_load_footer);
      sKeys.put("layout/power_item_0", com.zalvetro.homeschoolinteraction.R.layout.power_item);
      sKeys.put("layout/recv_item_attendclass_mode_modify_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_attendclass_mode_modify);
      sKeys.put("layout/recv_item_class_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_class);
      sKeys.put("layout/recv_item_class_head_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_class_head);
      sKeys.put("layout/recv_item_class_mode_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_class_mode);
      sKeys.put("layout/recv_item_class_operate_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_class_operate);
      sKeys.put("layout/recv_item_class_people_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_class_people);
      sKeys.put("layout/recv_item_class_title_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_class_title);
      sKeys.put("layout/recv_item_clock_info_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_clock_info);
      sKeys.put("layout/recv_item_clock_result_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_clock_result);
      sKeys.put("layout/recv_item_image_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_image);
      sKeys.put("layout/recv_item_interaction_title_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_interaction_title);
      sKeys.put("layout/recv_item_mine_head_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_mine_head);
      sKeys.put("layout/recv_item_mine_setting_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_mine_setting);
      sKeys.put("layout/recv_item_mine_space_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_mine_space);
      sKeys.put("layout/recv_item_student_status_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_student_status);
      sKeys.put("layout/recv_item_studentlist_mode_modify_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_studentlist_mode_modify);
      sKeys.put("layout/recv_item_system_message_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_system_message);
      sKeys.put("layout/recv_item_text_head_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_text_head);
      sKeys.put("layout/recv_item_walk_studentlist_mode_modify_0", com.zalvetro.homeschoolinteraction.R.layout.recv_item_walk_studentlist_mode_modify);
      sKeys.put("layout/report_card_fragment_0", com.zalvetro.homeschoolinteraction.R.layout.report_card_fragment);
      // The 94th and last entry, one for each layout constant. A layout added without an entry
      // here could still be bound through getDataBinder, but getLayoutId would return 0 for its
      // tag.
      sKeys.put("layout/report_card_item_0", com.zalvetro.homeschoolinteraction.R.layout.report_card_item);
    }
  }
}

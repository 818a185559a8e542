/*
 * Connects layout resources, binding classes and binding-variable names in three independent
 * lookups. getDataBinder takes a layout id and passes the root view to the static bind method of
 * the binding class for that layout. getLayoutId works the other way: it turns the string tag
 * found on a root view into that layout's id, so a caller can read a tag, get the id, and then ask
 * getDataBinder for the binding. convertBrIdToString reads a name out of the nested key table by
 * position. No method reads or writes instance state, and the only shared data is the static key
 * array, so results depend only on the arguments and the calls need no particular order.
 */
package android.databinding;

import android.view.View;

/**
 * Has no fields, so every instance answers the same way. The class is package-private, so only
 * code in this package can create or call it.
 */
class DataBinderMapper {
  /**
   * A static final int with a constant initializer, so Java copies the value 18 into any code in
   * the package that reads it, at compile time rather than through a field lookup.
   */
  final static int TARGET_MIN_SDK = 18;
  /**
   * There is nothing to set up: the lookups use switch tables and the static key array, not
   * instance state.
   */
  public DataBinderMapper() {
  }
  /**
   * Returns the binding for a layout whose root is a single view, chosen only by layoutId. The
   * view and bindingComponent go unchanged to that class's static bind method, and its result is
   * returned as the ViewDataBinding supertype. An id with no case ends at the null return after
   * the switch. That includes 0, which getLayoutId gives for an unknown tag and which is never a
   * valid Android resource id.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java requires every case label to be a constant expression, so this switch compiles only
    // while the layout fields are static final constants. Two layouts with the same id value would
    // also fail to compile, as duplicate labels.
    switch(layoutId) {
      // Every case follows one pattern. The layout name becomes a class name by capitalising each
      // underscore-separated part and adding Binding, so activity_active_link_show gives
      // ActivityActiveLinkShowBinding. Cases are in alphabetical order of layout name. The order
      // has no effect on matching, but it makes a missing or doubled entry easy to see.
      case  com.alretra.yidao.R.layout.activity_active_link_show:{
        // Each case returns inside its block, so no case can fall through into the next and no
        // break statements are needed.
        return com.alretra.yidao.databinding.ActivityActiveLinkShowBinding.bind(view, bindingComponent);
      }
      // A new data-bound layout needs its own case here and a tag entry in getLayoutId. Without
      // this case, asking for that layout id returns null even though its binding class exists.
      case  com.alretra.yidao.R.layout.activity_active_web:{
        return com.alretra.yidao.databinding.ActivityActiveWebBinding.bind(view, bindingComponent);
      }
      // Layouts that share a prefix, like the edit and home variants here, are separate resources
      // with separate ids, so each needs its own case and its own binding class.
      case  com.alretra.yidao.R.layout.activity_apply_partner_edit:{
        return com.alretra.yidao.databinding.ActivityApplyPartnerEditBinding.bind(view, bindingComponent);
      }
      // Both the layout constants and the binding classes are written with fully qualified names.
      // The file therefore needs no imports for them, and a binding class cannot clash with a
      // class of the same simple name in this package.
      case  com.alretra.yidao.R.layout.activity_apply_partner_home:{
        return com.alretra.yidao.databinding.ActivityApplyPartnerHomeBinding.bind(view, bindingComponent);
      }
      // The binding class in each case takes its name from the layout file. Renaming a layout file
      // means changing the class in its case. Deleting the file removes both the layout constant
      // and the class, and this switch then fails to compile until the case is removed.
      case  com.alretra.yidao.R.layout.activity_artist_graphic_web:{
        return com.alretra.yidao.databinding.ActivityArtistGraphicWebBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_bind_phone:{
        return com.alretra.yidao.databinding.ActivityBindPhoneBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_camera_test:{
        return com.alretra.yidao.databinding.ActivityCameraTestBinding.bind(view, bindingComponent);
      }
      // The method does not check that the view really is the root of the layout that layoutId
      // names. It trusts the id and passes the view to whichever class that id selects.
      case  com.alretra.yidao.R.layout.activity_comment:{
        return com.alretra.yidao.databinding.ActivityCommentBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_complain:{
        return com.alretra.yidao.databinding.ActivityComplainBinding.bind(view, bindingComponent);
      }
      // bindingComponent is never inspected here, only forwarded. Whatever the caller passes, null
      // included, reaches bind as it is.
      case  com.alretra.yidao.R.layout.activity_config:{
        return com.alretra.yidao.databinding.ActivityConfigBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_coupon_web:{
        return com.alretra.yidao.databinding.ActivityCouponWebBinding.bind(view, bindingComponent);
      }
      // activity_course_detail and fragment_course_detail, further down, are different layouts
      // with different ids. The activity binding and the fragment binding therefore never stand in
      // for each other.
      case  com.alretra.yidao.R.layout.activity_course_detail:{
        return com.alretra.yidao.databinding.ActivityCourseDetailBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_course_graphic:{
        return com.alretra.yidao.databinding.ActivityCourseGraphicBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_course_order_detail:{
        return com.alretra.yidao.databinding.ActivityCourseOrderDetailBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_course_sales_distribution:{
        return com.alretra.yidao.databinding.ActivityCourseSalesDistributionBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_customer_services:{
        return com.alretra.yidao.databinding.ActivityCustomerServicesBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_discover_search:{
        return com.alretra.yidao.databinding.ActivityDiscoverSearchBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_edit_label:{
        return com.alretra.yidao.databinding.ActivityEditLabelBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_edit_show:{
        return com.alretra.yidao.databinding.ActivityEditShowBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_feed_back:{
        return com.alretra.yidao.databinding.ActivityFeedBackBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_give_coupon:{
        return com.alretra.yidao.databinding.ActivityGiveCouponBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_integral_rule:{
        return com.alretra.yidao.databinding.ActivityIntegralRuleBinding.bind(view, bindingComponent);
      }
      // activity_list, activity_tab_list and fragment_list each have their own case. Only the
      // exact id decides the class, so layouts with overlapping names never share a binding.
      case  com.alretra.yidao.R.layout.activity_list:{
        return com.alretra.yidao.databinding.ActivityListBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_location:{
        return com.alretra.yidao.databinding.ActivityLocationBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_login:{
        return com.alretra.yidao.databinding.ActivityLoginBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_look_photo:{
        return com.alretra.yidao.databinding.ActivityLookPhotoBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_member_card:{
        return com.alretra.yidao.databinding.ActivityMemberCardBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_member_card_details:{
        return com.alretra.yidao.databinding.ActivityMemberCardDetailsBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_member_pay:{
        return com.alretra.yidao.databinding.ActivityMemberPayBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_member_sales_distribution:{
        return com.alretra.yidao.databinding.ActivityMemberSalesDistributionBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_modify_psw:{
        return com.alretra.yidao.databinding.ActivityModifyPswBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_my_coupon_list:{
        return com.alretra.yidao.databinding.ActivityMyCouponListBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_my_earnings:{
        return com.alretra.yidao.databinding.ActivityMyEarningsBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_my_integral:{
        return com.alretra.yidao.databinding.ActivityMyIntegralBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_my_member_card:{
        return com.alretra.yidao.databinding.ActivityMyMemberCardBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_my_order_list:{
        return com.alretra.yidao.databinding.ActivityMyOrderListBinding.bind(view, bindingComponent);
      }
      // The naming rule works on each underscore-separated part, even a single letter. So
      // activity_notice_order_detai_l gives ActivityNoticeOrderDetaiLBinding, with the lone l
      // turned into a capital L.
      case  com.alretra.yidao.R.layout.activity_notice_order_detai_l:{
        return com.alretra.yidao.databinding.ActivityNoticeOrderDetaiLBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_order_detail:{
        return com.alretra.yidao.databinding.ActivityOrderDetailBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_pay_succeed:{
        return com.alretra.yidao.databinding.ActivityPaySucceedBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_payed_active:{
        return com.alretra.yidao.databinding.ActivityPayedActiveBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_payed_course:{
        return com.alretra.yidao.databinding.ActivityPayedCourseBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_payed_work:{
        return com.alretra.yidao.databinding.ActivityPayedWorkBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_purchase_records:{
        return com.alretra.yidao.databinding.ActivityPurchaseRecordsBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_register:{
        return com.alretra.yidao.databinding.ActivityRegisterBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_release_animation:{
        return com.alretra.yidao.databinding.ActivityReleaseAnimationBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_reset_phone:{
        return com.alretra.yidao.databinding.ActivityResetPhoneBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_select_member_card:{
        return com.alretra.yidao.databinding.ActivitySelectMemberCardBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_sign_up_photo:{
        return com.alretra.yidao.databinding.ActivitySignUpPhotoBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_sign_up_success:{
        return com.alretra.yidao.databinding.ActivitySignUpSuccessBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_tab:{
        return com.alretra.yidao.databinding.ActivityTabBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_tab_list:{
        return com.alretra.yidao.databinding.ActivityTabListBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_talent_show_web:{
        return com.alretra.yidao.databinding.ActivityTalentShowWebBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_text_input:{
        return com.alretra.yidao.databinding.ActivityTextInputBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_user_info:{
        return com.alretra.yidao.databinding.ActivityUserInfoBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_user_protocol_web:{
        return com.alretra.yidao.databinding.ActivityUserProtocolWebBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.activity_view_type:{
        return com.alretra.yidao.databinding.ActivityViewTypeBinding.bind(view, bindingComponent);
      }
      // The order is by full layout name, not by kind of screen. That is why
      // edit_show_item_activity comes between the activity_ and empty_ entries rather than among
      // the activity layouts.
      case  com.alretra.yidao.R.layout.edit_show_item_activity:{
        return com.alretra.yidao.databinding.EditShowItemActivityBinding.bind(view, bindingComponent);
      }
      // A three-part name gives a three-part class name: empty_recycler_view becomes
      // EmptyRecyclerViewBinding.
      case  com.alretra.yidao.R.layout.empty_recycler_view:{
        return com.alretra.yidao.databinding.EmptyRecyclerViewBinding.bind(view, bindingComponent);
      }
      // Fragment layouts take the same path as activity layouts. Only the id matters here, not
      // which kind of component inflated the view.
      case  com.alretra.yidao.R.layout.fragment_artist_active:{
        return com.alretra.yidao.databinding.FragmentArtistActiveBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.fragment_artist_course:{
        return com.alretra.yidao.databinding.FragmentArtistCourseBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.fragment_course:{
        return com.alretra.yidao.databinding.FragmentCourseBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.fragment_course_detail:{
        return com.alretra.yidao.databinding.FragmentCourseDetailBinding.bind(view, bindingComponent);
      }
      // The class name copies the layout name's spelling letter for letter, so
      // fragment_couse_contents gives FragmentCouseContentsBinding. Changing the spelling of
      // either one breaks this case.
      case  com.alretra.yidao.R.layout.fragment_couse_contents:{
        return com.alretra.yidao.databinding.FragmentCouseContentsBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.fragment_discover:{
        return com.alretra.yidao.databinding.FragmentDiscoverBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.fragment_discover_all:{
        return com.alretra.yidao.databinding.FragmentDiscoverAllBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.fragment_home:{
        return com.alretra.yidao.databinding.FragmentHomeBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.fragment_list:{
        return com.alretra.yidao.databinding.FragmentListBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.fragment_member_activity:{
        return com.alretra.yidao.databinding.FragmentMemberActivityBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.fragment_member_card:{
        return com.alretra.yidao.databinding.FragmentMemberCardBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.fragment_show_home:{
        return com.alretra.yidao.databinding.FragmentShowHomeBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.fragment_space_album:{
        return com.alretra.yidao.databinding.FragmentSpaceAlbumBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.fragment_tab_list:{
        return com.alretra.yidao.databinding.FragmentTabListBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.fragment_talent_show:{
        return com.alretra.yidao.databinding.FragmentTalentShowBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.fragment_user:{
        return com.alretra.yidao.databinding.FragmentUserBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.fragment_work_info:{
        return com.alretra.yidao.databinding.FragmentWorkInfoBinding.bind(view, bindingComponent);
      }
      // A one-word layout name has no underscores to split on, so image simply becomes
      // ImageBinding.
      case  com.alretra.yidao.R.layout.image:{
        return com.alretra.yidao.databinding.ImageBinding.bind(view, bindingComponent);
      }
      // Only underscores start a new capital letter. include_orderhead has no underscore inside
      // orderhead, so the class is IncludeOrderheadBinding with a lowercase h.
      case  com.alretra.yidao.R.layout.include_orderhead:{
        return com.alretra.yidao.databinding.IncludeOrderheadBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.include_pay_select:{
        return com.alretra.yidao.databinding.IncludePaySelectBinding.bind(view, bindingComponent);
      }
      // Short parts get the same treatment as words: item_api_test gives ItemApiTestBinding, with
      // only the first letter of api capitalised.
      case  com.alretra.yidao.R.layout.item_api_test:{
        return com.alretra.yidao.databinding.ItemApiTestBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_artist:{
        return com.alretra.yidao.databinding.ItemArtistBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_audio:{
        return com.alretra.yidao.databinding.ItemAudioBinding.bind(view, bindingComponent);
      }
      // item_audio_media sorts right after item_audio but is a separate layout with its own id, so
      // each maps to its own class.
      case  com.alretra.yidao.R.layout.item_audio_media:{
        return com.alretra.yidao.databinding.ItemAudioMediaBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_coupon:{
        return com.alretra.yidao.databinding.ItemCouponBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_fan:{
        return com.alretra.yidao.databinding.ItemFanBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_list_artist_active:{
        return com.alretra.yidao.databinding.ItemListArtistActiveBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_list_artist_course:{
        return com.alretra.yidao.databinding.ItemListArtistCourseBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_list_comment:{
        return com.alretra.yidao.databinding.ItemListCommentBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_list_complain:{
        return com.alretra.yidao.databinding.ItemListComplainBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_list_course_audio:{
        return com.alretra.yidao.databinding.ItemListCourseAudioBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_list_course_graphic:{
        return com.alretra.yidao.databinding.ItemListCourseGraphicBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_list_course_video:{
        return com.alretra.yidao.databinding.ItemListCourseVideoBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_list_play_audio_video:{
        return com.alretra.yidao.databinding.ItemListPlayAudioVideoBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_list_play_resource:{
        return com.alretra.yidao.databinding.ItemListPlayResourceBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_list_space_album:{
        return com.alretra.yidao.databinding.ItemListSpaceAlbumBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_list_space_work_audio:{
        return com.alretra.yidao.databinding.ItemListSpaceWorkAudioBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_list_space_work_graphic:{
        return com.alretra.yidao.databinding.ItemListSpaceWorkGraphicBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_list_space_work_video:{
        return com.alretra.yidao.databinding.ItemListSpaceWorkVideoBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_master:{
        return com.alretra.yidao.databinding.ItemMasterBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_msg:{
        return com.alretra.yidao.databinding.ItemMsgBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_msg_coupon:{
        return com.alretra.yidao.databinding.ItemMsgCouponBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_online_course:{
        return com.alretra.yidao.databinding.ItemOnlineCourseBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_order_online:{
        return com.alretra.yidao.databinding.ItemOrderOnlineBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_order_underline:{
        return com.alretra.yidao.databinding.ItemOrderUnderlineBinding.bind(view, bindingComponent);
      }
      // item_payinfo is one part after the item prefix, so its class is ItemPayinfoBinding, not
      // ItemPayInfoBinding.
      case  com.alretra.yidao.R.layout.item_payinfo:{
        return com.alretra.yidao.databinding.ItemPayinfoBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_show_home:{
        return com.alretra.yidao.databinding.ItemShowHomeBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_system_coupon:{
        return com.alretra.yidao.databinding.ItemSystemCouponBinding.bind(view, bindingComponent);
      }
      // The video pair matches the audio pair above: item_video and item_video_media have separate
      // ids and separate binding classes.
      case  com.alretra.yidao.R.layout.item_video:{
        return com.alretra.yidao.databinding.ItemVideoBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_video_media:{
        return com.alretra.yidao.databinding.ItemVideoMediaBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.item_zan_comment:{
        return com.alretra.yidao.databinding.ItemZanCommentBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.jz_layout_standard:{
        return com.alretra.yidao.databinding.JzLayoutStandardBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.layout_audio:{
        return com.alretra.yidao.databinding.LayoutAudioBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.layout_comment_input:{
        return com.alretra.yidao.databinding.LayoutCommentInputBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.layout_home_activity:{
        return com.alretra.yidao.databinding.LayoutHomeActivityBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.layout_home_artist:{
        return com.alretra.yidao.databinding.LayoutHomeArtistBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.layout_home_course:{
        return com.alretra.yidao.databinding.LayoutHomeCourseBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.layout_home_talent_show:{
        return com.alretra.yidao.databinding.LayoutHomeTalentShowBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.layout_item_discover_list:{
        return com.alretra.yidao.databinding.LayoutItemDiscoverListBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.layout_sign_up_photo:{
        return com.alretra.yidao.databinding.LayoutSignUpPhotoBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.layout_video:{
        return com.alretra.yidao.databinding.LayoutVideoBinding.bind(view, bindingComponent);
      }
      // show_item_activity and edit_show_item_activity share a suffix but are separate layouts,
      // each with its own case.
      case  com.alretra.yidao.R.layout.show_item_activity:{
        return com.alretra.yidao.databinding.ShowItemActivityBinding.bind(view, bindingComponent);
      }
      // Each toolbar variant is its own layout with its own binding class, so a root built from
      // toolbar_back cannot be bound with the class of toolbar_back_icon or any other variant.
      case  com.alretra.yidao.R.layout.toolbar_back:{
        return com.alretra.yidao.databinding.ToolbarBackBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.toolbar_back_icon:{
        return com.alretra.yidao.databinding.ToolbarBackIconBinding.bind(view, bindingComponent);
      }
      // toolbar_back_icon_viewtitle gives ToolbarBackIconViewtitleBinding. viewtitle has no
      // underscore inside it, so its t stays lowercase.
      case  com.alretra.yidao.R.layout.toolbar_back_icon_viewtitle:{
        return com.alretra.yidao.databinding.ToolbarBackIconViewtitleBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.toolbar_back_text:{
        return com.alretra.yidao.databinding.ToolbarBackTextBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.toolbar_share:{
        return com.alretra.yidao.databinding.ToolbarShareBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.view_audio_detail:{
        return com.alretra.yidao.databinding.ViewAudioDetailBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.view_edit_audio:{
        return com.alretra.yidao.databinding.ViewEditAudioBinding.bind(view, bindingComponent);
      }
      // As with every case, the layout name is used as spelled: view_foot_invalide gives
      // ViewFootInvalideBinding.
      case  com.alretra.yidao.R.layout.view_foot_invalide:{
        return com.alretra.yidao.databinding.ViewFootInvalideBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.view_type_layout_image:{
        return com.alretra.yidao.databinding.ViewTypeLayoutImageBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.view_type_layout_text:{
        return com.alretra.yidao.databinding.ViewTypeLayoutTextBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.wuxiaolong_empty_layout:{
        return com.alretra.yidao.databinding.WuxiaolongEmptyLayoutBinding.bind(view, bindingComponent);
      }
      case  com.alretra.yidao.R.layout.wuxiaolong_foot_layout:{
        return com.alretra.yidao.databinding.WuxiaolongFootLayoutBinding.bind(view, bindingComponent);
      }
    }
    // Reached only when layoutId matches no case. The caller gets null instead of an exception and
    // has to handle that result itself.
    return null;
  }
  /**
   * This overload takes an array of root views but returns null for any arguments. No layout id
   * here maps to a binding built from several roots.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Turns the tag string on a root view into that layout's id. The string's hashCode picks one
   * case, and equals then confirms the whole tag before the id is returned. The ids returned are
   * the same constants used as case labels in getDataBinder, so a found id leads to a binding
   * there.
   */
  int getLayoutId(String tag) {
    // tag.hashCode() below would throw NullPointerException on a null tag. A view with no tag
    // therefore gets 0 here, the same result as a tag that matches nothing.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java specification as s[0]*31^(n-1) + ... + s[n-1],
    // computed in int arithmetic. The numbers in the case labels therefore stay valid across runs
    // and devices.
    final int code = tag.hashCode();
    // Never reassigned, so it is the result whenever no case returns: 0 means no layout matched.
    int index = 0;
    // Case labels run in ascending numeric order, from the most negative hash to the largest. The
    // order has no effect on which case runs, but it makes a new label's place easy to find and a
    // duplicate easy to see.
    switch(code) {
      // Each tag has the form layout/<layout name>_0. Each case compares against one such string
      // and returns the id of the layout with that name.
      case -2031823631: {
        // equals is still needed after the hash matches. A different string with the same hash
        // also reaches this case, fails here and breaks out to return 0 instead of a wrong layout
        // id.
        if(tag.equals("layout/layout_sign_up_photo_0")) {
          return com.alretra.yidao.R.layout.layout_sign_up_photo;
        }
        // break leaves the switch, not the method, so control drops to the final return of index.
        break;
      }
      case -1860713573: {
        if(tag.equals("layout/fragment_member_activity_0")) {
          return com.alretra.yidao.R.layout.fragment_member_activity;
        }
        break;
      }
      case -1807516732: {
        if(tag.equals("layout/activity_discover_search_0")) {
          return com.alretra.yidao.R.layout.activity_discover_search;
        }
        break;
      }
      // Tags for include_, item_ and toolbar_ layouts use the same layout/<name>_0 form as
      // activity layouts. Nothing in the lookup treats a prefix specially.
      case -1760416928: {
        if(tag.equals("layout/include_pay_select_0")) {
          return com.alretra.yidao.R.layout.include_pay_select;
        }
        break;
      }
      case -1665107835: {
        if(tag.equals("layout/activity_payed_work_0")) {
          return com.alretra.yidao.R.layout.activity_payed_work;
        }
        break;
      }
      // equals is case-sensitive and trims nothing. Layout/item_artist_0, or item_artist's tag
      // with a trailing space, fails this check or misses the label altogether, and the method
      // returns 0.
      case -1658265921: {
        if(tag.equals("layout/item_artist_0")) {
          return com.alretra.yidao.R.layout.item_artist;
        }
        break;
      }
      case -1642441125: {
        if(tag.equals("layout/activity_tab_0")) {
          return com.alretra.yidao.R.layout.activity_tab;
        }
        break;
      }
      case -1624931222: {
        if(tag.equals("layout/item_list_artist_course_0")) {
          return com.alretra.yidao.R.layout.item_list_artist_course;
        }
        break;
      }
      case -1509557173: {
        if(tag.equals("layout/activity_talent_show_web_0")) {
          return com.alretra.yidao.R.layout.activity_talent_show_web;
        }
        break;
      }
      case -1480478223: {
        if(tag.equals("layout/activity_pay_succeed_0")) {
          return com.alretra.yidao.R.layout.activity_pay_succeed;
        }
        break;
      }
      case -1411930534: {
        if(tag.equals("layout/fragment_artist_course_0")) {
          return com.alretra.yidao.R.layout.fragment_artist_course;
        }
        break;
      }
      case -1399238139: {
        if(tag.equals("layout/item_audio_media_0")) {
          return com.alretra.yidao.R.layout.item_audio_media;
        }
        break;
      }
      case -1375855285: {
        if(tag.equals("layout/wuxiaolong_foot_layout_0")) {
          return com.alretra.yidao.R.layout.wuxiaolong_foot_layout;
        }
        break;
      }
      case -1367159298: {
        if(tag.equals("layout/activity_config_0")) {
          return com.alretra.yidao.R.layout.activity_config;
        }
        break;
      }
      case -1321199087: {
        if(tag.equals("layout/item_online_course_0")) {
          return com.alretra.yidao.R.layout.item_online_course;
        }
        break;
      }
      case -1258091000: {
        if(tag.equals("layout/layout_home_artist_0")) {
          return com.alretra.yidao.R.layout.layout_home_artist;
        }
        break;
      }
      case -1242158245: {
        if(tag.equals("layout/activity_member_card_0")) {
          return com.alretra.yidao.R.layout.activity_member_card;
        }
        break;
      }
      case -1208376484: {
        if(tag.equals("layout/item_order_online_0")) {
          return com.alretra.yidao.R.layout.item_order_online;
        }
        break;
      }
      case -1183089411: {
        if(tag.equals("layout/fragment_space_album_0")) {
          return com.alretra.yidao.R.layout.fragment_space_album;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return com.alretra.yidao.R.layout.fragment_home;
        }
        break;
      }
      case -1006825287: {
        if(tag.equals("layout/fragment_list_0")) {
          return com.alretra.yidao.R.layout.fragment_list;
        }
        break;
      }
      case -987803148: {
        if(tag.equals("layout/activity_text_input_0")) {
          return com.alretra.yidao.R.layout.activity_text_input;
        }
        break;
      }
      // The tag repeats the layout name exactly as spelled, so the split detai_l is part of the
      // string compared here.
      case -971677812: {
        if(tag.equals("layout/activity_notice_order_detai_l_0")) {
          return com.alretra.yidao.R.layout.activity_notice_order_detai_l;
        }
        break;
      }
      case -957094107: {
        if(tag.equals("layout/activity_complain_0")) {
          return com.alretra.yidao.R.layout.activity_complain;
        }
        break;
      }
      case -947390539: {
        if(tag.equals("layout/activity_integral_rule_0")) {
          return com.alretra.yidao.R.layout.activity_integral_rule;
        }
        break;
      }
      case -940916955: {
        if(tag.equals("layout/activity_customer_services_0")) {
          return com.alretra.yidao.R.layout.activity_customer_services;
        }
        break;
      }
      case -865851504: {
        if(tag.equals("layout/item_list_play_resource_0")) {
          return com.alretra.yidao.R.layout.item_list_play_resource;
        }
        break;
      }
      case -824358173: {
        if(tag.equals("layout/include_orderhead_0")) {
          return com.alretra.yidao.R.layout.include_orderhead;
        }
        break;
      }
      case -800187426: {
        if(tag.equals("layout/item_coupon_0")) {
          return com.alretra.yidao.R.layout.item_coupon;
        }
        break;
      }
      case -740346714: {
        if(tag.equals("layout/fragment_user_0")) {
          return com.alretra.yidao.R.layout.fragment_user;
        }
        break;
      }
      case -721200176: {
        if(tag.equals("layout/layout_home_activity_0")) {
          return com.alretra.yidao.R.layout.layout_home_activity;
        }
        break;
      }
      case -720793985: {
        if(tag.equals("layout/activity_member_pay_0")) {
          return com.alretra.yidao.R.layout.activity_member_pay;
        }
        break;
      }
      case -657914826: {
        if(tag.equals("layout/item_list_comment_0")) {
          return com.alretra.yidao.R.layout.item_list_comment;
        }
        break;
      }
      case -634120480: {
        if(tag.equals("layout/item_payinfo_0")) {
          return com.alretra.yidao.R.layout.item_payinfo;
        }
        break;
      }
      case -614744434: {
        if(tag.equals("layout/activity_apply_partner_edit_0")) {
          return com.alretra.yidao.R.layout.activity_apply_partner_edit;
        }
        break;
      }
      case -611525150: {
        if(tag.equals("layout/activity_my_earnings_0")) {
          return com.alretra.yidao.R.layout.activity_my_earnings;
        }
        break;
      }
      case -518593501: {
        if(tag.equals("layout/activity_apply_partner_home_0")) {
          return com.alretra.yidao.R.layout.activity_apply_partner_home;
        }
        break;
      }
      case -514562313: {
        if(tag.equals("layout/fragment_talent_show_0")) {
          return com.alretra.yidao.R.layout.fragment_talent_show;
        }
        break;
      }
      case -508640910: {
        if(tag.equals("layout/activity_camera_test_0")) {
          return com.alretra.yidao.R.layout.activity_camera_test;
        }
        break;
      }
      // This label and the next differ by only 27076 yet belong to unrelated tags. Hash values
      // being close says nothing about the strings being alike, which is why every case still
      // checks the full tag.
      case -398054948: {
        if(tag.equals("layout/layout_home_course_0")) {
          return com.alretra.yidao.R.layout.layout_home_course;
        }
        break;
      }
      case -398027872: {
        if(tag.equals("layout/item_audio_0")) {
          return com.alretra.yidao.R.layout.item_audio;
        }
        break;
      }
      case -387652401: {
        if(tag.equals("layout/item_list_course_graphic_0")) {
          return com.alretra.yidao.R.layout.item_list_course_graphic;
        }
        break;
      }
      case -379745753: {
        if(tag.equals("layout/toolbar_share_0")) {
          return com.alretra.yidao.R.layout.toolbar_share;
        }
        break;
      }
      case -364892876: {
        if(tag.equals("layout/item_list_complain_0")) {
          return com.alretra.yidao.R.layout.item_list_complain;
        }
        break;
      }
      case -359343740: {
        if(tag.equals("layout/activity_tab_list_0")) {
          return com.alretra.yidao.R.layout.activity_tab_list;
        }
        break;
      }
      case -325383064: {
        if(tag.equals("layout/activity_user_info_0")) {
          return com.alretra.yidao.R.layout.activity_user_info;
        }
        break;
      }
      case -279263668: {
        if(tag.equals("layout/item_list_space_work_audio_0")) {
          return com.alretra.yidao.R.layout.item_list_space_work_audio;
        }
        break;
      }
      case -240953668: {
        if(tag.equals("layout/fragment_course_detail_0")) {
          return com.alretra.yidao.R.layout.fragment_course_detail;
        }
        break;
      }
      // Worked example: a root tagged layout/activity_login_0 hashes to the label paired with that
      // string here, passes equals and returns the activity_login id. Tagged
      // layout/activity_login_1 instead, its hash either matches no label or lands in a case whose
      // equals fails, so the method returns 0.
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.alretra.yidao.R.layout.activity_login;
        }
        break;
      }
      case -225205466: {
        if(tag.equals("layout/fragment_discover_all_0")) {
          return com.alretra.yidao.R.layout.fragment_discover_all;
        }
        break;
      }
      case -209441330: {
        if(tag.equals("layout/activity_look_photo_0")) {
          return com.alretra.yidao.R.layout.activity_look_photo;
        }
        break;
      }
      case -197438853: {
        if(tag.equals("layout/activity_edit_label_0")) {
          return com.alretra.yidao.R.layout.activity_edit_label;
        }
        break;
      }
      case -145961190: {
        if(tag.equals("layout/item_master_0")) {
          return com.alretra.yidao.R.layout.item_master;
        }
        break;
      }
      case -143160373: {
        if(tag.equals("layout/activity_modify_psw_0")) {
          return com.alretra.yidao.R.layout.activity_modify_psw;
        }
        break;
      }
      case -122828763: {
        if(tag.equals("layout/activity_comment_0")) {
          return com.alretra.yidao.R.layout.activity_comment;
        }
        break;
      }
      case -81126260: {
        if(tag.equals("layout/activity_course_order_detail_0")) {
          return com.alretra.yidao.R.layout.activity_course_order_detail;
        }
        break;
      }
      case -77053222: {
        if(tag.equals("layout/edit_show_item_activity_0")) {
          return com.alretra.yidao.R.layout.edit_show_item_activity;
        }
        break;
      }
      case -3632639: {
        if(tag.equals("layout/activity_artist_graphic_web_0")) {
          return com.alretra.yidao.R.layout.activity_artist_graphic_web;
        }
        break;
      }
      case 15493504: {
        if(tag.equals("layout/activity_purchase_records_0")) {
          return com.alretra.yidao.R.layout.activity_purchase_records;
        }
        break;
      }
      case 121365497: {
        if(tag.equals("layout/jz_layout_standard_0")) {
          return com.alretra.yidao.R.layout.jz_layout_standard;
        }
        break;
      }
      case 121449507: {
        if(tag.equals("layout/fragment_work_info_0")) {
          return com.alretra.yidao.R.layout.fragment_work_info;
        }
        break;
      }
      case 130653965: {
        if(tag.equals("layout/item_list_space_album_0")) {
          return com.alretra.yidao.R.layout.item_list_space_album;
        }
        break;
      }
      case 163091066: {
        if(tag.equals("layout/activity_payed_active_0")) {
          return com.alretra.yidao.R.layout.activity_payed_active;
        }
        break;
      }
      case 227546880: {
        if(tag.equals("layout/item_system_coupon_0")) {
          return com.alretra.yidao.R.layout.item_system_coupon;
        }
        break;
      }
      case 266294698: {
        if(tag.equals("layout/item_video_media_0")) {
          return com.alretra.yidao.R.layout.item_video_media;
        }
        break;
      }
      case 280286428: {
        if(tag.equals("layout/fragment_member_card_0")) {
          return com.alretra.yidao.R.layout.fragment_member_card;
        }
        break;
      }
      case 284558142: {
        if(tag.equals("layout/activity_my_member_card_0")) {
          return com.alretra.yidao.R.layout.activity_my_member_card;
        }
        break;
      }
      case 292285402: {
        if(tag.equals("layout/activity_view_type_0")) {
          return com.alretra.yidao.R.layout.activity_view_type;
        }
        break;
      }
      case 386544997: {
        if(tag.equals("layout/activity_active_link_show_0")) {
          return com.alretra.yidao.R.layout.activity_active_link_show;
        }
        break;
      }
      case 398778301: {
        if(tag.equals("layout/item_list_course_audio_0")) {
          return com.alretra.yidao.R.layout.item_list_course_audio;
        }
        break;
      }
      case 402815770: {
        if(tag.equals("layout/activity_list_0")) {
          return com.alretra.yidao.R.layout.activity_list;
        }
        break;
      }
      case 445601174: {
        if(tag.equals("layout/activity_sign_up_photo_0")) {
          return com.alretra.yidao.R.layout.activity_sign_up_photo;
        }
        break;
      }
      case 473261358: {
        if(tag.equals("layout/activity_feed_back_0")) {
          return com.alretra.yidao.R.layout.activity_feed_back;
        }
        break;
      }
      case 519890535: {
        if(tag.equals("layout/activity_sign_up_success_0")) {
          return com.alretra.yidao.R.layout.activity_sign_up_success;
        }
        break;
      }
      // One tag can be a prefix of another without harm. equals compares whole strings, so
      // layout/toolbar_back_0 never matches this longer toolbar_back_icon tag, and it reaches its
      // own case through its own hash.
      case 613067545: {
        if(tag.equals("layout/toolbar_back_icon_0")) {
          return com.alretra.yidao.R.layout.toolbar_back_icon;
        }
        break;
      }
      case 614621733: {
        if(tag.equals("layout/activity_my_integral_0")) {
          return com.alretra.yidao.R.layout.activity_my_integral;
        }
        break;
      }
      case 633691816: {
        if(tag.equals("layout/fragment_show_home_0")) {
          return com.alretra.yidao.R.layout.fragment_show_home;
        }
        break;
      }
      case 643183833: {
        if(tag.equals("layout/fragment_couse_contents_0")) {
          return com.alretra.yidao.R.layout.fragment_couse_contents;
        }
        break;
      }
      case 655109544: {
        if(tag.equals("layout/activity_bind_phone_0")) {
          return com.alretra.yidao.R.layout.activity_bind_phone;
        }
        break;
      }
      case 656036379: {
        if(tag.equals("layout/view_foot_invalide_0")) {
          return com.alretra.yidao.R.layout.view_foot_invalide;
        }
        break;
      }
      case 662037551: {
        if(tag.equals("layout/show_item_activity_0")) {
          return com.alretra.yidao.R.layout.show_item_activity;
        }
        break;
      }
      case 698084480: {
        if(tag.equals("layout/view_audio_detail_0")) {
          return com.alretra.yidao.R.layout.view_audio_detail;
        }
        break;
      }
      case 716011269: {
        if(tag.equals("layout/item_video_0")) {
          return com.alretra.yidao.R.layout.item_video;
        }
        break;
      }
      case 766930807: {
        if(tag.equals("layout/layout_audio_0")) {
          return com.alretra.yidao.R.layout.layout_audio;
        }
        break;
      }
      case 825181549: {
        if(tag.equals("layout/toolbar_back_icon_viewtitle_0")) {
          return com.alretra.yidao.R.layout.toolbar_back_icon_viewtitle;
        }
        break;
      }
      case 827902226: {
        if(tag.equals("layout/item_list_play_audio_video_0")) {
          return com.alretra.yidao.R.layout.item_list_play_audio_video;
        }
        break;
      }
      case 834775473: {
        if(tag.equals("layout/item_list_space_work_video_0")) {
          return com.alretra.yidao.R.layout.item_list_space_work_video;
        }
        break;
      }
      case 837480273: {
        if(tag.equals("layout/layout_home_talent_show_0")) {
          return com.alretra.yidao.R.layout.layout_home_talent_show;
        }
        break;
      }
      case 849044382: {
        if(tag.equals("layout/item_list_space_work_graphic_0")) {
          return com.alretra.yidao.R.layout.item_list_space_work_graphic;
        }
        break;
      }
      // To add a layout, compute its tag's hashCode, insert a case at its numeric place and
      // compare against the full tag inside it. A label that differs from the tag's real hash is
      // never reached for that tag, and the lookup returns 0.
      case 876034151: {
        if(tag.equals("layout/image_0")) {
          return com.alretra.yidao.R.layout.image;
        }
        break;
      }
      case 878921390: {
        if(tag.equals("layout/wuxiaolong_empty_layout_0")) {
          return com.alretra.yidao.R.layout.wuxiaolong_empty_layout;
        }
        break;
      }
      case 884085530: {
        if(tag.equals("layout/activity_give_coupon_0")) {
          return com.alretra.yidao.R.layout.activity_give_coupon;
        }
        break;
      }
      case 891796483: {
        if(tag.equals("layout/view_type_layout_text_0")) {
          return com.alretra.yidao.R.layout.view_type_layout_text;
        }
        break;
      }
      case 910693511: {
        if(tag.equals("layout/view_type_layout_image_0")) {
          return com.alretra.yidao.R.layout.view_type_layout_image;
        }
        break;
      }
      case 930109133: {
        if(tag.equals("layout/toolbar_back_text_0")) {
          return com.alretra.yidao.R.layout.toolbar_back_text;
        }
        break;
      }
      case 1009360145: {
        if(tag.equals("layout/item_zan_comment_0")) {
          return com.alretra.yidao.R.layout.item_zan_comment;
        }
        break;
      }
      case 1040949383: {
        if(tag.equals("layout/view_edit_audio_0")) {
          return com.alretra.yidao.R.layout.view_edit_audio;
        }
        break;
      }
      case 1067426308: {
        if(tag.equals("layout/activity_reset_phone_0")) {
          return com.alretra.yidao.R.layout.activity_reset_phone;
        }
        break;
      }
      case 1098162583: {
        if(tag.equals("layout/activity_active_web_0")) {
          return com.alretra.yidao.R.layout.activity_active_web;
        }
        break;
      }
      case 1129964273: {
        if(tag.equals("layout/activity_location_0")) {
          return com.alretra.yidao.R.layout.activity_location;
        }
        break;
      }
      case 1145750857: {
        if(tag.equals("layout/layout_item_discover_list_0")) {
          return com.alretra.yidao.R.layout.layout_item_discover_list;
        }
        break;
      }
      // This is the shortest of the toolbar tags. It still gets its own case, because the hash of
      // each toolbar tag depends on every character.
      case 1157210529: {
        if(tag.equals("layout/toolbar_back_0")) {
          return com.alretra.yidao.R.layout.toolbar_back;
        }
        break;
      }
      case 1159127310: {
        if(tag.equals("layout/activity_select_member_card_0")) {
          return com.alretra.yidao.R.layout.activity_select_member_card;
        }
        break;
      }
      case 1174243235: {
        if(tag.equals("layout/fragment_tab_list_0")) {
          return com.alretra.yidao.R.layout.fragment_tab_list;
        }
        break;
      }
      case 1192442333: {
        if(tag.equals("layout/item_fan_0")) {
          return com.alretra.yidao.R.layout.item_fan;
        }
        break;
      }
      case 1193519439: {
        if(tag.equals("layout/item_api_test_0")) {
          return com.alretra.yidao.R.layout.item_api_test;
        }
        break;
      }
      case 1199436491: {
        if(tag.equals("layout/item_msg_0")) {
          return com.alretra.yidao.R.layout.item_msg;
        }
        break;
      }
      case 1256630848: {
        if(tag.equals("layout/activity_my_coupon_list_0")) {
          return com.alretra.yidao.R.layout.activity_my_coupon_list;
        }
        break;
      }
      case 1273563515: {
        if(tag.equals("layout/activity_course_detail_0")) {
          return com.alretra.yidao.R.layout.activity_course_detail;
        }
        break;
      }
      case 1307385087: {
        if(tag.equals("layout/empty_recycler_view_0")) {
          return com.alretra.yidao.R.layout.empty_recycler_view;
        }
        break;
      }
      case 1350518174: {
        if(tag.equals("layout/activity_member_card_details_0")) {
          return com.alretra.yidao.R.layout.activity_member_card_details;
        }
        break;
      }
      case 1382421653: {
        if(tag.equals("layout/item_list_artist_active_0")) {
          return com.alretra.yidao.R.layout.item_list_artist_active;
        }
        break;
      }
      case 1386783415: {
        if(tag.equals("layout/activity_coupon_web_0")) {
          return com.alretra.yidao.R.layout.activity_coupon_web;
        }
        break;
      }
      case 1389232758: {
        if(tag.equals("layout/fragment_course_0")) {
          return com.alretra.yidao.R.layout.fragment_course;
        }
        break;
      }
      case 1450705487: {
        if(tag.equals("layout/activity_payed_course_0")) {
          return com.alretra.yidao.R.layout.activity_payed_course;
        }
        break;
      }
      case 1473353067: {
        if(tag.equals("layout/item_show_home_0")) {
          return com.alretra.yidao.R.layout.item_show_home;
        }
        break;
      }
      case 1490840978: {
        if(tag.equals("layout/activity_release_animation_0")) {
          return com.alretra.yidao.R.layout.activity_release_animation;
        }
        break;
      }
      case 1509509342: {
        if(tag.equals("layout/activity_order_detail_0")) {
          return com.alretra.yidao.R.layout.activity_order_detail;
        }
        break;
      }
      case 1512817442: {
        if(tag.equals("layout/item_list_course_video_0")) {
          return com.alretra.yidao.R.layout.item_list_course_video;
        }
        break;
      }
      case 1593030824: {
        if(tag.equals("layout/activity_my_order_list_0")) {
          return com.alretra.yidao.R.layout.activity_my_order_list;
        }
        break;
      }
      case 1595422341: {
        if(tag.equals("layout/fragment_artist_active_0")) {
          return com.alretra.yidao.R.layout.fragment_artist_active;
        }
        break;
      }
      case 1625794048: {
        if(tag.equals("layout/activity_course_graphic_0")) {
          return com.alretra.yidao.R.layout.activity_course_graphic;
        }
        break;
      }
      case 1659251780: {
        if(tag.equals("layout/fragment_discover_0")) {
          return com.alretra.yidao.R.layout.fragment_discover;
        }
        break;
      }
      case 1797266689: {
        if(tag.equals("layout/activity_course_sales_distribution_0")) {
          return com.alretra.yidao.R.layout.activity_course_sales_distribution;
        }
        break;
      }
      case 1838246748: {
        if(tag.equals("layout/item_msg_coupon_0")) {
          return com.alretra.yidao.R.layout.item_msg_coupon;
        }
        break;
      }
      case 1880969948: {
        if(tag.equals("layout/layout_video_0")) {
          return com.alretra.yidao.R.layout.layout_video;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return com.alretra.yidao.R.layout.activity_register;
        }
        break;
      }
      // These two labels differ by 122811 and belong to unrelated tags. If two tags ever shared a
      // hash, both equals checks would have to sit in one case, because Java rejects duplicate
      // case labels.
      case 2051303463: {
        if(tag.equals("layout/activity_user_protocol_web_0")) {
          return com.alretra.yidao.R.layout.activity_user_protocol_web;
        }
        break;
      }
      case 2051426274: {
        if(tag.equals("layout/activity_member_sales_distribution_0")) {
          return com.alretra.yidao.R.layout.activity_member_sales_distribution;
        }
        break;
      }
      case 2083345547: {
        if(tag.equals("layout/layout_comment_input_0")) {
          return com.alretra.yidao.R.layout.layout_comment_input;
        }
        break;
      }
      // String.hashCode overflows silently in int arithmetic, which is why many labels are
      // negative. The largest label, 2140566488 in the next case, is still below Integer.MAX_VALUE
      // of 2147483647, as every int must be.
      case 2140327525: {
        if(tag.equals("layout/item_order_underline_0")) {
          return com.alretra.yidao.R.layout.item_order_underline;
        }
        break;
      }
      case 2140566488: {
        if(tag.equals("layout/activity_edit_show_0")) {
          return com.alretra.yidao.R.layout.activity_edit_show;
        }
        break;
      }
    }
    // Reached for a non-null tag that matched no label, or matched a label but failed equals.
    // index is still 0 here.
    return index;
  }
  String convertBrIdToString(int id) {
    // Both bounds are checked before indexing, so a negative id or one past the end returns null
    // instead of throwing ArrayIndexOutOfBoundsException. With 19 keys, ids 0 through 18 are valid
    // and 19 returns null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The id is used directly as the array position: 0 gives _all, 7 gives data and 18 gives
    // workInfo.
    return InnerBrLookup.sKeys[id];
  }
    /**
     * A nested holder for the key array. The JVM initialises a class on first access to one of its
     * static fields, so the strings are built only when convertBrIdToString first reads sKeys.
     */
    private static class InnerBrLookup {
        /**
         * The keys are in ascending string order with _all first, because the underscore sorts
         * before lowercase letters. A name's position is its numeric id, so inserting a name
         * shifts every later id by one and changes what each of those ids converts to.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"activeModel"
            ,"albumModel"
            ,"avModel"
            ,"commentModel"
            ,"complainModel"
            ,"courseModel"
            ,"data"
            ,"detailModel"
            ,"discoverModel"
            ,"event"
            ,"fanModel"
            ,"img"
            ,"msgModel"
            ,"orderData"
            ,"photoModel"
            ,"value"
            ,"viewTypeModel"
            ,"workInfo"};
    }
}

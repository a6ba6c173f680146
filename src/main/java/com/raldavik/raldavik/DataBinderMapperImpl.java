/*
 * Builds the binding object for an inflated, tagged layout root and answers the reverse lookups
 * the data binding library asks of its mapper. getDataBinder turns the caller's R.layout id into a
 * dense id through INTERNAL_LAYOUT_ID_LOOKUP, picks one of the internalGetViewDataBinding methods
 * by dividing that dense id into blocks of 50, and the chosen switch checks the root view's tag
 * before constructing the binding. getLayoutId goes the other way, from a tag string to an
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString names variable ids through
 * InnerBrLookup. All lookup state is static, filled once by static initializers and afterwards
 * only read.
 */
package com.raldavik.raldavik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.databinding.ActivityAccountChangeSuccessBindingImpl;
import com.raldavik.raldavik.databinding.ActivityAccountPendingBindingImpl;
import com.raldavik.raldavik.databinding.ActivityAccountSecurityBindingImpl;
import com.raldavik.raldavik.databinding.ActivityActivitiesBindingImpl;
import com.raldavik.raldavik.databinding.ActivityActivitiesDetailBindingImpl;
import com.raldavik.raldavik.databinding.ActivityAddressBindingImpl;
import com.raldavik.raldavik.databinding.ActivityBindBindingImpl;
import com.raldavik.raldavik.databinding.ActivityBindCreditCardBindingImpl;
import com.raldavik.raldavik.databinding.ActivityBlogVideoDetailBindingImpl;
import com.raldavik.raldavik.databinding.ActivityCartBindingImpl;
import com.raldavik.raldavik.databinding.ActivityCategoryBindingImpl;
import com.raldavik.raldavik.databinding.ActivityChangePasswordBindingImpl;
import com.raldavik.raldavik.databinding.ActivityChangeUnbindBindingImpl;
import com.raldavik.raldavik.databinding.ActivityChooseIdentityVerificationBindingImpl;
import com.raldavik.raldavik.databinding.ActivityCreditCardListBindingImpl;
import com.raldavik.raldavik.databinding.ActivityCustomPageBindingImpl;
import com.raldavik.raldavik.databinding.ActivityCustomServiceBindingImpl;
import com.raldavik.raldavik.databinding.ActivityDeleteAccountBindingImpl;
import com.raldavik.raldavik.databinding.ActivityEditAddressBindingImpl;
import com.raldavik.raldavik.databinding.ActivityEmailSentBindingImpl;
import com.raldavik.raldavik.databinding.ActivityFitUpPhotoBindingImpl;
import com.raldavik.raldavik.databinding.ActivityForgetPasswordBindingImpl;
import com.raldavik.raldavik.databinding.ActivityFormBindingImpl;
import com.raldavik.raldavik.databinding.ActivityIdentityVerificationBindingImpl;
import com.raldavik.raldavik.databinding.ActivityLanguageBindingImpl;
import com.raldavik.raldavik.databinding.ActivityLegalBindingImpl;
import com.raldavik.raldavik.databinding.ActivityLegalDetailBindingImpl;
import com.raldavik.raldavik.databinding.ActivityLoginBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMainBindingImpl;
import com.raldavik.raldavik.databinding.ActivityManualBankTransferBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMemberCentreBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMineOrderBindingImpl;
import com.raldavik.raldavik.databinding.ActivityModifyUserInformationBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMyCouponsBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMyFavouriteBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMyLikeBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMyMemberBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMyNftBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMyPointsBindingImpl;
import com.raldavik.raldavik.databinding.ActivityMyTokenBindingImpl;
import com.raldavik.raldavik.databinding.ActivityNotificationSettingsBindingImpl;
import com.raldavik.raldavik.databinding.ActivityOrderDetailBindingImpl;
import com.raldavik.raldavik.databinding.ActivityOrderNoteBindingImpl;
import com.raldavik.raldavik.databinding.ActivityPageNotFoundBindingImpl;
import com.raldavik.raldavik.databinding.ActivityPaymentResultBindingImpl;
import com.raldavik.raldavik.databinding.ActivityPhotoListBindingImpl;
import com.raldavik.raldavik.databinding.ActivityProductDetailBindingImpl;
import com.raldavik.raldavik.databinding.ActivityRecommendProductsBindingImpl;
import com.raldavik.raldavik.databinding.ActivityRedeemBindingImpl;
import com.raldavik.raldavik.databinding.ActivityRegisterEmailBindingImpl;
import com.raldavik.raldavik.databinding.ActivityScannerBindingImpl;
import com.raldavik.raldavik.databinding.ActivitySearchBindingImpl;
import com.raldavik.raldavik.databinding.ActivitySeeAllProductsBindingImpl;
import com.raldavik.raldavik.databinding.ActivitySetPasswordBindingImpl;
import com.raldavik.raldavik.databinding.ActivitySettingsBindingImpl;
import com.raldavik.raldavik.databinding.ActivitySettleBindingImpl;
import com.raldavik.raldavik.databinding.ActivitySplashBindingImpl;
import com.raldavik.raldavik.databinding.ActivityThreeDsBindingImpl;
import com.raldavik.raldavik.databinding.ActivityTrcakDetailBindingImpl;
import com.raldavik.raldavik.databinding.ActivityUnbindBindingImpl;
import com.raldavik.raldavik.databinding.ActivityUserInformationBindingImpl;
import com.raldavik.raldavik.databinding.ActivityVideoImageBannerBindingImpl;
import com.raldavik.raldavik.databinding.ActivityVoucherBindingImpl;
import com.raldavik.raldavik.databinding.ActivityVoucherRedeemedBindingImpl;
import com.raldavik.raldavik.databinding.ActivityVoucherWalletBindingImpl;
import com.raldavik.raldavik.databinding.ActivityWebViewBindingImpl;
import com.raldavik.raldavik.databinding.DialogAddCouponBindingImpl;
import com.raldavik.raldavik.databinding.DialogAgreementBindingImpl;
import com.raldavik.raldavik.databinding.DialogAttachViewOptionBindingImpl;
import com.raldavik.raldavik.databinding.DialogBannerBindingImpl;
import com.raldavik.raldavik.databinding.DialogBusinessHoursBindingImpl;
import com.raldavik.raldavik.databinding.DialogCartDiscountBindingImpl;
import com.raldavik.raldavik.databinding.DialogChangeLoginMethodBindingImpl;
import com.raldavik.raldavik.databinding.DialogChooseCouponBindingImpl;
import com.raldavik.raldavik.databinding.DialogChooseHeadBindingImpl;
import com.raldavik.raldavik.databinding.DialogDatePickerBindingImpl;
import com.raldavik.raldavik.databinding.DialogDeliveryNoticeBindingImpl;
import com.raldavik.raldavik.databinding.DialogEditQuantityBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragCommentBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragDeliveryMethodBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragPayBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragPaySurchargeFeeBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragPhoneCountryCodeBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragPickupSelectTimeBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragProductArrivalNoticeBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragPromotionBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragRefundDetailBindingImpl;
import com.raldavik.raldavik.databinding.DialogFragRelatedItemBindingImpl;
import com.raldavik.raldavik.databinding.DialogGotBindingImpl;
import com.raldavik.raldavik.databinding.DialogLanguageBindingImpl;
import com.raldavik.raldavik.databinding.DialogNavigationBindingImpl;
import com.raldavik.raldavik.databinding.DialogNoticeListBindingImpl;
import com.raldavik.raldavik.databinding.DialogOkBindingImpl;
import com.raldavik.raldavik.databinding.DialogOkCancelBindingImpl;
import com.raldavik.raldavik.databinding.DialogOptionListBindingImpl;
import com.raldavik.raldavik.databinding.DialogPickUpAddressBindingImpl;
import com.raldavik.raldavik.databinding.DialogPointsRuleBindingImpl;
import com.raldavik.raldavik.databinding.DialogProductOptionBindingImpl;
import com.raldavik.raldavik.databinding.DialogSeeAllProductBindingImpl;
import com.raldavik.raldavik.databinding.DialogSelectionMapBindingImpl;
import com.raldavik.raldavik.databinding.DialogShareBindingImpl;
import com.raldavik.raldavik.databinding.DialogSharePosterBindingImpl;
import com.raldavik.raldavik.databinding.FragActivitiesBindingImpl;
import com.raldavik.raldavik.databinding.FragActivitiesCategoryBindingImpl;
import com.raldavik.raldavik.databinding.FragCartBindingImpl;
import com.raldavik.raldavik.databinding.FragCategoryBindingImpl;
import com.raldavik.raldavik.databinding.FragCategoryDataBindingImpl;
import com.raldavik.raldavik.databinding.FragCustomServiceBindingImpl;
import com.raldavik.raldavik.databinding.FragDeliveryBindingImpl;
import com.raldavik.raldavik.databinding.FragFitUpBindingImpl;
import com.raldavik.raldavik.databinding.FragMenuVideoBindingImpl;
import com.raldavik.raldavik.databinding.FragMenuVideoDataBindingImpl;
import com.raldavik.raldavik.databinding.FragMyCouponsBindingImpl;
import com.raldavik.raldavik.databinding.FragMyFavouriteBindingImpl;
import com.raldavik.raldavik.databinding.FragMyLikeBindingImpl;
import com.raldavik.raldavik.databinding.FragMyTokenBindingImpl;
import com.raldavik.raldavik.databinding.FragOrderListBindingImpl;
import com.raldavik.raldavik.databinding.FragPickUpBindingImpl;
import com.raldavik.raldavik.databinding.FragProfilesBindingImpl;
import com.raldavik.raldavik.databinding.FragSearchResultBindingImpl;
import com.raldavik.raldavik.databinding.FragVoucherWalletBindingImpl;
import com.raldavik.raldavik.databinding.IncludeCartCountHeaderBindingImpl;
import com.raldavik.raldavik.databinding.IncludeDialogBindingImpl;
import com.raldavik.raldavik.databinding.ItemAccountBindingImpl;
import com.raldavik.raldavik.databinding.ItemActivitiesBindingImpl;
import com.raldavik.raldavik.databinding.ItemActivitiesTagBindingImpl;
import com.raldavik.raldavik.databinding.ItemAttachViewOptionBindingImpl;
import com.raldavik.raldavik.databinding.ItemBlogVideoBindingImpl;
import com.raldavik.raldavik.databinding.ItemBlogVideoDetailBindingImpl;
import com.raldavik.raldavik.databinding.ItemBlogVideoTopicBindingImpl;
import com.raldavik.raldavik.databinding.ItemBusinessHoursBindingImpl;
import com.raldavik.raldavik.databinding.ItemCartBindingImpl;
import com.raldavik.raldavik.databinding.ItemCartDiscountBindingImpl;
import com.raldavik.raldavik.databinding.ItemChooseCouponBindingImpl;
import com.raldavik.raldavik.databinding.ItemCommentBindingImpl;
import com.raldavik.raldavik.databinding.ItemCreditCardBindingImpl;
import com.raldavik.raldavik.databinding.ItemCustomerServiceBindingImpl;
import com.raldavik.raldavik.databinding.ItemDeliveryAddressBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpBlogVideoBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpCarouselImageBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpDividerBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpImageTextNavigationBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpMagicSquareBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpNoticeBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpPhotoBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpProductListBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpShopInfoBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpTextBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpTitleBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpUnexpectedBindingImpl;
import com.raldavik.raldavik.databinding.ItemFitUpVideoBindingImpl;
import com.raldavik.raldavik.databinding.ItemFormBindingImpl;
import com.raldavik.raldavik.databinding.ItemHoursBindingImpl;
import com.raldavik.raldavik.databinding.ItemImageBannerBindingImpl;
import com.raldavik.raldavik.databinding.ItemImageTextNavigationBindingImpl;
import com.raldavik.raldavik.databinding.ItemLanguageBindingImpl;
import com.raldavik.raldavik.databinding.ItemLegalBindingImpl;
import com.raldavik.raldavik.databinding.ItemLocalDistriticsDayBindingImpl;
import com.raldavik.raldavik.databinding.ItemLocalDistriticsTimeBindingImpl;
import com.raldavik.raldavik.databinding.ItemLogionMethodBindingImpl;
import com.raldavik.raldavik.databinding.ItemLogionThirdMethodBindingImpl;
import com.raldavik.raldavik.databinding.ItemMemberBadgeBindingImpl;
import com.raldavik.raldavik.databinding.ItemMemberCentreBannerBindingImpl;
import com.raldavik.raldavik.databinding.ItemMemberWelfareBindingImpl;
import com.raldavik.raldavik.databinding.ItemMenuBindingImpl;
import com.raldavik.raldavik.databinding.ItemMineOrderBindingImpl;
import com.raldavik.raldavik.databinding.ItemMyAddressBindingImpl;
import com.raldavik.raldavik.databinding.ItemMyCouponsBindingImpl;
import com.raldavik.raldavik.databinding.ItemMyFavouriteProductBindingImpl;
import com.raldavik.raldavik.databinding.ItemMyNftBindingImpl;
import com.raldavik.raldavik.databinding.ItemMyTokenBindingImpl;
import com.raldavik.raldavik.databinding.ItemNewDeliveryMethodBindingImpl;
import com.raldavik.raldavik.databinding.ItemNoteShortcutBindingImpl;
import com.raldavik.raldavik.databinding.ItemNoticeBindingImpl;
import com.raldavik.raldavik.databinding.ItemOptionBindingImpl;
import com.raldavik.raldavik.databinding.ItemOrderDiscountBindingImpl;
import com.raldavik.raldavik.databinding.ItemOrderProductBindingImpl;
import com.raldavik.raldavik.databinding.ItemOrderProductBundleBindingImpl;
import com.raldavik.raldavik.databinding.ItemOrderSurchargeBindingImpl;
import com.raldavik.raldavik.databinding.ItemPaymentListBindingImpl;
import com.raldavik.raldavik.databinding.ItemPaymentMethodBindingImpl;
import com.raldavik.raldavik.databinding.ItemPhoneCodeBindingImpl;
import com.raldavik.raldavik.databinding.ItemPhotoBindingImpl;
import com.raldavik.raldavik.databinding.ItemPickUpAddressBindingImpl;
import com.raldavik.raldavik.databinding.ItemPlacesBindingImpl;
import com.raldavik.raldavik.databinding.ItemPointRecordBindingImpl;
import com.raldavik.raldavik.databinding.ItemPointsRuleBindingImpl;
import com.raldavik.raldavik.databinding.ItemProductCombinationBindingImpl;
import com.raldavik.raldavik.databinding.ItemProductCouponBindingImpl;
import com.raldavik.raldavik.databinding.ItemProductListBindingImpl;
import com.raldavik.raldavik.databinding.ItemProfileMenuBindingImpl;
import com.raldavik.raldavik.databinding.ItemProofBindingImpl;
import com.raldavik.raldavik.databinding.ItemRefundDetailBindingImpl;
import com.raldavik.raldavik.databinding.ItemRelatedItemBindingImpl;
import com.raldavik.raldavik.databinding.ItemSearchProductBindingImpl;
import com.raldavik.raldavik.databinding.ItemSearchSuggestionBindingImpl;
import com.raldavik.raldavik.databinding.ItemSearchVideoBindingImpl;
import com.raldavik.raldavik.databinding.ItemSecondaryCategoryBindingImpl;
import com.raldavik.raldavik.databinding.ItemSettleAutoCouponBindingImpl;
import com.raldavik.raldavik.databinding.ItemSettleProductBindingImpl;
import com.raldavik.raldavik.databinding.ItemSettleSurchargeBindingImpl;
import com.raldavik.raldavik.databinding.ItemShippingBindingImpl;
import com.raldavik.raldavik.databinding.ItemSurchargeFeeBindingImpl;
import com.raldavik.raldavik.databinding.ItemTopBarLanguageBindingImpl;
import com.raldavik.raldavik.databinding.ItemTrackProductDettailBindingImpl;
import com.raldavik.raldavik.databinding.ItemTrackShippingBindingImpl;
import com.raldavik.raldavik.databinding.ItemTrackingNoBindingImpl;
import com.raldavik.raldavik.databinding.ItemVideoImageBannerBindingImpl;
import com.raldavik.raldavik.databinding.ItemViewAllBindingImpl;
import com.raldavik.raldavik.databinding.ItemVoucherBindingImpl;
import com.raldavik.raldavik.databinding.ViewActivitiesCountdownBindingImpl;
import com.raldavik.raldavik.databinding.ViewAddSubBindingImpl;
import com.raldavik.raldavik.databinding.ViewCategoryCountdownBindingImpl;
import com.raldavik.raldavik.databinding.ViewCenterCountdownBindingImpl;
import com.raldavik.raldavik.databinding.ViewDeliveryMethodTabBindingImpl;
import com.raldavik.raldavik.databinding.ViewDeliveryTimeSelectorBindingImpl;
import com.raldavik.raldavik.databinding.ViewHeaderBindingImpl;
import com.raldavik.raldavik.databinding.ViewInputPhoneEmailPasswordCodeBindingImpl;
import com.raldavik.raldavik.databinding.ViewNoticeBindingImpl;
import com.raldavik.raldavik.databinding.ViewOrderMenuBindingImpl;
import com.raldavik.raldavik.databinding.ViewPayCountdownBindingImpl;
import com.raldavik.raldavik.databinding.ViewPosterImageBindingImpl;
import com.raldavik.raldavik.databinding.ViewProductDetailTabBindingImpl;
import com.raldavik.raldavik.databinding.ViewProductSettleBindingImpl;
import com.raldavik.raldavik.databinding.ViewSearchBarBindingImpl;
import com.raldavik.raldavik.databinding.ViewShippingMethodBindingImpl;
import com.raldavik.raldavik.databinding.ViewTitleCountdownBindingImpl;
import com.raldavik.raldavik.databinding.ViewTrackingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Generated lookup between layout resources and their binding classes. It uses two id spaces: the
 * R.layout ids from com.raldavik.freshbag.R, which are what callers pass in, and a private dense
 * numbering from 1 to 228 that drives the switch dispatch. The constants, the static block, the
 * five dispatch methods and InnerLayoutIdLookup must all list the same layouts. A layout missing
 * from any one of them either yields null or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Dense ids start at 1, never 0, because getDataBinder reads a 0 from INTERNAL_LAYOUT_ID_LOOKUP
   * as "layout not handled here" and returns null. A layout numbered 0 would therefore be
   * unreachable. Id 1 lands in the first dispatch method because (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCHANGESUCCESS = 1;

  /**
   * Ids rise by one per layout with no gaps, which keeps every block of 50 full except the last
   * and lets the integer division in getDataBinder pick the method without any table.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTPENDING = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 3;

  private static final int LAYOUT_ACTIVITYACTIVITIES = 4;

  private static final int LAYOUT_ACTIVITYACTIVITIESDETAIL = 5;

  private static final int LAYOUT_ACTIVITYADDRESS = 6;

  private static final int LAYOUT_ACTIVITYBIND = 7;

  private static final int LAYOUT_ACTIVITYBINDCREDITCARD = 8;

  private static final int LAYOUT_ACTIVITYBLOGVIDEODETAIL = 9;

  private static final int LAYOUT_ACTIVITYCART = 10;

  private static final int LAYOUT_ACTIVITYCATEGORY = 11;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYCHANGEUNBIND = 13;

  private static final int LAYOUT_ACTIVITYCHOOSEIDENTITYVERIFICATION = 14;

  private static final int LAYOUT_ACTIVITYCREDITCARDLIST = 15;

  private static final int LAYOUT_ACTIVITYCUSTOMPAGE = 16;

  private static final int LAYOUT_ACTIVITYCUSTOMSERVICE = 17;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 18;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 19;

  private static final int LAYOUT_ACTIVITYEMAILSENT = 20;

  private static final int LAYOUT_ACTIVITYFITUPPHOTO = 21;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 22;

  private static final int LAYOUT_ACTIVITYFORM = 23;

  private static final int LAYOUT_ACTIVITYIDENTITYVERIFICATION = 24;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 25;

  private static final int LAYOUT_ACTIVITYLEGAL = 26;

  private static final int LAYOUT_ACTIVITYLEGALDETAIL = 27;

  private static final int LAYOUT_ACTIVITYLOGIN = 28;

  /**
   * Like every constant, this value matters only inside this class. Callers pass the R.layout id
   * and never see 29.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 29;

  private static final int LAYOUT_ACTIVITYMANUALBANKTRANSFER = 30;

  private static final int LAYOUT_ACTIVITYMEMBERCENTRE = 31;

  private static final int LAYOUT_ACTIVITYMINEORDER = 32;

  private static final int LAYOUT_ACTIVITYMODIFYUSERINFORMATION = 33;

  private static final int LAYOUT_ACTIVITYMYCOUPONS = 34;

  private static final int LAYOUT_ACTIVITYMYFAVOURITE = 35;

  private static final int LAYOUT_ACTIVITYMYLIKE = 36;

  private static final int LAYOUT_ACTIVITYMYMEMBER = 37;

  private static final int LAYOUT_ACTIVITYMYNFT = 38;

  private static final int LAYOUT_ACTIVITYMYPOINTS = 39;

  private static final int LAYOUT_ACTIVITYMYTOKEN = 40;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 41;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 42;

  private static final int LAYOUT_ACTIVITYORDERNOTE = 43;

  private static final int LAYOUT_ACTIVITYPAGENOTFOUND = 44;

  private static final int LAYOUT_ACTIVITYPAYMENTRESULT = 45;

  private static final int LAYOUT_ACTIVITYPHOTOLIST = 46;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 47;

  private static final int LAYOUT_ACTIVITYRECOMMENDPRODUCTS = 48;

  private static final int LAYOUT_ACTIVITYREDEEM = 49;

  /**
   * 50 is the last id of the first block, since (50 - 1) / 50 = 0, so its case must stay in
   * internalGetViewDataBinding0. Renumbering it to 51 would route it to
   * internalGetViewDataBinding1, which would then need the case.
   */
  private static final int LAYOUT_ACTIVITYREGISTEREMAIL = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this id and the next 49 are handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYSCANNER = 51;

  private static final int LAYOUT_ACTIVITYSEARCH = 52;

  private static final int LAYOUT_ACTIVITYSEEALLPRODUCTS = 53;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 54;

  private static final int LAYOUT_ACTIVITYSETTINGS = 55;

  private static final int LAYOUT_ACTIVITYSETTLE = 56;

  private static final int LAYOUT_ACTIVITYSPLASH = 57;

  private static final int LAYOUT_ACTIVITYTHREEDS = 58;

  private static final int LAYOUT_ACTIVITYTRCAKDETAIL = 59;

  private static final int LAYOUT_ACTIVITYUNBIND = 60;

  private static final int LAYOUT_ACTIVITYUSERINFORMATION = 61;

  private static final int LAYOUT_ACTIVITYVIDEOIMAGEBANNER = 62;

  private static final int LAYOUT_ACTIVITYVOUCHER = 63;

  private static final int LAYOUT_ACTIVITYVOUCHERREDEEMED = 64;

  private static final int LAYOUT_ACTIVITYVOUCHERWALLET = 65;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 66;

  /**
   * Dialog layouts begin at 67 and continue in the same block. Blocks follow the numbers, not the
   * name prefixes, so dialog cases are split between internalGetViewDataBinding1 (67 to 100) and
   * internalGetViewDataBinding2 (101 and 102).
   */
  private static final int LAYOUT_DIALOGADDCOUPON = 67;

  private static final int LAYOUT_DIALOGAGREEMENT = 68;

  private static final int LAYOUT_DIALOGATTACHVIEWOPTION = 69;

  private static final int LAYOUT_DIALOGBANNER = 70;

  private static final int LAYOUT_DIALOGBUSINESSHOURS = 71;

  private static final int LAYOUT_DIALOGCARTDISCOUNT = 72;

  private static final int LAYOUT_DIALOGCHANGELOGINMETHOD = 73;

  private static final int LAYOUT_DIALOGCHOOSECOUPON = 74;

  private static final int LAYOUT_DIALOGCHOOSEHEAD = 75;

  private static final int LAYOUT_DIALOGDATEPICKER = 76;

  private static final int LAYOUT_DIALOGDELIVERYNOTICE = 77;

  private static final int LAYOUT_DIALOGEDITQUANTITY = 78;

  private static final int LAYOUT_DIALOGFRAGCOMMENT = 79;

  private static final int LAYOUT_DIALOGFRAGDELIVERYMETHOD = 80;

  private static final int LAYOUT_DIALOGFRAGPAY = 81;

  private static final int LAYOUT_DIALOGFRAGPAYSURCHARGEFEE = 82;

  private static final int LAYOUT_DIALOGFRAGPHONECOUNTRYCODE = 83;

  private static final int LAYOUT_DIALOGFRAGPICKUPSELECTTIME = 84;

  private static final int LAYOUT_DIALOGFRAGPRODUCTARRIVALNOTICE = 85;

  private static final int LAYOUT_DIALOGFRAGPROMOTION = 86;

  private static final int LAYOUT_DIALOGFRAGREFUNDDETAIL = 87;

  private static final int LAYOUT_DIALOGFRAGRELATEDITEM = 88;

  private static final int LAYOUT_DIALOGGOT = 89;

  private static final int LAYOUT_DIALOGLANGUAGE = 90;

  private static final int LAYOUT_DIALOGNAVIGATION = 91;

  private static final int LAYOUT_DIALOGNOTICELIST = 92;

  private static final int LAYOUT_DIALOGOK = 93;

  private static final int LAYOUT_DIALOGOKCANCEL = 94;

  private static final int LAYOUT_DIALOGOPTIONLIST = 95;

  private static final int LAYOUT_DIALOGPICKUPADDRESS = 96;

  private static final int LAYOUT_DIALOGPOINTSRULE = 97;

  private static final int LAYOUT_DIALOGPRODUCTOPTION = 98;

  private static final int LAYOUT_DIALOGSEEALLPRODUCT = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1 by integer division, so its case sits at the
   * end of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGSELECTIONMAP = 100;

  /**
   * 101 opens the third block, since (101 - 1) / 50 = 2, which getDataBinder sends to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGSHARE = 101;

  private static final int LAYOUT_DIALOGSHAREPOSTER = 102;

  /**
   * Fragment layouts take the consecutive ids 103 to 121, all inside the third block.
   */
  private static final int LAYOUT_FRAGACTIVITIES = 103;

  private static final int LAYOUT_FRAGACTIVITIESCATEGORY = 104;

  private static final int LAYOUT_FRAGCART = 105;

  private static final int LAYOUT_FRAGCATEGORY = 106;

  private static final int LAYOUT_FRAGCATEGORYDATA = 107;

  private static final int LAYOUT_FRAGCUSTOMSERVICE = 108;

  private static final int LAYOUT_FRAGDELIVERY = 109;

  private static final int LAYOUT_FRAGFITUP = 110;

  private static final int LAYOUT_FRAGMENUVIDEO = 111;

  private static final int LAYOUT_FRAGMENUVIDEODATA = 112;

  private static final int LAYOUT_FRAGMYCOUPONS = 113;

  private static final int LAYOUT_FRAGMYFAVOURITE = 114;

  private static final int LAYOUT_FRAGMYLIKE = 115;

  private static final int LAYOUT_FRAGMYTOKEN = 116;

  private static final int LAYOUT_FRAGORDERLIST = 117;

  private static final int LAYOUT_FRAGPICKUP = 118;

  private static final int LAYOUT_FRAGPROFILES = 119;

  private static final int LAYOUT_FRAGSEARCHRESULT = 120;

  private static final int LAYOUT_FRAGVOUCHERWALLET = 121;

  /**
   * The two include layouts, 122 and 123, are numbered and dispatched exactly like every other
   * layout. Nothing here treats them differently.
   */
  private static final int LAYOUT_INCLUDECARTCOUNTHEADER = 122;

  private static final int LAYOUT_INCLUDEDIALOG = 123;

  /**
   * Item layouts run from 124 to 210 and so cross three blocks: 124 to 150 in
   * internalGetViewDataBinding2, 151 to 200 in internalGetViewDataBinding3, and 201 to 210 in
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMACCOUNT = 124;

  private static final int LAYOUT_ITEMACTIVITIES = 125;

  private static final int LAYOUT_ITEMACTIVITIESTAG = 126;

  private static final int LAYOUT_ITEMATTACHVIEWOPTION = 127;

  private static final int LAYOUT_ITEMBLOGVIDEO = 128;

  private static final int LAYOUT_ITEMBLOGVIDEODETAIL = 129;

  private static final int LAYOUT_ITEMBLOGVIDEOTOPIC = 130;

  private static final int LAYOUT_ITEMBUSINESSHOURS = 131;

  private static final int LAYOUT_ITEMCART = 132;

  private static final int LAYOUT_ITEMCARTDISCOUNT = 133;

  private static final int LAYOUT_ITEMCHOOSECOUPON = 134;

  private static final int LAYOUT_ITEMCOMMENT = 135;

  private static final int LAYOUT_ITEMCREDITCARD = 136;

  private static final int LAYOUT_ITEMCUSTOMERSERVICE = 137;

  private static final int LAYOUT_ITEMDELIVERYADDRESS = 138;

  private static final int LAYOUT_ITEMFITUPBLOGVIDEO = 139;

  private static final int LAYOUT_ITEMFITUPCAROUSELIMAGE = 140;

  private static final int LAYOUT_ITEMFITUPDIVIDER = 141;

  private static final int LAYOUT_ITEMFITUPIMAGETEXTNAVIGATION = 142;

  private static final int LAYOUT_ITEMFITUPMAGICSQUARE = 143;

  private static final int LAYOUT_ITEMFITUPNOTICE = 144;

  private static final int LAYOUT_ITEMFITUPPHOTO = 145;

  private static final int LAYOUT_ITEMFITUPPRODUCTLIST = 146;

  private static final int LAYOUT_ITEMFITUPSHOPINFO = 147;

  private static final int LAYOUT_ITEMFITUPTEXT = 148;

  private static final int LAYOUT_ITEMFITUPTITLE = 149;

  /**
   * 150 ends the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMFITUPUNEXPECTED = 150;

  /**
   * 151 starts the fourth block, since (151 - 1) / 50 = 3, which selects
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMFITUPVIDEO = 151;

  private static final int LAYOUT_ITEMFORM = 152;

  private static final int LAYOUT_ITEMHOURS = 153;

  private static final int LAYOUT_ITEMIMAGEBANNER = 154;

  private static final int LAYOUT_ITEMIMAGETEXTNAVIGATION = 155;

  private static final int LAYOUT_ITEMLANGUAGE = 156;

  private static final int LAYOUT_ITEMLEGAL = 157;

  private static final int LAYOUT_ITEMLOCALDISTRITICSDAY = 158;

  private static final int LAYOUT_ITEMLOCALDISTRITICSTIME = 159;

  private static final int LAYOUT_ITEMLOGIONMETHOD = 160;

  private static final int LAYOUT_ITEMLOGIONTHIRDMETHOD = 161;

  private static final int LAYOUT_ITEMMEMBERBADGE = 162;

  private static final int LAYOUT_ITEMMEMBERCENTREBANNER = 163;

  private static final int LAYOUT_ITEMMEMBERWELFARE = 164;

  private static final int LAYOUT_ITEMMENU = 165;

  private static final int LAYOUT_ITEMMINEORDER = 166;

  private static final int LAYOUT_ITEMMYADDRESS = 167;

  private static final int LAYOUT_ITEMMYCOUPONS = 168;

  private static final int LAYOUT_ITEMMYFAVOURITEPRODUCT = 169;

  private static final int LAYOUT_ITEMMYNFT = 170;

  private static final int LAYOUT_ITEMMYTOKEN = 171;

  private static final int LAYOUT_ITEMNEWDELIVERYMETHOD = 172;

  private static final int LAYOUT_ITEMNOTESHORTCUT = 173;

  private static final int LAYOUT_ITEMNOTICE = 174;

  private static final int LAYOUT_ITEMOPTION = 175;

  private static final int LAYOUT_ITEMORDERDISCOUNT = 176;

  private static final int LAYOUT_ITEMORDERPRODUCT = 177;

  private static final int LAYOUT_ITEMORDERPRODUCTBUNDLE = 178;

  private static final int LAYOUT_ITEMORDERSURCHARGE = 179;

  private static final int LAYOUT_ITEMPAYMENTLIST = 180;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 181;

  private static final int LAYOUT_ITEMPHONECODE = 182;

  private static final int LAYOUT_ITEMPHOTO = 183;

  private static final int LAYOUT_ITEMPICKUPADDRESS = 184;

  private static final int LAYOUT_ITEMPLACES = 185;

  private static final int LAYOUT_ITEMPOINTRECORD = 186;

  private static final int LAYOUT_ITEMPOINTSRULE = 187;

  private static final int LAYOUT_ITEMPRODUCTCOMBINATION = 188;

  private static final int LAYOUT_ITEMPRODUCTCOUPON = 189;

  private static final int LAYOUT_ITEMPRODUCTLIST = 190;

  private static final int LAYOUT_ITEMPROFILEMENU = 191;

  private static final int LAYOUT_ITEMPROOF = 192;

  private static final int LAYOUT_ITEMREFUNDDETAIL = 193;

  private static final int LAYOUT_ITEMRELATEDITEM = 194;

  private static final int LAYOUT_ITEMSEARCHPRODUCT = 195;

  private static final int LAYOUT_ITEMSEARCHSUGGESTION = 196;

  private static final int LAYOUT_ITEMSEARCHVIDEO = 197;

  private static final int LAYOUT_ITEMSECONDARYCATEGORY = 198;

  private static final int LAYOUT_ITEMSETTLEAUTOCOUPON = 199;

  /**
   * 200 ends the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMSETTLEPRODUCT = 200;

  /**
   * 201 starts the fifth and last block, (201 - 1) / 50 = 4. This block holds only 28 ids, 201
   * through 228.
   */
  private static final int LAYOUT_ITEMSETTLESURCHARGE = 201;

  private static final int LAYOUT_ITEMSHIPPING = 202;

  private static final int LAYOUT_ITEMSURCHARGEFEE = 203;

  private static final int LAYOUT_ITEMTOPBARLANGUAGE = 204;

  private static final int LAYOUT_ITEMTRACKPRODUCTDETTAIL = 205;

  private static final int LAYOUT_ITEMTRACKSHIPPING = 206;

  private static final int LAYOUT_ITEMTRACKINGNO = 207;

  private static final int LAYOUT_ITEMVIDEOIMAGEBANNER = 208;

  private static final int LAYOUT_ITEMVIEWALL = 209;

  private static final int LAYOUT_ITEMVOUCHER = 210;

  /**
   * View layouts use ids 211 to 228, so all of them are handled by internalGetViewDataBinding4.
   */
  private static final int LAYOUT_VIEWACTIVITIESCOUNTDOWN = 211;

  private static final int LAYOUT_VIEWADDSUB = 212;

  private static final int LAYOUT_VIEWCATEGORYCOUNTDOWN = 213;

  private static final int LAYOUT_VIEWCENTERCOUNTDOWN = 214;

  private static final int LAYOUT_VIEWDELIVERYMETHODTAB = 215;

  private static final int LAYOUT_VIEWDELIVERYTIMESELECTOR = 216;

  private static final int LAYOUT_VIEWHEADER = 217;

  private static final int LAYOUT_VIEWINPUTPHONEEMAILPASSWORDCODE = 218;

  private static final int LAYOUT_VIEWNOTICE = 219;

  private static final int LAYOUT_VIEWORDERMENU = 220;

  private static final int LAYOUT_VIEWPAYCOUNTDOWN = 221;

  private static final int LAYOUT_VIEWPOSTERIMAGE = 222;

  private static final int LAYOUT_VIEWPRODUCTDETAILTAB = 223;

  private static final int LAYOUT_VIEWPRODUCTSETTLE = 224;

  private static final int LAYOUT_VIEWSEARCHBAR = 225;

  private static final int LAYOUT_VIEWSHIPPINGMETHOD = 226;

  private static final int LAYOUT_VIEWTITLECOUNTDOWN = 227;

  /**
   * 228 is the highest dense id and matches the capacity hints of both lookup tables. (228 - 1) /
   * 50 = 4 is the largest block index getDataBinder has a case for. New ids up to 250 would still
   * map to block 4, but id 251 gives (251 - 1) / 50 = 5, which has no case, so getDataBinder would
   * return null for it.
   */
  private static final int LAYOUT_VIEWTRACKING = 228;

  /**
   * Maps R.layout id to dense id. The initial capacity of 228 equals the number of entries the
   * static block adds, so the array never has to grow. A lookup for an absent key returns 0, which
   * getDataBinder relies on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(228);

  static {
    // Each put pairs the resource id callers pass in with that layout's dense constant. Keys come
    // from the R class, so their numeric values are fixed by the resource build rather than by
    // this class. A second put with the same key would silently replace the first mapping, because
    // SparseIntArray keeps one value per key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_account_change_success, LAYOUT_ACTIVITYACCOUNTCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_account_pending, LAYOUT_ACTIVITYACCOUNTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_activities, LAYOUT_ACTIVITYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_activities_detail, LAYOUT_ACTIVITYACTIVITIESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_bind, LAYOUT_ACTIVITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_bind_credit_card, LAYOUT_ACTIVITYBINDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_blog_video_detail, LAYOUT_ACTIVITYBLOGVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_change_unbind, LAYOUT_ACTIVITYCHANGEUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_choose_identity_verification, LAYOUT_ACTIVITYCHOOSEIDENTITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_credit_card_list, LAYOUT_ACTIVITYCREDITCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_custom_page, LAYOUT_ACTIVITYCUSTOMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_custom_service, LAYOUT_ACTIVITYCUSTOMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_email_sent, LAYOUT_ACTIVITYEMAILSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_fit_up_photo, LAYOUT_ACTIVITYFITUPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_form, LAYOUT_ACTIVITYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_identity_verification, LAYOUT_ACTIVITYIDENTITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_legal, LAYOUT_ACTIVITYLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_legal_detail, LAYOUT_ACTIVITYLEGALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_manual_bank_transfer, LAYOUT_ACTIVITYMANUALBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_member_centre, LAYOUT_ACTIVITYMEMBERCENTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_mine_order, LAYOUT_ACTIVITYMINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_modify_user_information, LAYOUT_ACTIVITYMODIFYUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_my_coupons, LAYOUT_ACTIVITYMYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_my_favourite, LAYOUT_ACTIVITYMYFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_my_like, LAYOUT_ACTIVITYMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_my_member, LAYOUT_ACTIVITYMYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_my_nft, LAYOUT_ACTIVITYMYNFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_my_points, LAYOUT_ACTIVITYMYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_my_token, LAYOUT_ACTIVITYMYTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_order_note, LAYOUT_ACTIVITYORDERNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_page_not_found, LAYOUT_ACTIVITYPAGENOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_payment_result, LAYOUT_ACTIVITYPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_photo_list, LAYOUT_ACTIVITYPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_recommend_products, LAYOUT_ACTIVITYRECOMMENDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_redeem, LAYOUT_ACTIVITYREDEEM);
    // Last entry that points into the first dispatch block (dense id 50).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_register_email, LAYOUT_ACTIVITYREGISTEREMAIL);
    // First entry whose dense id, 51, routes to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_see_all_products, LAYOUT_ACTIVITYSEEALLPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_settle, LAYOUT_ACTIVITYSETTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_three_ds, LAYOUT_ACTIVITYTHREEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_trcak_detail, LAYOUT_ACTIVITYTRCAKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_unbind, LAYOUT_ACTIVITYUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_user_information, LAYOUT_ACTIVITYUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_video_image_banner, LAYOUT_ACTIVITYVIDEOIMAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_voucher, LAYOUT_ACTIVITYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_voucher_redeemed, LAYOUT_ACTIVITYVOUCHERREDEEMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_voucher_wallet, LAYOUT_ACTIVITYVOUCHERWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // Dialog entries begin here. Their order follows the dense numbering, though the order of puts
    // does not matter to SparseIntArray, which sorts its keys itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_add_coupon, LAYOUT_DIALOGADDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_attach_view_option, LAYOUT_DIALOGATTACHVIEWOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_banner, LAYOUT_DIALOGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_business_hours, LAYOUT_DIALOGBUSINESSHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_cart_discount, LAYOUT_DIALOGCARTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_change_login_method, LAYOUT_DIALOGCHANGELOGINMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_choose_coupon, LAYOUT_DIALOGCHOOSECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_choose_head, LAYOUT_DIALOGCHOOSEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_delivery_notice, LAYOUT_DIALOGDELIVERYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_edit_quantity, LAYOUT_DIALOGEDITQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_frag_comment, LAYOUT_DIALOGFRAGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_frag_delivery_method, LAYOUT_DIALOGFRAGDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_frag_pay, LAYOUT_DIALOGFRAGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_frag_pay_surcharge_fee, LAYOUT_DIALOGFRAGPAYSURCHARGEFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_frag_phone_country_code, LAYOUT_DIALOGFRAGPHONECOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_frag_pickup_select_time, LAYOUT_DIALOGFRAGPICKUPSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_frag_product_arrival_notice, LAYOUT_DIALOGFRAGPRODUCTARRIVALNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_frag_promotion, LAYOUT_DIALOGFRAGPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_frag_refund_detail, LAYOUT_DIALOGFRAGREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_frag_related_item, LAYOUT_DIALOGFRAGRELATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_got, LAYOUT_DIALOGGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_language, LAYOUT_DIALOGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_navigation, LAYOUT_DIALOGNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_notice_list, LAYOUT_DIALOGNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_ok, LAYOUT_DIALOGOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_ok_cancel, LAYOUT_DIALOGOKCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_option_list, LAYOUT_DIALOGOPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_pick_up_address, LAYOUT_DIALOGPICKUPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_points_rule, LAYOUT_DIALOGPOINTSRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_product_option, LAYOUT_DIALOGPRODUCTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_see_all_product, LAYOUT_DIALOGSEEALLPRODUCT);
    // Dense id 100, the last entry that routes to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_selection_map, LAYOUT_DIALOGSELECTIONMAP);
    // Dense id 101, the first entry that routes to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.dialog_share_poster, LAYOUT_DIALOGSHAREPOSTER);
    // Fragment entries begin here, at dense id 103.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_activities, LAYOUT_FRAGACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_activities_category, LAYOUT_FRAGACTIVITIESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_cart, LAYOUT_FRAGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_category, LAYOUT_FRAGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_category_data, LAYOUT_FRAGCATEGORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_custom_service, LAYOUT_FRAGCUSTOMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_delivery, LAYOUT_FRAGDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_fit_up, LAYOUT_FRAGFITUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_menu_video, LAYOUT_FRAGMENUVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_menu_video_data, LAYOUT_FRAGMENUVIDEODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_my_coupons, LAYOUT_FRAGMYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_my_favourite, LAYOUT_FRAGMYFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_my_like, LAYOUT_FRAGMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_my_token, LAYOUT_FRAGMYTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_order_list, LAYOUT_FRAGORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_pick_up, LAYOUT_FRAGPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_profiles, LAYOUT_FRAGPROFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_search_result, LAYOUT_FRAGSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.frag_voucher_wallet, LAYOUT_FRAGVOUCHERWALLET);
    // Include layouts are registered the same way as every other layout, so getDataBinder can
    // build their bindings directly from the R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.include_cart_count_header, LAYOUT_INCLUDECARTCOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.include_dialog, LAYOUT_INCLUDEDIALOG);
    // Item entries begin here, at dense id 124, and continue through 210.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_activities, LAYOUT_ITEMACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_activities_tag, LAYOUT_ITEMACTIVITIESTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_attach_view_option, LAYOUT_ITEMATTACHVIEWOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_blog_video, LAYOUT_ITEMBLOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_blog_video_detail, LAYOUT_ITEMBLOGVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_blog_video_topic, LAYOUT_ITEMBLOGVIDEOTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_business_hours, LAYOUT_ITEMBUSINESSHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_cart_discount, LAYOUT_ITEMCARTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_choose_coupon, LAYOUT_ITEMCHOOSECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_credit_card, LAYOUT_ITEMCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_customer_service, LAYOUT_ITEMCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_delivery_address, LAYOUT_ITEMDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_fit_up_blog_video, LAYOUT_ITEMFITUPBLOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_fit_up_carousel_image, LAYOUT_ITEMFITUPCAROUSELIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_fit_up_divider, LAYOUT_ITEMFITUPDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_fit_up_image_text_navigation, LAYOUT_ITEMFITUPIMAGETEXTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_fit_up_magic_square, LAYOUT_ITEMFITUPMAGICSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_fit_up_notice, LAYOUT_ITEMFITUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_fit_up_photo, LAYOUT_ITEMFITUPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_fit_up_product_list, LAYOUT_ITEMFITUPPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_fit_up_shop_info, LAYOUT_ITEMFITUPSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_fit_up_text, LAYOUT_ITEMFITUPTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_fit_up_title, LAYOUT_ITEMFITUPTITLE);
    // Dense id 150, the last entry that routes to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_fit_up_unexpected, LAYOUT_ITEMFITUPUNEXPECTED);
    // Dense id 151, the first entry that routes to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_fit_up_video, LAYOUT_ITEMFITUPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_form, LAYOUT_ITEMFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_hours, LAYOUT_ITEMHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_image_banner, LAYOUT_ITEMIMAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_image_text_navigation, LAYOUT_ITEMIMAGETEXTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_legal, LAYOUT_ITEMLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_local_distritics_day, LAYOUT_ITEMLOCALDISTRITICSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_local_distritics_time, LAYOUT_ITEMLOCALDISTRITICSTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_logion_method, LAYOUT_ITEMLOGIONMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_logion_third_method, LAYOUT_ITEMLOGIONTHIRDMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_member_badge, LAYOUT_ITEMMEMBERBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_member_centre_banner, LAYOUT_ITEMMEMBERCENTREBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_member_welfare, LAYOUT_ITEMMEMBERWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_mine_order, LAYOUT_ITEMMINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_my_address, LAYOUT_ITEMMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_my_coupons, LAYOUT_ITEMMYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_my_favourite_product, LAYOUT_ITEMMYFAVOURITEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_my_nft, LAYOUT_ITEMMYNFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_my_token, LAYOUT_ITEMMYTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_new_delivery_method, LAYOUT_ITEMNEWDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_note_shortcut, LAYOUT_ITEMNOTESHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_order_discount, LAYOUT_ITEMORDERDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_order_product_bundle, LAYOUT_ITEMORDERPRODUCTBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_order_surcharge, LAYOUT_ITEMORDERSURCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_payment_list, LAYOUT_ITEMPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_phone_code, LAYOUT_ITEMPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_pick_up_address, LAYOUT_ITEMPICKUPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_places, LAYOUT_ITEMPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_point_record, LAYOUT_ITEMPOINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_points_rule, LAYOUT_ITEMPOINTSRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_product_combination, LAYOUT_ITEMPRODUCTCOMBINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_product_coupon, LAYOUT_ITEMPRODUCTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_profile_menu, LAYOUT_ITEMPROFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_proof, LAYOUT_ITEMPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_refund_detail, LAYOUT_ITEMREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_related_item, LAYOUT_ITEMRELATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_search_product, LAYOUT_ITEMSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_search_suggestion, LAYOUT_ITEMSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_search_video, LAYOUT_ITEMSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_secondary_category, LAYOUT_ITEMSECONDARYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_settle_auto_coupon, LAYOUT_ITEMSETTLEAUTOCOUPON);
    // Dense id 200, the last entry that routes to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_settle_product, LAYOUT_ITEMSETTLEPRODUCT);
    // Dense id 201, the first entry that routes to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_settle_surcharge, LAYOUT_ITEMSETTLESURCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_shipping, LAYOUT_ITEMSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_surcharge_fee, LAYOUT_ITEMSURCHARGEFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_top_bar_language, LAYOUT_ITEMTOPBARLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_track_product_dettail, LAYOUT_ITEMTRACKPRODUCTDETTAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_track_shipping, LAYOUT_ITEMTRACKSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_tracking_no, LAYOUT_ITEMTRACKINGNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_video_image_banner, LAYOUT_ITEMVIDEOIMAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_view_all, LAYOUT_ITEMVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    // View entries begin here, at dense id 211. All of them fall in the fifth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_activities_countdown, LAYOUT_VIEWACTIVITIESCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_add_sub, LAYOUT_VIEWADDSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_category_countdown, LAYOUT_VIEWCATEGORYCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_center_countdown, LAYOUT_VIEWCENTERCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_delivery_method_tab, LAYOUT_VIEWDELIVERYMETHODTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_delivery_time_selector, LAYOUT_VIEWDELIVERYTIMESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_header, LAYOUT_VIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_input_phone_email_password_code, LAYOUT_VIEWINPUTPHONEEMAILPASSWORDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_notice, LAYOUT_VIEWNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_order_menu, LAYOUT_VIEWORDERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_pay_countdown, LAYOUT_VIEWPAYCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_poster_image, LAYOUT_VIEWPOSTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_product_detail_tab, LAYOUT_VIEWPRODUCTDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_product_settle, LAYOUT_VIEWPRODUCTSETTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_search_bar, LAYOUT_VIEWSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_shipping_method, LAYOUT_VIEWSHIPPINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_title_countdown, LAYOUT_VIEWTITLECOUNTDOWN);
    // Final entry, dense id 228. A layout added without a put here is looked up as 0 and
    // getDataBinder returns null for it, even if a case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.raldavik.freshbag.R.layout.view_tracking, LAYOUT_VIEWTRACKING);
  }

  /**
   * Handles dense ids 1 through 50. getDataBinder calls it only after rejecting a null tag, so tag
   * is never null here. Each case returns a new binding when the tag matches and throws otherwise.
   * The trailing return null is reached only if an id routed here has no case.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the dense id, not the R.layout id. The R.layout values are not compile-time
    // constants in this class, so they could not serve as case labels.
    switch(internalId) {
      // Dense id 1: (1 - 1) / 50 = 0 routes it here. The check calls equals on the literal, so a
      // tag of any other type or text simply fails. The block ends in either return or throw, so
      // control never falls through into the next case.
      case  LAYOUT_ACTIVITYACCOUNTCHANGESUCCESS: {
        // The expected tag is the same string used as this layout's key in InnerLayoutIdLookup.
        // That keeps getLayoutId and this check in agreement about which tag belongs to which
        // layout.
        if ("layout/activity_account_change_success_0".equals(tag)) {
          return new ActivityAccountChangeSuccessBindingImpl(component, view);
        }
        // Reached when the root's tag names a different layout or suffix. The received tag is
        // joined into the message through string concatenation, so it shows whatever the tag
        // object prints as.
        throw new IllegalArgumentException("The tag for activity_account_change_success is invalid. Received: " + tag);
      }
      // Dense id 2, block (2 - 1) / 50 = 0. It is fed by the static-block entry for
      // R.layout.activity_account_pending.
      case  LAYOUT_ACTIVITYACCOUNTPENDING: {
        if ("layout/activity_account_pending_0".equals(tag)) {
          return new ActivityAccountPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_pending is invalid. Received: " + tag);
      }
      // Dense id 3, block 0. A root tagged for any other layout throws here; no other case is
      // tried.
      case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
        if ("layout/activity_account_security_0".equals(tag)) {
          return new ActivityAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      // Dense id 4, block 0. The match is exact and case-sensitive, so only the full tag string
      // with its _0 suffix is accepted.
      case  LAYOUT_ACTIVITYACTIVITIES: {
        if ("layout/activity_activities_0".equals(tag)) {
          return new ActivityActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activities is invalid. Received: " + tag);
      }
      // Dense id 5, block (5 - 1) / 50 = 0. Constructed with the component and the root view
      // exactly as getDataBinder received them.
      case  LAYOUT_ACTIVITYACTIVITIESDETAIL: {
        if ("layout/activity_activities_detail_0".equals(tag)) {
          return new ActivityActivitiesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activities_detail is invalid. Received: " + tag);
      }
      // Dense id 6, block 0. getLayoutId on this case's tag string returns
      // R.layout.activity_address, the key that leads back to this case.
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      // Dense id 7, block 0. This tag differs from the one for id 8 only by its ending, so a root
      // tagged for activity_bind_credit_card would throw here if passed with this layout id.
      case  LAYOUT_ACTIVITYBIND: {
        if ("layout/activity_bind_0".equals(tag)) {
          return new ActivityBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
      }
      // Dense id 8, block 0. It is mapped from R.layout.activity_bind_credit_card in the static
      // block.
      case  LAYOUT_ACTIVITYBINDCREDITCARD: {
        if ("layout/activity_bind_credit_card_0".equals(tag)) {
          return new ActivityBindCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_credit_card is invalid. Received: " + tag);
      }
      // Dense id 9, block (9 - 1) / 50 = 0. A mismatched tag throws IllegalArgumentException
      // rather than returning null.
      case  LAYOUT_ACTIVITYBLOGVIDEODETAIL: {
        if ("layout/activity_blog_video_detail_0".equals(tag)) {
          return new ActivityBlogVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blog_video_detail is invalid. Received: " + tag);
      }
      // Dense id 10, block 0. The tag must be the exact string below; a null tag never gets this
      // far, because getDataBinder throws first.
      case  LAYOUT_ACTIVITYCART: {
        if ("layout/activity_cart_0".equals(tag)) {
          return new ActivityCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      // Dense id 11, block 0. Resolved through the entry for R.layout.activity_category.
      case  LAYOUT_ACTIVITYCATEGORY: {
        if ("layout/activity_category_0".equals(tag)) {
          return new ActivityCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
      }
      // Dense id 12, block (12 - 1) / 50 = 0. Success returns a fresh binding object on each call;
      // nothing is cached here.
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      // Dense id 13, block 0. Its tag key in InnerLayoutIdLookup maps back to
      // R.layout.activity_change_unbind.
      case  LAYOUT_ACTIVITYCHANGEUNBIND: {
        if ("layout/activity_change_unbind_0".equals(tag)) {
          return new ActivityChangeUnbindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_unbind is invalid. Received: " + tag);
      }
      // Dense id 14, block 0. Only the one tag string below passes the check; any other value
      // throws.
      case  LAYOUT_ACTIVITYCHOOSEIDENTITYVERIFICATION: {
        if ("layout/activity_choose_identity_verification_0".equals(tag)) {
          return new ActivityChooseIdentityVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_identity_verification is invalid. Received: " + tag);
      }
      // Dense id 15, block 0. Dispatched here from getDataBinder's case 0.
      case  LAYOUT_ACTIVITYCREDITCARDLIST: {
        if ("layout/activity_credit_card_list_0".equals(tag)) {
          return new ActivityCreditCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_list is invalid. Received: " + tag);
      }
      // Dense id 16, block (16 - 1) / 50 = 0. It is fed by R.layout.activity_custom_page.
      case  LAYOUT_ACTIVITYCUSTOMPAGE: {
        if ("layout/activity_custom_page_0".equals(tag)) {
          return new ActivityCustomPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_page is invalid. Received: " + tag);
      }
      // Dense id 17, block 0. The error message names activity_custom_service, which helps tell it
      // apart from the custom page layout above.
      case  LAYOUT_ACTIVITYCUSTOMSERVICE: {
        if ("layout/activity_custom_service_0".equals(tag)) {
          return new ActivityCustomServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_service is invalid. Received: " + tag);
      }
      // Dense id 18, block 0. A tag mismatch throws; the binding is built only for the matching
      // tag.
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      // Dense id 19, block 0. getLayoutId maps this case's tag to R.layout.activity_edit_address.
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      // Dense id 20, block (20 - 1) / 50 = 0. Mapped in from R.layout.activity_email_sent.
      case  LAYOUT_ACTIVITYEMAILSENT: {
        if ("layout/activity_email_sent_0".equals(tag)) {
          return new ActivityEmailSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_sent is invalid. Received: " + tag);
      }
      // Dense id 21, block 0. Exact string match against the root view's tag.
      case  LAYOUT_ACTIVITYFITUPPHOTO: {
        if ("layout/activity_fit_up_photo_0".equals(tag)) {
          return new ActivityFitUpPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fit_up_photo is invalid. Received: " + tag);
      }
      // Dense id 22, block 0. A wrong tag throws IllegalArgumentException with the received value
      // in the message.
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      // Dense id 23, block 0. Fed by R.layout.activity_form. This tag is a prefix-free match, so a
      // tag such as the one for item_form does not pass.
      case  LAYOUT_ACTIVITYFORM: {
        if ("layout/activity_form_0".equals(tag)) {
          return new ActivityFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form is invalid. Received: " + tag);
      }
      // Dense id 24, block (24 - 1) / 50 = 0. The check and the InnerLayoutIdLookup key use the
      // same string.
      case  LAYOUT_ACTIVITYIDENTITYVERIFICATION: {
        if ("layout/activity_identity_verification_0".equals(tag)) {
          return new ActivityIdentityVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_verification is invalid. Received: " + tag);
      }
      // Dense id 25, block 0. Separate from the dialog and item language layouts, which have their
      // own ids and tags.
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      // Dense id 26, block 0. Mapped from R.layout.activity_legal.
      case  LAYOUT_ACTIVITYLEGAL: {
        if ("layout/activity_legal_0".equals(tag)) {
          return new ActivityLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_legal is invalid. Received: " + tag);
      }
      // Dense id 27, block 0. The tag for activity_legal would fail here even though the names
      // share a prefix, because equals compares whole strings.
      case  LAYOUT_ACTIVITYLEGALDETAIL: {
        if ("layout/activity_legal_detail_0".equals(tag)) {
          return new ActivityLegalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_legal_detail is invalid. Received: " + tag);
      }
      // Dense id 28, block (28 - 1) / 50 = 0. Returns a new binding only for the matching tag.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Dense id 29, block 0. Fed by R.layout.activity_main in the static block.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Dense id 30, block 0. A mismatched tag throws here; no fallback case is tried.
      case  LAYOUT_ACTIVITYMANUALBANKTRANSFER: {
        if ("layout/activity_manual_bank_transfer_0".equals(tag)) {
          return new ActivityManualBankTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manual_bank_transfer is invalid. Received: " + tag);
      }
      // Dense id 31, block 0. getLayoutId returns R.layout.activity_member_centre for this case's
      // tag.
      case  LAYOUT_ACTIVITYMEMBERCENTRE: {
        if ("layout/activity_member_centre_0".equals(tag)) {
          return new ActivityMemberCentreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_centre is invalid. Received: " + tag);
      }
      // Dense id 32, block (32 - 1) / 50 = 0. Mapped from R.layout.activity_mine_order.
      case  LAYOUT_ACTIVITYMINEORDER: {
        if ("layout/activity_mine_order_0".equals(tag)) {
          return new ActivityMineOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_order is invalid. Received: " + tag);
      }
      // Dense id 33, block 0. Exact tag comparison; a null tag is excluded earlier by
      // getDataBinder.
      case  LAYOUT_ACTIVITYMODIFYUSERINFORMATION: {
        if ("layout/activity_modify_user_information_0".equals(tag)) {
          return new ActivityModifyUserInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_user_information is invalid. Received: " + tag);
      }
      // Dense id 34, block 0. Separate from frag_my_coupons, which has id 113 and a different tag.
      case  LAYOUT_ACTIVITYMYCOUPONS: {
        if ("layout/activity_my_coupons_0".equals(tag)) {
          return new ActivityMyCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupons is invalid. Received: " + tag);
      }
      // Dense id 35, block 0. Fed by R.layout.activity_my_favourite.
      case  LAYOUT_ACTIVITYMYFAVOURITE: {
        if ("layout/activity_my_favourite_0".equals(tag)) {
          return new ActivityMyFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_favourite is invalid. Received: " + tag);
      }
      // Dense id 36, block (36 - 1) / 50 = 0. A wrong tag throws with this layout's name in the
      // message.
      case  LAYOUT_ACTIVITYMYLIKE: {
        if ("layout/activity_my_like_0".equals(tag)) {
          return new ActivityMyLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_like is invalid. Received: " + tag);
      }
      // Dense id 37, block 0. Mapped from R.layout.activity_my_member.
      case  LAYOUT_ACTIVITYMYMEMBER: {
        if ("layout/activity_my_member_0".equals(tag)) {
          return new ActivityMyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_member is invalid. Received: " + tag);
      }
      // Dense id 38, block 0. Only the exact tag string below builds the binding.
      case  LAYOUT_ACTIVITYMYNFT: {
        if ("layout/activity_my_nft_0".equals(tag)) {
          return new ActivityMyNftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_nft is invalid. Received: " + tag);
      }
      // Dense id 39, block 0. getLayoutId on this tag yields R.layout.activity_my_points.
      case  LAYOUT_ACTIVITYMYPOINTS: {
        if ("layout/activity_my_points_0".equals(tag)) {
          return new ActivityMyPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_points is invalid. Received: " + tag);
      }
      // Dense id 40, block (40 - 1) / 50 = 0. Fed by R.layout.activity_my_token.
      case  LAYOUT_ACTIVITYMYTOKEN: {
        if ("layout/activity_my_token_0".equals(tag)) {
          return new ActivityMyTokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_token is invalid. Received: " + tag);
      }
      // Dense id 41, block 0. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new ActivityNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      // Dense id 42, block 0. Mapped from R.layout.activity_order_detail.
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      // Dense id 43, block 0. The binding is constructed from the caller's component and view.
      case  LAYOUT_ACTIVITYORDERNOTE: {
        if ("layout/activity_order_note_0".equals(tag)) {
          return new ActivityOrderNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_note is invalid. Received: " + tag);
      }
      // Dense id 44, block (44 - 1) / 50 = 0. Fed by R.layout.activity_page_not_found.
      case  LAYOUT_ACTIVITYPAGENOTFOUND: {
        if ("layout/activity_page_not_found_0".equals(tag)) {
          return new ActivityPageNotFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_page_not_found is invalid. Received: " + tag);
      }
      // Dense id 45, block 0. Exact tag match or exception; there is no third outcome.
      case  LAYOUT_ACTIVITYPAYMENTRESULT: {
        if ("layout/activity_payment_result_0".equals(tag)) {
          return new ActivityPaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_result is invalid. Received: " + tag);
      }
      // Dense id 46, block 0. getLayoutId returns R.layout.activity_photo_list for this tag.
      case  LAYOUT_ACTIVITYPHOTOLIST: {
        if ("layout/activity_photo_list_0".equals(tag)) {
          return new ActivityPhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_list is invalid. Received: " + tag);
      }
      // Dense id 47, block 0. Mapped from R.layout.activity_product_detail.
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      // Dense id 48, block (48 - 1) / 50 = 0. A wrong tag throws before any binding is created.
      case  LAYOUT_ACTIVITYRECOMMENDPRODUCTS: {
        if ("layout/activity_recommend_products_0".equals(tag)) {
          return new ActivityRecommendProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_products is invalid. Received: " + tag);
      }
      // Dense id 49, block 0. Fed by R.layout.activity_redeem.
      case  LAYOUT_ACTIVITYREDEEM: {
        if ("layout/activity_redeem_0".equals(tag)) {
          return new ActivityRedeemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem is invalid. Received: " + tag);
      }
      // Dense id 50, the last in this block: (50 - 1) / 50 = 0. Moving it out of this method
      // without renumbering would make getDataBinder return null for it.
      case  LAYOUT_ACTIVITYREGISTEREMAIL: {
        if ("layout/activity_register_email_0".equals(tag)) {
          return new ActivityRegisterEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_email is invalid. Received: " + tag);
      }
    }
    // Reached only when getDataBinder sends an id that has no case here. With the current
    // numbering every id from 1 to 50 has one.
    return null;
  }

  /**
   * Handles dense ids 51 through 100, which getDataBinder selects with (id - 1) / 50 = 1. Same
   * contract as internalGetViewDataBinding0: tag non-null on entry, a new binding or an exception
   * for a known id, and null for an unlisted one.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Dense id 51, the first of this block: (51 - 1) / 50 = 1. Fed by R.layout.activity_scanner.
      case  LAYOUT_ACTIVITYSCANNER: {
        if ("layout/activity_scanner_0".equals(tag)) {
          return new ActivityScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
      }
      // Dense id 52, block 1. The tag must match exactly; activity_search's tag is distinct from
      // frag_search_result's.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Dense id 53, block 1. Mapped from R.layout.activity_see_all_products.
      case  LAYOUT_ACTIVITYSEEALLPRODUCTS: {
        if ("layout/activity_see_all_products_0".equals(tag)) {
          return new ActivitySeeAllProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_all_products is invalid. Received: " + tag);
      }
      // Dense id 54, block (54 - 1) / 50 = 1. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      // Dense id 55, block 1. getLayoutId returns R.layout.activity_settings for this tag.
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      // Dense id 56, block 1. Whole-string comparison, so the settings tag above never matches
      // here despite the shared start.
      case  LAYOUT_ACTIVITYSETTLE: {
        if ("layout/activity_settle_0".equals(tag)) {
          return new ActivitySettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settle is invalid. Received: " + tag);
      }
      // Dense id 57, block 1. Fed by R.layout.activity_splash.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Dense id 58, block (58 - 1) / 50 = 1. Returns a new binding for the matching tag only.
      case  LAYOUT_ACTIVITYTHREEDS: {
        if ("layout/activity_three_ds_0".equals(tag)) {
          return new ActivityThreeDsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_three_ds is invalid. Received: " + tag);
      }
      // Dense id 59, block 1. Mapped from R.layout.activity_trcak_detail; the tag spelling must
      // match that resource name exactly.
      case  LAYOUT_ACTIVITYTRCAKDETAIL: {
        if ("layout/activity_trcak_detail_0".equals(tag)) {
          return new ActivityTrcakDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trcak_detail is invalid. Received: " + tag);
      }
      // Dense id 60, block 1. A wrong tag throws with activity_unbind in the message.
      case  LAYOUT_ACTIVITYUNBIND: {
        if ("layout/activity_unbind_0".equals(tag)) {
          return new ActivityUnbindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unbind is invalid. Received: " + tag);
      }
      // Dense id 61, block 1. getLayoutId on this tag yields R.layout.activity_user_information.
      case  LAYOUT_ACTIVITYUSERINFORMATION: {
        if ("layout/activity_user_information_0".equals(tag)) {
          return new ActivityUserInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_information is invalid. Received: " + tag);
      }
      // Dense id 62, block (62 - 1) / 50 = 1. Separate from item_video_image_banner, id 208, which
      // has its own tag.
      case  LAYOUT_ACTIVITYVIDEOIMAGEBANNER: {
        if ("layout/activity_video_image_banner_0".equals(tag)) {
          return new ActivityVideoImageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_image_banner is invalid. Received: " + tag);
      }
      // Dense id 63, block 1. Fed by R.layout.activity_voucher.
      case  LAYOUT_ACTIVITYVOUCHER: {
        if ("layout/activity_voucher_0".equals(tag)) {
          return new ActivityVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher is invalid. Received: " + tag);
      }
      // Dense id 64, block 1. The activity_voucher tag fails here because equals compares the full
      // string.
      case  LAYOUT_ACTIVITYVOUCHERREDEEMED: {
        if ("layout/activity_voucher_redeemed_0".equals(tag)) {
          return new ActivityVoucherRedeemedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_redeemed is invalid. Received: " + tag);
      }
      // Dense id 65, block 1. Mapped from R.layout.activity_voucher_wallet.
      case  LAYOUT_ACTIVITYVOUCHERWALLET: {
        if ("layout/activity_voucher_wallet_0".equals(tag)) {
          return new ActivityVoucherWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_wallet is invalid. Received: " + tag);
      }
      // Dense id 66, block (66 - 1) / 50 = 1, the last activity layout.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Dense id 67, block 1, the first dialog layout. Dialog roots are checked and built exactly
      // like activity roots.
      case  LAYOUT_DIALOGADDCOUPON: {
        if ("layout/dialog_add_coupon_0".equals(tag)) {
          return new DialogAddCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_coupon is invalid. Received: " + tag);
      }
      // Dense id 68, block 1. Fed by R.layout.dialog_agreement.
      case  LAYOUT_DIALOGAGREEMENT: {
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new DialogAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      }
      // Dense id 69, block (69 - 1) / 50 = 1. Separate from item_attach_view_option, id 127.
      case  LAYOUT_DIALOGATTACHVIEWOPTION: {
        if ("layout/dialog_attach_view_option_0".equals(tag)) {
          return new DialogAttachViewOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attach_view_option is invalid. Received: " + tag);
      }
      // Dense id 70, block 1. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_DIALOGBANNER: {
        if ("layout/dialog_banner_0".equals(tag)) {
          return new DialogBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_banner is invalid. Received: " + tag);
      }
      // Dense id 71, block 1. getLayoutId returns R.layout.dialog_business_hours for this tag.
      case  LAYOUT_DIALOGBUSINESSHOURS: {
        if ("layout/dialog_business_hours_0".equals(tag)) {
          return new DialogBusinessHoursBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_business_hours is invalid. Received: " + tag);
      }
      // Dense id 72, block 1. Mapped from R.layout.dialog_cart_discount.
      case  LAYOUT_DIALOGCARTDISCOUNT: {
        if ("layout/dialog_cart_discount_0".equals(tag)) {
          return new DialogCartDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_discount is invalid. Received: " + tag);
      }
      // Dense id 73, block (73 - 1) / 50 = 1. Only the exact tag builds the binding.
      case  LAYOUT_DIALOGCHANGELOGINMETHOD: {
        if ("layout/dialog_change_login_method_0".equals(tag)) {
          return new DialogChangeLoginMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_login_method is invalid. Received: " + tag);
      }
      // Dense id 74, block 1. Fed by R.layout.dialog_choose_coupon.
      case  LAYOUT_DIALOGCHOOSECOUPON: {
        if ("layout/dialog_choose_coupon_0".equals(tag)) {
          return new DialogChooseCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_coupon is invalid. Received: " + tag);
      }
      // Dense id 75, block 1. A wrong tag throws with dialog_choose_head in the message.
      case  LAYOUT_DIALOGCHOOSEHEAD: {
        if ("layout/dialog_choose_head_0".equals(tag)) {
          return new DialogChooseHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_head is invalid. Received: " + tag);
      }
      // Dense id 76, block 1. Mapped from R.layout.dialog_date_picker.
      case  LAYOUT_DIALOGDATEPICKER: {
        if ("layout/dialog_date_picker_0".equals(tag)) {
          return new DialogDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      // Dense id 77, block (77 - 1) / 50 = 1. Exact comparison against the root view's tag.
      case  LAYOUT_DIALOGDELIVERYNOTICE: {
        if ("layout/dialog_delivery_notice_0".equals(tag)) {
          return new DialogDeliveryNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delivery_notice is invalid. Received: " + tag);
      }
      // Dense id 78, block 1. getLayoutId on this tag yields R.layout.dialog_edit_quantity.
      case  LAYOUT_DIALOGEDITQUANTITY: {
        if ("layout/dialog_edit_quantity_0".equals(tag)) {
          return new DialogEditQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_quantity is invalid. Received: " + tag);
      }
      // Dense id 79, block 1. Fed by R.layout.dialog_frag_comment.
      case  LAYOUT_DIALOGFRAGCOMMENT: {
        if ("layout/dialog_frag_comment_0".equals(tag)) {
          return new DialogFragCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_comment is invalid. Received: " + tag);
      }
      // Dense id 80, block 1. Separate from item_new_delivery_method and view_delivery_method_tab,
      // which have their own ids.
      case  LAYOUT_DIALOGFRAGDELIVERYMETHOD: {
        if ("layout/dialog_frag_delivery_method_0".equals(tag)) {
          return new DialogFragDeliveryMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_delivery_method is invalid. Received: " + tag);
      }
      // Dense id 81, block (81 - 1) / 50 = 1. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_DIALOGFRAGPAY: {
        if ("layout/dialog_frag_pay_0".equals(tag)) {
          return new DialogFragPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_pay is invalid. Received: " + tag);
      }
      // Dense id 82, block 1. The dialog_frag_pay tag fails here, since equals needs the whole
      // string.
      case  LAYOUT_DIALOGFRAGPAYSURCHARGEFEE: {
        if ("layout/dialog_frag_pay_surcharge_fee_0".equals(tag)) {
          return new DialogFragPaySurchargeFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_pay_surcharge_fee is invalid. Received: " + tag);
      }
      // Dense id 83, block 1. Mapped from R.layout.dialog_frag_phone_country_code.
      case  LAYOUT_DIALOGFRAGPHONECOUNTRYCODE: {
        if ("layout/dialog_frag_phone_country_code_0".equals(tag)) {
          return new DialogFragPhoneCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_phone_country_code is invalid. Received: " + tag);
      }
      // Dense id 84, block 1. Fed by R.layout.dialog_frag_pickup_select_time.
      case  LAYOUT_DIALOGFRAGPICKUPSELECTTIME: {
        if ("layout/dialog_frag_pickup_select_time_0".equals(tag)) {
          return new DialogFragPickupSelectTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_pickup_select_time is invalid. Received: " + tag);
      }
      // Dense id 85, block (85 - 1) / 50 = 1. Returns a new binding for the matching tag.
      case  LAYOUT_DIALOGFRAGPRODUCTARRIVALNOTICE: {
        if ("layout/dialog_frag_product_arrival_notice_0".equals(tag)) {
          return new DialogFragProductArrivalNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_product_arrival_notice is invalid. Received: " + tag);
      }
      // Dense id 86, block 1. getLayoutId returns R.layout.dialog_frag_promotion for this tag.
      case  LAYOUT_DIALOGFRAGPROMOTION: {
        if ("layout/dialog_frag_promotion_0".equals(tag)) {
          return new DialogFragPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_promotion is invalid. Received: " + tag);
      }
      // Dense id 87, block 1. Mapped from R.layout.dialog_frag_refund_detail.
      case  LAYOUT_DIALOGFRAGREFUNDDETAIL: {
        if ("layout/dialog_frag_refund_detail_0".equals(tag)) {
          return new DialogFragRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_refund_detail is invalid. Received: " + tag);
      }
      // Dense id 88, block 1. A wrong tag throws with dialog_frag_related_item in the message.
      case  LAYOUT_DIALOGFRAGRELATEDITEM: {
        if ("layout/dialog_frag_related_item_0".equals(tag)) {
          return new DialogFragRelatedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_related_item is invalid. Received: " + tag);
      }
      // Dense id 89, block (89 - 1) / 50 = 1. Fed by R.layout.dialog_got.
      case  LAYOUT_DIALOGGOT: {
        if ("layout/dialog_got_0".equals(tag)) {
          return new DialogGotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_got is invalid. Received: " + tag);
      }
      // Dense id 90, block 1. Separate from activity_language and item_language, each with its own
      // id and tag.
      case  LAYOUT_DIALOGLANGUAGE: {
        if ("layout/dialog_language_0".equals(tag)) {
          return new DialogLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
      }
      // Dense id 91, block 1. Mapped from R.layout.dialog_navigation.
      case  LAYOUT_DIALOGNAVIGATION: {
        if ("layout/dialog_navigation_0".equals(tag)) {
          return new DialogNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_navigation is invalid. Received: " + tag);
      }
      // Dense id 92, block 1. Only the exact tag string passes.
      case  LAYOUT_DIALOGNOTICELIST: {
        if ("layout/dialog_notice_list_0".equals(tag)) {
          return new DialogNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice_list is invalid. Received: " + tag);
      }
      // Dense id 93, block (93 - 1) / 50 = 1. Separate from dialog_ok_cancel; each tag matches
      // only its own case.
      case  LAYOUT_DIALOGOK: {
        if ("layout/dialog_ok_0".equals(tag)) {
          return new DialogOkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ok is invalid. Received: " + tag);
      }
      // Dense id 94, block 1. Fed by R.layout.dialog_ok_cancel.
      case  LAYOUT_DIALOGOKCANCEL: {
        if ("layout/dialog_ok_cancel_0".equals(tag)) {
          return new DialogOkCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ok_cancel is invalid. Received: " + tag);
      }
      // Dense id 95, block 1. getLayoutId on this tag yields R.layout.dialog_option_list.
      case  LAYOUT_DIALOGOPTIONLIST: {
        if ("layout/dialog_option_list_0".equals(tag)) {
          return new DialogOptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_list is invalid. Received: " + tag);
      }
      // Dense id 96, block 1. Mapped from R.layout.dialog_pick_up_address.
      case  LAYOUT_DIALOGPICKUPADDRESS: {
        if ("layout/dialog_pick_up_address_0".equals(tag)) {
          return new DialogPickUpAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_up_address is invalid. Received: " + tag);
      }
      // Dense id 97, block (97 - 1) / 50 = 1. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_DIALOGPOINTSRULE: {
        if ("layout/dialog_points_rule_0".equals(tag)) {
          return new DialogPointsRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_points_rule is invalid. Received: " + tag);
      }
      // Dense id 98, block 1. Fed by R.layout.dialog_product_option.
      case  LAYOUT_DIALOGPRODUCTOPTION: {
        if ("layout/dialog_product_option_0".equals(tag)) {
          return new DialogProductOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_option is invalid. Received: " + tag);
      }
      // Dense id 99, block 1. Returns a new binding for the matching tag only.
      case  LAYOUT_DIALOGSEEALLPRODUCT: {
        if ("layout/dialog_see_all_product_0".equals(tag)) {
          return new DialogSeeAllProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_see_all_product is invalid. Received: " + tag);
      }
      // Dense id 100, the last of this block: (100 - 1) / 50 = 1. Its case has to stay in this
      // method.
      case  LAYOUT_DIALOGSELECTIONMAP: {
        if ("layout/dialog_selection_map_0".equals(tag)) {
          return new DialogSelectionMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection_map is invalid. Received: " + tag);
      }
    }
    // Reached only for an id routed here without a case. Ids 51 to 100 all have one.
    return null;
  }

  /**
   * Handles dense ids 101 through 150, selected by (id - 1) / 50 = 2. Tag non-null on entry;
   * returns a new binding, throws on a tag mismatch, or returns null for an id it does not list.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Dense id 101, the first of this block: (101 - 1) / 50 = 2. Fed by R.layout.dialog_share.
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      // Dense id 102, block 2. The dialog_share tag fails here, because equals compares the whole
      // string.
      case  LAYOUT_DIALOGSHAREPOSTER: {
        if ("layout/dialog_share_poster_0".equals(tag)) {
          return new DialogSharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_poster is invalid. Received: " + tag);
      }
      // Dense id 103, block 2, the first fragment layout. Mapped from R.layout.frag_activities.
      case  LAYOUT_FRAGACTIVITIES: {
        if ("layout/frag_activities_0".equals(tag)) {
          return new FragActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_activities is invalid. Received: " + tag);
      }
      // Dense id 104, block (104 - 1) / 50 = 2. getLayoutId returns
      // R.layout.frag_activities_category for this tag.
      case  LAYOUT_FRAGACTIVITIESCATEGORY: {
        if ("layout/frag_activities_category_0".equals(tag)) {
          return new FragActivitiesCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_activities_category is invalid. Received: " + tag);
      }
      // Dense id 105, block 2. Separate from activity_cart and item_cart, each with its own tag.
      case  LAYOUT_FRAGCART: {
        if ("layout/frag_cart_0".equals(tag)) {
          return new FragCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_cart is invalid. Received: " + tag);
      }
      // Dense id 106, block 2. Fed by R.layout.frag_category.
      case  LAYOUT_FRAGCATEGORY: {
        if ("layout/frag_category_0".equals(tag)) {
          return new FragCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_category is invalid. Received: " + tag);
      }
      // Dense id 107, block 2. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_FRAGCATEGORYDATA: {
        if ("layout/frag_category_data_0".equals(tag)) {
          return new FragCategoryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_category_data is invalid. Received: " + tag);
      }
      // Dense id 108, block (108 - 1) / 50 = 2. Mapped from R.layout.frag_custom_service.
      case  LAYOUT_FRAGCUSTOMSERVICE: {
        if ("layout/frag_custom_service_0".equals(tag)) {
          return new FragCustomServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_custom_service is invalid. Received: " + tag);
      }
      // Dense id 109, block 2. Exact comparison against the root view's tag.
      case  LAYOUT_FRAGDELIVERY: {
        if ("layout/frag_delivery_0".equals(tag)) {
          return new FragDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_delivery is invalid. Received: " + tag);
      }
      // Dense id 110, block 2. getLayoutId on this tag yields R.layout.frag_fit_up.
      case  LAYOUT_FRAGFITUP: {
        if ("layout/frag_fit_up_0".equals(tag)) {
          return new FragFitUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_fit_up is invalid. Received: " + tag);
      }
      // Dense id 111, block 2. Fed by R.layout.frag_menu_video.
      case  LAYOUT_FRAGMENUVIDEO: {
        if ("layout/frag_menu_video_0".equals(tag)) {
          return new FragMenuVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_menu_video is invalid. Received: " + tag);
      }
      // Dense id 112, block (112 - 1) / 50 = 2. The frag_menu_video tag fails here, because whole
      // strings are compared.
      case  LAYOUT_FRAGMENUVIDEODATA: {
        if ("layout/frag_menu_video_data_0".equals(tag)) {
          return new FragMenuVideoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_menu_video_data is invalid. Received: " + tag);
      }
      // Dense id 113, block 2. Mapped from R.layout.frag_my_coupons.
      case  LAYOUT_FRAGMYCOUPONS: {
        if ("layout/frag_my_coupons_0".equals(tag)) {
          return new FragMyCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_coupons is invalid. Received: " + tag);
      }
      // Dense id 114, block 2. A wrong tag throws with frag_my_favourite in the message.
      case  LAYOUT_FRAGMYFAVOURITE: {
        if ("layout/frag_my_favourite_0".equals(tag)) {
          return new FragMyFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_favourite is invalid. Received: " + tag);
      }
      // Dense id 115, block 2. Fed by R.layout.frag_my_like.
      case  LAYOUT_FRAGMYLIKE: {
        if ("layout/frag_my_like_0".equals(tag)) {
          return new FragMyLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_like is invalid. Received: " + tag);
      }
      // Dense id 116, block (116 - 1) / 50 = 2. Returns a new binding for the matching tag only.
      case  LAYOUT_FRAGMYTOKEN: {
        if ("layout/frag_my_token_0".equals(tag)) {
          return new FragMyTokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_token is invalid. Received: " + tag);
      }
      // Dense id 117, block 2. getLayoutId returns R.layout.frag_order_list for this tag.
      case  LAYOUT_FRAGORDERLIST: {
        if ("layout/frag_order_list_0".equals(tag)) {
          return new FragOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_order_list is invalid. Received: " + tag);
      }
      // Dense id 118, block 2. Mapped from R.layout.frag_pick_up.
      case  LAYOUT_FRAGPICKUP: {
        if ("layout/frag_pick_up_0".equals(tag)) {
          return new FragPickUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_pick_up is invalid. Received: " + tag);
      }
      // Dense id 119, block 2. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_FRAGPROFILES: {
        if ("layout/frag_profiles_0".equals(tag)) {
          return new FragProfilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_profiles is invalid. Received: " + tag);
      }
      // Dense id 120, block (120 - 1) / 50 = 2. Fed by R.layout.frag_search_result.
      case  LAYOUT_FRAGSEARCHRESULT: {
        if ("layout/frag_search_result_0".equals(tag)) {
          return new FragSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_result is invalid. Received: " + tag);
      }
      // Dense id 121, block 2, the last fragment layout.
      case  LAYOUT_FRAGVOUCHERWALLET: {
        if ("layout/frag_voucher_wallet_0".equals(tag)) {
          return new FragVoucherWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_voucher_wallet is invalid. Received: " + tag);
      }
      // Dense id 122, block 2. An include layout gets its own binding here, built directly from
      // its root.
      case  LAYOUT_INCLUDECARTCOUNTHEADER: {
        if ("layout/include_cart_count_header_0".equals(tag)) {
          return new IncludeCartCountHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_cart_count_header is invalid. Received: " + tag);
      }
      // Dense id 123, block (123 - 1) / 50 = 2. Mapped from R.layout.include_dialog.
      case  LAYOUT_INCLUDEDIALOG: {
        if ("layout/include_dialog_0".equals(tag)) {
          return new IncludeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dialog is invalid. Received: " + tag);
      }
      // Dense id 124, block 2, the first item layout. Fed by R.layout.item_account.
      case  LAYOUT_ITEMACCOUNT: {
        if ("layout/item_account_0".equals(tag)) {
          return new ItemAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
      }
      // Dense id 125, block 2. getLayoutId on this tag yields R.layout.item_activities.
      case  LAYOUT_ITEMACTIVITIES: {
        if ("layout/item_activities_0".equals(tag)) {
          return new ItemActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activities is invalid. Received: " + tag);
      }
      // Dense id 126, block 2. The item_activities tag fails here because equals compares the full
      // string.
      case  LAYOUT_ITEMACTIVITIESTAG: {
        if ("layout/item_activities_tag_0".equals(tag)) {
          return new ItemActivitiesTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activities_tag is invalid. Received: " + tag);
      }
      // Dense id 127, block (127 - 1) / 50 = 2. Mapped from R.layout.item_attach_view_option.
      case  LAYOUT_ITEMATTACHVIEWOPTION: {
        if ("layout/item_attach_view_option_0".equals(tag)) {
          return new ItemAttachViewOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attach_view_option is invalid. Received: " + tag);
      }
      // Dense id 128, block 2. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_ITEMBLOGVIDEO: {
        if ("layout/item_blog_video_0".equals(tag)) {
          return new ItemBlogVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_video is invalid. Received: " + tag);
      }
      // Dense id 129, block 2. Fed by R.layout.item_blog_video_detail.
      case  LAYOUT_ITEMBLOGVIDEODETAIL: {
        if ("layout/item_blog_video_detail_0".equals(tag)) {
          return new ItemBlogVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_video_detail is invalid. Received: " + tag);
      }
      // Dense id 130, block 2. Only the exact tag string builds the binding.
      case  LAYOUT_ITEMBLOGVIDEOTOPIC: {
        if ("layout/item_blog_video_topic_0".equals(tag)) {
          return new ItemBlogVideoTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_video_topic is invalid. Received: " + tag);
      }
      // Dense id 131, block (131 - 1) / 50 = 2. Separate from dialog_business_hours, id 71.
      case  LAYOUT_ITEMBUSINESSHOURS: {
        if ("layout/item_business_hours_0".equals(tag)) {
          return new ItemBusinessHoursBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_hours is invalid. Received: " + tag);
      }
      // Dense id 132, block 2. Mapped from R.layout.item_cart.
      case  LAYOUT_ITEMCART: {
        if ("layout/item_cart_0".equals(tag)) {
          return new ItemCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      // Dense id 133, block 2. getLayoutId returns R.layout.item_cart_discount for this tag.
      case  LAYOUT_ITEMCARTDISCOUNT: {
        if ("layout/item_cart_discount_0".equals(tag)) {
          return new ItemCartDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_discount is invalid. Received: " + tag);
      }
      // Dense id 134, block 2. A wrong tag throws with item_choose_coupon in the message.
      case  LAYOUT_ITEMCHOOSECOUPON: {
        if ("layout/item_choose_coupon_0".equals(tag)) {
          return new ItemChooseCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_coupon is invalid. Received: " + tag);
      }
      // Dense id 135, block (135 - 1) / 50 = 2. Fed by R.layout.item_comment.
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      // Dense id 136, block 2. Mapped from R.layout.item_credit_card.
      case  LAYOUT_ITEMCREDITCARD: {
        if ("layout/item_credit_card_0".equals(tag)) {
          return new ItemCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
      }
      // Dense id 137, block 2. Returns a new binding for the matching tag only.
      case  LAYOUT_ITEMCUSTOMERSERVICE: {
        if ("layout/item_customer_service_0".equals(tag)) {
          return new ItemCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_service is invalid. Received: " + tag);
      }
      // Dense id 138, block 2. Fed by R.layout.item_delivery_address.
      case  LAYOUT_ITEMDELIVERYADDRESS: {
        if ("layout/item_delivery_address_0".equals(tag)) {
          return new ItemDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_address is invalid. Received: " + tag);
      }
      // Dense id 139, block (139 - 1) / 50 = 2. Separate from item_blog_video, id 128, which has
      // its own tag.
      case  LAYOUT_ITEMFITUPBLOGVIDEO: {
        if ("layout/item_fit_up_blog_video_0".equals(tag)) {
          return new ItemFitUpBlogVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fit_up_blog_video is invalid. Received: " + tag);
      }
      // Dense id 140, block 2. Mapped from R.layout.item_fit_up_carousel_image.
      case  LAYOUT_ITEMFITUPCAROUSELIMAGE: {
        if ("layout/item_fit_up_carousel_image_0".equals(tag)) {
          return new ItemFitUpCarouselImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fit_up_carousel_image is invalid. Received: " + tag);
      }
      // Dense id 141, block 2. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_ITEMFITUPDIVIDER: {
        if ("layout/item_fit_up_divider_0".equals(tag)) {
          return new ItemFitUpDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fit_up_divider is invalid. Received: " + tag);
      }
      // Dense id 142, block 2. getLayoutId on this tag yields
      // R.layout.item_fit_up_image_text_navigation.
      case  LAYOUT_ITEMFITUPIMAGETEXTNAVIGATION: {
        if ("layout/item_fit_up_image_text_navigation_0".equals(tag)) {
          return new ItemFitUpImageTextNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fit_up_image_text_navigation is invalid. Received: " + tag);
      }
      // Dense id 143, block (143 - 1) / 50 = 2. Fed by R.layout.item_fit_up_magic_square.
      case  LAYOUT_ITEMFITUPMAGICSQUARE: {
        if ("layout/item_fit_up_magic_square_0".equals(tag)) {
          return new ItemFitUpMagicSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fit_up_magic_square is invalid. Received: " + tag);
      }
      // Dense id 144, block 2. Exact comparison against the root view's tag.
      case  LAYOUT_ITEMFITUPNOTICE: {
        if ("layout/item_fit_up_notice_0".equals(tag)) {
          return new ItemFitUpNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fit_up_notice is invalid. Received: " + tag);
      }
      // Dense id 145, block 2. Mapped from R.layout.item_fit_up_photo.
      case  LAYOUT_ITEMFITUPPHOTO: {
        if ("layout/item_fit_up_photo_0".equals(tag)) {
          return new ItemFitUpPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fit_up_photo is invalid. Received: " + tag);
      }
      // Dense id 146, block 2. Separate from item_product_list, id 190.
      case  LAYOUT_ITEMFITUPPRODUCTLIST: {
        if ("layout/item_fit_up_product_list_0".equals(tag)) {
          return new ItemFitUpProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fit_up_product_list is invalid. Received: " + tag);
      }
      // Dense id 147, block (147 - 1) / 50 = 2. Fed by R.layout.item_fit_up_shop_info.
      case  LAYOUT_ITEMFITUPSHOPINFO: {
        if ("layout/item_fit_up_shop_info_0".equals(tag)) {
          return new ItemFitUpShopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fit_up_shop_info is invalid. Received: " + tag);
      }
      // Dense id 148, block 2. A wrong tag throws with item_fit_up_text in the message.
      case  LAYOUT_ITEMFITUPTEXT: {
        if ("layout/item_fit_up_text_0".equals(tag)) {
          return new ItemFitUpTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fit_up_text is invalid. Received: " + tag);
      }
      // Dense id 149, block 2. getLayoutId returns R.layout.item_fit_up_title for this tag.
      case  LAYOUT_ITEMFITUPTITLE: {
        if ("layout/item_fit_up_title_0".equals(tag)) {
          return new ItemFitUpTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fit_up_title is invalid. Received: " + tag);
      }
      // Dense id 150, the last of this block: (150 - 1) / 50 = 2. The item_fit_up_video case that
      // follows it by name lives in the next method, because it has id 151.
      case  LAYOUT_ITEMFITUPUNEXPECTED: {
        if ("layout/item_fit_up_unexpected_0".equals(tag)) {
          return new ItemFitUpUnexpectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fit_up_unexpected is invalid. Received: " + tag);
      }
    }
    // Reached only for an id routed here without a case. Every id from 101 to 150 has one.
    return null;
  }

  /**
   * Handles dense ids 151 through 200, selected by (id - 1) / 50 = 3. Tag non-null on entry;
   * returns a new binding, throws on a tag mismatch, or returns null for an id it does not list.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Dense id 151, the first of this block: (151 - 1) / 50 = 3. Fed by
      // R.layout.item_fit_up_video.
      case  LAYOUT_ITEMFITUPVIDEO: {
        if ("layout/item_fit_up_video_0".equals(tag)) {
          return new ItemFitUpVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fit_up_video is invalid. Received: " + tag);
      }
      // Dense id 152, block 3. Separate from activity_form, id 23.
      case  LAYOUT_ITEMFORM: {
        if ("layout/item_form_0".equals(tag)) {
          return new ItemFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form is invalid. Received: " + tag);
      }
      // Dense id 153, block 3. Mapped from R.layout.item_hours.
      case  LAYOUT_ITEMHOURS: {
        if ("layout/item_hours_0".equals(tag)) {
          return new ItemHoursBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hours is invalid. Received: " + tag);
      }
      // Dense id 154, block (154 - 1) / 50 = 3. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_ITEMIMAGEBANNER: {
        if ("layout/item_image_banner_0".equals(tag)) {
          return new ItemImageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_banner is invalid. Received: " + tag);
      }
      // Dense id 155, block 3. getLayoutId on this tag yields R.layout.item_image_text_navigation.
      case  LAYOUT_ITEMIMAGETEXTNAVIGATION: {
        if ("layout/item_image_text_navigation_0".equals(tag)) {
          return new ItemImageTextNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_text_navigation is invalid. Received: " + tag);
      }
      // Dense id 156, block 3. Fed by R.layout.item_language.
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      // Dense id 157, block 3. Only the exact tag string builds the binding.
      case  LAYOUT_ITEMLEGAL: {
        if ("layout/item_legal_0".equals(tag)) {
          return new ItemLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_legal is invalid. Received: " + tag);
      }
      // Dense id 158, block (158 - 1) / 50 = 3. Mapped from R.layout.item_local_distritics_day,
      // matched by that exact spelling.
      case  LAYOUT_ITEMLOCALDISTRITICSDAY: {
        if ("layout/item_local_distritics_day_0".equals(tag)) {
          return new ItemLocalDistriticsDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_distritics_day is invalid. Received: " + tag);
      }
      // Dense id 159, block 3. The tag for id 158 fails here because the strings differ after the
      // shared start.
      case  LAYOUT_ITEMLOCALDISTRITICSTIME: {
        if ("layout/item_local_distritics_time_0".equals(tag)) {
          return new ItemLocalDistriticsTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_distritics_time is invalid. Received: " + tag);
      }
      // Dense id 160, block 3. Fed by R.layout.item_logion_method.
      case  LAYOUT_ITEMLOGIONMETHOD: {
        if ("layout/item_logion_method_0".equals(tag)) {
          return new ItemLogionMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logion_method is invalid. Received: " + tag);
      }
      // Dense id 161, block 3. getLayoutId returns R.layout.item_logion_third_method for this tag.
      case  LAYOUT_ITEMLOGIONTHIRDMETHOD: {
        if ("layout/item_logion_third_method_0".equals(tag)) {
          return new ItemLogionThirdMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logion_third_method is invalid. Received: " + tag);
      }
      // Dense id 162, block (162 - 1) / 50 = 3. A wrong tag throws with item_member_badge in the
      // message.
      case  LAYOUT_ITEMMEMBERBADGE: {
        if ("layout/item_member_badge_0".equals(tag)) {
          return new ItemMemberBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_badge is invalid. Received: " + tag);
      }
      // Dense id 163, block 3. Mapped from R.layout.item_member_centre_banner.
      case  LAYOUT_ITEMMEMBERCENTREBANNER: {
        if ("layout/item_member_centre_banner_0".equals(tag)) {
          return new ItemMemberCentreBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_centre_banner is invalid. Received: " + tag);
      }
      // Dense id 164, block 3. Returns a new binding for the matching tag only.
      case  LAYOUT_ITEMMEMBERWELFARE: {
        if ("layout/item_member_welfare_0".equals(tag)) {
          return new ItemMemberWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_welfare is invalid. Received: " + tag);
      }
      // Dense id 165, block 3. Fed by R.layout.item_menu.
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      // Dense id 166, block (166 - 1) / 50 = 3. Separate from activity_mine_order, id 32.
      case  LAYOUT_ITEMMINEORDER: {
        if ("layout/item_mine_order_0".equals(tag)) {
          return new ItemMineOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_order is invalid. Received: " + tag);
      }
      // Dense id 167, block 3. Mapped from R.layout.item_my_address.
      case  LAYOUT_ITEMMYADDRESS: {
        if ("layout/item_my_address_0".equals(tag)) {
          return new ItemMyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_address is invalid. Received: " + tag);
      }
      // Dense id 168, block 3. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_ITEMMYCOUPONS: {
        if ("layout/item_my_coupons_0".equals(tag)) {
          return new ItemMyCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_coupons is invalid. Received: " + tag);
      }
      // Dense id 169, block 3. getLayoutId on this tag yields R.layout.item_my_favourite_product.
      case  LAYOUT_ITEMMYFAVOURITEPRODUCT: {
        if ("layout/item_my_favourite_product_0".equals(tag)) {
          return new ItemMyFavouriteProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_favourite_product is invalid. Received: " + tag);
      }
      // Dense id 170, block (170 - 1) / 50 = 3. Fed by R.layout.item_my_nft.
      case  LAYOUT_ITEMMYNFT: {
        if ("layout/item_my_nft_0".equals(tag)) {
          return new ItemMyNftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_nft is invalid. Received: " + tag);
      }
      // Dense id 171, block 3. Exact comparison against the root view's tag.
      case  LAYOUT_ITEMMYTOKEN: {
        if ("layout/item_my_token_0".equals(tag)) {
          return new ItemMyTokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_token is invalid. Received: " + tag);
      }
      // Dense id 172, block 3. Mapped from R.layout.item_new_delivery_method.
      case  LAYOUT_ITEMNEWDELIVERYMETHOD: {
        if ("layout/item_new_delivery_method_0".equals(tag)) {
          return new ItemNewDeliveryMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_delivery_method is invalid. Received: " + tag);
      }
      // Dense id 173, block 3. Fed by R.layout.item_note_shortcut.
      case  LAYOUT_ITEMNOTESHORTCUT: {
        if ("layout/item_note_shortcut_0".equals(tag)) {
          return new ItemNoteShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_shortcut is invalid. Received: " + tag);
      }
      // Dense id 174, block (174 - 1) / 50 = 3. Separate from item_fit_up_notice and view_notice,
      // each with its own tag.
      case  LAYOUT_ITEMNOTICE: {
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      // Dense id 175, block 3. getLayoutId returns R.layout.item_option for this tag.
      case  LAYOUT_ITEMOPTION: {
        if ("layout/item_option_0".equals(tag)) {
          return new ItemOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
      }
      // Dense id 176, block 3. A wrong tag throws with item_order_discount in the message.
      case  LAYOUT_ITEMORDERDISCOUNT: {
        if ("layout/item_order_discount_0".equals(tag)) {
          return new ItemOrderDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_discount is invalid. Received: " + tag);
      }
      // Dense id 177, block 3. Mapped from R.layout.item_order_product.
      case  LAYOUT_ITEMORDERPRODUCT: {
        if ("layout/item_order_product_0".equals(tag)) {
          return new ItemOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
      }
      // Dense id 178, block (178 - 1) / 50 = 3. The item_order_product tag fails here because the
      // whole string is compared.
      case  LAYOUT_ITEMORDERPRODUCTBUNDLE: {
        if ("layout/item_order_product_bundle_0".equals(tag)) {
          return new ItemOrderProductBundleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product_bundle is invalid. Received: " + tag);
      }
      // Dense id 179, block 3. Fed by R.layout.item_order_surcharge.
      case  LAYOUT_ITEMORDERSURCHARGE: {
        if ("layout/item_order_surcharge_0".equals(tag)) {
          return new ItemOrderSurchargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_surcharge is invalid. Received: " + tag);
      }
      // Dense id 180, block 3. Returns a new binding for the matching tag only.
      case  LAYOUT_ITEMPAYMENTLIST: {
        if ("layout/item_payment_list_0".equals(tag)) {
          return new ItemPaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_list is invalid. Received: " + tag);
      }
      // Dense id 181, block 3. Mapped from R.layout.item_payment_method.
      case  LAYOUT_ITEMPAYMENTMETHOD: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      // Dense id 182, block (182 - 1) / 50 = 3. getLayoutId on this tag yields
      // R.layout.item_phone_code.
      case  LAYOUT_ITEMPHONECODE: {
        if ("layout/item_phone_code_0".equals(tag)) {
          return new ItemPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_code is invalid. Received: " + tag);
      }
      // Dense id 183, block 3. Separate from item_fit_up_photo, id 145.
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      // Dense id 184, block 3. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_ITEMPICKUPADDRESS: {
        if ("layout/item_pick_up_address_0".equals(tag)) {
          return new ItemPickUpAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_up_address is invalid. Received: " + tag);
      }
      // Dense id 185, block 3. Fed by R.layout.item_places.
      case  LAYOUT_ITEMPLACES: {
        if ("layout/item_places_0".equals(tag)) {
          return new ItemPlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_places is invalid. Received: " + tag);
      }
      // Dense id 186, block (186 - 1) / 50 = 3. Mapped from R.layout.item_point_record.
      case  LAYOUT_ITEMPOINTRECORD: {
        if ("layout/item_point_record_0".equals(tag)) {
          return new ItemPointRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_record is invalid. Received: " + tag);
      }
      // Dense id 187, block 3. Separate from dialog_points_rule, id 97.
      case  LAYOUT_ITEMPOINTSRULE: {
        if ("layout/item_points_rule_0".equals(tag)) {
          return new ItemPointsRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points_rule is invalid. Received: " + tag);
      }
      // Dense id 188, block 3. getLayoutId returns R.layout.item_product_combination for this tag.
      case  LAYOUT_ITEMPRODUCTCOMBINATION: {
        if ("layout/item_product_combination_0".equals(tag)) {
          return new ItemProductCombinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_combination is invalid. Received: " + tag);
      }
      // Dense id 189, block 3. Fed by R.layout.item_product_coupon.
      case  LAYOUT_ITEMPRODUCTCOUPON: {
        if ("layout/item_product_coupon_0".equals(tag)) {
          return new ItemProductCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_coupon is invalid. Received: " + tag);
      }
      // Dense id 190, block (190 - 1) / 50 = 3. A wrong tag throws with item_product_list in the
      // message.
      case  LAYOUT_ITEMPRODUCTLIST: {
        if ("layout/item_product_list_0".equals(tag)) {
          return new ItemProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
      }
      // Dense id 191, block 3. Mapped from R.layout.item_profile_menu.
      case  LAYOUT_ITEMPROFILEMENU: {
        if ("layout/item_profile_menu_0".equals(tag)) {
          return new ItemProfileMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_menu is invalid. Received: " + tag);
      }
      // Dense id 192, block 3. Only the exact tag string builds the binding.
      case  LAYOUT_ITEMPROOF: {
        if ("layout/item_proof_0".equals(tag)) {
          return new ItemProofBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_proof is invalid. Received: " + tag);
      }
      // Dense id 193, block 3. Fed by R.layout.item_refund_detail.
      case  LAYOUT_ITEMREFUNDDETAIL: {
        if ("layout/item_refund_detail_0".equals(tag)) {
          return new ItemRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_detail is invalid. Received: " + tag);
      }
      // Dense id 194, block (194 - 1) / 50 = 3. Separate from dialog_frag_related_item, id 88.
      case  LAYOUT_ITEMRELATEDITEM: {
        if ("layout/item_related_item_0".equals(tag)) {
          return new ItemRelatedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_item is invalid. Received: " + tag);
      }
      // Dense id 195, block 3. getLayoutId on this tag yields R.layout.item_search_product.
      case  LAYOUT_ITEMSEARCHPRODUCT: {
        if ("layout/item_search_product_0".equals(tag)) {
          return new ItemSearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_product is invalid. Received: " + tag);
      }
      // Dense id 196, block 3. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_ITEMSEARCHSUGGESTION: {
        if ("layout/item_search_suggestion_0".equals(tag)) {
          return new ItemSearchSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
      }
      // Dense id 197, block 3. Mapped from R.layout.item_search_video.
      case  LAYOUT_ITEMSEARCHVIDEO: {
        if ("layout/item_search_video_0".equals(tag)) {
          return new ItemSearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_video is invalid. Received: " + tag);
      }
      // Dense id 198, block (198 - 1) / 50 = 3. Fed by R.layout.item_secondary_category.
      case  LAYOUT_ITEMSECONDARYCATEGORY: {
        if ("layout/item_secondary_category_0".equals(tag)) {
          return new ItemSecondaryCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_secondary_category is invalid. Received: " + tag);
      }
      // Dense id 199, block 3. Returns a new binding for the matching tag only.
      case  LAYOUT_ITEMSETTLEAUTOCOUPON: {
        if ("layout/item_settle_auto_coupon_0".equals(tag)) {
          return new ItemSettleAutoCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settle_auto_coupon is invalid. Received: " + tag);
      }
      // Dense id 200, the last of this block: (200 - 1) / 50 = 3. item_settle_surcharge, next by
      // name, has id 201 and lives in the next method.
      case  LAYOUT_ITEMSETTLEPRODUCT: {
        if ("layout/item_settle_product_0".equals(tag)) {
          return new ItemSettleProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settle_product is invalid. Received: " + tag);
      }
    }
    // Reached only for an id routed here without a case. Ids 151 to 200 all have one.
    return null;
  }

  /**
   * Handles dense ids 201 through 228, selected by (id - 1) / 50 = 4. Unlike the other methods its
   * block is not full, so new layouts numbered 229 to 250 would be routed here and need cases in
   * this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Dense id 201, the first of this block: (201 - 1) / 50 = 4. Fed by
      // R.layout.item_settle_surcharge.
      case  LAYOUT_ITEMSETTLESURCHARGE: {
        if ("layout/item_settle_surcharge_0".equals(tag)) {
          return new ItemSettleSurchargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settle_surcharge is invalid. Received: " + tag);
      }
      // Dense id 202, block 4. Separate from view_shipping_method, id 226.
      case  LAYOUT_ITEMSHIPPING: {
        if ("layout/item_shipping_0".equals(tag)) {
          return new ItemShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shipping is invalid. Received: " + tag);
      }
      // Dense id 203, block 4. Mapped from R.layout.item_surcharge_fee.
      case  LAYOUT_ITEMSURCHARGEFEE: {
        if ("layout/item_surcharge_fee_0".equals(tag)) {
          return new ItemSurchargeFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_surcharge_fee is invalid. Received: " + tag);
      }
      // Dense id 204, block (204 - 1) / 50 = 4. getLayoutId returns R.layout.item_top_bar_language
      // for this tag.
      case  LAYOUT_ITEMTOPBARLANGUAGE: {
        if ("layout/item_top_bar_language_0".equals(tag)) {
          return new ItemTopBarLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_bar_language is invalid. Received: " + tag);
      }
      // Dense id 205, block 4. Matched by the exact spelling item_track_product_dettail.
      case  LAYOUT_ITEMTRACKPRODUCTDETTAIL: {
        if ("layout/item_track_product_dettail_0".equals(tag)) {
          return new ItemTrackProductDettailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_product_dettail is invalid. Received: " + tag);
      }
      // Dense id 206, block 4. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_ITEMTRACKSHIPPING: {
        if ("layout/item_track_shipping_0".equals(tag)) {
          return new ItemTrackShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_shipping is invalid. Received: " + tag);
      }
      // Dense id 207, block 4. Fed by R.layout.item_tracking_no.
      case  LAYOUT_ITEMTRACKINGNO: {
        if ("layout/item_tracking_no_0".equals(tag)) {
          return new ItemTrackingNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tracking_no is invalid. Received: " + tag);
      }
      // Dense id 208, block (208 - 1) / 50 = 4. Separate from activity_video_image_banner, id 62.
      case  LAYOUT_ITEMVIDEOIMAGEBANNER: {
        if ("layout/item_video_image_banner_0".equals(tag)) {
          return new ItemVideoImageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_image_banner is invalid. Received: " + tag);
      }
      // Dense id 209, block 4. Mapped from R.layout.item_view_all.
      case  LAYOUT_ITEMVIEWALL: {
        if ("layout/item_view_all_0".equals(tag)) {
          return new ItemViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_all is invalid. Received: " + tag);
      }
      // Dense id 210, block 4, the last item layout.
      case  LAYOUT_ITEMVOUCHER: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new ItemVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      // Dense id 211, block (211 - 1) / 50 = 4, the first view layout. Fed by
      // R.layout.view_activities_countdown.
      case  LAYOUT_VIEWACTIVITIESCOUNTDOWN: {
        if ("layout/view_activities_countdown_0".equals(tag)) {
          return new ViewActivitiesCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_activities_countdown is invalid. Received: " + tag);
      }
      // Dense id 212, block 4. getLayoutId on this tag yields R.layout.view_add_sub.
      case  LAYOUT_VIEWADDSUB: {
        if ("layout/view_add_sub_0".equals(tag)) {
          return new ViewAddSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_sub is invalid. Received: " + tag);
      }
      // Dense id 213, block 4. A wrong tag throws with view_category_countdown in the message.
      case  LAYOUT_VIEWCATEGORYCOUNTDOWN: {
        if ("layout/view_category_countdown_0".equals(tag)) {
          return new ViewCategoryCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_category_countdown is invalid. Received: " + tag);
      }
      // Dense id 214, block 4. Each countdown layout has its own tag, so a root tagged for another
      // countdown layout fails here.
      case  LAYOUT_VIEWCENTERCOUNTDOWN: {
        if ("layout/view_center_countdown_0".equals(tag)) {
          return new ViewCenterCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_center_countdown is invalid. Received: " + tag);
      }
      // Dense id 215, block (215 - 1) / 50 = 4. Mapped from R.layout.view_delivery_method_tab.
      case  LAYOUT_VIEWDELIVERYMETHODTAB: {
        if ("layout/view_delivery_method_tab_0".equals(tag)) {
          return new ViewDeliveryMethodTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_delivery_method_tab is invalid. Received: " + tag);
      }
      // Dense id 216, block 4. Returns a new binding for the matching tag only.
      case  LAYOUT_VIEWDELIVERYTIMESELECTOR: {
        if ("layout/view_delivery_time_selector_0".equals(tag)) {
          return new ViewDeliveryTimeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_delivery_time_selector is invalid. Received: " + tag);
      }
      // Dense id 217, block 4. Fed by R.layout.view_header.
      case  LAYOUT_VIEWHEADER: {
        if ("layout/view_header_0".equals(tag)) {
          return new ViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header is invalid. Received: " + tag);
      }
      // Dense id 218, block 4. getLayoutId returns R.layout.view_input_phone_email_password_code
      // for this tag.
      case  LAYOUT_VIEWINPUTPHONEEMAILPASSWORDCODE: {
        if ("layout/view_input_phone_email_password_code_0".equals(tag)) {
          return new ViewInputPhoneEmailPasswordCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_input_phone_email_password_code is invalid. Received: " + tag);
      }
      // Dense id 219, block (219 - 1) / 50 = 4. A mismatched tag throws IllegalArgumentException.
      case  LAYOUT_VIEWNOTICE: {
        if ("layout/view_notice_0".equals(tag)) {
          return new ViewNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notice is invalid. Received: " + tag);
      }
      // Dense id 220, block 4. Mapped from R.layout.view_order_menu.
      case  LAYOUT_VIEWORDERMENU: {
        if ("layout/view_order_menu_0".equals(tag)) {
          return new ViewOrderMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_menu is invalid. Received: " + tag);
      }
      // Dense id 221, block 4. Fed by R.layout.view_pay_countdown.
      case  LAYOUT_VIEWPAYCOUNTDOWN: {
        if ("layout/view_pay_countdown_0".equals(tag)) {
          return new ViewPayCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pay_countdown is invalid. Received: " + tag);
      }
      // Dense id 222, block 4. Only the exact tag string builds the binding.
      case  LAYOUT_VIEWPOSTERIMAGE: {
        if ("layout/view_poster_image_0".equals(tag)) {
          return new ViewPosterImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_poster_image is invalid. Received: " + tag);
      }
      // Dense id 223, block (223 - 1) / 50 = 4. Separate from activity_product_detail, id 47.
      case  LAYOUT_VIEWPRODUCTDETAILTAB: {
        if ("layout/view_product_detail_tab_0".equals(tag)) {
          return new ViewProductDetailTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_detail_tab is invalid. Received: " + tag);
      }
      // Dense id 224, block 4. getLayoutId on this tag yields R.layout.view_product_settle.
      case  LAYOUT_VIEWPRODUCTSETTLE: {
        if ("layout/view_product_settle_0".equals(tag)) {
          return new ViewProductSettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_settle is invalid. Received: " + tag);
      }
      // Dense id 225, block 4. Mapped from R.layout.view_search_bar.
      case  LAYOUT_VIEWSEARCHBAR: {
        if ("layout/view_search_bar_0".equals(tag)) {
          return new ViewSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_bar is invalid. Received: " + tag);
      }
      // Dense id 226, block 4. A wrong tag throws with view_shipping_method in the message.
      case  LAYOUT_VIEWSHIPPINGMETHOD: {
        if ("layout/view_shipping_method_0".equals(tag)) {
          return new ViewShippingMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shipping_method is invalid. Received: " + tag);
      }
      // Dense id 227, block (227 - 1) / 50 = 4. Fed by R.layout.view_title_countdown.
      case  LAYOUT_VIEWTITLECOUNTDOWN: {
        if ("layout/view_title_countdown_0".equals(tag)) {
          return new ViewTitleCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_countdown is invalid. Received: " + tag);
      }
      // Dense id 228, the highest id: (228 - 1) / 50 = 4. It is the last case any current layout
      // can reach.
      case  LAYOUT_VIEWTRACKING: {
        if ("layout/view_tracking_0".equals(tag)) {
          return new ViewTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tracking is invalid. Received: " + tag);
      }
    }
    // Reached only for an id routed here without a case; ids 201 to 228 all have one. Ids 229 to
    // 250 would land here and return null until cases are added.
    return null;
  }

  /**
   * Entry point for a single root view. Returns null when the layout id is not registered here,
   * throws RuntimeException when the root has no tag, throws IllegalArgumentException when the tag
   * belongs to another layout, and otherwise returns a new binding. For example,
   * R.layout.view_header maps to 217, (217 - 1) / 50 = 4, and internalGetViewDataBinding4 builds
   * ViewHeaderBindingImpl if the tag matches.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layout id comes back
    // as 0 rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test sends every unregistered layout straight to the final return null; all real
    // dense ids are 1 or more.
    if(localizedLayoutId > 0) {
      // The tag on the root view decides which variant of the layout was inflated; the dispatch
      // methods compare it against the expected string.
      final Object tag = view.getTag();
      // The null check happens once here, so the dispatch methods can assume a non-null tag. Null
      // is reported as a RuntimeException rather than as an invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups dense ids into blocks of 50 to choose a method: ids 1 to 50 give
      // 0, 51 to 100 give 1, and 228 gives (228 - 1) / 50 = 4. Subtracting 1 first keeps 50, 100,
      // 150 and 200 in the lower block.
      switch((localizedLayoutId-1) / 50) {
        // Block 0, dense ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1, dense ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2, dense ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3, dense ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4, dense ids 201 to 228. There is no default, so a quotient of 5 or more would
        // fall out of the switch and reach the return null below.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a layout id this mapper does not know, and for a dense id whose block has no
    // case in the switch above.
    return null;
  }

  /**
   * Maps a root tag such as "layout/view_header_0" back to its R.layout id through
   * InnerLayoutIdLookup. A null tag or a tag not in the table gives 0, the same "not found" value
   * getDataBinder uses for its own lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but no null key is stored, so returning 0 here gives the
    // same answer without a lookup.
    if (tag == null) {
      return 0;
    }
    // The keys are exactly the strings the dispatch methods compare tags against, so a tag
    // accepted there resolves here to the layout it belongs to.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded: a missing key gives null from the map, which is turned into 0 instead
    // of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts that inflate to several root views. It returns null for a null or empty
   * array, for any unknown layout, and for every known layout whose first root is tagged; it
   * throws only when a known layout's first root has no tag. No layout here gets a binding through
   * this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards views[0] below: a null or empty array returns null before any indexing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-dense lookup as the single-view overload; 0 means the layout is not
    // registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts have their tag checked; for unknown ones the method falls straight
    // to null.
    if(localizedLayoutId > 0) {
      // Only the first root is inspected; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      // A missing tag is reported the same way as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached on every path that does not throw.
    return null;
  }

  /**
   * Returns the variable name for a binding variable id from InnerBrLookup, for example 3 gives
   * "item". Ids outside 0 to 12 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No range check is needed: SparseArray tolerates any int key and answers null for those not
    // stored.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // May be null; callers receive it unchanged.
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. A new list is built on each call, holding one new
   * instance of the base adapters mapper from the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it shares the simple name DataBinderMapperImpl with this class and
    // could not also be imported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The caller owns the returned list; nothing here keeps a reference to it.
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested class, its static block runs on
   * first use, which is the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 13 equals the number of entries added, ids 0 through 12.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is named "_all", separate from the named variables that follow. The remaining names
      // are kept in alphabetical order with consecutive ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "context");
      sKeys.put(3, "item");
      sKeys.put(4, "lang");
      sKeys.put(5, "leg");
      sKeys.put(6, "orderDetail");
      sKeys.put(7, "orderPreparation");
      sKeys.put(8, "owner");
      sKeys.put(9, "places");
      sKeys.put(10, "tab");
      sKeys.put(11, "url");
      // Last entry, id 12. A new variable needs both a put here and the capacity raised to keep
      // the count matched.
      sKeys.put(12, "view");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId. Being a nested class, its static block runs on
   * first use rather than when the outer class loads, so calls that never ask for a layout id do
   * not build it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 228, the number of entries added below. HashMap resizes according to its load
     * factor, so this is a hint, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(228);

    static {
      // Each key is the full tag string a dispatch case accepts, including the "layout/" prefix
      // and "_0" ending. Each value is the R.layout id, not the dense id, so getLayoutId returns
      // what getDataBinder expects as input. A duplicate key would replace the earlier value.
      sKeys.put("layout/activity_account_change_success_0", com.raldavik.freshbag.R.layout.activity_account_change_success);
      sKeys.put("layout/activity_account_pending_0", com.raldavik.freshbag.R.layout.activity_account_pending);
      sKeys.put("layout/activity_account_security_0", com.raldavik.freshbag.R.layout.activity_account_security);
      sKeys.put("layout/activity_activities_0", com.raldavik.freshbag.R.layout.activity_activities);
      sKeys.put("layout/activity_activities_detail_0", com.raldavik.freshbag.R.layout.activity_activities_detail);
      sKeys.put("layout/activity_address_0", com.raldavik.freshbag.R.layout.activity_address);
      sKeys.put("layout/activity_bind_0", com.raldavik.freshbag.R.layout.activity_bind);
      sKeys.put("layout/activity_bind_credit_card_0", com.raldavik.freshbag.R.layout.activity_bind_credit_card);
      sKeys.put("layout/activity_blog_video_detail_0", com.raldavik.freshbag.R.layout.activity_blog_video_detail);
      sKeys.put("layout/activity_cart_0", com.raldavik.freshbag.R.layout.activity_cart);
      sKeys.put("layout/activity_category_0", com.raldavik.freshbag.R.layout.activity_category);
      sKeys.put("layout/activity_change_password_0", com.raldavik.freshbag.R.layout.activity_change_password);
      sKeys.put("layout/activity_change_unbind_0", com.raldavik.freshbag.R.layout.activity_change_unbind);
      sKeys.put("layout/activity_choose_identity_verification_0", com.raldavik.freshbag.R.layout.activity_choose_identity_verification);
      sKeys.put("layout/activity_credit_card_list_0", com.raldavik.freshbag.R.layout.activity_credit_card_list);
      sKeys.put("layout/activity_custom_page_0", com.raldavik.freshbag.R.layout.activity_custom_page);
      sKeys.put("layout/activity_custom_service_0", com.raldavik.freshbag.R.layout.activity_custom_service);
      sKeys.put("layout/activity_delete_account_0", com.raldavik.freshbag.R.layout.activity_delete_account);
      sKeys.put("layout/activity_edit_address_0", com.raldavik.freshbag.R.layout.activity_edit_address);
      sKeys.put("layout/activity_email_sent_0", com.raldavik.freshbag.R.layout.activity_email_sent);
      sKeys.put("layout/activity_fit_up_photo_0", com.raldavik.freshbag.R.layout.activity_fit_up_photo);
      sKeys.put("layout/activity_forget_password_0", com.raldavik.freshbag.R.layout.activity_forget_password);
      sKeys.put("layout/activity_form_0", com.raldavik.freshbag.R.layout.activity_form);
      sKeys.put("layout/activity_identity_verification_0", com.raldavik.freshbag.R.layout.activity_identity_verification);
      sKeys.put("layout/activity_language_0", com.raldavik.freshbag.R.layout.activity_language);
      sKeys.put("layout/activity_legal_0", com.raldavik.freshbag.R.layout.activity_legal);
      sKeys.put("layout/activity_legal_detail_0", com.raldavik.freshbag.R.layout.activity_legal_detail);
      sKeys.put("layout/activity_login_0", com.raldavik.freshbag.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.raldavik.freshbag.R.layout.activity_main);
      sKeys.put("layout/activity_manual_bank_transfer_0", com.raldavik.freshbag.R.layout.activity_manual_bank_transfer);
      sKeys.put("layout/activity_member_centre_0", com.raldavik.freshbag.R.layout.activity_member_centre);
      sKeys.put("layout/activity_mine_order_0", com.raldavik.freshbag.R.layout.activity_mine_order);
      sKeys.put("layout/activity_modify_user_information_0", com.raldavik.freshbag.R.layout.activity_modify_user_information);
      sKeys.put("layout/activity_my_coupons_0", com.raldavik.freshbag.R.layout.activity_my_coupons);
      sKeys.put("layout/activity_my_favourite_0", com.raldavik.freshbag.R.layout.activity_my_favourite);
      sKeys.put("layout/activity_my_like_0", com.raldavik.freshbag.R.layout.activity_my_like);
      sKeys.put("layout/activity_my_member_0", com.raldavik.freshbag.R.layout.activity_my_member);
      sKeys.put("layout/activity_my_nft_0", com.raldavik.freshbag.R.layout.activity_my_nft);
      sKeys.put("layout/activity_my_points_0", com.raldavik.freshbag.R.layout.activity_my_points);
      sKeys.put("layout/activity_my_token_0", com.raldavik.freshbag.R.layout.activity_my_token);
      sKeys.put("layout/activity_notification_settings_0", com.raldavik.freshbag.R.layout.activity_notification_settings);
      sKeys.put("layout/activity_order_detail_0", com.raldavik.freshbag.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_note_0", com.raldavik.freshbag.R.layout.activity_order_note);
      sKeys.put("layout/activity_page_not_found_0", com.raldavik.freshbag.R.layout.activity_page_not_found);
      sKeys.put("layout/activity_payment_result_0", com.raldavik.freshbag.R.layout.activity_payment_result);
      sKeys.put("layout/activity_photo_list_0", com.raldavik.freshbag.R.layout.activity_photo_list);
      sKeys.put("layout/activity_product_detail_0", com.raldavik.freshbag.R.layout.activity_product_detail);
      sKeys.put("layout/activity_recommend_products_0", com.raldavik.freshbag.R.layout.activity_recommend_products);
      sKeys.put("layout/activity_redeem_0", com.raldavik.freshbag.R.layout.activity_redeem);
      // Last key whose layout has a dense id in the first block (activity_register_email, 50). The
      // order of puts here has no effect on lookups.
      sKeys.put("layout/activity_register_email_0", com.raldavik.freshbag.R.layout.activity_register_email);
      sKeys.put("layout/activity_scanner_0", com.raldavik.freshbag.R.layout.activity_scanner);
      sKeys.put("layout/activity_search_0", com.raldavik.freshbag.R.layout.activity_search);
      sKeys.put("layout/activity_see_all_products_0", com.raldavik.freshbag.R.layout.activity_see_all_products);
      sKeys.put("layout/activity_set_password_0", com.raldavik.freshbag.R.layout.activity_set_password);
      sKeys.put("layout/activity_settings_0", com.raldavik.freshbag.R.layout.activity_settings);
      sKeys.put("layout/activity_settle_0", com.raldavik.freshbag.R.layout.activity_settle);
      sKeys.put("layout/activity_splash_0", com.raldavik.freshbag.R.layout.activity_splash);
      sKeys.put("layout/activity_three_ds_0", com.raldavik.freshbag.R.layout.activity_three_ds);
      sKeys.put("layout/activity_trcak_detail_0", com.raldavik.freshbag.R.layout.activity_trcak_detail);
      sKeys.put("layout/activity_unbind_0", com.raldavik.freshbag.R.layout.activity_unbind);
      sKeys.put("layout/activity_user_information_0", com.raldavik.freshbag.R.layout.activity_user_information);
      sKeys.put("layout/activity_video_image_banner_0", com.raldavik.freshbag.R.layout.activity_video_image_banner);
      sKeys.put("layout/activity_voucher_0", com.raldavik.freshbag.R.layout.activity_voucher);
      sKeys.put("layout/activity_voucher_redeemed_0", com.raldavik.freshbag.R.layout.activity_voucher_redeemed);
      sKeys.put("layout/activity_voucher_wallet_0", com.raldavik.freshbag.R.layout.activity_voucher_wallet);
      sKeys.put("layout/activity_web_view_0", com.raldavik.freshbag.R.layout.activity_web_view);
      // Dialog keys begin here; their tags share the "layout/dialog_" start but are told apart
      // only by the full string.
      sKeys.put("layout/dialog_add_coupon_0", com.raldavik.freshbag.R.layout.dialog_add_coupon);
      sKeys.put("layout/dialog_agreement_0", com.raldavik.freshbag.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_attach_view_option_0", com.raldavik.freshbag.R.layout.dialog_attach_view_option);
      sKeys.put("layout/dialog_banner_0", com.raldavik.freshbag.R.layout.dialog_banner);
      sKeys.put("layout/dialog_business_hours_0", com.raldavik.freshbag.R.layout.dialog_business_hours);
      sKeys.put("layout/dialog_cart_discount_0", com.raldavik.freshbag.R.layout.dialog_cart_discount);
      sKeys.put("layout/dialog_change_login_method_0", com.raldavik.freshbag.R.layout.dialog_change_login_method);
      sKeys.put("layout/dialog_choose_coupon_0", com.raldavik.freshbag.R.layout.dialog_choose_coupon);
      sKeys.put("layout/dialog_choose_head_0", com.raldavik.freshbag.R.layout.dialog_choose_head);
      sKeys.put("layout/dialog_date_picker_0", com.raldavik.freshbag.R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_delivery_notice_0", com.raldavik.freshbag.R.layout.dialog_delivery_notice);
      sKeys.put("layout/dialog_edit_quantity_0", com.raldavik.freshbag.R.layout.dialog_edit_quantity);
      sKeys.put("layout/dialog_frag_comment_0", com.raldavik.freshbag.R.layout.dialog_frag_comment);
      sKeys.put("layout/dialog_frag_delivery_method_0", com.raldavik.freshbag.R.layout.dialog_frag_delivery_method);
      sKeys.put("layout/dialog_frag_pay_0", com.raldavik.freshbag.R.layout.dialog_frag_pay);
      sKeys.put("layout/dialog_frag_pay_surcharge_fee_0", com.raldavik.freshbag.R.layout.dialog_frag_pay_surcharge_fee);
      sKeys.put("layout/dialog_frag_phone_country_code_0", com.raldavik.freshbag.R.layout.dialog_frag_phone_country_code);
      sKeys.put("layout/dialog_frag_pickup_select_time_0", com.raldavik.freshbag.R.layout.dialog_frag_pickup_select_time);
      sKeys.put("layout/dialog_frag_product_arrival_notice_0", com.raldavik.freshbag.R.layout.dialog_frag_product_arrival_notice);
      sKeys.put("layout/dialog_frag_promotion_0", com.raldavik.freshbag.R.layout.dialog_frag_promotion);
      sKeys.put("layout/dialog_frag_refund_detail_0", com.raldavik.freshbag.R.layout.dialog_frag_refund_detail);
      sKeys.put("layout/dialog_frag_related_item_0", com.raldavik.freshbag.R.layout.dialog_frag_related_item);
      sKeys.put("layout/dialog_got_0", com.raldavik.freshbag.R.layout.dialog_got);
      sKeys.put("layout/dialog_language_0", com.raldavik.freshbag.R.layout.dialog_language);
      sKeys.put("layout/dialog_navigation_0", com.raldavik.freshbag.R.layout.dialog_navigation);
      sKeys.put("layout/dialog_notice_list_0", com.raldavik.freshbag.R.layout.dialog_notice_list);
      sKeys.put("layout/dialog_ok_0", com.raldavik.freshbag.R.layout.dialog_ok);
      sKeys.put("layout/dialog_ok_cancel_0", com.raldavik.freshbag.R.layout.dialog_ok_cancel);
      sKeys.put("layout/dialog_option_list_0", com.raldavik.freshbag.R.layout.dialog_option_list);
      sKeys.put("layout/dialog_pick_up_address_0", com.raldavik.freshbag.R.layout.dialog_pick_up_address);
      sKeys.put("layout/dialog_points_rule_0", com.raldavik.freshbag.R.layout.dialog_points_rule);
      sKeys.put("layout/dialog_product_option_0", com.raldavik.freshbag.R.layout.dialog_product_option);
      sKeys.put("layout/dialog_see_all_product_0", com.raldavik.freshbag.R.layout.dialog_see_all_product);
      sKeys.put("layout/dialog_selection_map_0", com.raldavik.freshbag.R.layout.dialog_selection_map);
      sKeys.put("layout/dialog_share_0", com.raldavik.freshbag.R.layout.dialog_share);
      sKeys.put("layout/dialog_share_poster_0", com.raldavik.freshbag.R.layout.dialog_share_poster);
      // Fragment keys begin here, matching dense ids 103 to 121.
      sKeys.put("layout/frag_activities_0", com.raldavik.freshbag.R.layout.frag_activities);
      sKeys.put("layout/frag_activities_category_0", com.raldavik.freshbag.R.layout.frag_activities_category);
      sKeys.put("layout/frag_cart_0", com.raldavik.freshbag.R.layout.frag_cart);
      sKeys.put("layout/frag_category_0", com.raldavik.freshbag.R.layout.frag_category);
      sKeys.put("layout/frag_category_data_0", com.raldavik.freshbag.R.layout.frag_category_data);
      sKeys.put("layout/frag_custom_service_0", com.raldavik.freshbag.R.layout.frag_custom_service);
      sKeys.put("layout/frag_delivery_0", com.raldavik.freshbag.R.layout.frag_delivery);
      sKeys.put("layout/frag_fit_up_0", com.raldavik.freshbag.R.layout.frag_fit_up);
      sKeys.put("layout/frag_menu_video_0", com.raldavik.freshbag.R.layout.frag_menu_video);
      sKeys.put("layout/frag_menu_video_data_0", com.raldavik.freshbag.R.layout.frag_menu_video_data);
      sKeys.put("layout/frag_my_coupons_0", com.raldavik.freshbag.R.layout.frag_my_coupons);
      sKeys.put("layout/frag_my_favourite_0", com.raldavik.freshbag.R.layout.frag_my_favourite);
      sKeys.put("layout/frag_my_like_0", com.raldavik.freshbag.R.layout.frag_my_like);
      sKeys.put("layout/frag_my_token_0", com.raldavik.freshbag.R.layout.frag_my_token);
      sKeys.put("layout/frag_order_list_0", com.raldavik.freshbag.R.layout.frag_order_list);
      sKeys.put("layout/frag_pick_up_0", com.raldavik.freshbag.R.layout.frag_pick_up);
      sKeys.put("layout/frag_profiles_0", com.raldavik.freshbag.R.layout.frag_profiles);
      sKeys.put("layout/frag_search_result_0", com.raldavik.freshbag.R.layout.frag_search_result);
      sKeys.put("layout/frag_voucher_wallet_0", com.raldavik.freshbag.R.layout.frag_voucher_wallet);
      sKeys.put("layout/include_cart_count_header_0", com.raldavik.freshbag.R.layout.include_cart_count_header);
      sKeys.put("layout/include_dialog_0", com.raldavik.freshbag.R.layout.include_dialog);
      // Item keys begin here, matching dense ids 124 to 210.
      sKeys.put("layout/item_account_0", com.raldavik.freshbag.R.layout.item_account);
      sKeys.put("layout/item_activities_0", com.raldavik.freshbag.R.layout.item_activities);
      sKeys.put("layout/item_activities_tag_0", com.raldavik.freshbag.R.layout.item_activities_tag);
      sKeys.put("layout/item_attach_view_option_0", com.raldavik.freshbag.R.layout.item_attach_view_option);
      sKeys.put("layout/item_blog_video_0", com.raldavik.freshbag.R.layout.item_blog_video);
      sKeys.put("layout/item_blog_video_detail_0", com.raldavik.freshbag.R.layout.item_blog_video_detail);
      sKeys.put("layout/item_blog_video_topic_0", com.raldavik.freshbag.R.layout.item_blog_video_topic);
      sKeys.put("layout/item_business_hours_0", com.raldavik.freshbag.R.layout.item_business_hours);
      sKeys.put("layout/item_cart_0", com.raldavik.freshbag.R.layout.item_cart);
      sKeys.put("layout/item_cart_discount_0", com.raldavik.freshbag.R.layout.item_cart_discount);
      sKeys.put("layout/item_choose_coupon_0", com.raldavik.freshbag.R.layout.item_choose_coupon);
      sKeys.put("layout/item_comment_0", com.raldavik.freshbag.R.layout.item_comment);
      sKeys.put("layout/item_credit_card_0", com.raldavik.freshbag.R.layout.item_credit_card);
      sKeys.put("layout/item_customer_service_0", com.raldavik.freshbag.R.layout.item_customer_service);
      sKeys.put("layout/item_delivery_address_0", com.raldavik.freshbag.R.layout.item_delivery_address);
      sKeys.put("layout/item_fit_up_blog_video_0", com.raldavik.freshbag.R.layout.item_fit_up_blog_video);
      sKeys.put("layout/item_fit_up_carousel_image_0", com.raldavik.freshbag.R.layout.item_fit_up_carousel_image);
      sKeys.put("layout/item_fit_up_divider_0", com.raldavik.freshbag.R.layout.item_fit_up_divider);
      sKeys.put("layout/item_fit_up_image_text_navigation_0", com.raldavik.freshbag.R.layout.item_fit_up_image_text_navigation);
      sKeys.put("layout/item_fit_up_magic_square_0", com.raldavik.freshbag.R.layout.item_fit_up_magic_square);
      sKeys.put("layout/item_fit_up_notice_0", com.raldavik.freshbag.R.layout.item_fit_up_notice);
      sKeys.put("layout/item_fit_up_photo_0", com.raldavik.freshbag.R.layout.item_fit_up_photo);
      sKeys.put("layout/item_fit_up_product_list_0", com.raldavik.freshbag.R.layout.item_fit_up_product_list);
      sKeys.put("layout/item_fit_up_shop_info_0", com.raldavik.freshbag.R.layout.item_fit_up_shop_info);
      sKeys.put("layout/item_fit_up_text_0", com.raldavik.freshbag.R.layout.item_fit_up_text);
      sKeys.put("layout/item_fit_up_title_0", com.raldavik.freshbag.R.layout.item_fit_up_title);
      sKeys.put("layout/item_fit_up_unexpected_0", com.raldavik.freshbag.R.layout.item_fit_up_unexpected);
      // Key for dense id 151, the first layout handled by internalGetViewDataBinding3.
      sKeys.put("layout/item_fit_up_video_0", com.raldavik.freshbag.R.layout.item_fit_up_video);
      sKeys.put("layout/item_form_0", com.raldavik.freshbag.R.layout.item_form);
      sKeys.put("layout/item_hours_0", com.raldavik.freshbag.R.layout.item_hours);
      sKeys.put("layout/item_image_banner_0", com.raldavik.freshbag.R.layout.item_image_banner);
      sKeys.put("layout/item_image_text_navigation_0", com.raldavik.freshbag.R.layout.item_image_text_navigation);
      sKeys.put("layout/item_language_0", com.raldavik.freshbag.R.layout.item_language);
      sKeys.put("layout/item_legal_0", com.raldavik.freshbag.R.layout.item_legal);
      sKeys.put("layout/item_local_distritics_day_0", com.raldavik.freshbag.R.layout.item_local_distritics_day);
      sKeys.put("layout/item_local_distritics_time_0", com.raldavik.freshbag.R.layout.item_local_distritics_time);
      sKeys.put("layout/item_logion_method_0", com.raldavik.freshbag.R.layout.item_logion_method);
      sKeys.put("layout/item_logion_third_method_0", com.raldavik.freshbag.R.layout.item_logion_third_method);
      sKeys.put("layout/item_member_badge_0", com.raldavik.freshbag.R.layout.item_member_badge);
      sKeys.put("layout/item_member_centre_banner_0", com.raldavik.freshbag.R.layout.item_member_centre_banner);
      sKeys.put("layout/item_member_welfare_0", com.raldavik.freshbag.R.layout.item_member_welfare);
      sKeys.put("layout/item_menu_0", com.raldavik.freshbag.R.layout.item_menu);
      sKeys.put("layout/item_mine_order_0", com.raldavik.freshbag.R.layout.item_mine_order);
      sKeys.put("layout/item_my_address_0", com.raldavik.freshbag.R.layout.item_my_address);
      sKeys.put("layout/item_my_coupons_0", com.raldavik.freshbag.R.layout.item_my_coupons);
      sKeys.put("layout/item_my_favourite_product_0", com.raldavik.freshbag.R.layout.item_my_favourite_product);
      sKeys.put("layout/item_my_nft_0", com.raldavik.freshbag.R.layout.item_my_nft);
      sKeys.put("layout/item_my_token_0", com.raldavik.freshbag.R.layout.item_my_token);
      sKeys.put("layout/item_new_delivery_method_0", com.raldavik.freshbag.R.layout.item_new_delivery_method);
      sKeys.put("layout/item_note_shortcut_0", com.raldavik.freshbag.R.layout.item_note_shortcut);
      sKeys.put("layout/item_notice_0", com.raldavik.freshbag.R.layout.item_notice);
      sKeys.put("layout/item_option_0", com.raldavik.freshbag.R.layout.item_option);
      sKeys.put("layout/item_order_discount_0", com.raldavik.freshbag.R.layout.item_order_discount);
      sKeys.put("layout/item_order_product_0", com.raldavik.freshbag.R.layout.item_order_product);
      sKeys.put("layout/item_order_product_bundle_0", com.raldavik.freshbag.R.layout.item_order_product_bundle);
      sKeys.put("layout/item_order_surcharge_0", com.raldavik.freshbag.R.layout.item_order_surcharge);
      sKeys.put("layout/item_payment_list_0", com.raldavik.freshbag.R.layout.item_payment_list);
      sKeys.put("layout/item_payment_method_0", com.raldavik.freshbag.R.layout.item_payment_method);
      sKeys.put("layout/item_phone_code_0", com.raldavik.freshbag.R.layout.item_phone_code);
      sKeys.put("layout/item_photo_0", com.raldavik.freshbag.R.layout.item_photo);
      sKeys.put("layout/item_pick_up_address_0", com.raldavik.freshbag.R.layout.item_pick_up_address);
      sKeys.put("layout/item_places_0", com.raldavik.freshbag.R.layout.item_places);
      sKeys.put("layout/item_point_record_0", com.raldavik.freshbag.R.layout.item_point_record);
      sKeys.put("layout/item_points_rule_0", com.raldavik.freshbag.R.layout.item_points_rule);
      sKeys.put("layout/item_product_combination_0", com.raldavik.freshbag.R.layout.item_product_combination);
      sKeys.put("layout/item_product_coupon_0", com.raldavik.freshbag.R.layout.item_product_coupon);
      sKeys.put("layout/item_product_list_0", com.raldavik.freshbag.R.layout.item_product_list);
      sKeys.put("layout/item_profile_menu_0", com.raldavik.freshbag.R.layout.item_profile_menu);
      sKeys.put("layout/item_proof_0", com.raldavik.freshbag.R.layout.item_proof);
      sKeys.put("layout/item_refund_detail_0", com.raldavik.freshbag.R.layout.item_refund_detail);
      sKeys.put("layout/item_related_item_0", com.raldavik.freshbag.R.layout.item_related_item);
      sKeys.put("layout/item_search_product_0", com.raldavik.freshbag.R.layout.item_search_product);
      sKeys.put("layout/item_search_suggestion_0", com.raldavik.freshbag.R.layout.item_search_suggestion);
      sKeys.put("layout/item_search_video_0", com.raldavik.freshbag.R.layout.item_search_video);
      sKeys.put("layout/item_secondary_category_0", com.raldavik.freshbag.R.layout.item_secondary_category);
      sKeys.put("layout/item_settle_auto_coupon_0", com.raldavik.freshbag.R.layout.item_settle_auto_coupon);
      sKeys.put("layout/item_settle_product_0", com.raldavik.freshbag.R.layout.item_settle_product);
      // Key for dense id 201, the first layout handled by internalGetViewDataBinding4.
      sKeys.put("layout/item_settle_surcharge_0", com.raldavik.freshbag.R.layout.item_settle_surcharge);
      sKeys.put("layout/item_shipping_0", com.raldavik.freshbag.R.layout.item_shipping);
      sKeys.put("layout/item_surcharge_fee_0", com.raldavik.freshbag.R.layout.item_surcharge_fee);
      sKeys.put("layout/item_top_bar_language_0", com.raldavik.freshbag.R.layout.item_top_bar_language);
      sKeys.put("layout/item_track_product_dettail_0", com.raldavik.freshbag.R.layout.item_track_product_dettail);
      sKeys.put("layout/item_track_shipping_0", com.raldavik.freshbag.R.layout.item_track_shipping);
      sKeys.put("layout/item_tracking_no_0", com.raldavik.freshbag.R.layout.item_tracking_no);
      sKeys.put("layout/item_video_image_banner_0", com.raldavik.freshbag.R.layout.item_video_image_banner);
      sKeys.put("layout/item_view_all_0", com.raldavik.freshbag.R.layout.item_view_all);
      sKeys.put("layout/item_voucher_0", com.raldavik.freshbag.R.layout.item_voucher);
      // View keys begin here, matching dense ids 211 to 228.
      sKeys.put("layout/view_activities_countdown_0", com.raldavik.freshbag.R.layout.view_activities_countdown);
      sKeys.put("layout/view_add_sub_0", com.raldavik.freshbag.R.layout.view_add_sub);
      sKeys.put("layout/view_category_countdown_0", com.raldavik.freshbag.R.layout.view_category_countdown);
      sKeys.put("layout/view_center_countdown_0", com.raldavik.freshbag.R.layout.view_center_countdown);
      sKeys.put("layout/view_delivery_method_tab_0", com.raldavik.freshbag.R.layout.view_delivery_method_tab);
      sKeys.put("layout/view_delivery_time_selector_0", com.raldavik.freshbag.R.layout.view_delivery_time_selector);
      sKeys.put("layout/view_header_0", com.raldavik.freshbag.R.layout.view_header);
      sKeys.put("layout/view_input_phone_email_password_code_0", com.raldavik.freshbag.R.layout.view_input_phone_email_password_code);
      sKeys.put("layout/view_notice_0", com.raldavik.freshbag.R.layout.view_notice);
      sKeys.put("layout/view_order_menu_0", com.raldavik.freshbag.R.layout.view_order_menu);
      sKeys.put("layout/view_pay_countdown_0", com.raldavik.freshbag.R.layout.view_pay_countdown);
      sKeys.put("layout/view_poster_image_0", com.raldavik.freshbag.R.layout.view_poster_image);
      sKeys.put("layout/view_product_detail_tab_0", com.raldavik.freshbag.R.layout.view_product_detail_tab);
      sKeys.put("layout/view_product_settle_0", com.raldavik.freshbag.R.layout.view_product_settle);
      sKeys.put("layout/view_search_bar_0", com.raldavik.freshbag.R.layout.view_search_bar);
      sKeys.put("layout/view_shipping_method_0", com.raldavik.freshbag.R.layout.view_shipping_method);
      sKeys.put("layout/view_title_countdown_0", com.raldavik.freshbag.R.layout.view_title_countdown);
      // Final key. A layout registered in INTERNAL_LAYOUT_ID_LOOKUP but left out here can still be
      // bound by getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/view_tracking_0", com.raldavik.freshbag.R.layout.view_tracking);
    }
  }
}

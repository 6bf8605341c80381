/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface; a working implementation
 * comes from passing it to Retrofit's create, as SearchServiceActivity does through ApiClient.
 * Paths are relative and resolve against the base URL of that Retrofit instance. Most methods post
 * form-encoded fields and return an RxJava Observable that sends the request only when subscribed
 * and emits the parsed response body once; leadHistoryNew instead returns a Call. Each argument is
 * sent under the key in its Field annotation, so Java parameter order matters only to callers.
 */
package com.fenneren.rimsapp_customer_customer.rest;

import com.fenneren.rimsapp_customer_customer.allservices.model.AllServiceSubServiceModel;
import com.fenneren.rimsapp_customer_customer.blog.model.BlogDetailModel;
import com.fenneren.rimsapp_customer_customer.blog.model.BlogModel;
import com.fenneren.rimsapp_customer_customer.booking.BookingHistoryDetailModel;
import com.fenneren.rimsapp_customer_customer.booking.DealFeedBackModel;
import com.fenneren.rimsapp_customer_customer.booking.SaveClientModel;
import com.fenneren.rimsapp_customer_customer.booking.SaveLeadRecivedStatus;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.booking.model.LeadHistoryModel;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.booking.model.LeadHistoryModel2;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.HomeMainModel;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.QuoteSubServices;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.home.model.Services;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.notifications.NotificationModel;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.profile.model.LogoutModel;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.profile.model.ProfileDataModel;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.refer.ReferCodeModel;
import com.fenneren.rimsapp_customer_customer.dashboard.ui.refer.ReferModel;
import com.fenneren.rimsapp_customer_customer.enqform.model.SubmitEnquiryModel;
import com.fenneren.rimsapp_customer_customer.feedback.FeedBackModel;
import com.fenneren.rimsapp_customer_customer.joinbusiness.model.CityModel;
import com.fenneren.rimsapp_customer_customer.joinbusiness.model.JoinAsPartnerModel;
import com.fenneren.rimsapp_customer_customer.leadverification.VerifyEnquiryModel;
import com.fenneren.rimsapp_customer_customer.login.model.LoginModel;
import com.fenneren.rimsapp_customer_customer.login.model.RegisterModel;
import com.fenneren.rimsapp_customer_customer.login.model.ResendOtpModel;
import com.fenneren.rimsapp_customer_customer.login.model.VerifyOtpModel;
import com.fenneren.rimsapp_customer_customer.profile.UpdateOtpVerifyModel;
import com.fenneren.rimsapp_customer_customer.profile.UpdateProfileModel;
import com.fenneren.rimsapp_customer_customer.profile.UserProfileModel;
import com.fenneren.rimsapp_customer_customer.searchservice.mode.SearchServiceModel;
import com.fenneren.rimsapp_customer_customer.splash.VersionModel;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiInterface {

    /**
     * Plain GET with no query or form fields, so every call sends an identical request.
     */
    @GET("check-app-version")
    Observable<VersionModel> getVersion();

    /**
     * The phone argument goes out under the key "number", the same key register, otpVerify and
     * resendOtp use for the phone value.
     */
    @FormUrlEncoded
    @POST("user-login")
    Observable<LoginModel> login(
            @Field("token") String token,
            @Field("number") String phone,
            @Field("code") String code);

    /**
     * Retrofit leaves a null Field value out of the body, so passing null for refer_code sends the
     * request without that key rather than an empty value.
     */
    @FormUrlEncoded
    @POST("user-registration")
    Observable<RegisterModel> register(
            @Field("name") String name,
            @Field("number") String number,
            @Field("email") String email,
            @Field("refer_code") String refer_code,
            @Field("code") String code);


    /**
     * Unlike login and resendOtp this sends no "code" field, only number, otp and token.
     */
    @FormUrlEncoded
    @POST("verify-otp")
    Observable<VerifyOtpModel> otpVerify(
            @Field("number") String number,
            @Field("otp") String otp,
            @Field("token") String token
    );

    /**
     * Same path segment as APIs.resendOtp, but here it is resolved against the Retrofit base URL
     * rather than the system-property base.
     */
    @FormUrlEncoded
    @POST("resend-otp")
    Observable<ResendOtpModel> resendOtp(
            @Field("token") String token,
            @Field("number") String number,
            @Field("code") String code
    );

    /**
     * The number is the only field sent, so the request carries no token.
     */
    @FormUrlEncoded
    @POST("user-logout")
    Observable<LogoutModel> logout(
            @Field("number") String number);


    /**
     * The Double coordinates are sent as their string form, for example 19.076 becomes "19.076",
     * and a null Double is left out. The keys are matched by the server exactly as written, so
     * renaming one changes what is sent on the wire.
     */
    @FormUrlEncoded
    @POST("submit-enquiry-form")
    Observable<SubmitEnquiryModel> submitEnquiryForm(
            @Field("user_id") String userId,
            @Field("name") String name,
            @Field("email") String email,
            @Field("contact") String contact,
            @Field("service") String service,
            @Field("subservice") String subservice,
            @Field("from_city") String from_city,
            @Field("to_city") String to_city,
            @Field("from_latitute") Double from_latitute,
            @Field("from_longitute") Double from_longitute,
            @Field("to_latitute") Double to_latitute,
            @Field("to_longitute") Double to_longitute,
            @Field("date") String date,
            @Field("time") String time,
            @Field("service_type") String service_type,
            @Field("api_token") String api_token,
            @Field("to_state") String to_state,
            @Field("from_state") String from_state
    );

    /**
     * Shares its response type with verifyEnquiry, so callers read both results through
     * VerifyEnquiryModel.
     */
    @FormUrlEncoded
    @POST("enquiry-otp-resend")
    Observable<VerifyEnquiryModel> enquiryOtpResend(
            @Field("number") String number
    );


    /**
     * The phone value is sent under "otpnumber" here, not "number" as in enquiryOtpResend.
     */
    @FormUrlEncoded
    @POST("verify-enquiry")
    Observable<VerifyEnquiryModel> verifyEnquiry(
            @Field("otpnumber") String otpnumber,
            @Field("otp") String otp
    );

    /**
     * No input; returns the whole city list in one response.
     */
    @GET("allcity")
    Observable<CityModel> getCityList();

    /**
     * city_id is passed as a String and posted as is, so the caller converts any numeric id
     * beforehand.
     */
    @FormUrlEncoded
    @POST("joinaspartner")
    Observable<JoinAsPartnerModel> joinAsPartner(@Field("cname") String cname, @Field("name") String name, @Field("contact") String contact, @Field("email") String email, @Field("city_id") String city_id);

    /**
     * Takes city then country, the reverse of getAllServiceSubService, so swapping arguments
     * silently sends each value under the wrong key.
     */
    @FormUrlEncoded
    @POST("search-services")
    Observable<SearchServiceModel> searchService(@Field("city") String city,
                                                 @Field("country") String country);

    /**
     * Country comes first here, city second.
     */
    @FormUrlEncoded
    @POST("get-all-services-subservices")
    Observable<AllServiceSubServiceModel> getAllServiceSubService(
            @Field("country") String country,
            @Field("city") String city
    );


    /**
     * A GET with no fields, in contrast to userProfile, which posts the number explicitly.
     */
    @GET("get-profile")
    Observable<ProfileDataModel> getProfileData();

    @FormUrlEncoded
    @POST("user-profile")
    Observable<UserProfileModel> userProfile(@Field("number") String number);

    /**
     * Sends the edited details with a "code" field; verifyProfile repeats the same userid, name,
     * email and number with an "otp" instead.
     */
    @FormUrlEncoded
    @POST("edit-user-profile")
    Observable<UpdateProfileModel> updateProfileDetails(@Field("userid") String userid,
                                                        @Field("name") String name,
                                                        @Field("email") String email,
                                                        @Field("number") String number,
                                                        @Field("code") String code
    );


    /**
     * Posts the same four identifying fields as updateProfileDetails plus the otp, so callers keep
     * those values between the two calls.
     */
    @FormUrlEncoded
    @POST("verifyedituserprofile")
    Observable<UpdateOtpVerifyModel> verifyProfile(@Field("userid") String userid,
                                                   @Field("name") String name,
                                                   @Field("email") String email,
                                                   @Field("number") String number,
                                                   @Field("otp") String otp
    );

    /**
     * No input; the blog list comes back in one response.
     */
    @GET("get-all-blogs")
    Observable<BlogModel> getAllBlogs();

    /**
     * Selects a single blog by the id posted as "blog_id".
     */
    @FormUrlEncoded
    @POST("get-blog-details")
    Observable<BlogDetailModel> getBlogDetails(@Field("blog_id") String blog_id);

    /**
     * Shares its path with getHomePageDetailByUser and differs only by not sending user_id.
     */
    @FormUrlEncoded
    @POST("get-home-page-details")
    Observable<HomeMainModel> getHomePageDetails(@Field("city") String city, @Field("subcity") String subcity, @Field("country") String country);


    /**
     * Because a null Field is omitted, calling this with a null user_id produces the same body as
     * getHomePageDetails.
     */
    @FormUrlEncoded
    @POST("get-home-page-details")
    Observable<HomeMainModel> getHomePageDetailByUser(@Field("user_id") String user_id,
                                                      @Field("city") String city,
                                                      @Field("subcity") String subcity,
                                                      @Field("country") String country);

    /**
     * Lists services; the ids it returns feed getAppSubService.
     */
    @GET("get-app-services")
    Observable<Services> getAppService();

    /**
     * Subservices for one service, selected by "service_id".
     */
    @FormUrlEncoded
    @POST("get-app-subservices")
    Observable<QuoteSubServices> getAppSubService(@Field("service_id") String service_id);

    /**
     * Notifications for the user posted as "user_id".
     */
    @FormUrlEncoded
    @POST("notificationlist")
    Observable<NotificationModel> getNotificationList(@Field("user_id") String user_id);

    /**
     * Posts the same number and token as leadHistoryNew but to a different path and parsed into
     * LeadHistoryModel.
     */
    @FormUrlEncoded
    @POST("lead-history")
    Observable<LeadHistoryModel> leadHistory(@Field("number") String number, @Field("token") String token);

    /**
     * Same path segment as APIs.getLeadHistoryDetails, resolved here against the Retrofit base
     * URL.
     */
    @FormUrlEncoded
    @POST("lead-history-details")
    Observable<BookingHistoryDetailModel> leadHistoryDetails(@Field("lead_id") String lead_id);

    /**
     * Same four-field shape as saveCustomerQuoteStatus; the two differ in path and in whether the
     * last value is sent as "deal_status" or "lead_status".
     */
    @FormUrlEncoded
    @POST("customerclientmapping")
    Observable<SaveClientModel> saveDealStatus(
            @Field("lead_id") String lead_id,
            @Field("client_id") String client_id,
            @Field("remarks") String remarks,
            @Field("deal_status") String deal_status);

    /**
     * The status value goes under "lead_status"; the other three keys match saveDealStatus.
     */
    @FormUrlEncoded
    @POST("customerquotestatus")
    Observable<SaveLeadRecivedStatus> saveCustomerQuoteStatus(
            @Field("lead_id") String lead_id,
            @Field("client_id") String client_id,
            @Field("remarks") String remarks,
            @Field("lead_status") String lead_status);

    /**
     * Ratings are posted lmart_rating then service_rating, while customerLeadFeedback takes them
     * in the opposite Java order, so callers moving between the two must match arguments by key.
     */
    @FormUrlEncoded
    @POST("customerfeedback")
    Observable<FeedBackModel> customerFeedback(@Field("user_id") String user_id,
                                               @Field("lmart_rating") String lmart_rating,
                                               @Field("service_rating") String service_rating,
                                               @Field("message") String message,
                                               @Field("api_token") String api_token
    );

    /**
     * Fetches the referral code for the posted "user_id".
     */
    @FormUrlEncoded
    @POST("refercode")
    Observable<ReferCodeModel> getReferlCode(@Field("user_id") String user_id);

    /**
     * Sends the sender's user_id with the name and number of the person being referred.
     */
    @FormUrlEncoded
    @POST("referandearn")
    Observable<ReferModel> referEarn(
            @Field("user_id") String user_id,
            @Field("receiver_name") String receiver_name,
            @Field("receiver_number") String receiver_number);

    /**
     * Returns a Call rather than an Observable: execute blocks the calling thread, enqueue
     * delivers the result to a callback, and one Call instance runs only once, so a second request
     * needs clone or a new call.
     */
    @FormUrlEncoded
    @POST("lead-history-new")
    Call<LeadHistoryModel2> leadHistoryNew(@Field("number") String number, @Field("token") String token);

    /**
     * The values are posted in parameter order under the keys shown.
     */
    @FormUrlEncoded
    @POST("customerleadfeedback")
    Observable<DealFeedBackModel> customerLeadFeedback(@Field("user_id") String user_id,
                                               @Field("client_id") String client_id,
                                               @Field("lead_id") String lead_id,
                                               @Field("service_rating") String service_rating,
                                               @Field("lmart_rating") String lmart_rating,
                                               @Field("message") String message,
                                               @Field("api_token") String api_token
    );
}

/*
 * Contract for the app's data calls, each taking credentials and request values and returning an
 * rx Observable of a response model. Most methods take a token and a client id as plain Strings.
 * The Retrofit annotations, where present, name the header, query key, path segment or body each
 * argument maps to. Parameter order differs between methods, for example token first in user but
 * body first in updateStatus, and swapping two String arguments still compiles. saveUser is the
 * only member that returns nothing.
 */
package com.syririo.vlConnect.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.data.model.request.AcceptWithConditions;
import com.syririo.vlConnect.data.model.request.AddDocVendorRequest;
import com.syririo.vlConnect.data.model.request.CancelInspectionRequest;
import com.syririo.vlConnect.data.model.request.InspectedDateRequest;
import com.syririo.vlConnect.data.model.request.InspectionDateRequest;
import com.syririo.vlConnect.data.model.request.InvitationRequest;
import com.syririo.vlConnect.data.model.request.OrderRequest;
import com.syririo.vlConnect.data.model.request.TokenRequest;
import com.syririo.vlConnect.data.model.request.UpdateStatusRequest;
import com.syririo.vlConnect.data.model.request.VendorEditRequest;
import com.syririo.vlConnect.data.model.response.ActivityFeed;
import com.syririo.vlConnect.data.model.response.CalenderData;
import com.syririo.vlConnect.data.model.response.ClientListResponse;
import com.syririo.vlConnect.data.model.response.CommentsMessage;
import com.syririo.vlConnect.data.model.response.DeleteBidBraodcast;
import com.syririo.vlConnect.data.model.response.LogoutResponse;
import com.syririo.vlConnect.data.model.response.NearByOrders;
import com.syririo.vlConnect.data.model.response.NotificationResponse;
import com.syririo.vlConnect.data.model.response.OrderAcceptanceRequest;
import com.syririo.vlConnect.data.model.response.OrderContacts;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderMessaheList;
import com.syririo.vlConnect.data.model.response.OrderMsgOption;
import com.syririo.vlConnect.data.model.response.OrderReassignmentMappingModel;
import com.syririo.vlConnect.data.model.response.OrderReport;
import com.syririo.vlConnect.data.model.response.OrderRespone;
import com.syririo.vlConnect.data.model.response.OrderStatuses;
import com.syririo.vlConnect.data.model.response.OrdersList;
import com.syririo.vlConnect.data.model.response.UserDetails;
import com.syririo.vlConnect.data.model.response.UserEmailListModel;
import com.syririo.vlConnect.data.model.response.VendorBackgroundCheckResponseModel;
import com.syririo.vlConnect.data.model.response.VendorCompanyDocResponse;
import com.syririo.vlConnect.data.model.response.VendorCompanyInsuranceResponse;
import com.syririo.vlConnect.data.model.response.VendorDetailResponse;
import com.syririo.vlConnect.data.model.response.VendorLicenceResponse;
import com.syririo.vlConnect.data.model.response.VendorListResponse;
import com.syririo.vlConnect.data.model.response.VendorRoleMappingModel;
import com.syririo.vlConnect.data.model.response.VendorRoleModel;
import com.syririo.vlConnect.data.model.response.VendorStatusesResponse;
import com.syririo.vlConnect.data.model.response.VendorSyncedClientsModel;
import com.syririo.vlConnect.data.model.response.VendorUsersModel;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DataSource {
    /**
     * This is the only void member and the only one without auth values: it hands a UserDetails
     * over instead of fetching one.
     */
    void saveUser(UserDetails mUser);
    /**
     * Integer, Boolean and Double parameters throughout are boxed, so callers can pass null, and
     * what null does depends on the implementation.
     */
    Observable<NotificationResponse> getClientInvitationListCount(String token, String clientId, Integer countType);

    /**
     * The client id appears both as a plain argument and in the paging window of offset and limit.
     * notifyType is passed through unchanged.
     */
    Observable<NotificationResponse> getClientNotificationList(String token, String clientId, Integer offset, Integer limit, Integer notifyType);


    /**
     * This is the first of the methods whose annotations mark a request body plus the "token" and
     * "client_id" headers.
     */
    Observable<OrderRespone> updateStatus(@Body UpdateStatusRequest updateStatusRequest, @Header("token") String token,
                                          @Header("client_id") String clientId);


    Observable<OrderRespone> accept(@Body OrderAcceptanceRequest orderAcceptanceRequest, @Header("token") String token,
                                    @Header("client_id") String clientId);

    /**
     * Unlike its neighbours, this method has no annotations and takes the order id as a separate
     * argument next to its body.
     */
    Observable<OrderRespone> cancelInspection(String orderId, CancelInspectionRequest cancelInspectionRequest,
                                              String token, String clientId);

    Observable<OrderRespone> acceptWithConditions(@Body AcceptWithConditions acceptWithConditions, @Header("token") String token,
                                                  @Header("client_id") String clientId);

    Observable<OrderRespone> acceptInvitation(@Body InvitationRequest invitationRequest, @Header("token") String token,
                                              @Header("client_id") String clientId);

    Observable<OrderRespone> decline(@Body OrderAcceptanceRequest orderAcceptanceRequest, @Header("token") String token,
                                     @Header("client_id") String clientId);

    Observable<OrderRespone> declineInvitation(@Body InvitationRequest orderAcceptanceRequest, @Header("token") String token,
                                               @Header("client_id") String clientId);

    Observable<OrderGetById> getOrderById(@Path("id") String id, @Header("token") String token,
                                          @Header("client_id") String clientId);

    /**
     * The report request combines the path id with a documenttypeidentifier query key alongside
     * the usual headers.
     */
    Observable<OrderReport> getOrderReport(@Path("id") String id, @Query("documenttypeidentifier") String documenttypeidentifier,
                                           @Header("token") String token, @Header("client_id") String clientId);

    Observable<OrderRespone> setInspectionDate(@Body InspectionDateRequest inspectionDateRequest, @Header("token") String token,
                                               @Header("client_id") String clientId);

    Observable<OrderRespone> setInspectedDate(@Body InspectedDateRequest inspectedDateRequest, @Header("token") String token,
                                              @Header("client_id") String clientId);

    Observable<OrderRespone> updateFlag(@Body OrderRequest updateFlag, @Header("token") String token,
                                        @Header("client_id") String clientId);

    /**
     * Four query values describe the calling app and device: app version, OS version, brand and
     * model. logout takes the same set, so both must be kept in step.
     */
    Observable<UserDetails> user(@Header("token") String token,
                                 @Header("client_id") String clientId,
                                 @Query("appversion") String appversion,
                                 @Query("osversion") String osversion,
                                 @Query("devicebrand") String devicebrand,
                                 @Query("devicemodel") String devicemodel

                                 );

    Observable<LogoutResponse> logout(@Header("token") String token,
                                      @Header("client_id") String clientId,
                                      @Query("appversion") String appversion,
                                      @Query("osversion") String osversion,
                                      @Query("devicebrand") String devicebrand,
                                      @Query("devicemodel") String devicemodel

    );

    /**
     * A TokenRequest body is sent together with the current token header.
     */
    Observable<LogoutResponse> refreshToken(@Body TokenRequest tokenRequest,
                                            @Header("token") String token,
                                            @Header("client_id") String clientId);

    /**
     * No token is needed here, only an email query and the client id header.
     */
    Observable<LogoutResponse> forgetPass(@Query("email") String email, @Header("client_id") String clientId);

    /**
     * Eleven parameters of repeated types in a fixed order include five Booleans in a row.
     * Swapping two of them compiles but sends the wrong filter.
     */
    Observable<OrdersList> ordersList(
            @Header("token") String token,
            @Header("client_id") String clientId,
            @Query("openorders") Boolean openorders,
            @Query("flagged") Boolean flagged,
            @Query("priority") String priority,
            @Query("hasunreadmessages") Boolean hasunreadmessages,
            @Query("revisionrequestedorders") Boolean revisionrequestedorders,
            @Query("pastdueorders") Boolean pastdueorders,
            @Query("orderstatusid") Integer orderstatusid,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit

    );




    Observable<ActivityFeed> getOrderFeedback(
            @Path("id") String id,
            @Header("token") String token,
            @Header("client_id") String clientId
    );

    Observable<OrderStatuses> getStatuses(@Header("token") String token,
                                          @Header("client_id") String clientId
    );

    /**
     * Year and month are passed as Strings, so their formatting is up to the caller.
     */
    Observable<CalenderData> getCalenderData(@Query("year") String year, @Query("month") String month,
                                             @Header("token") String token, @Header("client_id") String clientId);

    Observable<ClientListResponse> getClientList(@Header("token") String token, @Header("client_id") String clientId);

    Observable<CommentsMessage> getMessageList(
            @Header("token") String token,
            @Header("client_id") String clientId);

    Observable<OrderContacts> getContactId(
            @Path("id") String id,
            @Header("token") String token,
            @Header("client_id") String clientId);

    /**
     * The nearby search is anchored on an order id and radius.
     */
    Observable<NearByOrders> nearByOrders(@Query("orderid") Integer orderId, @Query("radius") Integer radius,
                                          @Header("token") String token, @Header("client_id") String clientId);

    /**
     * The map search is anchored on a latitude and longitude. Note that the parameter named filter
     * maps to the "flagged" key and rushfilter maps to "rush".
     */
    Observable<NearByOrders> nearByOrdersForMap(@Query("currentlatitude") Double lat, @Query("currentlongitude") Double lng,
                                                @Query("radius") Integer radius, @Query("flagged") Boolean filter,
                                                @Query("rush") Boolean rushfilter,
                                                @Query("daterange") String datefilter,
                                                @Header("token") String token, @Header("client_id") String clientId);

    /**
     * This method and getPostDocumentUpdateVendor share one signature and are both unannotated, so
     * only the method name tells them apart.
     */
    Observable<OrderRespone> getPostDocumentUpdate(AddDocVendorRequest addDocVendorRequest, String token,
                                                   String clientId);

    Observable<OrderRespone> getPostDocumentUpdateVendor(AddDocVendorRequest addDocVendorRequest, String token,
                                                         String clientId);


    /**
     * privacyPolicy and termsAndConditions return a raw ResponseBody rather than a model and need
     * only the client id.
     */
    Observable<ResponseBody> privacyPolicy(@Header("client_id") String clientId);

    Observable<ResponseBody> termsAndConditions(@Header("client_id") String clientId);

    /**
     * From here on, most vendor calls carry no annotations. This one adds page, limit, statusType
     * and searchText to the usual credentials.
     */
    Observable<VendorListResponse> getVendorList(String token, String clientId,
                                                 Integer page, Integer limit,
                                                 String statusType, String searchText);

    Observable<VendorDetailResponse> getVendorByID(Integer vendorid, String token,
                                                   String clientId);

    Observable<VendorStatusesResponse> getVendorStatuses(String token,
                                                         String clientId);

    Observable<VendorRoleModel> getVendorRolesByID(Integer vendorid, String token,
                                                   String clientId);

    Observable<VendorUsersModel> getVendorUsers(Integer vendorid, String token,
                                                String clientId);

    Observable<VendorBackgroundCheckResponseModel> getVendorBackgroundCheck(Integer vendorid, String token,
                                                                            String clientId);

    Observable<VendorSyncedClientsModel> getVendorSyncedClients(Integer vendorid, String token,
                                                                String clientId);

    Observable<VendorLicenceResponse> getVendorLicence(Integer vendorid, String token,
                                                       String clientId);


    Observable<VendorCompanyInsuranceResponse> getCompanyInsurance(Integer vendorid, String token,
                                                                   String clientId);

    /**
     * This method takes an insurance id rather than a vendor id. getVendorDoc adds a document id
     * and returns a raw Gson JsonObject.
     */
    Observable<VendorCompanyDocResponse> getCompanyInsuranceDoc(Integer vendorinsuranceid, String token,
                                                                String clientId);

    Observable<JsonObject> getVendorDoc(Integer vendorinsuranceid, Integer documentid,
                                        String token, String clientId);

    Observable<OrderReassignmentMappingModel> getReassignmentVendors(Integer orderid, String token,
                                                                     String clientId);

    Observable<VendorRoleMappingModel> getVendorRoleNames(Integer vendorid, String token,
                                                          String clientId);

    /**
     * Only the body is annotated here, while the token and client id are plain arguments.
     */
    Observable<OrderRespone> editVendor(@Body VendorEditRequest vendorEditRequest, String token,
                                        String clientId);

    /**
     * The fee split items go out as a Gson JsonArray exactly as the caller built it.
     */
    Observable<OrderRespone> updateVendorFeeSplit(JsonArray orderFeeSplitItem, String token,
                                                  String clientId);

    /**
     * This lookup takes no token, only an email and the client id.
     */
    Observable<UserEmailListModel> getUsersByEmail(String email, String clientId);

    /**
     * deleteBid and deleteBroadacast share one signature and one response type, differing only by
     * name.
     */
    Observable<DeleteBidBraodcast> deleteBid(Integer id, String token,
                                             String clientId);

    Observable<DeleteBidBraodcast> deleteBroadacast(Integer id, String token,
                                                    String clientId);


    /**
     * Unlike getClientNotificationList, this takes no separate client id argument or notify type,
     * only the two headers and the offset and limit.
     */
    Observable<NotificationResponse> getNotificationList(@Header("token") String token, @Header("client_id") String clientId,
                                                         @Query("offset") Integer offset, @Query("limit") Integer limit);

    Observable<NotificationResponse> getNotificationListCount(@Header("token") String token, @Header("client_id") String clientId);

    Observable<OrderMessaheList> getOrderMessageesById(@Query("orderId") String id, @Header("token") String token,
                                                       @Header("client_id") String clientId);

    /**
     * Marking all notifications read reuses LogoutResponse, the same type returned by logout,
     * refreshToken and forgetPass.
     */
    Observable<LogoutResponse> markAllNotification(@Header("token") String token, @Header("client_id") String clientId);

    /**
     * undoMsg and deleteMsg share one signature, an Integer path id plus headers, and one
     * OrderMsgOption result.
     */
    Observable<OrderMsgOption> undoMsg(@Path("id") Integer id, @Header("token") String token,
                                       @Header("client_id") String clientId);


    Observable<OrderMsgOption> deleteMsg(@Path("id") Integer id, @Header("token") String token,
                                         @Header("client_id") String clientId);

}

/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method pairs an endpoint path
 * and verb with the headers, query values, path segments and body it sends, and names the type the
 * response is converted into. Retrofit builds the implementation at runtime. Every call returns an
 * RxJava 1 Observable that runs the request when subscribed and then emits one converted result or
 * an error. Most methods carry the session value in the token header and a client_id header; a
 * small set sends only client_id. Nothing is stored here, so callers pass every header on every
 * call.
 */
package com.syririo.vlConnect.data.source.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.data.model.request.AcceptWithConditions;
import com.syririo.vlConnect.data.model.request.AddDocVendorRequest;
import com.syririo.vlConnect.data.model.request.AddDocsRequest;
import com.syririo.vlConnect.data.model.request.CancelInspectionRequest;
import com.syririo.vlConnect.data.model.request.InspectedDateRequest;
import com.syririo.vlConnect.data.model.request.InspectionDateDeactiveRequest;
import com.syririo.vlConnect.data.model.request.InspectionDateRequest;
import com.syririo.vlConnect.data.model.request.InvitationRequest;
import com.syririo.vlConnect.data.model.request.OrderRequest;
import com.syririo.vlConnect.data.model.request.PostDocsUploadRequest;
import com.syririo.vlConnect.data.model.request.TokenRequest;
import com.syririo.vlConnect.data.model.request.UpdateStatusRequest;
import com.syririo.vlConnect.data.model.request.VendorEditRequest;
import com.syririo.vlConnect.data.model.response.ACHPaymentGetModel;
import com.syririo.vlConnect.data.model.response.ActivityFeed;
import com.syririo.vlConnect.data.model.response.AddDocResponse;
import com.syririo.vlConnect.data.model.response.AppConfigResponseModel;
import com.syririo.vlConnect.data.model.response.BidDetailDataModel;
import com.syririo.vlConnect.data.model.response.BidFilesDataModel;
import com.syririo.vlConnect.data.model.response.BidMesgsDataModel;
import com.syririo.vlConnect.data.model.response.BidRequestDataModel;
import com.syririo.vlConnect.data.model.response.BidRequestsCountDataModel;
import com.syririo.vlConnect.data.model.response.BillCreatedOrder;
import com.syririo.vlConnect.data.model.response.BroadcastDetailDataModel;
import com.syririo.vlConnect.data.model.response.BroadcastFilesDataModel;
import com.syririo.vlConnect.data.model.response.BroadcastMesgsDataModel;
import com.syririo.vlConnect.data.model.response.BroadcastRequestDataModel;
import com.syririo.vlConnect.data.model.response.BroadcastRequestsCountDataModel;
import com.syririo.vlConnect.data.model.response.CalenderData;
import com.syririo.vlConnect.data.model.response.Client;
import com.syririo.vlConnect.data.model.response.ClientListResponse;
import com.syririo.vlConnect.data.model.response.CommentsMessage;
import com.syririo.vlConnect.data.model.response.DeleteBidBraodcast;
import com.syririo.vlConnect.data.model.response.EngagementInstructionsModel;
import com.syririo.vlConnect.data.model.response.GeneralResponse;
import com.syririo.vlConnect.data.model.response.ImperativeOrdersModel;
import com.syririo.vlConnect.data.model.response.ImperativeOrdersNewModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.LogoutResponse;
import com.syririo.vlConnect.data.model.response.NearByOrders;
import com.syririo.vlConnect.data.model.response.NotificationResponse;
import com.syririo.vlConnect.data.model.response.OrderAcceptanceRequest;
import com.syririo.vlConnect.data.model.response.OrderContacts;
import com.syririo.vlConnect.data.model.response.OrderDocTypesResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderMessaheList;
import com.syririo.vlConnect.data.model.response.OrderMsgOption;
import com.syririo.vlConnect.data.model.response.OrderReassignmentMappingModel;
import com.syririo.vlConnect.data.model.response.OrderReport;
import com.syririo.vlConnect.data.model.response.OrderRespone;
import com.syririo.vlConnect.data.model.response.OrderStatuses;
import com.syririo.vlConnect.data.model.response.OrdersList;
import com.syririo.vlConnect.data.model.response.PaymentCardInfoModel;
import com.syririo.vlConnect.data.model.response.PhotoTypeModel;
import com.syririo.vlConnect.data.model.response.ProposedDatesResponse;
import com.syririo.vlConnect.data.model.response.ReminderModel;
import com.syririo.vlConnect.data.model.response.StateData;
import com.syririo.vlConnect.data.model.response.SubscriberDataModel;
import com.syririo.vlConnect.data.model.response.SubscribersModel;
import com.syririo.vlConnect.data.model.response.SystemAdminSettingModel;
import com.syririo.vlConnect.data.model.response.UploadFileResponse;
import com.syririo.vlConnect.data.model.response.UserACLModel;
import com.syririo.vlConnect.data.model.response.UserDetails;
import com.syririo.vlConnect.data.model.response.UserEmailListModel;
import com.syririo.vlConnect.data.model.response.VendorBackgroundCheckResponseModel;
import com.syririo.vlConnect.data.model.response.VendorCompanyDocResponse;
import com.syririo.vlConnect.data.model.response.VendorCompanyInsuranceResponse;
import com.syririo.vlConnect.data.model.response.VendorDetailResponse;
import com.syririo.vlConnect.data.model.response.VendorDocumentListResponse;
import com.syririo.vlConnect.data.model.response.VendorLicenceResponse;
import com.syririo.vlConnect.data.model.response.VendorListResponse;
import com.syririo.vlConnect.data.model.response.VendorOrderStatusesDataModel;
import com.syririo.vlConnect.data.model.response.VendorRoleMappingModel;
import com.syririo.vlConnect.data.model.response.VendorRoleModel;
import com.syririo.vlConnect.data.model.response.VendorStatusesResponse;
import com.syririo.vlConnect.data.model.response.VendorSyncedClientsModel;
import com.syririo.vlConnect.data.model.response.VendorUsersModel;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface RESTInterface {

    /**
     * Sends the same four device query values as user(); any that is null is dropped from the URL
     * rather than sent empty. LogoutResponse is also the result type of markAllNotification,
     * forgetPass and refreshToken.
     */
    @GET("/api/v1/User/Logout")
    Observable<LogoutResponse> logout(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("appversion") String appVersion, @Query("osversion") String osVersion, @Query("devicebrand") String deviceBrand, @Query("devicemodel") String devicemodel);

    @POST("/api/v1/Notification/MarkAll")
    Observable<LogoutResponse> markAllNotification(@Header("token") String sessKey, @Header("client_id") String clientID);

    /*Orders*/
    @GET("/api/v1/Order/List")
    Observable<OrdersList> ordersList(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("openorders") Boolean openOrders, @Query("flagged") Boolean flagged, @Query("priority") String priority, @Query("hasunreadmessages") Boolean hasunreadmessages, @Query("revisionrequestedorders") Boolean revisionRequested, @Query("pastdueorders") Boolean isPastDueOrders, @Query("orderstatusid") Integer orderStatusId, @Query("offset") Integer skipValue, @Query("limit") Integer limit);


    /**
     * Sends only client_id and no token header, like the other account, lookup and login calls
     * below. Request and response are free-form Gson JsonObject trees, so no field names are fixed
     * here; a renamed server field shows up only when the caller reads it.
     */
    @POST("/api/v1/Account/Create")
    Observable<JsonObject> createAccount(@Body JsonObject organization, @Header("client_id") String clientID);

    /**
     * The body is a JsonArray, so the top-level JSON is a list rather than an object; an empty
     * array is still sent, as [].
     */
    @POST("/api/v1/Vendor/UpdateVendorRoleFee")
    Observable<OrderRespone> updateVendorFeeSplit(@Body JsonArray organization, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/SubscriberOrderStatus/GetAllStatusesForVendor")
    Observable<VendorOrderStatusesDataModel> getAllStatusesForVendor(@Header("token") String sessKey, @Header("client_id") String clientID);

    @POST("/api/v1/Account/VerifyLicense")
    Observable<JsonObject> verifyLiscence(@Body JsonObject organization, @Header("client_id") String clientID);

    @POST("/api/v1/Subscriber/SearchByName")
    Observable<JsonObject> verifyCompany(@Body JsonObject organization, @Header("client_id") String clientID);

    /**
     * Looks an account up by the userlogin query value. A null email drops the parameter entirely
     * instead of sending an empty value.
     */
    @GET("/api/v1/User/SearchByLogin")
    Observable<JsonObject> verifyEmail(@Query("userlogin") String email, @Header("client_id") String clientID);

    /**
     * The String id is percent-encoded before it replaces {id}. A value containing a slash
     * therefore stays inside one path segment instead of adding a new one.
     */
    @GET("/api/v1/ClientMaster/GetByID/{id}")
    Observable<Client> getClienBytMasterId(@Path("id") String filename, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Identical in shape to submitBroadcastRequest below: both post a JsonObject the caller builds
     * and differ only in the endpoint.
     */
    @POST("/api/v1/BidResponse/Update")
    Observable<JsonObject> submitBidRequest(@Body JsonObject organization, @Header("token") String sessKey, @Header("client_id") String clientID);

    @POST("/api/v1/BroadcastResponse/Update")
    Observable<JsonObject> submitBroadcastRequest(@Body JsonObject organization, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * This call, getClienBytMasterId and getClientById all parse into the same Client model from
     * three different endpoints, so that model has to fit each of their responses.
     */
    @GET("/api/v1/ClientMaster/GetInvitationByNotificationID/{id}")
    Observable<Client> getClientByNotificationId(@Path("id") String filename, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/Client/GetByID/{id}")
    Observable<Client> getClientById(@Path("id") String filename, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/Client/GetAll")
    Observable<ClientListResponse> getClientList(@Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Returns a raw JsonObject, whereas getOrderById further down converts order data into the
     * typed OrderGetById.
     */
    @GET("/api/v1/Order/InfoNew/{id}")
    Observable<JsonObject> getOrderInfo(@Path("id") String filename, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * An Integer path value is written with toString, so 42 yields
     * /api/v1/order/productsbyorderid/42. The lowercase path is sent exactly as written.
     */
    @GET("/api/v1/order/productsbyorderid/{id}")
    Observable<JsonObject> getProductsById(@Path("id") Integer filename, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/Dashboard/SummaryDataCount")
    Observable<JsonObject> dashboardGrid(@Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/Dashboard/OrderCountByStatus")
    Observable<JsonObject> dashboardList(@Header("token") String sessKey, @Header("client_id") String clientID);

    @POST("/api/v1/Account/CreateVendor")
    Observable<JsonObject> createVendorAccount(@Body JsonObject organization, @Header("client_id") String clientID);

    /**
     * Every filter is optional: a null radius, Boolean or dateRange is omitted. A non-null Boolean
     * is sent as true or false. Latitude and longitude are Doubles written with Double.toString.
     */
    @GET("/api/v1/Order/SearchNearByOrdersForMap")
    Observable<NearByOrders> nearByOrdersForMap(@Query("currentlatitude") Double latitude, @Query("currentlongitude") Double longitude, @Query("radius") Integer radiusValue, @Query("flagged") Boolean isFlagged, @Query("rush") Boolean isRush, @Query("daterange") String dateRange, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/Order/SearchNearByOrders")
    Observable<NearByOrders> nearByOrders(@Query("orderid") Integer orderId, @Query("radius") Integer radiusValue, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Same URL as nearByOrders. This method and broadcastNearByOrders have identical signatures
     * and query names, so only the isBidRequestOrder value each caller passes tells the two
     * requests apart.
     */
    @GET("/api/v1/Order/SearchNearByOrders")
    Observable<NearByOrders> bidNearByOrders(@Query("orderid") Integer orderId, @Query("radius") Integer radiusValue, @Query("isBidRequestOrder") Boolean isBidRequestOrder, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/Order/SearchNearByOrders")
    Observable<NearByOrders> broadcastNearByOrders(@Query("orderid") Integer orderId, @Query("radius") Integer radiusValue, @Query("isBidRequestOrder") Boolean isBidRequestOrder, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/Document/Download")
    Observable<ResponseBody> downloadVendorBackgroundCheckReport(@Query("documentid") Integer documentid, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Each subscription sends a new request, so subscribing twice to one returned Observable
     * accepts the order twice; share or cache it if several observers need the result. A non-2xx
     * status reaches onError as an HttpException instead of arriving as an OrderRespone.
     */
    @POST("/api/v1/Order/Accept")
    Observable<OrderRespone> accept(@Body OrderAcceptanceRequest orderAcceptanceRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * The order id travels only in the path; the POST itself carries an empty body.
     */
    @POST("/api/v1/Order/PushOrderToInspectionApp/{id}")
    Observable<OrderRespone> pushToInspection(@Path("id") String id, @Header("token") String sessKey, @Header("client_id") String clientID);

    @POST("/api/v1/Order/UpdateStatus")
    Observable<OrderRespone> updateStatus(@Body UpdateStatusRequest orderAcceptanceRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Takes the same OrderAcceptanceRequest type as accept, so one request object can drive either
     * call.
     */
    @POST("/api/v1/Order/Decline")
    Observable<OrderRespone> decline(@Body OrderAcceptanceRequest orderAcceptanceRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    @POST("/api/v1/Order/UpdateFlag")
    Observable<OrderRespone> updateFlag(@Body OrderRequest orderAcceptanceRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    @POST("/api/v1/Order/SetInspectedDate")
    Observable<OrderRespone> setInspectedDate(@Body InspectedDateRequest orderAcceptanceRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Sets an inspection date. setInspectionDateDeactive below sends a separate request type to a
     * different controller for proposed dates.
     */
    @POST("/api/v1/Order/SetInspectionDate")
    Observable<OrderRespone> setInspectionDate(@Body InspectionDateRequest inspectionDateRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    @POST("/api/v1/OrderProposedInspectionDate/SetProposedInspectionDateDeactive")
    Observable<OrderRespone> setInspectionDateDeactive(@Body InspectionDateDeactiveRequest inspectionDateDeactiveRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Accept and decline of an invitation share the InvitationRequest body and the OrderRespone
     * result; only the endpoint differs.
     */
    @POST("/api/v1/Appraiser/AcceptInvitation")
    Observable<OrderRespone> acceptInvitation(@Body InvitationRequest invitationRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    @POST("/api/v1/Appraiser/DeclineInvitation")
    Observable<OrderRespone> declineInvitation(@Body InvitationRequest invitationRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Deletes through a POST with an Integer path id and an empty body, not through the DELETE
     * verb that deleteMsg uses.
     */
    @POST("/api/v1/BidRequestOrder/DeleteBidOrder/{id}")
    Observable<DeleteBidBraodcast> deleteBid(@Path("id") Integer orderId, @Header("token") String sessKey, @Header("client_id") String clientID);

    @POST("/api/v1/BroadcastRequestOrder/DeleteBroadcastOrder/{id}")
    Observable<DeleteBidBraodcast> deleteBroadcast(@Path("id") Integer orderId, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Combines a path id with a JSON body. Both must be non-null, or Retrofit throws before the
     * request is built.
     */
    @POST("/api/v1/Order/CancelInspection/{id}")
    Observable<OrderRespone> cancelInspection(@Path("id") String orderId, @Body CancelInspectionRequest cancelInspectionRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    @POST("/api/v1/Order/AcceptWithConditions")
    Observable<OrderRespone> acceptWithConditions(@Body AcceptWithConditions acceptWithConditions, @Header("token") String sessKey, @Header("client_id") String clientID);
    /*Search list*/

    @GET("/api/v1/Order/List")
    Observable<OrdersList> getSearchList(@Query("key") String key, @Header("token") String sessKey, @Header("client_id") String clientID);

    /*For Vendors*/

    @GET("/api/v1/Vendor/GetVendorRoleMappingByVendorID/{id}")
    Observable<VendorRoleMappingModel> getVendorRoles(@Path("id") Integer vendorId, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Takes no arguments beyond the two headers, so the result depends only on the session the
     * token identifies.
     */
    @GET("/api/v1/User/ListACL")
    Observable<UserACLModel> getAllUserACL(@Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Sends the vendor id as a query value, while getVendorRoles above puts it in the path of a
     * different endpoint.
     */
    @GET("/api/v1/VendorRole/GetAll")
    Observable<VendorRoleModel> getVendorRolesByID(@Query("vendorid") Integer vendorId, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/Vendor/GetVendorStatuses")
    Observable<VendorStatusesResponse> getVendorStatuses(@Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/Vendor/GetByID/{id}")
    Observable<VendorDetailResponse> getVendorByID(@Path("id") Integer id, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Returns the generic OrderRespone even though it updates a vendor, so callers read the
     * outcome from that shared model.
     */
    @POST("/api/v1/Vendor/Update")
    Observable<OrderRespone> editVendor(@Body VendorEditRequest vendorEditRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/Vendor/GetClienMasterByVendor")
    Observable<VendorSyncedClientsModel> getVendorSyncedClients(@Query("vendorid") Integer vendorId, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/VendorLicense/GetLicenseByVendorID/{id}")
    Observable<VendorLicenceResponse> getVendorLicence(@Path("id") Integer id, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Both filters are optional Integers. A null matervendordocumenttypeid drops that filter and
     * leaves only vendorid in the URL.
     */
    @GET("/api/v1/VendorDocument/GetDocumentByVendorID")
    Observable<JsonObject> getVendorDocument(@Query("vendorid") Integer id, @Query("matervendordocumenttypeid") Integer matervendordocumenttypeid, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/VendorDocument/GetAll")
    Observable<VendorDocumentListResponse> getVendorDocuments(@Query("vendorid") Integer id, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/user/list")
    Observable<VendorUsersModel> getVendorUsers(@Query("vendorId") Integer id, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Paged and sorted. skipValue goes out as offset, and orderBy and sortOrder are passed through
     * as given. Any null among the four is omitted.
     */
    @GET("/api/v1/vendor/List")
    Observable<VendorListResponse> getVendorList(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("offset") Integer skipValue, @Query("limit") Integer limit, @Query("orderby") String orderBy, @Query("sortorder") String sortOrder);

    /**
     * Reads the same Subscriber/GetByID resource as getSubscriberDataBySubsId but converts it into
     * VendorCompanyInsuranceResponse. That method's path has no leading slash, so the two URLs
     * agree only when the base URL has no path of its own.
     */
    @GET("/api/v1/Subscriber/GetByID/{id}")
    Observable<VendorCompanyInsuranceResponse> getCompanyInsurance(@Path("id") Integer id, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/SubscriberDocument/GetSubscriberInsuranceDocument")
    Observable<VendorCompanyDocResponse> getCompanyInsuranceDoc(@Query("subscriberid") Integer subscriberId, @Header("token") String sessKey, @Header("client_id") String clientID);

    /*Orders Below*/
    @GET("/api/v1/Order/GetByID/{id}")
    Observable<OrderGetById> getOrderById(@Path("id") String filename, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/OrderContact/GetByOrderID/{id}")
    Observable<OrderContacts> getContactId(@Path("id") String filename, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/OrderMessage/GetAll/{orderId}")
    Observable<OrderMessaheList> getOrderMessageesById(@Path("orderId") String orderId, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. Paths
     * starting with / resolve from the host root instead. The same applies to the other slash-less
     * paths below.
     */
    @GET("api/v1/OrderProposedInspectionDate/GetProposedInspectionDates")
    Observable<ProposedDatesResponse> getProposedInspectDates(@Query("orderid") Integer orderId, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/Order/GetOrderReassignmentMapping")
    Observable<OrderReassignmentMappingModel> getReassignmentMappingVendors(@Query("orderid") Integer orderId, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/Order/EngagementInstructionByOrder")
    Observable<EngagementInstructionsModel> getEngagementInstructionByOrderId(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("orderid") Integer orderId);

    /**
     * Returns the order's event history as ActivityFeed. The order id is a String path value.
     */
    @GET("/api/v1/OrderEvent/GetByOrderID/{id}")
    Observable<ActivityFeed> getOrderFeedback(@Path("id") String filename, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * documenttypeidentifier is optional. When it is null the query is omitted and only the order
     * id in the path selects documents.
     */
    @GET("/api/v1/OrderDocument/GetByOrderID/{id}")
    Observable<OrderReport> getOrderReport(@Path("id") String filename, @Query("documenttypeidentifier") String identifier, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Each of the four download methods here puts the document id in the path and returns an
     * unconverted ResponseBody. downloadVendorBackgroundCheckReport above instead sends its id as
     * a query value.
     */
    @GET("/api/v1/OrderDocument/Download/{id}")
    Observable<ResponseBody> downloadFile(@Path("id") String filename, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/VendorDocument/Download/{id}")
    Observable<ResponseBody> downloadVendorFile(@Path("id") String filename, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/BidRequest/Download/{id}")
    Observable<ResponseBody> downloadBidFile(@Path("id") String filename, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/BroadcastRequest/Download/{id}")
    Observable<ResponseBody> downloadBroadcastFile(@Path("id") String filename, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Takes only client_id, so privacy and terms text can be fetched without a session value. The
     * text arrives as raw ResponseBody bytes.
     */
    @GET("/api/v1/System/PrivacyPolicy")
    Observable<ResponseBody> privacyPolicy(@Header("client_id") String clientID);

    @GET("/api/v1/System/TermsAndConditions")
    Observable<ResponseBody> termsAndConditions(@Header("client_id") String clientID);

    @POST("/api/v1/OrderMessage/UndoMessage/{id}")
    Observable<OrderMsgOption> undoMsg(@Path("id") Integer id, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Uses the DELETE verb with no body. The message id is an Integer path value.
     */
    @DELETE("/api/v1/OrderMessage/Delete/{id}")
    Observable<OrderMsgOption> deleteMsg(@Path("id") Integer id, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * A POST whose only input is the orderId query value; the request body is empty.
     */
    @POST("/api/v1/Order/BillCreatedOrder")
    Observable<BillCreatedOrder> getBillCreatedOrder(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("orderId") Integer orderId);

    /**
     * Observable<Object> leaves the reply untyped, so the caller gets whatever generic structure
     * the converter builds, not a model class.
     */
    @POST("/api/v1/OrderMessage/Add")
    Observable<Object> addComment(@Body JsonObject addMessageRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * addDocs and updateDocs send the same AddDocsRequest type and return AddDocResponse; only the
     * endpoint decides whether a document is added or updated.
     */
    @POST("/api/v1/OrderDocument/Add")
    Observable<AddDocResponse> addDocs(@Body AddDocsRequest addDocsRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    @POST("/api/v1/OrderDocument/Update")
    Observable<AddDocResponse> updateDocs(@Body AddDocsRequest addDocsRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    @POST("/api/v1/OrderDocument/PostDocumentUploadActions")
    Observable<AddDocResponse> uploadPostDocs(@Body PostDocsUploadRequest addDocsRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    @POST("/api/v1/VendorDocument/Update")
    Observable<OrderRespone> getPostDocumentUpdateVendor(@Body AddDocVendorRequest addDocsRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    @Multipart
    @POST("api/v1/file/UploadOrderXML")
    Observable<UploadFileResponse> uploadXMLFile(@Query("form") String form, @Query("type") String type, @Header("token") String sessKey, @Header("client_id") String clientID, @Part MultipartBody.Part file);

    @Multipart
    @POST("api/v1/file/UploadDocument")
    Observable<UploadFileResponse> uploadFile(@Query("form") String form, @Query("type") String type, @Header("token") String sessKey, @Header("client_id") String clientID, @Part MultipartBody.Part file);


    @GET("/api/v1/Notification/UnreadNotificationsCount")
    Observable<JsonObject> getUnreadNotificationCount(@Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * The map is serialized as one JSON object of string fields. An empty map still sends {},
     * while a null map makes Retrofit throw.
     */
    @POST("/api/v1/OrderMessage/MarkedRead")
    Observable<Object> messageStatus(@Body Map<String, String> messageStatusRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Carries both a path id and a JSON body; the response is untyped, as for addComment.
     */
    @POST("/api/v1/OrderMessage/MarkedAllReadByOrderID/{id}")
    Observable<Object> markAllMessage(@Body JsonObject messageStatusRequest, @Path("id") String filename, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * POST with neither body nor query; both headers alone select the subscriber whose terms are
     * accepted.
     */
    @POST("api/v1/Subscriber/AcceptTermAndCondition")
    Observable<JsonObject> acceptTermsAndConditions(@Header("token") String sessKey, @Header("client_id") String clientID);

    @POST("/api/v1/homeownerInspectionTool/SendInspectionLink")
    Observable<Object> getInspectionToolURL(@Body Map<String, String> inspectionToolRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * A GET whose clientmasterid query value selects the agreement being updated. A null id drops
     * the query entirely.
     */
    @GET("api/v1/Appraiser/UpdateClientAgreement")
    Observable<JsonObject> getAcceptClientAgreement(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("clientmasterid") Integer clientmasterid);

    /**
     * The bid and broadcast count calls mirror each other and take only the two headers.
     */
    @GET("api/v1/BroadcastRequestOrder/GetBroadcastRequestOrderCount")
    Observable<BroadcastRequestsCountDataModel> getBroadcastRequestsCount(@Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("api/v1/BidRequestOrder/GetBidRequestOrderCount")
    Observable<BidRequestsCountDataModel> getBidRequestsCount(@Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Paged list: skipValue is sent as offset and limit as limit. If both are null, no paging
     * parameters are sent at all.
     */
    @GET("api/v1/BroadcastRequest/list")
    Observable<BroadcastRequestDataModel> getBroadcastRequests(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("offset") Integer skipValue, @Query("limit") Integer limit);

    @GET("api/v1/bidRequest/list")
    Observable<BidRequestDataModel> getBidRequests(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("offset") Integer skipValue, @Query("limit") Integer limit);

    /**
     * Same URL as getBidRequests, plus an optional responsestatus filter that is omitted when
     * null.
     */
    @GET("api/v1/bidRequest/list")
    Observable<BidRequestDataModel> getBidRequestsWithFilter(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("offset") Integer skipValue, @Query("limit") Integer limit, @Query("responsestatus") String responseStatus);

    @GET("/api/v1/BroadcastRequestOrder/GetBroadcastOrderByID/{id}")
    Observable<BroadcastDetailDataModel> getBroadcastByID(@Path("id") String id, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/BidRequestOrder/GetBidRequestOrderByID/{id}")
    Observable<BidDetailDataModel> getBidByID(@Path("id") String id, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * The broadcast request id is a String query value here, while getBroadMessagesById passes a
     * request id in the path.
     */
    @GET("/api/v1/BroadcastRequest/GetAllDocumentsByBroadcastRequestID")
    Observable<BroadcastFilesDataModel> getBroadDocumentsById(@Query("broadcastRequestId") String broadcastRequestId, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/BroadcastRequest/GetMessageByBroadcastRequestID/{id}")
    Observable<BroadcastMesgsDataModel> getBroadMessagesById(@Path("id") String id, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/bidRequest/GetAllDocumentsByBidRequestID")
    Observable<BidFilesDataModel> getBidDocumentsById(@Query("bidRequestId") String broadcastRequestId, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/bidRequest/GetMessageByBidRequestID/{id}")
    Observable<BidMesgsDataModel> getBidMessageesById(@Path("id") String id, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Reuses the paged list endpoint but sends only bidRequestId, with no offset or limit.
     */
    @GET("api/v1/bidRequest/list")
    Observable<BidRequestDataModel> getBidRequestListById(@Query("bidRequestId") String bidRequestId, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("api/v1/BroadcastRequest/list")
    Observable<BroadcastRequestDataModel> getBroadcastRequestListById(@Query("broadcastRequestId") String bidRequestId, @Header("token") String sessKey, @Header("client_id") String clientID);


    @GET("/api/v1/Dashboard/GetOrderReminder/{timeperiod}")
    Observable<ReminderModel> reminderList(@Path("timeperiod") String timeperiod, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Credentials go as a JSON object built from the map, with only client_id as a header, since
     * no token exists yet. The LoginResponse here is the same type userTokenRefresh returns.
     */
    @POST("/api/v1/User/Login")
    Observable<LoginResponse> login(@Body Map<String, String> loginRequest, @Header("client_id") String clientID);

    /**
     * A GET that sends the login as a query value and no token header, and returns the same
     * LoginResponse as login.
     */
    @GET("/api/v1/User/TokenRefresh")
    Observable<LoginResponse> userTokenRefresh(@Query("userlogin") String userLogin, @Header("client_id") String clientID);

    @GET("/api/v1/User/Recover")
    Observable<LogoutResponse> forgetPass(@Query("userlogin") String userLogin, @Header("client_id") String clientID);

    /**
     * Posts a TokenRequest under the session token header; the result reuses LogoutResponse.
     */
    @POST("/api/v1/User/UpdateUserFCMToken")
    Observable<LogoutResponse> refreshToken(@Body TokenRequest tokenRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Unlike most methods, the path id comes after the two headers in the argument list; Retrofit
     * still places it by annotation.
     */
    @GET("api/v1/Subscriber/GetByID/{id}")
    Observable<SubscriberDataModel> getSubscriberDataBySubsId(@Header("token") String sessKey, @Header("client_id") String clientID, @Path("id") Integer filename);

    @GET("/api/v1/SubscriberCommonResponse/GetAll")
    Observable<CommentsMessage> getMessageList(@Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/SubscriberOrderDocumentType/GetAll")
    Observable<OrderDocTypesResponse> getDocsTypes(@Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/SubscriberOrderStatus/GetAll")
    Observable<OrderStatuses> getStatuses(@Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * env is an optional query value; when it is null the settings are requested without it.
     */
    @GET("/api/v1/applicationconfig/GetSettings")
    Observable<AppConfigResponseModel> getAppConfigSettings(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("env") String env);

    /**
     * Add and update of ACH details both post a caller-built JsonObject and return a JsonObject,
     * so the field layout is set by the caller.
     */
    @POST("/api/v1/SubscriberACHAccountDetail/Add")
    Observable<JsonObject> addACHPaymentInfo(@Body JsonObject addACHInformation, @Header("token") String sessKey, @Header("client_id") String clientID);

    @POST("/api/v1/SubscriberACHAccountDetail/Update")
    Observable<JsonObject> updateACHPaymentInfo(@Body JsonObject updateACHInformation, @Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/SubscriberACHAccountDetail/GetAll")
    Observable<ACHPaymentGetModel> getACHPaymentInfo(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("subscriberId") Integer subscriberId);

    @POST("/api/v1/SubscriberCardInformation/Add")
    Observable<JsonObject> savePaymentInfo(@Body JsonObject addCreditCardRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Header arguments are in reverse order here: client id first, then the token. twoFactorType
     * is a primitive int, so it is always sent, while a null emailNumber is dropped.
     */
    @GET("/api/v1/TwoFactor/GenerateOTP")
    Observable<JsonObject> generateOTP(@Header("client_id") String clientId, @Header("token") String token, @Query("twoFactorType") int twoFactorType, @Query("emailnumber") String emailNumber);

    /**
     * Same header order as generateOTP. otp and twoFactorType are primitive ints, so neither can
     * be left out of the URL.
     */
    @GET("/api/v1/TwoFactor/VerifyOTP")
    Observable<JsonObject> verifyOTP(@Header("client_id") String clientId, @Header("token") String token, @Query("otp") int otp, @Query("twoFactorType") int twoFactorType, @Query("emailnumber") String emailNumber);

    /**
     * Subscriber and state lists need only client_id, with no token header.
     */
    @GET("/api/v1/user/GetAllSubscribers")
    Observable<SubscribersModel> getAllSubscribers(@Header("client_id") String clientID);

    @GET("/api/v1/State/GetAll")
    Observable<StateData> geStateList(@Header("client_id") String clientID);

    @GET("/api/v1/SubscriberCardInformation/GetAll")
    Observable<PaymentCardInfoModel> getPaymentInfoBySubId(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("subscriberid") Integer subscriberid);

    /**
     * orderStatusId is sent under the query name type, with skipValue as offset; any null value
     * among the three is omitted.
     */
    @GET("/api/v1/Order/GetAllImperativeOrderNew")
    Observable<ImperativeOrdersNewModel> imperativeOrderListNew(@Header("token") String sessKey,
                                                                @Header("client_id") String clientID,
                                                                @Query("type") Integer orderStatusId,
                                                                @Query("offset") Integer skipValue,
                                                                @Query("limit") Integer limit);


    /**
     * year and month are Strings sent verbatim as query values.
     */
    @GET("/api/v1/Dashboard/CalendarEvents")
    Observable<CalenderData> getCalenderData(@Query("year") String year, @Query("month") String month, @Header("token") String sessKey, @Header("client_id") String clientID);


    @POST("/api/v1/SubscriberCardInformation/Update")
    Observable<JsonObject> updatePaymentInfo(@Body JsonObject addCreditCardRequest, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Same URL as getNotificationList but with no offset or limit, so the server's default paging
     * applies.
     */
    @GET("/api/v1/Notification/List")
    Observable<NotificationResponse> getNotificationListCount(@Header("token") String sessKey, @Header("client_id") String clientID);

    @GET("/api/v1/Notification/List")
    Observable<NotificationResponse> getNotificationList(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("offset") Integer skipValue, @Query("limit") Integer limit);

    /**
     * The body is a bare String, so its wire form depends on whichever registered converter
     * accepts String. Only client_id is sent.
     */
    @POST("/api/v1/Account/SubscriberExist")
    Observable<JsonObject> getSubscriberExist(@Body String body, @Header("client_id") String clientID);

    @GET("/api/v1/PhotoType/GetAll")
    Observable<PhotoTypeModel> getPhotoTypes(@Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * No leading slash, so this URL is relative to the base URL's path, as described above for
     * getProposedInspectDates.
     */
    @GET("api/v1/SystemAdminSettings/GetAll")
    Observable<SystemAdminSettingModel> getSystemAdminSetting(@Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Sends the same four device query values as logout, each dropped when null.
     */
    @GET("/api/v1/User/me")
    Observable<UserDetails> user(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("appversion") String appVersion, @Query("osversion") String osversionString, @Query("devicebrand") String devicebrandstring, @Query("devicemodel") String devicemodelstring);

    /**
     * firstName and lastName are query values; a null name drops its parameter, and only client_id
     * is sent.
     */
    @GET("/api/v1/user/generateuserlogin")
    Observable<JsonObject> generateUserLogin(@Query("firstname") String firstName, @Query("lastname") String lastName, @Header("client_id") String clientID);

    /**
     * POST with no body and a relative path; the subscriber is chosen only by the subscriberid
     * query value.
     */
    @POST("api/v1/Subscriber/AutoBilling")
    Observable<JsonObject> getAutoBilling(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("subscriberid") Integer subscriberId);

    @GET("/api/v1/Subscriber/GetSubscriberAmountDue")
    Observable<GeneralResponse> getSubscriberDueAmount(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("subscriberid") Integer subscriberId);

    @GET("/api/v1/User/GetAllUsersByEmail")
    Observable<UserEmailListModel> getUsersByEmail(@Query("useremail") String useremail, @Header("client_id") String clientID);

    /**
     * The notification list endpoint again, now with an optional notificationType filter on top of
     * paging.
     */
    @GET("/api/v1/Notification/List")
    Observable<NotificationResponse> getClientNotificationList(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("offset") Integer skipValue, @Query("limit") Integer limit, @Query("notificationType") Integer type);

    /**
     * Calls the notification list endpoint with only notificationType, with no paging values.
     */
    @GET("/api/v1/Notification/List")
    Observable<NotificationResponse> getClientInvitationListCount(@Header("token") String sessKey, @Header("client_id") String clientID, @Query("notificationType") Integer notificationType);

    @GET("/api/v1/Order/GetAllImperativeOrderRequest")
    Observable<ImperativeOrdersModel> imperativeOrdersList(@Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * The vendor is selected by the vendorid query value, and the result is typed as
     * VendorBackgroundCheckResponseModel.
     */
    @GET("/api/v1/Sterling/GetVendorScreenings")
    Observable<VendorBackgroundCheckResponseModel> getVendorBackgroundCheck(@Query("vendorid") Integer vendorid, @Header("token") String sessKey, @Header("client_id") String clientID);

    /**
     * Sends the map as a JSON object with only client_id as a header; a null map throws before the
     * request is sent.
     */
    @POST("/api/v1/User/CheckPassword")
    Observable<JsonObject> verifyPassword(@Body Map<String, String> pass, @Header("client_id") String clientID);

    /**
     * Takes only client_id and returns a free-form JsonObject whose fields the caller reads by
     * name.
     */
    @GET("/api/v1/System/ZendeskCredentials")
    Observable<JsonObject> getZendeskCredentail(@Header("client_id") String clientID);

}

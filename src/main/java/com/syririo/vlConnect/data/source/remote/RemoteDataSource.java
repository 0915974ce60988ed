package com.syririo.vlConnect.data.source.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.syririo.vlConnect.data.DataSource;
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
import com.syririo.vlConnect.data.model.response.DateDeserializer;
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * Implements DataSource by forwarding each call to the Retrofit-generated RESTInterface. Through
 * the RxJava adapter, each returned Observable makes its request only when it is subscribed to.
 * Because of the status interceptor, a subscriber sees any non-200 reply as an onError carrying a
 * ServerException, never as a parsed model.
 */
public class RemoteDataSource implements DataSource {


  /**
   * Retrofit rejects a base URL whose path does not end in "/", so the trailing slash must stay.
   */
  public static final String BASE_URL = "https://api.service.example/";

  private static RemoteDataSource INSTANCE;
  private RESTInterface restInterface;
  private Retrofit retrofit;
  /**
   * This is kept only for use in the constructor; no method below reads it.
   */
  private Context context;
  private HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

  /**
   * Whichever Context is passed on the first call is the one kept for the life of the instance.
   * Later calls return that instance and ignore their argument. Passing null on the first call
   * builds a client without Chuck.
   */
  public static RemoteDataSource getInstance(Context context) {
    if (INSTANCE == null) {
      INSTANCE = new RemoteDataSource(context);
    }
    return INSTANCE;
  }

  private RemoteDataSource(Context context) {
    this.context = context;

    // This Gson is handed to the converter below, so its rules apply to every request and response
    // body. Date fields are parsed by DateDeserializer. Null fields are written out as JSON null
    // instead of being left out. Map keys that are objects are written as [key, value] pairs
    // rather than by toString. Pretty printing only adds whitespace to outgoing bodies.
    Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateDeserializer())
            .enableComplexMapKeySerialization()
            .serializeNulls()
            .setPrettyPrinting()
            .create();

    OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
              Response response = null;
              Request request = chain.request();
              try {
                // Network failures and timeouts thrown by proceed reach the subscriber's onError
                // unchanged. Only replies that actually arrived are checked below.
                response = chain.proceed(request);
              }catch (Exception e){
                throw e;
              }

              // Any non-200 reply is turned into a ServerException built from the body
              if (response != null && response.code() != 200) {
                // Only a code of exactly 200 passes, so a 201 or 204 reply also ends up here. The
                // whole body is read into a string for the exception. The response is not
                // returned, so nothing else has to read that body afterwards.
                throw ServerException.getError(getStringFromInputStream(response.body().byteStream()));
              }
              return response;
            });
    // These limits apply separately to connecting, writing and reading. They do not add up to a
    // single deadline for the whole call. The read limit applies to the gap between reads, not to
    // the total download time.
    okHttpBuilder.connectTimeout(59, TimeUnit.SECONDS); // connect timeout
    okHttpBuilder.writeTimeout(59, TimeUnit.SECONDS); // write timeout
    okHttpBuilder.readTimeout(59, TimeUnit.SECONDS); // read timeout
    // ChuckInterceptor needs a Context, so with a null context the client runs without it.
    // showNotification(false) keeps recording traffic without posting a notification for each
    // request.
    if (context != null) {
      ChuckInterceptor chuckInterceptor = new ChuckInterceptor(context).showNotification(false);
      okHttpBuilder.addInterceptor(chuckInterceptor);
    }
    OkHttpClient httpClient = okHttpBuilder.build();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    // The RxJava call adapter lets RESTInterface methods return rx.Observable. The Gson converter
    // uses the instance configured above and not a default one.
    retrofit = new Retrofit.Builder()
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .baseUrl(System.getProperty("vlconnect.baseUrl", BASE_URL))
            .build();
    // The proxy is created once, and every method in this class shares it, along with its client
    // and timeouts.
    restInterface = retrofit.create(RESTInterface.class);
  }

  public Observable<LoginResponse> login(Map<String, String> userData, String currentLang) {
    return restInterface.login(userData, currentLang);
  }

  public Observable<JsonObject> createAccount(JsonObject data, String currentLang) {
    return restInterface.createAccount(data, currentLang);
  }

  public Observable<JsonObject> createVendorAccount(JsonObject data, String currentLang) {
    return restInterface.createVendorAccount(data, currentLang);
  }

  @Override
  public Observable<LogoutResponse> logout(String isRemovePushKey, String token, String clientId, String device_uid, String device_os, String version) {
    return restInterface.logout(isRemovePushKey, token, clientId, device_uid, device_os, version);
  }

  @Override
  public Observable<UserDetails> user(String lang, String token, String isRemovePushKey, String device_uid, String device_os, String version) {
    return restInterface.user(lang, token, isRemovePushKey, device_uid,device_os,version);
  }

  @Override
  public Observable<LogoutResponse> forgetPass(String userLogin, String currentLang) {
    return restInterface.forgetPass(userLogin, currentLang);
  }

  @Override
  public Observable<UserEmailListModel> getUsersByEmail(String userEmail, String currentLang) {
    return restInterface.getUsersByEmail(userEmail, currentLang);
  }

  public Observable<JsonObject> dashboardGrid(String token, String lang) {
    return restInterface.dashboardGrid(token, lang);
  }

  public Observable<JsonObject> getOrderInfo(String userLogin, String token, String lang) {
    return restInterface.getOrderInfo(userLogin,token, lang);
  }

  public Observable<StateData> getState(String lang) {
    return restInterface.geStateList(lang);
  }

  public Observable<JsonObject> dashboardList(String token, String lang) {
    return restInterface.dashboardList(token, lang);
  }

  public Observable<ImperativeOrdersModel> getDashboardImperativeList(String token, String lang) {
    return restInterface.imperativeOrdersList(token, lang);
  }

  public Observable<ImperativeOrdersNewModel> getDashboardImperativeListNew(Integer page,
                                                                            Integer pageSize,
                                                                            Integer orderBy, String token, String lang) {
    // The argument order changes here: token and lang go first, then page, pageSize and orderBy.
    // Keep it in step with RESTInterface.imperativeOrderListNew if either side changes.
    return restInterface.imperativeOrderListNew(token, lang, page, pageSize, orderBy);
  }

  public Observable<EngagementInstructionsModel> getEnagagementInstructionsByID(Integer orderId, String token, String lang) {
    // token and lang are passed ahead of orderId, the reverse of this method's own order.
    return restInterface.getEngagementInstructionByOrderId(token, lang, orderId);
  }

  public Observable<ReminderModel> getDashboardReminderList(String userLogin, String token, String lang) {
    return restInterface.reminderList(userLogin, token,lang);
  }

  @Override
  public Observable<OrdersList> ordersList(String token, String lang, Boolean isLatLongSysAdmin, Boolean isAcceptvisible, String strLatLong, Boolean isMacVendor, Boolean isLatLongBidMaster, Boolean isLatLongBidVendor, Integer type, Integer state, Integer listAll) {
    return restInterface.ordersList(token, lang, isLatLongSysAdmin, isAcceptvisible, strLatLong, isMacVendor, isLatLongBidMaster, isLatLongBidVendor, type, state, listAll);
  }

  public Observable<OrdersList> getSearchList(String key,String token, String lang) {
    return restInterface.getSearchList( key,token, lang);
  }

  @Override
  public Observable<OrderRespone> updateFlag(OrderRequest payload, String token, String lang) {
    return restInterface.updateFlag(payload, token, lang);
  }

  @Override
  public Observable<OrderGetById> getOrderById(String userLogin, String token, String lang) {
    return restInterface.getOrderById(userLogin, token, lang);
  }

  /**
   * With Object as the result type, Gson chooses the shape: a JSON object arrives as a map, an
   * array as a list, and a number as a Double, so an id of 5 reads back as 5.0.
   */
  public Observable<Object> markAllMessage(JsonObject jsonObject, String userLogin, String token, String lang) {
    return restInterface.markAllMessage(jsonObject, userLogin, token, lang);
  }

  public Observable<JsonObject> verifyLiscence(JsonObject jsonObject, String lang) {
    return restInterface.verifyLiscence(jsonObject, lang);
  }

  public Observable<JsonObject> verifyCompany(JsonObject jsonObject, String lang) {
    return restInterface.verifyCompany(jsonObject, lang);
  }

  public Observable<JsonObject> verifyEmail(String email, String lang) {
    return restInterface.verifyEmail(email, lang);
  }

  public Observable<JsonObject> verifyPassword(String password, String lang) {
    return restInterface.verifyPassword(password, lang);
  }

  public Observable<JsonObject> generateUserLogin(String firstname, String lastname, String lang) {
    return restInterface.generateUserLogin(firstname, lastname, lang);
  }

  public Observable<SubscribersModel> getAllSubscribers(String lang) {
    return restInterface.getAllSubscribers(lang);
  }

  public Observable<JsonObject> getSubscriberExist(String subsName, String lang) {
    return restInterface.getSubscriberExist(subsName, lang);
  }

  public Observable<LoginResponse> userTokenRefresh(String locale, String lang) {
    return restInterface.userTokenRefresh(locale, lang);
  }

  public Observable<VendorOrderStatusesDataModel> getAllStatusesForVendor(String token, String lang) {
    return restInterface.getAllStatusesForVendor(token, lang);
  }

  @Override
  public Observable<CalenderData> getCalenderData(String userLogin, String token, String lang, String date) {
    return restInterface.getCalenderData(userLogin,  token,lang,date);
  }

  @Override
  public Observable<OrderReport> getOrderReport(String token, String lang, String isAcceptvisible, String available_options) {
    return restInterface.getOrderReport(lang, token,isAcceptvisible,available_options);
  }

  @Override
  public Observable<ActivityFeed> getOrderFeedback(String userLogin, String token, String lang) {
    return restInterface.getOrderFeedback(userLogin, token,lang);
  }

  @Override
  public Observable<OrderMessaheList> getOrderMessageesById(String userLogin, String token, String lang) {
    return restInterface.getOrderMessageesById(userLogin, token,lang);
  }

  @Override
  public Observable<OrderMsgOption> deleteMsg(Integer messageId, String token, String lang) {
    return restInterface.deleteMsg(messageId, token,lang);
  }

  @Override
  public Observable<OrderMsgOption> undoMsg(Integer messageId, String token, String lang) {
    return restInterface.undoMsg(messageId, token,lang);
  }

  @Override
  public Observable<CommentsMessage> getMessageList(String token, String lang) {
    return restInterface.getMessageList(token,lang);
  }

  @Override
  public Observable<OrderRespone> accept(OrderAcceptanceRequest request, String token, String lang) {
    return restInterface.accept(request,token,lang);
  }

  /**
   * The result is typed as Object, so Gson returns maps, lists and Doubles rather than a model
   * class.
   */
  public Observable<Object> addComment(JsonObject jsonObject, String token, String lang) {
    return restInterface.addComment(jsonObject, token,lang);
  }

  @Override
  public Observable<OrderStatuses> getStatuses(String token, String lang) {
    return restInterface.getStatuses(token,lang);
  }

  public Observable<OrderDocTypesResponse> getDocsTypes(String token, String lang) {
    return restInterface.getDocsTypes(token,lang);
  }

  public Observable<PhotoTypeModel> getPhotoTypes(String token, String lang) {
    return restInterface.getPhotoTypes(token,lang);
  }

  public Observable<VendorDocumentListResponse> getVendorDocuments(Integer vendorId, String token, String lang) {
    return restInterface.getVendorDocuments(vendorId, token,lang);
  }

  public Observable<AddDocResponse> addDocs(AddDocsRequest payload, String token, String lang) {
    return restInterface.addDocs(payload, token,lang);
  }

  public Observable<AddDocResponse> updateDocs(AddDocsRequest payload, String token, String lang) {
    return restInterface.updateDocs(payload, token,lang);
  }

  public Observable<AddDocResponse> uploadPostDocs(PostDocsUploadRequest payload, String token, String lang) {
    return restInterface.uploadPostDocs(payload, token,lang);
  }

  @Override
  public Observable<OrderContacts> getContactId(String userLogin, String token, String lang) {
    return restInterface.getContactId(userLogin, token,lang);
  }

  @Override
  public Observable<OrderReassignmentMappingModel> getReassignmentVendors(Integer orderId, String token, String lang) {
    return restInterface.getReassignmentMappingVendors(orderId,token,lang);
  }

  @Override
  public Observable<NearByOrders> nearByOrders(Integer currentPageNumber, Integer clustering, String token, String lang) {
    return restInterface.nearByOrders(currentPageNumber, clustering,token,lang);
  }

  @Override
  public Observable<NearByOrders> nearByOrdersForMap(Double minLatitude, Double maxLatitude, Integer minLongitude, Boolean showAll, Boolean bidEvents,  String token, String lang, String userLogin) {
    return restInterface.nearByOrdersForMap(minLatitude, maxLatitude, minLongitude, showAll, bidEvents, token, lang, userLogin);
  }

  public Observable<JsonObject> getZendeskCredentail(String lang) {
    return restInterface.getZendeskCredentail(lang);
  }

  @Override
  public Observable<ClientListResponse> getClientList(String token, String lang) {
    return restInterface.getClientList(token, lang);
  }

  @Override
  public Observable<VendorListResponse> getVendorList(String token, String lang, Integer page, Integer pageSize, String sort, String direction) {
    return restInterface.getVendorList(token, lang, page, pageSize, sort, direction);
  }

  @Override
  public Observable<VendorDetailResponse> getVendorByID(Integer id, String token, String lang) {
    return restInterface.getVendorByID(id, token, lang);
  }

  @Override
  public Observable<VendorLicenceResponse> getVendorLicence(Integer id, String token, String lang) {
    return restInterface.getVendorLicence(id, token, lang);
  }

  @Override
  public Observable<VendorRoleMappingModel> getVendorRoleNames(Integer id, String token, String lang) {
    return restInterface.getVendorRoles(id, token, lang);
  }

  @Override
  public Observable<VendorUsersModel> getVendorUsers(Integer id, String token, String lang) {
    return restInterface.getVendorUsers(id, token, lang);
  }

  @Override
  public Observable<VendorSyncedClientsModel> getVendorSyncedClients(Integer id, String token, String lang) {
    return restInterface.getVendorSyncedClients(id, token, lang);
  }

  @Override
  public Observable<OrderRespone> editVendor(VendorEditRequest request, String token, String lang) {
    return restInterface.editVendor(request, token, lang);
  }

  @Override
  public Observable<OrderRespone> updateVendorFeeSplit(JsonArray request, String token, String lang) {
    return restInterface.updateVendorFeeSplit(request, token, lang);
  }

  @Override
  public Observable<VendorStatusesResponse> getVendorStatuses(String token, String lang) {
    return restInterface.getVendorStatuses(token, lang);
  }

  @Override
  public Observable<JsonObject> getVendorDoc(Integer vendorId, Integer documentId, String token, String lang) {
    return restInterface.getVendorDocument(vendorId, documentId, token, lang);
  }

  @Override
  public Observable<VendorCompanyInsuranceResponse> getCompanyInsurance(Integer id, String token, String lang) {
    return restInterface.getCompanyInsurance(id, token, lang);
  }

  @Override
  public Observable<VendorRoleModel> getVendorRolesByID(Integer id, String token, String lang) {
    return restInterface.getVendorRolesByID(id, token, lang);
  }

  @Override
  public Observable<VendorBackgroundCheckResponseModel> getVendorBackgroundCheck(Integer id, String token, String lang) {
    return restInterface.getVendorBackgroundCheck(id, token, lang);
  }

  @Override
  public Observable<VendorCompanyDocResponse> getCompanyInsuranceDoc(Integer id, String token, String lang) {
    return restInterface.getCompanyInsuranceDoc(id, token, lang);
  }

  @Override
  public Observable<OrderRespone> getPostDocumentUpdateVendor(AddDocVendorRequest request, String token, String lang) {
    return restInterface.getPostDocumentUpdateVendor(request, token, lang);
  }

  @Override
  public Observable<OrderRespone> getPostDocumentUpdate(AddDocVendorRequest request, String token, String lang) {
    return null;
  }

  @Override
  public Observable<OrderRespone> acceptInvitation(InvitationRequest request, String token, String lang) {
    return restInterface.acceptInvitation(request, token, lang);
  }

  @Override
  public Observable<OrderRespone> declineInvitation(InvitationRequest request, String token, String lang) {
    return restInterface.declineInvitation(request, token, lang);
  }

  /**
   * The body is passed through raw and not run through Gson. The subscriber must read it and close
   * it to release the connection.
   */
  @Override
  public Observable<ResponseBody> privacyPolicy(String lang) {
    return restInterface.privacyPolicy(lang);
  }

  /**
   * The result is a raw ResponseBody, so it must be read and closed by the subscriber.
   */
  @Override
  public Observable<ResponseBody> termsAndConditions(String lang) {
    return restInterface.termsAndConditions(lang);
  }

  public Observable<UserACLModel> getAllUserACL(String lang, String token) {
    return restInterface.getAllUserACL(lang, token);
  }

  public Observable<AppConfigResponseModel> getAppConfigSettings(String config_Key, String token, String lang) {
    return restInterface.getAppConfigSettings(config_Key, token, lang);
  }

  @Override
  public Observable<LogoutResponse> refreshToken(TokenRequest payload, String locale, String token) {
    return restInterface.refreshToken(payload, locale, token);
  }

  @Override
  public Observable<NotificationResponse> getNotificationList(String userLogin, String token, Integer page, Integer pageSize) {
    return restInterface.getNotificationList(userLogin,token,page, pageSize);
  }

  @Override
  public Observable<NotificationResponse> getClientNotificationList(String userLogin, String token, Integer pagenumber, Integer clustering, Integer type) {
    return restInterface.getClientNotificationList(userLogin,token,pagenumber, clustering, type);
  }

  @Override
  public Observable<NotificationResponse> getClientInvitationListCount(String userLogin, String token, Integer clustering) {
    return restInterface.getClientInvitationListCount(userLogin,token, clustering);
  }

  public Observable<UploadFileResponse> uploadFile(String userLogin, String token, String orderId, String docType, MultipartBody.Part file) {
    // orderId and docType are passed first and the file part last. This differs from the order of
    // this method's parameters, so check both sides before reordering either.
    return restInterface.uploadFile(orderId, docType, userLogin, token, file);
  }

  public Observable<UploadFileResponse> uploadXMLFile(String userLogin, String token, String orderId, String subscriberId, MultipartBody.Part file) {
    // orderId and subscriberId are passed ahead of userLogin and token, with the file part last.
    return restInterface.uploadXMLFile(orderId, subscriberId, userLogin, token, file);
  }

  @Override
  public Observable<NotificationResponse> getNotificationListCount(String userLogin, String token) {
    return restInterface.getNotificationListCount(userLogin,token);
  }

  public Observable<JsonObject> getUnreadNotificationCount(String userLogin, String token) {
    return restInterface.getUnreadNotificationCount(userLogin,token);
  }

  @Override
  public Observable<LogoutResponse> markAllNotification(String userLogin, String token) {
    return restInterface.markAllNotification(userLogin,token);
  }

  @Override
  public Observable<OrderRespone> updateStatus(UpdateStatusRequest request, String userLogin, String lang) {
    return restInterface.updateStatus(request,userLogin,lang);
  }

  public Observable<OrderRespone> pushToInspection(String userLogin, String userLogin2, String lang) {
    return restInterface.pushToInspection(userLogin, userLogin2, lang);
  }

  @Override
  public Observable<OrderRespone> decline(OrderAcceptanceRequest request, String userLogin, String lang) {
    return restInterface.decline(request,userLogin,lang);
  }

  @Override
  public Observable<OrderRespone> acceptWithConditions(AcceptWithConditions request, String userLogin, String lang) {
    return restInterface.acceptWithConditions(request,userLogin,lang);
  }

  @Override
  public Observable<OrderRespone> setInspectionDate(InspectionDateRequest request, String userLogin, String lang) {
    return restInterface.setInspectionDate(request,userLogin,lang);
  }

  @Override
  public Observable<OrderRespone> cancelInspection(String orderID ,CancelInspectionRequest request, String userLogin, String lang) {
    return restInterface.cancelInspection(orderID, request, userLogin, lang);
  }

  public Observable<OrderRespone> setInspectionDateDeactive(InspectionDateDeactiveRequest request, String userLogin, String lang) {
    return restInterface.setInspectionDateDeactive(request,userLogin,lang);
  }

  @Override
  public Observable<OrderRespone> setInspectedDate(InspectedDateRequest request, String userLogin, String lang) {
    return restInterface.setInspectedDate(request,userLogin,lang);
  }

  /**
   * The result is typed as Object, so whatever JSON comes back is handed over as Gson's generic
   * maps and lists.
   */
  public Observable<Object> messageStatus(Map<String, String> putData, String token, String lang) {
    return restInterface.messageStatus(putData,token,lang);
  }

  public Observable<Client> getClientById(String userLogin, String token, String lang) {
    return restInterface.getClientById(userLogin, token,lang);
  }

  public Observable<Client> getClientByNotificationId(String userLogin, String token, String lang) {
    return restInterface.getClientByNotificationId(userLogin,token, lang);
  }

  public Observable<Client> getClienBytMasterId(String userLogin, String token, String lang) {
    return restInterface.getClienBytMasterId(userLogin,token, lang);
  }

  /**
   * The file arrives as a raw ResponseBody. Whoever consumes it must close it, including when it
   * is abandoned part-way.
   */
  public Observable<ResponseBody> downloadFile(String userLogin, String token, String lang) {
    return restInterface.downloadFile(userLogin,token, lang);
  }

  /**
   * The result is a raw ResponseBody, so the subscriber is responsible for reading it and closing
   * it.
   */
  public Observable<ResponseBody> downloadVendorFile(String userLogin, String token, String lang) {
    return restInterface.downloadVendorFile(userLogin, token, lang);
  }

  /**
   * The report arrives as a raw ResponseBody, which the subscriber must close after reading.
   */
  public Observable<ResponseBody> downloadVendorBackgroundCheckReport(Integer vendorID, String token, String lang) {
    return restInterface.downloadVendorBackgroundCheckReport(vendorID, token, lang);
  }

  public Observable<ProposedDatesResponse> getProposedInspectDates(Integer orderId, String token, String lang) {
    return restInterface.getProposedInspectDates(orderId, token, lang);
  }

  public Observable<JsonObject> getProductsById(Integer productId, String token, String lang) {
    return restInterface.getProductsById(productId, token, lang);
  }

  public Observable<PaymentCardInfoModel> getPaymentInfoBySubId(Integer subscriberId, String token, String lang) {
    // token and lang are passed first and subscriberId last, the reverse of this method's order.
    // The same pattern is used by the other subscriber-scoped billing calls below.
    return restInterface.getPaymentInfoBySubId(token, lang, subscriberId);
  }

  public Observable<GeneralResponse> getSubscriberDueAmount(Integer subscriberId, String token, String lang) {
    // subscriberId is moved to the end of the argument list, after token and lang.
    return restInterface.getSubscriberDueAmount(token, lang, subscriberId);
  }

  public Observable<JsonObject> savePaymentInfo(JsonObject jsonObject, String token, String lang) {
    return restInterface.savePaymentInfo(jsonObject, token, lang);
  }

  public Observable<JsonObject> updatePaymentInfo(JsonObject jsonObject, String token, String lang) {
    return restInterface.updatePaymentInfo(jsonObject, token, lang);
  }

  public Observable<JsonObject> getAutoBilling(Integer subscriberId, String token, String lang) {
    // subscriberId is moved to the end of the argument list, after token and lang.
    return restInterface.getAutoBilling(token, lang, subscriberId);
  }

  public Observable<BillCreatedOrder> getBillCreatedOrder(Integer subscriberId, String token, String lang) {
    // subscriberId is moved to the end of the argument list, after token and lang.
    return restInterface.getBillCreatedOrder(token, lang, subscriberId);
  }

  public Observable<SubscriberDataModel> getSubscriberDataBySubsId(Integer subscriberId, String token, String lang) {
    // subscriberId is moved to the end of the argument list, after token and lang.
    return restInterface.getSubscriberDataBySubsId(token, lang, subscriberId);
  }

  public Observable<SystemAdminSettingModel> getSystemAdminSetting(String token, String lang) {
    return restInterface.getSystemAdminSetting(token, lang);
  }

  public Observable<JsonObject> getAcceptClientAgreement(String token, String lang, Integer subscriberID) {
    return restInterface.getAcceptClientAgreement(token, lang, subscriberID);
  }

  public Observable<JsonObject> acceptTermsAndConditions(String token, String lang) {
    return restInterface.acceptTermsAndConditions(token,  lang);
  }

  public Observable<ACHPaymentGetModel> getACHPaymentInfo(Integer subscriberId, String token, String lang) {
    // subscriberId is moved to the end of the argument list, after token and lang.
    return restInterface.getACHPaymentInfo(token, lang, subscriberId);
  }

  public Observable<JsonObject> updateACHPaymentInfo(JsonObject jsonObject, String token, String lang) {
    return restInterface.updateACHPaymentInfo(jsonObject, token, lang);
  }

  public Observable<JsonObject> addACHPaymentInfo(JsonObject jsonObject, String token, String lang) {
    return restInterface.addACHPaymentInfo(jsonObject, token, lang);
  }

  public Observable<BidRequestsCountDataModel> getBidRequestsCount(String token, String lang) {
    return restInterface.getBidRequestsCount(token, lang);
  }

  public Observable<BidRequestDataModel> getBidRequests(String token, String lang, Integer pageNumber, Integer clustering) {
    return restInterface.getBidRequests( token,  lang,  pageNumber, clustering);
  }

  public Observable<BidRequestDataModel> getBidRequestsWithFilter(String token, String lang, Integer pageNumber, Integer clustering, String type) {
    return restInterface.getBidRequestsWithFilter( token,  lang,  pageNumber, clustering, type);
  }

  public Observable<BidRequestDataModel> getBidRequestListById(String orderID, String token, String lang) {
    return restInterface.getBidRequestListById(orderID, token, lang);
  }

  public Observable<BidDetailDataModel> getBidRequestById(String orderID, String token, String lang) {
    return restInterface.getBidByID( orderID,  token,  lang);
  }

  public Observable<BidMesgsDataModel> getBidMessageesById(String orderID, String token, String lang) {
    return restInterface.getBidMessageesById(orderID, token, lang);
  }

  public Observable<BidFilesDataModel> getBidDocumentsById(String orderID, String token, String lang) {
    return restInterface.getBidDocumentsById(orderID, token, lang);
  }

  public Observable<JsonObject> submitBidRequest(JsonObject jsonObject, String token, String lang) {
    return restInterface.submitBidRequest(jsonObject, token, lang);
  }

  /**
   * This is a raw ResponseBody and is not parsed; close it after reading.
   */
  public Observable<ResponseBody> downloadBidFile(String userLogin, String token, String lang) {
    return restInterface.downloadBidFile(userLogin, token, lang);
  }

  /**
   * showAll is a primitive boolean, so a value is always sent.
   */
  public Observable<NearByOrders> bidNearByOrders(Integer currentPageNumber, Integer clustering, boolean showAll, String token, String lang) {
    return restInterface.bidNearByOrders(currentPageNumber, clustering, showAll, token, lang);
  }

  @Override
  public Observable<DeleteBidBraodcast> deleteBid(Integer id,String token, String lang) {
    return restInterface.deleteBid(id, token, lang);
  }

  public Observable<BroadcastRequestsCountDataModel> getBroadcastRequestsCount(String token, String lang) {
    return restInterface.getBroadcastRequestsCount(token, lang);
  }

  public Observable<BroadcastRequestDataModel> getBroadcastRequests(String token, String lang, Integer pageNumber, Integer clustering) {
    return restInterface.getBroadcastRequests( token,  lang,  pageNumber, clustering);
  }

  public Observable<BroadcastRequestDataModel> getBroadcastRequestListById(String orderID, String token, String lang) {
    return restInterface.getBroadcastRequestListById(orderID, token, lang);
  }

  public Observable<BroadcastDetailDataModel> getBroadcastByID(String orderID, String token, String lang) {
    return restInterface.getBroadcastByID( orderID,  token,  lang);
  }

  public Observable<BroadcastMesgsDataModel> getBroadMessagesById(String orderID, String token, String lang) {
    return restInterface.getBroadMessagesById(orderID, token, lang);
  }

  public Observable<BroadcastFilesDataModel> getBroadDocumentsById(String orderID, String token, String lang) {
    return restInterface.getBroadDocumentsById(orderID, token, lang);
  }

  public Observable<JsonObject> submitBroadcastRequest(JsonObject jsonObject, String token, String lang) {
    return restInterface.submitBroadcastRequest(jsonObject, token, lang);
  }

  /**
   * This is a raw ResponseBody and is not parsed; close it after reading.
   */
  public Observable<ResponseBody> downloadBroadcastFile(String userLogin, String token, String lang) {
    return restInterface.downloadBroadcastFile(userLogin, token, lang);
  }

  /**
   * showAll is a primitive boolean, so a value is always sent.
   */
  public Observable<NearByOrders> broadcastNearByOrders(Integer currentPageNumber, Integer clustering, boolean showAll, String token, String lang) {
    return restInterface.broadcastNearByOrders(currentPageNumber, clustering, showAll, token, lang);
  }

  @Override
  public Observable<DeleteBidBraodcast> deleteBroadacast(Integer id, String token, String lang) {
    return restInterface.deleteBroadcast(id, token, lang);
  }

  /**
   * sourceType is a primitive int, so it is always sent and can never be null.
   */
  public Observable<JsonObject> generateOTP(String userLogin, String token, int sourceType, String lang) {
    return restInterface.generateOTP(userLogin, token, sourceType, lang);
  }

  public Observable<JsonObject> verifyOTP(String userLogin, String token, int sourceType, String lang, int OTPID) {
    // OTPID is passed before sourceType, even though this method declares it last. Both are ints,
    // so swapping them would still compile and would send the values in each other's place.
    return restInterface.verifyOTP(userLogin, token, OTPID, sourceType, lang);
  }

  /**
   * The result is typed as Object, so the reply arrives as Gson's generic map or list and the
   * caller has to pick the fields out itself.
   */
  public Observable<Object> getInspectionToolURL(Map<String, String> putData, String token, String lang) {
    return restInterface.getInspectionToolURL(putData,token,lang);
  }

  @Override
  public void saveUser(UserDetails vmg) {

  }

  /**
   * Turns an error body into a String for ServerException. On an empty stream it returns "". It
   * never throws: read and close failures are only printed.
   */
  private static String getStringFromInputStream(InputStream is) {

    BufferedReader br = null;
    StringBuilder sb = new StringBuilder();

    String line;
    try {

      // No charset is given, so the platform default is used. On Android that is UTF-8.
      br = new BufferedReader(new InputStreamReader(is));
      // readLine strips the line terminators and the lines are appended with nothing between them,
      // so a body of "a\nb" comes back as "ab".
      while ((line = br.readLine()) != null) {
        sb.append(line);
      }

    } catch (IOException e) {
      // On a read failure the text gathered so far is still returned, so the exception built from
      // it may hold only part of the body.
      e.printStackTrace();
    } finally {
      if (br != null) {
        try {
          // Closing the reader also closes the wrapped stream, which releases the response body.
          br.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

    return sb.toString();
  }
}

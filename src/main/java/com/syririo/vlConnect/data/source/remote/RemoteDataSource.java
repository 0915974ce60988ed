/*
 * Provides the app's DataSource over the network, using Retrofit, OkHttp and Gson. A single lazily
 * built instance sets up, in its constructor, the JSON converter, an OkHttp client and a
 * RESTInterface proxy. The client has fixed timeouts and an interceptor that turns every non-200
 * reply into a ServerException. Most public methods forward their arguments to that proxy,
 * sometimes in a different order, and return its RxJava Observable unchanged, so nothing is sent
 * until a caller subscribes. Status-check failures reach subscribers through onError, with
 * getStringFromInputStream supplying the error body text.
 */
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
import java.util.Collections;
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
 * Keeps no per-request state: token and clientId arrive as arguments on each call. Only the
 * objects built in the constructor are shared by every caller of the singleton.
 */
public class RemoteDataSource implements DataSource {


  /**
   * Default root for all relative endpoint paths. It is used only when the system property
   * vlconnect.baseUrl is unset at the moment the singleton is built. Retrofit expects a base URL
   * that ends with a slash, so endpoint paths are resolved beneath it.
   */
  public static final String BASE_URL = "https://api.service.example/";

  /**
   * Set by the first getInstance call and then reused for the rest of the process.
   */
  private static RemoteDataSource INSTANCE;
  /**
   * Built once from retrofit at the end of the constructor; the forwarding methods below go
   * through this proxy.
   */
  private RESTInterface restInterface;
  private Retrofit retrofit;
  /**
   * Read only while the constructor runs, to decide whether the Chuck inspector is added to the
   * client.
   */
  private Context context;
  /**
   * Its level is raised to BODY during construction.
   */
  private HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

  /**
   * Only the first call's context matters. Later calls return the same object whatever context
   * they pass, including null. If the first call passes null, the client is built without the
   * Chuck interceptor and stays that way for the life of the instance.
   */
  public static RemoteDataSource getInstance(Context context) {
    if (INSTANCE == null) {
      INSTANCE = new RemoteDataSource(context);
    }
    return INSTANCE;
  }

  /**
   * The steps run in a required order: Gson must exist before the converter factory, the OkHttp
   * client before Retrofit, and Retrofit before the proxy is created at the end.
   */
  private RemoteDataSource(Context context) {
    this.context = context;

    // Date fields in responses are parsed by DateDeserializer. serializeNulls makes null fields of
    // request objects go out as JSON null instead of being dropped. Complex map keys are written
    // as arrays of key/value pairs rather than through toString. Pretty printing only adds
    // whitespace to request bodies.
    Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateDeserializer())
            .enableComplexMapKeySerialization()
            .serializeNulls()
            .setPrettyPrinting()
            .create();

    // This interceptor is added first, so it is the outermost application interceptor. It sees the
    // response only after the Chuck interceptor added below has recorded it, and any exception it
    // throws is what the caller receives.
    OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
              Response response = null;
              Request request = chain.request();
              try {
                // Hands the request down the chain. A connection failure or timeout propagates
                // from here unchanged, so it never reaches the status check.
                response = chain.proceed(request);
              }catch (Exception e){
                throw e;
              }

              // Any non-200 reply is turned into a ServerException built from the body
              if (response != null && response.code() != 200) {
                // The check is exact, so a 201 or 204 fails just like a 404 or 500. The whole
                // error body is read into one string and passed to ServerException.getError. With
                // the RxJava call adapter, the thrown exception reaches the subscriber's onError
                // and no Gson conversion takes place.
                throw ServerException.getError(getStringFromInputStream(response.body().byteStream()));
              }
              // Only a 200 reply gets here, unchanged, for the Gson converter to turn into the
              // declared model.
              return response;
            });
    // Each limit applies separately: 59 seconds to open the connection, and 59 seconds without
    // progress for any single write or read, not for the whole call. A large upload can take
    // longer than 59 seconds in total as long as data keeps moving.
    okHttpBuilder.connectTimeout(59, TimeUnit.SECONDS); // connect timeout
    okHttpBuilder.writeTimeout(59, TimeUnit.SECONDS); // write timeout
    okHttpBuilder.readTimeout(59, TimeUnit.SECONDS); // read timeout
    // Skipped when context is null, since ChuckInterceptor is constructed from a Context. With
    // showNotification(false), calls are still recorded but no notification is posted.
    if (context != null) {
      ChuckInterceptor chuckInterceptor = new ChuckInterceptor(context).showNotification(false);
      okHttpBuilder.addInterceptor(chuckInterceptor);
    }
    // Interceptors and timeouts must be set before build. Changes made to okHttpBuilder after this
    // line would not reach httpClient.
    OkHttpClient httpClient = okHttpBuilder.build();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    retrofit = new Retrofit.Builder()
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .baseUrl(System.getProperty("vlconnect.baseUrl", BASE_URL))
            .build();
    // Retrofit generates the implementation from RESTInterface's annotations. By default it
    // validates each method's annotations lazily, so a bad declaration surfaces the first time
    // that method is called, not here.
    restInterface = retrofit.create(RESTInterface.class);
  }

  /**
   * Passes the credential map and clientId through unchanged. The returned Observable is cold:
   * nothing is sent until it is subscribed, and each new subscription sends a new request.
   */
  public Observable<LoginResponse> login(Map<String, String> userData, String clientId) {
    return restInterface.login(userData, clientId);
  }

  /**
   * The body stays a raw JsonObject, so no model class checks its field names before it is sent.
   */
  public Observable<JsonObject> createAccount(JsonObject data, String clientId) {
    return restInterface.createAccount(data, clientId);
  }

  /**
   * Same shape as createAccount, but routed to RESTInterface.createVendorAccount.
   */
  public Observable<JsonObject> createVendorAccount(JsonObject data, String clientId) {
    return restInterface.createVendorAccount(data, clientId);
  }

  @Override
  public Observable<LogoutResponse> logout(String token, String clientId, String appVersion, String osVersion, String deviceBrand, String deviceModel) {
    // The four device fields are forwarded in the order they arrive. They are all Strings, so
    // swapping two of them here would still compile and would send each value in the other's
    // place.
    return restInterface.logout(token, clientId, appVersion, osVersion, deviceBrand, deviceModel);
  }

  @Override
  public Observable<UserDetails> user(String token, String clientId, String appVersion, String osVersion, String deviceBrand, String deviceModel) {
    // Takes the same device fields in the same order as logout; the reply is mapped to
    // UserDetails.
    return restInterface.user(token, clientId, appVersion, osVersion,deviceBrand,deviceModel);
  }

  @Override
  public Observable<LogoutResponse> forgetPass(String userLogin, String clientId) {
    // The reply uses the LogoutResponse model, the same one logout uses; no token is sent.
    return restInterface.forgetPass(userLogin, clientId);
  }

  @Override
  public Observable<UserEmailListModel> getUsersByEmail(String userEmail, String clientId) {
    return restInterface.getUsersByEmail(userEmail, clientId);
  }

  public Observable<JsonObject> dashboardGrid(String token, String clientId) {
    return restInterface.dashboardGrid(token, clientId);
  }

  public Observable<JsonObject> getOrderInfo(String orderId, String token, String clientId) {
    // orderId is forwarded first, ahead of token and clientId, and the reply stays a raw
    // JsonObject.
    return restInterface.getOrderInfo(orderId,token, clientId);
  }

  public Observable<StateData> getState(String clientId) {
    // Delegates to geStateList, whose name differs from this method's; only clientId is sent, with
    // no token.
    return restInterface.geStateList(clientId);
  }

  public Observable<JsonObject> dashboardList(String token, String clientId) {
    return restInterface.dashboardList(token, clientId);
  }

  public Observable<ImperativeOrdersModel> getDashboardImperativeList(String token, String clientId) {
    // Delegates to imperativeOrdersList. Unlike getDashboardImperativeListNew, it sends no type,
    // offset or limit.
    return restInterface.imperativeOrdersList(token, clientId);
  }

  public Observable<ImperativeOrdersNewModel> getDashboardImperativeListNew(Integer type,
                                                                            Integer offset,
                                                                            Integer limit, String token, String clientId) {
    // The argument order changes here: token and clientId go first, then type, offset and limit.
    // Keep it in step with RESTInterface.imperativeOrderListNew if either side changes.
    return restInterface.imperativeOrderListNew(token, clientId, type, offset, limit);
  }

  public Observable<EngagementInstructionsModel> getEnagagementInstructionsByID(Integer orderId, String token, String clientId) {
    // token and clientId are passed ahead of orderId, the reverse of this method's own order.
    return restInterface.getEngagementInstructionByOrderId(token, clientId, orderId);
  }

  public Observable<ReminderModel> getDashboardReminderList(String timePeriod, String token, String clientId) {
    // timePeriod is sent first, followed by token and clientId, in the same order as declared.
    return restInterface.reminderList(timePeriod, token,clientId);
  }

  @Override
  public Observable<OrdersList> ordersList(String token, String clientId, Boolean openOrders, Boolean flagged, String priority, Boolean hasUnreadMessages, Boolean revisionRequestedOrders, Boolean pastDueOrders, Integer orderStatusId, Integer offset, Integer limit) {
    // All eleven arguments go through in the order declared. The filters are boxed Boolean and
    // Integer, so a caller may pass null for any of them.
    return restInterface.ordersList(token, clientId, openOrders, flagged, priority, hasUnreadMessages, revisionRequestedOrders, pastDueOrders, orderStatusId, offset, limit);
  }

  public Observable<OrdersList> getSearchList(String key,String token, String clientId) {
    // The search key goes first; the reply reuses the OrdersList model from ordersList.
    return restInterface.getSearchList( key,token, clientId);
  }

  @Override
  public Observable<OrderRespone> updateFlag(OrderRequest payload, String token, String clientId) {
    // The OrderRequest payload goes first, then token and clientId.
    return restInterface.updateFlag(payload, token, clientId);
  }

  @Override
  public Observable<OrderGetById> getOrderById(String orderId, String token, String clientId) {
    return restInterface.getOrderById(orderId, token, clientId);
  }

  public Observable<Object> markAllMessage(JsonObject jsonObject, String orderId, String token, String clientId) {
    // The result type is Object, so Gson builds generic maps and lists instead of a model class.
    // The JSON body goes first, then orderId.
    return restInterface.markAllMessage(jsonObject, orderId, token, clientId);
  }

  public Observable<JsonObject> verifyLiscence(JsonObject jsonObject, String lang) {
    // The second argument is named lang here and is forwarded as is in the second position.
    return restInterface.verifyLiscence(jsonObject, lang);
  }

  public Observable<JsonObject> verifyCompany(JsonObject jsonObject, String clientId) {
    return restInterface.verifyCompany(jsonObject, clientId);
  }

  public Observable<JsonObject> verifyEmail(String email, String clientId) {
    return restInterface.verifyEmail(email, clientId);
  }

  public Observable<JsonObject> verifyPassword(String password, String clientId) {
    // The password is wrapped in an immutable single-entry map under the key "pass", so callers
    // pass a plain string. For example, verifyPassword("abc", id) forwards {pass=abc}.
    return restInterface.verifyPassword(Collections.singletonMap("pass", password), clientId);
  }

  public Observable<JsonObject> generateUserLogin(String firstname, String lastname, String clientId) {
    // firstname goes before lastname. Both are Strings, so a swapped call compiles and silently
    // reverses the names.
    return restInterface.generateUserLogin(firstname, lastname, clientId);
  }

  public Observable<SubscribersModel> getAllSubscribers(String clientId) {
    // Only clientId is sent; the full subscriber list comes back as a SubscribersModel.
    return restInterface.getAllSubscribers(clientId);
  }

  public Observable<JsonObject> getSubscriberExist(String subsName, String clientId) {
    return restInterface.getSubscriberExist(subsName, clientId);
  }

  public Observable<LoginResponse> userTokenRefresh(String userLogin, String clientId) {
    // Sends only userLogin and clientId, no current token. The reply uses the same LoginResponse
    // model as login.
    return restInterface.userTokenRefresh(userLogin, clientId);
  }

  public Observable<VendorOrderStatusesDataModel> getAllStatusesForVendor(String token, String clientId) {
    // Only token and clientId are sent; the statuses come back as a VendorOrderStatusesDataModel.
    return restInterface.getAllStatusesForVendor(token, clientId);
  }

  @Override
  public Observable<CalenderData> getCalenderData(String year, String month, String token, String clientId) {
    // year and month travel as Strings, ahead of token and clientId.
    return restInterface.getCalenderData(year,  month,token,clientId);
  }

  @Override
  public Observable<OrderReport> getOrderReport(String documentTypeIdentifier, String orderId, String token, String clientId) {
    // orderId and documentTypeIdentifier swap places: this method takes the identifier first but
    // passes orderId first. Both are Strings, so reversing this line would compile and send each
    // value in the other's place.
    return restInterface.getOrderReport(orderId, documentTypeIdentifier,token,clientId);
  }

  @Override
  public Observable<ActivityFeed> getOrderFeedback(String orderId, String token, String clientId) {
    // Despite its name, this reads the order's ActivityFeed, keyed by orderId.
    return restInterface.getOrderFeedback(orderId, token,clientId);
  }

  @Override
  public Observable<OrderMessaheList> getOrderMessageesById(String orderId, String token, String clientId) {
    return restInterface.getOrderMessageesById(orderId, token,clientId);
  }

  @Override
  public Observable<OrderMsgOption> deleteMsg(Integer messageId, String token, String clientId) {
    // messageId is an Integer, unlike the String order ids used elsewhere.
    return restInterface.deleteMsg(messageId, token,clientId);
  }

  @Override
  public Observable<OrderMsgOption> undoMsg(Integer messageId, String token, String clientId) {
    // Takes the same Integer messageId as deleteMsg, and the reply is the same OrderMsgOption
    // type.
    return restInterface.undoMsg(messageId, token,clientId);
  }

  @Override
  public Observable<CommentsMessage> getMessageList(String token, String clientId) {
    return restInterface.getMessageList(token,clientId);
  }

  @Override
  public Observable<OrderRespone> accept(OrderAcceptanceRequest request, String token, String clientId) {
    // The OrderAcceptanceRequest body goes first. decline below takes the same type.
    return restInterface.accept(request,token,clientId);
  }

  public Observable<Object> addComment(JsonObject jsonObject, String token, String clientId) {
    // Like markAllMessage, the reply is untyped Object.
    return restInterface.addComment(jsonObject, token,clientId);
  }

  @Override
  public Observable<OrderStatuses> getStatuses(String token, String clientId) {
    return restInterface.getStatuses(token,clientId);
  }

  public Observable<OrderDocTypesResponse> getDocsTypes(String token, String clientId) {
    // Lists document types for the order screens; compare getPhotoTypes, which returns the
    // PhotoTypeModel type.
    return restInterface.getDocsTypes(token,clientId);
  }

  public Observable<PhotoTypeModel> getPhotoTypes(String token, String clientId) {
    return restInterface.getPhotoTypes(token,clientId);
  }

  public Observable<VendorDocumentListResponse> getVendorDocuments(Integer vendorId, String token, String clientId) {
    // vendorId is an Integer and is sent ahead of token and clientId.
    return restInterface.getVendorDocuments(vendorId, token,clientId);
  }

  public Observable<AddDocResponse> addDocs(AddDocsRequest payload, String token, String clientId) {
    // addDocs and updateDocs take the same AddDocsRequest type but reach different RESTInterface
    // methods, so the payload alone does not decide create or update.
    return restInterface.addDocs(payload, token,clientId);
  }

  public Observable<AddDocResponse> updateDocs(AddDocsRequest payload, String token, String clientId) {
    return restInterface.updateDocs(payload, token,clientId);
  }

  public Observable<AddDocResponse> uploadPostDocs(PostDocsUploadRequest payload, String token, String clientId) {
    // PostDocsUploadRequest is a separate request type from AddDocsRequest, though the reply is
    // the same AddDocResponse.
    return restInterface.uploadPostDocs(payload, token,clientId);
  }

  @Override
  public Observable<OrderContacts> getContactId(String orderId, String token, String clientId) {
    // orderId is a String here, while related calls such as getReassignmentVendors take an
    // Integer.
    return restInterface.getContactId(orderId, token,clientId);
  }

  @Override
  public Observable<OrderReassignmentMappingModel> getReassignmentVendors(Integer orderId, String token, String clientId) {
    // Delegates to getReassignmentMappingVendors, whose name differs from this method's.
    return restInterface.getReassignmentMappingVendors(orderId,token,clientId);
  }

  @Override
  public Observable<NearByOrders> nearByOrders(Integer orderId, Integer radius, String token, String clientId) {
    // orderId and radius are both Integers. Swapping them would compile and send one in place of
    // the other.
    return restInterface.nearByOrders(orderId, radius,token,clientId);
  }

  @Override
  public Observable<NearByOrders> nearByOrdersForMap(Double latitude, Double longitude, Integer radius, Boolean flagged, Boolean rush,  String dateRange, String token, String clientId) {
    // Every argument goes through in the declared order. latitude and longitude are boxed Doubles,
    // and dateRange is a String.
    return restInterface.nearByOrdersForMap(latitude, longitude, radius, flagged, rush, dateRange, token, clientId);
  }

  public Observable<JsonObject> getZendeskCredentail(String clientId) {
    // Sends only clientId, with no token.
    return restInterface.getZendeskCredentail(clientId);
  }

  @Override
  public Observable<ClientListResponse> getClientList(String token, String clientId) {
    return restInterface.getClientList(token, clientId);
  }

  @Override
  public Observable<VendorListResponse> getVendorList(String token, String clientId, Integer offset, Integer limit, String orderBy, String sortOrder) {
    // The paging and sorting values come after token and clientId, in the declared order.
    return restInterface.getVendorList(token, clientId, offset, limit, orderBy, sortOrder);
  }

  @Override
  public Observable<VendorDetailResponse> getVendorByID(Integer id, String token, String clientId) {
    // The vendor id is an Integer and is forwarded first, as in the other vendor lookups below.
    return restInterface.getVendorByID(id, token, clientId);
  }

  @Override
  public Observable<VendorLicenceResponse> getVendorLicence(Integer id, String token, String clientId) {
    return restInterface.getVendorLicence(id, token, clientId);
  }

  @Override
  public Observable<VendorRoleMappingModel> getVendorRoleNames(Integer id, String token, String clientId) {
    // Delegates to getVendorRoles, whose name differs from this method's. getVendorRolesByID below
    // calls a same-named method and returns a different model.
    return restInterface.getVendorRoles(id, token, clientId);
  }

  @Override
  public Observable<VendorUsersModel> getVendorUsers(Integer id, String token, String clientId) {
    return restInterface.getVendorUsers(id, token, clientId);
  }

  @Override
  public Observable<VendorSyncedClientsModel> getVendorSyncedClients(Integer id, String token, String clientId) {
    return restInterface.getVendorSyncedClients(id, token, clientId);
  }

  @Override
  public Observable<OrderRespone> editVendor(VendorEditRequest request, String token, String clientId) {
    return restInterface.editVendor(request, token, clientId);
  }

  @Override
  public Observable<OrderRespone> updateVendorFeeSplit(JsonArray request, String token, String clientId) {
    // The fee-split body is a raw JsonArray, passed without any model mapping.
    return restInterface.updateVendorFeeSplit(request, token, clientId);
  }

  @Override
  public Observable<VendorStatusesResponse> getVendorStatuses(String token, String clientId) {
    return restInterface.getVendorStatuses(token, clientId);
  }

  @Override
  public Observable<JsonObject> getVendorDoc(Integer vendorId, Integer documentTypeId, String token, String clientId) {
    // Delegates to getVendorDocument. The two Integer ids are passed vendorId first, and the reply
    // stays a raw JsonObject.
    return restInterface.getVendorDocument(vendorId, documentTypeId, token, clientId);
  }

  @Override
  public Observable<VendorCompanyInsuranceResponse> getCompanyInsurance(Integer subscriberId, String token, String clientId) {
    // getCompanyInsurance and getCompanyInsuranceDoc both take a subscriberId but call different
    // endpoints and return different models.
    return restInterface.getCompanyInsurance(subscriberId, token, clientId);
  }

  @Override
  public Observable<VendorRoleModel> getVendorRolesByID(Integer id, String token, String clientId) {
    return restInterface.getVendorRolesByID(id, token, clientId);
  }

  @Override
  public Observable<VendorBackgroundCheckResponseModel> getVendorBackgroundCheck(Integer id, String token, String clientId) {
    return restInterface.getVendorBackgroundCheck(id, token, clientId);
  }

  @Override
  public Observable<VendorCompanyDocResponse> getCompanyInsuranceDoc(Integer subscriberId, String token, String clientId) {
    return restInterface.getCompanyInsuranceDoc(subscriberId, token, clientId);
  }

  @Override
  public Observable<OrderRespone> getPostDocumentUpdateVendor(AddDocVendorRequest request, String token, String clientId) {
    // Forwards to RESTInterface.getPostDocumentUpdateVendor with the request unchanged.
    return restInterface.getPostDocumentUpdateVendor(request, token, clientId);
  }

  @Override
  public Observable<OrderRespone> getPostDocumentUpdate(AddDocVendorRequest request, String token, String clientId) {
    return null;
  }

  @Override
  public Observable<OrderRespone> acceptInvitation(InvitationRequest request, String token, String clientId) {
    // acceptInvitation and declineInvitation take the same InvitationRequest type; only the
    // RESTInterface method they call differs.
    return restInterface.acceptInvitation(request, token, clientId);
  }

  @Override
  public Observable<OrderRespone> declineInvitation(InvitationRequest request, String token, String clientId) {
    return restInterface.declineInvitation(request, token, clientId);
  }

  @Override
  public Observable<ResponseBody> privacyPolicy(String clientId) {
    // The reply is a raw ResponseBody that Gson does not convert. The caller reads it and must
    // close it to release the connection.
    return restInterface.privacyPolicy(clientId);
  }

  @Override
  public Observable<ResponseBody> termsAndConditions(String clientId) {
    // As with privacyPolicy, the reply is a raw ResponseBody that the caller must read and close.
    return restInterface.termsAndConditions(clientId);
  }

  public Observable<UserACLModel> getAllUserACL(String token, String clientId) {
    return restInterface.getAllUserACL(token, clientId);
  }

  public Observable<AppConfigResponseModel> getAppConfigSettings(String token, String clientId, String env) {
    // env is passed as the third argument, after token and clientId.
    return restInterface.getAppConfigSettings(token, clientId, env);
  }

  @Override
  public Observable<LogoutResponse> refreshToken(TokenRequest payload, String token, String clientId) {
    // Sends the TokenRequest payload together with the current token; the reply uses
    // LogoutResponse.
    return restInterface.refreshToken(payload, token, clientId);
  }

  @Override
  public Observable<NotificationResponse> getNotificationList(String token, String clientId, Integer offset, Integer limit) {
    // offset and limit page the list and follow token and clientId.
    return restInterface.getNotificationList(token,clientId,offset, limit);
  }

  @Override
  public Observable<NotificationResponse> getClientNotificationList(String token, String clientId, Integer offset, Integer limit, Integer type) {
    // type is passed last, after offset and limit.
    return restInterface.getClientNotificationList(token,clientId,offset, limit, type);
  }

  @Override
  public Observable<NotificationResponse> getClientInvitationListCount(String token, String clientId, Integer notificationType) {
    // notificationType is the only filter; the count comes back inside a NotificationResponse.
    return restInterface.getClientInvitationListCount(token,clientId, notificationType);
  }

  public Observable<UploadFileResponse> uploadFile(String token, String clientId, String form, String type, MultipartBody.Part file) {
    // form and type are passed first and the file part last. This differs from the order of
    // this method's parameters, so check both sides before reordering either.
    return restInterface.uploadFile(form, type, token, clientId, file);
  }

  public Observable<UploadFileResponse> uploadXMLFile(String token, String clientId, String form, String type, MultipartBody.Part file) {
    // form and type are passed ahead of token and clientId, with the file part last.
    return restInterface.uploadXMLFile(form, type, token, clientId, file);
  }

  @Override
  public Observable<NotificationResponse> getNotificationListCount(String token, String clientId) {
    // Returns the NotificationResponse model, while getUnreadNotificationCount below returns a raw
    // JsonObject.
    return restInterface.getNotificationListCount(token,clientId);
  }

  public Observable<JsonObject> getUnreadNotificationCount(String token, String clientId) {
    return restInterface.getUnreadNotificationCount(token,clientId);
  }

  @Override
  public Observable<LogoutResponse> markAllNotification(String token, String clientId) {
    return restInterface.markAllNotification(token,clientId);
  }

  @Override
  public Observable<OrderRespone> updateStatus(UpdateStatusRequest request, String token, String clientId) {
    // The UpdateStatusRequest body goes first, then token and clientId.
    return restInterface.updateStatus(request,token,clientId);
  }

  public Observable<OrderRespone> pushToInspection(String orderId, String token, String clientId) {
    // Only the String orderId is sent, with no request body.
    return restInterface.pushToInspection(orderId, token, clientId);
  }

  @Override
  public Observable<OrderRespone> decline(OrderAcceptanceRequest request, String token, String clientId) {
    return restInterface.decline(request,token,clientId);
  }

  @Override
  public Observable<OrderRespone> acceptWithConditions(AcceptWithConditions request, String token, String clientId) {
    // Takes an AcceptWithConditions body instead of the OrderAcceptanceRequest used by accept and
    // decline.
    return restInterface.acceptWithConditions(request,token,clientId);
  }

  @Override
  public Observable<OrderRespone> setInspectionDate(InspectionDateRequest request, String token, String clientId) {
    return restInterface.setInspectionDate(request,token,clientId);
  }

  @Override
  public Observable<OrderRespone> cancelInspection(String orderID ,CancelInspectionRequest request, String token, String clientId) {
    // orderID is forwarded as its own first argument, ahead of the CancelInspectionRequest body.
    return restInterface.cancelInspection(orderID, request, token, clientId);
  }

  public Observable<OrderRespone> setInspectionDateDeactive(InspectionDateDeactiveRequest request, String token, String clientId) {
    // Uses its own request type, separate from the InspectionDateRequest used by
    // setInspectionDate.
    return restInterface.setInspectionDateDeactive(request,token,clientId);
  }

  @Override
  public Observable<OrderRespone> setInspectedDate(InspectedDateRequest request, String token, String clientId) {
    return restInterface.setInspectedDate(request,token,clientId);
  }

  public Observable<Object> messageStatus(Map<String, String> putData, String token, String clientId) {
    // The map is passed through unchanged, and the reply is untyped Object.
    return restInterface.messageStatus(putData,token,clientId);
  }

  public Observable<Client> getClientById(String id, String token, String clientId) {
    return restInterface.getClientById(id, token,clientId);
  }

  public Observable<Client> getClientByNotificationId(String notificationId, String token, String clientId) {
    return restInterface.getClientByNotificationId(notificationId,token, clientId);
  }

  public Observable<Client> getClienBytMasterId(String clientMasterId, String token, String clientId) {
    // Delegates to getClienBytMasterId with the same name and argument order.
    return restInterface.getClienBytMasterId(clientMasterId,token, clientId);
  }

  public Observable<ResponseBody> downloadFile(String documentId, String token, String clientId) {
    // Like the other downloads, it returns the raw ResponseBody for the caller to stream and
    // close.
    return restInterface.downloadFile(documentId,token, clientId);
  }

  public Observable<ResponseBody> downloadVendorFile(String documentId, String token, String clientId) {
    return restInterface.downloadVendorFile(documentId, token, clientId);
  }

  public Observable<ResponseBody> downloadVendorBackgroundCheckReport(Integer documentId, String token, String clientId) {
    // Unlike the two downloads above, the document id here is an Integer.
    return restInterface.downloadVendorBackgroundCheckReport(documentId, token, clientId);
  }

  public Observable<ProposedDatesResponse> getProposedInspectDates(Integer orderId, String token, String clientId) {
    // orderId is an Integer; proposed dates come back as a ProposedDatesResponse.
    return restInterface.getProposedInspectDates(orderId, token, clientId);
  }

  public Observable<JsonObject> getProductsById(Integer orderId, String token, String clientId) {
    // Despite the Integer orderId parameter, the reply is a raw JsonObject.
    return restInterface.getProductsById(orderId, token, clientId);
  }

  public Observable<PaymentCardInfoModel> getPaymentInfoBySubId(Integer subscriberId, String token, String lang) {
    // subscriberId is declared first but passed last, after token and lang. The other
    // subscriber-keyed calls below reorder their arguments the same way.
    return restInterface.getPaymentInfoBySubId(token, lang, subscriberId);
  }

  public Observable<GeneralResponse> getSubscriberDueAmount(Integer subscriberId, String token, String lang) {
    // Same reordering as getPaymentInfoBySubId: token, then lang, then subscriberId.
    return restInterface.getSubscriberDueAmount(token, lang, subscriberId);
  }

  public Observable<JsonObject> savePaymentInfo(JsonObject jsonObject, String token, String lang) {
    // The JSON body goes first, then token and lang. updatePaymentInfo keeps the same order.
    return restInterface.savePaymentInfo(jsonObject, token, lang);
  }

  public Observable<JsonObject> updatePaymentInfo(JsonObject jsonObject, String token, String lang) {
    return restInterface.updatePaymentInfo(jsonObject, token, lang);
  }

  public Observable<JsonObject> getAutoBilling(Integer subscriberId, String token, String lang) {
    // subscriberId moves to the end here too.
    return restInterface.getAutoBilling(token, lang, subscriberId);
  }

  public Observable<BillCreatedOrder> getBillCreatedOrder(Integer subscriberId, String token, String lang) {
    // subscriberId moves to the end, and the reply is a BillCreatedOrder.
    return restInterface.getBillCreatedOrder(token, lang, subscriberId);
  }

  public Observable<SubscriberDataModel> getSubscriberDataBySubsId(Integer subscriberId, String token, String lang) {
    // Same token, lang, subscriberId order as the other subscriber lookups.
    return restInterface.getSubscriberDataBySubsId(token, lang, subscriberId);
  }

  public Observable<SystemAdminSettingModel> getSystemAdminSetting(String token, String clientId) {
    return restInterface.getSystemAdminSetting(token, clientId);
  }

  public Observable<JsonObject> getAcceptClientAgreement(String token, String clientId, Integer clientMasterId) {
    // clientMasterId is passed last, after token and clientId.
    return restInterface.getAcceptClientAgreement(token, clientId, clientMasterId);
  }

  public Observable<JsonObject> acceptTermsAndConditions(String token, String clientId) {
    return restInterface.acceptTermsAndConditions(token,  clientId);
  }

  public Observable<ACHPaymentGetModel> getACHPaymentInfo(Integer subscriberId, String token, String lang) {
    // ACH info follows the same pattern, with subscriberId passed last.
    return restInterface.getACHPaymentInfo(token, lang, subscriberId);
  }

  public Observable<JsonObject> updateACHPaymentInfo(JsonObject jsonObject, String token, String lang) {
    // updateACHPaymentInfo and addACHPaymentInfo share the body, token, lang order but call
    // different endpoints.
    return restInterface.updateACHPaymentInfo(jsonObject, token, lang);
  }

  public Observable<JsonObject> addACHPaymentInfo(JsonObject jsonObject, String token, String lang) {
    return restInterface.addACHPaymentInfo(jsonObject, token, lang);
  }

  public Observable<BidRequestsCountDataModel> getBidRequestsCount(String token, String clientId) {
    // Only token and clientId are sent.
    return restInterface.getBidRequestsCount(token, clientId);
  }

  public Observable<BidRequestDataModel> getBidRequests(String token, String clientId, Integer offset, Integer limit) {
    // offset and limit come after token and clientId.
    return restInterface.getBidRequests( token,  clientId,  offset, limit);
  }

  public Observable<BidRequestDataModel> getBidRequestsWithFilter(String token, String clientId, Integer offset, Integer limit, String responseStatus) {
    // Same as getBidRequests, with responseStatus added as the last argument.
    return restInterface.getBidRequestsWithFilter( token,  clientId,  offset, limit, responseStatus);
  }

  public Observable<BidRequestDataModel> getBidRequestListById(String bidRequestId, String token, String clientId) {
    // Returns the list model BidRequestDataModel, unlike getBidRequestById below, which returns a
    // detail model.
    return restInterface.getBidRequestListById(bidRequestId, token, clientId);
  }

  public Observable<BidDetailDataModel> getBidRequestById(String orderID, String token, String clientId) {
    // Delegates to getBidByID and passes the argument named orderID in the id slot.
    return restInterface.getBidByID( orderID,  token,  clientId);
  }

  public Observable<BidMesgsDataModel> getBidMessageesById(String bidRequestId, String token, String clientId) {
    // The bid request id is a String, forwarded first.
    return restInterface.getBidMessageesById(bidRequestId, token, clientId);
  }

  public Observable<BidFilesDataModel> getBidDocumentsById(String bidRequestId, String token, String clientId) {
    // Documents for a bid come back as a BidFilesDataModel keyed by the String id.
    return restInterface.getBidDocumentsById(bidRequestId, token, clientId);
  }

  public Observable<JsonObject> submitBidRequest(JsonObject jsonObject, String token, String clientId) {
    // The bid submission is a raw JsonObject body with no model checks.
    return restInterface.submitBidRequest(jsonObject, token, clientId);
  }

  public Observable<ResponseBody> downloadBidFile(String documentId, String token, String clientId) {
    // Returns the raw file body, which the caller must close after reading.
    return restInterface.downloadBidFile(documentId, token, clientId);
  }

  /**
   * isBidRequestOrder is a primitive boolean, so a value is always sent.
   */
  public Observable<NearByOrders> bidNearByOrders(Integer orderId, Integer radius, boolean isBidRequestOrder, String token, String clientId) {
    return restInterface.bidNearByOrders(orderId, radius, isBidRequestOrder, token, clientId);
  }

  @Override
  public Observable<DeleteBidBraodcast> deleteBid(Integer id,String token, String clientId) {
    // The Integer id goes first; the same DeleteBidBraodcast type is returned by deleteBroadacast.
    return restInterface.deleteBid(id, token, clientId);
  }

  public Observable<BroadcastRequestsCountDataModel> getBroadcastRequestsCount(String token, String clientId) {
    return restInterface.getBroadcastRequestsCount(token, clientId);
  }

  public Observable<BroadcastRequestDataModel> getBroadcastRequests(String token, String clientId, Integer offset, Integer limit) {
    // Mirrors getBidRequests for broadcasts, with paging after token and clientId.
    return restInterface.getBroadcastRequests( token,  clientId,  offset, limit);
  }

  public Observable<BroadcastRequestDataModel> getBroadcastRequestListById(String broadcastRequestId, String token, String clientId) {
    return restInterface.getBroadcastRequestListById(broadcastRequestId, token, clientId);
  }

  public Observable<BroadcastDetailDataModel> getBroadcastByID(String orderID, String token, String clientId) {
    // Delegates to getBroadcastByID and passes orderID first.
    return restInterface.getBroadcastByID( orderID,  token,  clientId);
  }

  public Observable<BroadcastMesgsDataModel> getBroadMessagesById(String broadcastRequestId, String token, String clientId) {
    // Delegates to getBroadMessagesById with the same argument order.
    return restInterface.getBroadMessagesById(broadcastRequestId, token, clientId);
  }

  public Observable<BroadcastFilesDataModel> getBroadDocumentsById(String broadcastRequestId, String token, String clientId) {
    return restInterface.getBroadDocumentsById(broadcastRequestId, token, clientId);
  }

  public Observable<JsonObject> submitBroadcastRequest(JsonObject jsonObject, String token, String clientId) {
    // The broadcast submission is a raw JsonObject body.
    return restInterface.submitBroadcastRequest(jsonObject, token, clientId);
  }

  public Observable<ResponseBody> downloadBroadcastFile(String documentId, String token, String clientId) {
    // Returns the raw ResponseBody for the caller to read and close.
    return restInterface.downloadBroadcastFile(documentId, token, clientId);
  }

  /**
   * isBidRequestOrder is a primitive boolean, so a value is always sent.
   */
  public Observable<NearByOrders> broadcastNearByOrders(Integer orderId, Integer radius, boolean isBidRequestOrder, String token, String clientId) {
    return restInterface.broadcastNearByOrders(orderId, radius, isBidRequestOrder, token, clientId);
  }

  @Override
  public Observable<DeleteBidBraodcast> deleteBroadacast(Integer id, String token, String clientId) {
    // Delegates to deleteBroadcast, spelled differently from this method's name.
    return restInterface.deleteBroadcast(id, token, clientId);
  }

  /**
   * twoFactorType is a primitive int, so it is always sent and can never be null.
   */
  public Observable<JsonObject> generateOTP(String clientId, String token, int twoFactorType, String emailNumber) {
    // clientId comes before token here, the reverse of most methods in this class. The same order
    // is kept when forwarding.
    return restInterface.generateOTP(clientId, token, twoFactorType, emailNumber);
  }

  public Observable<JsonObject> verifyOTP(String clientId, String token, int twoFactorType, String emailNumber, int otp) {
    // otp is passed before twoFactorType, even though this method declares it last. Both are ints,
    // so swapping them would still compile and would send the values in each other's place.
    return restInterface.verifyOTP(clientId, token, otp, twoFactorType, emailNumber);
  }

  public Observable<Object> getInspectionToolURL(Map<String, String> putData, String token, String clientId) {
    // The map is forwarded unchanged, and the untyped Object reply leaves the caller to pull the
    // URL out.
    return restInterface.getInspectionToolURL(putData,token,clientId);
  }

  @Override
  public void saveUser(UserDetails user) {

  }

  /**
   * Collects an error body as text for ServerException, and returns an empty string for an empty
   * stream.
   */
  private static String getStringFromInputStream(InputStream is) {

    BufferedReader br = null;
    StringBuilder sb = new StringBuilder();

    String line;
    try {

      // No charset is given, so the platform default is used; on Android that is UTF-8.
      br = new BufferedReader(new InputStreamReader(is));
      // readLine strips line terminators and nothing is added back, so a body of "a\nb" becomes
      // "ab".
      while ((line = br.readLine()) != null) {
        sb.append(line);
      }

    } catch (IOException e) {
      // On a read failure the stack trace is printed and the text read so far is still returned,
      // so ServerException may receive a partial or empty string.
      e.printStackTrace();
    } finally {
      if (br != null) {
        try {
          // Closing the reader also closes the stream it wraps, which here is the response body
          // stream.
          br.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

    return sb.toString();
  }
}

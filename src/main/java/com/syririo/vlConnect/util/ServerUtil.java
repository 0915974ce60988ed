/*
 * Wraps each backend request in one static call. Most public methods read the stored user token
 * through LoginResponse.getUserToken, ask the RemoteDataSource singleton for an rx Observable, and
 * hand it to subscribe together with the caller's ServerResponse. subscribe runs the request on
 * the io scheduler, moves results to the Android main thread, and routes them through the Observer
 * built by getSubscriber. That Observer calls sendData once: with the response (a Gson
 * LinkedTreeMap is first turned into an org.json JSONObject), or with null and a ServerException.
 * On some server error messages it also pops the fragment back stack or swaps in the login screen,
 * and for other errors it shows a network message through checkErrorType. The nested abstract
 * classes only rename sendData, so callers can implement onCompleted, done or finish instead; each
 * method returns the Subscription, which the caller keeps in order to unsubscribe.
 */
package com.syririo.vlConnect.util;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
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
import com.syririo.vlConnect.data.source.remote.RemoteDataSource;
import com.syririo.vlConnect.data.source.remote.ServerException;
import com.syririo.vlConnect.fragment.LoginFragment;

import java.net.BindException;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Class to hide the methods calling backend services.
 */
public class ServerUtil {

  /**
   * The token is read when this call is made, not when the request runs, so whatever getUserToken
   * holds at that moment is sent. The id goes first, then the token, then the app key literal.
   */
  public static Subscription pushToInspection(String id, Context context, ServerResponse<OrderRespone> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).pushToInspection(id,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Needs no user token: parms goes to RemoteDataSource exactly as the caller built it, so its
   * property names must be those the server reads.
   */
  public static Subscription createAccount(JsonObject parms, Context context, ServerResponse<JsonObject> serverResponse) {
    return subscribe(context, RemoteDataSource.getInstance(context).createAccount(parms,"YOUR_APP_KEY"), serverResponse);
  }
  /**
   * Takes the same unauthenticated path as createAccount, with the same caller-built parms, but
   * calls createVendorAccount.
   */
  public static Subscription createVendorAccount(JsonObject parms, Context context, ServerResponse<JsonObject> serverResponse) {
    return subscribe(context, RemoteDataSource.getInstance(context).createVendorAccount(parms,"YOUR_APP_KEY"), serverResponse);
  }

  public static Subscription verifyLiscence(String licenseNumber, String stateId, Context context, ServerResponse<JsonObject> serverResponse) {
    // The request body is built here, so callers pass only the two strings; "License" and
    // "StateCode" are the JSON property names handed on.
    JsonObject jsonObject=new JsonObject();

    jsonObject.addProperty("License",licenseNumber);
    jsonObject.addProperty("StateCode",stateId);
    // No user token is read for this check; only the built object and the app key go to
    // RemoteDataSource.
    return subscribe(context, RemoteDataSource.getInstance(context).verifyLiscence(jsonObject,"YOUR_APP_KEY"), serverResponse);
  }
  /**
   * Checks an email address without a user token; the reply reaches the callback as a Gson
   * JsonObject, which onNext passes on unchanged.
   */
  public static Subscription verifyEmail(String email, Context context, ServerResponse<JsonObject> serverResponse) {
    JsonObject jsonObject=new JsonObject();

    jsonObject.addProperty("userlogin",email);
    return subscribe(context, RemoteDataSource.getInstance(context).verifyEmail(email,"YOUR_APP_KEY"), serverResponse);
  }
  /**
   * The password string goes to RemoteDataSource as given, with the app key and no user token.
   */
  public static Subscription verifyPassword(String password, Context context, ServerResponse<JsonObject> serverResponse) {

    return subscribe(context, RemoteDataSource.getInstance(context).verifyPassword(password,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Both names are passed on in the order first, last, with no user token; the callback gets the
   * raw JsonObject reply.
   */
  public static Subscription generateUserLogin(String firstName, String lastName, Context context, ServerResponse<JsonObject> serverResponse) {

    return subscribe(context, RemoteDataSource.getInstance(context).generateUserLogin(firstName,lastName,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Lists subscribers without a user token; only the app key is sent.
   */
  public static Subscription GetAllSubscribers(Context context, ServerResponse<SubscribersModel> serverResponse) {

    return subscribe(context, RemoteDataSource.getInstance(context).getAllSubscribers("YOUR_APP_KEY"), serverResponse);
  }
  /**
   * Unlike most methods here, companyName follows context in the signature; it is passed on with
   * the app key and no token.
   */
  public static Subscription GetSubscriberExist(Context context,String companyName, ServerResponse<JsonObject> serverResponse) {

    return subscribe(context, RemoteDataSource.getInstance(context).getSubscriberExist(companyName,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * subscriberId is boxed and is not checked here, so a null is handed to RemoteDataSource as it
   * is.
   */
  public static Subscription getPaymentInfo(Context context, Integer subscriberId, ServerResponse<PaymentCardInfoModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getPaymentInfoBySubId(subscriberId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Same token-plus-id shape as getPaymentInfo; the due amount comes back wrapped in a
   * GeneralResponse.
   */
  public static Subscription getSubscriberDueAmount(Context context, Integer subscriberId, ServerResponse<GeneralResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getSubscriberDueAmount(subscriberId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Makes the same call shape as updatePaymentInfo below. The caller chooses save or update;
   * nothing here checks whether payment info already exists.
   */
  public static Subscription savePaymentInfo(JsonObject jsonObject, Context context, ServerResponse<JsonObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).savePaymentInfo(jsonObject,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Mirrors savePaymentInfo with the same body type, but calls the update endpoint.
   */
  public static Subscription updatePaymentInfo(JsonObject jsonObject, Context context, ServerResponse<JsonObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).updatePaymentInfo(jsonObject,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Takes subscriberId like the other billing reads; the reply stays a raw JsonObject.
   */
  public static Subscription getAutoBilling(Context context, Integer subscriberId, ServerResponse<JsonObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getAutoBilling(subscriberId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }
  /**
   * Returns the bill data typed as BillCreatedOrder for the given subscriber.
   */
  public static Subscription getBillCreatedOrder(Context context, Integer subscriberId, ServerResponse<BillCreatedOrder> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getBillCreatedOrder(subscriberId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Reads ACH data for subscriberId; this group of ACH methods puts context first in the
   * signature, unlike savePaymentInfo.
   */
  public static Subscription getACHPaymentInfo(Context context, Integer subscriberId, ServerResponse<ACHPaymentGetModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getACHPaymentInfo(subscriberId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Sends the caller's JsonObject to the ACH update endpoint; as with save versus update above,
   * the caller picks which one applies.
   */
  public static Subscription updateACHPaymentInfo(Context context, JsonObject jsonObject, ServerResponse<JsonObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).updateACHPaymentInfo(jsonObject,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Adds new ACH data using the same body type and token handling as updateACHPaymentInfo.
   */
  public static Subscription addACHPaymentInfo(Context context, JsonObject jsonObject, ServerResponse<JsonObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).addACHPaymentInfo(jsonObject,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * clientMasterId is passed after the token and the app key, not before them as ids are in most
   * calls here.
   */
  public static Subscription getAcceptClientAgreement(Context context, Integer clientMasterId, ServerResponse<JsonObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getAcceptClientAgreement(authorizationKey,"YOUR_APP_KEY", clientMasterId), serverResponse);
  }

  /* ----------------------------- BID REQUESTS --------------------------*/



  public static Subscription getBidRequestsCount(Context context, ServerResponse<BidRequestsCountDataModel> serverResponse) {
    // Fetches the counts shown for bid requests; no paging values are sent.
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getBidRequestsCount(authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * offset is passed before limit here, as in getVendorList and
   * getDashBoardImperativeOrdersListNew. Both are Integers, so a swapped call
   * still compiles; callers must follow this order.
   */
  public static Subscription getBidRequests(Context context,Integer offset, Integer limit, ServerResponse<BidRequestDataModel> serverResponse) {
    // The token and app key go before the paging values in the RemoteDataSource call, while this
    // method's signature puts context first.
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getBidRequests(authorizationKey,"YOUR_APP_KEY", offset,limit),  serverResponse);
  }

  /**
   * responseStatus is appended after offset and limit; a null status is handed on as it is, with
   * no default applied here.
   */
  public static Subscription getBidRequestsWithFilter(Context context,Integer offset, Integer limit, String responseStatus ,ServerResponse<BidRequestDataModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getBidRequestsWithFilter(authorizationKey,"YOUR_APP_KEY", offset,limit,responseStatus),  serverResponse);
  }

  /**
   * Returns the same BidRequestDataModel type as the paged list, so one callback type can handle
   * both the list and a single-id lookup.
   */
  public static Subscription getBidRequestListById(Context context, String bidRequestId, ServerResponse<BidRequestDataModel> serverResponse){
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getBidRequestListById(bidRequestId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The String orderId is passed on with no parsing; the reply is the detail model, not the list
   * model.
   */
  public static Subscription getBidRequestById(Context context, String orderId, ServerResponse<BidDetailDataModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getBidRequestById(orderId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The id comes first in this signature, before context; the messages arrive typed as
   * BidMesgsDataModel.
   */
  public static Subscription getBidMessagesById(String bidRequestId, Context context, ServerResponse<BidMesgsDataModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getBidMessageesById(bidRequestId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Fetches the files list for the bid request; downloadBidFile below fetches a single file's
   * bytes.
   */
  public static Subscription getBidDocumentsById(String bidRequestId, Context context, ServerResponse<BidFilesDataModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getBidDocumentsById(bidRequestId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * parms is sent as built by the caller; the reply is the raw JsonObject.
   */
  public static Subscription submitBidRequest(JsonObject parms, Context context, ServerResponse<JsonObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).submitBidRequest(parms,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The reply is an OkHttp ResponseBody, which onNext passes through unchanged, so the callback
   * gets the stream and must read it.
   */
  public static Subscription downloadBidFile(String documentId, Context context, ServerResponse<ResponseBody> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).downloadBidFile(documentId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * This searches around the order with orderId, within radius. getMainMapData searches around a
   * Double latitude and longitude instead.
   */
  public static Subscription getBidMapData(int orderId, int radius, Boolean isBidRequestOrder, Context context, ServerResponse<NearByOrders> serverResponse) {
    // isBidRequestOrder is a boxed Boolean, so null is passed on unchanged, while orderId and
    // radius are primitives and cannot be null.
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).bidNearByOrders(orderId, radius, isBidRequestOrder, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The id is an Integer here, unlike the String ids used by the bid reads above.
   */
  public static Subscription deleteBidRequest(Integer bidRequestOrderId, Context context, ServerResponse<DeleteBidBraodcast> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).deleteBid(bidRequestOrderId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }


  /* ----------------------------- BROADCAST REQUESTS --------------------------*/



  public static Subscription getBroadcastRequestsCount(Context context, ServerResponse<BroadcastRequestsCountDataModel> serverResponse) {
    // The broadcast counterpart of getBidRequestsCount, with the same token-only request.
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getBroadcastRequestsCount(authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * offset and limit are passed on unchanged, in this order.
   */
  public static Subscription getBroadcastRequests(Context context, Integer offset, Integer limit, ServerResponse<BroadcastRequestDataModel> serverResponse) {
    // The token and app key come first in the RemoteDataSource call, then the paging values.
    String authorizationKey = LoginResponse.getUserToken(context);
      return subscribe(context, RemoteDataSource.getInstance(context).getBroadcastRequests(authorizationKey,"YOUR_APP_KEY", offset, limit), serverResponse);
  }

  /**
   * As with bids, the single-id lookup returns the same model type as the paged list.
   */
  public static Subscription getBroadcastRequestListById(Context context, String broadcastRequestId, ServerResponse<BroadcastRequestDataModel> serverResponse){
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getBroadcastRequestListById(broadcastRequestId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The broadcast id is a String and is passed on without parsing.
   */
  public static Subscription getBroadcastByID(Context context, String broadcastOrderId, ServerResponse<BroadcastDetailDataModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getBroadcastByID(broadcastOrderId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Returns the message list for one broadcast, with the id first in the signature.
   */
  public static Subscription getBroadMessagesById(String broadcastId, Context context, ServerResponse<BroadcastMesgsDataModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getBroadMessagesById(broadcastId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Returns the file list for one broadcast; downloadBroadcastFile fetches a single file.
   */
  public static Subscription getBroadDocumentsById(String broadcastId, Context context, ServerResponse<BroadcastFilesDataModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getBroadDocumentsById(broadcastId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The caller-built JsonObject is sent as it is, and the reply stays a JsonObject.
   */
  public static Subscription submitBroadcastRequest(JsonObject parms, Context context, ServerResponse<JsonObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).submitBroadcastRequest(parms,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The callback gets a raw ResponseBody, as with downloadBidFile.
   */
  public static Subscription downloadBroadcastFile(String documentId, Context context, ServerResponse<ResponseBody> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).downloadBroadcastFile(documentId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Same parameters as getBidMapData, including the flag named isBidRequestOrder, but calls
   * broadcastNearByOrders.
   */
  public static Subscription getBroadcastMapData(int orderId, int radius, Boolean isBidRequestOrder, Context context, ServerResponse<NearByOrders> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).broadcastNearByOrders(orderId, radius, isBidRequestOrder, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * broadcastId is an Integer and goes to deleteBroadacast with the token and app key.
   */
  public static Subscription deleteBoradcastRequest(Integer broadcastId, Context context, ServerResponse<DeleteBidBraodcast> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).deleteBroadacast(broadcastId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }


  /**
   * The callback is typed with org.json JSONObject; if Gson hands back a LinkedTreeMap, onNext
   * converts it to a JSONObject first, so this type only holds for replies that arrive as such a
   * map.
   */
  public static Subscription getInspectionToolURL(Map<String, String> parms, Context context, ServerResponse<JSONObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getInspectionToolURL(parms,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Sends only the token and app key; no terms text or version is passed.
   */
  public static Subscription acceptTermsAndConditions(Context context, ServerResponse<JsonObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).acceptTermsAndConditions(authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The subscriber id goes before the token in the RemoteDataSource call.
   */
  public static Subscription getSubscriberDataBySubsId(Context context, Integer id, ServerResponse<SubscriberDataModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getSubscriberDataBySubsId(id, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Reads the system admin settings with the token only.
   */
  public static Subscription getSystemAdminSetting(Context context, ServerResponse<SystemAdminSettingModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getSystemAdminSetting(authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }


  /**
   * The id is a String and goes to getOrderById before the token.
   */
  public static Subscription getOrder(Context context, String id, ServerResponse<OrderGetById> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getOrderById(id, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Needs no user token, since the user is not signed in; the result is typed as LogoutResponse.
   */
  public static Subscription forgetPass(Context context, String email, ServerResponse<LogoutResponse> serverResponse) {
    return subscribe(context, RemoteDataSource.getInstance(context).forgetPass(email,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Looks users up by email with the app key only and no token.
   */
  public static Subscription getUsersByEmail(Context context, String email, ServerResponse<UserEmailListModel> serverResponse) {
    return subscribe(context, RemoteDataSource.getInstance(context).getUsersByEmail(email,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The caller fills UpdateStatusRequest; the reply is the shared OrderRespone type used by most
   * order updates here.
   */
  public static Subscription updateOrderStatus(Context context, UpdateStatusRequest statusObject, ServerResponse<OrderRespone> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).updateStatus(statusObject, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Reads the list of order statuses; getAllStatusesForVendor below reads the vendor's statuses
   * through a different call.
   */
  public static Subscription getStatuses(Context context, ServerResponse<OrderStatuses> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getStatuses(authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }


  /**
   * Reads the document types with the token only.
   */
  public static Subscription getDocsTypes(Context context, ServerResponse<OrderDocTypesResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getDocsTypes(authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }
  /**
   * Reads the photo types, the same way as getDocsTypes.
   */
  public static Subscription getPhotoTypes(Context context, ServerResponse<PhotoTypeModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getPhotoTypes(authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * vendorId comes first here, as in the other vendor document calls.
   */
  public static Subscription getVendorDocuments(Integer vendorId, Context context, ServerResponse<VendorDocumentListResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getVendorDocuments(vendorId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * addDocs and updateDocs take the same AddDocsRequest, and the addDocsCallback class below fits
   * either reply.
   */
  public static Subscription addDocs(AddDocsRequest request, Context context, ServerResponse<AddDocResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).addDocs(request, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Sends the same request type as addDocs, but to the update endpoint.
   */
  public static Subscription updateDocs(AddDocsRequest request, Context context, ServerResponse<AddDocResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).updateDocs(request, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Also replies with AddDocResponse, so addDocsCallback can handle it.
   */
  public static Subscription uploadPostDocs(PostDocsUploadRequest request, Context context, ServerResponse<AddDocResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).uploadPostDocs(request, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }


  /**
   * The date request goes to setInspectionDate; the result is the common OrderRespone.
   */
  public static Subscription updateInspectionDate(InspectionDateRequest request, Context context, ServerResponse<OrderRespone> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).setInspectionDate(request, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }
  /**
   * orderId travels separately from the request body and is passed before it.
   */
  public static Subscription cancelOrderInspection(String orderId,CancelInspectionRequest request, Context context, ServerResponse<OrderRespone> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).cancelInspection(orderId,request, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Same shape as updateInspectionDate, but calls setInspectionDateDeactive.
   */
  public static Subscription updateInspectionDateDeactive(InspectionDateDeactiveRequest request, Context context, ServerResponse<OrderRespone> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).setInspectionDateDeactive(request, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }
  /**
   * Records the inspected date through setInspectedDate.
   */
  public static Subscription updateInspectedDate(InspectedDateRequest request, Context context, ServerResponse<OrderRespone> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).setInspectedDate(request, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Decline uses the same OrderAcceptanceRequest type as the context-first acceptOrder overload.
   */
  public static Subscription declineOrder(OrderAcceptanceRequest orderRequest,Context context, ServerResponse<OrderRespone> serverResponse) {
   String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).decline(orderRequest,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * One of two acceptOrder overloads. An AcceptWithConditions argument placed before context
   * selects this one and acceptWithConditions, while context first with an OrderAcceptanceRequest
   * selects the plain accept call.
   */
  public static Subscription acceptOrder(AcceptWithConditions orderRequest,Context context, ServerResponse<OrderRespone> serverResponse) {
   String authorizationKey = LoginResponse.getUserToken(context);
   return subscribe(context, RemoteDataSource.getInstance(context).acceptWithConditions(orderRequest,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * No callback is given, so no result reaches any caller. The sendData call in onNext or onError
   * throws on the null reference inside its try block; onNext's catch prints it, while onError's
   * catch shows a network message only for a non-server error.
   */
  public static Subscription logoutUser(Context context, String appVersion, String osVersion, String deviceBrand, String deviceModel) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).logout(authorizationKey,"YOUR_APP_KEY", appVersion, osVersion, deviceBrand, deviceModel), null);
  }

  /**
   * The context-first overload sends OrderAcceptanceRequest to accept, with no conditions.
   */
  public static Subscription acceptOrder(Context context, OrderAcceptanceRequest orderRequest, ServerResponse<OrderRespone> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).accept(orderRequest, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The grid data arrives as a raw JsonObject, with no model class.
   */
  public static Subscription dashboardGrid(Context context, ServerResponse<JsonObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).dashboardGrid(authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Like dashboardGrid, this returns an untyped JsonObject.
   */
  public static Subscription getDashBoardList(Context context, ServerResponse<JsonObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).dashboardList(authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The version with no paging; getDashBoardImperativeOrdersListNew below adds type and paging.
   */
  public static Subscription getDashBoardImperativeOrdersList(Context context, ServerResponse<ImperativeOrdersModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getDashboardImperativeList(authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * type, offset and limit are passed in that order, ahead of the token, so these Integers must
   * not be swapped by callers.
   */
  public static Subscription getDashBoardImperativeOrdersListNew(Integer type,Integer offset,Integer limit, Context context, ServerResponse<ImperativeOrdersNewModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getDashboardImperativeListNew(type,offset,limit,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The id is an Integer and is passed before the token.
   */
  public static Subscription getEnagagementInstructionsByID(Integer id, Context context, ServerResponse<EngagementInstructionsModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getEnagagementInstructionsByID(id,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * timePeriod is passed as the caller's string, with no check or mapping here.
   */
  public static Subscription getDashBoardReminderList(String timePeriod, Context context, ServerResponse<ReminderModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getDashboardReminderList(timePeriod,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Returns order info as a raw JsonObject for the String orderId.
   */
  public static Subscription getOrderInfo(String orderId, Context context, ServerResponse<JsonObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getOrderInfo(orderId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * States are fetched with the app key only, so this works before login.
   */
  public static Subscription getStateList(Context context, ServerResponse<StateData> serverResponse) {
    return subscribe(context, RemoteDataSource.getInstance(context).getState("YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Sends the stored token along with requestData; the reply is typed as LogoutResponse.
   */
  public static Subscription refreshToken(TokenRequest requestData, Context context, ServerResponse<LogoutResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).refreshToken(requestData,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The RemoteDataSource call takes the body first and then orderId, the reverse of this
   * signature.
   */
  public static Subscription markRead(String orderId, JsonObject list, Context context, ServerResponse<JSONObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).markAllMessage(list,orderId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Builds a one-property body, {"name": companyName}, and sends it with no user token.
   */
  public static Subscription verifyCompany(String companyName, Context context, ServerResponse<JsonObject> serverResponse) {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("name",companyName);
    return subscribe(context, RemoteDataSource.getInstance(context).verifyCompany(jsonObject,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The old token comes from the caller and nothing is read from storage; the new LoginResponse
   * goes to the callback, and nothing here stores it.
   */
  public static Subscription userTokenRefresh(String oldToken, Context context, ServerResponse<LoginResponse> serverResponse) {
    return subscribe(context, RemoteDataSource.getInstance(context).userTokenRefresh(oldToken,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The vendor's statuses, as distinct from the order statuses returned by getStatuses.
   */
  public static Subscription getAllStatusesForVendor(Context context, ServerResponse<VendorOrderStatusesDataModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getAllStatusesForVendor(authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }


  /**
   * The result is typed as ActivityFeed for the given order.
   */
  public static Subscription getOrderFeedback(String orderId, Context context, ServerResponse<ActivityFeed> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getOrderFeedback(orderId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The callback comes before offset and limit in this signature, unlike getBidRequests; offset
   * and limit are passed after the token.
   */
  public static Subscription getNotificationList(Context context, ServerResponse<NotificationResponse> serverResponse, Integer offset, Integer limit) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getNotificationList(authorizationKey,"YOUR_APP_KEY", offset, limit), serverResponse);
  }

  /**
   * Adds whatever Constants.notificationType holds when this runs, after the paging values.
   */
  public static Subscription getClientNotificationList(Context context, ServerResponse<NotificationResponse> serverResponse, Integer offset, Integer limit) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getClientNotificationList(authorizationKey,"YOUR_APP_KEY", offset, limit, Constants.notificationType), serverResponse);
  }

  /**
   * Sends the same notification type value as getClientNotificationList, but asks only for the
   * count.
   */
  public static Subscription getClientInvitationListCount(Context context, ServerResponse<NotificationResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getClientInvitationListCount(authorizationKey,"YOUR_APP_KEY", Constants.notificationType), serverResponse);
  }

  /**
   * Counts notifications with no type filter, unlike the client variant.
   */
  public static Subscription getNotificationListCount(Context context, ServerResponse<NotificationResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getNotificationListCount(authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The unread count arrives as a raw JsonObject.
   */
  public static Subscription getUnreadNotificationCount(Context context, ServerResponse<JsonObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getUnreadNotificationCount(authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Marks every notification through one call that takes the token only, with no ids.
   */
  public static Subscription markAllNotification(Context context, ServerResponse<LogoutResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).markAllNotification(authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The InvitationRequest is sent as built; the reply is OrderRespone.
   */
  public static Subscription acceptInvitation(InvitationRequest invitationRequest, Context context, ServerResponse<OrderRespone> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).acceptInvitation(invitationRequest,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Takes the same request type as acceptInvitation, but calls declineInvitation.
   */
  public static Subscription declineInvitation(InvitationRequest request, Context context, ServerResponse<OrderRespone> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).declineInvitation(request,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The String order id goes to getOrderMessageesById before the token.
   */
  public static Subscription getMesagebyId(String orderId, Context context, ServerResponse<OrderMessaheList> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getOrderMessageesById(orderId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * deleteOrderMsg and undoOrderMsg share the same messageId and reply type, OrderMsgOption.
   */
  public static Subscription deleteOrderMsg(Integer messageId, Context context, ServerResponse<OrderMsgOption> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).deleteMsg(messageId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Calls undoMsg with the same id shape as deleteOrderMsg.
   */
  public static Subscription undoOrderMsg(Integer messageId, Context context, ServerResponse<OrderMsgOption> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).undoMsg(messageId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Reads the message list with the token only.
   */
  public static Subscription getMessageList(Context context, ServerResponse<CommentsMessage> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getMessageList(authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Reads the client list with the token only.
   */
  public static Subscription getClientList(Context context, ServerResponse<ClientListResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getClientList(authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * orderBy and sortOrder are passed as plain strings after the paging values; no allowed values
   * are checked here.
   */
  public static Subscription getVendorList(Context context, Integer offset, Integer limit, String orderBy, String sortOrder, ServerResponse<VendorListResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getVendorList(authorizationKey,"YOUR_APP_KEY", offset, limit, orderBy, sortOrder), serverResponse);
  }

  /**
   * The vendor calls below share one shape: an Integer vendorId goes before the token.
   */
  public static Subscription getVendorByID(Context context, Integer vendorId, ServerResponse<VendorDetailResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getVendorByID(vendorId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Returns the licence data for vendorId.
   */
  public static Subscription getVendorLicence(Context context, Integer vendorId, ServerResponse<VendorLicenceResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getVendorLicence(vendorId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Calls getVendorRoleNames, which differs from getVendorRolesByID further down, and returns
   * VendorRoleMappingModel.
   */
  public static Subscription getVendorRoles(Context context, Integer vendorId, ServerResponse<VendorRoleMappingModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getVendorRoleNames(vendorId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Returns the vendor's users for vendorId.
   */
  public static Subscription getVendorUsers(Context context, Integer vendorId, ServerResponse<VendorUsersModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getVendorUsers(vendorId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Returns the clients synced for vendorId.
   */
  public static Subscription getVendorSyncedClients(Context context, Integer vendorId, ServerResponse<VendorSyncedClientsModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getVendorSyncedClients(vendorId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The edit request is sent as built; the reply is OrderRespone.
   */
  public static Subscription editVendorInfo(Context context, VendorEditRequest vendorEditRequest, ServerResponse<OrderRespone> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).editVendor(vendorEditRequest, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The fee split is sent as a JsonArray exactly as the caller built it.
   */
  public static Subscription updateVendorFeeSplit(Context context, JsonArray feeSplitList, ServerResponse<OrderRespone> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).updateVendorFeeSplit(feeSplitList, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Reads the vendor statuses with the token only.
   */
  public static Subscription getVendorStatuses(Context context, ServerResponse<VendorStatusesResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getVendorStatuses(authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * vendorId then documentTypeId are passed in that order; the reply stays a raw JsonObject.
   */
  public static Subscription getVendorDocument(Integer vendorId, Integer documentTypeId, Context context, ServerResponse<JsonObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getVendorDoc(vendorId, documentTypeId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * subscriberId is used here, not vendorId, and the insurance data comes back typed.
   */
  public static Subscription getCompanyInsurance(Integer subscriberId, Context context, ServerResponse<VendorCompanyInsuranceResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getCompanyInsurance(subscriberId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Reads the roles through getVendorRolesByID, which differs from getVendorRoles above.
   */
  public static Subscription getVendorRolesByID(Integer vendorId, Context context, ServerResponse<VendorRoleModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getVendorRolesByID(vendorId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Returns the background check status for vendorId.
   */
  public static Subscription getVendorBackgroundStatus(Integer vendorId, Context context, ServerResponse<VendorBackgroundCheckResponseModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getVendorBackgroundCheck(vendorId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Returns the insurance document data, using the same subscriberId key as getCompanyInsurance.
   */
  public static Subscription getCompanyInsuranceDoc(Integer subscriberId, Context context, ServerResponse<VendorCompanyDocResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getCompanyInsuranceDoc(subscriberId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Despite the get prefix, this sends addDocRequest to getPostDocumentUpdateVendor and replies
   * with the document model.
   */
  public static Subscription getPostDocUpdateVendor(AddDocVendorRequest addDocRequest, Context context, ServerResponse<VendorCompanyDocResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getPostDocumentUpdateVendor(addDocRequest, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The caller's JsonObject is sent to addComment; the callback type is org.json JSONObject, as in
   * getInspectionToolURL.
   */
  public static Subscription addMessage(JsonObject addComentRequest, Context context, ServerResponse<JSONObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).addComment(addComentRequest, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The Map is handed on as built, so its keys and values are the request's parameters.
   */
  public static Subscription messageStatus(Map<String, String> messageStatusRequest, Context context, ServerResponse<JSONObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).messageStatus(messageStatusRequest, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * All nine filter and paging values follow the token and app key in this same order; boxed nulls
   * are passed on unchanged.
   */
  public static Subscription getOrderList(Boolean openOrders, Boolean flagged, String priority, Boolean hasUnreadMessages, Boolean revisionRequestedOrders, Boolean pastDueOrders, Integer orderStatusId, Integer offset, Integer limit, Context context, ServerResponse<OrdersList> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).ordersList(authorizationKey,"YOUR_APP_KEY",openOrders, flagged, priority, hasUnreadMessages, revisionRequestedOrders, pastDueOrders, orderStatusId, offset, limit), serverResponse);
  }

  /**
   * Sends the flag change in an OrderRequest and replies with OrderRespone.
   */
  public static Subscription updateFlag(OrderRequest orderRequest, Context context, ServerResponse<OrderRespone> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).updateFlag(orderRequest, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The search text is passed as typed, with no trimming or minimum length checked here.
   */
  public static Subscription searchOrder(String searchText, Context context, ServerResponse<OrdersList> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getSearchList(searchText, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * getContactData below makes this same getContactId call.
   */
  public static Subscription getContactId(String orderId,  Context context, ServerResponse<OrderContacts> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getContactId(orderId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Looks a client up by its String id.
   */
  public static Subscription getClientById(String clientId,  Context context, ServerResponse<Client> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getClientById(clientId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Looks the client up by a notification id instead of a client id.
   */
  public static Subscription getClientByNotificationId(String notificationId,  Context context, ServerResponse<Client> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getClientByNotificationId(notificationId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Looks the client up by master id through getClienBytMasterId.
   */
  public static Subscription getClientByMasterId(String masterId,  Context context, ServerResponse<Client> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getClienBytMasterId(masterId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * documentTypeIdentifier comes before orderId, both here and in the getOrderReport call.
   */
  public static Subscription getOrderDocFiles(String documentTypeIdentifier, String orderId, Context context, ServerResponse<OrderReport> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getOrderReport(documentTypeIdentifier,orderId ,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The download calls below each hand the callback a raw ResponseBody that it must read.
   */
  public static Subscription downloadFile(String documentId, Context context, ServerResponse<ResponseBody> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).downloadFile(documentId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Downloads a vendor file by its String documentId.
   */
  public static Subscription downloadVendorFile(String documentId, Context context, ServerResponse<ResponseBody> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).downloadVendorFile(documentId,authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * This documentId is an Integer, unlike the String ids used by the other downloads.
   */
  public static Subscription downloadVendorBackgroundCheckReport(Integer documentId, Context context, ServerResponse<ResponseBody> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).downloadVendorBackgroundCheckReport(documentId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Login needs no stored token because it produces one; loginParms is passed on as built.
   */
  public static Subscription userLoginRequest(Map<String, String> loginParms, Context context, ServerResponse<LoginResponse> serverResponse) {
    return subscribe(context, RemoteDataSource.getInstance(context).login(loginParms,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The token comes from the caller and is not read from storage, so this works with whatever
   * token the caller holds. The device values follow the app key in the same order as in
   * logoutUser.
   */
  public static Subscription getUserDetail(String token, Context context, String appVersion, String osVersion, String deviceBrand, String deviceModel, ServerResponse<UserDetails> serverResponse) {
    return subscribe(context, RemoteDataSource.getInstance(context).user(token,"YOUR_APP_KEY",appVersion,osVersion ,deviceBrand, deviceModel ), serverResponse);
  }

  /**
   * Runs with no token; the terms arrive as a ResponseBody that the callback must read.
   */
  public static Subscription termsAndConditions(Context context,  ServerResponse<ResponseBody> serverResponse) {
    return subscribe(context, RemoteDataSource.getInstance(context).termsAndConditions("YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Reads the user's access list with the token only.
   */
  public static Subscription getAllUserACL(Context context,  ServerResponse<UserACLModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getAllUserACL( authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * env is appended after the token and the app key.
   */
  public static Subscription getAppConfigSettings(String env,Context context,  ServerResponse<AppConfigResponseModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getAppConfigSettings( authorizationKey,"YOUR_APP_KEY",env), serverResponse);
  }

  /**
   * Like termsAndConditions, this needs no token and returns a raw body.
   */
  public static Subscription privacyPolicy(Context context, ServerResponse<ResponseBody> serverResponse) {
    return subscribe(context, RemoteDataSource.getInstance(context).privacyPolicy("YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Searches around an order, like getBidMapData but without the bid flag.
   */
  public static Subscription getMapData(int orderId, int radius, Context context, ServerResponse<NearByOrders> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).nearByOrders(orderId, radius, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }


  /**
   * The map is centred on the given coordinates; rad and the filters follow, and boxed nulls pass
   * through unchanged.
   */
  public static Subscription getMainMapData(Double lat, Double lon, Integer rad, Boolean flagged, Boolean rush,String dateRange , Context context, ServerResponse<NearByOrders> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).nearByOrdersForMap(lat, lon, rad,flagged, rush, dateRange, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }


  /**
   * Needs no user token; the credentials come back as a raw JsonObject.
   */
  public static Subscription getZendeskCredential(Context context, ServerResponse<JsonObject> serverResponse) {
    return subscribe(context, RemoteDataSource.getInstance(context).getZendeskCredentail("YOUR_APP_KEY"), serverResponse);
  }

  /**
   * year and month are turned into decimal strings by concatenation with "", so a month of 3
   * becomes "3", not "03"; the month is not shifted here.
   */
  public static Subscription getCalenderData(int year, int month, Context context, ServerResponse<CalenderData> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getCalenderData(""+year,""+month, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Makes the same remote call as getContactId.
   */
  public static Subscription getContactData(String orderId,  Context context, ServerResponse<OrderContacts> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getContactId(orderId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The order id is an Integer here, unlike the String ids that getOrder and getContactId take.
   */
  public static Subscription getOrderReassignmentVendors(Integer orderId,  Context context, ServerResponse<OrderReassignmentMappingModel> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getReassignmentVendors(orderId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * The file travels as the multipart part. form and type are passed alongside it unchanged,
   * in the order token, app key, form, type, part.
   */
  public static Subscription uploadFile(Context context ,String form,String type,MultipartBody.Part part,ServerResponse<UploadFileResponse> serverResponse) {
    // Replies with UploadFileResponse; the uploadingFileArchCallback class below is a callback
    // type matching it.
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).uploadFile(authorizationKey,"YOUR_APP_KEY",form,type,part), serverResponse);
  }

  /**
   * Same arguments and order as uploadFile, but calls uploadXMLFile.
   */
  public static Subscription uploadXMLFile(Context context ,String form,String type,MultipartBody.Part part,ServerResponse<UploadFileResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).uploadXMLFile(authorizationKey,"YOUR_APP_KEY",form,type,part), serverResponse);
  }

  /**
   * Observable and ServerResponse are raw types, so the compiler does not check that the
   * callback's type matches what the observable emits. A mismatch fails inside onNext's try block
   * and is only printed. subscribeOn keeps the network work off the main thread, and observeOn
   * delivers results on the main thread, so callbacks and onError's fragment changes may touch the
   * UI.
   */
  static Subscription subscribe(Context context , Observable observable, ServerResponse serverResponse) {
    return observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(getSubscriber(serverResponse, context,System.currentTimeMillis()));
  }

  /**
   * Returns the proposed inspection dates for the Integer order id.
   */
  public static Subscription getProposedInspectDates(Context context, Integer orderId, ServerResponse<ProposedDatesResponse> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getProposedInspectDates(orderId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }
  /**
   * Returns the products for orderId as a raw JsonObject.
   */
  public static Subscription getProductsById(Context context, Integer orderId, ServerResponse<JsonObject> serverResponse) {
    String authorizationKey = LoginResponse.getUserToken(context);
    return subscribe(context, RemoteDataSource.getInstance(context).getProductsById(orderId, authorizationKey,"YOUR_APP_KEY"), serverResponse);
  }

  /**
   * Arguments are passed on in a different order from this method's parameters: token comes
   * before type and emailNumber.
   */
  public static Subscription generateOTP(Context context, int type, String emailNumber, String token, ServerResponse<JsonObject> serverResponse) {
    // No stored token is read; only the caller's token is sent.
    return subscribe(context, RemoteDataSource.getInstance(context).generateOTP("YOUR_APP_KEY",token, type, emailNumber), serverResponse);
  }

  /**
   * As in generateOTP, token comes first, and otp is passed last.
   */
  public static Subscription verifyOTP(Context context, int type, String emailNumber, int otp, String token, ServerResponse<JsonObject> serverResponse) {
    // The primitive int parameters cannot be null, unlike the boxed ids used elsewhere.
    return subscribe(context, RemoteDataSource.getInstance(context).verifyOTP("YOUR_APP_KEY",token, type, emailNumber, otp), serverResponse);
  }

  /**
   * Builds one Observer per request, capturing the callback and context in final parameters so the
   * inner class can use them.
   */
  private static Observer<Object> getSubscriber(final ServerResponse serverResponse, final Context context, final long apiStartTime) {
    return new Observer<Object>() {

      // This is empty, so sendData runs only from onNext or onError; a stream that completes
      // without an item never calls back.
      @Override
      public void onCompleted() {

      }

      // Notifies the callback first, then reacts to known server messages. When e is not a
      // ServerException, the cast below throws, and the catch then handles it as a network or
      // unknown error.
      @Override
      public void onError(Throwable e) {
        // the error is passed on only when it is a server exception
        try {
          // The callback runs before any back-stack change, so the current fragment is still
          // attached when it handles the error.
          serverResponse.sendData(null, e instanceof ServerException ? (ServerException) e : null);
          // Navigation needs a FragmentActivity context; any other context throws here, and the
          // catch skips navigation.
          FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
          // The comparisons are exact and case-sensitive. A ServerException whose message is null
          // throws here, so the catch swallows it with no navigation.
          if (((ServerException) e).getErrorMessage().equals("Invalid Request") || ((ServerException) e).getErrorMessage().equals("Error")) {
            // Removes only the top back-stack entry; FragmentManager carries this out
            // asynchronously.
            fm.popBackStack();
          }else if (((ServerException) e).getErrorMessage().equals("Invalid token")) {
            // A null name with POP_BACK_STACK_INCLUSIVE clears the whole back stack before the
            // login screen is set.
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

          // Only the "Invalid token" branch reaches this. The login screen is put into the
          // container only when it is not already showing, so repeated token failures do not
          // recreate it. Only UseCaseActivity has the container (the splash refreshes the token
          // itself), and the stored user is cleared first, or the login screen routes it back.
          Fragment current = fm.findFragmentById(R.id.fragment_cont_use_case);
          if (!(current instanceof LoginFragment) && context instanceof UseCaseActivity) {
            LoginResponse.clearUser(context);
            // commit() is scheduled, not run at once; if the activity state is already saved, it
            // throws, and the catch below takes that.
            fm.beginTransaction().replace(R.id.fragment_cont_use_case, new LoginFragment()).commit();
          }
        }
      } catch (Exception innerException) {
      // Reached on any failure in the block above. ServerException failures stop here silently,
      // while any other throwable is printed and shown to the user.
      if(!(e instanceof ServerException)) {
        e.printStackTrace();
        // Maps the throwable to a short message for the user.
        checkErrorType(e, context);
      }
      }
      }

      // Turns a single emitted item into one sendData call with a null exception.
      @Override
      public void onNext(Object response) {
        try {
          Object json = null;
          // Gson builds a LinkedTreeMap when the target type is untyped. Its default reads numbers
          // as Double, so {"id":5} round-trips into a JSONObject holding 5.0, which callers should
          // read with optInt or getInt.
          if (response instanceof LinkedTreeMap) {
            json = new JSONObject(new Gson().toJson(response).toString());
          } else {
            // Model classes, Gson JsonObject and ResponseBody replies are passed through as they
            // are.
            json = response;
          }

          serverResponse.sendData(json, null);

        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };
  }

  /**
   * Returns true when the throwable is none of the listed java.net transport types. A
   * SocketTimeoutException gives false, while an IllegalStateException or a null gives true, since
   * instanceof is false for null.
   */
  public static boolean isApError(Throwable error) {
    return !(error instanceof BindException
        || error instanceof ConnectException
        || error instanceof HttpRetryException
        || error instanceof MalformedURLException
        || error instanceof NoRouteToHostException
        || error instanceof PortUnreachableException
        || error instanceof ProtocolException
        || error instanceof SocketException
        || error instanceof SocketTimeoutException
        || error instanceof UnknownHostException
        || error instanceof UnknownServiceException
        || error instanceof URISyntaxException);
  }


  /**
   * Does nothing unless e is non-null and context is an Activity, because showing the message
   * needs an Activity.
   */
  private static void checkErrorType(Throwable e, final Context context){
    if(e != null && context instanceof Activity){
      // Any other throwable, such as a JSON parse error, keeps this default text.
      String errorMsg = "Unknown Error occurred";
      // These three classes do not extend one another, so the order of the checks does not change
      // which message is chosen.
      if(e instanceof UnknownHostException){
        errorMsg = "Check your internet connection";
      }
      else if(e instanceof SocketTimeoutException){
        errorMsg = "Server Timeout";
      }
      else if(e instanceof ConnectException){
        errorMsg = "Network Connection Error";
      }

      try {
        // Copied into a final local so that the lambda below can capture it.
        final String msg = errorMsg;
        ((Activity)context).runOnUiThread(() -> {
          try {
            // Shows the chosen text together with the warning string resource.
            ActivityUtils.showAlertToast((Activity)context, msg, context.getResources().getString(R.string.warning));
          }catch (Exception e1) {
            e1.printStackTrace();
          }
        });
      }catch (Exception e1) {
        // Catches failures that occur while posting the alert, so the error path itself never
        // throws.
        e1.printStackTrace();
      }
    }
  }

  /**
   * Adapts ServerResponse to an onCompleted(response, exception) callback. Both arguments null
   * means onError saw a throwable that was not a ServerException.
   */
  public static abstract class RequestListener<T> implements ServerResponse<T> {
    public abstract void onCompleted(T response, ServerException exception);

    @Override
    public void sendData(T response, ServerException exception) {
      onCompleted(response, exception);
    }
  }

  /**
   * The same adapter pattern as RequestListener, but the method to implement is done.
   */
  public static abstract class APIResponse<T> implements ServerResponse<T> {
    public abstract void done(T response, ServerException exception);

    @Override
    public void sendData(T response, ServerException exception) {
      done(response, exception);
    }
  }

  /**
   * A fixed-type adapter for the AddDocResponse replies of addDocs, updateDocs and uploadPostDocs.
   */
  public static abstract class addDocsCallback implements ServerResponse<AddDocResponse> {
    public abstract void finish(AddDocResponse response, ServerException exception);

    @Override
    public void sendData(AddDocResponse response, ServerException exception) {
      finish(response, exception);
    }
  }

  /**
   * A fixed-type adapter for the UploadFileResponse replies of uploadFile and uploadXMLFile.
   */
  public static abstract class uploadingFileArchCallback implements ServerResponse<UploadFileResponse> {
    public abstract void finish(UploadFileResponse response, ServerException exception);

    @Override
    public void sendData(UploadFileResponse response, ServerException exception) {
      finish(response, exception);
    }
  }
}

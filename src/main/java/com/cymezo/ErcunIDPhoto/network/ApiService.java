/*
 * Declares the HTTP endpoints the app calls through Retrofit: photo upload and checking, spec
 * lookup, order payment over two payment channels, print orders, extract codes, cancellation, file
 * download and templated mail. Each method only describes a request. RetrofitClient.create turns
 * the interface into a proxy, and each returned Call runs through execute or enqueue, once only.
 * JSON bodies come in as prebuilt RequestBody objects. The Gson converter parses responses into
 * the bean types, except where the method returns ResponseBody, which gives raw bytes. Path values
 * fill the braces in the route, and Query or QueryMap entries are added as URL parameters.
 */
package com.cymezo.ErcunIDPhoto.network;

import com.cymezo.ErcunIDPhoto.domain.OrderDetail;
import com.cymezo.ErcunIDPhoto.domain.bean.CheckResultBean;
import com.cymezo.ErcunIDPhoto.domain.bean.CommentBean;
import com.cymezo.ErcunIDPhoto.domain.bean.ComposingBean;
import com.cymezo.ErcunIDPhoto.domain.bean.FinalPicBean;
import com.cymezo.ErcunIDPhoto.domain.bean.GenerateExtractCodeBean;
import com.cymezo.ErcunIDPhoto.domain.bean.LocalOrderBean;
import com.cymezo.ErcunIDPhoto.domain.bean.LocalOrderComposingBean;
import com.cymezo.ErcunIDPhoto.domain.bean.PayBean;
import com.cymezo.ErcunIDPhoto.domain.bean.PhoneNumber;
import com.cymezo.ErcunIDPhoto.domain.bean.PromotionBean;
import com.cymezo.ErcunIDPhoto.domain.bean.SignSpecBean;
import com.cymezo.ErcunIDPhoto.domain.bean.SpecBean;
import com.cymezo.ErcunIDPhoto.domain.bean.UploadResultBean;
import com.cymezo.ErcunIDPhoto.domain.bean.WxPayBean;
import com.cymezo.ErcunIDPhoto.domain.bean.base.BaseBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    //生成提取码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/generate_extract_code")
    Call<GenerateExtractCodeBean> generateExtractCode(@Body RequestBody info);

    //获取最终照片
    @GET("api/get_final_pic/{order_id}")
    Call<FinalPicBean> getFinalPic(@Path("order_id") String orderId);

    //获取最终照片（带版本号）
    @GET("api/get_final_pic/{order_id}")
    Call<FinalPicBean> getFinalPic(@Path("order_id") String orderId, @Query("version_number") String version_number);

    //我的照片
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/V3/my_photo")
    Call<LocalOrderBean> submitMyPhoto(@Body RequestBody base64DataJson);

    //照片检测
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/checkPic")
    Call<LocalOrderBean> checkPic(@Body RequestBody base64DataJson, @Query("version_number") String version_number);

    //照片检测 排版
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/checkPic")
    Call<LocalOrderComposingBean> checkPicComposing(@Body RequestBody base64DataJson);

    //微信支付
    @GET("api/wechatPayment/{order_id}")
    Call<WxPayBean> getWechatPayment(@Path("order_id") String orderId, @Query("promotion_code") String promotion_code);

    //二寸证件照-微信接口
    @GET("api/V3/wechatPayment_ercun/{order_id}")
    Call<WxPayBean> getWechatPaymentErcun(@Path("order_id") String orderId, @QueryMap Map<String, String> promotion_code);

    //支付宝支付
    @GET("api/aliPayment/{order_id}")
    Call<PayBean> payment(@Path("order_id") String orderId, @Query("promotion_code") String promotion_code);

    //二寸证件照-支付宝接口
    @GET("api/V3/aliPayment_ercun/{order_id}")
    Call<PayBean> payment(@Path("order_id") String orderId, @QueryMap Map<String, String> promotion_code);

    //订单支付确认
    @GET("api/V3/payment_confirm_ercun/{order_id}")
    Call<BaseBean> confirmPayment(@Path("order_id") String orderId, @QueryMap Map<String, String> promotion_code);

    //检测优惠码
    @GET("api/check_promotion_code/{code}")
    Call<PromotionBean> checkPromotionCode(@Path("code") String code);

    //用户生成排版图
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/V3/my_photo_print")
    Call<LocalOrderComposingBean> submitPhotoPrint(@Body RequestBody base64DataJson);

    //规格检测
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/check_specification")
    Call<CheckResultBean> checkSpecification(@Body RequestBody base64DataJson);

    //用户上传原始照片
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/upload_spec_pic")
    Call<UploadResultBean> uploadSpecPic(@Body RequestBody base64DataJson, @Query("version_number") String version_number);

    //用户重新上传原始照片
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/upload_spec_pic")
    Call<UploadResultBean> uploadSpecPicAgain(@Body RequestBody base64DataJson);

    //打印照片
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/print_photo")
    Call<ComposingBean> printPhoto(@Body RequestBody fileBody);

    //获取通用证件照表
    @GET("api/specs/{keyword}")
    Call<SpecBean> getSpecByKeyword(@Path("keyword") String keyword);

    //按ID获取规格
    @GET("api/specs_by_id/{spec_id}")
    Call<SignSpecBean> getSpecById(@Path("spec_id") String specId);

    //获取提取码
    @GET("api/get_extract_code/{order_id}")
    Call<ResponseBody> getExtractCode(@Path("order_id") String orderId);

    //支付宝打印支付
    @GET("api/alipay_print/{order_id}")
    Call<PayBean> alipayPrint(@Path("order_id") String orderId, @Query("back_number") String back_number);

    //支付宝打印支付
    @GET("api/alipay_print/{order_id}")
    Call<PayBean> alipayPrintByOrder(@Path("order_id") String orderId);

    //二寸证件照-支付宝打印
    @GET("api/V3/alipay_print_ercun/{order_id}")
    Call<PayBean> alipayPrintErcun(@Path("order_id") String orderId, @QueryMap Map<String, String> promotion_code);

    //微信打印支付
    @GET("api/wechatpay_print/{order_id}")
    Call<WxPayBean> wechatPrint(@Path("order_id") String orderId, @Query("back_number") String back_number);

    //微信打印支付
    @GET("api/wechatpay_print/{order_id}")
    Call<WxPayBean> wechatPrintByOrder(@Path("order_id") String orderId);

    //重新打印
    @GET("api/V3/wechatpay_print_ercun/{order_id}")
    Call<WxPayBean> wechatPrintErcun(@Path("order_id") String orderId, @QueryMap Map<String, String> promotion_code);

    //重支,完成支付
    @GET("api/V3/alipay_countinue_ercun/{order_id}")
    Call<PayBean> getAlipayCountinue(@Path("order_id") String orderId, @QueryMap Map<String, String> promotion_code);

    //免费生成提取码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/pay_free")
    Call<GenerateExtractCodeBean> payFree(@Body RequestBody orderIdBody);

    //重支,完成支付
    @GET("api/V3/wechat_countinue_ercun/{order_id}")
    Call<WxPayBean> getWechatCountinueErcun(@Path("order_id") String orderId, @QueryMap Map<String, String> promotion_code);

    //取消订单 /api/V3/cancel_payment/:order_id
    @GET("/api/V3/cancel_payment/{order_id}")
    Call<ResponseBody> cancelPayment(@Path("order_id") String orderId);

    //获取提货码电话
    @GET("api/V3/get_phonenumber")
    Call<PhoneNumber> getPhoneNumber();

    //通过取货码取货 /api/V3/get_print_info/:order_id_print
    @GET("api/V3/get_print_info/{order_id_print}")
    Call<OrderDetail> getPrintInfo(@Path("order_id_print") String orderIdPrint);

    //获取活动开关
    @GET("/api/moments_control_android")
    Call<CommentBean> getMomentsControl();

    //下载文件
    @Streaming
    @GET
    Call<ResponseBody> downloadUrl(@Url String url);

    //删除图片
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/V3/delete_pics")
    Call<BaseBean> deletePics(@Body RequestBody sendBody);

    //发送模板邮件
    @Multipart
    @POST("/apiv2/mail/sendtemplate")
    Call<ResponseBody> sendMail(@Part("apiUser") RequestBody apiUser, @Part("apiKey") RequestBody apiKey, @Part("from") RequestBody from,
                                @Part("fromName") RequestBody fromName, @Part("to") RequestBody to, @Part("subject") RequestBody subject,
                                @Part("templateInvokeName") RequestBody templateInvokeName, @Part("xsmtpapi") RequestBody xsmtpapi, @Part("contentSummary") RequestBody contentSummary,
                                @Part List<MultipartBody.Part> attachments);
}

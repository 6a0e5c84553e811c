package cn.rendanix.app.data.net;

import cn.rendanix.app.data.entity.BookInfo;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Order;
import cn.rendanix.app.data.entity.ResResult;
import cn.rendanix.app.data.entity.Score;
import cn.rendanix.app.data.entity.Statistic;
import cn.rendanix.app.data.entity.Subject;
import cn.rendanix.app.data.entity.User;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 卡片记忆API
 */
public interface ServiceApi {

    /**
     * 获取用户信息
     * @param userId 用户ID
     */
    @GET("user/{userId}")
    Object getUser(
            @Path("userId") int userId,
            Continuation<? super ResResult<User>> continuation
    );

    /**
     * 获取所有用户信息
     */
    @GET("user/")
    Object getAllUser(
            Continuation<? super ResResult<List<User>>> continuation
    );

    /**
     * 查询用户信息
     * @param query 查询
     */
    @GET("user/")
    Object getUsers(
            @Query("query") String query,
            Continuation<? super ResResult<List<User>>> continuation
    );

    /**
     * 更新用户
     * @param user 用户
     * @param userId 用户ID
     */
    @PUT("user/{userId}")
    Object updateUser(
            @Body User user,
            @Path("userId") int userId,
            Continuation<? super ResResult<String>> continuation
    );

    /**
     * 上传卡片
     * @param text 文本
     * @param type 类型
     */
    @POST("card/upload")
    @FormUrlEncoded
    Object uploadCard(
            @Field("text") String text,
            @Field("type") String type,
            Continuation<? super ResResult<Card>> continuation
    );

    /**
     * 获取卡片
     * @param cardId 卡片ID
     */
    @GET("card/{cardId}")
    Object getCard(
            @Path("cardId") int cardId,
            Continuation<? super ResResult<Card>> continuation
    );

    /**
     * 获取搜索结果
     * @param q 查询
     */
    @GET("card/search")
    Object getSearchResults(
            @Query("q") String q,
            Continuation<? super ResResult<List<Card>>> continuation
    );

    /**
     * 获取所有图书
     */
    @GET("book/")
    Object getAllBooks(
            Continuation<? super ResResult<List<BookInfo>>> continuation
    );

    /**
     * 获取图书
     * @param bookId 书籍ID
     */
    @GET("book/{bookId}")
    Object getBook(
            @Path("bookId") int bookId,
            Continuation<? super ResResult<BookInfo>> continuation
    );

    /**
     * 获取下载链接
     * @param id 图书ID
     */
    @GET("book/download")
    Object getBookDownload(
            @Query("id") int id,
            Continuation<? super ResResult<String>> continuation
    );

    /**
     * 获取书籍列表
     * @param sid 学科ID
     */
    @GET("book/list")
    Object getBooks(
            @Query("sid") int sid,
            Continuation<? super ResResult<List<BookInfo>>> continuation
    );

    /**
     * 获取用户的图书列表
     * @param id 用户ID
     */
    @GET("user/books")
    Object getUserBooks(
            @Query("id") int id,
            Continuation<? super ResResult<List<BookInfo>>> continuation
    );

    /**
     * 获取学科列表
     * @param pid 父ID
     */
    @GET("subject/list")
    Object getSubjects(
            @Query("pid") int pid,
            Continuation<? super ResResult<List<Subject>>> continuation
    );

    /**
     * 创建订单
     * @param bid 图书ID
     */
    @POST("order/")
    Object createOrder(
            @Query("bid") int bid,
            Continuation<? super ResResult<Order>> continuation
    );

    /**
     * 获取用户的订单
     * @param userId 用户ID
     * @param token 令牌
     */
    @GET("order/list")
    Object getUserOrders(
            @Query("userId") int userId,
            @Query("token") String token,
            Continuation<? super ResResult<List<BookInfo>>> continuation
    );

    /**
     * 获取订单
     * @param orderId 订单ID
     * @param token 令牌
     */
    @GET("order/{orderId}")
    Object getOrder(
            @Path("orderId") int orderId,
            @Query("token") String token,
            Continuation<? super ResResult<User>> continuation
    );

    /**
     * 获取验证码
     * @param phone 手机号
     */
    @POST("oauth/captcha")
    Object getCaptcha(
            @Query("phone") String phone,
            Continuation<? super ResResult<String>> continuation
    );

    /**
     * 登录
     * @param phone 手机号
     * @param captcha 验证码
     */
    @POST("oauth/login")
    Object login(
            @Query("phone") String phone,
            @Query("captcha") String captcha,
            Continuation<? super ResResult<String>> continuation
    );

    /**
     * 获取用户码
     */
    @GET("user/code")
    Object getCode(
            Continuation<? super ResResult<String>> continuation
    );

    /**
     * 上传用户码
     * @param code 用户码
     */
    @POST("user/code")
    Object postCode(
            @Query("code") String code,
            Continuation<? super ResResult<String>> continuation
    );

    /**
     * 获取积分列表
     */
    @GET("user/score")
    Object getScore(
            Continuation<? super ResResult<List<Score>>> continuation
    );

    /**
     * 会员操作
     * @param action 动作
     */
    @POST("user/member")
    Object member(
            @Query("action") String action,
            Continuation<? super ResResult<String>> continuation
    );

    /**
     * 推送数据
     * @param statistic 统计
     */
    @POST("statistic/")
    Object putStatistic(
            @Body Statistic statistic,
            Continuation<? super ResResult<String>> continuation
    );

    /**
     * 更新头像
     * @param avatar 头像
     */
    @POST("user/avatar")
    Object updateUserAvatar(
            @Query("avatar") String avatar,
            Continuation<? super ResResult<String>> continuation
    );

    /**
     * 更新昵称
     * @param nickname 昵称
     */
    @POST("user/nickname")
    Object updateUserNickname(
            @Query("nickname") String nickname,
            Continuation<? super ResResult<String>> continuation
    );

    /**
     * 更新手机号
     * @param phone 手机号
     */
    @POST("user/phone")
    Object updateUserPhone(
            @Query("phone") String phone,
            Continuation<? super ResResult<String>> continuation
    );
}

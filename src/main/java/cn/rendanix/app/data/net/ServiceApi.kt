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
    suspend fun getUser(
            @Path("userId") userId: Int,
    ): ResResult<User>

    /**
     * 获取所有用户信息
     */
    @GET("user/")
    suspend fun getAllUser(
    ): ResResult<List<User>>

    /**
     * 查询用户信息
     * @param query 查询
     */
    @GET("user/")
    suspend fun getUsers(
            @Query("query") query: String,
    ): ResResult<List<User>>

    /**
     * 更新用户
     * @param user 用户
     * @param userId 用户ID
     */
    @PUT("user/{userId}")
    suspend fun updateUser(
            @Body user: User,
            @Path("userId") userId: Int,
    ): ResResult<String>

    /**
     * 上传卡片
     * @param text 文本
     * @param type 类型
     */
    @POST("card/upload")
    @FormUrlEncoded
    suspend fun uploadCard(
            @Field("text") text: String,
            @Field("type") type: String,
    ): ResResult<Card>

    /**
     * 获取卡片
     * @param cardId 卡片ID
     */
    @GET("card/{cardId}")
    suspend fun getCard(
            @Path("cardId") cardId: Int,
    ): ResResult<Card>

    /**
     * 获取搜索结果
     * @param q 查询
     */
    @GET("card/search")
    suspend fun getSearchResults(
            @Query("q") q: String,
    ): ResResult<List<Card>>

    /**
     * 获取所有图书
     */
    @GET("book/")
    suspend fun getAllBooks(
    ): ResResult<List<BookInfo>>

    /**
     * 获取图书
     * @param bookId 书籍ID
     */
    @GET("book/{bookId}")
    suspend fun getBook(
            @Path("bookId") bookId: Int,
    ): ResResult<BookInfo>

    /**
     * 获取下载链接
     * @param id 图书ID
     */
    @GET("book/download")
    suspend fun getBookDownload(
            @Query("id") id: Int,
    ): ResResult<String>

    /**
     * 获取书籍列表
     * @param sid 学科ID
     */
    @GET("book/list")
    suspend fun getBooks(
            @Query("sid") sid: Int,
    ): ResResult<List<BookInfo>>

    /**
     * 获取用户的图书列表
     * @param id 用户ID
     */
    @GET("user/books")
    suspend fun getUserBooks(
            @Query("id") id: Int,
    ): ResResult<List<BookInfo>>

    /**
     * 获取学科列表
     * @param pid 父ID
     */
    @GET("subject/list")
    suspend fun getSubjects(
            @Query("pid") pid: Int,
    ): ResResult<List<Subject>>

    /**
     * 创建订单
     * @param bid 图书ID
     */
    @POST("order/")
    suspend fun createOrder(
            @Query("bid") bid: Int,
    ): ResResult<Order>

    /**
     * 获取用户的订单
     * @param userId 用户ID
     * @param token 令牌
     */
    @GET("order/list")
    suspend fun getUserOrders(
            @Query("userId") userId: Int,
            @Query("token") token: String,
    ): ResResult<List<BookInfo>>

    /**
     * 获取订单
     * @param orderId 订单ID
     * @param token 令牌
     */
    @GET("order/{orderId}")
    suspend fun getOrder(
            @Path("orderId") orderId: Int,
            @Query("token") token: String,
    ): ResResult<User>

    /**
     * 获取验证码
     * @param phone 手机号
     */
    @POST("oauth/captcha")
    suspend fun getCaptcha(
            @Query("phone") phone: String,
    ): ResResult<String>

    /**
     * 登录
     * @param phone 手机号
     * @param captcha 验证码
     */
    @POST("oauth/login")
    suspend fun login(
            @Query("phone") phone: String,
            @Query("captcha") captcha: String,
    ): ResResult<String>

    /**
     * 获取用户码
     */
    @GET("user/code")
    suspend fun getCode(
    ): ResResult<String>

    /**
     * 上传用户码
     * @param code 用户码
     */
    @POST("user/code")
    suspend fun postCode(
            @Query("code") code: String,
    ): ResResult<String>

    /**
     * 获取积分列表
     */
    @GET("user/score")
    suspend fun getScore(
    ): ResResult<List<Score>>

    /**
     * 会员操作
     * @param action 动作
     */
    @POST("user/member")
    suspend fun member(
            @Query("action") action: String,
    ): ResResult<String>

    /**
     * 推送数据
     * @param statistic 统计
     */
    @POST("statistic/")
    suspend fun putStatistic(
            @Body statistic: Statistic,
    ): ResResult<String>

    /**
     * 更新头像
     * @param avatar 头像
     */
    @POST("user/avatar")
    suspend fun updateUserAvatar(
            @Query("avatar") avatar: String,
    ): ResResult<String>

    /**
     * 更新昵称
     * @param nickname 昵称
     */
    @POST("user/nickname")
    suspend fun updateUserNickname(
            @Query("nickname") nickname: String,
    ): ResResult<String>

    /**
     * 更新手机号
     * @param phone 手机号
     */
    @POST("user/phone")
    suspend fun updateUserPhone(
            @Query("phone") phone: String,
    ): ResResult<String>
}

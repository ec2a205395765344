/*
 * Declares the Retrofit interface for the backend: each suspend method binds a relative path
 * constant from the nested objects to either a GET with a query map or a form-encoded POST with a
 * field map. The Gson converter set up in NetworkApi decodes each body into ApiResponse<T>, whose
 * code decides success (2000) or a login failure (6001, 6002). The paths resolve against
 * SERVER_URL, which apiService passes to getApi. @JvmSuppressWildcards lets Kotlin's Map<String,
 * Any> reach Retrofit as a plain Map type, because Retrofit rejects parameter types that contain
 * wildcards. Only uploads works differently: it takes its full target through @Url and returns
 * QiNiuBack without the ApiResponse wrapper.
 */
package com.raltazo.yipinkaiyuan.api

import com.raltazo.yipinkaiyuan.bean.AboutMe
import com.raltazo.yipinkaiyuan.bean.Challenges
import com.raltazo.yipinkaiyuan.bean.ClassHome
import com.raltazo.yipinkaiyuan.bean.ClassHomeList
import com.raltazo.yipinkaiyuan.bean.CodeEntity
import com.raltazo.yipinkaiyuan.bean.CommentList
import com.raltazo.yipinkaiyuan.bean.CommentListChildren
import com.raltazo.yipinkaiyuan.bean.FocOrFans
import com.raltazo.yipinkaiyuan.bean.GetQiNiuYunBean
import com.raltazo.yipinkaiyuan.bean.HomeEntity
import com.raltazo.yipinkaiyuan.bean.HomeListEntity
import com.raltazo.yipinkaiyuan.bean.HotListEntity
import com.raltazo.yipinkaiyuan.bean.NewVer
import com.raltazo.yipinkaiyuan.bean.PraiseAndcomment
import com.raltazo.yipinkaiyuan.bean.QiNiuBack
import com.raltazo.yipinkaiyuan.bean.ResTab
import com.raltazo.yipinkaiyuan.bean.SourceList
import com.raltazo.yipinkaiyuan.bean.User
import com.raltazo.yipinkaiyuan.bean.UserDetailEntity
import com.raltazo.yipinkaiyuan.bean.UserEntity
import com.raltazo.yipinkaiyuan.bean.UserSignRecord
import com.raltazo.yipinkaiyuan.bean.shortMessage
import com.raltazo.yipinkaiyuan.bean.sysNoticeItem

import okhttp3.RequestBody

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 网络请求接口
 */
@JvmSuppressWildcards
interface ApiService {
    /**
     * The paths are const val inside nested objects because annotation arguments must be
     * compile-time constants, and the method annotations refer to them as INDEX.X, USER.X and so
     * on.
     */
    companion object {

        /**
         * The base ends in a slash, so the paths below, which have no leading slash, are appended
         * after its last segment; a path that began with a slash would replace the base path
         * instead.
         */
        const val SERVER_URL = "http://dev-app.example/api/"  //服务地址
        const val THIRDSERVER_URL = "http://dev-app.example/third-module-api/" //所有以third-module-api为首的地址


        /**首页*/
        object INDEX {
            /**
             * USER also has a constant named INDEX, so the object prefix decides which path is
             * meant; indexIndex sends this as a GET with the caller's query map.
             */
            const val INDEX = "index/index"
            /**
             * hotList sends no parameters and expects a list of HotListEntity in data.
             */
            const val HOTLIST = "index/hotList"
            /**
             * getOfficalList returns HomeListEntity items, the same type that getIndexDetails
             * returns for a single post.
             */
            const val GETOFFICALLIST = "index/officialList"//官方通知列表
            /**
             * indexLike and indexColle, on the next line, are form POSTs whose data is Any, so
             * callers can act only on the response code.
             */
            const val INDEXLIKE = "index/like"
            const val INDEXCOLLECTION = "index/collection"
            /**
             * Comments and replies share this one path, so the field map that indexComment sends
             * is the only thing that tells them apart.
             */
            const val INDEXCOMMENT = "index/comment"
            const val PUB = "index/pub"             //动态发布
            const val INDEXDETAILS = "index/detail"
            /**
             * Decoded into CommentList, the same type as the course list under CLASS.COMMENTLIST.
             */
            const val INDEXDETAILSCOMMENTLIST = "index/commentList"//首页详情(关注的列表)
            /**
             * getIndexDetailsCommentChildlist decodes the replies to one comment into
             * CommentListChildren.
             */
            const val INDEXDETAILSCOMMENTCHILDLIST = "index/commentChildrenList"

        }

        /**资源仓库*/
        object RESOURCES {
            const val RESHOME = "resources/list"
            const val RESTAB = "resources/category"
            const val ADDDOWNLOADNUM = "resources/download"  //下载资源时请求该接口 下载次数加1
        }

        /**课堂首页*/
        object CLASS {
            /**
             * getClassHome sends no parameters.
             */
            const val CLASSHOME = "course/index"
            const val CLASSHOMELIST = "course/list"
            const val COMMENTLIST = "course/commentList"     //首页列表精选列表
            const val COMMENT = "course/comment"             //课堂评论
            const val COMMENTLEARN = "course/learn"          //课堂开始学习
            const val COMMENTADDSCORE = "course/addScore"    //课堂积分添加
            /**
             * getExamine posts form fields and decodes Challenges, the same type that the GET for
             * the exam list returns.
             */
            const val GETEXAMINE = "course/examine"           //考试提交
            const val GETEXAMINELIST = "course/examineList"   //考试列表

        }

        /**通用接口*/
        object COMMON {
            /**
             * getQiNiuYun fetches this with a form POST and decodes it into GetQiNiuYunBean.
             */
            const val GETLOADSQINIU = "common/getUploadInfo"   //获取七牛云
            /**
             * This path sits under android/ rather than common/; getCheckNewVer posts to it and
             * decodes NewVer.
             */
            const val CHECKNEWVER = "android/version"   //检查新版本
            const val UPLOADS = "common/uploads" //第三方上传接口

        }

        /**我的*/
        object USER {
            /**
             * userSign posts form fields and gets a UserSignRecord in data.
             */
            const val USERSIGN = "user/signIn" //用户签到
            const val SYSNOTI = "user/noticeList"  //系统通知列表
            /**
             * userInfo sends no parameters and decodes UserDetailEntity.
             */
            const val INDEX = "user/index" //个人中心
            const val USERLIST = "user/userList"   //（缓冲作用)
            /**
             * Follow and unfollow share this path, so only the fields that forcOrUnForc sends
             * distinguish the two.
             */
            const val FORCORUNFORC = "user/focus"    //关注和取消关注
            const val FOCORFANSLIST = "user/focusOrFansList"        //关注的列表或者粉丝列表
            /**
             * getLikedOrCommentList decodes a list of PraiseAndcomment directly into data.
             */
            const val LikedOrCommentList = "user/beLikedOrCommentList"        //被赞跟评论
            const val SAVEUSETINFO = "user/editUser"   //用户信息资料修改
            /**
             * This constant is grouped under USER, but its path lies under index/; delMyContent
             * posts to it.
             */
            const val DELMYCONTENT = "index/del"    //删除动态
            /**
             * aboutMe reads this with a GET even though the path is under common/.
             */
            const val ABOUTOURS = "common/config"   //关于我们
            /**
             * backPSW and bindMobile both decode shortMessage.
             */
            const val BACKPSW = "auth/backPWD"  //找回密码
            /**
             * changePSW returns a User, the same type as login and weChatLogin.
             */
            const val CHANGEPSW = "auth/updatePWDByCode"  //修改密码
            const val CANCELLATION = "user/cancellation"  //注销
            const val OUTLOGIN = "auth/logout"          //退出登录

        }

        /**授权登录*/
        object AUTH {
            /**
             * login decodes User, while register decodes UserEntity.
             */
            const val LOGIN = "auth/login"
            const val BINDMOBILE = "auth/bindMobile"
            /**
             * getCheckiNCITE posts here; its data is Any, so only the response code tells whether
             * the check passed.
             */
            const val CHECKINCITE = "auth/checkInviteCode"
            /**
             * sendSMS decodes a CodeEntity.
             */
            const val SEND_SMS = "auth/sendSms"
            const val REGISTER = "auth/register"  //注册
            /**
             * This path is under app/ rather than auth/; weChatLogin decodes the same User type as
             * login.
             */
            const val WECHATLOGIN = "app/oauthCallback"  //微信登录
        }

    }


    /**关于我们*/
    @GET(USER.ABOUTOURS)
    suspend fun aboutMe(@QueryMap map: Map<String, Any>): ApiResponse<AboutMe>


    /**发送验证码 */
    @FormUrlEncoded
    @POST(AUTH.SEND_SMS)
    suspend fun sendSMS(@FieldMap map: Map<String, Any>): ApiResponse<CodeEntity>


    /**
     * 注册**/
    @FormUrlEncoded
    @POST(AUTH.REGISTER)
    suspend fun register(@FieldMap map: Map<String, Any>): ApiResponse<UserEntity>

    /**
     * 登录**/
    @FormUrlEncoded
    @POST(AUTH.LOGIN)
    suspend fun login(@FieldMap map: Map<String, Any>): ApiResponse<User>


    /**
     * 课堂首页
     * **/
    @GET(CLASS.CLASSHOME)        //获取课堂首页
    suspend fun getClassHome(): ApiResponse<ClassHome>


    /**检查课堂章节是否需要密码 */
    @FormUrlEncoded
    @POST(AUTH.CHECKINCITE)       //检查课堂密码是否通过
    suspend fun getCheckiNCITE(@FieldMap map: Map<String, Any>): ApiResponse<Any>


    @FormUrlEncoded
    @POST(COMMON.CHECKNEWVER)       //检查新版本
    suspend fun getCheckNewVer(@FieldMap map: Map<String, Any>): ApiResponse<NewVer>


    /**
     * The result data is Any, so callers judge the outcome only by isSuccess, which means code
     * 2000.
     */
    @FormUrlEncoded
    @POST(CLASS.COMMENT)       //课堂评论
    suspend fun setComment(@FieldMap map: Map<String, Any>): ApiResponse<Any>


    /**
     * Same shape as setComment: form fields go in and untyped data comes out.
     */
    @FormUrlEncoded
    @POST(CLASS.COMMENTLEARN)       //开始学习
    suspend fun getAddLearn(@FieldMap map: Map<String, Any>): ApiResponse<Any>


    /**
     * The score details travel only in the field map that the caller builds.
     */
    @FormUrlEncoded
    @POST(CLASS.COMMENTADDSCORE)       //课堂积分添加
    suspend fun getAddScore(@FieldMap map: Map<String, Any>): ApiResponse<Any>


    /**
     * 上传文件**/
    @POST
    @Multipart
    suspend fun uploads(@Url url: String, @PartMap bodyList: Map<String, RequestBody>): QiNiuBack

    /**
     * 获得七牛云**/
    @FormUrlEncoded
    @POST(COMMON.GETLOADSQINIU)
    suspend fun getQiNiuYun(@FieldMap map: Map<String, Any>): ApiResponse<GetQiNiuYunBean>


    /**
     * 课堂列表**/
    @GET(CLASS.CLASSHOMELIST)
    suspend fun getClassHomeList(@QueryMap map: Map<String, Any>): ApiResponse<ClassHomeList>


    /**
     * 精选列表**/
    @GET(CLASS.COMMENTLIST)
    suspend fun getCommentList(@QueryMap map: Map<String, Any>): ApiResponse<CommentList>

    /**
     * /**考试**/
     * @param id 课堂名称 id
     * @param category 考试选项题目目
     * */
    @FormUrlEncoded
    @POST(CLASS.GETEXAMINE)
    suspend fun getExamine(@FieldMap map: Map<String, Any>): ApiResponse<Challenges>


    /**
     * /**考试列表**/
     * */
    @GET(CLASS.GETEXAMINELIST)
    suspend fun getExamineList(@QueryMap map: Map<String, Any>): ApiResponse<Challenges>


    /**
     * 资源界面的分类*/
    @GET(RESOURCES.RESTAB)
    suspend fun getResTab(): ApiResponse<List<ResTab>>

    /**
     * 资源下载次数加1*/
    @FormUrlEncoded
    @POST(RESOURCES.ADDDOWNLOADNUM)
    suspend fun addDownLoadNum(@FieldMap map: Map<String, Any?>): ApiResponse<Any>



    /**
     * 资源列表*/
    @GET(RESOURCES.RESHOME)
    suspend fun getResHome(@QueryMap map: Map<String, Any?>): ApiResponse<SourceList>


    /**
     * 首页界面*/
    @GET(INDEX.INDEX)
    suspend fun indexIndex(@QueryMap map: Map<String, Any>): ApiResponse<HomeEntity>

    /**
     * 首页热门话题和所有标签*/
    @GET(INDEX.HOTLIST)
    suspend fun hotList(): ApiResponse<List<HotListEntity>>

    /**
     * 首页官方列表*/
    @GET(INDEX.GETOFFICALLIST)
    suspend fun getOfficalList(@QueryMap map: Map<String, Any>): ApiResponse<List<HomeListEntity>>

    /**
     * 首页点赞*/
    @FormUrlEncoded
    @POST(INDEX.INDEXLIKE)
    suspend fun indexLike(@FieldMap map: Map<String, Any>): ApiResponse<Any>

    /**
     * 首页收藏*/
    @FormUrlEncoded
    @POST(INDEX.INDEXCOLLECTION)
    suspend fun indexColle(@FieldMap map: Map<String, Any>): ApiResponse<Any>

    /**
     * 首页评论加回复*/
    @FormUrlEncoded
    @POST(INDEX.INDEXCOMMENT)
    suspend fun indexComment(@FieldMap map: Map<String, Any>): ApiResponse<Any>


    /**
     * 首页动态发布*/
    @FormUrlEncoded
    @POST(INDEX.PUB)
    suspend fun indexPub(@FieldMap map: Map<String, Any?>): ApiResponse<Any>


    /**
     * 首页详情*/
    @GET(INDEX.INDEXDETAILS)
    suspend fun getIndexDetails(@QueryMap map: Map<String, Any>): ApiResponse<HomeListEntity>

    /**
     * 首页详情中的评论（关注的列表)*/
    @GET(INDEX.INDEXDETAILSCOMMENTLIST)
    suspend fun getIndexDetailsCommentlist(@QueryMap map: Map<String, Any>): ApiResponse<CommentList>


    /**
     * 首页详情中评论的子评论列表*/
    @GET(INDEX.INDEXDETAILSCOMMENTCHILDLIST)
    suspend fun getIndexDetailsCommentChildlist(@QueryMap map: Map<String, Any>): ApiResponse<CommentListChildren>


    /**
     * 用户信息*/
    @GET(USER.INDEX)
    suspend fun userInfo(): ApiResponse<UserDetailEntity>


    /**
     * 首页更多用户获取*/
    @GET(USER.USERLIST)
    suspend fun getUserList(@QueryMap map: Map<String, Any?>): ApiResponse<FocOrFans>


    /**
     * 首页关注和取消关注*/
    @FormUrlEncoded
    @POST(USER.FORCORUNFORC)
    suspend fun forcOrUnForc(@FieldMap map: Map<String, Any>): ApiResponse<Any>


    /**
     * 我的关注数 或者粉丝*/
    @GET(USER.FOCORFANSLIST)
    suspend fun getFocOrFans(@QueryMap map: Map<String, Any>): ApiResponse<FocOrFans>

    /**
     * 系统通知列表*/
    @GET(USER.SYSNOTI)
    suspend fun getSysNotice(@QueryMap map: Map<String, Any>): ApiResponse<List<sysNoticeItem>>


    /**
     * 被赞跟评论*/
    @GET(USER.LikedOrCommentList)
    suspend fun getLikedOrCommentList(@QueryMap map: Map<String, Any>): ApiResponse<List<PraiseAndcomment>>

    /**
     * 个人资料保存*/
    @FormUrlEncoded
    @POST(USER.SAVEUSETINFO)
    suspend fun saveUserInfo(@FieldMap map: Map<String, Any>): ApiResponse<Any>

    /**
     * 个人日记或评论删除*/
    @FormUrlEncoded
    @POST(USER.DELMYCONTENT)
    suspend fun delMyContent(@FieldMap map: Map<String, Any>): ApiResponse<Any>

    /**
     * 密码找回*/
    @FormUrlEncoded
    @POST(USER.BACKPSW)
    suspend fun backPSW(@FieldMap map: Map<String, Any>): ApiResponse<shortMessage>

    /**
     * 用户签到*/
    @FormUrlEncoded
    @POST(USER.USERSIGN)
    suspend fun userSign(@FieldMap map: Map<String, Any>): ApiResponse<UserSignRecord>


    /**
     * 通过验证码修改密码*/
    @FormUrlEncoded
    @POST(USER.CHANGEPSW)
    suspend fun changePSW(@FieldMap map: Map<String, Any>): ApiResponse<User>

    /**
     * 注销*/
    @FormUrlEncoded
    @POST(USER.CANCELLATION)
    suspend fun canCellation(@FieldMap map: Map<String, Any>): ApiResponse<Any>

    /**
     * 绑定手机号*/
    @FormUrlEncoded
    @POST(AUTH.BINDMOBILE)
    suspend fun bindMobile(@FieldMap map: Map<String, Any>): ApiResponse<shortMessage>

    /**
     * 微信登录*/
    @FormUrlEncoded
    @POST(AUTH.WECHATLOGIN)
    suspend fun weChatLogin(@FieldMap map: Map<String, Any>): ApiResponse<User>


    /**
     * 退出登录*/
    @FormUrlEncoded
    @POST(USER.OUTLOGIN)
    suspend fun outLogin(@FieldMap map: Map<String, Any>): ApiResponse<Any>

}

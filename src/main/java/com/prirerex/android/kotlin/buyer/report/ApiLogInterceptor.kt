/*
 * Watches each OkHttp call and reports it to a server as an API exception when the HTTP status, or
 * a status/code field in the JSON body, is one of a fixed set of error codes. intercept reads the
 * body once into a string and isStandardJson decides whether to report. The getUrl, getUrlParams
 * and getHeaderParams helpers split the request into a bare URL, query JSON and header JSON,
 * packed with the body into an ApiDataEntity. reportToServer sends it asynchronously, and reports
 * that fail go to ReportSaveHelper for local storage. Because the body stream is consumed here, a
 * new response is built from the saved string.
 */
package com.prirerex.android.kotlin.buyer.report

import android.util.Log
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.util.KAppUtil
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback

/**
 * description：接口请求异常拦截器
 */
class ApiLogInterceptor : Interceptor {

    /**
     * Reports the call when the HTTP code, or the JSON "status"/"code" in the body, is one of the
     * codes in isUploadCode. The caller gets a response whose body is rebuilt from the string
     * read here; an IOException thrown while reading or reporting is rethrown to the caller.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request goes through the rest of the chain first, and only the returned response is
        // inspected.
        val proceed = chain.proceed(request)
        var responseStr = ""
        try {
            responseStr = if (null == proceed.body()) {
                ""
            } else {
                // Reading the body consumes its one-shot stream, so every later use must go
                // through responseStr.
                proceed.body()?.string().isDefaultValue()
            }

            // Example: HTTP 200 with body {"status":"401"} is reported, while HTTP 200 with
            // {"code":"0"} is not.
            if (isStandardJson(responseStr, request, proceed)) {
                //记录请求的url
                val urlTemp = request.url().toString()
                var url = urlTemp
                val params = HashMap<String, String>()

                //请求的参数
                val parameters = getUrlParams(url, params)

                //header参数
                val headerParams = getHeaderParams(request)

                //去掉参数后的url
                val urlWithoutQuery = getUrl(request, url)

                val method = request.method()
                val apiDataEntity = ApiDataEntity(urlWithoutQuery, method, parameters, headerParams, responseStr)
                val judgeGeniesShow = KAppUtil.judgeGeniesShow()
                reportToServer(urlTemp, Gson().toJson(apiDataEntity), if (judgeGeniesShow) ExceptionBusinessType.GENIESHOW.toString() else "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val judgeGeniesShow = KAppUtil.judgeGeniesShow()
            // If the failure came while reading the body, responseStr is still empty, so only the
            // HTTP status can trigger this report. The report carries the exception text instead
            // of the body.
            if (isStandardJson(responseStr, request, proceed)) {
                val apiTemp = request.url().toString()
                reportToServer(apiTemp, e.toString(), if (judgeGeniesShow) ExceptionBusinessType.GENIESHOW.toString() else "")
            }
            // An IOException reaches the caller as a failed call. Any other exception is swallowed
            // and a response is still returned.
            if (e is IOException) throw e
        }
        // body已被读取，用读取到的字符串重新构建
        var build = proceed.newBuilder()
            .body(ResponseBody.create(proceed.body()?.contentType(), responseStr))
            .build()
        if (null == build) {
            build = chain.proceed(chain.request())
        }
        return build
    }

    /**
     * 处理url
     */
    private fun getUrl(request: Request, url: String): String {
        var urlWithoutQuery = url
        val query = request.url().querySize()
        if (query > 0) {
            // Cuts at the first '?'. A querySize above zero means the URL string contains one.
            urlWithoutQuery = url.substring(0, url.indexOf("?"))
        }
        return urlWithoutQuery
    }

    /**
     * 获取header参数
     */
    private fun getHeaderParams(request: Request): String {
        var headerParams = ""
        if (request.headers().size() > 0) {
            val headers = request.headers()
            val headerMap = HashMap<String, String>()
            for (i in 0 until headers.size()) {
                val name = headers.name(i)
                val value = headers.value(i)
                // A header name that repeats keeps only its last value in the map.
                headerMap[name] = value
            }
            val headerObj = JSONObject(headerMap as Map<String, String>)
            headerParams = headerObj.toString()
        }
        return headerParams
    }


    /**
     * 将请求的参数转化成Json
     */
    private fun getUrlParams(urlTemp: String, params: HashMap<String, String>): String {
        var url = urlTemp
        if (url.contains("?")) {
            url = url.substring(url.indexOf("?") + 1)
            val args = url.split("&".toRegex()).toTypedArray()
            for (arg in args) {
                // limit = 2 keeps any '=' inside the value, and an argument with no '=' gets an
                // empty value: "a=1&b" gives {"a":"1","b":""}. A repeated key keeps its last
                // value, and values stay as written in the URL string.
                val data = arg.split("=", limit = 2).toTypedArray()
                params[data[0]] = data.getOrElse(1) { "" }
            }
        }
        var parameter = ""
        // With no query the result is an empty string, not "{}".
        if (params.isNotEmpty()) {
            val param = JSONObject(params as Map<String, String>)
            parameter = param.toString()
        }
        return parameter
    }

    /**
     * 是否是符合要求的json
     * 1、解析一下是否可以转出jsonobject
     * 2、判断response的code
     * 3、判断json里是否包含status或code
     * 4、根据不同的code状态码来决定是否上报
     * @param responseStr
     * @return
     */
    private fun isStandardJson(responseStr: String, request: Request, response: Response?): Boolean {
        if (null == response) {
            return false
        }
        var json: JSONObject? = null
        try {
            // A body that is not a JSON object leaves json null, so only the HTTP status can
            // decide.
            json = JSONObject(responseStr)
        } catch (e: Exception) {
            Log.d("JSONException", e.toString())
        }
        val code = response.code().toString()
        // The HTTP status is checked first, so a 500 response is reported whatever its body.
        if (isUploadCode(code)) {
            return true
        }
        var isUpload = false
        if (json != null) {
            // A non-empty status field takes precedence over code. When status is absent or empty,
            // code is checked with "0" as its default, and "0" is not in the upload list.
            if (json.has("status") && json.getString("status").isNotNullEmpty()) {
                val status: String = json.optString("status", "0")
                isUpload = isUploadCode(status)
            } else {
                val bodyCode: String = json.optString("code", "0")
                isUpload = isUploadCode(bodyCode)
            }
        }
        return isUpload
    }

    /**
     * 是否是异常状态码
     */
    private fun isUploadCode(status: String): Boolean {
        // Codes are compared as strings, so a numeric 401 in the JSON matches only because it is
        // read back as the text "401".
        return when (status) {
            "-1", "400", "401", "403", "404", "410", "500" ->
                true
            else ->
                false
        }
    }

    /**
     * @param url 接口请求url
     * @param apiException 异常返回报文
     */
    private fun reportToServer(url: String, apiException: String, mBusinessType: String? = "") {
        //获取公共参数
        val entity = ExceptionDataEntity()
        // setCommonData fills the shared fields first, and the API-specific fields below are set
        // on the object it returns.
        val exceptionDataEntity = ReportSaveHelper.setCommonData(entity)
        //接口异常的type
        exceptionDataEntity.exceptionType = ReportSaveHelper.ExceptionType.API_EXCEPTION.type
        //赋值接口请求地址
        exceptionDataEntity.apiExceptionUrl = url
        //赋值异常信息
        exceptionDataEntity.exceptionMessage = apiException
        //赋值日志产生的时间
        exceptionDataEntity.occurDate = System.currentTimeMillis()
        exceptionDataEntity.businessType = mBusinessType.isDefaultValue()
        // With no network, or no API interface, nothing is sent and nothing is saved locally.
        if (NetworkUtil.isNetworkAvailable(BaseApplication.getContext())) {
            val gsonInterface = KBuyCoreApi.gsonInterface
            if (gsonInterface != null) {
                val uploadExceptionInfo = gsonInterface.postUploadExceptionInfo(exceptionDataEntity)
                uploadExceptionInfo?.enqueue(object : Callback<KBaseResp<Boolean>> {
                    override fun onResponse(call: Call<KBaseResp<Boolean>>, response: retrofit2.Response<KBaseResp<Boolean>>) {
                        if (response.isSuccessful) {
                            val body = response.body()
                            // A successful HTTP reply counts as delivered only when code is "200"
                            // and data is true. Data false, another code or an HTTP error saves
                            // the report locally, while a null data with code 200 does neither.
                            if (body?.code == "200") {
                                body?.data?.let { data ->
                                    if (data) {
                                        Log.d("ApiLogInterceptor", "上报成功")
                                    } else {
                                        //上报失败，保存本地的事务
                                        ReportSaveHelper.saveApiExceptionData(url, apiException)
                                    }
                                }
                            } else {
                                //上报失败，保存本地的事务
                                ReportSaveHelper.saveApiExceptionData(url, apiException)
                            }
                        } else {
                            //上报失败，保存本地的事务
                            ReportSaveHelper.saveApiExceptionData(url, apiException)
                        }
                    }

                    // Network failures also fall back to the local save with the same url and
                    // message.
                    override fun onFailure(call: Call<KBaseResp<Boolean>>, t: Throwable) {
                        //上报失败，保存本地的事务
                        ReportSaveHelper.saveApiExceptionData(url, apiException)
                    }

                })
            }
        }
    }

}

/*
 * Dispatches an action named by a web page to native code: start() switches on actionName and
 * parses param as JSON for each case. "RFQItemsAry" posts a comparison title on the
 * h5_fragment_title LiveEventBus channel and stores the item list under the request id.
 * "interfaceJump" opens a screen chosen by pageCode, "WebTCAgent" forwards an event name to
 * TCAgent, and "RFQFileDownload" shows images in a fragment and other files in BrowseFileActivity.
 * Unknown action names and page codes fall through and do nothing. Malformed JSON or missing keys
 * make the JSONObject getters throw, and nothing in start() catches that.
 */
package com.prirerex.android.buyer.ui.common

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.prirerex.android.buyer.tcagent.event.RFQListEvent
import com.prirerex.android.buyer.ui.account.FeedbackActivity
import com.prirerex.android.buyer.ui.chat.activity.SendRFQActivity
import com.prirerex.android.buyer.ui.product.fragment.ProductPhotosFragment
import com.prirerex.android.kotlin.buyer.ui.chat.selectfile.BrowseFileActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tendcloud.tenddata.TCAgent
import org.json.JSONObject

class CommonLinkJump {

    companion object {

        @JvmStatic
        fun start(
            context: Activity,
            actionName: String,
            param: String,
            callBack: String,
            mRquestId: String?
        ) {
            when (actionName) {
                "RFQItemsAry" -> {

                    // The title count is the array length, so three items give "Compare RFQs (3)".
                    val jsonArray = JSONObject(param).getJSONArray("items")

                    val title =
                        "Compare RFQs (${jsonArray.length()})"
                    LiveEventBus.get<Any>("h5_fragment_title").post(title)

                    // The ids are saved as the array's JSON text only when a request id was
                    // supplied. The title post and the analytics event still fire without one.
                    if (mRquestId != null) {
                        val ids = jsonArray.toString()
                        RfqSaveIds.saveId(mRquestId, ids)
                    }
                    RFQListEvent.onRfqH5CompareDeleteBtn()
                }
                "interfaceJump" -> {
                    val pageCode = JSONObject(param).getString("pageCode")

                    when (pageCode) {
                        "20001" -> {
                            // For page 20001 the param field is itself a JSON string. It is parsed
                            // again to read the thread, request, time, supplier and subject fields
                            // that SendRFQActivity.startRfq needs.
                            val innerParam = JSONObject(param).getString("param")
                            val threadId = JSONObject(innerParam).getString("threadId")
                            val requestId = JSONObject(innerParam).getString("requestId")
                            val time = JSONObject(innerParam).getString("time")
                            val supplierName = JSONObject(innerParam).getString("supplierName")
                            val subject = JSONObject(innerParam).getString("subject")

                            RFQListEvent.onRfqH5CompareContactBtn()

                            SendRFQActivity.startRfq(
                                context,
                                threadId,
                                requestId,
                                supplierName, time,
                                subject, 3
                            )

                        }
                        "40140" -> {
                            FeedbackActivity.onStart(context)

                        }
                        else -> {

                        }
                    }
                }
                "WebTCAgent" -> {

                    val innerParam = JSONObject(param).getString("param")
                    val eventName = JSONObject(innerParam).getString("eventName")

                    // The same event name is passed as both the event id and its label.
                    TCAgent.onEvent(context, eventName, eventName)
                }

                "RFQFileDownload" -> {
                    // Uri.decode turns percent escapes back into characters before the URL is
                    // used, so "a%20b" becomes "a b".
                    val fileUrl = Uri.decode(JSONObject(param).getString("fileUrl"))
                    val fileType = JSONObject(param).getString("fileType")

                    when (fileType) {
                        "gif" -> {

                        }
                        "jpg", "png" -> {

                            // Images open over the top activity's content view rather than over
                            // context, in a ProductPhotosFragment showing the single URL at index
                            // 0. Adding the transaction to the back stack lets Back close it.
                            val activity: FragmentActivity =
                                ActivityUtils.getTopActivity() as FragmentActivity
                            val picList = arrayListOf<String>().apply {
                                add(fileUrl)
                            }
                            activity.supportFragmentManager
                                .beginTransaction()
                                .add(
                                    android.R.id.content,
                                    ProductPhotosFragment.newInstance(picList, 0)
                                )
                                .addToBackStack(null).commitAllowingStateLoss()

                        }
                        else -> {
                            // Other file types get a file name built from the current millisecond
                            // time plus the given type. For example, time 1000 with type "pdf"
                            // gives "1000.pdf".
                            BrowseFileActivity.show(
                                context,
                                fileUrl,
                                "${System.currentTimeMillis()}.${fileType}",
                                "3"
                            )
                        }
                    }
                }
            }
        }
    }
}

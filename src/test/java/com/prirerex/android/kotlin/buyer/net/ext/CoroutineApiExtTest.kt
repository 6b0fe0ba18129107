package com.prirerex.android.kotlin.buyer.net.ext

import android.os.Looper
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.kotlin.buyer.model.FavoriteCountEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.time.Duration

/**
 * The app's coroutine API call (apiCall + onApiCallResult): code "200" hands the data and message
 * on, any other code becomes a failure carrying the server's code and message, and a request that
 * never gets an answer fails with code -1.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CoroutineApiExtTest {
    private val server = MockWebServer()
    private var data: FavoriteCountEntity? = null
    private var message: String? = null
    private var failure: Throwable? = null
    private var done = false

    @Before
    fun setUp() {
        server.start()
        KBuyCoreApi.currentBaseUrl = server.url("/").toString()
        KBuyCoreApi.coroutineGsonInterface = KBuyCoreApi.coroutineGsonRetrofit!!.newBuilder()
            .baseUrl(KBuyCoreApi.currentBaseUrl).build().create(KBuyCoreInterface::class.java)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun callFavoriteCount() {
        apiCall<FavoriteCountEntity>(
            { it.getFavoriteProductCount() },
            { data = it; done = true },
            { failure = it; done = true },
            { message = it }
        )
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done) break
            Thread.sleep(100)
        }
    }

    @Test
    fun code200HandsDataAndMessageOn() {
        server.enqueue(MockResponse().setBody(
            "{\"code\":\"200\",\"msg\":\"Updated\",\"data\":{\"supplierFavoriteCnt\":\"3\",\"productFavoriteCnt\":\"7\"}}"))
        callFavoriteCount()

        assertEquals("7", data?.productFavoriteCnt)
        assertEquals("Updated", message)
        assertNull(failure)
        assertTrue(server.takeRequest().path!!.endsWith("favorite/v1/favorite-count"))
    }

    @Test
    fun otherCodeBecomesFailureWithServerCodeAndMessage() {
        server.enqueue(MockResponse().setBody("{\"code\":\"favorite.500\",\"msg\":\"Try later\",\"data\":null}"))
        callFavoriteCount()

        val error = failure as KExceptionHandle.ResponeThrowable
        assertEquals("favorite.500", error.code)
        assertEquals("Try later", error.message)
        assertNull(data)
    }

    @Test
    fun noAnswerBecomesFailureWithCodeMinusOne() {
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        callFavoriteCount()

        val error = failure as ExceptionHandle.ResponeThrowable
        assertEquals(-1, error.code)
        assertNull(data)
    }

    @Test
    fun accountClosedCodeLogsOutInsteadOfFailing() {
        server.enqueue(MockResponse().setBody("{\"code\":\"user.150306\",\"msg\":\"closed\",\"data\":null}"))
        server.enqueue(MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":null}"))
        callFavoriteCount()

        assertNull(failure)
        assertNull(data)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }
}

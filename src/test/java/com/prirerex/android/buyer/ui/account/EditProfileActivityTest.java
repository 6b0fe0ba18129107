package com.prirerex.android.buyer.ui.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.prirerex.android.baselib.entity.UserEntity;
import com.prirerex.android.baselib.net.ApiBase;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.entity.SortCountryModel;
import com.prirerex.android.kotlin.buyer.net.H5Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Retrofit;

/** The older edit profile screen of the account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class EditProfileActivityTest {

    /** A region pick that the server does not save is undone on screen and its failure shown. */
    @Test
    public void aRegionTheServerDoesNotSaveIsUndoneAndItsFailureShown() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"statusCode\":\"1\",\"statusMsg\":\"Region not saved\",\"data\":{}}"));
        server.start();
        BuyCoreApi api = BuyCoreApi.getInstance();
        Field retrofit = ApiBase.class.getDeclaredField("gsonRetrofit");
        retrofit.setAccessible(true);
        HttpUrl appHost = ((Retrofit) retrofit.get(api)).baseUrl();
        StartApp.pointAt(server.url("/"), api);
        try {
            UserEntity user = new UserEntity();
            user.setCountry("FR");
            user.setUserRegion("France");
            UserManage.onUpdateUserInfo(user);
            EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
            String region = ((TextView) profile.findViewById(R.id.accountTvRegion)).getText().toString();
            SortCountryModel germany = new SortCountryModel();
            germany.setCode("DE");
            germany.setName("Germany");
            Field lastClick = AppUtil.class.getDeclaredField("sLastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, Long.MIN_VALUE / 2);
            profile.findViewById(R.id.editRegionLayout).performClick();
            Shadows.shadowOf(profile).receiveResult(Shadows.shadowOf(profile).getNextStartedActivityForResult().intent,
                    Activity.RESULT_OK, new Intent().putExtra("selectCountry", germany));
            assertEquals("Region not saved", H5Backend.awaitToast());
            assertEquals("FR", UserManage.getUserEntity().getCountry());
            assertEquals(region, ((TextView) profile.findViewById(R.id.accountTvRegion)).getText().toString());
        } finally {
            StartApp.pointAt(appHost, api);
            server.shutdown();
        }
    }
}

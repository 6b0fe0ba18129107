package com.prirerex.android.kotlin.buyer.ui.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.hjq.language.LocaleContract;
import com.hjq.language.MultiLanguages;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.ui.main.MainActivity;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.resp.CompanyDictData;
import com.prirerex.android.kotlin.buyer.ui.user.profile.EditProfileItemActivity;
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileBusinessTypeInfo;
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileSourcingAmountCompanyInfo;
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileUnitDepartmentInfo;
import com.prirerex.android.kotlin.buyer.ui.user.profile.fragment.ProfileSelectDialogFragment;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;
import com.prirerex.android.kotlin.buyer.ui.user.ui.DeleteAccountActivity;
import com.prirerex.android.kotlin.buyer.ui.user.ui.SelectLanguageActivity;
import com.prirerex.android.kotlin.buyer.ui.user.ui.SettingActivity;
import com.prirerex.android.kotlin.buyer.view.EditProfileView;
import com.prirerex.android.loginlib.manage.UserProfilerManage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The account tab of a signed-out user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountFragmentTest {

    @Test
    public void aSignedOutUserIsSentToSignInBeforeTheFavorites() {
        assertFalse(LoginContext.isLogin());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, AccountFragment.newInstance()).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        StartApp.assertOnScreen(host.findViewById(R.id.accountHeaderClickFavoriteProducts));
        host.findViewById(R.id.accountHeaderClickFavoriteProducts).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull("nothing was opened", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theSettingsGearAndTheEntriesAreOnScreenAndTheGearOpensSettingsWithItsRows() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, AccountFragment.newInstance()).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StartApp.assertOnScreen(host.findViewById(R.id.clFeedback));
        StartApp.assertOnScreen(host.findViewById(R.id.clMyOrder));
        StartApp.assertOnScreen(host.findViewById(R.id.accountIvSetting));

        host.findViewById(R.id.accountIvSetting).performClick();
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull("the gear opened nothing", next);
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        StartApp.assertOnScreen(settings.findViewById(R.id.appVersionLayout));
        StartApp.assertOnScreen(settings.findViewById(R.id.clLanguage));
        StartApp.assertOnScreen(settings.findViewById(R.id.tvAboutUs));

        // Picking a language recreates the open screens; the picker then shows its check on that row.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // pages load 80 ms after they show
        settings.findViewById(R.id.clLanguage).performClick();
        ActivityController<SelectLanguageActivity> picker = Robolectric.buildActivity(SelectLanguageActivity.class,
                Shadows.shadowOf(settings).getNextStartedActivity()).setup();
        picker.get().findViewById(R.id.clDe).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue("Settings was not recreated", settings.isDestroyed());
        assertEquals(1, main.get().getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
        assertEquals(View.VISIBLE, picker.get().findViewById(R.id.ivDe).getVisibility());
    }

    /** A screen built after a language pick takes that language. */
    @Test
    public void aPickedLanguageIsTheOneTheScreensTakeWhenBuiltAgain() {
        MultiLanguages.setAppLanguage(RuntimeEnvironment.getApplication(), LocaleContract.getGermanLocale());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("de", settings.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void signedInSettingsSignOutAndDeleteAccountOpenTheirDialogsWithTheirActionsOnScreen() {
        UserProfilerManage.INSTANCE.updateToken("t1");
        try {
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            settings.findViewById(R.id.tvLoginOut).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Dialog signOut = ShadowDialog.getLatestDialog();
            TextView yes = signOut.findViewById(R.id.tvConfirm);
            assertEquals(settings.getString(R.string.str_sing_out), yes.getText().toString());
            StartApp.assertOnScreen(signOut.findViewById(R.id.tvContent));
            StartApp.assertOnScreen(yes);
            StartApp.assertOnScreen(signOut.findViewById(R.id.tvNo));
            signOut.findViewById(R.id.tvNo).performClick();

            settings.findViewById(R.id.tvDeleteAccount).performClick();
            Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
            assertEquals(DeleteAccountActivity.class.getName(), next.getComponent().getClassName());
            DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class, next).setup().get();
            delete.findViewById(R.id.tvDel).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Dialog deleting = ShadowDialog.getLatestDialog();
            StartApp.assertOnScreen(deleting.findViewById(R.id.edtPassword));
            StartApp.assertOnScreen(deleting.findViewById(R.id.ivEye));
            StartApp.assertOnScreen(deleting.findViewById(R.id.tvCancel));
            StartApp.assertOnScreen(deleting.findViewById(R.id.tvConfirm));
        } finally {
            UserProfilerManage.outLogin();
        }
    }

    /** The sourcing amount confirmed with nothing chosen is saved as empty. */
    @Test
    public void anUnchosenSourcingAmountIsSavedAsEmpty() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":null}"));
        server.start();
        H5Backend.useServer(server);
        try {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            List<CompanyDictData> amounts = Collections.singletonList(
                    new CompanyDictData("SOURCING_AMOUNT", "SA1", "Below US$1M", "", "", 1, 1, "en", 0, false));
            ProfileSourcingAmountCompanyInfo amount = new ProfileSourcingAmountCompanyInfo("", new ArrayList<>(), amounts);
            ProfileUnitDepartmentInfo department = new ProfileUnitDepartmentInfo("", new ArrayList<>(), new ArrayList<>(amounts));
            ProfileSelectDialogFragment dialog = ProfileSelectDialogFragment.Companion.show(
                    host.getSupportFragmentManager(), amount, department);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            dialog.requireView().findViewById(R.id.tvConfirm).performClick();
            RecordedRequest save = server.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull("no save request", save);
            assertEquals("", save.getRequestUrl().queryParameter("annualSourcingValue"));
        } finally {
            server.shutdown();
        }
    }

    /** A full-name save that the server refuses keeps the editor open, so the typed names are not lost. */
    @Test
    public void aRefusedFullNameSaveKeepsTheEditorOpen() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":\"user.1001\",\"msg\":\"Name refused\",\"data\":null}"));
        server.start();
        H5Backend.useServer(server);
        try {
            EditProfileItemActivity editor = Robolectric.buildActivity(EditProfileItemActivity.class,
                    EditProfileItemActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), 0, 0)).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ((EditProfileView) editor.findViewById(R.id.firstNameView)).setProfileValue("Noreen");
            ((EditProfileView) editor.findViewById(R.id.lastNameView)).setProfileValue("Darnell-Roy");
            editor.findViewById(R.id.commonTvConfirm).performClick();
            assertNotNull("no save request", server.takeRequest(10, TimeUnit.SECONDS));
            for (int i = 0; i < 50; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            assertFalse("the refused save closed the editor", editor.isFinishing());
        } finally {
            server.shutdown();
        }
    }

    /** The business-type picker opened on "Other" and closed at once does not crash when its keyboard task comes due. */
    @Test
    public void aPickerClosedBeforeItsKeyboardOpensStaysClosed() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<CompanyDictData> types = Collections.singletonList(
                new CompanyDictData("BUSINESS_TYPE_V1", "OTH", "Other", "", "", 1, 1, "en", 0, false));
        ProfileSelectDialogFragment dialog = ProfileSelectDialogFragment.Companion.show(host.getSupportFragmentManager(),
                new ProfileBusinessTypeInfo("Other", Collections.singletonList("OTH"), types, ""), null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        dialog.requireView().findViewById(R.id.ivClose).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(dialog.isAdded());
    }
}

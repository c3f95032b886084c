/*
 * Robolectric tests of the Logins screen that need no server answers: the launch through the
 * launcher intent, what a stored TOKEN or LANGUAGE does, the exit dialog, the register link,
 * notification setup and the number check that runs before any request. Each test seeds the shared
 * preferences with store before Launcher.launch, because Logins acts on them while it is created.
 */
package com.zenvetec.wolf777deep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.FirebaseApp;
import com.zenvetec.wolf777deep.storage.ShareprefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginsTest {

    /**
     * Writes into the same preferences file that ShareprefManager reads; commit writes
     * synchronously, so the value is in place before the launch that follows.
     */
    private static void store(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(ShareprefManager.SHARED_PREF_NAME, 0)
                .edit().putString(key, value).commit();
    }

    @Test
    public void launcherOpensLoginsWithItsLayout() throws Exception {
        Logins logins = Launcher.launch();
        // At first only the number entry shows; the password-reset card and the progress spinner
        // start hidden.
        assertTrue(logins.findViewById(R.id.num_input).isShown());
        assertEquals(View.GONE, logins.findViewById(R.id.card_login).getVisibility());
        assertEquals(View.GONE, logins.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void storedTokenOpensHomeInANewTaskAndFinishes() throws Exception {
        // Any non-empty TOKEN counts as signed in, so Logins forwards to the home screen at once.
        store("TOKEN", "token");
        Logins logins = Launcher.launch();
        Intent home = shadowOf(logins).getNextStartedActivity();
        assertEquals(ZENVETECMain_Screen.class.getName(), home.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK combined with CLEAR_TASK, so any extra flag makes
        // this fail.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(logins.isFinishing());
    }

    @Test
    public void backAsksBeforeExit() throws Exception {
        Logins logins = Launcher.launch();
        logins.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Sure You Want To Exit ?", shadowOf(dialog).getMessage());
        // The negative button only dismisses the dialog; idling lets any posted work run before
        // the check that Logins is still alive.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(logins.isFinishing());

        // A second back press shows a new dialog, and its positive button must finish Logins.
        logins.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(logins.isFinishing());
    }

    @Test
    public void registerLinkClearsNumberAndOpensRegistration() throws Exception {
        Logins logins = Launcher.launch();
        EditText number = logins.findViewById(R.id.num_input);
        number.setText("9876543210");
        logins.findViewById(R.id.goregister).performClick();
        // The typed number must be cleared before the registration screen starts.
        assertEquals("", number.getText().toString());
        assertEquals(ZENVETECMainActivity.class.getName(), shadowOf(logins).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationsAreSetUp() throws Exception {
        Logins logins = Launcher.launch();
        // Launching must initialise Firebase and create the EDUHUB notification channel.
        assertFalse(FirebaseApp.getApps(logins).isEmpty());
        assertNotNull(logins.getSystemService(NotificationManager.class).getNotificationChannel("EDUHUB"));
        // The token fetch is expected to fail under Robolectric; the test waits up to ten seconds
        // for Logins to log that failure under the Firebase tag.
        assertTrue(Launcher.idleUntil(() -> ShadowLog.getLogsForTag("Firebase").stream()
                .anyMatch(log -> log.msg.equals("Fetching FCM token failed"))));
    }

    @Test
    public void storedLanguageAppliesToScreens() throws Exception {
        store("TOKEN", "token");
        store("LANGUAGE", "hi");
        Intent home = shadowOf(Launcher.launch()).getNextStartedActivity();
        // The home screen is built from the exact intent that Logins sent, and its first locale
        // must carry the stored code hi.
        ZENVETECMain_Screen screen = Robolectric.buildActivity(ZENVETECMain_Screen.class, home).setup().get();
        assertEquals("hi", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void sendOtpChecksNumberBeforeAnyRequest() throws Exception {
        Logins logins = Launcher.launch();
        View progress = logins.findViewById(R.id.progress);
        logins.findViewById(R.id.send_otp_btn).performClick();
        // An empty field gets only a toast, and the spinner stays hidden.
        assertEquals("Fill Phone Number", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, progress.getVisibility());

        ((EditText) logins.findViewById(R.id.num_input)).setText("98765");
        logins.findViewById(R.id.send_otp_btn).performClick();
        // Five digits are refused as invalid; no spinner and no started screen show that the check
        // runs before any request.
        assertEquals("Invalid Registered Number", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, progress.getVisibility());
        assertNull(shadowOf(logins).getNextStartedActivity());
    }
}

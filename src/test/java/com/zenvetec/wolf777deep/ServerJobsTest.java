/*
 * Robolectric tests of Logins' server jobs against a MockWebServer. Each test sets JSON answers
 * per path, launches Logins, drives its views and polls the main looper until a toast or a started
 * screen appears. The dispatcher records each request body by path, so tests can check what was
 * sent. Answers must be set before the launch, because Logins asks for the support number while it
 * starts, and base_url must point at the server before then.
 */
package com.zenvetec.wolf777deep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/** The jobs of Logins that talk to the server, against a server that answers each path as a test sets it. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server and its own maps.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Answer bodies keyed by path without the leading slash; the maps are concurrent because the
     * server thread reads them while the test thread writes.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Holds the last body per path; a later request to the same path replaces the earlier one,
     * which lets a test check the second forget body.
     */
    private final Map<String, String> requests = new ConcurrentHashMap<>();
    /**
     * Assigned inside each test, after its answers are in place.
     */
    private Logins logins;

    @Before
    public void startServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Drops the leading slash, so /login_check becomes login_check.
                String path = request.getPath().substring(1);
                // Records the body even for paths that then fail, so tests can still see what was
                // sent.
                requests.put(path, request.getBody().readUtf8());
                String answer = answers.get(path);
                // a path without an answer fails as a lost connection does
                return answer == null ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST) : new MockResponse().setBody(answer);
            }
        });
        // Starting picks a free port; server.url("/") ends in a slash, so RetrofitClient paths and
        // add_point append to it directly.
        server.start();
        System.setProperty("base_url", server.url("/").toString());
    }

    @After
    public void stopServer() throws IOException {
        // Cleared before shutdown, so later code falls back to RetrofitClient's default and not to
        // a closed port.
        System.clearProperty("base_url");
        server.shutdown();
    }

    /**
     * The message is inserted unescaped, so it must hold no quote or backslash; for example,
     * answer("forget", false, "Invalid verification code") gives
     * {"status":false,"message":"Invalid verification code"}.
     */
    private void answer(String path, boolean status, String message) {
        answers.put(path, "{\"status\":" + status + ",\"message\":\"" + message + "\"}");
    }

    private EditText field(int id) {
        return logins.findViewById(id);
    }

    private void click(int id) {
        logins.findViewById(id).performClick();
    }

    /**
     * Peek leaves the intent in place for the get that follows; wrapping it in assertTrue turns
     * the ten-second timeout into a failure instead of a null.
     */
    private Intent nextStarted() throws InterruptedException {
        assertTrue(Launcher.idleUntil(() -> shadowOf(logins).peekNextStartedActivity() != null));
        return shadowOf(logins).getNextStartedActivity();
    }

    private void awaitToast(String text) throws InterruptedException {
        // Polls because the toast appears only after the answer's callback runs on the main
        // looper.
        assertTrue(Launcher.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * Types number, taps send, and checks that the screen chosen by the answer starts with the
     * trimmed number as its number extra and that the spinner is hidden again; for example, "
     * 9876543210 " arrives as "9876543210".
     */
    private void checkNumber(String number, Class<?> screen) throws InterruptedException {
        field(R.id.num_input).setText(number);
        click(R.id.send_otp_btn);
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(number.trim(), next.getStringExtra("number"));
        assertEquals(View.GONE, logins.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void registeredNumberOpensPasswordLogin() throws Exception {
        answer("login_check", true, "Registered");
        logins = Launcher.launch();
        // A true status leads to the password login screen.
        checkNumber(" 9876543210 ", ZENVETECLogin.class);
    }

    @Test
    public void unknownNumberOrFailedRequestOpensRegistration() throws Exception {
        answer("login_check", false, "Not registered");
        logins = Launcher.launch();
        // A false status, and then a dropped connection once the answer is removed, both lead to
        // registration, so a failed check is treated like an unknown number.
        checkNumber("9876543211", ZENVETECMainActivity.class);
        answers.remove("login_check");
        checkNumber("9876543212", ZENVETECMainActivity.class);
    }

    private View whatsappCard() throws Exception {
        // Set before the launch, because Logins requests the support number as it starts.
        answer("whatsapp", true, "9123456789");
        logins = Launcher.launch();
        View card = logins.findViewById(R.id.whatsapp);
        // The card gets its click listener only once the answer has arrived, so the test waits for
        // it.
        assertTrue(Launcher.idleUntil(card::hasOnClickListeners));
        // The request must name the subdomain wolf777.
        assertTrue(requests.get("whatsapp").contains("\"subdomain\":\"wolf777\""));
        return card;
    }

    @Test
    public void whatsappCardOpensSupportChat() throws Exception {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installing a package named com.whatsapp makes Logins target that app with the chat
        // intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        whatsappCard().performClick();
        Intent chat = shadowOf(logins).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The link puts +91 before the answered number 9123456789 and carries a form-encoded
        // greeting.
        assertEquals("https://api.whatsapp.com/send?phone=+919123456789&text=Hello%2C+I+want+support", chat.getDataString());
        assertEquals("com.whatsapp", chat.getPackage());
    }

    @Test
    public void whatsappFallsBackToBusinessAndSurvivesNeitherApp() throws Exception {
        // With neither app installed, the first click still starts an intent for com.whatsapp.w4b,
        // because by default Robolectric starts intents that resolve to nothing.
        View card = whatsappCard();
        card.performClick();
        assertEquals("com.whatsapp.w4b", shadowOf(logins).getNextStartedActivity().getPackage());

        // With activity checks on, starting an intent that resolves to nothing throws; the click
        // must survive this and leave no started intent.
        shadowOf(logins.getApplication()).checkActivities(true);
        card.performClick();
        assertNull(shadowOf(logins).getNextStartedActivity());
    }

    @Test
    public void whatsappWithoutServerShowsNoInternet() throws Exception {
        // With no whatsapp answer the connection drops, so Logins must show the no-internet toast
        // and leave the card without a listener.
        logins = Launcher.launch();
        awaitToast("No Internet Connection !");
        assertFalse(logins.findViewById(R.id.whatsapp).hasOnClickListeners());
    }

    /**
     * Asks for a code for number through the registernumber field and waits for the success toast,
     * which opens the code card.
     */
    private void askForCode(String number) throws InterruptedException {
        answer("forget", true, "Verification code sent");
        field(R.id.registernumber).setText(number);
        click(R.id.sendnumber);
        awaitToast("Verification code sent");
    }

    /**
     * Fills the code, the new password and its confirmation, then taps verify; the fields are
     * overwritten on every call, not cleared first.
     */
    private void verify(String code, String password, String confirm) {
        field(R.id.otp_num).setText(code);
        field(R.id.npassword).setText(password);
        field(R.id.cpassword).setText(confirm);
        click(R.id.verfy_btn);
    }

    @Test
    public void forgotPasswordSendsCodeThenResets() throws Exception {
        logins = Launcher.launch();
        // A password typed before asking must be gone when the card opens.
        field(R.id.npassword).setText("old");
        askForCode(" 9876543210");
        assertEquals(View.VISIBLE, logins.findViewById(R.id.card_login).getVisibility());
        assertEquals("", field(R.id.npassword).getText().toString());
        // The number is sent trimmed: " 9876543210" goes out as "9876543210".
        assertTrue(requests.get("forget").contains("\"number\":\"9876543210\""));

        // The new answer replaces the earlier one for forget, so the verify request receives
        // Password changed.
        answer("forget", true, "Password changed");
        verify("1234", "new", "new");
        awaitToast("Password changed");
        // The whole body must match, field order included; Gson writes the fields in
        // Forget_SendData's declaration order.
        assertEquals("{\"password\":\"new\",\"number\":\"9876543210\",\"otp\":\"1234\",\"subdomain\":\"wolf777\"}", requests.get("forget"));
        // After a successful reset, the card hides and all four fields are emptied.
        assertEquals(View.GONE, logins.findViewById(R.id.card_login).getVisibility());
        for (int id : new int[] {R.id.registernumber, R.id.otp_num, R.id.npassword, R.id.cpassword}) {
            assertEquals("", field(id).getText().toString());
        }
    }

    @Test
    public void forgotPasswordRefusals() throws Exception {
        logins = Launcher.launch();
        field(R.id.registernumber).setText("98765");
        click(R.id.sendnumber);
        // A five-digit number is refused on the device with a toast.
        assertEquals("Invalid Registered Number", ShadowToast.getTextOfLatestToast());

        answer("forget", false, "Number not registered");
        field(R.id.registernumber).setText("9876543211");
        click(R.id.sendnumber);
        // A server refusal shows its message after a "Failed: " prefix, and the card stays hidden.
        awaitToast("Failed: Number not registered");
        assertEquals(View.GONE, logins.findViewById(R.id.card_login).getVisibility());

        askForCode("9876543210");
        answer("forget", false, "Invalid verification code");
        verify("0000", "new", "new");
        // A wrong code keeps the card open, so the user can try again.
        awaitToast("Failed: Invalid verification code");
        assertEquals(View.VISIBLE, logins.findViewById(R.id.card_login).getVisibility());
    }

    @Test
    public void verifyChecksCodeAndPasswordsBeforeAnyRequest() throws Exception {
        logins = Launcher.launch();
        // Each row holds the code, the new password, the confirmation and the expected toast; a
        // three-character code counts as unfilled, while four characters pass on to the password
        // checks.
        String[][] cases = {
                {"123", "new", "new", "Fill Verification Code"},
                {"1234", "", "new", "Fill New Password"},
                {"1234", "new", "", "Fill Confirm Password"},
                {"1234", "new", "other", "New Password And Confirm Password Should be Same"},
        };
        for (String[] c : cases) {
            verify(c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // Idling first gives any request that was wrongly posted a chance to go out before the
        // check that forget was never requested.
        ShadowLooper.idleMainLooper();
        assertFalse(requests.containsKey("forget"));
    }

    @Test
    public void addPointPageCloseBringsAddPointToTop() throws Exception {
        // The WebView is the only child of the content frame, because it was set as the whole
        // content view.
        ZENVETECAddPoint addPoint = Robolectric.setupActivity(ZENVETECAddPoint.class);
        WebView webView = (WebView) ((ViewGroup) addPoint.findViewById(android.R.id.content)).getChildAt(0);
        // The page URL is the server's base with add_point appended.
        assertEquals(server.url("/add_point").toString(), shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        ((JavaScriptInterface) shadowOf(webView).getJavascriptInterface("Android")).closeWebView();
        ShadowLooper.idleMainLooper();
        Intent top = shadowOf(addPoint).getNextStartedActivity();
        assertEquals(ZENVETECAddPoint.class.getName(), top.getComponent().getClassName());
        // Closing must restart ZENVETECAddPoint with exactly FLAG_ACTIVITY_CLEAR_TOP.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, top.getFlags());
    }
}

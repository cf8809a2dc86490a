/*
 * Tests the data layer below the screens: the DataManager from the app's component, the mapping of
 * server result codes to texts and screens, XML reply parsing, a parcel round trip and the
 * translation of server category names. Before each test a MockWebServer starts on the loopback
 * address and the gateway.url property is pointed at it, so the DataManager posts there.
 * Afterwards the earlier value is restored or cleared, so tests that rely on AppRun's settings are
 * unaffected. DataManager.mContext is set to the test application, the same application on which
 * the started screens are then looked for.
 */
package com.pridelor.estore.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Parcel;

import com.pridelor.estore.android.App;
import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.model.CuvRank;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Results2;
import com.pridelor.estore.android.data.network.response.GetCuvDistRankResp;
import com.pridelor.estore.android.data.network.response.TotalCuvResp;
import com.pridelor.estore.android.ui.MaintenanceActivity;
import com.pridelor.estore.android.ui.NewVersionActivity;
import com.pridelor.estore.android.ui.login.LoginActivity;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simpleframework.xml.core.Persister;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, port and reply
     * queue.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * The gateway.url value from before this test, null when it was unset, so teardown can put it
     * back exactly.
     */
    private String savedGatewayUrl;
    private App app;

    @Before
    public void pointTheGatewaySettingAtALocalServer() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        savedGatewayUrl = System.getProperty("gateway.url");
        // Port 0 above lets the system choose a free port, which is read back here; the
        // /mobilegateway/ prefix is what the request path check expects.
        System.setProperty("gateway.url", "http://127.0.0.1:" + server.getPort() + "/mobilegateway/");
        app = (App) RuntimeEnvironment.getApplication();
        DataManager.mContext = app;
    }

    @After
    public void restoreTheSetting() throws Exception {
        // Clearing is needed instead of setting null, because System.setProperty throws on a null
        // value.
        if (savedGatewayUrl == null) {
            System.clearProperty("gateway.url");
        } else {
            System.setProperty("gateway.url", savedGatewayUrl);
        }
        server.shutdown();
    }

    private DataManager dataManager() {
        // Taken from the application's component on each call rather than built here, so the test
        // goes through the app's own wiring and the property set above.
        return App.get(app).getComponent().dataManager();
    }

    /**
     * Decodes a URL-encoded form body into a map; each pair is split on its first '=' only, so
     * values may hold '='. Example: "op=cuv&week=07" gives op→cuv and week→07. A repeated key
     * keeps its last value, and a pair without '=' (an empty body included) throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> form(RecordedRequest request) throws Exception {
        Map<String, String> fields = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return fields;
    }

    @Test
    public void theComponentsDataManagerPostsTheFormToTheSetGatewayAndParsesTheReply() throws Exception {
        // The reply holds both totals blocks and no Results element, so parsing must succeed with
        // getResults left null.
        server.enqueue(new MockResponse().setBody("<NewDataSet>"
                + "<CommissionBV><Display>Y</Display><TotalLeftUV>1250</TotalLeftUV><TotalRightUV>980</TotalRightUV></CommissionBV>"
                + "<RankBV><Display>N</Display><TotalLeftUV>4200</TotalLeftUV><TotalRightUV>3650</TotalRightUV></RankBV>"
                + "</NewDataSet>"));

        // toBlocking().single() waits for the observable's one item and rethrows its error, which
        // the next test relies on.
        TotalCuvResp reply = dataManager().getTotalCuv("07", "2025", "001").toBlocking().single();

        // takeRequest gives the recorded request; the form must hold exactly these four fields, so
        // any extra field fails the map comparison.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/mobilegateway/qnetgateway.aspx", request.getPath());
        Map<String, String> expected = new HashMap<>();
        expected.put("op", "cuv");
        expected.put("week", "07");
        expected.put("year", "2025");
        expected.put("tcextension", "001");
        assertEquals(expected, form(request));
        assertEquals("1250", reply.getCommissionBv().getTotalLeftUv());
        assertEquals("980", reply.getCommissionBv().getTotalRightUv());
        assertEquals("N", reply.getRankBv().getDisplay());
        assertEquals("3650", reply.getRankBv().getTotalRightUv());
        assertNull(reply.getResults());
    }

    @Test
    public void aReplyCarryingResultsEndsInTheErrorWithTheMappedText() {
        // A Results block with code 610 turns the reply into an error whose message is the
        // invalid-ID string, not the server's description.
        server.enqueue(new MockResponse().setBody(
                "<NewDataSet><Results><Code>610</Code><Description>TCO not found</Description></Results></NewDataSet>"));

        RuntimeException error = assertThrows(RuntimeException.class,
                () -> dataManager().getTotalCuv("07", "2025", "001").toBlocking().single());

        assertEquals(app.getString(R.string.msg_invalid_ir_id), error.getMessage());
    }

    /**
     * Results and Results2 are separate reply types with the same three setters; getErrorMessage
     * takes both, and the tests mix them to show that both follow the same codes except where
     * noted.
     */
    private static Results results(String code, String description, String displayMessage) {
        Results results = new Results();
        results.setCode(code);
        results.setDescription(description);
        results.setDisplayMessage(displayMessage);
        return results;
    }

    private static Results2 results2(String code, String description, String displayMessage) {
        Results2 results = new Results2();
        results.setCode(code);
        results.setDescription(description);
        results.setDisplayMessage(displayMessage);
        return results;
    }

    /**
     * Takes the next start recorded on the application and fails on a different screen; when
     * nothing was started, the null intent gives a NullPointerException rather than an assertion
     * message.
     */
    private Intent nextStarted(Class<?> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void errorCodesGiveTheirTexts() {
        String invalidId = app.getString(R.string.msg_invalid_ir_id);
        String busy = app.getString(R.string.msg_server_is_busy);
        // Codes 604 and 610 give the invalid-ID text, and 920 and 999 give the busy text, for
        // either result type.
        assertEquals(invalidId, DataManager.getErrorMessage(results("604", "a", "b")));
        assertEquals(invalidId, DataManager.getErrorMessage(results2("610", "a", "b")));
        assertEquals(busy, DataManager.getErrorMessage(results("920", "a", "b")));
        assertEquals(busy, DataManager.getErrorMessage(results2("999", "a", "b")));
        // other codes: the display message over the description, else the description, else busy
        assertEquals("Shown", DataManager.getErrorMessage(results("500", "Logged", "Shown")));
        // An empty display message counts as absent, so the description is used; with both empty
        // or null, the busy text comes back.
        assertEquals("Logged", DataManager.getErrorMessage(results2("500", "Logged", "")));
        assertEquals(busy, DataManager.getErrorMessage(results("500", "", null)));
        // 333 renames the e-card in the description; 932 (Results only) gives the display message, even empty
        assertEquals("Your iCoupon has expired", DataManager.getErrorMessage(results("333", "Your eCard has expired", null)));
        // Code 333 with no description falls back to the busy text, like the other codes.
        assertEquals(busy, DataManager.getErrorMessage(results2("333", null, "")));
        assertEquals("", DataManager.getErrorMessage(results("932", "Logged", "")));
        assertEquals("Logged", DataManager.getErrorMessage(results2("932", "Logged", "")));
        // None of these codes may start a screen; only the codes in the following tests do.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void maintenanceAndVersionCodesOpenTheirScreens() {
        // 901 returns an empty message and opens the maintenance screen with the display message
        // as MESSAGE.
        assertEquals("", DataManager.getErrorMessage(results("901", null, "Back at noon")));
        assertEquals("Back at noon", nextStarted(MaintenanceActivity.class).getStringExtra("MESSAGE"));

        // 925 returns the description, which holds the link, and opens the new-version screen with
        // that link as LINK and the code as CODE.
        assertEquals("https://store.example/app", DataManager.getErrorMessage(results2("925", "https://store.example/app", "x")));
        Intent forced = nextStarted(NewVersionActivity.class);
        assertEquals("925", forced.getStringExtra("CODE"));
        assertEquals("https://store.example/app", forced.getStringExtra("LINK"));

        // 492 returns empty and passes all three extras: the code, the display message as MESSAGE
        // and the description as LINK.
        assertEquals("", DataManager.getErrorMessage(results("492", "https://store.example/new", "Update now")));
        Intent update = nextStarted(NewVersionActivity.class);
        assertEquals("492", update.getStringExtra("CODE"));
        assertEquals("Update now", update.getStringExtra("MESSAGE"));
        assertEquals("https://store.example/new", update.getStringExtra("LINK"));

        // For 923 the server's display message is ignored: MESSAGE is the app's KYC string and
        // LINK is the description.
        assertEquals("", DataManager.getErrorMessage(results2("923", "https://kyc.example", "ignored")));
        Intent kyc = nextStarted(NewVersionActivity.class);
        assertEquals("923", kyc.getStringExtra("CODE"));
        assertEquals(app.getString(R.string.msg_require_kyc_verification), kyc.getStringExtra("MESSAGE"));
        assertEquals("https://kyc.example", kyc.getStringExtra("LINK"));
    }

    @Test
    public void sessionTimeoutOpensLoginOnceForBothResultFormsAndServerErrorOpensMaintenance() {
        // With the server-error text as its display message, -300 opens the maintenance screen
        // with that text and starts nothing else.
        assertEquals("", DataManager.getErrorMessage(results("-300", null, "Server Error in application")));
        assertEquals("Server Error in application", nextStarted(MaintenanceActivity.class).getStringExtra("MESSAGE"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // The same code with other text is a session timeout: login opens with IS_TIMEOUT set, and
        // IS_TIMED_OUT is stored in the preferences.
        assertEquals("", DataManager.getErrorMessage(results2("-300", "Session expired", null)));
        assertTrue(nextStarted(LoginActivity.class).getBooleanExtra("IS_TIMEOUT", false));
        assertTrue(AppRun.prefs().getBoolean("IS_TIMED_OUT", false));

        // A second timeout, this time as a Results, starts nothing, so login opens once across
        // both result types.
        DataManager.getErrorMessage(results("-300", null, "Session expired"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aListReplyParsesIntoItsRowsAndAResultsReplyIntoResults() throws Exception {
        // Persister parses the XML straight into the reply type, with no network involved.
        Persister xml = new Persister();
        // Two Table rows become two CuvRank entries. The second row has only TCO and UV, so
        // missing fields must be allowed, and the extra Generated element must not fail the parse.
        GetCuvDistRankResp rows = xml.read(GetCuvDistRankResp.class, "<NewDataSet>"
                + "<Table><TCO>IR100214</TCO><TCExt>001</TCExt><IRName>Priya Nair</IRName><OrderNo>SO250512004</OrderNo>"
                + "<TransDate>12/05/2025</TransDate><UV>350</UV><TotalCUV>4200</TotalCUV><Branch>L</Branch></Table>"
                + "<Table><TCO>IR100377</TCO><UV>180</UV></Table><Generated>now</Generated></NewDataSet>");

        assertNull(rows.getResults());
        assertEquals(2, rows.getCuvRank().size());
        CuvRank first = rows.getCuvRank().get(0);
        assertEquals("IR100214", first.getTco());
        assertEquals("001", first.getTcExt());
        assertEquals("Priya Nair", first.getIrName());
        assertEquals("SO250512004", first.getOrderNum());
        assertEquals("12/05/2025", first.getTransDate());
        assertEquals("350", first.getUv());
        assertEquals("4200", first.getTotalCuv());
        assertEquals("180", rows.getCuvRank().get(1).getUv());

        // A reply that holds only a Results block leaves the row list null, not empty.
        GetCuvDistRankResp none = xml.read(GetCuvDistRankResp.class,
                "<NewDataSet><Results><Code>697</Code><DisplayMessage>No records</DisplayMessage></Results></NewDataSet>");
        assertNull(none.getCuvRank());
        assertEquals("697", none.getResults().getCode());
        assertEquals("No records", none.getResults().getDisplayMessage());
    }

    @Test
    public void enrollmentDataSurvivesItsParcelRoundTrip() {
        // Fields are set on three nested objects, so the round trip checks that each nested part
        // is written and read back.
        EnrollmentData data = new EnrollmentData();
        data.getUserDetails().setLastName("Nair");
        data.getUserDetails().setEmailAddress("priya.nair@mail.example");
        data.getUserDetails().setPosition("L");
        data.getPurchaseDetails().setTotalFee2(12.25);
        data.getPurchaseDetails().setHasDelivery(true);
        data.getPurchaseDetails().setEnrollmentFee(199.5);
        data.getPurchaseDetails().setCurrency("INR");
        data.getPurchaseDetails().setPickupDefault(true);
        data.getPurchaseDetails().setDeliveryOption("D1");
        data.getAlternativeShippingAddress().setCity("Pune");
        data.getAlternativeShippingAddress().setActive(true);

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(data), 0);
        // The parcel is rewound to its start before reading, or readParcelable would read past the
        // written data.
        parcel.setDataPosition(0);
        EnrollmentData back = Parcels.unwrap(parcel.readParcelable(getClass().getClassLoader()));
        parcel.recycle();

        assertEquals("Nair", back.getUserDetails().getLastName());
        assertEquals("priya.nair@mail.example", back.getUserDetails().getEmailAddress());
        assertEquals("L", back.getUserDetails().getPosition());
        assertEquals(12.25, back.getPurchaseDetails().getTotalFee2(), 0);
        assertTrue(back.getPurchaseDetails().hasDelivery());
        assertEquals(199.5, back.getPurchaseDetails().getEnrollmentFee(), 0);
        assertEquals("INR", back.getPurchaseDetails().getCurrency());
        assertTrue(back.getPurchaseDetails().isPickupDefault());
        // hasPickup was never set and must come back false, so it does not follow pickupDefault.
        assertFalse(back.getPurchaseDetails().hasPickup());
        assertEquals("D1", back.getPurchaseDetails().getDeliveryOption());
        assertEquals("Pune", back.getAlternativeShippingAddress().getCity());
        assertTrue(back.getAlternativeShippingAddress().isActive());
    }

    @Test
    public void translatorGivesKnownServerTextsTheirStringsAndLeavesOthersAlone() {
        Resources real = app.getResources();
        // getString is overridden to return '@' plus the resource entry name, so each result shows
        // which string resource the translator chose rather than its localized text.
        Resources named = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getString(int id) {
                return "@" + real.getResourceEntryName(id);
            }
        };
        // The wrapper gives the translator these resources; everything else comes from the app.
        Context context = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return named;
            }
        };
        String[] known = {"Health & Wellness", "Education", "Hot Deals", "Technology", "Personal Care & Beauty",
                "Home & Living", "Holidays", "Merchandise", "Motor Care", "Special Combos", "Event Specials",
                "Watches & Jewellery", "Partner Products"};
        // The expected name is derived from the text: lower-cased, " & " turned into "_and_",
        // spaces into "_". Example: "Health & Wellness" gives @category_health_and_wellness.
        for (String text : known) {
            assertEquals("@category_" + text.toLowerCase().replace(" & ", "_and_").replace(' ', '_'),
                    WebStringTranslator.translate(context, text));
        }
        // Matching is case-sensitive: the lower-case form and unknown texts come back unchanged,
        // and null gives null.
        assertEquals("hot deals", WebStringTranslator.translate(context, "hot deals"));
        assertEquals("Your order is placed", WebStringTranslator.translate(context, "Your order is placed"));
        assertNull(WebStringTranslator.translate(context, null));
    }
}

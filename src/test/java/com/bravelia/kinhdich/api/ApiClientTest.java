/*
 * Robolectric tests that drive the app's REST client, taken from ApiController's shared instance,
 * against a local backend that TestBackend starts before each test and stops after it. The
 * Properties returned by start supply the expected dates, the apiKey and the password. The date
 * test checks that dates are set only with the right key, and the passcode test that only the
 * server's password is accepted. The search test computes the expected hours locally with Ngay and
 * checks the paged search results against them.
 */
package com.bravelia.kinhdich.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bravelia.kinhdich.TestBackend;
import com.bravelia.kinhdich.api.api.KinhDichRestControllerApi;
import com.bravelia.kinhdich.api.model.CommonPageResponseKinhDichResponse;
import com.bravelia.kinhdich.api.model.DateRequest;
import com.bravelia.kinhdich.api.model.KinhDichResponse;
import com.bravelia.kinhdich.api.model.PassCodeRequest;
import com.bravelia.kinhdich.api.model.SearchRequest;
import com.bravelia.kinhdich.business.ApiController;
import com.bravelia.kinhdich.business.DateTimeUtils;
import com.bravelia.kinhdich.model.Gio;
import com.bravelia.kinhdich.model.KinhDichInfo;
import com.bravelia.kinhdich.model.Ngay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Properties;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private final KinhDichRestControllerApi api = ApiController.getInstance().kinhdichApi;
    private Properties settings;

    @Before
    public void setUp() throws Exception {
        settings = TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    @Test
    public void theDateRangeIsReadAndSetOnlyWithTheApiKey() {
        assertEquals(settings.getProperty("startDate"), api.getStartDate().blockingFirst());
        assertEquals(settings.getProperty("endDate"), api.getEndDate().blockingFirst());

        DateRequest date = new DateRequest();
        date.setDate("01/06/2000");
        api.addStartDate(settings.getProperty("apiKey"), date, true).blockingAwait();
        // Reading the date back shows that the POST carrying the right key took effect.
        assertEquals("01/06/2000", api.getStartDate().blockingFirst());
        try {
            // RxJava's blockingAwait rethrows Retrofit's HttpException unchanged, so the test can
            // read the 403 status from it.
            api.addEndDate("sai", date, null).blockingAwait();
            fail("a wrong api key was taken");
        } catch (HttpException e) {
            assertEquals(403, e.code());
        }
        // The end date still matches the settings, which shows that the rejected call changed
        // nothing.
        assertEquals(settings.getProperty("endDate"), api.getEndDate().blockingFirst());
    }

    @Test
    public void onlyTheServersPasswordIsValid() {
        PassCodeRequest request = new PassCodeRequest();
        request.setPassCode(settings.getProperty("password"));
        assertTrue(api.validatePassCode(request).blockingFirst());
        request.setPassCode("sai");
        assertFalse(api.validatePassCode(request).blockingFirst());
    }

    @Test
    public void searchReturnsExactlyTheHoursWithTheCriterionPaged() {
        List<KinhDichInfo> readings = new ArrayList<>();
        // Seven days, 4 to 10 March 2024, each giving one reading per hour.
        for (int day = 4; day <= 10; day++) {
            Ngay ngay = new Ngay(new GregorianCalendar(2024, Calendar.MARCH, day), day, 2, 2024, 2, 2024);
            for (KinhDichInfo reading : ngay.getQueTheoGio()) {
                readings.add(reading);
            }
        }
        // Taking the criterion from the first reading guarantees that at least one hour is
        // expected.
        String criterion = readings.get(0).getChanhTuong().getValue();
        List<KinhDichInfo> expected = new ArrayList<>();
        for (KinhDichInfo reading : readings) {
            if (reading.getChanhTuong().getValue().equals(criterion)) {
                expected.add(reading);
            }
        }

        // Empty strings leave the other criteria unfiltered. The end date of 11 March must be
        // exclusive, because only days 4 to 10 are expected.
        SearchRequest request = new SearchRequest().chanhTuong(criterion).hoTuong("").bienTuong("").lucThu("")
                .startDate(DateTimeUtils.ISOdateformat.format(new GregorianCalendar(2024, Calendar.MARCH, 4).getTime()))
                .endDate(DateTimeUtils.ISOdateformat.format(new GregorianCalendar(2024, Calendar.MARCH, 11).getTime()));
        List<KinhDichResponse> found = new ArrayList<>();
        // Fetches pages of two, starting at page 1, until as many hours have arrived as were
        // expected.
        for (int page = 1; found.size() < expected.size(); page++) {
            CommonPageResponseKinhDichResponse response = api.search(request, page, 2).blockingFirst();
            assertEquals(expected.size(), response.getTotalElement().intValue());
            // The page count is the ceiling of n / 2; for example, 7 results give (7 + 1) / 2 = 4
            // pages.
            assertEquals((expected.size() + 1) / 2, response.getTotalPage().intValue());
            assertTrue(response.getContent().size() <= 2);
            found.addAll(response.getContent());
        }
        // A page beyond the last must come back empty; with 7 results this asks for page 5 of 4.
        assertEquals(0, api.search(request, found.size() / 2 + 2, 2).blockingFirst().getContent().size());

        assertEquals(expected.size(), found.size());
        for (int i = 0; i < found.size(); i++) {
            KinhDichResponse hour = found.get(i);
            assertEquals(criterion, hour.getChanhTuong());
            assertTrue(hour.getDate(), hour.getDate().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}Z"));
            // Parsing the date back and converting it to lunar checks both the date and the order
            // of results, which must follow the local list by day and hour.
            Calendar day = DateTimeUtils.getINSTANCE().isoStringToCalendar(hour.getDate());
            assertEquals(expected.get(i).getNgayAmLich().getNgay(), DateTimeUtils.getINSTANCE().Solar2Lunar(day).getNgay());
            assertEquals(expected.get(i).getNgayAmLich().getGio(), hour.getHourIndex().intValue());
            assertEquals(Gio.parseGioAm(hour.getHourIndex()).getFullValue(), hour.getHourName());
            assertEquals(expected.get(i).getHoTuong().getValue(), hour.getHoTuong());
            assertEquals(expected.get(i).getLucThu().getValue(), hour.getLucThu());
        }
    }
}

/*
 * Robolectric test of PasswordActivity against the test backend. A wrong password shows a toast,
 * starts nothing and leaves the stored password empty, while the configured one is stored and
 * opens SearchActivity. The backend is started and the shared password cleared before the activity
 * is built.
 */
package com.bravelia.kinhdich.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.TestBackend;
import com.bravelia.kinhdich.business.ApiController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneIsStoredAndOpensSearch() throws Exception {
        Properties settings = TestBackend.start();
        ApiController.getInstance().setCurrentPassword("");
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        View loading = activity.findViewById(R.id.loadingPanel);
        // The loading panel is hidden at rest, shown as soon as submit is clicked, and hidden
        // again when the answer arrives, which await polls for.
        assertEquals(View.GONE, loading.getVisibility());

        ((EditText) activity.findViewById(R.id.edit_Password)).setText("sai");
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals(View.VISIBLE, loading.getVisibility());
        TestBackend.await(() -> loading.getVisibility() == View.GONE);
        assertEquals("Sai mật khẩu", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The stored password stays as it was cleared above, not the rejected "sai".
        assertEquals("", ApiController.getInstance().getCurrentPassword());

        ((EditText) activity.findViewById(R.id.edit_Password)).setText(settings.getProperty("password"));
        activity.findViewById(R.id.btnSubmit).performClick();
        // The poll uses peek so the intent is still there to consume and check below.
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(settings.getProperty("password"), ApiController.getInstance().getCurrentPassword());
    }
}

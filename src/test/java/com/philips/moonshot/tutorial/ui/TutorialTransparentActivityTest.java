package com.philips.moonshot.tutorial.ui;

import android.graphics.PointF;

import com.philips.moonshot.R;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.my_target.model.TargetFragmentType;
import com.philips.moonshot.tutorial.model.DashboardTutorialPagesAdapterData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The dashboard tutorial overlay, opened the way the dashboard opens it for a weight-loss goal
 * (TutorialIntentFactory with DashboardTutorialPagesAdapterData): its six pages show in turn, back
 * does not close it and "got it" does.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialTransparentActivityTest {

    /** ButterKnife's click debouncer re-enables clicks on the main looper; run it before the next test. */
    @After
    public void releaseClicks() {
        idleMainLooper();
    }

    @Test
    public void pagesShowAndGotItCloses() {
        SignedInUser.bindSpiceService();
        DashboardTutorialPagesAdapterData pages = new DashboardTutorialPagesAdapterData(
                TargetFragmentType.LOSE_WEIGHT_PROGRESS, new PointF(200.0F, 100.0F), "70", "kg");
        TutorialTransparentActivity tutorial = Robolectric.buildActivity(TutorialTransparentActivity.class,
                TutorialTransparentActivity.TutorialIntentFactory.createIntent(RuntimeEnvironment.getApplication(), pages))
                .setup().get();

        assertEquals(6, tutorial.viewPager.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            tutorial.viewPager.setCurrentItem(i);
            idleMainLooper();
            assertNotNull("page " + i + " shows", pages.getPage(i).getView());
            if (i == 1) {
                PageWithSignViewFragment weightPage = (PageWithSignViewFragment) pages.getPage(1);
                assertEquals(tutorial.getString(R.string.latest_weight_reading_displayed),
                        weightPage.firstText.getText().toString());
            }
        }

        tutorial.onBackPressed();
        assertFalse(tutorial.isFinishing());
        tutorial.gotItButton.performClick();
        assertTrue(tutorial.isFinishing());
    }
}

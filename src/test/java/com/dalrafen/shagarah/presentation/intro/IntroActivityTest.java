/*
 * Walks the intro ViewPager2 from its first page to its eighth by pressing next and records each
 * page's title. It then checks that next is hidden on the last page and that finish starts
 * SignInActivity. It signs out first, so no user is signed in when the intro opens.
 */
package com.dalrafen.shagarah.presentation.intro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.presentation.SignInActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void nextStepsThroughTheEightPagesThenFinishOpensSignIn() {
        FirebaseAuth.getInstance().signOut();
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.intro_content_viewpager);
        View next = activity.findViewById(R.id.next_button);
        String[] titles = new String[8];
        for (int page = 0; page < 8; page++) {
            // Idling a second on each page lets the page change settle before the current item is
            // checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(page, pager.getCurrentItem());
            // each page: its image, then its title
            ViewGroup pageView = (ViewGroup) activity.getSupportFragmentManager().findFragmentByTag("f" + page).getView();
            titles[page] = ((TextView) pageView.getChildAt(1)).getText().toString();
            // No press on the last page, where next is expected to be hidden.
            if (page < 7) next.performClick();
        }
        // Titles are indexed from 0, so titles[0] holds page 1's title and titles[4] holds page
        // 5's.
        assertEquals(activity.getString(R.string.intro_page1_title), titles[0]);
        assertEquals(activity.getString(R.string.intro_page5_title), titles[4]);
        assertEquals(View.GONE, next.getVisibility());

        activity.findViewById(R.id.finish_button).performClick();
        // Idling lets the finish click's work run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SignInActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

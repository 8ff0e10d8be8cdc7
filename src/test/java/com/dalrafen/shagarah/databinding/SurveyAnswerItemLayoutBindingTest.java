/*
 * Checks the generated binding for survey_answer_item_layout. The inflated root itself is the
 * binding's textview, and a set answer reaches the text only once the view is attached and the
 * pending binding has run, or at once through executePendingBindings.
 */
package com.dalrafen.shagarah.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.dalrafen.shagarah.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SurveyAnswerItemLayoutBindingTest {

    @Test
    public void answerIsShownOnceTheLayoutIsAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.survey_answer_item_layout, null);
        // As DataBinderMapperImpl builds it for the layout's root tag
        SurveyAnswerItemLayoutBinding binding = new SurveyAnswerItemLayoutBindingImpl(null, root);
        assertSame(root, binding.textview);

        binding.setAnswer("Every week");
        shadowOf(Looper.getMainLooper()).idle();
        // Before the view is attached the pending binding has not run, so the text stays empty
        // even after the main looper idles.
        assertEquals("", binding.textview.getText().toString());

        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Every week", binding.textview.getText().toString());

        binding.setAnswer("Every 2 days");
        // executePendingBindings applies the new answer synchronously, without idling the looper.
        binding.executePendingBindings();
        assertEquals("Every 2 days", binding.textview.getText().toString());
    }
}

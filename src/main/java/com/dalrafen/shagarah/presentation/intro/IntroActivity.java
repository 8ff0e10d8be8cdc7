/*
 * Runs the onboarding pager. onCreate fills a ViewPager2 adapter with eight intro fragments and
 * registers a page callback. For each selected page, that callback highlights one of seven
 * indicator images, sets the title, toggles the next and finish buttons and records the position
 * in currentSelectedPosition. The next button advances that shared position and moves the pager.
 * Finish and skip both go to sign-in or home, depending on whether a Firebase user is signed in,
 * and then close this screen. ButterKnife.bind wires the view fields and click methods, so those
 * must keep package visibility and their ids.
 */
package com.dalrafen.shagarah.presentation.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;
import com.dalrafen.shagarah.presentation.HomeActivity;
import com.dalrafen.shagarah.presentation.SignInActivity;
import com.dalrafen.shagarah.presentation.adapters.IntroFragmentsAdapter;
import com.google.firebase.auth.FirebaseAuth;

public class IntroActivity extends AppCompatActivity {

    /**
     * Title shown above the pager; its text depends on the selected page.
     */
    @BindView(R.id.screen_title_textview)
    TextView screenTitleTextView;

    /**
     * Hosts the intro fragments; its adapter is created and attached in onCreate.
     */
    @BindView(R.id.intro_content_viewpager)
    ViewPager2 viewPager;

    /**
     * Seven page indicators; the page callback gives exactly one the primary rounded background
     * and the rest the transparent one.
     */
    @BindView(R.id.item1)
    ImageView selectedItemImgView1;
    @BindView(R.id.item2)
    ImageView selectedItemImgView2;
    @BindView(R.id.item3)
    ImageView selectedItemImgView3;
    @BindView(R.id.item4)
    ImageView selectedItemImgView4;
    @BindView(R.id.item5)
    ImageView selectedItemImgView5;
    @BindView(R.id.item6)
    ImageView selectedItemImgView6;
    @BindView(R.id.item7)
    ImageView selectedItemImgView7;

    /**
     * Shown only on the last page, where it replaces the next button.
     */
    @BindView(R.id.finish_button)
    Button finishButton;
    @BindView(R.id.next_button)
    ImageButton nextButton;

    /**
     * Index of the current page. onPageSelected writes it on every page change, including swipes,
     * and onNextClicked increments it before moving the pager.
     */
    private int currentSelectedPosition = 0;
    /**
     * Kept as a field so onNextClicked can read the page count.
     */
    private IntroFragmentsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // Must follow setContentView, because binding searches the inflated layout for the
        // annotated ids and throws on any missing required view.
        ButterKnife.bind(this);


        // Built from this activity's fragment manager and lifecycle, so the pager's fragments live
        // under this activity.
        adapter =  new IntroFragmentsAdapter(getSupportFragmentManager(), getLifecycle());
        viewPager.setAdapter(adapter);
        // Fragments are added after the adapter is attached, and the order here is the page order:
        // position 0 is IntroFragment1 and position 4 is IntroFragment4_.
        adapter.addFragment(IntroFragment1.newInstance());
        adapter.addFragment(IntroFragment2.newInstance());
        adapter.addFragment(IntroFragment3.newInstance());
        adapter.addFragment(IntroFragment4.newInstance());
        adapter.addFragment(IntroFragment4_.newInstance());
        adapter.addFragment(IntroFragment5.newInstance());
        adapter.addFragment(IntroFragment6.newInstance());
        adapter.addFragment(IntroFragment7.newInstance());

        // The callback uses only the page index to decide what the surrounding views show.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
            @Override
            public void onPageSelected(int position) {
                // Each case sets all seven indicators, the title and both buttons, so nothing
                // carries over from the previous page. Adding a page means adding a full case here
                // as well as a fragment above.
                switch(position){
                    case 0:
                        // First page: first indicator highlighted and the general title shown.
                        selectedItemImgView1.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_primary_small_radius_bg));
                        selectedItemImgView2.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView3.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView4.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView5.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView6.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView7.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        // Only page 0 uses this title; every later page shows the follow-steps
                        // title.
                        screenTitleTextView.setText(getString(R.string.what_is_shagrah_app));
                        // Pages 0 through 6 hide finish and show next, which undoes the swap made
                        // on the last page when the user swipes back.
                        finishButton.setVisibility(View.GONE);
                        nextButton.setVisibility(View.VISIBLE);
                        // Keeps the shared position in step with the pager when the page changed
                        // by swipe rather than by the next button.
                        currentSelectedPosition = 0;
                        break;
                    case 1:
                        selectedItemImgView1.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView2.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_primary_small_radius_bg));
                        selectedItemImgView3.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView4.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView5.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView6.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView7.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        // This case passes the resource id straight to setText, while the other
                        // cases resolve it with getString first; both show the same string
                        // resource.
                        screenTitleTextView.setText(R.string.follow_steps_to_use_app);
                        finishButton.setVisibility(View.GONE);
                        nextButton.setVisibility(View.VISIBLE);
                        currentSelectedPosition = 1;
                        break;
                    case 2:
                        selectedItemImgView1.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView2.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView3.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_primary_small_radius_bg));
                        selectedItemImgView4.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView5.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView6.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView7.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        screenTitleTextView.setText(getString(R.string.follow_steps_to_use_app));
                        finishButton.setVisibility(View.GONE);
                        nextButton.setVisibility(View.VISIBLE);
                        currentSelectedPosition = 2;
                        break;
                    case 3:
                        selectedItemImgView1.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView2.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView3.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView4.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_primary_small_radius_bg));
                        selectedItemImgView5.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView6.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView7.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        screenTitleTextView.setText(getString(R.string.follow_steps_to_use_app));
                        finishButton.setVisibility(View.GONE);
                        nextButton.setVisibility(View.VISIBLE);
                        currentSelectedPosition = 3;
                        break;
                    case 4:
                        selectedItemImgView1.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView2.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView3.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView4.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView5.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_primary_small_radius_bg));
                        selectedItemImgView6.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView7.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        screenTitleTextView.setText(getString(R.string.follow_steps_to_use_app));
                        finishButton.setVisibility(View.GONE);
                        nextButton.setVisibility(View.VISIBLE);
                        currentSelectedPosition = 4;
                        break;
                    case 5:
                        selectedItemImgView1.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView2.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView3.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView4.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView5.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView6.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_primary_small_radius_bg));
                        selectedItemImgView7.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        screenTitleTextView.setText(getString(R.string.follow_steps_to_use_app));
                        finishButton.setVisibility(View.GONE);
                        nextButton.setVisibility(View.VISIBLE);
                        currentSelectedPosition = 5;
                        break;
                    // Page 6 and page 7 both highlight the seventh indicator, since there are
                    // eight pages but only seven indicator images.
                    case 6:
                        selectedItemImgView1.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView2.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView3.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView4.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView5.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView6.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView7.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_primary_small_radius_bg));
                        screenTitleTextView.setText(getString(R.string.follow_steps_to_use_app));
                        finishButton.setVisibility(View.GONE);
                        nextButton.setVisibility(View.VISIBLE);
                        currentSelectedPosition = 6;
                        break;
                    // Last page: finish is shown and next hidden, so the user leaves through
                    // finish or skip, or swipes back.
                    case 7:
                        selectedItemImgView1.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView2.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView3.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView4.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView5.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView6.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_transparent_bg));
                        selectedItemImgView7.setBackground(ContextCompat.getDrawable( IntroActivity.this, R.drawable.cornered_primary_small_radius_bg));
                        screenTitleTextView.setText(getString(R.string.follow_steps_to_use_app));
                        finishButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.GONE);
                        currentSelectedPosition = 6;
                        break;
                    // Any other position leaves the views as they were.
                    default:
                        break;
                }

            }
        });

    }

    /**
     * Called through the binding's debounced listener on next_button.
     */
    @OnClick(R.id.next_button)
    public void onNextClicked(){
        // Increments first, then compares with the last index, getItemCount() - 1. For example,
        // with a count of 8, a click on page 6 makes the position 7, which equals 7, so finish
        // appears and next hides before the pager moves.
        currentSelectedPosition++;
        if(currentSelectedPosition == adapter.getItemCount()- 1){
            finishButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
        }

        // Moving the pager triggers onPageSelected, which sets the buttons, indicators, title and
        // position again for the new page.
        viewPager.setCurrentItem(currentSelectedPosition);
    }

    /**
     * Finish and skip end the intro in the same way.
     */
    @OnClick(R.id.finish_button)
    public void onFinishClicked(){
        onIntroFinishedOrSkipped();
    }


    /**
     * Bound to skip_button, which has no field in this class.
     */
    @OnClick(R.id.skip_button)
    public void onSkipClicked(){
        onIntroFinishedOrSkipped();
    }


    /**
     * Chooses the next screen by sign-in state, then closes the intro.
     */
    private void onIntroFinishedOrSkipped(){
        // getCurrentUser returns null when no user is signed in, so such a user goes to
        // SignInActivity and a signed-in one goes straight to HomeActivity.
        if(FirebaseAuth.getInstance().getCurrentUser() == null){
            startActivity(new Intent(this, SignInActivity.class));
        }else {
            startActivity(new Intent(this, HomeActivity.class));
        }
        // Finishing removes the intro from the back stack, so pressing Back on the next screen
        // does not return here.
        finish();

    }
}

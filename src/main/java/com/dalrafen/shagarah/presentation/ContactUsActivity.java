/*
 * Shows a contact screen with three actions: place a phone call, open a WhatsApp chat prefilled
 * with a message, or hand an email to a client the user picks. The call path first checks the
 * CALL_PHONE runtime permission and asks for it if it is missing. Once the permission has been
 * granted, onRequestPermissionsResult places the call. The click handlers are attached through
 * their @OnClick ids by ButterKnife.bind in onCreate.
 */
package com.dalrafen.shagarah.presentation;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrafen.shagarah.R;

public class ContactUsActivity extends AppCompatActivity {

    /**
     * Matched in onRequestPermissionsResult to tell this screen's permission request from any
     * other.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1;
    private static final String[] REQUIRED_PERMISSIONS = new String[]{"android.permission.CALL_PHONE"};

    private static final String PHONE_NUMBER = "+15555550100";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        setTitle(getString(R.string.contact_us));
        // Must follow setContentView, since binding looks up the click targets in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.phone_call_action)
    public void onPhoneCallClicked(){

        // When the permission is missing, the call is deferred: the system dialog's answer arrives
        // in onRequestPermissionsResult, which calls callPhone only if the permission was granted.
        if (!allPermissionsGranted()) {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);

        } else {
            callPhone();
        }

    }

    @OnClick(R.id.whatsapp_action)
    public void onWhatsappClicked(){

        String msg = getString(R.string.whats_app_question_msg);

        // Puts the phone number and the localized message into the WhatsApp send link as query
        // values, then opens it with ACTION_VIEW in whichever app handles the link.
        Uri url = Uri.parse(
                String.format("https://api.whatsapp.com/send?phone=%s&text=%s", PHONE_NUMBER, msg));

        startActivity(new Intent(Intent.ACTION_VIEW, url));

    }

    @OnClick(R.id.send_button)
    public void onSendClicked(){

        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        i.putExtra(Intent.EXTRA_SUBJECT, "Question");
        i.putExtra(Intent.EXTRA_TEXT, "Hi, how're you?");
        // The message/rfc822 type limits the chooser to apps that accept email.
        i.setType("message/rfc822");
        startActivity(Intent.createChooser(i, "Choose an Email client :"));
        Toast.makeText(this, R.string.msg_send_successfully, Toast.LENGTH_LONG).show();
    }

    private boolean allPermissionsGranted() {
        // Before API 23 permissions are granted at install time, so the check is skipped and the
        // result is true. From API 23 on, it returns false at the first permission that is not
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && REQUIRED_PERMISSIONS != null) {
            String[] permissions = REQUIRED_PERMISSIONS;
            int count = permissions.length;

            for (int index = 0; index < count; ++index) {
                String permission = permissions[index];
                if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Re-checks the current permission state instead of reading grantResults, so an empty
            // result from a cancelled dialog counts as not granted.
            if (allPermissionsGranted()) {
                callPhone();
            } else {
                Toast.makeText(this,
                        getString(R.string.permissions_not_granted_msg),
                        Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * ACTION_CALL dials straight away without the dialer's confirmation, which is why CALL_PHONE
     * must be held before this runs.
     */
    private void callPhone(){

        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + PHONE_NUMBER));
        startActivity(intent);
    }
}

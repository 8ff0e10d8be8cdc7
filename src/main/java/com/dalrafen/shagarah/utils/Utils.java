package com.dalrafen.shagarah.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.UUID;

/**
 * Small helpers shared by the screens and the data layer: random ids and codes, audio time text and
 * the app's two dialogs.
 */
public class Utils {
    private static final String USER_CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final SecureRandom random = new SecureRandom();

    /**
     * A six-character code a user can read out to support, e.g. "K7QX2M".
     */
    public static String generateRandomUserCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) code.append(USER_CODE_CHARS.charAt(random.nextInt(USER_CODE_CHARS.length())));
        return code.toString();
    }

    public static String generateRandomId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Minutes and seconds of a position in milliseconds: 65000 gives "01:05".
     */
    public static String formatMilliSeconds(long milliSeconds) {
        long seconds = milliSeconds / 1000;
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * As formatMilliSeconds, with the hours in front from one hour on: "1:02:05".
     */
    public static String getHumanTimeText(long milliSeconds) {
        long hours = milliSeconds / 3600000;
        return hours > 0 ? hours + ":" + formatMilliSeconds(milliSeconds % 3600000) : formatMilliSeconds(milliSeconds);
    }

    /**
     * A null negativeText leaves the dialog with the positive button only.
     */
    public static AlertDialog createAlertDialog(Context context, String title, String message, Drawable icon,
                                                String positiveText, String negativeText,
                                                DialogInterface.OnClickListener positiveListener,
                                                DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(icon)
                .setPositiveButton(positiveText, positiveListener);
        if (negativeText != null) builder.setNegativeButton(negativeText, negativeListener);
        return builder.create();
    }

    /**
     * Asks the question and runs onConfirmed only when the user agrees.
     */
    public static void showConfirmationDialog(Context context, String title, Runnable onConfirmed) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirmed.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}

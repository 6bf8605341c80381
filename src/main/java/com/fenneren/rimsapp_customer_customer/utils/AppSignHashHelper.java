/*
 * Builds, for each signing certificate of the installed package, the text "<package> <certificate
 * chars>". It hashes that text with SHA-256, keeps the first 9 digest bytes and Base64-encodes
 * them without padding or line breaks, then cuts the result to 11 characters. A certificate whose
 * digest cannot be made is skipped. A failed package lookup is logged and yields an empty list
 * rather than an exception. It extends ContextWrapper only to reach getPackageName and
 * getPackageManager of the wrapped context.
 */
package com.fenneren.rimsapp_customer_customer.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Works out the 11-character app hash the SMS Retriever expects at the end of the OTP message,
 * one per signing certificate of the installed package.
 */
public class AppSignHashHelper extends ContextWrapper {

    private static final String TAG = AppSignHashHelper.class.getSimpleName();
    private static final String HASH_TYPE = "SHA-256";
    /**
     * 9 bytes are 72 bits, which Base64 turns into exactly 12 characters (72 / 6), so no padding
     * arises before the trim.
     */
    private static final int NUM_HASHED_BYTES = 9;
    private static final int NUM_BASE64_CHAR = 11;

    public AppSignHashHelper(Context context) {
        super(context);
    }

    public ArrayList<String> getAppSignatures() {
        ArrayList<String> appCodes = new ArrayList<>();
        try {
            String packageName = getPackageName();
            PackageManager packageManager = getPackageManager();
            // GET_SIGNATURES fills the signatures array with the certificates the package was
            // signed with; the loop yields one code per entry.
            Signature[] signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            for (Signature signature : signatures) {
                String hash = hash(packageName, signature.toCharsString());
                // hash returns null only when SHA-256 is unavailable, so such a certificate adds
                // no entry instead of a null one.
                if (hash != null) {
                    appCodes.add(hash);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(TAG, "Unable to find package to obtain hash. " + e.getMessage());
        }
        return appCodes;
    }

    private static String hash(String packageName, String signature) {
        // The single space between package name and certificate is part of the hashed text;
        // changing it changes every code.
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            byte[] hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, NUM_HASHED_BYTES);
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            // From the 12 Base64 characters of the 9 bytes, only the first 11 are kept, so the
            // last character, which carries the final 6 bits, is dropped.
            base64Hash = base64Hash.substring(0, NUM_BASE64_CHAR);
            Logger.debug(TAG, String.format("pkg: %s -- hash: %s", packageName, base64Hash));
            return base64Hash;
        } catch (NoSuchAlgorithmException e) {
            Logger.error(TAG, "hash:NoSuchAlgorithm " + e.getMessage());
        }
        return null;
    }
}

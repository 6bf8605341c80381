// Stand-in for the Places SDK's AutocompleteActivity (no served version has this API): the
// typed text is looked up with the platform Geocoder and the first match is returned.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.List;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private EditText etSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etSearch = new EditText(this);
        etSearch.setHint("Search a place");
        etSearch.setSingleLine(true);
        Button btnSearch = new Button(this);
        btnSearch.setText("Search");
        btnSearch.setOnClickListener(v -> search(etSearch.getText().toString().trim()));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(etSearch);
        layout.addView(btnSearch);
        setContentView(layout);
    }

    // Geocoder may go to the network: from API 33 it answers a listener, before that it blocks, so off the main thread.
    private void search(String text) {
        Geocoder geocoder = new Geocoder(this);
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(text, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    runOnUiThread(() -> finishWith(text, addresses, null));
                }

                @Override
                public void onError(String message) {
                    runOnUiThread(() -> finishWith(text, null, message));
                }
            });
            return;
        }
        new Thread(() -> {
            try {
                List<Address> addresses = geocoder.getFromLocationName(text, 1);
                runOnUiThread(() -> finishWith(text, addresses, null));
            } catch (IOException e) {
                runOnUiThread(() -> finishWith(text, null, e.getMessage()));
            }
        }).start();
    }

    private void finishWith(String text, List<Address> addresses, String failure) {
        Intent data = new Intent();
        if (addresses != null && !addresses.isEmpty()) {
            Address address = addresses.get(0);
            data.putExtra(Autocomplete.EXTRA_ADDRESS, address.getAddressLine(0));
            data.putExtra(Autocomplete.EXTRA_LATITUDE, address.getLatitude());
            data.putExtra(Autocomplete.EXTRA_LONGITUDE, address.getLongitude());
            setResult(RESULT_OK, data);
        } else {
            // Unlike the Places SDK activity, which lists predictions for the user to pick from,
            // this stub ends after one search. An empty or failed Geocoder lookup gives
            // RESULT_ERROR, with a Status of CommonStatusCodes.ERROR carrying a message the stub
            // writes itself.
            String error = failure != null ? "Place search failed: " + failure : "No place found for \"" + text + "\"";
            data.putExtra(Autocomplete.EXTRA_STATUS, new Status(CommonStatusCodes.ERROR, error));
            setResult(RESULT_ERROR, data);
        }
        finish();
    }
}

// Stand-in for the Places SDK's AutocompleteActivityMode (no served version has this API).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    OVERLAY
}

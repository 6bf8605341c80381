// Stand-in for the Places SDK's TypeFilter (no served version has this API).
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}

/*
 * Holds a fixed text for the home screen and hands it to observers as LiveData.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public HomeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    /**
     * Typed as LiveData, so callers can observe the text but not change it.
     */
    public LiveData<String> getText() {
        return mText;
    }
}

/*
 * A ViewModel with no state and no work in its constructor.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.notifications;

import androidx.lifecycle.ViewModel;

public class NotificationsViewModel extends ViewModel {

    public NotificationsViewModel() {
    }
}

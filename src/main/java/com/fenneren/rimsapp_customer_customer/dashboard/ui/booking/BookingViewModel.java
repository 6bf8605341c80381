/*
 * Empty ViewModel that BookingFragment obtains for itself, holding no state.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.booking;

import androidx.lifecycle.ViewModel;

public class BookingViewModel extends ViewModel {
}

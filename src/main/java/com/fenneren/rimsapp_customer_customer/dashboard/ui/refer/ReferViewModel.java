/*
 * Empty ViewModel with no state; ReferFragment obtains one through ViewModelProvider.
 */
package com.fenneren.rimsapp_customer_customer.dashboard.ui.refer;

import androidx.lifecycle.ViewModel;

public class ReferViewModel extends ViewModel {
}

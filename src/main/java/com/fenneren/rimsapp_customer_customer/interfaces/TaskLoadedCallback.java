/*
 * Callback run when a task finishes, receiving its results as untyped varargs.
 */
package com.fenneren.rimsapp_customer_customer.interfaces;

public interface TaskLoadedCallback {
    void onTaskDone(Object... values);
}

/*
 * Callback reporting an item click as a position and an integer value.
 */
package com.fenneren.rimsapp_customer_customer.interfaces;

public interface CustomItemClickListener {

    void onItemClickCallback( int position, int value);
}

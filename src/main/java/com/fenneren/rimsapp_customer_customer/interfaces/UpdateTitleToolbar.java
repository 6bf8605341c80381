/*
 * Callback that receives a title and a type, both as plain strings.
 */
package com.fenneren.rimsapp_customer_customer.interfaces;

public interface UpdateTitleToolbar {

    void onFragmentInteraction( String title,String type);
}

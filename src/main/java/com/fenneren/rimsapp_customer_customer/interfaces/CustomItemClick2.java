package com.fenneren.rimsapp_customer_customer.interfaces;

public interface CustomItemClick2 {

    /**
     * Reports a click with the menu's id and the item id within that menu, both as strings.
     */
    void onFreClickCallback( String menuId, String menuItemId);
}

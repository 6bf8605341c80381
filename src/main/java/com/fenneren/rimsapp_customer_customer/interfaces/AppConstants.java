/*
 * Shared constants: animation type codes, a splash time, and the app's version and name strings.
 */
package com.fenneren.rimsapp_customer_customer.interfaces;

public interface AppConstants {

    /*app aniation*/
    int ANIMATION_SLIDE_UP = 1;
    int ANIMATION_SLIDE_LEFT = 2;
    int ANIMATION_FADE = 3;

    int APP_SPLASH_TIME = 2000;
    String APP_VERSION = "1.9";
    String APP_NAME = "LM_CUSTOMER";



}

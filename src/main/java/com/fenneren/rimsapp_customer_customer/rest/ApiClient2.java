package com.fenneren.rimsapp_customer_customer.rest;

/**
 * The booking screens' name for the same Retrofit client as ApiClient.
 */
public class ApiClient2 extends ApiClient {
}

package com.hihonor.iap.framework.data;

/**
 * Error of an IAP API call.
 */
public class ApiException extends Exception {
}

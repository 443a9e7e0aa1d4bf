/*
 * Serializable bean with no fields, so its instances carry no data.
 */
package com.hihonor.iap.sdk.bean;

import java.io.Serializable;

public class CardTokenVO implements Serializable {
}

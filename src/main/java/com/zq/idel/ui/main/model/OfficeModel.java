/*
 * Empty model for the office screen; it adds nothing to OfficeContract.Model.
 */
package com.zq.idel.ui.main.model;

import com.zq.idel.ui.main.contract.OfficeContract;

public class OfficeModel implements OfficeContract.Model {
}

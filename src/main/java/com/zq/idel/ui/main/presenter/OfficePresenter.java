/*
 * Office presenter with no members beyond OfficeContract.Presenter's own.
 */
package com.zq.idel.ui.main.presenter;

import com.zq.idel.ui.main.contract.OfficeContract;

public class OfficePresenter extends OfficeContract.Presenter {
}

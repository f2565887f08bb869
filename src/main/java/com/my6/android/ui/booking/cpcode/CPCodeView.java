/*
 * Screen contract for code entry: return the accepted code and turn the apply button on or off.
 */
package com.my6.android.ui.booking.cpcode;

import com.my6.android.ui.base.mvp.MvpView;

public interface CPCodeView extends MvpView {

    void showCpCodeResult(String cpCode);

    void setApplyEnabled(boolean emailValid);
}

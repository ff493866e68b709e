/*
 * Callback for taps on the expand or collapse link built by TyreAboutWordTool.
 */
package com.valvirel.point.ui.tyreCircle.model;

public interface SpanClickCompanyInfoListen {
    void clickMoreOrHint();
}

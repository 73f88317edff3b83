/*
 * Presenter for PredictionView that adds nothing to BasePresenter.
 */
package com.teltezo.gaming.main.presenter

import com.teltezo.gaming.base.BasePresenter
import com.teltezo.gaming.main.view.PredictionView

class PredictionActivityPresenter :
    BasePresenter<PredictionView>() {
}

/*
 * View contract that adds no methods beyond those inherited from BaseView.
 */
package com.teltezo.gaming.main.view

import com.teltezo.gaming.base.BaseView

interface PredictionView : BaseView<Any> {
}

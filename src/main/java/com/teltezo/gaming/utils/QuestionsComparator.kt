/*
 * Orders QuestionsValueItem by questionNo ascending; a null item, or a null questionNo on either
 * side, throws NullPointerException.
 */
package com.teltezo.gaming.utils

import com.teltezo.gaming.repository.models.api.questions.QuestionsValueItem

import java.util.Comparator

class QuestionsComparator : Comparator<QuestionsValueItem> {
    override fun compare(item: QuestionsValueItem?, item2: QuestionsValueItem?): Int {

        return item?.questionNo?.compareTo(item2?.questionNo!!)!!
    }

}
